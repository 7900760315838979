package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorTransferMsgRs_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ErrorTransferMsgRs_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TransferError" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.valritix.com/ebpp/055/Msg}Error_Type">
 *                 &lt;attribute name="docID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorTransferMsgRs_Type", propOrder = {
    "transferError"
})
public class ErrorTransferMsgRsType {

    // Zero or more entries are allowed. An empty or never-touched list marshals to no
    // TransferError elements.
    @XmlElement(name = "TransferError")
    protected List<ErrorTransferMsgRsType.TransferError> transferError;

    /**
     * Gets the value of the transferError property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferError property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ErrorTransferMsgRsType.TransferError }
     * 
     * 
     */
    public List<ErrorTransferMsgRsType.TransferError> getTransferError() {
        // The list is created lazily, so the getter never returns null. It returns the stored
        // list, so entries are added through it.
        if (transferError == null) {
            transferError = new ArrayList<ErrorTransferMsgRsType.TransferError>();
        }
        return this.transferError;
    }


    /**
     * <p>Java class anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://www.valritix.com/ebpp/055/Msg}Error_Type">
     *       &lt;attribute name="docID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TransferError
        extends ErrorType
    {

        /**
         * TransferError inherits code, errorMessage, status and errorStack from ErrorType and adds
         * only docID. docID is required by the schema but unchecked here, so it may be null after
         * unmarshalling.
         */
        @XmlAttribute(name = "docID", required = true)
        protected String docID;

        /**
         * Gets the value of the docID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDocID() {
            return docID;
        }

        /**
         * Sets the value of the docID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDocID(String value) {
            this.docID = value;
        }

    }

}
