package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddressKindType.
 *
 * <p>The kind of one address field (AddressType.AddressField's type attribute). The catalog
 * loader stores value() as the field's kind.
 *
 * <p>The permitted values are not known from the code: no constant is declared yet, so an
 * address field read from XML has a null type until its values are added here.
 *
 */
@XmlType(name = "AddressKindType", namespace = "http://www.valritix.com/ebpp/055/Common")
@XmlEnum
public enum AddressKindType {

    ;

    public String value() {
        return name();
    }

    public static AddressKindType fromValue(String v) {
        return valueOf(v);
    }

}
