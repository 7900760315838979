package com.valritix.ebpp.doc.catalog.client;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of one payment, keyed by its settlement-document identification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentStatus_Type", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo", propOrder = {
    "paymentIdentification",
    "status",
    "description"
})
public class PaymentStatusType {

    // Only this element names its own namespace. Status and Description take theirs from
    // package-level settings, so moving the class to another package can change how they are
    // written.
    @XmlElement(name = "PaymentIdentification", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo", required = true)
    protected SettlementDocIdentificationType paymentIdentification;
    // BigInteger keeps any integer the XML carries without overflow. Callers converting to int or
    // long must handle larger values.
    @XmlElement(name = "Status", required = true)
    protected BigInteger status;
    // Optional free text; null when absent.
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the paymentIdentification property.
     * 
     * @return
     *     possible object is
     *     {@link SettlementDocIdentificationType }
     *     
     */
    public SettlementDocIdentificationType getPaymentIdentification() {
        return paymentIdentification;
    }

    /**
     * Sets the value of the paymentIdentification property.
     * 
     * @param value
     *     allowed object is
     *     {@link SettlementDocIdentificationType }
     *     
     */
    public void setPaymentIdentification(SettlementDocIdentificationType value) {
        this.paymentIdentification = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setStatus(BigInteger value) {
        this.status = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
