package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Request wrapper of DocTransfer.loadCharges: the sender, its role, the charges and the ids of the
 * message log entry and of the package the results are reported to.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="loadCharges">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="senderID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;element name="senderRole" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="bills" type="{http://www.valritix.com/xsd/ebpp/055}BillTransferMsgRq_Type"/>
 *           &lt;element name="messageLogID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="packageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "senderRole",
    "bills",
    "messageLogID",
    "packageId"
})
@XmlRootElement(name = "loadCharges", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
public class LoadCharges {

    @XmlElement(name = "senderID", namespace = "http://www.valritix.com/ebpp/DocTransfer/", required = true)
    protected String senderID;
    @XmlElement(name = "senderRole", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
    protected String senderRole;
    @XmlElement(name = "bills", namespace = "http://www.valritix.com/ebpp/DocTransfer/", required = true)
    protected BillTransferMsgRqType bills;
    @XmlElement(name = "messageLogID", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
    protected String messageLogID;
    @XmlElement(name = "packageId", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
    protected String packageId;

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
     * Gets the value of the senderRole property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderRole() {
        return senderRole;
    }

    /**
     * Sets the value of the senderRole property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderRole(String value) {
        this.senderRole = value;
    }

    /**
     * Gets the value of the bills property.
     * 
     * @return
     *     possible object is
     *     {@link BillTransferMsgRqType }
     *     
     */
    public BillTransferMsgRqType getBills() {
        return bills;
    }

    /**
     * Sets the value of the bills property.
     * 
     * @param value
     *     allowed object is
     *     {@link BillTransferMsgRqType }
     *     
     */
    public void setBills(BillTransferMsgRqType value) {
        this.bills = value;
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

    /**
     * Gets the value of the packageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPackageId() {
        return packageId;
    }

    /**
     * Sets the value of the packageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPackageId(String value) {
        this.packageId = value;
    }

}
