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
 *         &lt;element name="servDataAccess" maxOccurs="unbounded" minOccurs="0"/>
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
    "servDataAccess"
})
@XmlRootElement(name = "findAllServiceDataAccessResponse")
public class FindAllServiceDataAccessResponse
    implements Serializable
{

    // Accessed by JAXB through the field, so it is null when the response has no servDataAccess
    // elements. Renaming the field would change the element name and break the propOrder entry.
    protected List<ServDataAccessType> servDataAccess;

    /**
     * Gets the value of the servDataAccess property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the servDataAccess property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServDataAccess().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServDataAccessType }
     * 
     * 
     */
    public List<ServDataAccessType> getServDataAccess() {
        // The list is built once on first access, so the getter never returns null. Items added
        // through the returned reference become servDataAccess elements when marshalled.
        if (servDataAccess == null) {
            servDataAccess = new ArrayList<ServDataAccessType>();
        }
        return this.servDataAccess;
    }

}
