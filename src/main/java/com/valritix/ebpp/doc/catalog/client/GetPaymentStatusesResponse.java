package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Response wrapper of PaymentsServicePort.getPaymentStatuses; absent when no payment was asked
 * about.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="getPaymentStatusesResponse">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="PaymentsStatuses" type="{http://www.valritix.com/xsd/ebpp/055}PaymentsStatuses_Type" minOccurs="0"/>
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
    "paymentsStatuses"
})
@XmlRootElement(name = "getPaymentStatusesResponse", namespace = "http://www.valritix.com/ebpp/DocumentService/")
public class GetPaymentStatusesResponse {

    @XmlElement(name = "PaymentsStatuses", namespace = "http://www.valritix.com/ebpp/DocumentService/")
    protected PaymentsStatusesType paymentsStatuses;

    /**
     * Gets the value of the paymentsStatuses property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentsStatusesType }
     *     
     */
    public PaymentsStatusesType getPaymentsStatuses() {
        return paymentsStatuses;
    }

    /**
     * Sets the value of the paymentsStatuses property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentsStatusesType }
     *     
     */
    public void setPaymentsStatuses(PaymentsStatusesType value) {
        this.paymentsStatuses = value;
    }

}
