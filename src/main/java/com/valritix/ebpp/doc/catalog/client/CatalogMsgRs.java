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
 *         &lt;element name="CatalogDeltaInqMsgRs" type="{http://www.valritix.com/xsd/ebpp/055}CatalogDeltaInqMsgRs_Type" minOccurs="0"/>
 *         &lt;element name="ServiceCatalog" type="{http://www.valritix.com/xsd/ebpp/055}ServiceCatalog_Type" minOccurs="0"/>
 *         &lt;element name="CatalogMsgError" type="{http://www.valritix.com/xsd/ebpp/055}Error_Type" minOccurs="0"/>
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
    "catalogDeltaInqMsgRs",
    "serviceCatalog",
    "catalogMsgError",
    "signature"
})
@XmlRootElement(name = "CatalogMsgRs")
public class CatalogMsgRs {

    // Required by the schema, as in the request. The setter still accepts null.
    @XmlElement(name = "MsgHdr", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected MsgHdrType msgHdr;
    // The delta result, the full catalog and the error are each optional. Nothing here requires
    // exactly one of them, so callers must null-check each one instead of inferring the others
    // from the one they find.
    @XmlElement(name = "CatalogDeltaInqMsgRs", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected CatalogDeltaInqMsgRsType catalogDeltaInqMsgRs;
    @XmlElement(name = "ServiceCatalog", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected ServiceCatalogType serviceCatalog;
    // An error element may sit alongside a delta or a catalog, because the class places no
    // constraint between them.
    @XmlElement(name = "CatalogMsgError", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected ErrorType catalogMsgError;
    // The XML-DSig signature is always written last, after whichever body elements are set. Keep
    // it at the end of propOrder.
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
     * Gets the value of the catalogDeltaInqMsgRs property.
     *
     * @return
     *     possible object is
     *     {@link CatalogDeltaInqMsgRsType }
     *
     */
    public CatalogDeltaInqMsgRsType getCatalogDeltaInqMsgRs() {
        return catalogDeltaInqMsgRs;
    }

    /**
     * Sets the value of the catalogDeltaInqMsgRs property.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogDeltaInqMsgRsType }
     *
     */
    public void setCatalogDeltaInqMsgRs(CatalogDeltaInqMsgRsType value) {
        this.catalogDeltaInqMsgRs = value;
    }

    /**
     * Gets the value of the serviceCatalog property.
     *
     * @return
     *     possible object is
     *     {@link ServiceCatalogType }
     *
     */
    public ServiceCatalogType getServiceCatalog() {
        return serviceCatalog;
    }

    /**
     * Sets the value of the serviceCatalog property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceCatalogType }
     *
     */
    public void setServiceCatalog(ServiceCatalogType value) {
        this.serviceCatalog = value;
    }

    /**
     * Gets the value of the catalogMsgError property.
     *
     * @return
     *     possible object is
     *     {@link ErrorType }
     *
     */
    public ErrorType getCatalogMsgError() {
        // Returns null when no error was sent, which does not by itself prove that a catalog or
        // delta is present.
        return catalogMsgError;
    }

    /**
     * Sets the value of the catalogMsgError property.
     *
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *
     */
    public void setCatalogMsgError(ErrorType value) {
        this.catalogMsgError = value;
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
