package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SystemSignersType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SystemSignersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="guid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="certificate" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *         &lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="patronimic" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="validFrom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="validTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="thumbprintCertificate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="contragent" type="{}contragentsType"/>
 *         &lt;element name="systemSetting" type="{}SystemSeettingsType"/>
 *         &lt;element name="isActive" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="position" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemSignersType", propOrder = {
    "guid",
    "certificate",
    "firstName",
    "lastName",
    "patronimic",
    "validFrom",
    "validTo",
    "thumbprintCertificate",
    "contragent",
    "systemSetting",
    "isActive",
    "position"
})
public class SystemSignersType
    implements Serializable {

    // propOrder fixes twelve elements, from guid through position, in schema order. Every new
    // element field must be listed there or JAXB rejects the class.
    @XmlElement(required = true)
    protected String guid;
    // Mapped to xs:base64Binary. JAXB encodes the bytes as base64 on output and decodes them on
    // input, so this field holds raw bytes, not base64 text.
    @XmlElement(required = true)
    protected byte[] certificate;
    @XmlElement(required = true)
    protected String firstName;
    @XmlElement(required = true)
    protected String lastName;
    @XmlElement(required = true)
    protected String patronimic;
    // validFrom and validTo are strings, not dates. Nothing here parses them, checks their order
    // or compares them with the certificate contents.
    @XmlElement(required = true)
    protected String validFrom;
    @XmlElement(required = true)
    protected String validTo;
    // The thumbprint is stored separately from certificate. Nothing in this class derives it from
    // the bytes or checks that the two agree.
    @XmlElement(required = true)
    protected String thumbprintCertificate;
    @XmlElement(required = true)
    protected ContragentsType contragent;
    // This points to the settings type, which holds its own list of signers. If it refers to the
    // settings that contain this signer, the graph is cyclic and JAXB marshalling fails.
    @XmlElement(required = true)
    protected SystemSeettingsType systemSetting;
    // A missing isActive element leaves this false, the same as an explicit false.
    protected boolean isActive;
    @XmlElement(required = true)
    protected String position;

    /**
     * Gets the value of the guid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the certificate property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCertificate() {
        // Returns the stored array itself, not a copy, so a caller writing into it changes this
        // object's certificate.
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCertificate(byte[] value) {
        // Keeps the caller's array without copying, so later changes to that array show through
        // here.
        this.certificate = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the patronimic property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPatronimic() {
        return patronimic;
    }

    /**
     * Sets the value of the patronimic property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPatronimic(String value) {
        this.patronimic = value;
    }

    /**
     * Gets the value of the validFrom property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the value of the validFrom property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValidFrom(String value) {
        this.validFrom = value;
    }

    /**
     * Gets the value of the validTo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValidTo() {
        return validTo;
    }

    /**
     * Sets the value of the validTo property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValidTo(String value) {
        this.validTo = value;
    }

    /**
     * Gets the value of the thumbprintCertificate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getThumbprintCertificate() {
        return thumbprintCertificate;
    }

    /**
     * Sets the value of the thumbprintCertificate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setThumbprintCertificate(String value) {
        this.thumbprintCertificate = value;
    }

    /**
     * Gets the value of the contragent property.
     *
     * @return
     *     possible object is
     *     {@link ContragentsType }
     *
     */
    public ContragentsType getContragent() {
        return contragent;
    }

    /**
     * Sets the value of the contragent property.
     *
     * @param value
     *     allowed object is
     *     {@link ContragentsType }
     *
     */
    public void setContragent(ContragentsType value) {
        this.contragent = value;
    }

    /**
     * Gets the value of the systemSetting property.
     *
     * @return
     *     possible object is
     *     {@link SystemSeettingsType }
     *
     */
    public SystemSeettingsType getSystemSetting() {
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

    /**
     * Gets the value of the isActive property.
     *
     */
    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Sets the value of the isActive property.
     *
     */
    public void setIsActive(boolean value) {
        this.isActive = value;
    }

    /**
     * Gets the value of the position property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPosition(String value) {
        this.position = value;
    }

}
