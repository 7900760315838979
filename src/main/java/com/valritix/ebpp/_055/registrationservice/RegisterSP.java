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
    "sp"
})
@XmlRootElement(name = "registerSP")
public class RegisterSP implements Serializable
{

    // Single required sp element. Field access means JAXB reads and writes this field directly,
    // bypassing getSp and setSp.
    @XmlElement(required = true)
    protected OrganizationRegType sp;

    /**
     * Gets the value of the sp property.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationRegType }
     *     
     */
    public OrganizationRegType getSp()
    {
        return sp;
    }

    /**
     * Sets the value of the sp property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationRegType }
     *     
     */
    public void setSp(OrganizationRegType value)
    {
        this.sp = value;
    }

}
