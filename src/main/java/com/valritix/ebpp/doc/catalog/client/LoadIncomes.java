package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Request wrapper of DocTransfer.loadIncomes.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="loadIncomes">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="senderID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;element name="incoms" type="{http://www.valritix.com/xsd/ebpp/055}IncomeTransferMsgRq_Type"/>
 *           &lt;element name="messageLogID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "senderID",
    "incoms",
    "messageLogID"
})
@XmlRootElement(name = "loadIncomes", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
public class LoadIncomes {

    @XmlElement(name = "senderID", namespace = "http://www.valritix.com/ebpp/DocTransfer/", required = true)
    protected String senderID;
    @XmlElement(name = "incoms", namespace = "http://www.valritix.com/ebpp/DocTransfer/", required = true)
    protected IncomeTransferMsgRqType incoms;
    @XmlElement(name = "messageLogID", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
    protected String messageLogID;

    /**
     * Gets the value of the senderID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderID() {
        return senderID;
    }

    /**
     * Sets the value of the senderID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderID(String value) {
        this.senderID = value;
    }

    /**
     * Gets the value of the incoms property.
     * 
     * @return
     *     possible object is
     *     {@link IncomeTransferMsgRqType }
     *     
     */
    public IncomeTransferMsgRqType getIncoms() {
        return incoms;
    }

    /**
     * Sets the value of the incoms property.
     * 
     * @param value
     *     allowed object is
     *     {@link IncomeTransferMsgRqType }
     *     
     */
    public void setIncoms(IncomeTransferMsgRqType value) {
        this.incoms = value;
    }

    /**
     * Gets the value of the messageLogID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageLogID() {
        return messageLogID;
    }

    /**
     * Sets the value of the messageLogID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageLogID(String value) {
        this.messageLogID = value;
    }

}
