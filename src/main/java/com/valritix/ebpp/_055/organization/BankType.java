package com.valritix.ebpp._055.organization;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AddressType;
import com.valritix.ebpp.doc.catalog.client.ContactsType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BankType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="BankType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CorrespondentBankAccount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Address" type="AddressType" minOccurs="0"/&gt;
 *         &lt;element name="Contacts" type="ContactsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="BIK" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="SWIFT" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankType", propOrder = {"correspondentBankAccount", "address", "contacts"})
@XmlSeeAlso({
    // Listing these classes lets a JAXB context built from BankType also bind them. Instances of
    // them can then be written and read wherever a BankType is expected. Removing an entry breaks
    // that unless the class is registered some other way.
    AccountType.Bank.class,
    SettlementDocIdentificationType.Drawer.class
})
public class BankType implements Serializable
{
    // With FIELD access, JAXB reads and writes these fields directly and never calls the accessors
    // below, so logic added to a getter or setter is skipped during marshalling. The three element
    // fields must keep the names listed in propOrder, and that order fixes the element order in
    // the output. Renaming one without updating propOrder makes JAXB context creation fail.
    @XmlElement(name = "CorrespondentBankAccount")
    protected String correspondentBankAccount;
    @XmlElement(name = "Address")
    protected AddressType address;
    @XmlElement(name = "Contacts")
    protected ContactsType contacts;
    // Attributes are not listed in propOrder. All three attribute fields are optional, and a null
    // one is simply not written.
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "BIK")
    protected String bik;
    @XmlAttribute(name = "SWIFT")
    protected String swift;

    /**
     * Gets the value of the correspondentBankAccount property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCorrespondentBankAccount()
    {
        // Null when the optional CorrespondentBankAccount element was absent.
        return correspondentBankAccount;
    }

    /**
     * Sets the value of the correspondentBankAccount property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCorrespondentBankAccount(String value)
    {
        this.correspondentBankAccount = value;
    }

    /**
     * Gets the value of the address property.
     *
     * @return possible object is {@link AddressType }
     *
     */
    public AddressType getAddress()
    {
        return address;
    }

    /**
     * Sets the value of the address property.
     *
     * @param value allowed object is {@link AddressType }
     *
     */
    public void setAddress(AddressType value)
    {
        this.address = value;
    }

    /**
     * Gets the value of the contacts property.
     *
     * @return possible object is {@link ContactsType }
     *
     */
    public ContactsType getContacts()
    {
        return contacts;
    }

    /**
     * Sets the value of the contacts property.
     *
     * @param value allowed object is {@link ContactsType }
     *
     */
    public void setContacts(ContactsType value)
    {
        this.contacts = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Gets the value of the bik property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBIK()
    {
        return bik;
    }

    /**
     * Sets the value of the bik property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBIK(String value)
    {
        this.bik = value;
    }

    /**
     * Gets the value of the swift property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSWIFT()
    {
        return swift;
    }

    /**
     * Sets the value of the swift property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSWIFT(String value)
    {
        this.swift = value;
    }

}
