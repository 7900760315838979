package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "getExternalSystemsResponse")
public class GetExternalSystemsResponse implements Serializable {

    // Each entry is written as a repeated out element. With no entries, no element is written, and
    // the list stays null until read.
    protected List<BspConnectionType> out;

    /**
     * Gets the value of the out property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the out property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOut().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BspConnectionType }
     * 
     * 
     */
    public List<BspConnectionType> getOut() {
        // Created on first access, so callers always get a live, non-null list to fill.
        if (out == null) {
            out = new ArrayList<BspConnectionType>();
        }
        return this.out;
    }

}
