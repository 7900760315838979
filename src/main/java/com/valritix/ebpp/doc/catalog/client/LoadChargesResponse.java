package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Response wrapper of DocTransfer.loadCharges: one result per document, or none.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="loadChargesResponse">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="TransferResult" type="{http://www.valritix.com/xsd/ebpp/055}ErrorTransferMsgRs_Type" minOccurs="0"/>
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
    "transferResult"
})
@XmlRootElement(name = "loadChargesResponse", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
public class LoadChargesResponse {

    @XmlElement(name = "TransferResult", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
    protected ErrorTransferMsgRsType transferResult;

    /**
     * Gets the value of the transferResult property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorTransferMsgRsType }
     *     
     */
    public ErrorTransferMsgRsType getTransferResult() {
        return transferResult;
    }

    /**
     * Sets the value of the transferResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorTransferMsgRsType }
     *     
     */
    public void setTransferResult(ErrorTransferMsgRsType value) {
        this.transferResult = value;
    }

}
