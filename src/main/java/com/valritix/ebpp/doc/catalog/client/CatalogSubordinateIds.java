package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CatalogSubordinateIds complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CatalogSubordinateIds">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaxpayerIdentification" type="{http://www.valritix.com/ebpp/055/CatalogService/}CatalogTaxpayerIdentification" minOccurs="0"/>
 *         &lt;element name="PayeeID" type="{http://www.valritix.com/ebpp/055/CatalogService/}CatalogPayeeID" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogSubordinateIds", namespace = "http://www.valritix.com/ebpp/055/CatalogService/", propOrder = {
    "taxpayerIdentification",
    "payeeID"
})
public class CatalogSubordinateIds {

    // Both children are optional and may be null independently. They are qualified in the
    // CatalogService namespace, not the common one used by most types in this package.
    @XmlElement(name = "TaxpayerIdentification", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
    protected CatalogTaxpayerIdentification taxpayerIdentification;
    // Held as a plain String. Any pattern or length limit in the schema type is not checked by the
    // setter, only by schema validation if it is enabled.
    @XmlElement(name = "PayeeID", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
    protected String payeeID;

    /**
     * Gets the value of the taxpayerIdentification property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogTaxpayerIdentification }
     *     
     */
    public CatalogTaxpayerIdentification getTaxpayerIdentification() {
        return taxpayerIdentification;
    }

    /**
     * Sets the value of the taxpayerIdentification property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogTaxpayerIdentification }
     *     
     */
    public void setTaxpayerIdentification(CatalogTaxpayerIdentification value) {
        this.taxpayerIdentification = value;
    }

    /**
     * Gets the value of the payeeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayeeID() {
        return payeeID;
    }

    /**
     * Sets the value of the payeeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayeeID(String value) {
        this.payeeID = value;
    }

}
