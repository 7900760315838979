package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request message. propOrder fixes the output order as header, detail, recall, then
 * signature.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "msgHdr",
    "paymentDetail",
    "paymentRecall",
    "signature"
})
@XmlRootElement(name = "PaymentMsgRq")
public class PaymentMsgRq {

    // Marked required, yet the setter accepts null and nothing here checks it before marshalling.
    @XmlElement(name = "MsgHdr", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected MsgHdrType msgHdr;
    // PaymentDetail and PaymentRecall are both optional, and nothing here keeps them exclusive, so
    // both or neither may be set.
    @XmlElement(name = "PaymentDetail", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected PaymentDetail paymentDetail;
    @XmlElement(name = "PaymentRecall", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected PaymentRecall paymentRecall;
    // Bound in the W3C XML Signature namespace, unlike the other elements, so it maps to the
    // standard Signature element.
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
     * Gets the value of the paymentDetail property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentDetail }
     *     
     */
    public PaymentDetail getPaymentDetail() {
        return paymentDetail;
    }

    /**
     * Sets the value of the paymentDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentDetail }
     *     
     */
    public void setPaymentDetail(PaymentDetail value) {
        this.paymentDetail = value;
    }

    /**
     * Gets the value of the paymentRecall property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentRecall }
     *     
     */
    public PaymentRecall getPaymentRecall() {
        return paymentRecall;
    }

    /**
     * Sets the value of the paymentRecall property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentRecall }
     *     
     */
    public void setPaymentRecall(PaymentRecall value) {
        this.paymentRecall = value;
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
