package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Request wrapper of PaymentsServicePort.getPayments.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="getPayments">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{http://www.valritix.com/xsd/ebpp/055}InquireMsgRq"/>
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
    "inquireMsgRq"
})
@XmlRootElement(name = "getPayments", namespace = "http://www.valritix.com/ebpp/DocumentService/")
public class GetPayments {

    @XmlElement(name = "InquireMsgRq", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected InquireMsgRq inquireMsgRq;

    /**
     * Gets the value of the inquireMsgRq property.
     * 
     * @return
     *     possible object is
     *     {@link InquireMsgRq }
     *     
     */
    public InquireMsgRq getInquireMsgRq() {
        return inquireMsgRq;
    }

    /**
     * Sets the value of the inquireMsgRq property.
     * 
     * @param value
     *     allowed object is
     *     {@link InquireMsgRq }
     *     
     */
    public void setInquireMsgRq(InquireMsgRq value) {
        this.inquireMsgRq = value;
    }

}
