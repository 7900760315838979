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
    "registrationCPPServicesFault"
})
@XmlRootElement(name = "registrationCPPServicesFault")
public class RegistrationCPPServicesFault implements Serializable
{

    // Holds the ErrorType sent as the registrationCPPServicesFault detail; the outer and inner
    // elements share the same name. Required in the schema only, so a null value is stored as is.
    @XmlElement(required = true)
    protected ErrorType registrationCPPServicesFault;

    /**
     * Gets the value of the registrationCPPServicesFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getRegistrationCPPServicesFault()
    {
        return registrationCPPServicesFault;
    }

    /**
     * Sets the value of the registrationCPPServicesFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setRegistrationCPPServicesFault(ErrorType value)
    {
        this.registrationCPPServicesFault = value;
    }

}
