package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="systemSeettings" maxOccurs="unbounded" minOccurs="0"/>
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
    "systemSeettings"
})
@XmlRootElement(name = "findSystemSettingsResponse1")
public class FindSystemSettingsResponse1
    implements Serializable
{

    // The field name must match the XML element name systemSeettings exactly, because no
    // @XmlElement name is given. Correcting its spelling would change the element and the
    // propOrder entry.
    protected List<SystemSeettingsType> systemSeettings;

    /**
     * Gets the value of the systemSeettings property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the systemSeettings property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSystemSeettings().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SystemSeettingsType }
     * 
     * 
     */
    public List<SystemSeettingsType> getSystemSeettings() {
        // Replaces null with an empty list once, so the getter never returns null. Additions
        // through the returned list are marshalled as systemSeettings elements.
        if (systemSeettings == null) {
            systemSeettings = new ArrayList<SystemSeettingsType>();
        }
        return this.systemSeettings;
    }

}
