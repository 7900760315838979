package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.valritix.com/ebpp/055/Charge}ChargeType">
 *       &lt;sequence>
 *         &lt;element name="SupplierServiceCode" type="{http://www.valritix.com/ebpp/055/Charge}CatalogServiceCode" minOccurs="0"/>
 *         &lt;element name="ChangeStatus" type="{http://www.valritix.com/ebpp/055/Common}ChargeChangeStatus_Type"/>
 *         &lt;element name="Src" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="OriginatorId" type="{http://www.valritix.com/ebpp/055/Common}EBPPId_Type" minOccurs="0"/>
 *         &lt;element name="Signature" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "supplierServiceCode",
    "changeStatus",
    "changeStatusReason",
    "src",
    "srcT",
    "originatorId",
    "signature"
})
public class ChargeTransferData
    extends ChargeType
{

    // No namespace is given, so this element takes the package default. ChangeStatus, by contrast,
    // is pinned to the Common namespace; keep that difference when editing.
    @XmlElement(name = "SupplierServiceCode")
    protected String supplierServiceCode;
    // The only required element added by this subclass. It is written after all inherited
    // ChargeType and Bill elements.
    @XmlElement(name = "ChangeStatus", namespace = "http://www.valritix.com/ebpp/055/Common", required = true)
    protected String changeStatus;
    // Required when ChangeStatus cancels the charge (3).
    @XmlElement(name = "ChangeStatusReason")
    protected String changeStatusReason;
    // Base64 in the XML. The getter and setter hand over the same array without copying, so
    // changing the array afterwards changes what gets marshalled.
    @XmlElement(name = "Src")
    protected byte[] src;
    // The source document with its XAdES-T signature, when the sender supplies one.
    @XmlElement(name = "SrcT")
    protected byte[] srcT;
    @XmlElement(name = "OriginatorId")
    protected String originatorId;
    // Raw signature bytes carried as base64. This is a different element from the XML-DSig
    // Signature used by the message classes.
    @XmlElement(name = "Signature")
    protected byte[] signature;

    /**
     * Gets the value of the supplierServiceCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSupplierServiceCode() {
        return supplierServiceCode;
    }

    /**
     * Sets the value of the supplierServiceCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSupplierServiceCode(String value) {
        this.supplierServiceCode = value;
    }

    /**
     * Gets the value of the changeStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChangeStatus() {
        return changeStatus;
    }

    /**
     * Sets the value of the changeStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChangeStatus(String value) {
        this.changeStatus = value;
    }

    /**
     * Gets the value of the changeStatusReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getChangeStatusReason() {
        return changeStatusReason;
    }

    /**
     * Sets the value of the changeStatusReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setChangeStatusReason(String value) {
        this.changeStatusReason = value;
    }

    /**
     * Gets the value of the src property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSrc() {
        return src;
    }

    /**
     * Sets the value of the src property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSrc(byte[] value) {
        // Stores the caller's array reference as is.
        this.src = value;
    }

    /**
     * Gets the value of the srcT property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSrcT() {
        return srcT;
    }

    /**
     * Sets the value of the srcT property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSrcT(byte[] value) {
        this.srcT = value;
    }

    /**
     * Gets the value of the originatorId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOriginatorId() {
        return originatorId;
    }

    /**
     * Sets the value of the originatorId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOriginatorId(String value) {
        this.originatorId = value;
    }

    /**
     * Gets the value of the signature property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSignature(byte[] value) {
        this.signature = value;
    }

}
