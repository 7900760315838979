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
 *         &lt;element ref="getCPPListFault"/>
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
    "getCPPListFault"
})
@XmlRootElement(name = "getCPProvidersListFault")
public class GetCPProvidersListFault implements Serializable {

    // The child element is getCPPListFault while the root is getCPProvidersListFault. Both are
    // wire names, so neither can change alone. The accessors are get or set plus the field name,
    // hence getGetCPPListFault.
    @XmlElement(required = true)
    protected ErrorType getCPPListFault;

    /**
     * Gets the value of the getCPPListFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getGetCPPListFault() {
        return getCPPListFault;
    }

    /**
     * Sets the value of the getCPPListFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setGetCPPListFault(ErrorType value) {
        this.getCPPListFault = value;
    }

}
