/*
 * Extends OriginalDocType with charge data: an amount to pay, two quittance status codes and a
 * revocation flag with an optional date. The nested IsRevoked class maps one element to a boolean
 * text value plus a date attribute.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginalChargeDoc_Type", propOrder = {
    "amountToPay",
    "quittanceWithPaymentStatus",
    "quittanceWithIncomeStatus",
    "isRevoked"
})
public class OriginalChargeDocType
    extends OriginalDocType
{

    // A primitive long, so AmountToPay is always written, as 0 when never set. A document read
    // without the element also yields 0.
    @XmlElement(name = "AmountToPay")
    protected long amountToPay;
    // defaultValue only tells JAXB what to use for an empty element when reading. The getter adds
    // no fallback and returns null when the element is absent.
    @XmlElement(name = "QuittanceWithPaymentStatus", defaultValue = "3")
    protected String quittanceWithPaymentStatus;
    @XmlElement(name = "QuittanceWithIncomeStatus", defaultValue = "3")
    protected String quittanceWithIncomeStatus;
    // An absent IsRevoked element leaves this field null, so callers must check for null before
    // calling isValue.
    @XmlElement(name = "IsRevoked", defaultValue = "false")
    protected OriginalChargeDocType.IsRevoked isRevoked;

    public long getAmountToPay() {
        return amountToPay;
    }

    public void setAmountToPay(long value) {
        this.amountToPay = value;
    }

    public String getQuittanceWithPaymentStatus() {
        return quittanceWithPaymentStatus;
    }

    public void setQuittanceWithPaymentStatus(String value) {
        this.quittanceWithPaymentStatus = value;
    }

    public String getQuittanceWithIncomeStatus() {
        return quittanceWithIncomeStatus;
    }

    public void setQuittanceWithIncomeStatus(String value) {
        this.quittanceWithIncomeStatus = value;
    }

    public OriginalChargeDocType.IsRevoked getIsRevoked() {
        return isRevoked;
    }

    public void setIsRevoked(OriginalChargeDocType.IsRevoked value) {
        this.isRevoked = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class IsRevoked {

        @XmlValue
        protected boolean value;
        // Optional dateTime attribute; null omits it while the boolean text is still written.
        @XmlAttribute(name = "date")
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar date;

        public boolean isValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }

        public XMLGregorianCalendar getDate() {
            return date;
        }

        public void setDate(XMLGregorianCalendar value) {
            this.date = value;
        }

    }

}
