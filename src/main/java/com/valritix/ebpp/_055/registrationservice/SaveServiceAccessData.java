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
 *         &lt;element name="servDataAccess" type="{}ServDataAccessType"/>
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
    "servDataAccess"
})
@XmlRootElement(name = "saveServiceAccessData")
public class SaveServiceAccessData
    implements Serializable {

    // This is the only child of the saveServiceAccessData root element. Because the type is
    // anonymous (name ""), this class is the only binding for that element. A null value is not
    // rejected here; the element is then omitted when marshalled.
    @XmlElement(required = true)
    protected ServDataAccessType servDataAccess;

    /**
     * Gets the value of the servDataAccess property.
     *
     * @return
     *     possible object is
     *     {@link ServDataAccessType }
     *
     */
    public ServDataAccessType getServDataAccess() {
        return servDataAccess;
    }

    /**
     * Sets the value of the servDataAccess property.
     *
     * @param value
     *     allowed object is
     *     {@link ServDataAccessType }
     *
     */
    public void setServDataAccess(ServDataAccessType value) {
        this.servDataAccess = value;
    }

}
