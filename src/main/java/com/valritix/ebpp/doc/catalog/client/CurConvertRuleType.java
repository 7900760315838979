package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CurConvertRule_Type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CurConvertRule_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Direct"/>
 *     &lt;enumeration value="Indirect"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CurConvertRule_Type")
@XmlEnum
public enum CurConvertRuleType {


    /**
     * Direct course
     * 
     */
    @XmlEnumValue("Direct")
    DIRECT("Direct"),

    /**
     * Indirect course
     * 
     */
    @XmlEnumValue("Indirect")
    INDIRECT("Indirect");
    private final String value;

    CurConvertRuleType(String v) {
        value = v;
    }

    /**
     * Returns the XML form, not name(). For example, DIRECT gives "Direct".
     */
    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. "direct" or null falls through the loop and throws
     * IllegalArgumentException carrying the rejected value.
     */
    public static CurConvertRuleType fromValue(String v) {
        for (CurConvertRuleType c: CurConvertRuleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
