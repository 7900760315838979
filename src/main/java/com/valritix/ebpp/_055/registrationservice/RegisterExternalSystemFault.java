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
    "registerExternalSystemFault"
})
@XmlRootElement(name = "registerExternalSystemFault")
public class RegisterExternalSystemFault implements Serializable
{

    // Detail bean for the registerExternalSystemFault SOAP fault. The child element repeats the
    // root element's name, so the XML nests one inside the other. It is marked required, but
    // nothing here checks it.
    @XmlElement(required = true)
    protected ErrorType registerExternalSystemFault;

    /**
     * Gets the value of the registerExternalSystemFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getRegisterExternalSystemFault()
    {
        return registerExternalSystemFault;
    }

    /**
     * Sets the value of the registerExternalSystemFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setRegisterExternalSystemFault(ErrorType value)
    {
        this.registerExternalSystemFault = value;
    }

}
