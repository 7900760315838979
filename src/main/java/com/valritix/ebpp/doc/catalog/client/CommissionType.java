package com.valritix.ebpp.doc.catalog.client;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Commission_Type complex type.
 *
 * <p>One commission of a service: its kind (a number, as text), a percent and optional minimum
 * and maximum amounts.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Commission_Type", namespace = "http://www.valritix.com/ebpp/055/Common", propOrder = {
    "percent",
    "minValue",
    "maxValue"
})
public class CommissionType {

    @XmlElement(name = "Percent")
    protected BigDecimal percent;
    @XmlElement(name = "MinValue")
    protected Money minValue;
    @XmlElement(name = "MaxValue")
    protected Money maxValue;
    @XmlAttribute(name = "kind", required = true)
    protected String kind;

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
     * Gets the value of the minValue property.
     *
     * @return
     *     possible object is
     *     {@link Money }
     *
     */
    public Money getMinValue() {
        return minValue;
    }

    /**
     * Sets the value of the minValue property.
     *
     * @param value
     *     allowed object is
     *     {@link Money }
     *
     */
    public void setMinValue(Money value) {
        this.minValue = value;
    }

    /**
     * Gets the value of the maxValue property.
     *
     * @return
     *     possible object is
     *     {@link Money }
     *
     */
    public Money getMaxValue() {
        return maxValue;
    }

    /**
     * Sets the value of the maxValue property.
     *
     * @param value
     *     allowed object is
     *     {@link Money }
     *
     */
    public void setMaxValue(Money value) {
        this.maxValue = value;
    }

    /**
     * Gets the value of the kind property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKind(String value) {
        this.kind = value;
    }

}
