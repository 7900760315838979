package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Period_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Period_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="Interval" type="{http://www.valritix.com/ebpp/055/Bill}DateInterval_Type"/>
 *         &lt;element name="IntervalName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Period_Type", namespace = "http://www.valritix.com/ebpp/055/Bill", propOrder = {
    "interval",
    "intervalName"
})
public class PeriodType {

    // Interval and IntervalName are alternatives; a reader takes the interval when it is set.
    @XmlElement(name = "Interval")
    protected DateIntervalType interval;
    @XmlElement(name = "IntervalName")
    protected String intervalName;

    /**
     * Gets the value of the interval property.
     * 
     * @return
     *     possible object is
     *     {@link DateIntervalType }
     *     
     */
    public DateIntervalType getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateIntervalType }
     *     
     */
    public void setInterval(DateIntervalType value) {
        this.interval = value;
    }

    /**
     * Gets the value of the intervalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIntervalName() {
        return intervalName;
    }

    /**
     * Sets the value of the intervalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIntervalName(String value) {
        this.intervalName = value;
    }

}
