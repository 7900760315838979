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
    "orgInfo"
})
@XmlRootElement(name = "registerBSProvider")
public class RegisterBSProvider
    implements Serializable
{

    // Root element registerBSProvider with an anonymous type, so this class is the whole request
    // payload. orgInfo is required in the schema, but without validation it may still be null
    // after unmarshalling.
    @XmlElement(required = true)
    protected OrganizationRegType orgInfo;

    /**
     * Gets the value of the orgInfo property.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationRegType }
     *     
     */
    public OrganizationRegType getOrgInfo() {
        return orgInfo;
    }

    /**
     * Sets the value of the orgInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationRegType }
     *     
     */
    public void setOrgInfo(OrganizationRegType value) {
        this.orgInfo = value;
    }

}
