package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="bspConnection" maxOccurs="unbounded"/>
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
    "bspConnection"
})
@XmlRootElement(name = "getBspConnectionResponse")
public class GetBspConnectionResponse implements Serializable {

    // The schema requires at least one bspConnection, since minOccurs defaults to 1. An empty Java
    // list is still accepted and marshals to no elements, which a validating reader would reject.
    @XmlElement(required = true)
    protected List<BspConnectionType> bspConnection;

    /**
     * Gets the value of the bspConnection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bspConnection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBspConnection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BspConnectionType }
     * 
     * 
     */
    public List<BspConnectionType> getBspConnection() {
        // getBspConnection never returns null. Add connections to the returned list rather than
        // replacing it, because there is no setter.
        if (bspConnection == null) {
            bspConnection = new ArrayList<BspConnectionType>();
        }
        return this.bspConnection;
    }

}
