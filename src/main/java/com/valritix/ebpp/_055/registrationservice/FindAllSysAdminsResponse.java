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
 *         &lt;element name="sysAdmins" maxOccurs="unbounded" minOccurs="0"/>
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
    "sysAdmins"
})
@XmlRootElement(name = "findAllSysAdminsResponse")
public class FindAllSysAdminsResponse
    implements Serializable
{

    // Set directly by JAXB through field access. It is null when no sysAdmins elements are present
    // and nothing has called the getter yet.
    protected List<SysAdminsType> sysAdmins;

    /**
     * Gets the value of the sysAdmins property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sysAdmins property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSysAdmins().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SysAdminsType }
     * 
     * 
     */
    public List<SysAdminsType> getSysAdmins() {
        // Replaces null with an empty list and keeps it, so an empty result and a missing result
        // look the same to callers.
        if (sysAdmins == null) {
            sysAdmins = new ArrayList<SysAdminsType>();
        }
        return this.sysAdmins;
    }

}
