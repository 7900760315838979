package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request with two required strings in a fixed order, ebppId then certificate. That order comes
 * from propOrder, so swapping the list changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ebppId",
    "certificate"
})
@XmlRootElement(name = "checkCertificate")
public class CheckCertificate
    implements Serializable
{

    @XmlElement(required = true)
    protected String ebppId;
    // Held as plain text. How the certificate is encoded is up to the code that sets and reads it,
    // not this class.
    @XmlElement(required = true)
    protected String certificate;

    /**
     * Gets the value of the ebppId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEbppId() {
        return ebppId;
    }

    /**
     * Sets the value of the ebppId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEbppId(String value) {
        this.ebppId = value;
    }

    /**
     * Gets the value of the certificate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificate() {
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificate(String value) {
        this.certificate = value;
    }

}
