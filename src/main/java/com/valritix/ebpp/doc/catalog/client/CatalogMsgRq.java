package com.valritix.ebpp.doc.catalog.client;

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
 *         &lt;element name="MsgHdr" type="{http://www.valritix.com/xsd/ebpp/055}MsgHdr_Type"/>
 *         &lt;element name="CatalogDeltaInqMsgRq" type="{http://www.valritix.com/xsd/ebpp/055}CatalogDeltaInqMsgRq_Type" minOccurs="0"/>
 *         &lt;element name="FullCatalogMsgRq" type="{http://www.valritix.com/xsd/ebpp/055}boolean" minOccurs="0"/>
 *         &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature" minOccurs="0"/>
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
    "msgHdr",
    "catalogDeltaInqMsgRq",
    "fullCatalogMsgRq",
    "signature"
})
@XmlRootElement(name = "CatalogMsgRq")
public class CatalogMsgRq {

    // The header is the only element the schema marks mandatory. Nothing here checks for null, so
    // a missing header surfaces only when validation is on or when the receiver rejects the
    // message.
    @XmlElement(name = "MsgHdr", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected MsgHdrType msgHdr;
    // The delta request and the full-catalog flag are both optional. This class does not stop a
    // caller from setting both or neither, so handlers must decide what each combination means.
    @XmlElement(name = "CatalogDeltaInqMsgRq", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected CatalogDeltaInqMsgRqType catalogDeltaInqMsgRq;
    // A boxed Boolean keeps three states: null omits the element, while false and true are both
    // written. Its getter follows the isX naming, so tools that look only for getX will not see
    // this property.
    @XmlElement(name = "FullCatalogMsgRq", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Boolean fullCatalogMsgRq;
    // Signature is last in propOrder, matching the schema sequence. Moving it in propOrder would
    // change where it is written relative to the signed content.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    /**
     * Gets the value of the msgHdr property.
     *
     * @return
     *     possible object is
     *     {@link MsgHdrType }
     *
     */
    public MsgHdrType getMsgHdr() {
        return msgHdr;
    }

    /**
     * Sets the value of the msgHdr property.
     *
     * @param value
     *     allowed object is
     *     {@link MsgHdrType }
     *
     */
    public void setMsgHdr(MsgHdrType value) {
        this.msgHdr = value;
    }

    /**
     * Gets the value of the catalogDeltaInqMsgRq property.
     *
     * @return
     *     possible object is
     *     {@link CatalogDeltaInqMsgRqType }
     *
     */
    public CatalogDeltaInqMsgRqType getCatalogDeltaInqMsgRq() {
        return catalogDeltaInqMsgRq;
    }

    /**
     * Sets the value of the catalogDeltaInqMsgRq property.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogDeltaInqMsgRqType }
     *
     */
    public void setCatalogDeltaInqMsgRq(CatalogDeltaInqMsgRqType value) {
        this.catalogDeltaInqMsgRq = value;
    }

    /**
     * Gets the value of the fullCatalogMsgRq property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isFullCatalogMsgRq() {
        return fullCatalogMsgRq;
    }

    /**
     * Sets the value of the fullCatalogMsgRq property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFullCatalogMsgRq(Boolean value) {
        this.fullCatalogMsgRq = value;
    }

    /**
     * Gets the value of the signature property.
     *
     * @return
     *     possible object is
     *     {@link SignatureType }
     *
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureType }
     *
     */
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

}
