package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Поиск платежей по указанным параметрам и за заданный период времени (включительно)
 * (пустые поля игнорируются - ни по чему не фильтруем)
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
 *         &lt;element name="params"/>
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
    "params"
})
@XmlRootElement(name = "findPaymentsByParams")
public class FindPaymentsByParams
    implements Serializable
{

    // A single required params element carries all filters. This class does not reject null, and a
    // null value is omitted from the XML rather than sent empty.
    @XmlElement(required = true)
    protected EntityParamsType params;

    /**
     * Gets the value of the params property.
     * 
     * @return
     *     possible object is
     *     {@link EntityParamsType }
     *     
     */
    public EntityParamsType getParams() {
        return params;
    }

    /**
     * Sets the value of the params property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityParamsType }
     *     
     */
    public void setParams(EntityParamsType value) {
        // Keeps a reference to the caller's object, so mutations after this call still reach the
        // marshalled request.
        this.params = value;
    }

}
