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
    "registerSPFault"
})
@XmlRootElement(name = "registerSPFault")
public class RegisterSPFault implements Serializable
{

    // Carries the ErrorType sent as the registerSPFault detail; the wrapper and its child element
    // share one name. Required in the schema, but never checked here.
    @XmlElement(required = true)
    protected ErrorType registerSPFault;

    /**
     * Gets the value of the registerSPFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getRegisterSPFault()
    {
        return registerSPFault;
    }

    /**
     * Sets the value of the registerSPFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setRegisterSPFault(ErrorType value)
    {
        this.registerSPFault = value;
    }

}
