package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Response wrapper of PaymentsServicePort.getPayments: the payments found, or their original
 * documents; at most one of the two is present.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="getPaymentsResponse">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{http://www.valritix.com/xsd/ebpp/055}Payments" minOccurs="0"/>
 *           &lt;element ref="{http://www.valritix.com/xsd/ebpp/055}OriginalDocs" minOccurs="0"/>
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
    "payments",
    "originalDocs"
})
@XmlRootElement(name = "getPaymentsResponse", namespace = "http://www.valritix.com/ebpp/DocumentService/")
public class GetPaymentsResponse {

    @XmlElement(name = "Payments", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Payments payments;
    @XmlElement(name = "OriginalDocs", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected OriginalDocs originalDocs;

    /**
     * Gets the value of the payments property.
     * 
     * @return
     *     possible object is
     *     {@link Payments }
     *     
     */
    public Payments getPayments() {
        return payments;
    }

    /**
     * Sets the value of the payments property.
     * 
     * @param value
     *     allowed object is
     *     {@link Payments }
     *     
     */
    public void setPayments(Payments value) {
        this.payments = value;
    }

    /**
     * Gets the value of the originalDocs property.
     * 
     * @return
     *     possible object is
     *     {@link OriginalDocs }
     *     
     */
    public OriginalDocs getOriginalDocs() {
        return originalDocs;
    }

    /**
     * Sets the value of the originalDocs property.
     * 
     * @param value
     *     allowed object is
     *     {@link OriginalDocs }
     *     
     */
    public void setOriginalDocs(OriginalDocs value) {
        this.originalDocs = value;
    }

}
