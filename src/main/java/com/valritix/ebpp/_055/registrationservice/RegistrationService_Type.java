package com.valritix.ebpp._055.registrationservice;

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
    "service"
})
@XmlRootElement(name = "registrationService")
public class RegistrationService_Type implements Serializable
{

    // Required service element. The schema demands it, but setService stores null unchecked, and
    // field access means JAXB uses this field directly, not the accessors.
    @XmlElement(required = true)
    protected ServiceTypeUNIFO service;

    /**
     * Gets the value of the service property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceTypeUNIFO }
     *     
     */
    public ServiceTypeUNIFO getService()
    {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceTypeUNIFO }
     *     
     */
    public void setService(ServiceTypeUNIFO value)
    {
        this.service = value;
    }

}
