package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Report row with twenty elements in a fixed order. propOrder must list every bound field by Java
 * name and sets the XML sequence. Adding a field without updating it makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityTypeForReports", propOrder = {
    "uic",
    "nominationDate",
    "chargeDate",
    "appNumber",
    "inn",
    "kpp",
    "kbk",
    "okato",
    "payerId",
    "sum",
    "status",
    "guid",
    "paymentId",
    "bik",
    "enrollmentId",
    "tofk",
    "fullRequest",
    "srcDoc",
    "cppEbppId",
    "isActive"
})
public class EntityTypeForReports
    implements Serializable
{

    // Unlike in EntityParamsType, uic has no explicit name here, so the element is lowercase uic
    // with accessors getUic and setUic. The two types do not match each other in XML.
    @XmlElement(required = true)
    protected String uic;
    // nominationDate and chargeDate are plain strings with no format check. Comparing them as text
    // orders them correctly only if every value uses one fixed-width layout.
    @XmlElement(required = true)
    protected String nominationDate;
    @XmlElement(required = true)
    protected String chargeDate;
    @XmlElement(required = true)
    protected String appNumber;
    // inn, kpp, kbk and okato are kept as strings, so leading zeros are preserved.
    @XmlElement(required = true)
    protected String inn;
    @XmlElement(required = true)
    protected String kpp;
    @XmlElement(required = true)
    protected String kbk;
    @XmlElement(required = true)
    protected String okato;
    @XmlElement(required = true)
    protected String payerId;
    // sum is a float with about 7 significant digits. For example, 123456.78 is held as
    // 123456.78125 and 1234567.89 as 1234567.875. Allow for this when totalling or comparing.
    protected float sum;
    // status is a bare int with no allowed values defined here. A missing element reads as 0.
    protected int status;
    @XmlElement(required = true)
    protected String guid;
    @XmlElement(required = true)
    protected String paymentId;
    // The element name BIK is given explicitly. The accessors are getBIK and setBIK to match.
    @XmlElement(name = "BIK", required = true)
    protected String bik;
    @XmlElement(required = true)
    protected String enrollmentId;
    @XmlElement(required = true)
    protected String tofk;
    // fullRequest and srcDoc are strings. Any markup they contain is escaped as character data
    // when marshalled, not embedded as child elements.
    @XmlElement(required = true)
    protected String fullRequest;
    @XmlElement(required = true)
    protected String srcDoc;
    @XmlElement(required = true)
    protected String cppEbppId;
    // Primitive boolean, so an absent element reads as false.
    protected boolean isActive;

    /**
     * Gets the value of the uic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUic() {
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
    public void setUic(String value) {
        this.uic = value;
    }

    /**
     * Gets the value of the nominationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNominationDate() {
        return nominationDate;
    }

    /**
     * Sets the value of the nominationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNominationDate(String value) {
        this.nominationDate = value;
    }

    /**
     * Gets the value of the chargeDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChargeDate() {
        return chargeDate;
    }

    /**
     * Sets the value of the chargeDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChargeDate(String value) {
        this.chargeDate = value;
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
     * Gets the value of the inn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInn() {
        return inn;
    }

    /**
     * Sets the value of the inn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInn(String value) {
        this.inn = value;
    }

    /**
     * Gets the value of the kpp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKpp() {
        return kpp;
    }

    /**
     * Sets the value of the kpp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKpp(String value) {
        this.kpp = value;
    }

    /**
     * Gets the value of the kbk property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKbk() {
        return kbk;
    }

    /**
     * Sets the value of the kbk property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKbk(String value) {
        this.kbk = value;
    }

    /**
     * Gets the value of the okato property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOkato() {
        return okato;
    }

    /**
     * Sets the value of the okato property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOkato(String value) {
        this.okato = value;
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
     * Gets the value of the sum property.
     * 
     */
    public float getSum() {
        return sum;
    }

    /**
     * Sets the value of the sum property.
     * 
     */
    public void setSum(float value) {
        this.sum = value;
    }

    /**
     * Gets the value of the status property.
     * 
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(int value) {
        this.status = value;
    }

    /**
     * Gets the value of the guid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuid(String value) {
        this.guid = value;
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
     * Gets the value of the bik property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBIK() {
        return bik;
    }

    /**
     * Sets the value of the bik property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBIK(String value) {
        this.bik = value;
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
     * Gets the value of the tofk property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTofk() {
        return tofk;
    }

    /**
     * Sets the value of the tofk property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTofk(String value) {
        this.tofk = value;
    }

    /**
     * Gets the value of the fullRequest property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullRequest() {
        return fullRequest;
    }

    /**
     * Sets the value of the fullRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullRequest(String value) {
        this.fullRequest = value;
    }

    /**
     * Gets the value of the srcDoc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSrcDoc() {
        return srcDoc;
    }

    /**
     * Sets the value of the srcDoc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrcDoc(String value) {
        this.srcDoc = value;
    }

    /**
     * Gets the value of the cppEbppId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCppEbppId() {
        return cppEbppId;
    }

    /**
     * Sets the value of the cppEbppId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCppEbppId(String value) {
        this.cppEbppId = value;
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
