package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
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
@XmlRootElement(name = "findChargesByParams")
public class FindChargesByParams
    implements Serializable
{

    // One EntityParamsType carries all the filters. The element is required, but this class does
    // not check for null, and a null value is simply omitted when marshalling.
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
        // Stores the reference, not a copy, so later changes to the same params object appear in
        // the marshalled request.
        this.params = value;
    }

}
