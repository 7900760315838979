package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the five child elements in this sequence. Here the counters are elements,
 * whereas the activity holder carries its counters as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeRowsHolderType", propOrder = {
    "id",
    "description",
    "totalCount",
    "prepaidCount",
    "chToIncomeCount"
})
public class IncomeRowsHolderType implements Serializable {

    // Required in the schema only. Without validation, a missing id or description unmarshals as
    // null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String description;
    // Primitive ints are always written. A stored 0 and an element missing on input both read back
    // as 0 and cannot be told apart.
    protected int totalCount;
    protected int prepaidCount;
    protected int chToIncomeCount;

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
     * Gets the value of the totalCount property.
     * 
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the value of the totalCount property.
     * 
     */
    public void setTotalCount(int value) {
        this.totalCount = value;
    }

    /**
     * Gets the value of the prepaidCount property.
     * 
     */
    public int getPrepaidCount() {
        return prepaidCount;
    }

    /**
     * Sets the value of the prepaidCount property.
     * 
     */
    public void setPrepaidCount(int value) {
        this.prepaidCount = value;
    }

    /**
     * Gets the value of the chToIncomeCount property.
     * 
     */
    public int getChToIncomeCount() {
        return chToIncomeCount;
    }

    /**
     * Sets the value of the chToIncomeCount property.
     * 
     */
    public void setChToIncomeCount(int value) {
        this.chToIncomeCount = value;
    }

}
