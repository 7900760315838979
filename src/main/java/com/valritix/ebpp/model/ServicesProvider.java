/*
 * Maps a provider row of the SERVICES_PROVIDERS table, with its accounts, addresses, contacts,
 * services, certificates and tenant assignments, and offers static lookups through named queries.
 * create(...) first calls find(em, payee) and, only when that throws NoResultException, builds a
 * fresh unsaved provider; either way it then adds an Account for each payee account that
 * Account.findFoPayee cannot locate. Every method works through the EntityManager passed in.
 * create persists only newly built Bank rows itself, so the returned provider and any new accounts
 * are saved when the provider is later persisted or merged, which cascades to accounts.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.model.customizers.SpProviderHistoryCustomizer;
import com.valritix.ebpp.model.rbac.TenantAssignment;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NoResultException;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.eclipse.persistence.annotations.Customizer;

/**
 * The persistent class for the "SERVICES_PROVIDERS" database table.
 *
 */
@Entity
@Table(name = "SERVICES_PROVIDERS")
@Customizer(SpProviderHistoryCustomizer.class)
public class ServicesProvider implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Название параметра запроса, в котором хранится значение ИНН
     */
    private static final String INN_QUERY_PARAM = "inn";

    /**
     * Название параметра запроса, в котором хранится имя поставщика услуг
     */
    private static final String NAME_QUERY_PARAM = "name";

    /**
     * Запрос на поиск поставщика услуг по ИНН
     */
    private final static String QUERY_FIND_SERVICE_PROVIDER = "ServiceProvider.find";

    /**
     * Запрос на поиск поставщика услуг по имени
     */
    private final static String QUERY_FIND_SERVICE_PROVIDER_BY_NAME = "ServiceProvider.findByName";

    /**
     * Запрос на поиск всех поставщиков услуг
     */
    private final static String QUERY_FIND_ALL_SERVICE_PROVIDER = "ServiceProvider.findAll";

    /**
     * The generator is named here, but create(...) assigns a random UUID string itself before the
     * entity is ever persisted.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    private String guid;

    private String inn;

    private String kpp;

    private String name;

    private String ogrn;

    private String okato;

    private String oktmo;

    @Column(name = "EBPP_ID")
    private String ebppId;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REG_DATE")
    private Date regDate;

    /**
     * Loaded lazily, so reading it outside an open persistence context may fail depending on the
     * provider's lazy-loading support.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;

    @Column(name = "IS_ACTIVE")
    private int isActive;

    @Column(name = "IS_DUPLICATE")
    private int isDuplicate;

    //признак "ИП"
    @Basic
    @Column(name = "IS_INDIV_ENTREPRENEUR")
    private Boolean isIndivEntrepreneur;

    /**
     * Cascade ALL means persisting or merging the provider also writes the Account objects that
     * create(...) adds to this set.
     */
    @OneToMany(mappedBy = "servicesProvider", cascade = CascadeType.ALL)
    private Set<Account> accounts;

    @OneToMany(mappedBy = "servicesProvider", cascade = CascadeType.ALL)
    private Set<Address> addresses;

    @OneToMany(mappedBy = "servicesProvider", cascade = CascadeType.ALL)
    private Set<Contact> contacts;

    /**
     * Only MERGE and REFRESH cascade here, so persisting a new provider does not persist new
     * Service objects and removing the provider does not remove its services.
     */
    @OneToMany(mappedBy = "servicesProvider", cascade = {CascadeType.MERGE, CascadeType.REFRESH})
    private Set<Service> services;

    /**
     * No join column is named, so the default foreign-key column name applies and the region is
     * fetched eagerly, the ManyToOne default.
     */
    @ManyToOne
    private Region region;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DEPARTMENT_GUID")
    private Department department;

    @OneToMany(mappedBy = "servicesProvider", cascade = CascadeType.ALL)
    private Set<SpCertificate> certificates;

    /**
     * With orphanRemoval, taking an assignment out of this set deletes its row on flush, not just
     * the link.
     */
    @OneToMany(mappedBy = "servicesProvider", fetch = FetchType.LAZY, orphanRemoval = true, cascade = CascadeType.ALL)
    private Set<TenantAssignment> tenantAssignments;

    @Basic
    @Column(name = "NOTE")
    private String note;

    public ServicesProvider() {
    }

    /**
     * Создать поставщика услуг
     * @param em EntityManager
     * @param payee данные о поставщике услуг
     * @return Поставщик услуг(существующий или созданный)
     */
    public static ServicesProvider create(EntityManager em, PayeeType payee) {
        ServicesProvider res;
        try {
            // The single-result lookup throws NoResultException when nothing matches, which sends
            // control to the creation branch; if several rows match, NonUniqueResultException is
            // not caught and leaves this method.
            res = find(em, payee);
        } catch (NoResultException e) {
            res = new ServicesProvider();
            // The new provider gets its key here and is not persisted, so a later persist or merge
            // by the holder of the result is what stores it.
            res.setGuid(UUID.randomUUID().toString());
            res.setInn(payee.getINN());
            res.setKpp(payee.getKPP());
            res.setName(payee.getName());
            // A fresh empty set lets the loop below add accounts; a provider found in the database
            // keeps its mapped collection instead.
            res.setAccounts(new HashSet<Account>());
        }
        // When the payee carries no accounts block, the loop is skipped and the provider comes
        // back with no account changes.
        AccountsType payeeAccounts = payee.getAccounts();
        if (payeeAccounts != null) {
            for (AccountType payeeAccount : payeeAccounts.getAccount()) {
                try {
                    // The returned account is discarded: only a NoResultException matters, and
                    // accounts already stored are neither updated nor re-added.
                    Account.findFoPayee(em, payeeAccount, payee);
                } catch (NoResultException e) {
                    Account account = new Account();
                    account.setGuid(UUID.randomUUID().toString());
                    account.setAccount(payeeAccount.getAccountNumber());
                    // The payee's kind value is narrowed to an int for the account.
                    account.setKind(payeeAccount.getKind().intValue());
                    try {
                        // If Bank.find returns null instead of throwing, the account ends up with
                        // no bank and no BIK.
                        Bank existBank = Bank.find(em, payeeAccount.getBank().getBIK());
                        account.setBank(existBank);
                        if(existBank != null) {
                            account.setBankBik(existBank.getBik());
                        }
                    } catch (NoResultException e1) {
                        // An unknown bank is built from the payee's bank data and persisted at
                        // once, so the account refers to a managed Bank rather than a transient
                        // one.
                        Bank bank = new Bank(payeeAccount.getBank());
                        em.persist(bank);
                        account.setBank(bank);
                        if(bank != null) {
                            account.setBankBik(bank.getBik());
                        }
                    }
                    // The account owns the relation through mappedBy, so this setter fills the
                    // foreign key; adding to the set keeps the in-memory collection in step and
                    // lets the cascade reach the account.
                    account.setServicesProvider(res);
                    res.getAccounts().add(account);
                }
            }
        }
        return res;
    }

    /**
     * Найти поставщика услуг по информации по платежу.
     * @param em EntityManager
     * @param payee данные о поставщике услуг
     * @return существующий поставщик услуг
     * @throws NoResultException если поставщик услуг не найден
     */
    public static ServicesProvider find(EntityManager em, PayeeType payee) throws NoResultException {
        // A non-null INN always picks the INN query, even if it is empty; the name is used only
        // when the INN is null.
        if (payee.getINN() != null) {
            return (ServicesProvider) em.createNamedQuery(QUERY_FIND_SERVICE_PROVIDER)
                    .setParameter(INN_QUERY_PARAM, payee.getINN())
                    .getSingleResult();
        } else {
            return (ServicesProvider) em.createNamedQuery(QUERY_FIND_SERVICE_PROVIDER_BY_NAME)
                    .setParameter(NAME_QUERY_PARAM, payee.getName())
                    .getSingleResult();
        }
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOgrn() {
        return ogrn;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    public int getIsDuplicate() {
        return isDuplicate;
    }

    public void setIsDuplicate(int isDuplicate) {
        this.isDuplicate = isDuplicate;
    }

    public Set<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(Set<Account> accounts) {
        this.accounts = accounts;
    }

    public Set<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(Set<Address> addresses) {
        this.addresses = addresses;
    }

    public Set<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(Set<Contact> contacts) {
        this.contacts = contacts;
    }

    public Set<Service> getServices() {
        return services;
    }

    public void setServices(Set<Service> services) {
        this.services = services;
    }

    public String getOkato() {
        return okato;
    }

    public void setOkato(String okato) {
        this.okato = okato;
    }

    public String getOktmo() {
        return oktmo;
    }

    public void setOktmo(String oktmo) {
        this.oktmo = oktmo;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public BsProvider getBsProvider() {
        return bsProvider;
    }

    public void setBsProvider(BsProvider bsProvider) {
        this.bsProvider = bsProvider;
    }

    public Date getRegDate() {
        return regDate;
    }

    public void setRegDate(Date regDate) {
        this.regDate = regDate;
    }

    public String getEbppId() {
        return ebppId;
    }

    public void setEbppId(String ebppId) {
        this.ebppId = ebppId;
    }

    public Set<SpCertificate> getCertificates() {
        return certificates;
    }

    public void setCertificates(Set<SpCertificate> certificates) {
        this.certificates = certificates;
    }

    public Set<TenantAssignment> getTenantAssignments() {
        return tenantAssignments;
    }

    public void setTenantAssignments(Set<TenantAssignment> tenantAssignments) {
        this.tenantAssignments = tenantAssignments;
    }

    public Boolean getIsIndivEntrepreneur() {
        return isIndivEntrepreneur;
    }

    public void setIsIndivEntrepreneur(Boolean isIndivEntrepreneur) {
        this.isIndivEntrepreneur = isIndivEntrepreneur;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Parameter and query names used only by the four-argument find below.
     */
    private static final String KPP_QUERY_PARAM = "kpp";
    private static final String QUERY_FIND_SERVICE_PROVIDER_UNP =
            "ServiceProvider.findOnlyByInn";
    private final static String QUERY_FIND_SP_BY_INN_AND_KPP =
            "ServiceProvider.findByInnAndKpp";
    private final static String QUERY_FIND_SERVICE_PROVIDER_BY_NAME_UNP = "ServiceProvider.findByNameUNP";


    /**
     * <pre>
     * Находим сервис-провайдера по набору данных от плательщика.
     * Если payeeINN и payeeKPP не пустые, то поиск осуществляется по связке payeeINN и payeeKPP
     * Если пуст только payeeKPP, то поиск осуществляется только по payeeINN
     * Если payeeINN пустой, то поиск осуществляется по payeeName
     * </pre>
     *
     * @param em        EntityManager
     * @param payeeINN  ИНН поставщика услуг
     * @param payeeKPP  КПП поставщика услуг
     * @param payeeName название поставщика услуг
     * @return первый найденный объект ServicesProvider или null, если поставщик услуг не найден
     */
    public static ServicesProvider find(EntityManager em,
                                        String payeeINN, String payeeKPP, String payeeName)
            throws NoResultException {
        // Unlike the PayeeType lookup, this one uses getResultList, which yields an empty list
        // rather than throwing, so a missing provider gives null despite the throws clause.
        List res = null;
        // Choice of query: INN "A" with KPP "B" searches by both; INN "A" with KPP null searches
        // by INN only; INN null searches by name whatever the KPP is.
        if (payeeINN != null && payeeKPP != null) {
            res = em.createNamedQuery(QUERY_FIND_SP_BY_INN_AND_KPP)
                    .setParameter(INN_QUERY_PARAM, payeeINN)
                    .setParameter(KPP_QUERY_PARAM, payeeKPP)
                    .getResultList();
        } else if (payeeINN != null) {
            res = em.createNamedQuery(QUERY_FIND_SERVICE_PROVIDER_UNP)
                    .setParameter(INN_QUERY_PARAM, payeeINN)
                    .getResultList();
        } else {
            res = em.createNamedQuery(QUERY_FIND_SERVICE_PROVIDER_BY_NAME_UNP)
                    .setParameter(NAME_QUERY_PARAM, payeeName)
                    .getResultList();
        }
        // When several providers match, whichever the named query lists first is returned; an
        // empty list becomes null.
        return res == null || res.isEmpty() ? null : (ServicesProvider) res.get(0);
    }

    /**
     * An overload taking PayeeType, not an override of Object.equals, so collections and
     * equals(Object) calls never use it.
     */
    public boolean equals(PayeeType payee) {
        // Both INN and KPP must be non-null on this provider and equal to the payee's; a provider
        // with KPP null never matches, even a payee whose KPP is also null, while the name plays
        // no part.
        if (payee == null) {
            return false;
        } else if (this.inn != null && this.inn.equals(payee.getINN())
                && this.kpp != null && this.kpp.equals(payee.getKPP())) {
            return true;
        }
        return false;
    }
}
