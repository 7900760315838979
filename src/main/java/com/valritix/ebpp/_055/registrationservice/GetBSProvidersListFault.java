package com.valritix.ebpp._055.registrationservice;

import com.valritix.ebpp.doc.catalog.client.ErrorType;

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
 *         &lt;element ref="getBSPListFault"/>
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
    "getBSPListFault"
})
@XmlRootElement(name = "getBSProvidersListFault")
public class GetBSProvidersListFault implements Serializable {

    // The child element is getBSPListFault while the root is getBSProvidersListFault. Both are
    // wire names, so neither can change alone. The accessors are get or set plus the field name,
    // hence getGetBSPListFault.
    @XmlElement(required = true)
    protected ErrorType getBSPListFault;

    /**
     * Gets the value of the getBSPListFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getGetBSPListFault() {
        return getBSPListFault;
    }

    /**
     * Sets the value of the getBSPListFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setGetBSPListFault(ErrorType value) {
        this.getBSPListFault = value;
    }

}
