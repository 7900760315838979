package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element that adds only the hasMore flag to the inherited PaymentDetail list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Payments")
public class Payments
    extends PaymentsType
{

    @XmlAttribute(name = "hasMore")
    protected Boolean hasMore;

    /**
     * Gets the value of the hasMore property.
     * Признак наличия документов за пределами диапазона запроса
     */
    public boolean isHasMore() {
        // An absent attribute reads as false, so the getter cannot tell absent from an explicit
        // false. Pass null to the setter to leave the attribute out.
        if (hasMore == null) {
            return false;
        } else {
            return hasMore;
        }
    }

    /**
     * Sets the value of the hasMore property.
     * Признак наличия документов за пределами диапазона запроса
     */
    public void setHasMore(Boolean value) {
        this.hasMore = value;
    }

}
