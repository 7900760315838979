package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Request wrapper of PaymentsServicePort.getPaymentStatuses: the payments asked about.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="getPaymentStatuses">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="PaymentIdentification" type="{http://www.valritix.com/ebpp/055/PaymentInfo}SettlementDocIdentification_Type" maxOccurs="unbounded"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paymentIdentification"
})
@XmlRootElement(name = "getPaymentStatuses", namespace = "http://www.valritix.com/ebpp/DocumentService/")
public class GetPaymentStatuses {

    @XmlElement(name = "PaymentIdentification", namespace = "http://www.valritix.com/ebpp/DocumentService/", required = true)
    protected List<SettlementDocIdentificationType> paymentIdentification;

    /**
     * Gets the value of the paymentIdentification property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paymentIdentification property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPaymentIdentification().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SettlementDocIdentificationType }
     * 
     * 
     */
    public List<SettlementDocIdentificationType> getPaymentIdentification() {
        if (paymentIdentification == null) {
            paymentIdentification = new ArrayList<SettlementDocIdentificationType>();
        }
        return this.paymentIdentification;
    }

}
