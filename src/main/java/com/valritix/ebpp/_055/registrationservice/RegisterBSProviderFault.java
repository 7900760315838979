package com.valritix.ebpp._055.registrationservice;

import com.valritix.ebpp.doc.catalog.client.ErrorType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "registerBSProviderFault"
})
@XmlRootElement(name = "registerBSProviderFault")
public class RegisterBSProviderFault
    implements Serializable
{

    // The root element and its only child share the name registerBSProviderFault, so the fault
    // detail nests one such element inside another. The child is required, yet it can be null
    // without validation.
    @XmlElement(required = true)
    protected ErrorType registerBSProviderFault;

    /**
     * Gets the value of the registerBSProviderFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getRegisterBSProviderFault() {
        return registerBSProviderFault;
    }

    /**
     * Sets the value of the registerBSProviderFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setRegisterBSProviderFault(ErrorType value) {
        this.registerBSProviderFault = value;
    }

}
