package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Поиск зачислений по указанным параметрам и за заданный период времени (включительно)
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
@XmlRootElement(name = "findIncomesByParams")
public class FindIncomesByParams
    implements Serializable
{

    // Required in the schema. Per the class comment, empty fields inside params impose no filter,
    // but a null params leaves the whole element out of the request.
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
        // Assigns the reference as given. Later edits to that EntityParamsType object are seen
        // when this request is marshalled.
        this.params = value;
    }

}
