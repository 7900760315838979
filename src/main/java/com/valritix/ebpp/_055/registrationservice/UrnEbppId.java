package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="ebppId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "ebppId"
})
@XmlRootElement(name = "urnEbppId")
public class UrnEbppId
    implements Serializable
{

    // Optional in the schema. Null leaves the ebppId element out of the output, and a missing
    // element unmarshals to null. The element name comes from this field name, so renaming the
    // field changes the XML.
    protected String ebppId;

    /**
     * Gets the value of the ebppId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEbppId() {
        return ebppId;
    }

    /**
     * Sets the value of the ebppId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEbppId(String value) {
        this.ebppId = value;
    }

}
