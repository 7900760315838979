/*
 * Wraps the invoice lines, written as repeated InvoicePosition elements inside
 * InvoicePositions_Type.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvoicePositions_Type", namespace = "http://www.valritix.com/ebpp/055/Invoice", propOrder = {
    "invoicePosition"
})
public class InvoicePositionsType {

    @XmlElement(name = "InvoicePosition", required = true)
    protected List<InvoicePositionType> invoicePosition;

    // Lazily creates and returns the live list, never null and never copied. There is no setter,
    // so callers add lines to this list.
    public List<InvoicePositionType> getInvoicePosition() {
        if (invoicePosition == null) {
            invoicePosition = new ArrayList<InvoicePositionType>();
        }
        return this.invoicePosition;
    }

}
