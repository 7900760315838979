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
 *         &lt;element ref="bspConnections" maxOccurs="unbounded" minOccurs="0"/>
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
    "bspConnections"
})
@XmlRootElement(name = "getAllExtSystemsResponse")
public class GetAllExtSystemsResponse implements Serializable {

    // This stays null until it is first read or until unmarshalling meets a bspConnections
    // element. Zero elements is valid, because minOccurs is 0.
    protected List<BspConnectionsTypeSimple> bspConnections;

    /**
     * Gets the value of the bspConnections property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bspConnections property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBspConnections().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BspConnectionsTypeSimple }
     * 
     * 
     */
    public List<BspConnectionsTypeSimple> getBspConnections() {
        // Lazy creation means callers always get a list, never null. An empty list marshals to no
        // elements, the same as a null one. The list is live, so items added to it go straight
        // into the message.
        if (bspConnections == null) {
            bspConnections = new ArrayList<BspConnectionsTypeSimple>();
        }
        return this.bspConnections;
    }

}
