package com.valritix.ebpp.doc.catalog.client;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for QuittanceType complex type.
 * 
 * The link of a charge with a payment or an income. Payee, KBK, OKATO, BIK, account and payer
 * are written only where the payment differs from the charge.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QuittanceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SupplierBillID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CreationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="BillStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Balance" type="{http://www.valritix.com/ebpp/055/Common}Money"/>
 *         &lt;element name="PayerIdentification" type="{http://www.valritix.com/ebpp/055/Common}PayerIdentification_Type" minOccurs="0"/>
 *         &lt;element name="PaymentIdentification" type="{http://www.valritix.com/ebpp/055/PaymentInfo}SettlementDocIdentification_Type" minOccurs="0"/>
 *         &lt;element name="IsRevoked" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Kind" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="PayeeINN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PayeeKPP" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="KBK" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OKATO" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BIK" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AccountNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuittanceType", namespace = "http://www.valritix.com/ebpp/055/Quittance", propOrder = {
    "supplierBillID",
    "creationDate",
    "billStatus",
    "balance",
    "payerIdentification",
    "paymentIdentification",
    "isRevoked",
    "kind",
    "payeeINN",
    "payeeKPP",
    "kbk",
    "okato",
    "bik",
    "accountNumber"
})
public class QuittanceType {

    @XmlElement(name = "SupplierBillID", required = true)
    protected String supplierBillID;
    @XmlElement(name = "CreationDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    @XmlElement(name = "BillStatus", required = true)
    protected String billStatus;
    @XmlElement(name = "Balance", required = true)
    protected Money balance;
    // Payer and payment identification are bound in their own schemas' namespaces, as in
    // InquireConditionType.
    @XmlElement(name = "PayerIdentification", namespace = "http://www.valritix.com/ebpp/055/Common")
    protected PayerIdentificationType payerIdentification;
    @XmlElement(name = "PaymentIdentification", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo")
    protected SettlementDocIdentificationType paymentIdentification;
    @XmlElement(name = "IsRevoked")
    protected boolean isRevoked;
    @XmlElement(name = "Kind", required = true)
    protected BigInteger kind;
    @XmlElement(name = "PayeeINN")
    protected String payeeINN;
    @XmlElement(name = "PayeeKPP")
    protected String payeeKPP;
    @XmlElement(name = "KBK")
    protected String kbk;
    @XmlElement(name = "OKATO")
    protected String okato;
    @XmlElement(name = "BIK")
    protected String bik;
    @XmlElement(name = "AccountNumber")
    protected String accountNumber;

    /**
     * Gets the value of the supplierBillID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplierBillID() {
        return supplierBillID;
    }

    /**
     * Sets the value of the supplierBillID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplierBillID(String value) {
        this.supplierBillID = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the billStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBillStatus() {
        return billStatus;
    }

    /**
     * Sets the value of the billStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBillStatus(String value) {
        this.billStatus = value;
    }

    /**
     * Gets the value of the balance property.
     * 
     * @return
     *     possible object is
     *     {@link Money }
     *     
     */
    public Money getBalance() {
        return balance;
    }

    /**
     * Sets the value of the balance property.
     * 
     * @param value
     *     allowed object is
     *     {@link Money }
     *     
     */
    public void setBalance(Money value) {
        this.balance = value;
    }

    /**
     * Gets the value of the payerIdentification property.
     * 
     * @return
     *     possible object is
     *     {@link PayerIdentificationType }
     *     
     */
    public PayerIdentificationType getPayerIdentification() {
        return payerIdentification;
    }

    /**
     * Sets the value of the payerIdentification property.
     * 
     * @param value
     *     allowed object is
     *     {@link PayerIdentificationType }
     *     
     */
    public void setPayerIdentification(PayerIdentificationType value) {
        this.payerIdentification = value;
    }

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
     * Gets the value of the isRevoked property.
     * 
     * @return
     *     possible object is
     *     boolean
     *     
     */
    public boolean isIsRevoked() {
        return isRevoked;
    }

    /**
     * Sets the value of the isRevoked property.
     * 
     * @param value
     *     allowed object is
     *     boolean
     *     
     */
    public void setIsRevoked(boolean value) {
        this.isRevoked = value;
    }

    /**
     * Gets the value of the kind property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setKind(BigInteger value) {
        this.kind = value;
    }

    /**
     * Gets the value of the payeeINN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayeeINN() {
        return payeeINN;
    }

    /**
     * Sets the value of the payeeINN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayeeINN(String value) {
        this.payeeINN = value;
    }

    /**
     * Gets the value of the payeeKPP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayeeKPP() {
        return payeeKPP;
    }

    /**
     * Sets the value of the payeeKPP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayeeKPP(String value) {
        this.payeeKPP = value;
    }

    /**
     * Gets the value of the kbk property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKBK() {
        return kbk;
    }

    /**
     * Sets the value of the kbk property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKBK(String value) {
        this.kbk = value;
    }

    /**
     * Gets the value of the okato property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOKATO() {
        return okato;
    }

    /**
     * Sets the value of the okato property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOKATO(String value) {
        this.okato = value;
    }

    /**
     * Gets the value of the bik property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBIK() {
        return bik;
    }

    /**
     * Sets the value of the bik property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBIK(String value) {
        this.bik = value;
    }

    /**
     * Gets the value of the accountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets the value of the accountNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

}
