/*
 * Binds an amount as a long text value with optional currency and exponent attributes.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Money", namespace = "http://www.valritix.com/ebpp/055/Common", propOrder = {
    "value"
})
public class Money {

    // A primitive long, so the value is never absent: if unset it reads and writes as 0.
    @XmlValue
    protected long value;
    @XmlAttribute(name = "currency")
    protected CurrencyCodeType currency;
    @XmlAttribute(name = "exponent")
    protected BigInteger exponent;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    // Returns RUR when the attribute is unset but leaves the field null, so marshalling still
    // omits currency.
    public CurrencyCodeType getCurrency() {
        if (currency == null) {
            return CurrencyCodeType.RUR;
        } else {
            return currency;
        }
    }

    public void setCurrency(CurrencyCodeType value) {
        this.currency = value;
    }

    // Likewise returns 2 when unset, as a new BigInteger on each call, without storing it in the
    // field.
    public BigInteger getExponent() {
        if (exponent == null) {
            return new BigInteger("2");
        } else {
            return exponent;
        }
    }

    public void setExponent(BigInteger value) {
        this.exponent = value;
    }

}
