package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts senderId before ExtSysIdentification. Because binding is by field, the list must
 * name the fields, not the element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "senderId",
    "extSysIdentification"
})
@XmlRootElement(name = "getExternalSystems")
public class GetExternalSystems implements Serializable {

    @XmlElement(required = true)
    protected String senderId;
    // The explicit name gives the element a capital E that the field lacks. This element is not
    // required, so the getter may return null.
    @XmlElement(name = "ExtSysIdentification")
    protected ExtSysIdentificationType extSysIdentification;

    /**
     * Gets the value of the senderId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderId() {
        return senderId;
    }

    /**
     * Sets the value of the senderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderId(String value) {
        this.senderId = value;
    }

    /**
     * Gets the value of the extSysIdentification property.
     * 
     * @return
     *     possible object is
     *     {@link ExtSysIdentificationType }
     *     
     */
    public ExtSysIdentificationType getExtSysIdentification() {
        return extSysIdentification;
    }

    /**
     * Sets the value of the extSysIdentification property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtSysIdentificationType }
     *     
     */
    public void setExtSysIdentification(ExtSysIdentificationType value) {
        this.extSysIdentification = value;
    }

}
