package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A batch of payment statuses followed by an optional signature; all TransferData elements come
 * before it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentStatusMsgRq_Type", propOrder = {
    "transferData",
    "signature"
})
public class PaymentStatusMsgRqType {

    // Required in the schema sense, but the getter still yields an empty list when none were read,
    // and an empty list writes no element.
    @XmlElement(name = "TransferData", required = true)
    protected List<PaymentStatusType> transferData;
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    /**
     * Gets the value of the transferData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymentStatusType }
     * 
     * 
     */
    public List<PaymentStatusType> getTransferData() {
        // Lazily created; never returns null.
        if (transferData == null) {
            transferData = new ArrayList<PaymentStatusType>();
        }
        return this.transferData;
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
