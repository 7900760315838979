package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CurrencyCodeType.
 *
 * <p>Currency of a Money amount. The XML value is the constant's name, so value() and name()
 * give the same text and fromValue is valueOf.
 *
 * <pre>
 * &lt;simpleType name="CurrencyCodeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RUR"/>
 *     &lt;enumeration value="RUB"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "CurrencyCodeType", namespace = "http://www.valritix.com/ebpp/055/Common")
@XmlEnum
public enum CurrencyCodeType {

    /**
     * Russian rouble, code used before 1998; Money falls back to it when no currency is set.
     *
     */
    RUR,

    /**
     * Russian rouble.
     *
     */
    RUB;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for a code that is not a constant here.
     */
    public static CurrencyCodeType fromValue(String v) {
        return valueOf(v);
    }

}
