package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * id and description are required in the schema. The three counts are primitive ints, so they have
 * no null state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentActivityBeanType", propOrder = {
    "id",
    "description",
    "allCount",
    "prePaidCount",
    "pmtTochargeCount"
})
public class PaymentActivityBeanType
    implements Serializable
{

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String description;
    // Primitive int fields are always marshalled, and a missing count element unmarshals to 0, so
    // an absent value cannot be told apart from a real zero. Values are limited to the int range,
    // at most 2147483647.
    protected int allCount;
    protected int prePaidCount;
    protected int pmtTochargeCount;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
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

    /**
     * Gets the value of the allCount property.
     * 
     */
    public int getAllCount() {
        return allCount;
    }

    /**
     * Sets the value of the allCount property.
     * 
     */
    public void setAllCount(int value) {
        this.allCount = value;
    }

    /**
     * Gets the value of the prePaidCount property.
     * 
     */
    public int getPrePaidCount() {
        return prePaidCount;
    }

    /**
     * Sets the value of the prePaidCount property.
     * 
     */
    public void setPrePaidCount(int value) {
        this.prePaidCount = value;
    }

    /**
     * Gets the value of the pmtTochargeCount property.
     * 
     */
    public int getPmtTochargeCount() {
        return pmtTochargeCount;
    }

    /**
     * Sets the value of the pmtTochargeCount property.
     * 
     */
    public void setPmtTochargeCount(int value) {
        this.pmtTochargeCount = value;
    }

}
