package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Request wrapper of PaymentsServicePort.acceptPayment.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="acceptPayment">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{http://www.valritix.com/xsd/ebpp/055}PaymentMsgRq"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paymentMsgRq"
})
@XmlRootElement(name = "acceptPayment", namespace = "http://www.valritix.com/ebpp/DocumentService/")
public class AcceptPayment {

    @XmlElement(name = "PaymentMsgRq", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected PaymentMsgRq paymentMsgRq;

    /**
     * Gets the value of the paymentMsgRq property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentMsgRq }
     *     
     */
    public PaymentMsgRq getPaymentMsgRq() {
        return paymentMsgRq;
    }

    /**
     * Sets the value of the paymentMsgRq property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentMsgRq }
     *     
     */
    public void setPaymentMsgRq(PaymentMsgRq value) {
        this.paymentMsgRq = value;
    }

}
