package com.valritix.ebpp.doc.catalog.client;

import com.valritix.ebpp._055.organization.OrganizationType;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Payment record shared by the transfer, detail and recall messages. propOrder lists all thirteen
 * child elements in output order. A new element field must be added there too, or the JAXB context
 * fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentType", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo", propOrder = {
    "paymentIdentification",
    "amount",
    "fineSum",
    "serviceCode",
    "purpose",
    "paymentParameters",
    "paymentDate",
    "billIdentification",
    "payee",
    "agent",
    "paymentComission",
    "additionalData",
    "status"
})
@XmlSeeAlso({
    // Registers the subclasses so a context built from PaymentType alone also knows them. Their
    // own elements are written after the ones listed here.
    PaymetTransferMsgRqType.TransferData.class,
    PaymentDetail.class,
    PaymentRecall.class
})
public class PaymentType {

    // Required, like Amount, PaymentParameters and Status, but every setter still accepts null.
    @XmlElement(name = "PaymentIdentification", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo", required = true)
    protected SettlementDocIdentificationType paymentIdentification;
    @XmlElement(name = "Amount", required = true)
    protected Money amount;
    // Optional second Money value; nothing here adds it to Amount.
    @XmlElement(name = "FineSum")
    protected Money fineSum;
    @XmlElement(name = "ServiceCode")
    protected String serviceCode;
    @XmlElement(name = "Purpose")
    protected String purpose;
    // The parameter list inside is created lazily, but this holder itself may be null.
    @XmlElement(name = "PaymentParameters", required = true)
    protected ParametersType paymentParameters;
    // Mapped to xs:dateTime. The timezone written is whatever the calendar holds, and none if it
    // is undefined.
    @XmlElement(name = "PaymentDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar paymentDate;
    // Payee, Agent and this element are in different namespaces, even though Payee and Agent both
    // carry organization data.
    @XmlElement(name = "BillIdentification", namespace = "http://www.valritix.com/ebpp/055/Bill")
    protected BillIdentificationType billIdentification;
    @XmlElement(name = "Payee", namespace = "http://www.valritix.com/ebpp/055/Organization")
    protected PayeeType payee;
    // Plain OrganizationType, not PayeeType, so the same data is written under a different type
    // name.
    @XmlElement(name = "Agent")
    protected OrganizationType agent;
    @XmlElement(name = "PaymentComission")
    protected PaymentComissionType paymentComission;
    @XmlElement(name = "AdditionalData", namespace = "http://www.valritix.com/ebpp/055/Common")
    protected AdditionalDataType additionalData;
    // Required; as a BigInteger it keeps values beyond long range exactly as read.
    @XmlElement(name = "Status", required = true)
    protected BigInteger status;
    // An attribute, so it is not in propOrder. The adapter trims the value and collapses inner
    // whitespace runs to one space, so " p  1 " reads back as "p 1". @XmlID makes it a reference
    // target, so it must be unique within a document.
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String id;

    /**
     * Gets the value of the paymentIdentification property.
     * 
     * @return
     *     possible object is
     *     {@link SettlementDocIdentificationType }
     *     
     */
    public SettlementDocIdentificationType getPaymentIdentification() {
        return paymentIdentification;
    }

    /**
     * Sets the value of the paymentIdentification property.
     * 
     * @param value
     *     allowed object is
     *     {@link SettlementDocIdentificationType }
     *     
     */
    public void setPaymentIdentification(SettlementDocIdentificationType value) {
        this.paymentIdentification = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link Money }
     *     
     */
    public Money getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Money }
     *     
     */
    public void setAmount(Money value) {
        this.amount = value;
    }

    /**
     * Gets the value of the fineSum property.
     * 
     * @return
     *     possible object is
     *     {@link Money }
     *     
     */
    public Money getFineSum() {
        return fineSum;
    }

    /**
     * Sets the value of the fineSum property.
     * 
     * @param value
     *     allowed object is
     *     {@link Money }
     *     
     */
    public void setFineSum(Money value) {
        this.fineSum = value;
    }

    /**
     * Gets the value of the serviceCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * Sets the value of the serviceCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceCode(String value) {
        this.serviceCode = value;
    }

    /**
     * Gets the value of the purpose property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPurpose() {
        return purpose;
    }

    /**
     * Sets the value of the purpose property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPurpose(String value) {
        this.purpose = value;
    }

    /**
     * Gets the value of the paymentParameters property.
     * 
     * @return
     *     possible object is
     *     {@link ParametersType }
     *     
     */
    public ParametersType getPaymentParameters() {
        return paymentParameters;
    }

    /**
     * Sets the value of the paymentParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParametersType }
     *     
     */
    public void setPaymentParameters(ParametersType value) {
        this.paymentParameters = value;
    }

    /**
     * Gets the value of the paymentDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getPaymentDate() {
        return paymentDate;
    }

    /**
     * Sets the value of the paymentDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setPaymentDate(XMLGregorianCalendar value) {
        this.paymentDate = value;
    }

    /**
     * Gets the value of the billIdentification property.
     * 
     * @return
     *     possible object is
     *     {@link BillIdentificationType }
     *     
     */
    public BillIdentificationType getBillIdentification() {
        return billIdentification;
    }

    /**
     * Sets the value of the billIdentification property.
     * 
     * @param value
     *     allowed object is
     *     {@link BillIdentificationType }
     *     
     */
    public void setBillIdentification(BillIdentificationType value) {
        this.billIdentification = value;
    }

    /**
     * Gets the value of the payee property.
     * 
     * @return
     *     possible object is
     *     {@link PayeeType }
     *     
     */
    public PayeeType getPayee() {
        return payee;
    }

    /**
     * Sets the value of the payee property.
     * 
     * @param value
     *     allowed object is
     *     {@link PayeeType }
     *     
     */
    public void setPayee(PayeeType value) {
        this.payee = value;
    }

    /**
     * Gets the value of the agent property.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationType }
     *     
     */
    public OrganizationType getAgent() {
        return agent;
    }

    /**
     * Sets the value of the agent property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationType }
     *     
     */
    public void setAgent(OrganizationType value) {
        this.agent = value;
    }

    /**
     * Gets the value of the paymentComission property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentComissionType }
     *     
     */
    public PaymentComissionType getPaymentComission() {
        return paymentComission;
    }

    /**
     * Sets the value of the paymentComission property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentComissionType }
     *     
     */
    public void setPaymentComission(PaymentComissionType value) {
        this.paymentComission = value;
    }

    /**
     * Gets the value of the additionalData property.
     * 
     * @return
     *     possible object is
     *     {@link AdditionalDataType }
     *     
     */
    public AdditionalDataType getAdditionalData() {
        return additionalData;
    }

    /**
     * Sets the value of the additionalData property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdditionalDataType }
     *     
     */
    public void setAdditionalData(AdditionalDataType value) {
        this.additionalData = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setStatus(BigInteger value) {
        this.status = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

}
