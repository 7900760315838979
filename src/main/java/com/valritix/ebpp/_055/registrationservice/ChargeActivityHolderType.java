package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The per-activity rows are child elements and the totals are attributes of the same element. Only
 * activityList is in propOrder, because XML attributes carry no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChargeActivityHolderType", propOrder = {
    "activityList"
})
public class ChargeActivityHolderType
    implements Serializable
{

    // Stays null until the first getActivityList call. Unmarshalling fills it in place.
    protected List<ChargeActivityBeanType> activityList;
    // The sums are Integer rather than int, so each can be absent. Null leaves the attribute out
    // when marshalled, and a missing attribute reads back as null, so null-check before unboxing.
    // Nothing here computes them from activityList: two rows with totalCount 3 and 4 only give 7
    // if a caller sets it.
    @XmlAttribute(name = "sumTotalCount")
    protected Integer sumTotalCount;
    @XmlAttribute(name = "sumRefinedCount")
    protected Integer sumRefinedCount;
    @XmlAttribute(name = "sumCancelledCount")
    protected Integer sumCancelledCount;
    @XmlAttribute(name = "sumQuittedWithPmt")
    protected Integer sumQuittedWithPmt;
    @XmlAttribute(name = "sumQuittedWithInc")
    protected Integer sumQuittedWithInc;
    @XmlAttribute(name = "sumPreQuittedWithPmt")
    protected Integer sumPreQuittedWithPmt;
    @XmlAttribute(name = "sumPreQuittedWithInc")
    protected Integer sumPreQuittedWithInc;
    @XmlAttribute(name = "sumNotQuitted")
    protected Integer sumNotQuitted;

    /**
     * Gets the value of the activityList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activityList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChargeActivityBeanType }
     * 
     * 
     */
    public List<ChargeActivityBeanType> getActivityList() {
        // Lazy creation means this getter never returns null. A holder with no rows still yields
        // an empty, mutable list.
        if (activityList == null) {
            // If two threads call this at once on a fresh object, each may create a list, and
            // items added to the losing one are lost.
            activityList = new ArrayList<ChargeActivityBeanType>();
        }
        return this.activityList;
    }

    /**
     * Gets the value of the sumTotalCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumTotalCount() {
        return sumTotalCount;
    }

    /**
     * Sets the value of the sumTotalCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumTotalCount(Integer value) {
        this.sumTotalCount = value;
    }

    /**
     * Gets the value of the sumRefinedCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumRefinedCount() {
        return sumRefinedCount;
    }

    /**
     * Sets the value of the sumRefinedCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumRefinedCount(Integer value) {
        this.sumRefinedCount = value;
    }

    /**
     * Gets the value of the sumCancelledCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumCancelledCount() {
        return sumCancelledCount;
    }

    /**
     * Sets the value of the sumCancelledCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumCancelledCount(Integer value) {
        this.sumCancelledCount = value;
    }

    /**
     * Gets the value of the sumQuittedWithPmt property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumQuittedWithPmt() {
        return sumQuittedWithPmt;
    }

    /**
     * Sets the value of the sumQuittedWithPmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumQuittedWithPmt(Integer value) {
        this.sumQuittedWithPmt = value;
    }

    /**
     * Gets the value of the sumQuittedWithInc property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumQuittedWithInc() {
        return sumQuittedWithInc;
    }

    /**
     * Sets the value of the sumQuittedWithInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumQuittedWithInc(Integer value) {
        this.sumQuittedWithInc = value;
    }

    /**
     * Gets the value of the sumPreQuittedWithPmt property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumPreQuittedWithPmt() {
        return sumPreQuittedWithPmt;
    }

    /**
     * Sets the value of the sumPreQuittedWithPmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumPreQuittedWithPmt(Integer value) {
        this.sumPreQuittedWithPmt = value;
    }

    /**
     * Gets the value of the sumPreQuittedWithInc property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumPreQuittedWithInc() {
        return sumPreQuittedWithInc;
    }

    /**
     * Sets the value of the sumPreQuittedWithInc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumPreQuittedWithInc(Integer value) {
        this.sumPreQuittedWithInc = value;
    }

    /**
     * Gets the value of the sumNotQuitted property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumNotQuitted() {
        return sumNotQuitted;
    }

    /**
     * Sets the value of the sumNotQuitted property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumNotQuitted(Integer value) {
        this.sumNotQuitted = value;
    }

}
