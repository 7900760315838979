/*
 * Maps one row of BS_PROVIDERS to a JPA entity: a provider's identifying codes, its activity flags
 * and many lazily loaded child collections, plus lists derived from those children. Each field's
 * public accessor calls a matching _persistence_get_ or _persistence_set_ method. The getter
 * checks that the attribute belongs to the loaded fetch group. The setter makes the same check,
 * sends the old and new values to the registered PropertyChangeListener, and only then assigns the
 * field. EclipseLink reads and writes fields by name through _persistence_get and
 * _persistence_set, and keeps its per-instance state (session, cache key, primary key, fetch
 * group, listener) in the fields at the end. Per-type activity is held in the bsOrgsTypesConfigs
 * children, which getIsActive(String), getActiveRoles, getRoles and both named queries read.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.model.customizers.BsProviderHistoryCustomizer;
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
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.collections.Closure;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.Transformer;
import org.eclipse.persistence.annotations.Customizer;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * The persistent class for the BS_PROVIDERS database table.
 */
@Entity
@NamedQueries({
        // findStatus returns the IS_ACTIVE value of the type configuration that links provider
        // :bspGuid to type code :code. findActiveByInnKpp returns each provider with the given INN
        // and KPP, provided at least one of its type configurations has isActive 0 or 1. The
        // distinct keyword stops a provider with two such configurations from appearing twice.
        @NamedQuery(name = "BsProvider.findStatus",
        query = "select o.isActive from BsOrgsTypesConfig o where o.bsProvider.guid=:bspGuid and o.id.typeId=:code"),
        @NamedQuery(name = "BsProvider.findActiveByInnKpp",
                query = "select distinct o from BsProvider o, in (o.bsOrgsTypesConfigs) c where o.inn=:inn and o.kpp=:kpp and c.isActive in (0, 1)")
        })
@Table(name="BS_PROVIDERS")
@Customizer(BsProviderHistoryCustomizer.class)
public class BsProvider   implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        PersistenceWeavedRest
{
	// Serialization compatibility is judged by this constant, not by the field layout, so changing
	// the serialized fields without changing it can break reading streams written earlier.
	private static final long serialVersionUID = 1L;

	// Primary key with no generation strategy, so a caller must assign the guid before the entity
	// is persisted; findStatus matches it against :bspGuid.
	@Id
	private String guid;

    // An explicit name is needed because default JPA mapping takes the field name as is, which
    // would give EBPPID rather than EBPP_ID; the same reason applies to the other @Column names
    // with underscores.
    @Column(name="EBPP_ID")
    private String ebppId;

	// No @Column, so it maps to the column named after the field; findActiveByInnKpp compares it
	// with :inn together with kpp.
	private String inn;

    // Provider-level flag stored as a primitive int, so a new instance reads 0. It is independent
    // of the per-type flags that getIsActive(String) reads from bsOrgsTypesConfigs.
    @Column(name="IS_ACTIVE")
    private int isActive;

    // Primitive int, so it never holds null in memory; _persistence_set unboxes the incoming value
    // and therefore needs a non-null Integer.
    @Column(name="IS_DUPLICATE")
    private int isDuplicate;

    // Another primitive flag; its setter boxes the old and new values for the change event, as
    // described at _persistence_set_isGadb.
    @Column(name="IS_GADB")
    private int isGadb;

	// Paired with inn in findActiveByInnKpp, so that query matches a provider only when both
	// values are equal to the parameters.
	private String kpp;

	private String name;
	
	@Column(name="NOTE")
	private String note;

	private String ogrn;

    private String okato;

    private String oktmo;

	// The provider's own organization type code. is(String) compares against this field only, not
	// against the codes in bsOrgsTypesConfigs.
	@Column(name="ORG_TYPE")
	private String orgType;

	// TemporalType.DATE maps only the calendar date, so a time of day set on the Date does not
	// survive a save and reload.
	@Column(name="REG_DATE")
	@Temporal(TemporalType.DATE)
	private Date regDate;

	@Column(name="TOFK")
	private String tofk;

    @Column(name="UBP")
    private String ubp;
    
    // Boxed Integer, unlike the int flags above, so null is a distinct state from 0, and assigning
    // it through _persistence_set does not unbox.
    @Column(name="CHK_DS")
    private Integer chkDs;
    
    @Column(name="CHK_CF")
    private Integer chkCf;
    
    // UNIFO_SENDER_ID and UNIFO_SENDER_ROLE are stored side by side but set independently; this
    // class does not require both to be present together.
    @Column(name = "UNIFO_SENDER_ID")
    private String unifoSenderId;

    @Column(name = "UNIFO_SENDER_ROLE")
    private String unifoSenderRole;

    // Boolean wrapper, so the value can be true, false or null; code that unboxes
    // getIsIndivEntrepreneur() into a boolean must handle null first.
    @Basic
    @Column(name = "IS_INDIV_ENTREPRENEUR")
    private Boolean isIndivEntrepreneur;

