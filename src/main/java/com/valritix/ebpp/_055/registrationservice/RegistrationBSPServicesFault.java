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
    "registrationBSPServicesFault"
})
@XmlRootElement(name = "registrationBSPServicesFault")
public class RegistrationBSPServicesFault implements Serializable
{

    // Wraps the ErrorType detail of the registrationBSPServicesFault SOAP fault; the child element
    // repeats the root element's name. It is marked required, but nothing here stops it being
    // null.
    @XmlElement(required = true)
    protected ErrorType registrationBSPServicesFault;

    /**
     * Gets the value of the registrationBSPServicesFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getRegistrationBSPServicesFault()
    {
        return registrationBSPServicesFault;
    }

    /**
     * Sets the value of the registrationBSPServicesFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setRegistrationBSPServicesFault(ErrorType value)
    {
        this.registrationBSPServicesFault = value;
    }

}
