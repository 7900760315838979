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
 *         &lt;element name="systemSigner" type="SystemSignersType"/>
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
    "systemSigner"
})
@XmlRootElement(name = "updateSystemSigner")
public class UpdateSystemSigner
    implements Serializable
{

    // Named "systemSigner" after this field. The same type appears as "signer" in another request,
    // so renaming either field breaks its own element. Required only by the schema; null is still
    // accepted.
    @XmlElement(required = true)
    protected SystemSignersType systemSigner;

    /**
     * Gets the value of the systemSigner property.
     * 
     * @return
     *     possible object is
     *     {@link SystemSignersType }
     *     
     */
    public SystemSignersType getSystemSigner() {
        // Returns null when no signer was set or the element was absent from unvalidated input.
        return systemSigner;
    }

    /**
     * Sets the value of the systemSigner property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemSignersType }
     *     
     */
    public void setSystemSigner(SystemSignersType value) {
        this.systemSigner = value;
    }

}