    //bi-directional one-to-many association to BsCertificate
    @OneToMany(mappedBy="bsProvider", cascade = javax.persistence.CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<BsCertificate> certificates;

    //bi-directional one-to-many association to Account
    @OneToMany(mappedBy="bsProvider", cascade = javax.persistence.CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<Account> accounts;

    //bi-directional one-to-many association to Address
    @OneToMany(mappedBy="bsProvider", cascade = javax.persistence.CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<Address> addresses;

    //bi-directional one-to-many association to BspCategory
    @OneToMany(mappedBy="bsProvider", cascade = javax.persistence.CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<BspCategory> bspCategories;

    //bi-directional one-to-many association to BspConnection
    @OneToMany(mappedBy="bsProvider", cascade= javax.persistence.CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<BspConnection> bspConnections;

    //bi-directional one-to-many association to Catalog
    @OneToMany(mappedBy="bsProvider", cascade =
            {
                    javax.persistence.CascadeType.PERSIST,
                    javax.persistence.CascadeType.MERGE,
                    javax.persistence.CascadeType.REFRESH
            }, fetch=FetchType.LAZY)
    private Set<Catalog> catalogs;

    //bi-directional one-to-many association to Charge
    @OneToMany(mappedBy="bsProvider",cascade = javax.persistence.CascadeType.REFRESH, fetch=FetchType.LAZY)
    private Set<Charge> charges;

    //bi-directional one-to-many association to Contact
    @OneToMany(mappedBy="bsProvider", cascade = javax.persistence.CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<Contact> contacts;

    //bi-directional one-to-many association to Payment
    @OneToMany(mappedBy="bsProvider", cascade = javax.persistence.CascadeType.REFRESH, fetch=FetchType.LAZY)
    private Set<Payment> payments;

    //bi-directional one-to-many association to ServicesDataAccess
    @OneToMany(mappedBy="bsProvider", cascade = {
                                                    javax.persistence.CascadeType.PERSIST,
                                                    javax.persistence.CascadeType.MERGE,
                                                    javax.persistence.CascadeType.REFRESH
                                                }, fetch=FetchType.LAZY)
    private Set<ServicesDataAccess> servicesDataAccess;

    // No @JoinColumn, so the foreign key column takes JPA's default name built from the field name
    // and Region's key. A @ManyToOne with no fetch setting is loaded eagerly by default.
    @ManyToOne
    private Region region;

    // Подразделение, которое получает получатель платежа без подразделения (ServiceHelper.setPayee)
    @ManyToOne
    @JoinColumn(name = "DEPARTMENT_GUID")
    private Department department;

    //bi-directional one-to-many association to ServicesProvider
    @OneToMany(mappedBy="bsProvider", fetch=FetchType.LAZY, cascade = javax.persistence.CascadeType.MERGE)
    private Set<ServicesProvider> servicesProviders;

    // TEST_RESULT_ID foreign key with no cascade, so a TestResult assigned here must already be
    // managed or persisted on its own.
    @ManyToOne
    @JoinColumn(name = "TEST_RESULT_ID")
    private TestResult testResult;

    //bi-directional one-to-many association to TestComment
    @OneToMany(mappedBy="bsProvider", fetch=FetchType.LAZY)
    private Set<TestComment> testComments;

    // Cascade ALL without orphanRemoval: persisting or removing the provider carries through to
    // its status history, but taking an entry out of this set does not delete that entry.
    @OneToMany(mappedBy="bsProvider",  fetch=FetchType.LAZY, cascade = javax.persistence.CascadeType.ALL)
    private Set<HistoryChStatus> historyChStatuses;

    // SYS_ADM_GUID foreign key, eagerly loaded by default and with no cascade, so the SysAdmin
    // must exist independently.
    @ManyToOne
    @JoinColumn (name = "SYS_ADM_GUID")
    private SysAdmin sysAdmin;

    //bi-directional one-to-many association to UiOrgRole
    @OneToMany(mappedBy="bsProvider", cascade = javax.persistence.CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<UiOrgRole> uiOrgRoles;

    //bi-directional one-to-many association to BsOrgsTypesConfig
    @OneToMany(mappedBy="bsProvider", fetch=FetchType.LAZY, orphanRemoval=true, cascade= CascadeType.ALL)
    private Set<BsOrgsTypesConfig> bsOrgsTypesConfigs;

    // Inverse side of the association owned by MaskTemplate.bsProviders, so the join rows follow
    // the MaskTemplate side. A template added only to this set is not written unless its
    // bsProviders is updated too. getListKbkMask reads regex strings from here.
    @ManyToMany (mappedBy = "bsProviders", cascade = {
                                                        javax.persistence.CascadeType.PERSIST,
                                                        javax.persistence.CascadeType.MERGE
                                                    })
    private Set<MaskTemplate> maskTemplates;

    // With orphanRemoval, a TenantAssignment taken out of this set is deleted at flush, not just
    // unlinked; cascade ALL also carries persist and remove to it.
    @OneToMany(mappedBy="bsProvider", fetch= FetchType.LAZY, orphanRemoval = true, cascade = javax.persistence.CascadeType.ALL)
    private Set<TenantAssignment> tenantAssignments;

    // Goes through _persistence_get_region so that the fetch-group check runs before the field is
    // read; direct field access would skip it.
    public Region getRegion() {
        return _persistence_get_region();
    }

    // Routed through _persistence_set_region so that the listener receives the previous region
    // before the field is replaced.
    public void setRegion(Region region) {
        this._persistence_set_region( region );
    }

    // Like the other getters, reads through the fetch-group check; department is assigned in this
    // class only by the name-based _persistence_set, which sends no change event.
    public Department getDepartment() {
        return _persistence_get_department();
    }

    // Returns the live lazy set, not a copy, so changes a caller makes to it act on the
    // association itself.
    public Set<BsCertificate> getCertificates() {
        return _persistence_get_certificates();
    }

    // Replacing the whole set sends one change event with the old and new set references; the
    // elements themselves are not compared.
    public void setCertificates(Set<BsCertificate> certificates) {
        this._persistence_set_certificates( certificates );
    }
    
	public String getGuid() {
		return _persistence_get_guid();
	}

	// Sends a guid change event carrying the old key value before assigning the new one, like
	// every setter here.
	public void setGuid(String guid) {
		this._persistence_set_guid( guid );
	}

	public String getEbppId() {
		return _persistence_get_ebppId();
	}

	public void setEbppId(String ebppId) {
		this._persistence_set_ebppId( ebppId );
    }

	public String getInn() {
		return _persistence_get_inn();
	}

	public void setInn(String inn) {
		this._persistence_set_inn( inn );
    }

	// Returns the provider-level IS_ACTIVE column; the overload that takes an organization type
	// returns a per-type flag from bsOrgsTypesConfigs instead.
	public int getIsActive() {
		return _persistence_get_isActive();
	}

	// The int argument is boxed twice in _persistence_set_isActive, so an event is sent even when
	// the value does not change.
	public void setIsActive(int isActive) {
		this._persistence_set_isActive( isActive );
    }

	public String getKpp() {
		return _persistence_get_kpp();
	}

	// kpp and inn are set separately; findActiveByInnKpp can only match once both hold the values
	// being searched for.
	public void setKpp(String kpp) {
		this._persistence_set_kpp( kpp );
    }

	public String getName() {
		return _persistence_get_name();
	}

	public void setName(String name) {
		this._persistence_set_name( name );
    }

	public String getOgrn() {
		return _persistence_get_ogrn();
	}

	public void setOgrn(String ogrn) {
		this._persistence_set_ogrn( ogrn );
    }

	// Reads the single orgType field that is(String) uses for its comparison.
	public String getOrgType() {
		return _persistence_get_orgType();
	}

	public void setOrgType(String orgType) {
		this._persistence_set_orgType( orgType );
    }

    // Plain accessor; the value has no link here to the sender role field beyond sitting in the
    // same row.
    public String getUnifoSenderId() {
        return _persistence_get_unifoSenderId();
    }

    public void setUnifoSenderId(String unifoSenderId) {
        this._persistence_set_unifoSenderId( unifoSenderId );
    }

    public String getUnifoSenderRole() {
        return _persistence_get_unifoSenderRole();
    }

    public void setUnifoSenderRole(String unifoSenderRole) {
        this._persistence_set_unifoSenderRole( unifoSenderRole );
    }

    public Set<Account> getAccounts() {
        return _persistence_get_accounts();
    }

    public void setAccounts(Set<Account> accounts) {
        this._persistence_set_accounts( accounts );
    }

    public Set<Address> getAddresses() {
        return _persistence_get_addresses();
    }

    public void setAddresses(Set<Address> addresses) {
        this._persistence_set_addresses( addresses );
    }

    public Set<BspCategory> getBspCategories() {
        return _persistence_get_bspCategories();
    }

    public void setBspCategories(Set<BspCategory> bspCategories) {
        this._persistence_set_bspCategories( bspCategories );
    }

    public Set<BspConnection> getBspConnections() {
        return _persistence_get_bspConnections();
    }

    public void setBspConnections(Set<BspConnection> bspConnections) {
        this._persistence_set_bspConnections( bspConnections );
    }

    public Set<Catalog> getCatalogs() {
        return _persistence_get_catalogs();
    }

    public void setCatalogs(Set<Catalog> catalogs) {
        this._persistence_set_catalogs( catalogs );
    }

    // Charges cascade only REFRESH, so adding a Charge to this set does not persist it, and
    // removing the provider does not remove its charges.
    public Set<Charge> getCharges() {
        return _persistence_get_charges();
    }

    public void setCharges(Set<Charge> charges) {
        this._persistence_set_charges( charges );
    }

    public Set<Contact> getContacts() {
        return _persistence_get_contacts();
    }

    public void setContacts(Set<Contact> contacts) {
        this._persistence_set_contacts( contacts );
    }

    // Payments share the REFRESH-only cascade of charges: they are refreshed with the provider but
    // must be persisted and removed on their own.
    public Set<Payment> getPayments() {
        return _persistence_get_payments();
    }

    public void setPayments(Set<Payment> payments) {
        this._persistence_set_payments( payments );
    }

    // Cascades PERSIST, MERGE and REFRESH but not REMOVE, so removing the provider leaves these
    // rows in place.
    public Set<ServicesDataAccess> getServicesDataAccess() {
        return _persistence_get_servicesDataAccess();
    }

    public void setServicesDataAccess(Set<ServicesDataAccess> servicesDataAccess) {
        this._persistence_set_servicesDataAccess( servicesDataAccess );
    }

    // Returns 0 for a new instance because the field is a primitive int.
    public int getIsGadb() {
        return _persistence_get_isGadb();
    }

    public void setIsGadb(int isGadb) {
        this._persistence_set_isGadb( isGadb );
    }

    public String getOkato() {
        return _persistence_get_okato();
    }

    public void setOkato(String okato) {
        this._persistence_set_okato( okato );
    }

    public String getOktmo() {
        return _persistence_get_oktmo();
    }

    public void setOktmo(String oktmo) {
        this._persistence_set_oktmo( oktmo );
    }

    public Set<ServicesProvider> getServicesProviders() {
        return _persistence_get_servicesProviders();
    }

    public void setServicesProviders(Set<ServicesProvider> servicesProviders) {
        this._persistence_set_servicesProviders( servicesProviders );
    }

    // May return null when no TEST_RESULT_ID is set, because this association has no default
    // value.
    public TestResult getTestResult() {
        return _persistence_get_testResult();
    }

    public void setTestResult(TestResult testResult) {
        this._persistence_set_testResult( testResult );
    }

    public Set<TestComment> getTestComments() {
        return _persistence_get_testComments();
    }

    public void setTestComments(Set<TestComment> testComments) {
        this._persistence_set_testComments( testComments );
    }

    // The Date comes back without a time part after a reload, because of the DATE temporal
    // mapping.
    public Date getRegDate() {
        return _persistence_get_regDate();
    }

    public void setRegDate(Date regDate) {
        this._persistence_set_regDate( regDate );
    }

    public String getTofk() {
        return _persistence_get_tofk();
    }

    public void setTofk(String tofk) {
        this._persistence_set_tofk( tofk );
    }

    public String getUbp() {
        return _persistence_get_ubp();
    }

    public void setUbp(String ubp) {
        this._persistence_set_ubp( ubp );
    }

    // Returns null when the column is empty, unlike the int flags, which read 0.
    public Integer getChkDs() {
        return _persistence_get_chkDs();
    }

    public void setChkDs(Integer chkDs) {
        this._persistence_set_chkDs( chkDs );
    }

    public Integer getChkCf() {
        return _persistence_get_chkCf();
    }

    public void setChkCf(Integer chkCf) {
        this._persistence_set_chkCf( chkCf );
    }

    // The cascade on historyChStatuses includes REMOVE, so history rows go with the provider when
    // the provider is removed.
    public Set<HistoryChStatus> getHistoryChStatuses() {
        return _persistence_get_historyChStatuses();
    }

    public void setHistoryChStatuses(Set<HistoryChStatus> historyChStatuses) {
        this._persistence_set_historyChStatuses( historyChStatuses );
    }

    public SysAdmin getSysAdmin() {
        return _persistence_get_sysAdmin();
    }

    public void setSysAdmin(SysAdmin sysAdmin) {
        this._persistence_set_sysAdmin( sysAdmin );
    }

    public Set<UiOrgRole> getUiOrgRoles() {
        return _persistence_get_uiOrgRoles();
    }

    public void setUiOrgRoles(Set<UiOrgRole> uiOrgRoles) {
        this._persistence_set_uiOrgRoles( uiOrgRoles );
    }

    // This set feeds getIsActive(String), getActiveRoles and getRoles; with orphanRemoval,
    // dropping a config from it deletes the config at flush.
    public Set<BsOrgsTypesConfig> getBsOrgsTypesConfigs() {
        return _persistence_get_bsOrgsTypesConfigs();
    }

    public void setBsOrgsTypesConfigs(Set<BsOrgsTypesConfig> bsOrgsTypesConfigs) {
        this._persistence_set_bsOrgsTypesConfigs( bsOrgsTypesConfigs );
    }

    // Reading from this inverse set works as usual; writes need the owning MaskTemplate side as
    // well.
    public Set<MaskTemplate> getMaskTemplates() {
        return _persistence_get_maskTemplates();
    }

    public void setMaskTemplates(Set<MaskTemplate> maskTemplates) {
        this._persistence_set_maskTemplates( maskTemplates );
    }

    // Because of orphanRemoval, replacing this set can delete the assignments that were in the old
    // set.
    public Set<TenantAssignment> getTenantAssignments() {
        return _persistence_get_tenantAssignments();
    }

    public void setTenantAssignments(Set<TenantAssignment> tenantAssignments) {
        this._persistence_set_tenantAssignments( tenantAssignments );
    }

    // Can return null, since the field is a Boolean wrapper and the column may be empty.
    public Boolean getIsIndivEntrepreneur() {
        return _persistence_get_isIndivEntrepreneur();
    }

	public String getNote() {
		return _persistence_get_note();
	}

	// Stores the note text as given, with no trimming or length check in this class.
	public void setNote(String note) {
		this._persistence_set_note( note );
    }

    // Passing null clears the flag to the unknown state rather than false.
    public void setIsIndivEntrepreneur(Boolean isIndivEntrepreneur) {
        this._persistence_set_isIndivEntrepreneur( isIndivEntrepreneur );
    }

    /**
     * Проверяет принадлежность к определенному типу организации
     */
    public boolean is(String orgType){
        // Returns false for a null argument instead of comparing. Otherwise the match is an exact,
        // case-sensitive equals on the provider's own orgType, e.g. is("X") is true only when
        // orgType is "X".
        return orgType == null ? false : orgType.equals( _persistence_get_orgType() );
    }

    /***
     * Возвращает активность для переданного типа организации
     */
    public int getIsActive(String orgType){

        // CollectionUtils.find returns the first config the predicate accepts, in the set's
        // iteration order, or null when none matches or the set is null.
        BsOrgsTypesConfig config = (BsOrgsTypesConfig) CollectionUtils.find( _persistence_get_bsOrgsTypesConfigs(), new Predicate() {
            @Override
            public boolean evaluate(Object o) {
                // A config counts only when its isActive is 1 and its type code equals orgType.
                // Example: configs {code X, active 1} and {code Y, active 0} give getIsActive("X")
                // = 1, while getIsActive("Y") and getIsActive("Z") both give 0. A null orgType
                // matches nothing, because getCode().equals(null) is false.
                if (o != null
                        && ((BsOrgsTypesConfig)o).getIsActive() == 1
                        && ((BsOrgsTypesConfig) o).getBsOrgType().getCode().equals( orgType )){
                    return true;
                }
                return false;
            }
        }) ;

        // The predicate accepts only configs whose isActive is 1, so the result is 1 when a match
        // exists and 0 otherwise; no other value can come out.
        return config != null ? config.getIsActive() : 0;
    }

    // Builds a new list on each call, so the caller may change it without affecting the entity.
    public List<String> getActiveRoles(){
        final ArrayList<String> activeRoles = new ArrayList<String>();
        // Visits configs in set iteration order and adds the type code of each config whose
        // isActive is 1. A code shared by two active configs appears twice, and a null set leaves
        // the list empty.
        CollectionUtils.forAllDo( _persistence_get_bsOrgsTypesConfigs(), new Closure() {
            @Override
            public void execute(Object o) {
                if(o!=null&&((BsOrgsTypesConfig)o).getIsActive() == 1){
                    activeRoles.add(((BsOrgsTypesConfig) o).getBsOrgType().getCode());
                }
            }
        });

        return activeRoles;
    }

    // Same walk as getActiveRoles without the activity filter, so every non-null config
    // contributes its code whatever its isActive value. With configs {X active 1, Y active 0},
    // getRoles gives [X, Y] in set order, while getActiveRoles gives [X].
    public List<String> getRoles(){
        final ArrayList<String> activeRoles = new ArrayList<String>();
        CollectionUtils.forAllDo( _persistence_get_bsOrgsTypesConfigs(), new Closure() {
            @Override
            public void execute(Object o) {
                if(o!=null){
                    activeRoles.add(((BsOrgsTypesConfig) o).getBsOrgType().getCode());
                }
            }
        });

        return activeRoles;
    }

    // Returns one regex per MaskTemplate, in the set's iteration order.
    public List<String> getListKbkMask(){
        // The list is sized from the set before collecting, so maskTemplates must be non-null when
        // this runs. collect then appends each transformed value, so the list length equals the
        // template count.
        List<String> res = new ArrayList<String>(_persistence_get_maskTemplates().size());
        CollectionUtils.collect( _persistence_get_maskTemplates(), new Transformer() {
            @Override
            public Object transform(Object o) {
                return ((MaskTemplate) o).getRegex();
            }
        }, res );
        return res;
    }

    // Primitive flag read through the fetch-group check; a new instance reads 0.
    public int getIsDuplicate() {
        return _persistence_get_isDuplicate();
    }

    public void setIsDuplicate(int isDuplicate) {
        this._persistence_set_isDuplicate( isDuplicate );
    }

    // Applied to the copy made by _persistence_shallow_clone. It drops the original's listener,
    // fetch group, session and primary key, so the copy is not tied to them, while the cache key,
    // relationship list and href keep their copied values. Returns the same instance.
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    // Object.clone makes a field-by-field copy, which works because the class implements
    // Cloneable. Collection and entity fields are shared with the original rather than duplicated.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch(Throwable t) {
            // rethrow lets the caught Throwable escape unchanged without being wrapped; writing
            // throw before the call tells the compiler this path does not return normally.
            throw rethrow(t);
        }
    }

    // Returns the cache key stored by _persistence_setCacheKey, or null if none has been set.
    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    // Returns whatever _persistence_setId stored, which can differ from guid until the two are set
    // together.
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // Stores the primary key object as given; _persistence_post_clone resets it to null on copies.
    public void _persistence_setId(Object primaryKey) {
        this._persistence_primaryKey = primaryKey;
    }

    // Ignores the factory argument and returns a fresh instance made by the no-argument
    // constructor.
    public Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject factory) {
        return new BsProvider();
    }

    // Reads fields directly, skipping the fetch-group check and the change events. Names are
    // compared with ==, so the argument must be the same String instance as these literals, such
    // as an interned name. An equal but separate string, or an unknown name, falls through to
    // null.
    public Object _persistence_get(java.lang.String attributeName) {
        // The checks run one after another and each name is distinct, so at most one branch can
        // match and their order does not change the result.
        if(attributeName == "orgType") {
            return this.orgType;
        }
        if(attributeName == "region") {
            return this.region;
        }
        if(attributeName == "department") {
            return this.department;
        }
        if(attributeName == "servicesDataAccess") {
            return this.servicesDataAccess;
        }
        if(attributeName == "oktmo") {
            return this.oktmo;
        }
        if(attributeName == "tenantAssignments") {
            return this.tenantAssignments;
        }
        if(attributeName == "ogrn") {
            return this.ogrn;
        }
        if(attributeName == "chkCf") {
            return this.chkCf;
        }
        if(attributeName == "tofk") {
            return this.tofk;
        }
        if(attributeName == "contacts") {
            return this.contacts;
        }
        if(attributeName == "isGadb") {
            // isGadb is primitive, so it is autoboxed to an Integer here; isDuplicate and isActive
            // below are handled the same way.
            return this.isGadb;
        }
        if(attributeName == "isDuplicate") {
            return this.isDuplicate;
        }
        if(attributeName == "ebppId") {
            return this.ebppId;
        }
        if(attributeName == "testResult") {
            return this.testResult;
        }
        if(attributeName == "isIndivEntrepreneur") {
            return this.isIndivEntrepreneur;
        }
        if(attributeName == "maskTemplates") {
            return this.maskTemplates;
        }
        if(attributeName == "name") {
            return this.name;
        }
        if(attributeName == "bspConnections") {
            return this.bspConnections;
        }
        if(attributeName == "note") {
            return this.note;
        }
        if(attributeName == "certificates") {
            return this.certificates;
        }
        if(attributeName == "historyChStatuses") {
            return this.historyChStatuses;
        }
        if(attributeName == "inn") {
            return this.inn;
        }
        if(attributeName == "unifoSenderRole") {
            return this.unifoSenderRole;
        }
        if(attributeName == "ubp") {
            return this.ubp;
        }
        if(attributeName == "charges") {
            return this.charges;
        }
        if(attributeName == "accounts") {
            return this.accounts;
        }
        if(attributeName == "servicesProviders") {
            return this.servicesProviders;
        }
        if(attributeName == "regDate") {
            return this.regDate;
        }
        if(attributeName == "unifoSenderId") {
            return this.unifoSenderId;
        }
        if(attributeName == "testComments") {
            return this.testComments;
        }
        if(attributeName == "okato") {
            return this.okato;
        }
        if(attributeName == "bsOrgsTypesConfigs") {
            return this.bsOrgsTypesConfigs;
        }
        if(attributeName == "uiOrgRoles") {
            return this.uiOrgRoles;
        }
        if(attributeName == "chkDs") {
            return this.chkDs;
        }
        if(attributeName == "guid") {
            return this.guid;
        }
        if(attributeName == "isActive") {
            return this.isActive;
        }
        if(attributeName == "kpp") {
            return this.kpp;
        }
        if(attributeName == "payments") {
            return this.payments;
        }
        if(attributeName == "catalogs") {
            return this.catalogs;
        }
        if(attributeName == "bspCategories") {
            return this.bspCategories;
        }
        if(attributeName == "addresses") {
            return this.addresses;
        }
        if(attributeName == "sysAdmin") {
            return this.sysAdmin;
        }
        // Reached for a name that is not an attribute, or for one that is not the identical String
        // instance.
        return null;
    }

    // Assigns fields directly, with no fetch-group check and no change event. Names are matched by
    // identity, as in _persistence_get, and an unknown name is ignored silently. Each value is
    // cast to the field type, so a value of the wrong type throws ClassCastException.
    public void _persistence_set(java.lang.String attributeName, Object attributeValue) {
        if(attributeName == "orgType") {
            this.orgType = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "region") {
            this.region = (com.valritix.ebpp.model.Region) attributeValue;
            return;
        }
        if(attributeName == "department") {
            this.department = (Department) attributeValue;
            return;
        }
        if(attributeName == "servicesDataAccess") {
            // The cast to a raw Set does not check element types, so a set of the wrong element
            // type is only found out when its elements are read.
            this.servicesDataAccess = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "oktmo") {
            this.oktmo = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "tenantAssignments") {
            this.tenantAssignments = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "ogrn") {
            this.ogrn = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "chkCf") {
            this.chkCf = (java.lang.Integer) attributeValue;
            return;
        }
        if(attributeName == "tofk") {
            this.tofk = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "contacts") {
            this.contacts = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "isGadb") {
            // The target is a primitive int, so a null value here throws NullPointerException on
            // unboxing; isDuplicate and isActive behave the same.
            this.isGadb = ((Integer) attributeValue).intValue();
            return;
        }
        if(attributeName == "isDuplicate") {
            this.isDuplicate = ((Integer) attributeValue).intValue();
            return;
        }
        if(attributeName == "ebppId") {
            this.ebppId = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "testResult") {
            this.testResult = (com.valritix.ebpp.model.TestResult) attributeValue;
            return;
        }
        if(attributeName == "isIndivEntrepreneur") {
            this.isIndivEntrepreneur = (java.lang.Boolean) attributeValue;
            return;
        }
        if(attributeName == "maskTemplates") {
            this.maskTemplates = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "name") {
            this.name = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "bspConnections") {
            this.bspConnections = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "note") {
            this.note = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "certificates") {
            this.certificates = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "historyChStatuses") {
            this.historyChStatuses = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "inn") {
            this.inn = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "unifoSenderRole") {
            this.unifoSenderRole = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "ubp") {
            this.ubp = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "charges") {
            this.charges = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "accounts") {
            this.accounts = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "servicesProviders") {
            this.servicesProviders = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "regDate") {
            this.regDate = (java.util.Date) attributeValue;
            return;
        }
        if(attributeName == "unifoSenderId") {
            this.unifoSenderId = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "testComments") {
            this.testComments = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "okato") {
            this.okato = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "bsOrgsTypesConfigs") {
            this.bsOrgsTypesConfigs = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "uiOrgRoles") {
            this.uiOrgRoles = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "chkDs") {
            this.chkDs = (java.lang.Integer) attributeValue;
            return;
        }
        if(attributeName == "guid") {
            this.guid = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "isActive") {
            this.isActive = ((Integer) attributeValue).intValue();
            return;
        }
        if(attributeName == "kpp") {
            this.kpp = (java.lang.String) attributeValue;
            return;
        }
        if(attributeName == "payments") {
            this.payments = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "catalogs") {
            this.catalogs = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "bspCategories") {
            this.bspCategories = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "addresses") {
            this.addresses = (java.util.Set) attributeValue;
            return;
        }
        if(attributeName == "sysAdmin") {
            this.sysAdmin = (com.valritix.ebpp.model.SysAdmin) attributeValue;
            return;
        }
    }

    // Each _persistence_get_ method runs the fetch-group check before returning the field, and the
    // public getters rely on it so they do not return an unloaded value.
    public java.lang.String _persistence_get_orgType() {
        this._persistence_checkFetched("orgType");
        return this.orgType;
    }

    // The order matters: first the check, then the event built from the field while it still holds
    // the old value, then the assignment. Assigning first would report the new value as the old
    // one.
    public void _persistence_set_orgType(java.lang.String orgType) {
        this._persistence_checkFetchedForSet("orgType");
        this._persistence_propertyChange("orgType", this.orgType, orgType);
        this.orgType = orgType;
    }

    public com.valritix.ebpp.model.Region _persistence_get_region() {
        this._persistence_checkFetched("region");
        return this.region;
    }

    // Sits among the region methods but reads the department field. department is assigned only by
    // the name-based _persistence_set, which sends no change event.
    public Department _persistence_get_department() {
        this._persistence_checkFetched("department");
        return this.department;
    }

    public void _persistence_set_region(com.valritix.ebpp.model.Region region) {
        this._persistence_checkFetchedForSet("region");
        this._persistence_propertyChange("region", this.region, region);
        this.region = region;
    }

    public java.util.Set _persistence_get_servicesDataAccess() {
        this._persistence_checkFetched("servicesDataAccess");
        return this.servicesDataAccess;
    }

    public void _persistence_set_servicesDataAccess(java.util.Set servicesDataAccess) {
        this._persistence_checkFetchedForSet("servicesDataAccess");
        this._persistence_propertyChange("servicesDataAccess", this.servicesDataAccess, servicesDataAccess);
        this.servicesDataAccess = servicesDataAccess;
    }

    public java.lang.String _persistence_get_oktmo() {
        this._persistence_checkFetched("oktmo");
        return this.oktmo;
    }

    public void _persistence_set_oktmo(java.lang.String oktmo) {
        this._persistence_checkFetchedForSet("oktmo");
        this._persistence_propertyChange("oktmo", this.oktmo, oktmo);
        this.oktmo = oktmo;
    }

    public java.util.Set _persistence_get_tenantAssignments() {
        this._persistence_checkFetched("tenantAssignments");
        return this.tenantAssignments;
    }

    public void _persistence_set_tenantAssignments(java.util.Set tenantAssignments) {
        this._persistence_checkFetchedForSet("tenantAssignments");
        this._persistence_propertyChange("tenantAssignments", this.tenantAssignments, tenantAssignments);
        this.tenantAssignments = tenantAssignments;
    }

    public java.lang.String _persistence_get_ogrn() {
        this._persistence_checkFetched("ogrn");
        return this.ogrn;
    }

    public void _persistence_set_ogrn(java.lang.String ogrn) {
        this._persistence_checkFetchedForSet("ogrn");
        this._persistence_propertyChange("ogrn", this.ogrn, ogrn);
        this.ogrn = ogrn;
    }

    public java.lang.Integer _persistence_get_chkCf() {
        this._persistence_checkFetched("chkCf");
        return this.chkCf;
    }

    public void _persistence_set_chkCf(java.lang.Integer chkCf) {
        this._persistence_checkFetchedForSet("chkCf");
        this._persistence_propertyChange("chkCf", this.chkCf, chkCf);
        this.chkCf = chkCf;
    }

    public java.lang.String _persistence_get_tofk() {
        this._persistence_checkFetched("tofk");
        return this.tofk;
    }

    public void _persistence_set_tofk(java.lang.String tofk) {
        this._persistence_checkFetchedForSet("tofk");
        this._persistence_propertyChange("tofk", this.tofk, tofk);
        this.tofk = tofk;
    }

    public java.util.Set _persistence_get_contacts() {
        this._persistence_checkFetched("contacts");
        return this.contacts;
    }

    public void _persistence_set_contacts(java.util.Set contacts) {
        this._persistence_checkFetchedForSet("contacts");
        this._persistence_propertyChange("contacts", this.contacts, contacts);
        this.contacts = contacts;
    }

    public int _persistence_get_isGadb() {
        this._persistence_checkFetched("isGadb");
        return this.isGadb;
    }

    public void _persistence_set_isGadb(int isGadb) {
        this._persistence_checkFetchedForSet("isGadb");
        // Both values are boxed with new Integer, which always makes two distinct objects, so the
        // reference check in _persistence_propertyChange passes and the listener is told of a
        // change even when the value is the same, e.g. setting 0 over 0.
        this._persistence_propertyChange("isGadb", new Integer(this.isGadb), new Integer(isGadb));
        this.isGadb = isGadb;
    }

    public int _persistence_get_isDuplicate() {
        this._persistence_checkFetched("isDuplicate");
        return this.isDuplicate;
    }

    public void _persistence_set_isDuplicate(int isDuplicate) {
        this._persistence_checkFetchedForSet("isDuplicate");
        // Same boxing as isGadb: every call with a listener attached produces an event, including
        // when the value does not change.
        this._persistence_propertyChange("isDuplicate", new Integer(this.isDuplicate), new Integer(isDuplicate));
        this.isDuplicate = isDuplicate;
    }

    public java.lang.String _persistence_get_ebppId() {
        this._persistence_checkFetched("ebppId");
        return this.ebppId;
    }

    public void _persistence_set_ebppId(java.lang.String ebppId) {
        this._persistence_checkFetchedForSet("ebppId");
        this._persistence_propertyChange("ebppId", this.ebppId, ebppId);
        this.ebppId = ebppId;
    }

    public com.valritix.ebpp.model.TestResult _persistence_get_testResult() {
        this._persistence_checkFetched("testResult");
        return this.testResult;
    }

    public void _persistence_set_testResult(com.valritix.ebpp.model.TestResult testResult) {
        this._persistence_checkFetchedForSet("testResult");
        this._persistence_propertyChange("testResult", this.testResult, testResult);
        this.testResult = testResult;
    }

    public java.lang.Boolean _persistence_get_isIndivEntrepreneur() {
        this._persistence_checkFetched("isIndivEntrepreneur");
        return this.isIndivEntrepreneur;
    }

    public void _persistence_set_isIndivEntrepreneur(java.lang.Boolean isIndivEntrepreneur) {
        this._persistence_checkFetchedForSet("isIndivEntrepreneur");
        this._persistence_propertyChange("isIndivEntrepreneur", this.isIndivEntrepreneur, isIndivEntrepreneur);
        this.isIndivEntrepreneur = isIndivEntrepreneur;
    }

    public java.util.Set _persistence_get_maskTemplates() {
        this._persistence_checkFetched("maskTemplates");
        return this.maskTemplates;
    }

    public void _persistence_set_maskTemplates(java.util.Set maskTemplates) {
        this._persistence_checkFetchedForSet("maskTemplates");
        this._persistence_propertyChange("maskTemplates", this.maskTemplates, maskTemplates);
        this.maskTemplates = maskTemplates;
    }

    public java.lang.String _persistence_get_name() {
        this._persistence_checkFetched("name");
        return this.name;
    }

    public void _persistence_set_name(java.lang.String name) {
        this._persistence_checkFetchedForSet("name");
        this._persistence_propertyChange("name", this.name, name);
        this.name = name;
    }

    public java.util.Set _persistence_get_bspConnections() {
        this._persistence_checkFetched("bspConnections");
        return this.bspConnections;
    }

    public void _persistence_set_bspConnections(java.util.Set bspConnections) {
        this._persistence_checkFetchedForSet("bspConnections");
        this._persistence_propertyChange("bspConnections", this.bspConnections, bspConnections);
        this.bspConnections = bspConnections;
    }

    public java.lang.String _persistence_get_note() {
        this._persistence_checkFetched("note");
        return this.note;
    }

    public void _persistence_set_note(java.lang.String note) {
        this._persistence_checkFetchedForSet("note");
        this._persistence_propertyChange("note", this.note, note);
        this.note = note;
    }

    public java.util.Set _persistence_get_certificates() {
        this._persistence_checkFetched("certificates");
        return this.certificates;
    }

    public void _persistence_set_certificates(java.util.Set certificates) {
        this._persistence_checkFetchedForSet("certificates");
        this._persistence_propertyChange("certificates", this.certificates, certificates);
        this.certificates = certificates;
    }

    public java.util.Set _persistence_get_historyChStatuses() {
        this._persistence_checkFetched("historyChStatuses");
        return this.historyChStatuses;
    }

    public void _persistence_set_historyChStatuses(java.util.Set historyChStatuses) {
        this._persistence_checkFetchedForSet("historyChStatuses");
        this._persistence_propertyChange("historyChStatuses", this.historyChStatuses, historyChStatuses);
        this.historyChStatuses = historyChStatuses;
    }

    public java.lang.String _persistence_get_inn() {
        this._persistence_checkFetched("inn");
        return this.inn;
    }

    public void _persistence_set_inn(java.lang.String inn) {
        this._persistence_checkFetchedForSet("inn");
        this._persistence_propertyChange("inn", this.inn, inn);
        this.inn = inn;
    }

    public java.lang.String _persistence_get_unifoSenderRole() {
        this._persistence_checkFetched("unifoSenderRole");
        return this.unifoSenderRole;
    }

    public void _persistence_set_unifoSenderRole(java.lang.String unifoSenderRole) {
        this._persistence_checkFetchedForSet("unifoSenderRole");
        this._persistence_propertyChange("unifoSenderRole", this.unifoSenderRole, unifoSenderRole);
        this.unifoSenderRole = unifoSenderRole;
    }

    public java.lang.String _persistence_get_ubp() {
        this._persistence_checkFetched("ubp");
        return this.ubp;
    }

    public void _persistence_set_ubp(java.lang.String ubp) {
        this._persistence_checkFetchedForSet("ubp");
        this._persistence_propertyChange("ubp", this.ubp, ubp);
        this.ubp = ubp;
    }

    public java.util.Set _persistence_get_charges() {
        this._persistence_checkFetched("charges");
        return this.charges;
    }

    public void _persistence_set_charges(java.util.Set charges) {
        this._persistence_checkFetchedForSet("charges");
        this._persistence_propertyChange("charges", this.charges, charges);
        this.charges = charges;
    }

    public java.util.Set _persistence_get_accounts() {
        this._persistence_checkFetched("accounts");
        return this.accounts;
    }

    public void _persistence_set_accounts(java.util.Set accounts) {
        this._persistence_checkFetchedForSet("accounts");
        this._persistence_propertyChange("accounts", this.accounts, accounts);
        this.accounts = accounts;
    }

    public java.util.Set _persistence_get_servicesProviders() {
        this._persistence_checkFetched("servicesProviders");
        return this.servicesProviders;
    }

    public void _persistence_set_servicesProviders(java.util.Set servicesProviders) {
        this._persistence_checkFetchedForSet("servicesProviders");
        this._persistence_propertyChange("servicesProviders", this.servicesProviders, servicesProviders);
        this.servicesProviders = servicesProviders;
    }

    public java.util.Date _persistence_get_regDate() {
        this._persistence_checkFetched("regDate");
        return this.regDate;
    }

    public void _persistence_set_regDate(java.util.Date regDate) {
        this._persistence_checkFetchedForSet("regDate");
        this._persistence_propertyChange("regDate", this.regDate, regDate);
        this.regDate = regDate;
    }

    public java.lang.String _persistence_get_unifoSenderId() {
        this._persistence_checkFetched("unifoSenderId");
        return this.unifoSenderId;
    }

    public void _persistence_set_unifoSenderId(java.lang.String unifoSenderId) {
        this._persistence_checkFetchedForSet("unifoSenderId");
        this._persistence_propertyChange("unifoSenderId", this.unifoSenderId, unifoSenderId);
        this.unifoSenderId = unifoSenderId;
    }

    public java.util.Set _persistence_get_testComments() {
        this._persistence_checkFetched("testComments");
        return this.testComments;
    }

    public void _persistence_set_testComments(java.util.Set testComments) {
        this._persistence_checkFetchedForSet("testComments");
        this._persistence_propertyChange("testComments", this.testComments, testComments);
        this.testComments = testComments;
    }

    public java.lang.String _persistence_get_okato() {
        this._persistence_checkFetched("okato");
        return this.okato;
    }

    public void _persistence_set_okato(java.lang.String okato) {
        this._persistence_checkFetchedForSet("okato");
        this._persistence_propertyChange("okato", this.okato, okato);
        this.okato = okato;
    }

    public java.util.Set _persistence_get_bsOrgsTypesConfigs() {
        this._persistence_checkFetched("bsOrgsTypesConfigs");
        return this.bsOrgsTypesConfigs;
    }

    public void _persistence_set_bsOrgsTypesConfigs(java.util.Set bsOrgsTypesConfigs) {
        this._persistence_checkFetchedForSet("bsOrgsTypesConfigs");
        this._persistence_propertyChange("bsOrgsTypesConfigs", this.bsOrgsTypesConfigs, bsOrgsTypesConfigs);
        this.bsOrgsTypesConfigs = bsOrgsTypesConfigs;
    }

    public java.util.Set _persistence_get_uiOrgRoles() {
        this._persistence_checkFetched("uiOrgRoles");
        return this.uiOrgRoles;
    }

    public void _persistence_set_uiOrgRoles(java.util.Set uiOrgRoles) {
        this._persistence_checkFetchedForSet("uiOrgRoles");
        this._persistence_propertyChange("uiOrgRoles", this.uiOrgRoles, uiOrgRoles);
        this.uiOrgRoles = uiOrgRoles;
    }

    public java.lang.Integer _persistence_get_chkDs() {
        this._persistence_checkFetched("chkDs");
        return this.chkDs;
    }

    public void _persistence_set_chkDs(java.lang.Integer chkDs) {
        this._persistence_checkFetchedForSet("chkDs");
        this._persistence_propertyChange("chkDs", this.chkDs, chkDs);
        this.chkDs = chkDs;
    }

    public java.lang.String _persistence_get_guid() {
        this._persistence_checkFetched("guid");
        return this.guid;
    }

    public void _persistence_set_guid(java.lang.String guid) {
        this._persistence_checkFetchedForSet("guid");
        this._persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    public int _persistence_get_isActive() {
        this._persistence_checkFetched("isActive");
        return this.isActive;
    }

    public void _persistence_set_isActive(int isActive) {
        this._persistence_checkFetchedForSet("isActive");
        // Boxing with new Integer means an isActive event is sent on every call while a listener
        // is attached, whatever the value.
        this._persistence_propertyChange("isActive", new Integer(this.isActive), new Integer(isActive));
        this.isActive = isActive;
    }

    public java.lang.String _persistence_get_kpp() {
        this._persistence_checkFetched("kpp");
        return this.kpp;
    }

    public void _persistence_set_kpp(java.lang.String kpp) {
        this._persistence_checkFetchedForSet("kpp");
        this._persistence_propertyChange("kpp", this.kpp, kpp);
        this.kpp = kpp;
    }

    public java.util.Set _persistence_get_payments() {
        this._persistence_checkFetched("payments");
        return this.payments;
    }

    public void _persistence_set_payments(java.util.Set payments) {
        this._persistence_checkFetchedForSet("payments");
        this._persistence_propertyChange("payments", this.payments, payments);
        this.payments = payments;
    }

    public java.util.Set _persistence_get_catalogs() {
        this._persistence_checkFetched("catalogs");
        return this.catalogs;
    }

    public void _persistence_set_catalogs(java.util.Set catalogs) {
        this._persistence_checkFetchedForSet("catalogs");
        this._persistence_propertyChange("catalogs", this.catalogs, catalogs);
        this.catalogs = catalogs;
    }

    public java.util.Set _persistence_get_bspCategories() {
        this._persistence_checkFetched("bspCategories");
        return this.bspCategories;
    }

    public void _persistence_set_bspCategories(java.util.Set bspCategories) {
        this._persistence_checkFetchedForSet("bspCategories");
        this._persistence_propertyChange("bspCategories", this.bspCategories, bspCategories);
        this.bspCategories = bspCategories;
    }

    public java.util.Set _persistence_get_addresses() {
        this._persistence_checkFetched("addresses");
        return this.addresses;
    }

    public void _persistence_set_addresses(java.util.Set addresses) {
        this._persistence_checkFetchedForSet("addresses");
        this._persistence_propertyChange("addresses", this.addresses, addresses);
        this.addresses = addresses;
    }

    public com.valritix.ebpp.model.SysAdmin _persistence_get_sysAdmin() {
        this._persistence_checkFetched("sysAdmin");
        return this.sysAdmin;
    }

    public void _persistence_set_sysAdmin(com.valritix.ebpp.model.SysAdmin sysAdmin) {
        this._persistence_checkFetchedForSet("sysAdmin");
        this._persistence_propertyChange("sysAdmin", this.sysAdmin, sysAdmin);
        this.sysAdmin = sysAdmin;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // An event is sent only when a listener is attached and the two references differ. Identity
    // decides, not equals: setting the same String instance twice sends nothing, while an equal
    // but separate String still sends an event.
    public void _persistence_propertyChange(java.lang.String attributeName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
        }
    }

    // Returns the session recorded by _persistence_setSession, or null on a new instance and on
    // copies after _persistence_post_clone.
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    // A null result means no partial load is in effect, which _persistence_isAttributeFetched
    // treats as every attribute being available.
    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    // The flag is held only in memory and goes back to false after serialization, because its
    // field is transient.
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    // A null fetch group means the object was loaded whole, so every attribute counts as fetched.
    // Otherwise the group's containsAttributeInternal decides for the named attribute.
    public boolean _persistence_isAttributeFetched(java.lang.String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    // Calls EntityManagerImpl.processUnfetchedAttribute only for an attribute outside the current
    // fetch group; when there is no fetch group, it does nothing.
    public void _persistence_checkFetched(java.lang.String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    // Setter-side twin of _persistence_checkFetched, calling processUnfetchedAttributeForSet
    // instead, so a write to an attribute left out of the fetch group goes through that call
    // first.
    public void _persistence_checkFetchedForSet(java.lang.String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
    // Java-transient per-instance state: serialization skips these, so a deserialized copy starts
    // with them null or false.
    protected transient java.lang.Object _persistence_primaryKey;
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    // Marked JPA @Transient and @XmlTransient instead of Java transient, so it is not mapped to a
    // column and is left out of JAXB output, yet Java serialization still writes it.
    @javax.persistence.Transient
    @javax.xml.bind.annotation.XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;
    // Relationship info list exchanged through _persistence_getRelationships and
    // _persistence_setRelationships, held only in memory.
    protected transient java.util.List _persistence_relationshipInfo;

    public java.util.List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(java.util.List relationships) {
        this._persistence_relationshipInfo = relationships;
    }

    // Link kept through _persistence_getHref and _persistence_setHref, transient and unaffected by
    // _persistence_post_clone.
    protected transient org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_href;

    public org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(org.eclipse.persistence.internal.jpa.rs.metadata.model.Link initHref) {
        this._persistence_href = initHref;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is. At the call site, T is inferred as RuntimeException, which lets a checked
        // exception pass without being declared.
        throw (T) thrown;
    }
}
