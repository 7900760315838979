package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds any number of statuses, including none; an empty list writes no PaymentStatus elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentsStatuses_Type", propOrder = {
    "paymentStatus"
})
public class PaymentsStatusesType {

    @XmlElement(name = "PaymentStatus")
    protected List<PaymentStatusType> paymentStatus;

    /**
     * Gets the value of the paymentStatus property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paymentStatus property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPaymentStatus().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymentStatusType }
     * 
     * 
     */
    public List<PaymentStatusType> getPaymentStatus() {
        // Created on first access, so the getter never returns null even when nothing was read.
        if (paymentStatus == null) {
            paymentStatus = new ArrayList<PaymentStatusType>();
        }
        return this.paymentStatus;
    }

}
