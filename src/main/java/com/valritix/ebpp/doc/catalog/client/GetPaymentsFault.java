package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Fault detail of PaymentsServicePort.getPayments.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="getPaymentsFault">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="getPaymentsFault" type="{http://www.valritix.com/xsd/ebpp/055}Error_Type"/>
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
    "getPaymentsFault"
})
@XmlRootElement(name = "getPaymentsFault", namespace = "http://www.valritix.com/ebpp/DocumentService/")
public class GetPaymentsFault {

    @XmlElement(name = "getPaymentsFault", namespace = "http://www.valritix.com/ebpp/DocumentService/", required = true)
    protected ErrorType getPaymentsFault;

    /**
     * Gets the value of the getPaymentsFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getGetPaymentsFault() {
        return getPaymentsFault;
    }

    /**
     * Sets the value of the getPaymentsFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setGetPaymentsFault(ErrorType value) {
        this.getPaymentsFault = value;
    }

}
