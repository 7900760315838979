package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Tax_Type complex type.
 *
 * <p>Tax of an invoice position (InvoicePositionType). No content of it is read by the code yet,
 * so none is bound.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Tax_Type", namespace = "http://www.valritix.com/ebpp/055/Invoice")
public class TaxType {


}
