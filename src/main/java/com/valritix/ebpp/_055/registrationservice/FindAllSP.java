package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Поиск всех БИЛКРБИС СП или Агентов, видимых с указанного региона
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
 *         &lt;element name="ebppIdGuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "ebppIdGuid"
})
@XmlRootElement(name = "findAllSP")
public class FindAllSP
    implements Serializable
{

    // Required by the schema. JAXB sets this field directly during unmarshalling, bypassing the
    // setter, and a null value leaves the ebppIdGuid element out.
    @XmlElement(required = true)
    protected String ebppIdGuid;

    /**
     * Gets the value of the ebppIdGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEbppIdGuid() {
        return ebppIdGuid;
    }

    /**
     * Sets the value of the ebppIdGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEbppIdGuid(String value) {
        // Stored unchanged. No check on the string's format is made here.
        this.ebppIdGuid = value;
    }

}
