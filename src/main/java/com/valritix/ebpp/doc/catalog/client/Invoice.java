package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Invoice type in the Invoice namespace, extending Bill with a position list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Invoice", namespace = "http://www.valritix.com/ebpp/055/Invoice", propOrder = {
    "invoicePositions"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context so InvoiceData instances marshal and unmarshal
    // under their own type.
    InvoiceData.class
})
public class Invoice
    extends Bill
{

    // No namespace is given, so the element follows the package default, not the Invoice namespace
    // of the type.
    @XmlElement(name = "InvoicePositions", required = true)
    protected InvoicePositionsType invoicePositions;

    /**
     * Gets the value of the invoicePositions property.
     * 
     * @return
     *     possible object is
     *     {@link InvoicePositionsType }
     *     
     */
    public InvoicePositionsType getInvoicePositions() {
        return invoicePositions;
    }

    /**
     * Sets the value of the invoicePositions property.
     * 
     * @param value
     *     allowed object is
     *     {@link InvoicePositionsType }
     *     
     */
    public void setInvoicePositions(InvoicePositionsType value) {
        this.invoicePositions = value;
    }

}
