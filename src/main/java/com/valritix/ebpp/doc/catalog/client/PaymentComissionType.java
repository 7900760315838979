package com.valritix.ebpp.doc.catalog.client;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Percent and Amount are optional and independent. Nothing here derives one from the other, so a
 * caller who needs both must set both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentComissionType", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo", propOrder = {
    "percent",
    "amount"
})
public class PaymentComissionType {

    @XmlElement(name = "Percent")
    protected BigDecimal percent;
    // Uses the shared Money type, while percent is a plain BigDecimal.
    @XmlElement(name = "Amount")
    protected Money amount;

    /**
     * Gets the value of the percent property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercent() {
        return percent;
    }

    /**
     * Sets the value of the percent property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercent(BigDecimal value) {
        this.percent = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link Money }
     *     
     */
    public Money getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Money }
     *     
     */
    public void setAmount(Money value) {
        this.amount = value;
    }

}
