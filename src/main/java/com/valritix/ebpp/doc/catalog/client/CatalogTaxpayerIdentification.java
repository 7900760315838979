package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CatalogTaxpayerIdentification complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CatalogTaxpayerIdentification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="INN" type="{http://www.valritix.com/ebpp/055/CatalogService/}CatalogTaxpayerINN" />
 *       &lt;attribute name="KPP" type="{http://www.valritix.com/ebpp/055/CatalogService/}CatalogTaxpayerKPP" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogTaxpayerIdentification", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
public class CatalogTaxpayerIdentification {

    /**
     * INN and KPP are XML attributes, not child elements. A null value omits the attribute, and
     * both are optional.
     */
    @XmlAttribute(name = "INN")
    protected String inn;
    @XmlAttribute(name = "KPP")
    protected String kpp;

    /**
     * Gets the value of the inn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getINN() {
        // Field access drives the mapping, so the upper-case getter names do not affect the XML.
        // Renaming the fields' annotations would.
        return inn;
    }

    /**
     * Sets the value of the inn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setINN(String value) {
        this.inn = value;
    }

    /**
     * Gets the value of the kpp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKPP() {
        return kpp;
    }

    /**
     * Sets the value of the kpp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKPP(String value) {
        this.kpp = value;
    }

}
