package com.valritix.ebpp._055.registrationservice;

import com.valritix.ebpp._055.organization.OrganizationType;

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
 *         &lt;element ref="bsp"/>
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
    "bsp"
})
@XmlRootElement(name = "getBSPResponse")
public class GetBSPResponse implements Serializable {

    // Holds the single bsp element. Its type lives in the organization package, so changes to
    // OrganizationType change this response's XML. required is a schema marker only, and null is
    // not refused here.
    @XmlElement(required = true)
    protected OrganizationType bsp;

    /**
     * Gets the value of the bsp property.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationType }
     *     
     */
    public OrganizationType getBsp() {
        return bsp;
    }

    /**
     * Sets the value of the bsp property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationType }
     *     
     */
    public void setBsp(OrganizationType value) {
        this.bsp = value;
    }

}
