/*
 * Finds or creates the ServicesProvider for a catalog payee and brings its contacts, addresses and
 * accounts up to date. It also remembers the current account. One constructor reads the provider
 * and account of an existing Service. The payee constructors first look the provider up by INN and
 * name. A new provider is created with empty collections and filled from the payee. A found
 * provider has all its contacts and addresses removed through the EntityManager and rebuilt, while
 * its accounts are merged. In both cases the identity fields are then overwritten from the payee.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.AddressKindType;
import com.valritix.ebpp.doc.catalog.client.AddressType;
import com.valritix.ebpp.doc.catalog.client.AddressesType;
import com.valritix.ebpp.doc.catalog.client.ContactInfoType;
import com.valritix.ebpp.doc.catalog.client.ContactsType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.persistence.EntityManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServicesProviderHelper {

    private final static Logger log = LoggerFactory.getLogger(ServicesProviderHelper.class);

    private final static int CURRENT_ACCOUNT = 0x01;
    /**
     * Value written to isActive for each newly created provider.
     */
    private final static int IS_ACTIVE = 0x01;

    private ServicesProvider serviceProvider;
    /**
     * Holds the account that addAccounts handled last. In the payee constructors it stays null
     * when the payee has no accounts.
     */
    private Account account = null;

    public ServicesProviderHelper(Service service) {

        this.serviceProvider = service.getServicesProvider();

        this.account = service.getAccount();
    }

    public ServicesProviderHelper(EntityManager em, PayeeType payee) {

        // The lookup passes INN and name, with null for the middle criterion.
        serviceProvider = ServicesProvider.find(em,
                payee.getINN(),
                null,
                payee.getName());

        if (serviceProvider == null) {

            // The collections are set first because the add methods append to getContacts(),
            // getAddresses() and getAccounts().
            serviceProvider = new ServicesProvider();
            serviceProvider.setAccounts(new HashSet<Account>());
            serviceProvider.setAddresses(new HashSet<Address>());
            serviceProvider.setContacts(new HashSet<Contact>());
            serviceProvider.setIsActive(IS_ACTIVE);

            addPayeeContacts(payee.getContacts());

            addPayeeAddresses(payee.getAddresses());

            addAccounts(em, payee, payee.getAccounts());

        } else {
            ContactsType payeeContacts = payee.getContacts();
            updatePayeeContacts(em, payeeContacts);

            AddressesType payeeAddresses = payee.getAddresses();
            updatePayeeAddresses(em, payeeAddresses);

            AccountsType payeeAccounts = payee.getAccounts();
            addAccounts(em, payee, payeeAccounts);

        }

        // Runs in both branches, so a found provider takes on the payee's latest identity values.
        this.serviceProvider.setInn(payee.getINN());
        this.serviceProvider.setKpp(payee.getKPP());
        this.serviceProvider.setName(payee.getName());
        this.serviceProvider.setOgrn(payee.getOGRN());
        this.serviceProvider.setOkato(payee.getOKATO());
    }

    /**
     * Like the two-argument constructor, but a missing provider is also searched for among the
     * catalog's services, and isDuplicate is applied only to a newly created provider.
     */
    public ServicesProviderHelper(EntityManager em, PayeeType payee, int isDuplicate, Catalog catalog) {
        serviceProvider = ServicesProvider.find(em,
                payee.getINN(),
                null,
                payee.getName());
        if (serviceProvider == null && catalog != null) {
            // ищем поставщика услуг среди услуг каталога по ИНН
            for (Service service : catalog.getServices()) {
                ServicesProvider sp = service.getServicesProvider();
                // The loop does not break, so when several services' providers share the INN, the
                // last one in iteration order is kept. The INN match is exact.
                if (sp.getInn() != null && sp.getInn().equals(payee.getINN())) {
                    serviceProvider = sp;
                }
            }
        }
        if (serviceProvider == null) {
            serviceProvider = new ServicesProvider();
            serviceProvider.setAccounts(new HashSet<Account>());
            serviceProvider.setAddresses(new HashSet<Address>());
            serviceProvider.setContacts(new HashSet<Contact>());
            serviceProvider.setIsActive(IS_ACTIVE);
            serviceProvider.setIsDuplicate(isDuplicate);
            addPayeeContacts(payee.getContacts());

            addPayeeAddresses(payee.getAddresses());

            addAccounts(em, payee, payee.getAccounts());

        } else {
            ContactsType payeeContacts = payee.getContacts();
            updatePayeeContacts(em, payeeContacts);

            AddressesType payeeAddresses = payee.getAddresses();
            updatePayeeAddresses(em, payeeAddresses);

            AccountsType payeeAccounts = payee.getAccounts();
            addAccounts(em, payee, payeeAccounts);

        }

        this.serviceProvider.setInn(payee.getINN());
        this.serviceProvider.setKpp(payee.getKPP());
        this.serviceProvider.setName(payee.getName());
        this.serviceProvider.setOgrn(payee.getOGRN());
        this.serviceProvider.setOkato(payee.getOKATO());
    }

    /**
     * Every existing contact is removed through em and a new empty set is installed before
     * rebuilding from the payee. A payee without contacts therefore leaves the provider with none.
     */
    private void updatePayeeContacts(EntityManager em, ContactsType payeeContacts) {
        for (Contact contact : serviceProvider.getContacts()) {
            em.remove(contact);
        }

        serviceProvider.setContacts(new HashSet<Contact>());

        addPayeeContacts(payeeContacts);
    }

    private void updatePayeeAddresses(EntityManager em, AddressesType payeeAddresses) {
        for (Address address : serviceProvider.getAddresses()) {
            em.remove(address);
        }

        serviceProvider.setAddresses(new HashSet<Address>());

        addPayeeAddresses(payeeAddresses);
    }

    /**
     * Returns early on a null or empty list. Each contact gets a random GUID and is linked both
     * ways with the provider.
     */
    private void addPayeeContacts(ContactsType payeeContacts) {
        if (payeeContacts == null || payeeContacts.getContact() == null || payeeContacts.getContact().isEmpty()) {
            return;
        }

        List<ContactInfoType> list = payeeContacts.getContact();

        for (ContactInfoType contactType : list) {

            Contact contact = new Contact();
            contact.setGuid(UUID.randomUUID().toString());
            contact.setCommentary(contactType.getComment());
            contact.setKind(contactType.getKind());
            contact.setValue(contactType.getValue());
            contact.setServicesProvider(this.serviceProvider);

            this.serviceProvider.getContacts().add(contact);
        }
    }

    private void addPayeeAddresses(
            AddressesType payeeAddresses) {
        if (payeeAddresses == null || payeeAddresses.getAddress() == null || payeeAddresses.getAddress().isEmpty()) {
            return;
        }

        List<AddressType> list = payeeAddresses.getAddress();

        for (AddressType addressType : list) {

            Address address = new Address();
            address.setGuid(UUID.randomUUID().toString());
            address.setKind(Integer.valueOf(addressType.getKind()));
            address.setVisible(addressType.getView());
            address.setDescr(addressType.getComment());

            // The Address is new here, so this check creates the field set before any field is
            // added.
            if (address.getAddressFields() == null) {
                address.setAddressFields(new HashSet<AddressField>());
            }

            List<AddressType.AddressField> addressFieldList = addressType.getAddressField();
            for (AddressType.AddressField addressField : addressFieldList) {
                AddressField mAddressField = new AddressField();
                mAddressField.setGuid(UUID.randomUUID().toString());
                AddressKindType type = addressField.getType();
                mAddressField.setKind(type.value());
                mAddressField.setValue(addressField.getValue());
                mAddressField.setAddress(address);

                address.getAddressFields().add(mAddressField);
            }


            address.setServicesProvider(this.serviceProvider);
            this.serviceProvider.getAddresses().add(address);
        }
    }

    /**
     * Does nothing on a null list, which leaves account unchanged. Each payee account is looked up
     * with Account.findFoPayee. A found account only has its kind updated when one is given. A new
     * account gets a random GUID, its number and kind, and a bank found by BIK, or else a new Bank
     * persisted at once. this.account is reassigned on every pass, so the last account in the list
     * becomes the current one.
     */
    private void addAccounts(
            EntityManager em,
            PayeeType payee, AccountsType payeeAccounts) {
        if (payeeAccounts == null) {
            return;
        }

        for (AccountType payeeAccount : payeeAccounts.getAccount()) {

            Account account = Account.findFoPayee(em, payeeAccount, payee);

            if (account == null) {

                account = new Account();
                account.setGuid(UUID.randomUUID().toString());
                account.setAccount(payeeAccount.getAccountNumber());
                if (payeeAccount.getKind() != null) {
                    account.setKind(payeeAccount.getKind().intValue());
                }

                Bank existBank = Bank.find(em,
                        payeeAccount.getBank().getBIK());

                account.setBank(existBank);

                if (existBank == null) {

                    Bank bank = new Bank(payeeAccount.getBank());
                    em.persist(bank);

                    account.setBank(bank);
                }

                account.setServicesProvider(this.serviceProvider);
                this.serviceProvider.getAccounts().add(account);
            } else {
                if (payeeAccount.getKind() != null) {
                    account.setKind(payeeAccount.getKind().intValue());
                }
            }

            this.account = account;
        }
    }

    public ServicesProvider getServicesProvider() {
        return serviceProvider;
    }

    public Account getCurrentAccount() {
        return this.account;
    }

    /**
     * Overloads rather than overrides Object.equals and delegates the comparison to
     * ServicesProvider.equals with the payee.
     */
    public boolean equals(PayeeType payee) {
        return serviceProvider.equals(payee);
    }

}
