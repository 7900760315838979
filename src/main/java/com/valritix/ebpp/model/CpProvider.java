/*
 * Maps one provider organisation onto the CP_PROVIDERS table as a JPA entity, together with its
 * child collections, its many-to-one links and a self-reference to a principal provider. The
 * public getters and setters forward to the _persistence_get_/_persistence_set_ methods. Each of
 * those first makes sure the attribute is fetched, then reports the change to the registered
 * listener, so EclipseLink can track edits and load partial objects on demand. The principal link
 * is kept in step with a separate value holder so that it can load lazily. A few helper methods
 * read the provider's roles and activity flags from the CpOrgsTypesConfig rows.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.model.customizers.CpProviderHistoryCustomizer;
import com.valritix.ebpp.model.rbac.TenantAssignment;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.collections.Closure;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.eclipse.persistence.annotations.Customizer;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.jpa.rs.metadata.model.Link;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * The persistent class for the CP_PROVIDERS database table.
 */
@Entity
@NamedQueries({
        // Returns only the isActive column of the config row that matches both the provider guid
        // and the type id. With no matching row the result is empty, so callers must handle an
        // empty result list.
        @NamedQuery(
                name = "CpProvider.findStatus",
                query = "select o.isActive from CpOrgsTypesConfig o where o.cpProvider.guid=:cppGuid and o.id.typeId=:code"
        ),
        @NamedQuery(name = "CpProvider.findActiveByInnKpp",
                query = "select distinct o from CpProvider o, in (o.cpOrgsTypesConfigs) c where o.inn=:inn and o.kpp=:kpp and c.isActive in (0, 1)")
})
@Table(name = "CP_PROVIDERS")
@Customizer(CpProviderHistoryCustomizer.class)
public class CpProvider implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {
    private static final long serialVersionUID = 1L;

    // There is no generation strategy, so the guid must be set before the entity is persisted. The
    // other entities' queries look the provider up through it, as the cppGuid parameter of
    // findStatus shows.
    @Id
    private String guid;

    @Column(name = "EBPP_ID")
    private String ebppId;

    private String inn;

    // This primitive is the whole provider's flag. Activity per organisation type lives in the
    // CpOrgsTypesConfig rows and is read by getIsActive(String). Because the field is an int, a
    // NULL column value cannot be represented here.
    @Column(name = "IS_ACTIVE")
    private int isActive;

    private String kpp;

    private String name;

    private String ogrn;

    @Column(name = "ORG_TYPE")
    private String orgType;


    private String bik;

    private String tofk;

    @Column(name = "UBP_CODE")
    private String ubpCode;


    @Temporal(TemporalType.DATE)
    @Column(name = "REG_DATE")
    private Date regDate;

    // chkDs and chkCf are Integer rather than int, so a NULL column value stays null. Unboxing one
    // of them into an int without a null check throws.
    @Column(name = "CHK_DS")
    private Integer chkDs;

    @Column(name = "CHK_CF")
    private Integer chkCf;

    // This field is a Boolean wrapper, so it has three states, and getIsIndivEntrepreneur can
    // return null as well as true or false.
    @Basic
    @Column(name = "IS_INDIV_ENTREPRENEUR")
    private Boolean isIndivEntrepreneur;

    // With CascadeType.ALL, persisting, merging or removing the provider also applies to its
    // accounts. The Account side owns the cpProvider foreign key, so adding an Account to this set
    // without setting its cpProvider writes no link.
    @OneToMany(mappedBy = "cpProvider", cascade = CascadeType.ALL)
    private Set<Account> accounts;

    @OneToMany(mappedBy = "cpProvider", cascade = CascadeType.ALL)
    private Set<Address> addresses;

    @OneToMany(mappedBy = "cpProvider", cascade = CascadeType.ALL)
    private Set<BspConnection> bspConnections;

