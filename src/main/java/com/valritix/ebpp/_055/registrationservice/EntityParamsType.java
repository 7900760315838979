package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java field uic even though the element is written as UIC, because propOrder
 * always uses field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityParamsType", propOrder = {
    "uic",
    "appNumber",
    "payerId",
    "enrollmentId",
    "paymentId",
    "isActive"
})
public class EntityParamsType
    implements Serializable
{

    // The element name UIC is given explicitly. Without it the element would be named uic after
    // the field. The accessors are getUIC and setUIC to match.
    @XmlElement(name = "UIC", required = true)
    protected String uic;
    // The ids are strings, so leading zeros survive and no format is checked here.
    @XmlElement(required = true)
    protected String appNumber;
    @XmlElement(required = true)
    protected String payerId;
    @XmlElement(required = true)
    protected String enrollmentId;
    @XmlElement(required = true)
    protected String paymentId;
    // Primitive, so the element is always written, and a missing element reads as false. "Not
    // active" and "not sent" therefore look the same.
    protected boolean isActive;

    /**
     * Gets the value of the uic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUIC() {
        return uic;
    }

    /**
     * Sets the value of the uic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUIC(String value) {
        this.uic = value;
    }

    /**
     * Gets the value of the appNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppNumber() {
        return appNumber;
    }

    /**
     * Sets the value of the appNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppNumber(String value) {
        this.appNumber = value;
    }

    /**
     * Gets the value of the payerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayerId() {
        return payerId;
    }

    /**
     * Sets the value of the payerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayerId(String value) {
        this.payerId = value;
    }

    /**
     * Gets the value of the enrollmentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnrollmentId() {
        return enrollmentId;
    }

    /**
     * Sets the value of the enrollmentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnrollmentId(String value) {
        this.enrollmentId = value;
    }

    /**
     * Gets the value of the paymentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentId() {
        return paymentId;
    }

    /**
     * Sets the value of the paymentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentId(String value) {
        this.paymentId = value;
    }

    /**
     * Gets the value of the isActive property.
     * 
     */
    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Sets the value of the isActive property.
     * 
     */
    public void setIsActive(boolean value) {
        this.isActive = value;
    }

}
