package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapping one ServDataAccessType. The element name serviceAccessData comes from the field
 * name, so renaming the field renames the XML element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "serviceAccessData"
})
@XmlRootElement(name = "deleteServiceAccessData")
public class DeleteServiceAccessData
    implements Serializable
{

    // Required in the schema only, and null is not rejected here.
    @XmlElement(required = true)
    protected ServDataAccessType serviceAccessData;

    /**
     * Gets the value of the serviceAccessData property.
     * 
     * @return
     *     possible object is
     *     {@link ServDataAccessType }
     *     
     */
    public ServDataAccessType getServiceAccessData() {
        return serviceAccessData;
    }

    /**
     * Sets the value of the serviceAccessData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServDataAccessType }
     *     
     */
    public void setServiceAccessData(ServDataAccessType value) {
        this.serviceAccessData = value;
    }

}
