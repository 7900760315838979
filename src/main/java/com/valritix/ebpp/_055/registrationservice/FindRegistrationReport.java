package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Подсчет количества зарегистрированных пользователей в БИЛКРБИС/СП
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bsSQL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cpSQL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bsTypeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "bsSQL",
    "cpSQL",
    "bsTypeId"
})
@XmlRootElement(name = "findRegistrationReport")
public class FindRegistrationReport
    implements Serializable
{

    // The three strings are required elements sent in the order bsSQL, cpSQL, bsTypeId. This class
    // does not parse or check their content and passes each through unchanged.
    @XmlElement(required = true)
    protected String bsSQL;
    // A null value is not rejected here. It is simply left out of the marshalled request, even
    // though the schema requires the element.
    @XmlElement(required = true)
    protected String cpSQL;
    // bsTypeId is typed as a string, not a number, so leading zeros and whitespace are kept
    // exactly as written.
    @XmlElement(required = true)
    protected String bsTypeId;

    /**
     * Gets the value of the bsSQL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsSQL() {
        return bsSQL;
    }

    /**
     * Sets the value of the bsSQL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsSQL(String value) {
        // Each setter stores the value as given, with no trimming, escaping or null check.
        this.bsSQL = value;
    }

    /**
     * Gets the value of the cpSQL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCpSQL() {
        return cpSQL;
    }

    /**
     * Sets the value of the cpSQL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCpSQL(String value) {
        this.cpSQL = value;
    }

    /**
     * Gets the value of the bsTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBsTypeId() {
        return bsTypeId;
    }

    /**
     * Sets the value of the bsTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBsTypeId(String value) {
        this.bsTypeId = value;
    }

}
