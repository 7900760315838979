/*
 * Maps a row of the ACCOUNTS table to a JPA entity holding an account number, a kind, a bank with
 * its own BIK column, optional links to three provider entities and a set of services. Equality
 * spans two models: another Account matches by its generated guid, while a catalog AccountType
 * matches by account number and bank. toAccountType converts the other way, and the static
 * findFoPayee looks up the stored account matching a catalog account and payee through a named
 * query.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;

@Entity
@Table(name = "ACCOUNTS")
public class Account implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "system-uuid")
    private String guid;
    private String account;
    private Integer kind;

    /**
     * Persisting or merging an account also persists or merges its bank, so a new Bank set here
     * needs no separate save.
     */
    @ManyToOne(
            fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE}
    )
    private Bank bank;

    /**
     * Written only through setBankBik; no getter reads it back in this class.
     */
    @Column(name = "BANK_BIK")
    private String bankBik;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CPP_GUID")
    private CpProvider cpProvider;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SP_GUID")
    private ServicesProvider servicesProvider;

    /**
     * The Service side owns the relation through its account field, and only refresh cascades, so
     * saving an account never saves its services.
     */
    @OneToMany(mappedBy = "account", cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    private Set<Service> services;

    private static final String BIK_QUERY_PARAM = "bik";

    private static final String ACCOUNT_QUERY_PARAM = "acc";

    private static final String INN_QUERY_PARAM = "inn";

    private static final String QUERY_FIND_SERVICE_PROVIDER_ACCOUNT = "Account.findSPAccount";

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setBankBik(String bankBik) {
        this.bankBik = bankBik;
    }

    public BsProvider getBsProvider() {
        return bsProvider;
    }

    public void setBsProvider(BsProvider bsProvider) {
        this.bsProvider = bsProvider;
    }

    public CpProvider getCpProvider() {
        return cpProvider;
    }

    public void setCpProvider(CpProvider cpProvider) {
        this.cpProvider = cpProvider;
    }

    public ServicesProvider getServicesProvider() {
        return servicesProvider;
    }

    public void setServicesProvider(ServicesProvider servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    public Set<Service> getServices() {
        return services;
    }

    public void setServices(Set<Service> services) {
        this.services = services;
    }

    /**
     * Для внутреннего использования в equals(Object obj)
     * Проверяет на эквивалентность с объектом {@link AccountType}
     *
     * @param acc
     *         - счет в каталоге услуг
     */
    private boolean equals(AccountType acc) {
        // Both the account number and the bank must match, and the bank comparison is delegated to
        // Bank.equals with the catalog bank object.
        if (!this.account.equals(acc.getAccountNumber()))
            return false;
        if (!this.bank.equals(acc.getBank()))
            return false;
        return true;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;

        if (obj instanceof Account) {
            // Equality by guid alone; an account without a guid equals only itself.
            return this.guid != null && this.guid.equals(((Account) obj).guid);
        }

        /**
         * Возможно объект из Каталога услуг?
         */
        if (obj instanceof AccountType) {
            return equals((AccountType) obj);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals for Account arguments: equal guids give equal hashes, and every
        // guid-less account hashes to 0 while equal only to itself.
        return guid == null ? 0 : guid.hashCode();
    }

    /**
     * Возвращает {@link AccountType} с номером счета, банком и видом этого счета
     */
    public AccountType toAccountType() {
        AccountType res = new AccountType();
        res.setAccountNumber(this.account);


        // The bank is converted by Bank.toAccountTypeBank, so a bank must be set before calling
        // this method.
        res.setBank(this.bank.toAccountTypeBank());

        // kind is optional, so a null kind leaves the catalog kind unset; a kind of 3 becomes
        // BigInteger 3.
        if (this.kind != null)
            res.setKind(BigInteger.valueOf(this.kind));

        return res;
    }

    /**
     * Находит расчетный счет поставщика услуг по параметрам получателя платежа {@link PayeeType}
     *
     * @param em
     *         - JPA EntityManager
     * @param acc
     *         - расчетный счет из каталога услуг
     * @param payee
     *         - получатель платежа
     *
     * @return {@link Account} - расчетный счет поставщика услуг, либо null
     */
    public static Account findFoPayee(EntityManager em, AccountType acc, PayeeType payee) {

        // The query receives three parameters: the payee INN, the catalog account number, and the
        // BIK of the catalog account's bank.
        Query findSPAccount = em.createNamedQuery(QUERY_FIND_SERVICE_PROVIDER_ACCOUNT);
        List<?> accounts = findSPAccount
                .setParameter(INN_QUERY_PARAM, payee.getINN()) // ИНН поставщика услуг
                .setParameter(ACCOUNT_QUERY_PARAM, acc.getAccountNumber())
                .setParameter(BIK_QUERY_PARAM, acc.getBank().getBIK()) // БИК банка
                .getResultList();
        // An empty result gives null; with several matches, the first row in the query's result
        // order is returned.
        return accounts.isEmpty() ? null : (Account) accounts.get(0);
    }

}
