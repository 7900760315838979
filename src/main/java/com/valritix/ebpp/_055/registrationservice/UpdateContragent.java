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
 *         &lt;element name="contragent" type="ContragentsType"/>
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
    "contragent"
})
@XmlRootElement(name = "updateContragent")
public class UpdateContragent
    implements Serializable
{

    // Required by the schema only. The setter accepts null and nothing here rejects it. The
    // element name "contragent" comes from this field name, so renaming the field renames the XML
    // element.
    @XmlElement(required = true)
    protected ContragentsType contragent;

    /**
     * Gets the value of the contragent property.
     * 
     * @return
     *     possible object is
     *     {@link ContragentsType }
     *     
     */
    public ContragentsType getContragent() {
        // Returns the held object itself, so changes made through it show up in this request.
        return contragent;
    }

    /**
     * Sets the value of the contragent property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContragentsType }
     *     
     */
    public void setContragent(ContragentsType value) {
        this.contragent = value;
    }

}
