package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Store_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Store_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="storePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="storePassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Store_Type", propOrder = {
    "storePath",
    "storePassword"
})
public class StoreType
    implements Serializable {

    // @XmlType sets the XML type name to Store_Type while the class is StoreType, so schema
    // references must use Store_Type. storePath and storePassword are required strings written in
    // that order. The path is not resolved or checked here.
    @XmlElement(required = true)
    protected String storePath;
    @XmlElement(required = true)
    protected String storePassword;

    /**
     * Gets the value of the storePath property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStorePath() {
        return storePath;
    }

    /**
     * Sets the value of the storePath property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStorePath(String value) {
        this.storePath = value;
    }

    /**
     * Gets the value of the storePassword property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStorePassword() {
        return storePassword;
    }

    /**
     * Sets the value of the storePassword property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStorePassword(String value) {
        this.storePassword = value;
    }

}
