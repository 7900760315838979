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
 *         &lt;element name="sps" maxOccurs="unbounded" minOccurs="0"/>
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
    "sps"
})
@XmlRootElement(name = "findAllSPResponse1")
public class FindAllSPResponse1
    implements Serializable
{

    // The element name sps maps to a list of OrganizationRegType. JAXB assigns the field directly,
    // so it stays null until unmarshalling or the getter creates it.
    protected List<OrganizationRegType> sps;

    /**
     * Gets the value of the sps property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sps property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSps().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrganizationRegType }
     * 
     * 
     */
    public List<OrganizationRegType> getSps() {
        // Created lazily so callers can add items without a null check. Once created, the same
        // list is returned on every later call.
        if (sps == null) {
            sps = new ArrayList<OrganizationRegType>();
        }
        return this.sps;
    }

}
