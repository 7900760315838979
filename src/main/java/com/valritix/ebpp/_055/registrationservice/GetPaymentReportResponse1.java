package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element keeps the trailing 1 in its name. Its only child is paymentActivityHolder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paymentActivityHolder"
})
@XmlRootElement(name = "getPaymentReportResponse1")
public class GetPaymentReportResponse1 implements Serializable {

    // Required in the schema only. Without validation, a response missing this element leaves the
    // holder null.
    @XmlElement(required = true)
    protected PaymentActivityHolderType paymentActivityHolder;

    /**
     * Gets the value of the paymentActivityHolder property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentActivityHolderType }
     *     
     */
    public PaymentActivityHolderType getPaymentActivityHolder() {
        return paymentActivityHolder;
    }

    /**
     * Sets the value of the paymentActivityHolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentActivityHolderType }
     *     
     */
    public void setPaymentActivityHolder(PaymentActivityHolderType value) {
        this.paymentActivityHolder = value;
    }

}
