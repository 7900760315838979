package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="systemSetting" type="SystemSeettingsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "systemSetting"
})
@XmlRootElement(name = "updateSystemSetting")
public class UpdateSystemSetting
    implements Serializable
{

    // The element name "systemSetting" comes from this field name, so a rename changes the XML.
    // The required flag describes the schema only; the setter accepts null and nothing here checks
    // it.
    @XmlElement(required = true)
    protected SystemSeettingsType systemSetting;

    /**
     * Gets the value of the systemSetting property.
     * 
     * @return
     *     possible object is
     *     {@link SystemSeettingsType }
     *     
     */
    public SystemSeettingsType getSystemSetting() {
        // Returns null when the request holds no setting. Callers must check before use.
        return systemSetting;
    }

    /**
     * Sets the value of the systemSetting property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemSeettingsType }
     *     
     */
    public void setSystemSetting(SystemSeettingsType value) {
        this.systemSetting = value;
    }

}
