package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds CP IT Certificate
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="ebppId"/&gt;
 *         &lt;element ref="certificate"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"ebppId", "certificate"})
@XmlRootElement(name = "addCpCertificateRequest")
public class AddCpCertificateRequest implements Serializable
{

    /** BS or Bank identifier */
    @XmlElement(required = true)
    protected String ebppId;
    /** Certificate text */
    @XmlElement(required = true)
    protected String certificate;

    /**
     * Get BS or Bank identifier
     *
     * @return possible object is {@link String }
     *
     */
    public String getEbppId()
    {
        // ebppId and certificate are both element names taken from the fields and listed in
        // propOrder, so renaming either changes the XML and must be mirrored there. Though marked
        // required, each can still be null, since JAXB checks required only when schema validation
        // is switched on.
        return ebppId;
    }

    /**
     * Set BS or Bank identifier
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEbppId(String value)
    {
        this.ebppId = value;
    }

    /**
     * Get Certificate text
     *
     * @return possible object is {@link String }
     *
     */
    public String getCertificate()
    {
        return certificate;
    }

    /**
     * Set Certificate text
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCertificate(String value)
    {
        this.certificate = value;
    }

}
