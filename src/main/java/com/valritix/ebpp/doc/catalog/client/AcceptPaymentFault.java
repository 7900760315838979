package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Fault detail of PaymentsServicePort.acceptPayment.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="acceptPaymentFault">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="acceptPaymentFault" type="{http://www.valritix.com/xsd/ebpp/055}Error_Type"/>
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
    "acceptPaymentFault"
})
@XmlRootElement(name = "acceptPaymentFault", namespace = "http://www.valritix.com/ebpp/DocumentService/")
public class AcceptPaymentFault {

    @XmlElement(name = "acceptPaymentFault", namespace = "http://www.valritix.com/ebpp/DocumentService/", required = true)
    protected ErrorType acceptPaymentFault;

    /**
     * Gets the value of the acceptPaymentFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getAcceptPaymentFault() {
        return acceptPaymentFault;
    }

    /**
     * Sets the value of the acceptPaymentFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setAcceptPaymentFault(ErrorType value) {
        this.acceptPaymentFault = value;
    }

}
