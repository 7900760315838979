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
    "registerCPProviderFault"
})
@XmlRootElement(name = "registerCPProviderFault")
public class RegisterCPProviderFault
    implements Serializable
{

    // The root element and its only child are both named registerCPProviderFault, so the detail
    // nests one such element inside another. The child is required, yet it can still be null
    // without validation.
    @XmlElement(required = true)
    protected ErrorType registerCPProviderFault;

    /**
     * Gets the value of the registerCPProviderFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getRegisterCPProviderFault() {
        return registerCPProviderFault;
    }

    /**
     * Sets the value of the registerCPProviderFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setRegisterCPProviderFault(ErrorType value) {
        this.registerCPProviderFault = value;
    }

}
