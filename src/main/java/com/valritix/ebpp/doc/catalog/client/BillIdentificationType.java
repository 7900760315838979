package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for BillIdentification_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BillIdentification_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SupplierINN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SupplierBillNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BillDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BillIdentification_Type", namespace = "http://www.valritix.com/ebpp/055/Bill", propOrder = {
    "supplierINN",
    "supplierBillNum",
    "billDate"
})
public class BillIdentificationType {

    @XmlElement(name = "SupplierINN")
    protected String supplierINN;
    @XmlElement(name = "SupplierBillNum", required = true)
    protected String supplierBillNum;
    @XmlElement(name = "BillDate", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar billDate;

    /**
     * Gets the value of the supplierINN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplierINN() {
        return supplierINN;
    }

    /**
     * Sets the value of the supplierINN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplierINN(String value) {
        this.supplierINN = value;
    }

    /**
     * Gets the value of the supplierBillNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplierBillNum() {
        return supplierBillNum;
    }

    /**
     * Sets the value of the supplierBillNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplierBillNum(String value) {
        this.supplierBillNum = value;
    }

    /**
     * Gets the value of the billDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBillDate() {
        return billDate;
    }

    /**
     * Sets the value of the billDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBillDate(XMLGregorianCalendar value) {
        this.billDate = value;
    }

}
