package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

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
 *         &lt;element ref="bspConnection" minOccurs="0"/>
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
@XmlRootElement(name = "getBspConnectionBySenderIdAndSystemIdResponse")
public class GetBspConnectionBySenderIdAndSystemIdResponse implements Serializable {

    // Because minOccurs is 0 and there is no required flag, an absent bspConnection element leaves
    // this null. Callers must check for null before use.
    protected BspConnectionType bspConnection;

    /**
     * Gets the value of the bspConnection property.
     * 
     * @return
     *     possible object is
     *     {@link BspConnectionType }
     *     
     */
    public BspConnectionType getBspConnection() {
        return bspConnection;
    }

    /**
     * Sets the value of the bspConnection property.
     * 
     * @param value
     *     allowed object is
     *     {@link BspConnectionType }
     *     
     */
    public void setBspConnection(BspConnectionType value) {
        this.bspConnection = value;
    }

}
