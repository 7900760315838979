package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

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
 *         &lt;element name="signer" type="SystemSignersType"/>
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
    "signer"
})
@XmlRootElement(name = "updateSigner")
public class UpdateSigner
    implements Serializable
{

    // The element is named "signer" after this field. The same type is sent as "systemSigner"
    // under a different root, so the two requests differ only in element names. Null is not
    // rejected here.
    @XmlElement(required = true)
    protected SystemSignersType signer;

    /**
     * Gets the value of the signer property.
     * 
     * @return
     *     possible object is
     *     {@link SystemSignersType }
     *     
     */
    public SystemSignersType getSigner() {
        // Returns null when no signer was set or read.
        return signer;
    }

    /**
     * Sets the value of the signer property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemSignersType }
     *     
     */
    public void setSigner(SystemSignersType value) {
        this.signer = value;
    }

}
