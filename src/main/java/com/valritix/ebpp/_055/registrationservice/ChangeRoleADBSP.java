package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type. propOrder puts organization before isSP in the
 * XML and must name every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "organization",
    "isSP"
})
@XmlRootElement(name = "changeRoleADBSP")
public class ChangeRoleADBSP
    implements Serializable
{

    // required only marks the element in the schema. The setter still accepts null and nothing
    // here rejects it.
    @XmlElement(required = true)
    protected OrganizationRegType organization;
    // Primitive boolean, so a missing element reads as false. The accessor is isIsSP because the
    // field name already starts with "is".
    protected boolean isSP;

    /**
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationRegType }
     *     
     */
    public OrganizationRegType getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationRegType }
     *     
     */
    public void setOrganization(OrganizationRegType value) {
        this.organization = value;
    }

    /**
     * Gets the value of the isSP property.
     * 
     */
    public boolean isIsSP() {
        return isSP;
    }

    /**
     * Sets the value of the isSP property.
     * 
     */
    public void setIsSP(boolean value) {
        this.isSP = value;
    }

}
