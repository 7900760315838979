package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * paymentList is written as repeated paymentList elements, while the three sums are XML attributes
 * on the holder element itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentActivityHolderType", propOrder = {
    "paymentList"
})
public class PaymentActivityHolderType
    implements Serializable
{

    protected List<PaymentActivityBeanType> paymentList;
    // The sums are set independently of paymentList. Adding a bean with allCount 5 leaves
    // sumAllCount unchanged until a caller sets it. Because the sums are Integer, an absent
    // attribute reads as null, not 0, and unboxing it directly throws.
    @XmlAttribute(name = "sumAllCount")
    protected Integer sumAllCount;
    @XmlAttribute(name = "sumPrePaidCount")
    protected Integer sumPrePaidCount;
    @XmlAttribute(name = "sumPmtTochargeCount")
    protected Integer sumPmtTochargeCount;

    /**
     * Gets the value of the paymentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paymentList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPaymentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymentActivityBeanType }
     * 
     * 
     */
    public List<PaymentActivityBeanType> getPaymentList() {
        // This never returns null, and later calls return the same list, so anything added through
        // it is what gets marshalled.
        if (paymentList == null) {
            paymentList = new ArrayList<PaymentActivityBeanType>();
        }
        return this.paymentList;
    }

    /**
     * Gets the value of the sumAllCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumAllCount() {
        return sumAllCount;
    }

    /**
     * Sets the value of the sumAllCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumAllCount(Integer value) {
        this.sumAllCount = value;
    }

    /**
     * Gets the value of the sumPrePaidCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumPrePaidCount() {
        return sumPrePaidCount;
    }

    /**
     * Sets the value of the sumPrePaidCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumPrePaidCount(Integer value) {
        this.sumPrePaidCount = value;
    }

    /**
     * Gets the value of the sumPmtTochargeCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumPmtTochargeCount() {
        return sumPmtTochargeCount;
    }

    /**
     * Sets the value of the sumPmtTochargeCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumPmtTochargeCount(Integer value) {
        this.sumPmtTochargeCount = value;
    }

}
