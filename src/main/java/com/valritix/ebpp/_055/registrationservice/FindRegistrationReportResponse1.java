package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reportRegOperator" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reportRegOperator"
})
@XmlRootElement(name = "findRegistrationReportResponse1")
public class FindRegistrationReportResponse1
    implements Serializable
{

    // Holds OrganizationRegType items, the same element type as the sps list in
    // FindAllSPResponse1. JAXB sets the field directly, so it is null until filled.
    protected List<OrganizationRegType> reportRegOperator;

    /**
     * Gets the value of the reportRegOperator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reportRegOperator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReportRegOperator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrganizationRegType }
     * 
     * 
     */
    public List<OrganizationRegType> getReportRegOperator() {
        // The list is created on first access and then reused. Callers always get a modifiable
        // list, even when the response had no reportRegOperator elements.
        if (reportRegOperator == null) {
            reportRegOperator = new ArrayList<OrganizationRegType>();
        }
        return this.reportRegOperator;
    }

}
