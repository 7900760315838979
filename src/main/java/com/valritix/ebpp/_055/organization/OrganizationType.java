package com.valritix.ebpp._055.organization;

import com.valritix.ebpp._055.registrationservice.OrganizationRegType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.AddressesType;
import com.valritix.ebpp.doc.catalog.client.ContactsType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OrganizationType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="OrganizationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Accounts" type="AccountsType" minOccurs="0"/&gt;
 *         &lt;element name="Addresses" type="AddressesType" minOccurs="0"/&gt;
 *         &lt;element name="Contacts" type="ContactsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="INN" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="KPP" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="OKATO" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="OGRN" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationType", propOrder = {"accounts", "addresses", "contacts"})
@XmlSeeAlso({
    // Registering these two classes makes a context built from OrganizationType bind them too.
    // OrganizationRegType lives in the registrationservice package, so this ties the packages
    // together. Dropping an entry means the class must be reached some other way.
    OrganizationRegType.class,
    PayeeType.class
})
public class OrganizationType implements Serializable
{
    // FIELD access means JAXB works on these fields directly and bypasses the accessors. The
    // element field names must match the propOrder entries accounts, addresses and contacts.
    // Renaming one without the other fails when the JAXB context is built.
    @XmlElement(name = "Accounts")
    protected AccountsType accounts;
    @XmlElement(name = "Addresses")
    protected AddressesType addresses;
    @XmlElement(name = "Contacts")
    protected ContactsType contacts;
    // The five attributes are optional strings: null when absent, and not written when null. They
    // are kept as text exactly as received; nothing here checks the length or digits of INN, KPP,
    // OKATO or OGRN.
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "INN")
    protected String inn;
    @XmlAttribute(name = "KPP")
    protected String kpp;
    @XmlAttribute(name = "OKATO")
    protected String okato;
    @XmlAttribute(name = "OGRN")
    protected String ogrn;

    /**
     * Gets the value of the accounts property.
     *
     * @return possible object is {@link AccountsType }
     *
     */
    public AccountsType getAccounts()
    {
        // Null when the optional Accounts element was missing, so callers must check before use.
        return accounts;
    }

    /**
     * Sets the value of the accounts property.
     *
     * @param value allowed object is {@link AccountsType }
     *
     */
    public void setAccounts(AccountsType value)
    {
        this.accounts = value;
    }

    /**
     * Gets the value of the addresses property.
     *
     * @return possible object is {@link AddressesType }
     *
     */
    public AddressesType getAddresses()
    {
        return addresses;
    }

    /**
     * Sets the value of the addresses property.
     *
     * @param value allowed object is {@link AddressesType }
     *
     */
    public void setAddresses(AddressesType value)
    {
        this.addresses = value;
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
     * Gets the value of the inn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getINN()
    {
        return inn;
    }

    /**
     * Sets the value of the inn property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setINN(String value)
    {
        this.inn = value;
    }

    /**
     * Gets the value of the kpp property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKPP()
    {
        return kpp;
    }

    /**
     * Sets the value of the kpp property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKPP(String value)
    {
        this.kpp = value;
    }

    /**
     * Gets the value of the okato property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOKATO()
    {
        return okato;
    }

    /**
     * Sets the value of the okato property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOKATO(String value)
    {
        this.okato = value;
    }

    /**
     * Gets the value of the ogrn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOGRN()
    {
        return ogrn;
    }

    /**
     * Sets the value of the ogrn property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOGRN(String value)
    {
        this.ogrn = value;
    }

}
