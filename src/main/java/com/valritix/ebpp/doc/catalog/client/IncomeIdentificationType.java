/*
 * Non-root complex type identifying a settlement document by its date and number; it is written
 * only as a child element, such as IncomeIdentification in IncomeType, with the date always before
 * the number as propOrder fixes.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeIdentificationType",
        namespace = "http://www.valritix.com/ebpp/055/PaymentInfo",
        propOrder = {
                "settlementDocDate",
                "settlementDocNum"
        })
public class IncomeIdentificationType {
    // XMLGregorianCalendar keeps the xsd:dateTime lexical fields, including any timezone offset,
    // so the value round-trips without conversion to local time.
    @XmlElement(name = "SettlementDocDate", required = true)
    @XmlSchemaType(name = "dateTime")

    protected XMLGregorianCalendar settlementDocDate;
    // Kept as text, so leading zeros or letters in the number pass through unchanged.
    @XmlElement(name = "SettlementDocNum", required = true)

    protected String settlementDocNum;

    public XMLGregorianCalendar getSettlementDocDate() {
        return settlementDocDate;
    }
    public void setSettlementDocDate(XMLGregorianCalendar value) {
        this.settlementDocDate = value;
    }
    public String getSettlementDocNum() {
        return settlementDocNum;
    }
    public void setSettlementDocNum(String value) {
        this.settlementDocNum = value;
    }
}
