package com.valritix.ebpp.doc.catalog.client;

import com.valritix.ebpp._055.organization.BankType;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccountType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AccountType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AccountNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Bank">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.valritix.com/ebpp/055/Organization}BankType">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="kind" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountType", namespace = "http://www.valritix.com/ebpp/055/Organization", propOrder = {
    "accountNumber",
    "bank"
})
public class AccountType implements Serializable {

    @XmlElement(name = "AccountNumber", required = true)
    protected String accountNumber;
    @XmlElement(name = "Bank", required = true)
    protected AccountType.Bank bank;
    // Optional: null when the attribute is absent.
    @XmlAttribute(name = "kind")
    protected BigInteger kind;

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

    /**
     * Gets the value of the bank property.
     *
     * @return
     *     possible object is
     *     {@link AccountType.Bank }
     *
     */
    public AccountType.Bank getBank() {
        return bank;
    }

    /**
     * Sets the value of the bank property.
     *
     * @param value
     *     allowed object is
     *     {@link AccountType.Bank }
     *
     */
    public void setBank(AccountType.Bank value) {
        this.bank = value;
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
     * <p>Java class for anonymous complex type.
     *
     * <p>The bank of the account: all its content (name, BIK, correspondent account, address,
     * contacts) comes from BankType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Bank
        extends BankType
        implements Serializable
    {


    }

}
