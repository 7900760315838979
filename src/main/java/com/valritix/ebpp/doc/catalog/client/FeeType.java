package com.valritix.ebpp.doc.catalog.client;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Fee_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Fee_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FeeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CurAmt" type="{http://www.valritix.com/xsd/ebpp/055}Money_Type"/>
 *         &lt;element name="Rate" type="{http://www.valritix.com/xsd/ebpp/055}Percentage_Type" minOccurs="0"/>
 *         &lt;element name="MinCurAmt" type="{http://www.valritix.com/xsd/ebpp/055}Money_Type" minOccurs="0"/>
 *         &lt;element name="MaxCurAmt" type="{http://www.valritix.com/xsd/ebpp/055}Money_Type" minOccurs="0"/>
 *         &lt;element name="SPRefId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Fee_Type", propOrder = {
    "feeType",
    "curAmt",
    "rate",
    "minCurAmt",
    "maxCurAmt",
    "spRefId"
})
public class FeeType {

    // propOrder fixes the element sequence as FeeType, CurAmt, Rate, MinCurAmt, MaxCurAmt,
    // SPRefId. Reordering the fields alone does not change it.
    @XmlElement(name = "FeeType", required = true)
    protected String feeType;
    // CurAmt, Rate and SPRefId name the 055 namespace explicitly, while FeeType, MinCurAmt and
    // MaxCurAmt use the default. Keep this split when editing, or the elements will no longer
    // match the XML.
    @XmlElement(name = "CurAmt", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected Money curAmt;
    // Rate is a plain BigDecimal whose scale is kept as read, so "1.50" and "1.5" are not equal
    // under equals().
    @XmlElement(name = "Rate", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected BigDecimal rate;
    // MinCurAmt and MaxCurAmt are optional and independent. Nothing here checks that the minimum
    // does not exceed the maximum, or that curAmt lies between them.
    @XmlElement(name = "MinCurAmt")
    protected Money minCurAmt;
    @XmlElement(name = "MaxCurAmt")
    protected Money maxCurAmt;
    @XmlElement(name = "SPRefId", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected String spRefId;

    /**
     * Gets the value of the feeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFeeType() {
        return feeType;
    }

    /**
     * Sets the value of the feeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFeeType(String value) {
        this.feeType = value;
    }

    /**
     * Gets the value of the curAmt property.
     * 
     * @return
     *     possible object is
     *     {@link Money }
     *     
     */
    public Money getCurAmt() {
        return curAmt;
    }

    /**
     * Sets the value of the curAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Money }
     *     
     */
    public void setCurAmt(Money value) {
        this.curAmt = value;
    }

    /**
     * Gets the value of the rate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRate() {
        return rate;
    }

    /**
     * Sets the value of the rate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRate(BigDecimal value) {
        this.rate = value;
    }

    /**
     * Gets the value of the minCurAmt property.
     * 
     * @return
     *     possible object is
     *     {@link Money }
     *     
     */
    public Money getMinCurAmt() {
        return minCurAmt;
    }

    /**
     * Sets the value of the minCurAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Money }
     *     
     */
    public void setMinCurAmt(Money value) {
        this.minCurAmt = value;
    }

    /**
     * Gets the value of the maxCurAmt property.
     * 
     * @return
     *     possible object is
     *     {@link Money }
     *     
     */
    public Money getMaxCurAmt() {
        return maxCurAmt;
    }

    /**
     * Sets the value of the maxCurAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Money }
     *     
     */
    public void setMaxCurAmt(Money value) {
        this.maxCurAmt = value;
    }

    /**
     * Gets the value of the spRefId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSPRefId() {
        return spRefId;
    }

    /**
     * Sets the value of the spRefId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSPRefId(String value) {
        this.spRefId = value;
    }

}
