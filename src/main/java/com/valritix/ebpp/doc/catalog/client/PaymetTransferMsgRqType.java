package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * TransferData and Signature items share one list, so list order is document order and any
 * interleaving is kept as read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymetTransferMsgRq_Type", propOrder = {
    "transferDataAndSignature"
})
public class PaymetTransferMsgRqType {

    // Each item's class picks its element name, and only TransferData and SignatureType map to an
    // element here. Any other object added to the list has no element to be written as.
    @XmlElements({
        @XmlElement(name = "TransferData", required = true, type = TransferData.class),
        @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true, type = SignatureType.class)
    })
    protected List<Object> transferDataAndSignature;

    /**
     * Gets the value of the transferDataAndSignature property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferDataAndSignature property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferDataAndSignature().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * {@link PaymetTransferMsgRqType.TransferData }
     * {@link SignatureType }
     * 
     * 
     */
    public List<Object> getTransferDataAndSignature() {
        // Lazily created and never null. Items are typed as Object, so callers must check each
        // item's class before casting.
        if (transferDataAndSignature == null) {
            transferDataAndSignature = new ArrayList<Object>();
        }
        return this.transferDataAndSignature;
    }


    /**
     * <p>Java class for anonymous complex type.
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
    public static class TransferData
        extends PaymentType
    {

        // TransferData extends PaymentType, so these elements are written after all the inherited
        // ones. It is an anonymous type without a root element, so it is written only as an item
        // of the list above.
        @XmlElement(name = "SupplierServiceCode", required = true)
        protected String supplierServiceCode;
        // Unlike its sibling elements, this one is bound in the Common namespace.
        @XmlElement(name = "ChangeStatus", namespace = "http://www.valritix.com/ebpp/055/Common", required = true)
        protected String changeStatus;
        // Required when ChangeStatus cancels the payment (3).
        @XmlElement(name = "ChangeStatusReason")
        protected String changeStatusReason;
        // byte[] maps to base64Binary. Getter and setter hand over the array itself, so later
        // changes by the caller show up in this object.
        @XmlElement(name = "Src")
        protected byte[] src;
        // The source document with its XAdES-T signature, when the sender supplies one.
        @XmlElement(name = "SrcT")
        protected byte[] srcT;
        @XmlElement(name = "OriginatorId")
        protected String originatorId;
        // Distinct from the Signature items in the outer list: this one holds raw base64 bytes in
        // the default namespace, while those are XML Signature elements.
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

}
