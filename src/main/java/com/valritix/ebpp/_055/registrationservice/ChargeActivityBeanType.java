package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type used for the rows of ChargeActivityHolderType. propOrder fixes the element sequence
 * and must list every bound field by its Java name, or JAXB rejects the class. Renaming or
 * reordering a field changes the XML that other parties read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChargeActivityBeanType", propOrder = {
    "id",
    "description",
    "totalCount",
    "refinedCount",
    "cancelledCount",
    "quittedWithPmt",
    "quittedWithInc",
    "preQuittedWithPmt",
    "preQuittedWithInc",
    "notQuitted"
})
public class ChargeActivityBeanType
    implements Serializable
{

    // id and description are required elements. The counters below are plain ints, so they are
    // always written and read back as 0 when absent.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String description;
    // Each counter is set on its own, and any int, including a negative one, is accepted. This
    // class does not check that the other counters add up to totalCount.
    protected int totalCount;
    protected int refinedCount;
    protected int cancelledCount;
    protected int quittedWithPmt;
    protected int quittedWithInc;
    protected int preQuittedWithPmt;
    protected int preQuittedWithInc;
    protected int notQuitted;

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
     * Gets the value of the refinedCount property.
     * 
     */
    public int getRefinedCount() {
        return refinedCount;
    }

    /**
     * Sets the value of the refinedCount property.
     * 
     */
    public void setRefinedCount(int value) {
        this.refinedCount = value;
    }

    /**
     * Gets the value of the cancelledCount property.
     * 
     */
    public int getCancelledCount() {
        return cancelledCount;
    }

    /**
     * Sets the value of the cancelledCount property.
     * 
     */
    public void setCancelledCount(int value) {
        this.cancelledCount = value;
    }

    /**
     * Gets the value of the quittedWithPmt property.
     * 
     */
    public int getQuittedWithPmt() {
        return quittedWithPmt;
    }

    /**
     * Sets the value of the quittedWithPmt property.
     * 
     */
    public void setQuittedWithPmt(int value) {
        this.quittedWithPmt = value;
    }

    /**
     * Gets the value of the quittedWithInc property.
     * 
     */
    public int getQuittedWithInc() {
        return quittedWithInc;
    }

    /**
     * Sets the value of the quittedWithInc property.
     * 
     */
    public void setQuittedWithInc(int value) {
        this.quittedWithInc = value;
    }

    /**
     * Gets the value of the preQuittedWithPmt property.
     * 
     */
    public int getPreQuittedWithPmt() {
        return preQuittedWithPmt;
    }

    /**
     * Sets the value of the preQuittedWithPmt property.
     * 
     */
    public void setPreQuittedWithPmt(int value) {
        this.preQuittedWithPmt = value;
    }

    /**
     * Gets the value of the preQuittedWithInc property.
     * 
     */
    public int getPreQuittedWithInc() {
        return preQuittedWithInc;
    }

    /**
     * Sets the value of the preQuittedWithInc property.
     * 
     */
    public void setPreQuittedWithInc(int value) {
        this.preQuittedWithInc = value;
    }

    /**
     * Gets the value of the notQuitted property.
     * 
     */
    public int getNotQuitted() {
        return notQuitted;
    }

    /**
     * Sets the value of the notQuitted property.
     * 
     */
    public void setNotQuitted(int value) {
        this.notQuitted = value;
    }

}
