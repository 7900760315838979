package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ForExRateInfo_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ForExRateInfo_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CurAmt" type="{http://www.valritix.com/xsd/ebpp/055}Money_Type"/>
 *         &lt;element name="CurRate" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *         &lt;element name="CurConvertRule" type="{http://www.valritix.com/xsd/ebpp/055}CurConvertRule_Type"/>
 *         &lt;element name="ForRateInfo" type="{http://www.valritix.com/xsd/ebpp/055}Fee_Type" maxOccurs="unbounded"/>
 *         &lt;element name="ExpDt" type="{http://www.valritix.com/xsd/ebpp/055}Date_Type" minOccurs="0"/>
 *         &lt;element name="ForExDealId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForExRateInfo_Type", propOrder = {
    "curAmt",
    "curRate",
    "curConvertRule",
    "forRateInfo",
    "expDt",
    "forExDealId"
})
public class ForExRateInfoType {

    // Every element except ForExDealId names the 055 namespace explicitly. ForExDealId uses the
    // default, so changing its annotation changes the XML produced.
    @XmlElement(name = "CurAmt", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected Money curAmt;
    // CurRate is xs:anyType, so any object can be stored. After unmarshalling it is typically a
    // DOM Element unless the XML names a type known to the context, so callers must check the
    // runtime type before casting.
    @XmlElement(name = "CurRate", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected Object curRate;
    // Only the values Direct and Indirect map to CurConvertRuleType.
    @XmlElement(name = "CurConvertRule", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected CurConvertRuleType curConvertRule;
    // The schema requires at least one ForRateInfo entry. The list is created lazily, and an empty
    // one marshals to nothing.
    @XmlElement(name = "ForRateInfo", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected List<FeeType> forRateInfo;
    // ExpDt is optional and marshalled as xs:date; a null value omits the element.
    @XmlElement(name = "ExpDt", namespace = "http://www.valritix.com/xsd/ebpp/055")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar expDt;
    @XmlElement(name = "ForExDealId")
    protected String forExDealId;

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
     * Gets the value of the curRate property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getCurRate() {
        return curRate;
    }

    /**
     * Sets the value of the curRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setCurRate(Object value) {
        this.curRate = value;
    }

    /**
     * Gets the value of the curConvertRule property.
     * 
     * @return
     *     possible object is
     *     {@link CurConvertRuleType }
     *     
     */
    public CurConvertRuleType getCurConvertRule() {
        return curConvertRule;
    }

    /**
     * Sets the value of the curConvertRule property.
     * 
     * @param value
     *     allowed object is
     *     {@link CurConvertRuleType }
     *     
     */
    public void setCurConvertRule(CurConvertRuleType value) {
        this.curConvertRule = value;
    }

    /**
     * Gets the value of the forRateInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the forRateInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getForRateInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FeeType }
     * 
     * 
     */
    public List<FeeType> getForRateInfo() {
        // This never returns null; it returns the stored list, not a copy.
        if (forRateInfo == null) {
            forRateInfo = new ArrayList<FeeType>();
        }
        return this.forRateInfo;
    }

    /**
     * Gets the value of the expDt property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExpDt() {
        return expDt;
    }

    /**
     * Sets the value of the expDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExpDt(XMLGregorianCalendar value) {
        this.expDt = value;
    }

    /**
     * Gets the value of the forExDealId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getForExDealId() {
        return forExDealId;
    }

    /**
     * Sets the value of the forExDealId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setForExDealId(String value) {
        this.forExDealId = value;
    }

}
