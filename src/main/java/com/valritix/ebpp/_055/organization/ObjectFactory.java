package com.valritix.ebpp._055.organization;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.Contractor;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.PersonType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.valritix.ebpp._055.organization package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{
    private static final QName _Payee_QNAME
        = new QName("http://www.valritix.com/ebpp/055/Organization", "Payee");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.valritix.ebpp._055.organization
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link AccountType }
     */
    public AccountType createAccountType()
    {
        // Each create method only calls the no-argument constructor. The @XmlRegistry annotation
        // lets JAXB find the classes of this package through these methods.
        return new AccountType();
    }

    /**
     * Create an instance of {@link PersonType }
     */
    public PersonType createPersonType()
    {
        return new PersonType();
    }

    /**
     * Create an instance of {@link OrganizationType }
     */
    public OrganizationType createOrganizationType()
    {
        return new OrganizationType();
    }

    /**
     * Create an instance of {@link PayeeType }
     */
    public PayeeType createPayeeType()
    {
        return new PayeeType();
    }

    /**
     * Create an instance of {@link BankType }
     */
    public BankType createBankType()
    {
        return new BankType();
    }

    /**
     * Create an instance of {@link Contractor }
     */
    public Contractor createContractor()
    {
        return new Contractor();
    }

    /**
     * Create an instance of {@link AccountsType }
     */
    public AccountsType createAccountsType()
    {
        return new AccountsType();
    }

    /**
     * Create an instance of {@link PersonalIdentityType }
     */
    public PersonalIdentityType createPersonalIdentityType()
    {
        return new PersonalIdentityType();
    }

    /**
     * Create an instance of {@link AccountType.Bank }
     */
    public AccountType.Bank createAccountTypeBank()
    {
        return new AccountType.Bank();
    }

    /**
     * Create an instance of {@link PersonType.PlaceOfEmployment }
     */
    public PersonType.PlaceOfEmployment createPersonTypePlaceOfEmployment()
    {
        return new PersonType.PlaceOfEmployment();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PayeeType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/ebpp/055/Organization", name = "Payee")
    public JAXBElement<PayeeType> createPayee(PayeeType value)
    {
        // Wrapping the value under the Payee name lets it be marshalled as a top-level Payee
        // element. A null scope marks the element as global. The value is passed through
        // unchanged, including null.
        return new JAXBElement<>(_Payee_QNAME, PayeeType.class, null, value);
    }

}
