package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bspSystemId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cppSystemId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "code",
    "bspSystemId",
    "cppSystemId"
})
@XmlRootElement(name = "getServiceByBspServiceCode", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
public class GetServiceByBspServiceCode {

    // All three elements are required strings in the CatalogService namespace, ordered code,
    // bspSystemId, cppSystemId by propOrder. The class does no checks, so empty values are sent as
    // set. A null field omits its element, which schema validation would reject.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    protected String code;
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    protected String bspSystemId;
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    protected String cppSystemId;

    /**
     * Gets the value of the code property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the bspSystemId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBspSystemId() {
        return bspSystemId;
    }

    /**
     * Sets the value of the bspSystemId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBspSystemId(String value) {
        this.bspSystemId = value;
    }

    /**
     * Gets the value of the cppSystemId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCppSystemId() {
        return cppSystemId;
    }

    /**
     * Sets the value of the cppSystemId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCppSystemId(String value) {
        this.cppSystemId = value;
    }

}
