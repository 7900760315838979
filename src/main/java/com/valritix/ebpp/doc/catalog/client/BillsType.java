package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Bills_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Bills_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element name="ChargeData" type="{http://www.valritix.com/xsd/ebpp/055}ChargeData"/>
 *         &lt;element name="InvoiceData" type="{http://www.valritix.com/xsd/ebpp/055}InvoiceData"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bills_Type", propOrder = {
    "billData"
})
@XmlSeeAlso({
    Bills.class
})
public class BillsType {

    // Charges and invoices share one list in document order; each item's class picks its
    // element name.
    @XmlElements({
        @XmlElement(name = "ChargeData", type = ChargeData.class),
        @XmlElement(name = "InvoiceData", type = InvoiceData.class)
    })
    protected List<Bill> billData;

    /**
     * Gets the value of the billData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the billData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBillData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Bill }
     * 
     * 
     */
    public List<Bill> getBillData() {
        if (billData == null) {
            billData = new ArrayList<Bill>();
        }
        return this.billData;
    }

}