    // Catalogs cascade only on persist, merge and refresh. Removing the provider does not remove
    // its catalogs, so the catalog rows must be dealt with first or the delete may hit their
    // foreign key.
    @OneToMany(mappedBy = "cpProvider", cascade = {
            CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    private Set<Catalog> catalogs;

    @OneToMany(mappedBy = "cpProvider", cascade = CascadeType.ALL)
    private Set<Contact> contacts;

    @OneToMany(mappedBy = "cpProvider", cascade = CascadeType.ALL)
    private Set<CppCategory> cppCategories;

    @OneToMany(mappedBy = "cpProvider", cascade = CascadeType.ALL)
    private Set<CpCertificate> certificates;

    // There is no fetch type, so JPA's default EAGER loading for many-to-one applies and the
    // region is read together with the provider.
    @ManyToOne
    private Region region;

    @ManyToOne
    @JoinColumn(name = "TEST_RESULT_ID")
    private TestResult testResult;


    // There is no cascade, so test comments have to be persisted and removed on their own. Their
    // lifecycle does not follow the provider's.
    @OneToMany(mappedBy = "cpProvider", fetch = FetchType.LAZY)
    private Set<TestComment> testComments;

    @OneToMany(mappedBy = "cpProvider", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Set<HistoryChStatus> historyChStatuses;

    @ManyToOne
    @JoinColumn(name = "SYS_ADM_GUID")
    private SysAdmin sysAdmin;

    // Links organisation types through the CP_ORGS_TYPES_CONFIG join table and is read by
    // is(String). Cascade covers only persist and merge, so removing the provider does not remove
    // the CpOrgType entities.
    @ManyToMany(fetch = FetchType.LAZY, cascade = {
            CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(name = "CP_ORGS_TYPES_CONFIG", joinColumns = @JoinColumn(name = "CPP_GUID"),
            inverseJoinColumns = @JoinColumn(name = "TYPE_ID"))
    private Set<CpOrgType> cpOrgTypes;


    @OneToMany(mappedBy = "cpProvider", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<UiOrgRole> uiOrgRoles;

    // Config rows for each organisation type. They carry the isActive flag and the type code that
    // getIsActive(String), getActiveRoles, getRoles and getRolesOrgId read. The collection is
    // lazy, so the helpers that iterate it need an open persistence context or data that has
    // already been loaded.
    @OneToMany(mappedBy = "cpProvider", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Set<CpOrgsTypesConfig> cpOrgsTypesConfigs;


    // This side owns PRINCIPAL_ID. Any change to who a provider's principal is has to be written
    // here, through setPrincipal, for the foreign key to change. The field itself is kept in step
    // with _persistence_principal_vh.
    @ManyToOne(cascade = {
            CascadeType.PERSIST,
            CascadeType.MERGE}, fetch = FetchType.LAZY)
    @JoinColumn(name = "PRINCIPAL_ID")
    private CpProvider principal;

    // This is the inverse side of principal. Adding a provider to this set alone does not update
    // its PRINCIPAL_ID; the subordinate's setPrincipal must be called as well.
    @OneToMany(mappedBy = "principal", cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
    private Set<CpProvider> subordinates;

    // orphanRemoval means that dropping an assignment from this set deletes its row at flush.
    // Replacing the whole set through setTenantAssignments can therefore delete every assignment
    // that is no longer referenced.
    @OneToMany(mappedBy = "cpProvider", fetch = FetchType.LAZY,
            orphanRemoval = true, cascade = CascadeType.ALL)
    private Set<TenantAssignment> tenantAssignments;


    @Basic
    @Column(name = "NOTE")
    private String note;


    // Stored as an int, so a NULL column value cannot be represented. _persistence_set also
    // unboxes its argument, which means a null value passed for this attribute throws
    // NullPointerException.
    @Column(name = "IS_DUPLICATE")
    private int isDuplicate;

    @Column(name = "UNIFO_SENDER_ID")
    private String unifoSenderId;

    @Column(name = "UNIFO_SENDER_ROLE")
    private String unifoSenderRole;

    // Every public accessor goes through its _persistence_get_ or _persistence_set_ counterpart
    // instead of touching the field. This lets unfetched attributes load and change events fire;
    // code that assigns a field directly bypasses both.
    public Set<CpOrgsTypesConfig> getCpOrgsTypesConfigs() {
        return _persistence_get_cpOrgsTypesConfigs();
    }

    public void setCpOrgsTypesConfigs(Set<CpOrgsTypesConfig> cpOrgsTypesConfigs) {
        this._persistence_set_cpOrgsTypesConfigs(cpOrgsTypesConfigs);
    }

    public Set<CpCertificate> getCertificates() {
        return _persistence_get_certificates();
    }

    public void setCertificates(Set<CpCertificate> certificates) {
        this._persistence_set_certificates(certificates);
    }


    // A no-argument constructor is required for JPA instantiation. _persistence_new also uses it
    // to create blank instances.
    public CpProvider() {
    }

    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        this._persistence_set_guid(guid);
    }

    public String getEbppId() {
        return _persistence_get_ebppId();
    }

    public void setEbppId(String ebppId) {
        this._persistence_set_ebppId(ebppId);
    }

    public String getInn() {
        return _persistence_get_inn();
    }

    public void setInn(String inn) {
        this._persistence_set_inn(inn);
    }

    // This overload returns the provider-level IS_ACTIVE column. The String overload further down
    // looks at the per-type config rows instead.
    public int getIsActive() {
        return _persistence_get_isActive();
    }

    public void setIsActive(int isActive) {
        this._persistence_set_isActive(isActive);
    }

    public String getKpp() {
        return _persistence_get_kpp();
    }

    public void setKpp(String kpp) {
        this._persistence_set_kpp(kpp);
    }

    public String getName() {
        return _persistence_get_name();
    }

    public void setName(String name) {
        this._persistence_set_name(name);
    }

    public String getOgrn() {
        return _persistence_get_ogrn();
    }

    public void setOgrn(String ogrn) {
        this._persistence_set_ogrn(ogrn);
    }

    public String getOrgType() {
        return _persistence_get_orgType();
    }

    public void setOrgType(String orgType) {
        this._persistence_set_orgType(orgType);
    }

    public Set<Account> getAccounts() {
        return _persistence_get_accounts();
    }

    public void setAccounts(Set<Account> accounts) {
        this._persistence_set_accounts(accounts);
    }

    public Set<Address> getAddresses() {
        return _persistence_get_addresses();
    }

    public void setAddresses(Set<Address> addresses) {
        this._persistence_set_addresses(addresses);
    }

    public Set<BspConnection> getBspConnections() {
        return _persistence_get_bspConnections();
    }

    public void setBspConnections(Set<BspConnection> bspConnections) {
        this._persistence_set_bspConnections(bspConnections);
    }

    public Set<Catalog> getCatalogs() {
        return _persistence_get_catalogs();
    }

    public void setCatalogs(Set<Catalog> catalogs) {
        this._persistence_set_catalogs(catalogs);
    }

    public Set<Contact> getContacts() {
        return _persistence_get_contacts();
    }

    public void setContacts(Set<Contact> contacts) {
        this._persistence_set_contacts(contacts);
    }

    public Set<CppCategory> getCppCategories() {
        return _persistence_get_cppCategories();
    }

    public void setCppCategories(Set<CppCategory> cppCategories) {
        this._persistence_set_cppCategories(cppCategories);
    }


    public String getBik() {
        return _persistence_get_bik();
    }

    public void setBik(String bik) {
        this._persistence_set_bik(bik);
    }

    public Region getRegion() {
        return _persistence_get_region();
    }

    public void setRegion(Region region) {
        this._persistence_set_region(region);
    }

    public String getTofk() {
        return _persistence_get_tofk();
    }

    public void setTofk(String tofk) {
        this._persistence_set_tofk(tofk);
    }

    public String getUbpCode() {
        return _persistence_get_ubpCode();
    }

    public void setUbpCode(String ubpCode) {
        this._persistence_set_ubpCode(ubpCode);
    }

    public TestResult getTestResult() {
        return _persistence_get_testResult();
    }

    public void setTestResult(TestResult testResult) {
        this._persistence_set_testResult(testResult);
    }

    public Set<TestComment> getTestComments() {
        return _persistence_get_testComments();
    }

    public void setTestComments(Set<TestComment> testComments) {
        this._persistence_set_testComments(testComments);
    }

    public Date getRegDate() {
        return _persistence_get_regDate();
    }

    public void setRegDate(Date regDate) {
        this._persistence_set_regDate(regDate);
    }

    public Integer getChkDs() {
        return _persistence_get_chkDs();
    }

    public void setChkDs(Integer chkDs) {
        this._persistence_set_chkDs(chkDs);
    }

    public Integer getChkCf() {
        return _persistence_get_chkCf();
    }

    public void setChkCf(Integer chkCf) {
        this._persistence_set_chkCf(chkCf);
    }

    public Set<HistoryChStatus> getHistoryChStatuses() {
        return _persistence_get_historyChStatuses();
    }

    public void setHistoryChStatuses(Set<HistoryChStatus> historyChStatuses) {
        this._persistence_set_historyChStatuses(historyChStatuses);
    }

    public int getIsDuplicate() {
        return _persistence_get_isDuplicate();
    }

    public void setIsDuplicate(int isDuplicate) {
        this._persistence_set_isDuplicate(isDuplicate);
    }

    public String getUnifoSenderId() {
        return _persistence_get_unifoSenderId();
    }

    public void setUnifoSenderId(String unifoSenderId) {
        this._persistence_set_unifoSenderId(unifoSenderId);
    }

    public String getUnifoSenderRole() {
        return _persistence_get_unifoSenderRole();
    }

    public void setUnifoSenderRole(String unifoSenderRole) {
        this._persistence_set_unifoSenderRole(unifoSenderRole);
    }

    public SysAdmin getSysAdmin() {
        return _persistence_get_sysAdmin();
    }

    public void setSysAdmin(SysAdmin sysAdmin) {
        this._persistence_set_sysAdmin(sysAdmin);
    }

    public Set<CpOrgType> getCpOrgTypes() {
        return _persistence_get_cpOrgTypes();
    }

    public void setCpOrgTypes(Set<CpOrgType> cpOrgTypes) {
        this._persistence_set_cpOrgTypes(cpOrgTypes);
    }

    public CpProvider getPrincipal() {
        return _persistence_get_principal();
    }

    public void setPrincipal(CpProvider principal) {
        this._persistence_set_principal(principal);
    }

    public Set<CpProvider> getSubordinates() {
        return _persistence_get_subordinates();
    }

    public void setSubordinates(Set<CpProvider> subordinates) {
        this._persistence_set_subordinates(subordinates);
    }

    public Set<TenantAssignment> getTenantAssignments() {
        return _persistence_get_tenantAssignments();
    }

    public void setTenantAssignments(Set<TenantAssignment> tenantAssignments) {
        this._persistence_set_tenantAssignments(tenantAssignments);
    }

    // This can return null as well as a Boolean value; see the field.
    public Boolean getIsIndivEntrepreneur() {
        return _persistence_get_isIndivEntrepreneur();
    }

    public String getNote() {
        return _persistence_get_note();
    }

    public void setNote(String note) {
        this._persistence_set_note(note);
    }

    public void setIsIndivEntrepreneur(Boolean isIndivEntrepreneur) {
        this._persistence_set_isIndivEntrepreneur(isIndivEntrepreneur);
    }

    public Set<UiOrgRole> getUiOrgRoles() {
        return _persistence_get_uiOrgRoles();
    }

    public void setUiOrgRoles(Set<UiOrgRole> uiOrgRoles) {
        this._persistence_set_uiOrgRoles(uiOrgRoles);
    }

    // Answers whether any linked CpOrgType has this id. It reads cpOrgTypes, not the config rows,
    // so a type that is linked but marked inactive still counts. CollectionUtils.exists returns
    // false for a null collection.
    public boolean is(final String orgType) {
        return CollectionUtils.exists(_persistence_get_cpOrgTypes(), new Predicate() {
            @Override
            public boolean evaluate(Object o) {
                // Both sides are trimmed, so "A1 " matches "A1". A null orgType throws
                // NullPointerException here, but only once at least one type is present.
                return ((CpOrgType) o).getId().trim().equals(orgType.trim());
            }
        });
    }

    // Returns the flag of the first config row that is active and has this type code, otherwise 0.
    // The predicate admits only rows whose isActive is 1, so the result is always 1 or 0. For
    // example, a row with code "X" and isActive 2 gives getIsActive("X") == 0.
    public int getIsActive(final String orgType) {
        CpOrgsTypesConfig config = (CpOrgsTypesConfig) CollectionUtils.find(_persistence_get_cpOrgsTypesConfigs(), new Predicate() {
            @Override
            public boolean evaluate(final Object o) {
                // The null check skips null entries in the set. Unlike is(String), the code is
                // compared without trimming, so "X " does not match "X".
                if (o != null && ((CpOrgsTypesConfig) o).getIsActive() == 1 && ((CpOrgsTypesConfig) o).getCpOrgType().getCode().equals(orgType)) {
                    return true;
                }
                return false;
            }
        });

        // CollectionUtils.find returns null both for a null collection and when nothing matches,
        // and either case falls back to 0.
        return config != null ? config.getIsActive() : 0;

    }

    // Collects the type codes of config rows whose isActive is exactly 1. The list keeps one entry
    // per row, so two active rows with the same code yield that code twice, and the order follows
    // the set's iteration order.
    public List<String> getActiveRoles() {
        final ArrayList<String> activeRoles = new ArrayList<String>();
        CollectionUtils.forAllDo(_persistence_get_cpOrgsTypesConfigs(), new Closure() {
            @Override
            public void execute(Object o) {
                // Any value other than 1, including 0 and 2, leaves the row out.
                if (o != null && ((CpOrgsTypesConfig) o).getIsActive() == 1) {
                    activeRoles.add(((CpOrgsTypesConfig) o).getCpOrgType().getCode());
                }
            }
        });
        return activeRoles;
    }

    // Like getActiveRoles but with no isActive filter: every non-null config row adds its type
    // code, so inactive roles are included. A null collection yields an empty list, because
    // forAllDo does nothing on null.
    public List<String> getRoles() {
        final ArrayList<String> activeRoles = new ArrayList<String>();
        CollectionUtils.forAllDo(_persistence_get_cpOrgsTypesConfigs(), new Closure() {
            @Override
            public void execute(Object o) {
                // Only null entries are skipped. A row whose getCpOrgType() is null would throw
                // NullPointerException on the next line.
                if (o != null) {
                    activeRoles.add(((CpOrgsTypesConfig) o).getCpOrgType().getCode());
                }
            }
        });
        return activeRoles;
    }

    /**
     * Получаем список идентификаторов из записей, связывающих организацию и роль
     */
    public List<Long> getRolesOrgId() {
        // The list has one entry per non-null config row, taken from the org id part of that row's
        // composite id. A null collection yields an empty list.
        final ArrayList<Long> activeRoles = new ArrayList<Long>();
        CollectionUtils.forAllDo(_persistence_get_cpOrgsTypesConfigs(), new Closure() {
            @Override
            public void execute(Object o) {
                if (o != null) {
                    // The Long.valueOf conversion depends on the type that getOrgId returns. A row
                    // whose id is null throws NullPointerException here.
                    activeRoles.add(Long.valueOf(((CpOrgsTypesConfig) o).getId().getOrgId()));
                }
            }
        });
        return activeRoles;
    }

    // Runs on the copy made by _persistence_shallow_clone. The principal holder gets its own copy,
    // so that setting the principal on one object does not change the other. The listener, fetch
    // group, session and primary key are cleared, so the copy is detached from the original's
    // tracking state.
    public Object _persistence_post_clone() {
        // Without this copy, both objects would share one holder, and _persistence_set_principal
        // on either would rewrite the other's principal.
        if (this._persistence_principal_vh != null) {
            this._persistence_principal_vh = (WeavedAttributeValueHolderInterface) this._persistence_principal_vh.clone();
        }
        // Clearing the listener stops edits to the copy from being reported as changes to the
        // tracked original.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Object.clone copies every field by reference, so the collections and linked entities are
    // shared with the original until they are replaced.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // The class implements Cloneable, so super.clone does not throw
            // CloneNotSupportedException here. Any Throwable that does occur is passed on
            // unchanged, as shown below.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked, so the original Throwable is thrown
        // as-is without being wrapped. The declared RuntimeException return type only lets callers
        // write throw sneakyThrow(e); the method never returns normally.
        throw (T) thrown;
    }

    // Holds the identity set through _persistence_setId. It is transient and is nulled on clones,
    // so each copy must be given its id again.
    transient protected Object _persistence_primaryKey;

    // This transient field holds the cache entry assigned through _persistence_setCacheKey, and
    // _persistence_getCacheKey returns it unchanged.
    transient protected CacheKey _persistence_cacheKey;

    // Returns the stored primary key rather than guid. The two can differ until the persistence
    // layer sets the key.
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object cloneId) {
        _persistence_primaryKey = cloneId;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    // The argument is ignored; a new, empty provider is always returned.
    public Object _persistence_new(PersistenceObject newObject) {
        return new CpProvider();
    }

    // Reads a field by attribute name without fetch checks, unlike the _persistence_get_ methods.
    // Names are compared with ==, so a match needs the same String instance; Java interns string
    // literals, so literal names match. An unknown name, or an equal but separately built String,
    // returns null.
    public Object _persistence_get(String attribute) {
        // The first matching branch returns. Each name appears once, so the order of the checks
        // does not change the result.
        if (attribute == "orgType") {
            return this.orgType;
        }
        if (attribute == "region") {
            return this.region;
        }
        if (attribute == "cpOrgsTypesConfigs") {
            return this.cpOrgsTypesConfigs;
        }
        if (attribute == "tenantAssignments") {
            return this.tenantAssignments;
        }
        if (attribute == "ogrn") {
            return this.ogrn;
        }
        if (attribute == "subordinates") {
            return this.subordinates;
        }
        if (attribute == "chkCf") {
            return this.chkCf;
        }
        if (attribute == "tofk") {
            return this.tofk;
        }
        if (attribute == "contacts") {
            return this.contacts;
        }
        if (attribute == "isDuplicate") {
            return this.isDuplicate;
        }
        if (attribute == "ebppId") {
            return this.ebppId;
        }
        if (attribute == "testResult") {
            return this.testResult;
        }
        if (attribute == "principal") {
            return this.principal;
        }
        if (attribute == "isIndivEntrepreneur") {
            return this.isIndivEntrepreneur;
        }
        if (attribute == "name") {
            return this.name;
        }
        if (attribute == "bspConnections") {
            return this.bspConnections;
        }
        if (attribute == "note") {
            return this.note;
        }
        if (attribute == "certificates") {
            return this.certificates;
        }
        if (attribute == "historyChStatuses") {
            return this.historyChStatuses;
        }
        if (attribute == "inn") {
            return this.inn;
        }
        if (attribute == "unifoSenderRole") {
            return this.unifoSenderRole;
        }
        if (attribute == "accounts") {
            return this.accounts;
        }
        if (attribute == "cppCategories") {
            return this.cppCategories;
        }
        if (attribute == "regDate") {
            return this.regDate;
        }
        if (attribute == "cpOrgTypes") {
            return this.cpOrgTypes;
        }
        if (attribute == "unifoSenderId") {
            return this.unifoSenderId;
        }
        if (attribute == "testComments") {
            return this.testComments;
        }
        if (attribute == "ubpCode") {
            return this.ubpCode;
        }
        if (attribute == "uiOrgRoles") {
            return this.uiOrgRoles;
        }
        if (attribute == "chkDs") {
            return this.chkDs;
        }
        if (attribute == "guid") {
            return this.guid;
        }
        // The int field is boxed into an Integer on the way out.
        if (attribute == "isActive") {
            return this.isActive;
        }
        if (attribute == "kpp") {
            return this.kpp;
        }
        if (attribute == "bik") {
            return this.bik;
        }
        if (attribute == "catalogs") {
            return this.catalogs;
        }
        if (attribute == "addresses") {
            return this.addresses;
        }
        if (attribute == "sysAdmin") {
            return this.sysAdmin;
        }
        // A null return is the same for an unknown name and for a known attribute whose value is
        // null.
        return null;
    }

    // Writes a field by name, with no fetch check and no change event, so direct assignments here
    // are not reported to the listener. Names are matched by reference as in _persistence_get, and
    // an unmatched name is silently ignored.
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "orgType") {
            this.orgType = (String) value;
            return;
        }
        if (attribute == "region") {
            this.region = (Region) value;
            return;
        }
        if (attribute == "cpOrgsTypesConfigs") {
            // Raw Set casts are unchecked, so a set holding the wrong element type is accepted
            // here and fails only when an element is cast later.
            this.cpOrgsTypesConfigs = (Set) value;
            return;
        }
        if (attribute == "tenantAssignments") {
            this.tenantAssignments = (Set) value;
            return;
        }
        if (attribute == "ogrn") {
            this.ogrn = (String) value;
            return;
        }
        if (attribute == "subordinates") {
            this.subordinates = (Set) value;
            return;
        }
        if (attribute == "chkCf") {
            // A value of the wrong type throws ClassCastException at this cast.
            this.chkCf = (Integer) value;
            return;
        }
        if (attribute == "tofk") {
            this.tofk = (String) value;
            return;
        }
        if (attribute == "contacts") {
            this.contacts = (Set) value;
            return;
        }
        if (attribute == "isDuplicate") {
            // Casting to Integer and then assigning to an int unboxes the value, so null throws
            // NullPointerException.
            this.isDuplicate = (Integer) value;
            return;
        }
        if (attribute == "ebppId") {
            this.ebppId = (String) value;
            return;
        }
        if (attribute == "testResult") {
            this.testResult = (TestResult) value;
            return;
        }
        if (attribute == "principal") {
            this.principal = (CpProvider) value;
            return;
        }
        if (attribute == "isIndivEntrepreneur") {
            this.isIndivEntrepreneur = (Boolean) value;
            return;
        }
        if (attribute == "name") {
            this.name = (String) value;
            return;
        }
        if (attribute == "bspConnections") {
            this.bspConnections = (Set) value;
            return;
        }
        if (attribute == "note") {
            this.note = (String) value;
            return;
        }
        if (attribute == "certificates") {
            this.certificates = (Set) value;
            return;
        }
        if (attribute == "historyChStatuses") {
            this.historyChStatuses = (Set) value;
            return;
        }
        if (attribute == "inn") {
            this.inn = (String) value;
            return;
        }
        if (attribute == "unifoSenderRole") {
            this.unifoSenderRole = (String) value;
            return;
        }
        if (attribute == "accounts") {
            this.accounts = (Set) value;
            return;
        }
        if (attribute == "cppCategories") {
            this.cppCategories = (Set) value;
            return;
        }
        if (attribute == "regDate") {
            this.regDate = (Date) value;
            return;
        }
        if (attribute == "cpOrgTypes") {
            this.cpOrgTypes = (Set) value;
            return;
        }
        if (attribute == "unifoSenderId") {
            this.unifoSenderId = (String) value;
            return;
        }
        if (attribute == "testComments") {
            this.testComments = (Set) value;
            return;
        }
        if (attribute == "ubpCode") {
            this.ubpCode = (String) value;
            return;
        }
        if (attribute == "uiOrgRoles") {
            this.uiOrgRoles = (Set) value;
            return;
        }
        if (attribute == "chkDs") {
            this.chkDs = (Integer) value;
            return;
        }
        if (attribute == "guid") {
            this.guid = (String) value;
            return;
        }
        if (attribute == "isActive") {
            // As with isDuplicate, a null value throws NullPointerException when it is unboxed
            // into the int field.
            this.isActive = (Integer) value;
            return;
        }
        if (attribute == "kpp") {
            this.kpp = (String) value;
            return;
        }
        if (attribute == "bik") {
            this.bik = (String) value;
            return;
        }
        if (attribute == "catalogs") {
            this.catalogs = (Set) value;
            return;
        }
        if (attribute == "addresses") {
            this.addresses = (Set) value;
            return;
        }
        if (attribute == "sysAdmin") {
            this.sysAdmin = (SysAdmin) value;
            return;
        }
    }

    public String _persistence_get_orgType() {
        // If a fetch group is active and does not include this attribute, the check hands the
        // entity to EntityManagerImpl before the field is read.
        this._persistence_checkFetched("orgType");
        return orgType;
    }

    // The fetch check comes first, then the change event while this.orgType still holds the old
    // value, and the assignment last. If the assignment were done first, the event would report
    // the new value as both old and new.
    public void _persistence_set_orgType(String orgType) {
        this._persistence_checkFetchedForSet("orgType");
        this._persistence_propertyChange("orgType", this.orgType, orgType);
        this.orgType = orgType;
    }

    public Region _persistence_get_region() {
        this._persistence_checkFetched("region");
        return region;
    }

    public void _persistence_set_region(Region region) {
        this._persistence_checkFetchedForSet("region");
        this._persistence_propertyChange("region", this.region, region);
        this.region = region;
    }

    public Set _persistence_get_cpOrgsTypesConfigs() {
        this._persistence_checkFetched("cpOrgsTypesConfigs");
        return cpOrgsTypesConfigs;
    }

    public void _persistence_set_cpOrgsTypesConfigs(Set cpOrgsTypesConfigs) {
        this._persistence_checkFetchedForSet("cpOrgsTypesConfigs");
        this._persistence_propertyChange("cpOrgsTypesConfigs", this.cpOrgsTypesConfigs, cpOrgsTypesConfigs);
        this.cpOrgsTypesConfigs = cpOrgsTypesConfigs;
    }

    public Set _persistence_get_tenantAssignments() {
        this._persistence_checkFetched("tenantAssignments");
        return tenantAssignments;
    }

    public void _persistence_set_tenantAssignments(Set tenantAssignments) {
        this._persistence_checkFetchedForSet("tenantAssignments");
        this._persistence_propertyChange("tenantAssignments", this.tenantAssignments, tenantAssignments);
        this.tenantAssignments = tenantAssignments;
    }

    public String _persistence_get_ogrn() {
        this._persistence_checkFetched("ogrn");
        return ogrn;
    }

    public void _persistence_set_ogrn(String ogrn) {
        this._persistence_checkFetchedForSet("ogrn");
        this._persistence_propertyChange("ogrn", this.ogrn, ogrn);
        this.ogrn = ogrn;
    }

    public Set _persistence_get_subordinates() {
        this._persistence_checkFetched("subordinates");
        return subordinates;
    }

    public void _persistence_set_subordinates(Set subordinates) {
        this._persistence_checkFetchedForSet("subordinates");
        this._persistence_propertyChange("subordinates", this.subordinates, subordinates);
        this.subordinates = subordinates;
    }

    public Integer _persistence_get_chkCf() {
        this._persistence_checkFetched("chkCf");
        return chkCf;
    }

    public void _persistence_set_chkCf(Integer chkCf) {
        this._persistence_checkFetchedForSet("chkCf");
        this._persistence_propertyChange("chkCf", this.chkCf, chkCf);
        this.chkCf = chkCf;
    }

    public String _persistence_get_tofk() {
        this._persistence_checkFetched("tofk");
        return tofk;
    }

    public void _persistence_set_tofk(String tofk) {
        this._persistence_checkFetchedForSet("tofk");
        this._persistence_propertyChange("tofk", this.tofk, tofk);
        this.tofk = tofk;
    }

    public Set _persistence_get_contacts() {
        this._persistence_checkFetched("contacts");
        return contacts;
    }

    public void _persistence_set_contacts(Set contacts) {
        this._persistence_checkFetchedForSet("contacts");
        this._persistence_propertyChange("contacts", this.contacts, contacts);
        this.contacts = contacts;
    }

    public int _persistence_get_isDuplicate() {
        this._persistence_checkFetched("isDuplicate");
        return isDuplicate;
    }

    public void _persistence_set_isDuplicate(int isDuplicate) {
        this._persistence_checkFetchedForSet("isDuplicate");
        // Each call boxes the values into new Integer objects. The reference comparison in
        // _persistence_propertyChange therefore always sees two different objects and fires an
        // event even when the number does not change.
        this._persistence_propertyChange("isDuplicate", new Integer(this.isDuplicate), new Integer(isDuplicate));
        this.isDuplicate = isDuplicate;
    }

    public String _persistence_get_ebppId() {
        this._persistence_checkFetched("ebppId");
        return ebppId;
    }

    public void _persistence_set_ebppId(String ebppId) {
        this._persistence_checkFetchedForSet("ebppId");
        this._persistence_propertyChange("ebppId", this.ebppId, ebppId);
        this.ebppId = ebppId;
    }

    public TestResult _persistence_get_testResult() {
        this._persistence_checkFetched("testResult");
        return testResult;
    }

    public void _persistence_set_testResult(TestResult testResult) {
        this._persistence_checkFetchedForSet("testResult");
        this._persistence_propertyChange("testResult", this.testResult, testResult);
        this.testResult = testResult;
    }

    // This holder stands between the principal field and lazy loading. It is not persisted or
    // serialized to XML, and _persistence_post_clone gives each copy its own instance.
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_principal_vh;

    // Creates the holder on first use, wrapping whatever the principal field holds at that moment,
    // so the holder always exists before it is read or written.
    protected void _persistence_initialize_principal_vh() {
        if (this._persistence_principal_vh == null) {
            // The holder is marked as newly created. _persistence_get_principal_vh uses that mark
            // to copy the field's value into it.
            this._persistence_principal_vh = new ValueHolder(this.principal);
            this._persistence_principal_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Returns the holder, after first bringing it into line with the principal read through
    // _persistence_get_principal when the holder is coordinated with the property or newly
    // created.
    public WeavedAttributeValueHolderInterface _persistence_get_principal_vh() {
        _persistence_initialize_principal_vh();
        if (this._persistence_principal_vh.isCoordinatedWithProperty() || this._persistence_principal_vh.isNewlyWeavedValueHolder()) {
            CpProvider returnValue = this._persistence_get_principal();
            // The comparison is by reference. When they differ, the setter is called so that the
            // field, the holder and the change event all agree.
            if (returnValue != this._persistence_principal_vh.getValue()) {
                this._persistence_set_principal(returnValue);
            }
        }
        return this._persistence_principal_vh;
    }

    // Installs a holder supplied by the persistence layer. The argument must not be null, because
    // the next line calls it.
    public void _persistence_set_principal_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_principal_vh = valueHolder;
        // An instantiated holder already has its value, so the field is updated from it through
        // the setter, which also fires a change event.
        if (this._persistence_principal_vh.isInstantiated()) {
            CpProvider returnValue = this._persistence_get_principal();
            if (returnValue != this._persistence_principal_vh.getValue()) {
                this._persistence_set_principal((CpProvider) this._persistence_principal_vh.getValue());
            }
        } else {
            // An uninstantiated holder has not loaded its value yet. Clearing the field means the
            // next _persistence_get_principal takes the value from the holder instead of returning
            // a stale one.
            this.principal = null;
        }
    }

    // The fetch check and holder setup come first, then the field is overwritten from the holder,
    // so the holder's value is what is returned.
    public CpProvider _persistence_get_principal() {
        this._persistence_checkFetched("principal");
        this._persistence_initialize_principal_vh();
        // For a LAZY relationship, the holder's getValue is where the principal is resolved.
        this.principal = (CpProvider) this._persistence_principal_vh.getValue();
        return principal;
    }

    // Changes the principal in both places, the field and the holder. The field is filled from the
    // holder before the event, so the listener receives the real previous principal rather than a
    // field that has not been loaded.
    public void _persistence_set_principal(CpProvider principal) {
        this._persistence_checkFetchedForSet("principal");
        this._persistence_initialize_principal_vh();
        this.principal = (CpProvider) this._persistence_principal_vh.getValue();
        // If this object and the current principal are the same reference, no event fires, because
        // _persistence_propertyChange compares by reference.
        this._persistence_propertyChange("principal", this.principal, principal);
        this.principal = principal;
        // If the holder is left unchanged, the next read through _persistence_get_principal puts
        // the old principal back into the field.
        this._persistence_principal_vh.setValue(principal);
    }

    public Boolean _persistence_get_isIndivEntrepreneur() {
        this._persistence_checkFetched("isIndivEntrepreneur");
        return isIndivEntrepreneur;
    }

    public void _persistence_set_isIndivEntrepreneur(Boolean isIndivEntrepreneur) {
        this._persistence_checkFetchedForSet("isIndivEntrepreneur");
        this._persistence_propertyChange("isIndivEntrepreneur", this.isIndivEntrepreneur, isIndivEntrepreneur);
        this.isIndivEntrepreneur = isIndivEntrepreneur;
    }

    public String _persistence_get_name() {
        this._persistence_checkFetched("name");
        return name;
    }

    public void _persistence_set_name(String name) {
        this._persistence_checkFetchedForSet("name");
        this._persistence_propertyChange("name", this.name, name);
        this.name = name;
    }

    public Set _persistence_get_bspConnections() {
        this._persistence_checkFetched("bspConnections");
        return bspConnections;
    }

    public void _persistence_set_bspConnections(Set bspConnections) {
        this._persistence_checkFetchedForSet("bspConnections");
        this._persistence_propertyChange("bspConnections", this.bspConnections, bspConnections);
        this.bspConnections = bspConnections;
    }

    public String _persistence_get_note() {
        this._persistence_checkFetched("note");
        return note;
    }

    public void _persistence_set_note(String note) {
        this._persistence_checkFetchedForSet("note");
        this._persistence_propertyChange("note", this.note, note);
        this.note = note;
    }

    public Set _persistence_get_certificates() {
        this._persistence_checkFetched("certificates");
        return certificates;
    }

    public void _persistence_set_certificates(Set certificates) {
        this._persistence_checkFetchedForSet("certificates");
        this._persistence_propertyChange("certificates", this.certificates, certificates);
        this.certificates = certificates;
    }

    public Set _persistence_get_historyChStatuses() {
        this._persistence_checkFetched("historyChStatuses");
        return historyChStatuses;
    }

    public void _persistence_set_historyChStatuses(Set historyChStatuses) {
        this._persistence_checkFetchedForSet("historyChStatuses");
        this._persistence_propertyChange("historyChStatuses", this.historyChStatuses, historyChStatuses);
        this.historyChStatuses = historyChStatuses;
    }

    public String _persistence_get_inn() {
        this._persistence_checkFetched("inn");
        return inn;
    }

    public void _persistence_set_inn(String inn) {
        this._persistence_checkFetchedForSet("inn");
        this._persistence_propertyChange("inn", this.inn, inn);
        this.inn = inn;
    }

    public String _persistence_get_unifoSenderRole() {
        this._persistence_checkFetched("unifoSenderRole");
        return unifoSenderRole;
    }

    public void _persistence_set_unifoSenderRole(String unifoSenderRole) {
        this._persistence_checkFetchedForSet("unifoSenderRole");
        this._persistence_propertyChange("unifoSenderRole", this.unifoSenderRole, unifoSenderRole);
        this.unifoSenderRole = unifoSenderRole;
    }

    public Set _persistence_get_accounts() {
        this._persistence_checkFetched("accounts");
        return accounts;
    }

    public void _persistence_set_accounts(Set accounts) {
        this._persistence_checkFetchedForSet("accounts");
        this._persistence_propertyChange("accounts", this.accounts, accounts);
        this.accounts = accounts;
    }

    public Set _persistence_get_cppCategories() {
        this._persistence_checkFetched("cppCategories");
        return cppCategories;
    }

    public void _persistence_set_cppCategories(Set cppCategories) {
        this._persistence_checkFetchedForSet("cppCategories");
        this._persistence_propertyChange("cppCategories", this.cppCategories, cppCategories);
        this.cppCategories = cppCategories;
    }

    public Date _persistence_get_regDate() {
        this._persistence_checkFetched("regDate");
        return regDate;
    }

    public void _persistence_set_regDate(Date regDate) {
        this._persistence_checkFetchedForSet("regDate");
        this._persistence_propertyChange("regDate", this.regDate, regDate);
        this.regDate = regDate;
    }

    public Set _persistence_get_cpOrgTypes() {
        this._persistence_checkFetched("cpOrgTypes");
        return cpOrgTypes;
    }

    public void _persistence_set_cpOrgTypes(Set cpOrgTypes) {
        this._persistence_checkFetchedForSet("cpOrgTypes");
        this._persistence_propertyChange("cpOrgTypes", this.cpOrgTypes, cpOrgTypes);
        this.cpOrgTypes = cpOrgTypes;
    }

    public String _persistence_get_unifoSenderId() {
        this._persistence_checkFetched("unifoSenderId");
        return unifoSenderId;
    }

    public void _persistence_set_unifoSenderId(String unifoSenderId) {
        this._persistence_checkFetchedForSet("unifoSenderId");
        this._persistence_propertyChange("unifoSenderId", this.unifoSenderId, unifoSenderId);
        this.unifoSenderId = unifoSenderId;
    }

    public Set _persistence_get_testComments() {
        this._persistence_checkFetched("testComments");
        return testComments;
    }

    public void _persistence_set_testComments(Set testComments) {
        this._persistence_checkFetchedForSet("testComments");
        this._persistence_propertyChange("testComments", this.testComments, testComments);
        this.testComments = testComments;
    }

    public String _persistence_get_ubpCode() {
        this._persistence_checkFetched("ubpCode");
        return ubpCode;
    }

    public void _persistence_set_ubpCode(String ubpCode) {
        this._persistence_checkFetchedForSet("ubpCode");
        this._persistence_propertyChange("ubpCode", this.ubpCode, ubpCode);
        this.ubpCode = ubpCode;
    }

    public Set _persistence_get_uiOrgRoles() {
        this._persistence_checkFetched("uiOrgRoles");
        return uiOrgRoles;
    }

    public void _persistence_set_uiOrgRoles(Set uiOrgRoles) {
        this._persistence_checkFetchedForSet("uiOrgRoles");
        this._persistence_propertyChange("uiOrgRoles", this.uiOrgRoles, uiOrgRoles);
        this.uiOrgRoles = uiOrgRoles;
    }

    public Integer _persistence_get_chkDs() {
        this._persistence_checkFetched("chkDs");
        return chkDs;
    }

    public void _persistence_set_chkDs(Integer chkDs) {
        this._persistence_checkFetchedForSet("chkDs");
        this._persistence_propertyChange("chkDs", this.chkDs, chkDs);
        this.chkDs = chkDs;
    }

    public String _persistence_get_guid() {
        this._persistence_checkFetched("guid");
        return guid;
    }

    public void _persistence_set_guid(String guid) {
        this._persistence_checkFetchedForSet("guid");
        this._persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    public int _persistence_get_isActive() {
        this._persistence_checkFetched("isActive");
        return isActive;
    }

    public void _persistence_set_isActive(int isActive) {
        this._persistence_checkFetchedForSet("isActive");
        // The same boxing applies here, so every call to setIsActive notifies the listener, even
        // when 1 is replaced by 1.
        this._persistence_propertyChange("isActive", new Integer(this.isActive), new Integer(isActive));
        this.isActive = isActive;
    }

    public String _persistence_get_kpp() {
        this._persistence_checkFetched("kpp");
        return kpp;
    }

    public void _persistence_set_kpp(String kpp) {
        this._persistence_checkFetchedForSet("kpp");
        this._persistence_propertyChange("kpp", this.kpp, kpp);
        this.kpp = kpp;
    }

    public String _persistence_get_bik() {
        this._persistence_checkFetched("bik");
        return bik;
    }

    public void _persistence_set_bik(String bik) {
        this._persistence_checkFetchedForSet("bik");
        this._persistence_propertyChange("bik", this.bik, bik);
        this.bik = bik;
    }

    public Set _persistence_get_catalogs() {
        this._persistence_checkFetched("catalogs");
        return catalogs;
    }

    public void _persistence_set_catalogs(Set catalogs) {
        this._persistence_checkFetchedForSet("catalogs");
        this._persistence_propertyChange("catalogs", this.catalogs, catalogs);
        this.catalogs = catalogs;
    }

    public Set _persistence_get_addresses() {
        this._persistence_checkFetched("addresses");
        return addresses;
    }

    public void _persistence_set_addresses(Set addresses) {
        this._persistence_checkFetchedForSet("addresses");
        this._persistence_propertyChange("addresses", this.addresses, addresses);
        this.addresses = addresses;
    }

    public SysAdmin _persistence_get_sysAdmin() {
        this._persistence_checkFetched("sysAdmin");
        return sysAdmin;
    }

    public void _persistence_set_sysAdmin(SysAdmin sysAdmin) {
        this._persistence_checkFetchedForSet("sysAdmin");
        this._persistence_propertyChange("sysAdmin", this.sysAdmin, sysAdmin);
        this.sysAdmin = sysAdmin;
    }

    // This listener is set by the persistence layer to record attribute changes. While it is null,
    // the setters assign their fields without reporting anything.
    transient protected PropertyChangeListener _persistence_listener;

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    // Receives the attribute name with its old and new values from every _persistence_set_ method
    // and forwards them as a PropertyChangeEvent with this entity as the source.
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        // The != test compares references, so two equal but distinct String objects still produce
        // an event, while passing back the same instance does not.
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    // The transient session is cleared on clones, so it is not serialized with the entity and not
    // carried over to copies.
    transient protected Session _persistence_session;

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    // A null fetch group means the entity is treated as fully loaded. A non-null group limits
    // which attributes count as present.
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    // This flag is only stored and returned here; its value comes from the persistence layer.
    transient protected boolean _persistence_shouldRefreshFetchGroup;

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {
    }

    // True when there is no fetch group, or when the group lists the attribute. For example, with
    // a group that contains only "guid" and "name", a call with "inn" returns false.
    public boolean _persistence_isAttributeFetched(String attributeName) {
        return (this._persistence_fetchGroup == null) || (this._persistence_fetchGroup.containsAttributeInternal(attributeName));
    }

    // Called by each _persistence_get_ method. Attributes outside the fetch group are passed to
    // EntityManagerImpl.processUnfetchedAttribute before the field is read.
    public void _persistence_checkFetched(String attributeName) {
        if (!(this._persistence_isAttributeFetched(attributeName))) EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
    }

    // Does the same for the setters through processUnfetchedAttributeForSet, so a write to an
    // unfetched attribute also goes through EntityManagerImpl first.
    public void _persistence_checkFetchedForSet(String attributeName) {
        if (!(this._persistence_isAttributeFetched(attributeName))) EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
    }

    // This transient list holds the relationship information for the REST interface, through the
    // PersistenceWeavedRest accessors, and is not persisted.
    transient protected List _persistence_relationshipInfo;

    public List _persistence_getRelationships() {
        return this._persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(List relationships) {
        this._persistence_relationshipInfo = relationships;
    }

    // This transient field holds the REST link for this entity, set and read through the two
    // accessors below.
    transient protected Link _persistence_href;

    public Link _persistence_getHref() {
        return this._persistence_href;
    }

    public void _persistence_setHref(Link href) {
        this._persistence_href = href;
    }
}
