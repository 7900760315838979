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
 *         &lt;element ref="getAllExtSystemsFault"/>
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
    "getAllExtSystemsFault"
})
@XmlRootElement(name = "getAllExtSystemsFault")
public class GetAllExtSystemsFault implements Serializable {

    // The child element has the same name as the root element, so the fault XML nests an element
    // of that name inside itself. The accessors are get or set plus the field name, which is why
    // getGetAllExtSystemsFault has two get prefixes.
    @XmlElement(required = true)
    protected ErrorType getAllExtSystemsFault;

    /**
     * Gets the value of the getAllExtSystemsFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getGetAllExtSystemsFault() {
        return getAllExtSystemsFault;
    }

    /**
     * Sets the value of the getAllExtSystemsFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setGetAllExtSystemsFault(ErrorType value) {
        this.getAllExtSystemsFault = value;
    }

}
