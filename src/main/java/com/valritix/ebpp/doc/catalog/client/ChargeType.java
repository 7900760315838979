package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChargeType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ChargeType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.valritix.com/ebpp/055/Common}Bill_Type">
 *       &lt;sequence>
 *         &lt;element name="MainSupplierBillID" type="{http://www.valritix.com/ebpp/055/Common}Id_Type" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Origin" type="{http://www.valritix.com/ebpp/055/Charge}ChargeOrigin_Type" minOccurs="0"/>
 *         &lt;element name="PayerStatus" type="{http://www.valritix.com/ebpp/055/Charge}ChargePayerStatus_Type" minOccurs="0"/>
 *         &lt;element name="TaxDocNumber" type="{http://www.valritix.com/ebpp/055/Common}Id_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChargeType", namespace = "http://www.valritix.com/ebpp/055/Charge", propOrder = {
    "mainSupplierBillID",
    "origin",
    "payerStatus",
    "taxDocNumber"
})
@XmlSeeAlso({
    // Lets JAXB bind these subclasses wherever ChargeType is declared. Instances are then marked
    // with xsi:type, so a new subclass must be listed here to round-trip.
    ChargeData.class,
    ChargeTransferData.class
})
public class ChargeType
    extends Bill
{

    // Zero or more IDs. A null field and an empty list both marshal to no elements.
    @XmlElement(name = "MainSupplierBillID")
    protected List<String> mainSupplierBillID;
    // Origin, PayerStatus and TaxDocNumber are optional. Null omits each element.
    @XmlElement(name = "Origin")
    protected String origin;
    @XmlElement(name = "PayerStatus")
    protected String payerStatus;
    @XmlElement(name = "TaxDocNumber")
    protected String taxDocNumber;

    /**
     * Gets the value of the mainSupplierBillID property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mainSupplierBillID property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMainSupplierBillID().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getMainSupplierBillID() {
        // Created on first access, so the getter never returns null. With no setter, replace the
        // contents through clear and addAll on the returned list.
        if (mainSupplierBillID == null) {
            mainSupplierBillID = new ArrayList<String>();
        }
        return this.mainSupplierBillID;
    }

    /**
     * Gets the value of the origin property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOrigin(String value) {
        this.origin = value;
    }

    /**
     * Gets the value of the payerStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPayerStatus() {
        return payerStatus;
    }

    /**
     * Sets the value of the payerStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPayerStatus(String value) {
        this.payerStatus = value;
    }

    /**
     * Gets the value of the taxDocNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaxDocNumber() {
        return taxDocNumber;
    }

    /**
     * Sets the value of the taxDocNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaxDocNumber(String value) {
        this.taxDocNumber = value;
    }

}
