/*
 * Maps a row of the SERVICES table to a JPA entity. It converts the entity into the catalog client
 * types ServiceType, BSPServiceType and CPPServiceType, and it fills the entity's currency, region
 * and commission links from those types. Each property getter and setter goes through a
 * _persistence_get_ or _persistence_set_ accessor. That accessor checks the EclipseLink fetch
 * group first, then reports the change to the registered PropertyChangeListener, and for the six
 * lazy many-to-one links it reads and writes through a value holder. The three to*ServiceType
 * converters share helpers such as getPayee, getCommissionsType and getDescriptionParametersType,
 * so changing a helper changes all three outputs. The link setters that take an EntityManager fill
 * both sides of many-to-many links in memory.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.AdditionalDataType;
import com.valritix.ebpp.doc.catalog.client.AllowedValuesType;
import com.valritix.ebpp.doc.catalog.client.BSPServiceType;
import com.valritix.ebpp.doc.catalog.client.CPPServiceType;
import com.valritix.ebpp.doc.catalog.client.CommissionType;
import com.valritix.ebpp.doc.catalog.client.CommissionsType;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.DescriptionComplexParameter;
import com.valritix.ebpp.doc.catalog.client.DescriptionParametersType;
import com.valritix.ebpp.doc.catalog.client.DescriptionSimpleParameter;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.RegionType;
import com.valritix.ebpp.doc.catalog.client.ServiceType;
import com.valritix.ebpp.model.helpers.Converter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.datatype.XMLGregorianCalendar;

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
 * Implements the EclipseLink interfaces for identity, fetch groups, lazy value holders, attribute
 * change tracking and REST links, and the methods at the end of the class back them. The
 * persistent fields are read and written through those methods rather than directly, so a new
 * accessor should follow the same check, event and assign order. Equality is by guid only, and
 * every instance shares one hash code.
 */
@Entity
@Table(name = "SERVICES")
public class Service implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /**
     * Returns the TYPE column. On a new instance this is the field initializer's value until
     * setType is called or a row is loaded.
     */
    public String getType() {
        return _persistence_get_type();
    }

    public void setType(String type) {
        _persistence_set_type(type);
    }

    /**
     * The primary key, filled by the "system-uuid" generator on persist. Until then it is null,
     * and equals treats the instance as equal only to itself.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    private String guid;
    
    @Column(name = "BSP_SRV_CODE")
    private String bspSrvCode;
    
    /**
     * The converters copy the description only when it is non-null and non-empty, so an empty
     * string produces no desc element.
     */
    private String description;
    
    /**
     * Stored with TemporalType.DATE, so only the date part is kept. The converters read it only
     * when non-null and then pass it through Converter.dateConverter.
     */
    @Temporal(TemporalType.DATE)
    private Date expires;

    /**
     * A primitive, so a new Service is inactive until it is set. The converters always copy it,
     * and both setIsActive and setActive write it.
     */
    @Column(name = "IS_ACTIVE")
    private boolean isActive;

    /**
     * toServiceType turns this into Money through longValue, which drops any fraction. For
     * example, 150.75 becomes the value 150 with exponent 2.
     */
    @Column(name = "MAX_AMOUNT")
    private BigDecimal maxAmount;

    @Column(name = "MIN_AMOUNT")
    private BigDecimal minAmount;

    private String name;

    /**
     * Copied into the converters' output as a BigInteger when non-null. A null leaves paymentKind
     * unset.
     */
    @Column(name = "PAYMENT_KIND")
    private Integer paymentKind;

    private Integer priority;

    @Temporal(TemporalType.DATE)
    @Column(name = "REVISION_DATE")
    private Date revisionDate;

    @Column(name = "SERVICE_TYPE")
    private String serviceType;

    @Column(name = "CODE")
    private String code;

    /**
     * Cascades every operation, so persisting, merging or removing this Service does the same to
     * its additional data groups. The other side owns the join through its service field.
     */
    @OneToMany(mappedBy = "service", cascade = CascadeType.ALL)
    private Set<AdditionalDataGroup> additionalDataGroups;

    /**
     * Only REFRESH cascades here, so charges, like invoices and payments, must be persisted and
     * removed on their own.
     */
    @OneToMany(mappedBy = "service", cascade = CascadeType.REFRESH)
    private Set<Charge> charges;

    /**
     * Cascades every operation. setCommissions edits the contents of this set in place and keeps
     * the same set object once one exists.
     */
    @OneToMany(mappedBy = "service", cascade = CascadeType.ALL)
    private Set<Commission> commissions;

    /**
     * Owning side of the CURRENCIES_SERVICES join. setCurrenciesService adds entries on both
     * sides, and the PERSIST cascade covers a CurrenciesCode that the method creates when none is
     * found.
     */
    @ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinTable(
		name = "CURRENCIES_SERVICES"
		, joinColumns = {
			@JoinColumn(name = "SRV_GUID")
			}
		, inverseJoinColumns = {
			@JoinColumn(name = "CUR_CODE")
			}
		)
    private Set<CurrenciesCode> currenciesCodes;

    @OneToMany(mappedBy = "service", cascade = CascadeType.REFRESH)
    private Set<Invoice> invoices;

    /**
     * Cascades every operation. getDescriptionParametersType turns these definitions into the
     * payment parameter description, in ascending ord.
     */
    @OneToMany(mappedBy = "service", cascade = CascadeType.ALL)
    private Set<ParametersDefinition> parametersDefinitions;

    @OneToMany(mappedBy = "service", cascade = CascadeType.REFRESH)
    private Set<Payment> payments;

	/**
	 * Lazy and read through _persistence_account_vh. When it is non-null, getPayee adds it as the
	 * only account in the payee.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ACCOUNTS_GUID")
	private Account account;

    /**
     * Lazy and read through its value holder. toServiceType and toBSPServiceType take the service
     * category from here.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
    @JoinColumn(name = "BSP_CAT_GUID")
    private BspCategory bspCategory;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CTLG_GUID")
    private Catalog catalog;

    /**
     * Lazy. toCPPServiceType takes the service category from here instead of from bspCategory.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CPP_CAT_GUID")
    private CppCategory cppCategory;

    /**
     * The parent side of a self-reference through the SRV_GUID column. The services field holds
     * the inverse side: the children whose service points at this instance.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SRV_GUID")
    private Service service;

    /**
     * Inverse of the service field. PERSIST, MERGE and REFRESH cascade to the child services, but
     * removal does not.
     */
    @OneToMany(mappedBy = "service", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    private Set<Service> services;

    /**
     * Lazy. getPayee reads the name, OKATO, INN, KPP and OGRN from it, so it must be non-null
     * before any to*ServiceType call.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "SP_GUID")
    private ServicesProvider servicesProvider;

    /**
     * Owning side of the SERVICES_REGIONS join. setRegions(EntityManager, List) fills both sides
     * when it adds a region.
     */
    @ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinTable(
            name = "SERVICES_REGIONS"
            , joinColumns = {
            @JoinColumn(name = "SERVICES_GUID")
    }
            , inverseJoinColumns = {
            @JoinColumn(name = "REGIONS_ID")
    }
    )
    private Set<Region> regions;

    @Column(name = "CHARGES_PLAN")
    private BigDecimal chargesPlan;

    @Temporal(TemporalType.DATE)
    @Column(name = "PERIOD_START_DATE")
    private Date periodStartDate;

    @Column(name = "PERIODICITY_ID")
    private BigDecimal periodicityId;

    /**
     * The initializer gives each new instance this TYPE value. setType or a loaded row replaces
     * it.
     */
    @Column(name = "TYPE")
    private String type = "1.16";

    ////////////////////////////////
    // Constants
    ///////////////////////////////
    private static final String COMPLEX_PARAMETER_TYPE = "C";
    /**
     * getDescriptionParametersType compares ParametersDefinition.getParamType against these two
     * codes. A definition with any other code is left out of the description.
     */
    private static final String SIMPLE_PARAMETER_TYPE = "S";

    //-------------------------------------------------
    //  Queries
    //-------------------------------------------------
    private static final String QUERY_FIND_SERVICE_BY_CODE = "Service.findByCode";
    private static final String QUERY_FINDSERVICE_BY_BSP_SERVICE_CODE = "Service.findByBspServiceCode";
    private static final String QUERY_BSP_GUID_FIND = "Service.findBspBySrvCodeAndCppEbppId";
    private static final String QUERY_SERVICE_FIND_BY_SP_PARAM = "Service.findBySPParam";
    private static final String QUERY_SERVICE_FIND = "Service.find";

    //-------------------------------------------------
    //  Mappings for Query parameters
    //-------------------------------------------------

    private static final String CATALOG_QUERY_PARAM = "catalog";
    private static final String CP_EBPP_ID_QUERY_PARAM = "cpEbppId";
    private static final String BS_EBPP_ID_QUERY_PARAM = "bsEbppId";
    private static final String BSP_CODE_QUERY_PARAM = "bspCode";
    private static final String SRV_CODE_QUERY_PARAM = "srvCode";
    private static final String KPP_QUERY_PARAM = "kpp";
    private static final String INN_QUERY_PARAM = "inn";

	public String getGuid() {
		return _persistence_get_guid();
	}

	public void setGuid(String guid) {
		_persistence_set_guid(guid);
	}

	/**
	 * @return the bspSrvCode
	 */
	public String getBspSrvCode() {
		return _persistence_get_bspSrvCode();
	}

	/**
	 * @param bspSrvCode the bspSrvCode to set
	 */
	public void setBspSrvCode(String bspSrvCode) {
		_persistence_set_bspSrvCode(bspSrvCode);
	}

	public String getDescription() {
		return _persistence_get_description();
	}

	public void setDescription(String description) {
		_persistence_set_description(description);
	}

	public Date getExpires() {
		return _persistence_get_expires();
	}

	public void setExpires(Date expires) {
		_persistence_set_expires(expires);
	}

	public boolean getIsActive() {
		return _persistence_get_isActive();
	}

	public void setIsActive(boolean isActive) {
		_persistence_set_isActive(isActive);
	}

	public BigDecimal getMaxAmount() {
		return _persistence_get_maxAmount();
	}

	public void setMaxAmount(BigDecimal maxAmount) {
		_persistence_set_maxAmount(maxAmount);
	}

	public BigDecimal getMinAmount() {
		return _persistence_get_minAmount();
	}

	public void setMinAmount(BigDecimal minAmount) {
		_persistence_set_minAmount(minAmount);
	}

	public String getName() {
		return _persistence_get_name();
	}

	public void setName(String name) {
		_persistence_set_name(name);
	}

	public Integer getPaymentKind() {
		return _persistence_get_paymentKind();
	}

	public void setPaymentKind(Integer paymentKind) {
		_persistence_set_paymentKind(paymentKind);
	}

	public Integer getPriority() {
		return _persistence_get_priority();
	}

	public void setPriority(Integer priority) {
		_persistence_set_priority(priority);
	}

	public Date getRevisionDate() {
		return _persistence_get_revisionDate();
	}

	public void setRevisionDate(Date revisionDate) {
		_persistence_set_revisionDate(revisionDate);
	}

	public String getServiceType() {
		return _persistence_get_serviceType();
	}

	public void setServiceType(String serviceType) {
		_persistence_set_serviceType(serviceType);
	}

	public String getCode() {
		return _persistence_get_code();
	}

	public void setCode(String code) {
		_persistence_set_code(code);
	}

	public Set<AdditionalDataGroup> getAdditionalDataGroups() {
		return _persistence_get_additionalDataGroups();
	}

	public void setAdditionalDataGroups(Set<AdditionalDataGroup> additionalDataGroups) {
		_persistence_set_additionalDataGroups(additionalDataGroups);
	}

	public Set<Charge> getCharges() {
		return _persistence_get_charges();
	}

	public void setCharges(Set<Charge> charges) {
		_persistence_set_charges(charges);
	}

	public Set<Commission> getCommissions() {
		return _persistence_get_commissions();
	}

	public void setCommissions(Set<Commission> commissions) {
		_persistence_set_commissions(commissions);
	}

	public Set<CurrenciesCode> getCurrenciesCodes() {
		return _persistence_get_currenciesCodes();
	}

	public void setCurrenciesCodes(Set<CurrenciesCode> currenciesCodes) {
		_persistence_set_currenciesCodes(currenciesCodes);
	}

	public Set<Invoice> getInvoices() {
		return _persistence_get_invoices();
	}

	public void setInvoices(Set<Invoice> invoices) {
		_persistence_set_invoices(invoices);
	}

	public Set<ParametersDefinition> getParametersDefinitions() {
		return _persistence_get_parametersDefinitions();
	}

	public void setParametersDefinitions(Set<ParametersDefinition> parametersDefinitions) {
		_persistence_set_parametersDefinitions(parametersDefinitions);
	}

	public Set<Payment> getPayments() {
		return _persistence_get_payments();
	}

	public void setPayments(Set<Payment> payments) {
		_persistence_set_payments(payments);
	}

	public Account getAccount() {
		return _persistence_get_account();
	}

	public void setAccount(Account account) {
		_persistence_set_account(account);
	}

	public BspCategory getBspCategory() {
		return _persistence_get_bspCategory();
	}

	public void setBspCategory(BspCategory bspCategory) {
		_persistence_set_bspCategory(bspCategory);
	}

	public Catalog getCatalog() {
		return _persistence_get_catalog();
	}

	public void setCatalog(Catalog catalog) {
		_persistence_set_catalog(catalog);
	}

	public CppCategory getCppCategory() {
		return _persistence_get_cppCategory();
	}

	public void setCppCategory(CppCategory cppCategory) {
		_persistence_set_cppCategory(cppCategory);
	}

	public Service getService() {
		return _persistence_get_service();
	}

	public void setService(Service service) {
		_persistence_set_service(service);
	}

	public Set<Service> getServices() {
		return _persistence_get_services();
	}

	public void setServices(Set<Service> services) {
		_persistence_set_services(services);
	}

	public ServicesProvider getServicesProvider() {
		return _persistence_get_servicesProvider();
	}

	public void setServicesProvider(ServicesProvider servicesProvider) {
		_persistence_set_servicesProvider(servicesProvider);
	}

	public Set<Region> getRegions() {
		return _persistence_get_regions();
	}

	public void setRegions(Set<Region> regions) {
		_persistence_set_regions(regions);
	}

    /**
     * Has the same effect as setIsActive. Both write the isActive field and fire the same change
     * event.
     */
    public void setActive(boolean active) {
        _persistence_set_isActive(active);
    }

    /**
     * Two objects are equal if they are the same instance or another Service with an equal guid;
     * all other fields are ignored. A Service without guid equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o != null && o instanceof Service) {
            if(this.getGuid() != null && this.getGuid().equals(((Service)o).getGuid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hash does not depend on guid, so it stays the same when guid is assigned at persist.
     */
    @Override
    public int hashCode() {
        // Because every Service shares this hash, hash-based sets of services, such as those built
        // in setRegions, compare each entry through equals.
        return Service.class.hashCode();
    }

    /**
     * Method to fill dto
     */

    public ServiceType.CurrenciesServices getCurrenciesServices() {
        // Builds a new CurrenciesServices holding one converted code per linked CurrenciesCode, in
        // set iteration order. currenciesCodes must be non-null.
        ServiceType.CurrenciesServices res = new ServiceType.CurrenciesServices();
        for(CurrenciesCode each : (Set<CurrenciesCode>) _persistence_get_currenciesCodes()) {
            res.getCurrencyCode().add(each.toCurrencyCodeType());
        }
        return res;
    }

    /**
     * Adds each listed currency to this service's set and adds this service to that currency's
     * set. An empty list changes nothing. Unlike setRegions, currencies already linked but missing
     * from the list stay linked. The list must be non-null.
     */
    public void setCurrenciesService(EntityManager em, List<CurrencyCodeType> currencies) {
        if(!currencies.isEmpty()) {
            for(CurrencyCodeType each : currencies) {
                // Looks the currency up with its code value as the primary key. On a miss it
                // creates a new, unmanaged CurrenciesCode with that code, which is stored through
                // the PERSIST cascade on currenciesCodes.
                CurrenciesCode currencyCode = em.find(CurrenciesCode.class, each.value());
                if(currencyCode == null) {
                    currencyCode = new CurrenciesCode();
                    currencyCode.setCode(each.value());
                }
                // A CurrenciesCode created above has no inverse set yet, so a set holding only
                // this service is created for it.
                if(currencyCode.getServices() == null) {
                    Set<Service> serviceSet = new HashSet<Service>();
                    serviceSet.add(this);
                    currencyCode.setServices(serviceSet);
                } else {
                    // The contains check uses Service.equals, so a service without a guid is found
                    // only when it is this very instance.
                    if(!currencyCode.getServices().contains(this)) {
                        currencyCode.getServices().add(this);
                    }
                }
                // Creates the owning-side set the first time a currency is linked, so a new
                // service can take currencies before its set exists.
                if(_persistence_get_currenciesCodes() == null)
                    _persistence_set_currenciesCodes(new HashSet<CurrenciesCode>());
                if(!_persistence_get_currenciesCodes().contains(currencyCode))
                    _persistence_get_currenciesCodes().add(currencyCode);
            }
        }
    }

    /**
     * Builds one RegionType per linked Region, in set iteration order. regions must be non-null,
     * and toServiceType checks this before calling.
     */
    public ServiceType.Regions getServiceTypeRegions() {
        ServiceType.Regions res = new ServiceType.Regions();
        for(Region each : (Set<Region>) _persistence_get_regions()) {
            res.getRegion().add(each.toRegionType());
        }
        return res;
    }

    /**
     * For a non-empty list, both sides of each link are filled in and this service's set is
     * trimmed to exactly the given regions; a new service gets its set here. retainAll trims
     * only this side; regions removed here keep this service in their own sets. Each region is
     * resolved or created by Region.regionFactory.
     */
    public void setRegions(EntityManager em, List<RegionType> regionList) {
        if (!regionList.isEmpty()) {
            if(_persistence_get_regions() == null)
                _persistence_set_regions(new HashSet<Region>());
            // Collects the regions named in this call so that retainAll can drop the others. For
            // example, a current set {A, B} and a list [B, C] end as {B, C}.
            Set<Region> serviceRegions = new HashSet<Region>();
            for (RegionType each : regionList) {
                Region region = Region.regionFactory(em, each);
                if (region.getServices() == null) {
                    Set<Service> serviceSet = new HashSet<Service>();
                    serviceSet.add(this);
                    region.setServices(serviceSet);
                } else {
                    if(!region.getServices().contains(this)) {
                        region.getServices().add(this);
                    }
                }
                // Membership uses Region's own equality, so a region that regionFactory resolves
                // again counts as present when it equals one already in the set.
                if (!_persistence_get_regions().contains(region)) {
                    _persistence_get_regions().add(region);
                }
                serviceRegions.add(region);
            }
            _persistence_get_regions().retainAll(serviceRegions);
        } else if (_persistence_get_regions() != null && !_persistence_get_regions().isEmpty()) {
            _persistence_get_regions().removeAll(_persistence_get_regions());
        }
    }

    /**
     * Rebuilds the commissions from the given list. A new Commission is built from each entry and
     * added unless an equal one is already present; retainAll then drops any existing commission
     * with no equal in the input. Whether an existing entry is kept or replaced therefore depends
     * on how Commission defines equality. For example, with existing {X} and input giving {X2, Y},
     * X stays if it equals X2, and Y is added. commissionsType must be non-null.
     */
    public void setCommissions(CommissionsType commissionsType) {
        if(_persistence_get_commissions() == null)
            _persistence_set_commissions(new HashSet<Commission>());
        List<CommissionType> commissionList = commissionsType.getComission();
        Set<Commission> in = new HashSet<Commission>();
        for (CommissionType each : commissionList) {
            // Each new Commission is built with this service as its owner before it is compared
            // with the existing set.
            Commission commission = new Commission(this, each);
            if (!_persistence_get_commissions().contains(commission)) {
                _persistence_get_commissions().add(commission);
            }
            in.add(commission);
        }
        // Trims in place, so the collection object the mapping holds stays the same and only its
        // contents change.
        _persistence_get_commissions().retainAll(in);
    }

    /**
     * Builds the payee from the services provider, which must be set. INN is copied whenever it is
     * non-null, even when empty, while KPP and OGRN are copied only when non-empty. A linked
     * account becomes the only entry in the payee's account list, and without one the accounts
     * element stays unset.
     */
    public PayeeType getPayee() {
        PayeeType res = new PayeeType();
        res.setName(_persistence_get_servicesProvider().getName());
        res.setOKATO(_persistence_get_servicesProvider().getOkato());
        String inn = _persistence_get_servicesProvider().getInn();
        if (inn != null)
            res.setINN(inn);
        String tmp = _persistence_get_servicesProvider().getKpp();
        if (tmp != null && !tmp.isEmpty())
            res.setKPP(tmp);
        tmp = _persistence_get_servicesProvider().getOgrn();
        if (tmp != null && !tmp.isEmpty()) {
            res.setOGRN(tmp);
        }
        if (_persistence_get_account() != null) {
            AccountsType accountsType = new AccountsType();
            accountsType.getAccount().add(_persistence_get_account().toAccountType());
            res.setAccounts(accountsType);
        }
        return res;
    }

    /**
     * Returns null when there are no commissions, which leaves the field absent in the output. The
     * commissions set must be non-null.
     */
    public CommissionsType getCommissionsType() {
        CommissionsType res = null;
        if (!_persistence_get_commissions().isEmpty()) {
            res = new CommissionsType();
            for (Commission each : (Set<Commission>) _persistence_get_commissions()) {
                res.getComission().add(each.toCommissionType());
            }
        }
        return res;
    }

    /**
     * Converts the parameter definitions into the description type, or returns null when the set
     * is empty. The set must be non-null.
     */
    public DescriptionParametersType getDescriptionParametersType() {
        // Orders definitions by getOrd, so every definition needs a non-null ord for the sort to
        // complete.
        final Comparator<ParametersDefinition> byParameterOrder = new Comparator<ParametersDefinition>() {
            public int compare(ParametersDefinition o1, ParametersDefinition o2) {
                return o1.getOrd().compareTo(o2.getOrd());
            }
        };
        final Comparator<ParameterField> byFieldOrder = new Comparator<ParameterField>() {
            public int compare(ParameterField o1, ParameterField o2) {
                return o1.getOrd().compareTo(o2.getOrd());
            }
        };
        DescriptionParametersType res = null;
        if (!_persistence_get_parametersDefinitions().isEmpty()) {
            // Copies into a list because the set has no order. The output follows ascending ord;
            // for example, ords 3, 1, 2 come out as 1, 2, 3.
            List<ParametersDefinition> sortedList = new ArrayList<ParametersDefinition>(_persistence_get_parametersDefinitions());
            Collections.sort(sortedList, byParameterOrder);
            res = new DescriptionParametersType();
            for (ParametersDefinition each : sortedList) {
                // Simple and complex definitions share most fields. Only the simple one carries
                // regexp, default value and allowed values, and only the complex one carries
                // fields.
                if(each.getParamType().equals(SIMPLE_PARAMETER_TYPE)) {
                    DescriptionSimpleParameter dsp = new DescriptionSimpleParameter();
                    dsp.setName(each.getName());
                    dsp.setLabel(each.getLabel());
                    // isId and visible are optional and are left unset when null. required and
                    // readonly must be non-null. Each of the three flags is true only when the
                    // number is exactly 1, so 0 or 2 give false.
                    if(each.getIsId() != null)
                        dsp.setIsId(BigInteger.valueOf(each.getIsId().intValue()));
                    if(each.getVisible() != null)
                        dsp.setVisible(each.getVisible().intValue() == 1);
                    dsp.setRequired(each.getRequired().longValue() == 1);
                    dsp.setReadonly(each.getReadonly().longValue() == 1);
                    dsp.setRegexp(each.getRegexp());
                    dsp.setDefaultValue(each.getDefaultValue());
                    dsp.setForSearch(each.getForSearch());
                    dsp.setForPayment(each.getForPayment());
                    AllowedValuesType av = each.getDescriptionSimpleParameterAllowedValues();
                    if(av != null) {
                        dsp.setAllowedValues(av);
                    }
                    res.getDescriptionSimpleParameterOrDescriptionComplexParameter().add(dsp);
                }

                // A separate check rather than else, so a definition whose type is neither code
                // adds nothing.
                if(each.getParamType().equals(COMPLEX_PARAMETER_TYPE)) {
                    DescriptionComplexParameter dcp = new DescriptionComplexParameter();
                    dcp.setName(each.getName());
                    dcp.setLabel(each.getLabel());
                    if(each.getIsId() != null)
                        dcp.setIsId(BigInteger.valueOf(each.getIsId().intValue()));
                    if(each.getVisible() != null)
                        dcp.setVisible(each.getVisible().intValue() == 1);
                    dcp.setRequired(each.getRequired().longValue() == 1);
                    dcp.setReadonly(each.getReadonly().longValue() == 1);
                    dcp.setForSearch(each.getForSearch());
                    dcp.setForPayment(each.getForPayment());
                    // Fields of a complex parameter are emitted in ascending ord, each through
                    // ParameterField.toDescriptionFieldType. A null field set leaves the field
                    // list empty.
                    if(each.getParameterFields() != null) {
                        Set<ParameterField> fields = each.getParameterFields();
                        List<ParameterField> sortedFields = new ArrayList<ParameterField>(fields);
                        Collections.sort(sortedFields, byFieldOrder);
                        for(ParameterField field : sortedFields) {
                            dcp.getField().add(field.toDescriptionFieldType());
                        }
                    }
                    res.getDescriptionSimpleParameterOrDescriptionComplexParameter().add(dcp);
                }
            }
        }
        return res;
    }

    /**
     * The full conversion. It adds the code, the minimum and maximum amounts and the additional
     * data, which the BSP and CPP converters leave out. Optional parts are set only when present.
     * servicesProvider, commissions and currenciesCodes must be non-null.
     */
    public ServiceType toServiceType() {
        ServiceType res = new ServiceType();
        res.setName(_persistence_get_name());
        res.setCode(_persistence_get_code());
        if (_persistence_get_description() != null && !_persistence_get_description().isEmpty())
            res.setDesc(_persistence_get_description());
        res.setIsActive(_persistence_get_isActive());
        // The expiry is converted by Converter.dateConverter and set only when that result is
        // non-null.
        if (_persistence_get_expires() != null) {
            XMLGregorianCalendar date = Converter.dateConverter(_persistence_get_expires());
            if(date != null)
                res.setExpires(date);
            date = Converter.dateConverter(_persistence_get_revisionDate());
        }
        if (_persistence_get_bspCategory() != null) {
            res.setServiceCategory(_persistence_get_bspCategory().toServiceCategoryType());
        }
        // A non-null but empty definition set makes getDescriptionParametersType return null, so
        // paymentParameters ends up null.
        if (_persistence_get_parametersDefinitions() != null) {
            res.setPaymentParameters(this.getDescriptionParametersType());
        }
        // Always sets the payee, so the services provider must be linked.
        res.setPayee(this.getPayee());
        if (_persistence_get_paymentKind() != null)
            res.setPaymentKind(BigInteger.valueOf(_persistence_get_paymentKind().longValue()));
        if (!_persistence_get_commissions().isEmpty()) {
            res.setCommissions(this.getCommissionsType());
        }
        // Checks for null before isEmpty, so a service with no regions set produces no regions
        // element.
        if (_persistence_get_regions() != null && !_persistence_get_regions().isEmpty()) {
            res.setRegions(this.getServiceTypeRegions());
        }
        if (!_persistence_get_currenciesCodes().isEmpty()) {
            res.setCurrenciesServices(this.getCurrenciesServices());
        }
        // The amount is passed as a whole number with exponent 2. longValue drops any fraction, so
        // 99.99 becomes 99.
        if (_persistence_get_minAmount() != null) {
            Money m = new Money();
            m.setValue(_persistence_get_minAmount().longValue());
            m.setExponent(BigInteger.valueOf(2));
            res.setMinAmount(m);
        }
        if (_persistence_get_maxAmount() != null) {
            Money m = new Money();
            m.setValue(_persistence_get_maxAmount().longValue());
            m.setExponent(BigInteger.valueOf(2));
            res.setMaxAmount(m);
        }
        // Each group becomes one trait group. The additional data block is set only when at least
        // one group exists.
        if (_persistence_get_additionalDataGroups() != null && !_persistence_get_additionalDataGroups().isEmpty()) {
            AdditionalDataType additionalData = new AdditionalDataType();
            for (AdditionalDataGroup each : (Set<AdditionalDataGroup>) _persistence_get_additionalDataGroups()) {
                additionalData.getTraitGroup().add(each.toTraitGroup());
            }
            res.setAdditionalData(additionalData);
        }
        return res;
    }

    /**
     * Like toServiceType but without the code, the amounts and the additional data. The category
     * comes from bspCategory, and regions must be non-null as well as commissions and
     * currenciesCodes.
     */
    public BSPServiceType toBSPServiceType() {
        BSPServiceType res = new BSPServiceType();
        res.setName(_persistence_get_name());
        if (_persistence_get_description() != null && !_persistence_get_description().isEmpty())
            res.setDesc(_persistence_get_description());
        res.setIsActive(_persistence_get_isActive());
        if (_persistence_get_expires() != null) {
            XMLGregorianCalendar date = Converter.dateConverter(_persistence_get_expires());
            if(date != null)
                res.setExpires(date);
            date = Converter.dateConverter(_persistence_get_revisionDate());
        }
        if (_persistence_get_bspCategory() != null) {
            res.setServiceCategory(_persistence_get_bspCategory().toServiceCategoryType());
        }
        if (_persistence_get_parametersDefinitions() != null) {
            res.setPaymentParameters(this.getDescriptionParametersType());
        }
        res.setPayee(this.getPayee());
        if (_persistence_get_paymentKind() != null)
            res.setPaymentKind(BigInteger.valueOf(_persistence_get_paymentKind().longValue()));
        if (!_persistence_get_commissions().isEmpty()) {
            res.setCommissions(this.getCommissionsType());
        }
        if (!_persistence_get_regions().isEmpty()) {
            res.setRegions(this.getServiceTypeRegions());
        }
        if (!_persistence_get_currenciesCodes().isEmpty()) {
            res.setCurrenciesServices(this.getCurrenciesServices());
        }
        return res;
    }

    /**
     * Same shape as toBSPServiceType, but the category comes from cppCategory. regions,
     * commissions and currenciesCodes must be non-null.
     */
    public CPPServiceType toCPPServiceType() {
        CPPServiceType res = new CPPServiceType();
        res.setName(_persistence_get_name());
        if (_persistence_get_description() != null && !_persistence_get_description().isEmpty())
            res.setDesc(_persistence_get_description());
        res.setIsActive(_persistence_get_isActive());
        if (_persistence_get_expires() != null) {
            XMLGregorianCalendar date = Converter.dateConverter(_persistence_get_expires());
            if(date != null)
                res.setExpires(date);
            date = Converter.dateConverter(_persistence_get_revisionDate());
        }
        if (_persistence_get_cppCategory() != null) {
            res.setServiceCategory(_persistence_get_cppCategory().toServiceCategoryType());
        }
        if (_persistence_get_parametersDefinitions() != null) {
            res.setPaymentParameters(this.getDescriptionParametersType());
        }
        res.setPayee(this.getPayee());
        if (_persistence_get_paymentKind() != null)
            res.setPaymentKind(BigInteger.valueOf(_persistence_get_paymentKind().longValue()));
        if (!_persistence_get_commissions().isEmpty()) {
            res.setCommissions(this.getCommissionsType());
        }
        if (!_persistence_get_regions().isEmpty()) {
            res.setRegions(this.getServiceTypeRegions());
        }
        if (!_persistence_get_currenciesCodes().isEmpty()) {
            res.setCurrenciesServices(this.getCurrenciesServices());
        }
        return res;
    }

    /**
     * Returns null when there are no commissions. Otherwise it returns a CommissionType that stays
     * empty if no commission has the given kind. When several commissions match, each one
     * overwrites the fields set by the previous one in set iteration order, and a field a later
     * match leaves null keeps the earlier value.
     */
    public CommissionType getCommissionType(Commission.COMMISSION_KIND kind) {
        CommissionType res = null;
        if (!_persistence_get_commissions().isEmpty()) {
            res = new CommissionType();
            for (Commission each : (Set<Commission>) _persistence_get_commissions()) {
                // A commission matches when compareTo against the enum's value returns 0.
                if(each.getKind().compareTo(kind.value()) == 0) {
                    res.setKind(each.getKind().toString());
                    if (each.getPercent() != null) {
                        res.setPercent(each.getPercent());
                    }
                    if (each.getMaxValue() != null) {
                        // Both limits take the commission's currency code and exponent 2.
                        // longValue drops any fraction of the stored limit.
                        Money m = new Money();
                        m.setCurrency(CurrencyCodeType.fromValue(each.getCurrencyCode()));
                        m.setValue(each.getMaxValue().longValue());
                        m.setExponent(BigInteger.valueOf(2));
                        res.setMaxValue(m);
                    }
                    if (each.getMinValue() != null) {
                        Money m = new Money();
                        m.setCurrency(CurrencyCodeType.fromValue(each.getCurrencyCode()));
                        m.setValue(each.getMinValue().longValue());
                        m.setExponent(BigInteger.valueOf(2));
                        res.setMinValue(m);
                    }
                }
            }
        }
        return res;
    }

    public BigDecimal getChargesPlan() {
        return _persistence_get_chargesPlan();
    }

    public void setChargesPlan(BigDecimal chargesPlan) {
        _persistence_set_chargesPlan(chargesPlan);
    }

    public Date getPeriodStartDate() {
        return _persistence_get_periodStartDate();
    }

    public void setPeriodStartDate(Date periodStartDate) {
        _persistence_set_periodStartDate(periodStartDate);
    }

    public BigDecimal getPeriodicityId() {
        return _persistence_get_periodicityId();
    }

    public void setPeriodicityId(BigDecimal periodicityId) {
        _persistence_set_periodicityId(periodicityId);
    }

    //-----------------------------------------------------------------------
    /*
     * Определяется ли сервис как коммерческая услуга
     * */
    public boolean isCommercial(Boolean isBsProviderDuplicate) {
        // Finds the first parameter named DUPLICATION, ignoring case, and lets it decide: a
        // default value of OFF, in any case, means commercial, and anything else means not.
        // Without that parameter the result is the negation of isBsProviderDuplicate, and null
        // gives false. For example, no DUPLICATION and false gives true, while a default of "on"
        // gives false whatever the argument. The definitions and the matching default value must
        // be non-null.
        boolean isCommercial = false;
        boolean exists = false;
        for (ParametersDefinition pd : getParametersDefinitions()) {
            if (pd.getName().equalsIgnoreCase("DUPLICATION")) {
                //для сервиса параметр задан явно
            	isCommercial = pd.getDefaultValue().equalsIgnoreCase("OFF");
            	exists = true;
            	break;
            }
        }
        if (!exists) {
        	//для сервиса не задан параметр DUPLICATION
        	//isCommercial = true, если isBsProviderDuplicate = false
        	isCommercial = isBsProviderDuplicate == null ? false : !isBsProviderDuplicate;
        }
        return isCommercial;
    }


	/*
	 * ------------------------------------------------------------------------------------------
	 * EclipseLink weaving support
	 * ------------------------------------------------------------------------------------------
	 */

	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_bspCategory_vh;
	/**
	 * Each lazy many-to-one has a holder like this one. It stays null until the first get or set
	 * of its attribute, and the two annotations keep it out of the table and out of JAXB output.
	 */
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_catalog_vh;
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_cppCategory_vh;
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_servicesProvider_vh;
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_service_vh;
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_account_vh;

    /** Persistence primary key field. */
    protected transient Object _persistence_primaryKey;

    /** Persistence cache key field. */
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;


    /**
     * Runs on a copy made by _persistence_shallow_clone. Each value holder is cloned so the copy
     * does not share holders with the source. The listener, fetch group, session and cached
     * primary key are then cleared, so the copy starts without the source's tracking state.
     */
    public Object _persistence_post_clone() {
        if (_persistence_bspCategory_vh != null){
            _persistence_bspCategory_vh = (WeavedAttributeValueHolderInterface) _persistence_bspCategory_vh.clone();
        }
        if (_persistence_catalog_vh != null){
            _persistence_catalog_vh = (WeavedAttributeValueHolderInterface) _persistence_catalog_vh.clone();
        }
        if (_persistence_cppCategory_vh != null){
            _persistence_cppCategory_vh = (WeavedAttributeValueHolderInterface) _persistence_cppCategory_vh.clone();
        }
        if (_persistence_servicesProvider_vh != null){
            _persistence_servicesProvider_vh = (WeavedAttributeValueHolderInterface) _persistence_servicesProvider_vh.clone();
        }
        if (_persistence_service_vh != null){
            _persistence_service_vh = (WeavedAttributeValueHolderInterface) _persistence_service_vh.clone();
        }
		if (_persistence_account_vh != null){
            _persistence_account_vh = (WeavedAttributeValueHolderInterface) _persistence_account_vh.clone();
        }
        this._persistence_setPropertyChangeListener(null);
        this._persistence_setFetchGroup(null);
        this._persistence_setSession(null);
        this._persistence_setId(null);
        return this;
    }
    public Object _persistence_shallow_clone() {
        Object object = null;
        try {
            // Object.clone copies every field by reference, including the collections and value
            // holders. _persistence_post_clone then replaces the holders.
            object = super.clone();
        } catch(Throwable exception) {
            // sneakyThrow rethrows the original throwable unchanged, even though this method
            // declares no checked exceptions.
            throw sneakyThrow(exception);
        }
        return object;
    }
    
    /**
     * Returns the primary key cached for EclipseLink, held apart from guid.
     * _persistence_post_clone resets it to null.
     */
    @Override
    public Object _persistence_getId() {
    	return this._persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object id) {
    	this._persistence_primaryKey = id;
    }

    /**
     * The identity map entry for this instance, stored and returned unchanged.
     */
    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }
    
    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }
    /**
     * Returns a new empty Service whatever the argument is.
     */
    public Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject obj) {
        return new com.valritix.ebpp.model.Service();
    }

    /**
     *  Return the value of the specified attribute.
     */
    @Override
    public java.lang.Object _persistence_get(java.lang.String attributeName) {
        // Names are compared with ==, so a match needs the very same String instance, such as an
        // interned literal. An equal string built at run time, or an unknown name, falls through
        // to null. Lazy references return the field directly, without reading their value holder.
        if (attributeName == "periodicityId") {
            return periodicityId;
        }
        if (attributeName == "bspSrvCode") {
            return bspSrvCode;
        }
        if (attributeName == "parametersDefinitions") {
            return parametersDefinitions;
        }
        if (attributeName == "currenciesCodes") {
            return currenciesCodes;
        }
        if (attributeName == "type") {
            return type;
        }
        if (attributeName == "regions") {
            return regions;
        }
        if (attributeName == "commissions") {
            return commissions;
        }
        if (attributeName == "expires") {
            return expires;
        }
        if (attributeName == "chargesPlan") {
            return chargesPlan;
        }
        if (attributeName == "priority") {
            return priority;
        }
        if (attributeName == "description") {
            return description;
        }
        if (attributeName == "name") {
            return name;
        }
        if (attributeName == "bspCategory") {
            return bspCategory;
        }
        if (attributeName == "invoices") {
            return invoices;
        }
        if (attributeName == "periodStartDate") {
            return periodStartDate;
        }
        if (attributeName == "charges") {
            return charges;
        }
        if (attributeName == "services") {
            return services;
        }
        if (attributeName == "paymentKind") {
            return paymentKind;
        }
        if (attributeName == "catalog") {
            return catalog;
        }
        if (attributeName == "maxAmount") {
            return maxAmount;
        }
        if (attributeName == "revisionDate") {
            return revisionDate;
        }
        if (attributeName == "code") {
            return code;
        }
        if (attributeName == "serviceType") {
            return serviceType;
        }
        if (attributeName == "servicesProvider") {
            return servicesProvider;
        }
        if (attributeName == "cppCategory") {
            return cppCategory;
        }
        if (attributeName == "additionalDataGroups") {
            return additionalDataGroups;
        }
        if (attributeName == "guid") {
            return guid;
        }
        if (attributeName == "isActive") {
            return isActive;
        }
        if (attributeName == "minAmount") {
            return minAmount;
        }
        if (attributeName == "payments") {
            return payments;
        }
        if (attributeName == "service") {
            return service;
        }
        if (attributeName == "account") {
            return account;
        }
        // An unknown name returns null, the same as a known attribute whose value is null.
        return null;
}


    /**
     *  Set the value of the specified attribute.
     */
    public void _persistence_set(String attributeName, Object value) {
        // Uses the same reference comparison as _persistence_get, and an unknown name is ignored.
        // The value is cast to the field's type, so a wrong type throws ClassCastException, and a
        // null for isActive throws on unboxing. Unlike the typed setters, this fires no change
        // event and does not touch the value holders.
        if (attributeName == "periodicityId") {
            this.periodicityId = (BigDecimal)value;
            return;
        }
        if (attributeName == "bspSrvCode") {
            this.bspSrvCode = (String)value;
            return;
        }
        if (attributeName == "parametersDefinitions") {
            this.parametersDefinitions = (Set<ParametersDefinition>)value;
            return;
        }
        if (attributeName == "currenciesCodes") {
            this.currenciesCodes = (Set<CurrenciesCode>)value;
            return;
        }
        if (attributeName == "type") {
            this.type = (String)value;
            return;
        }
        if (attributeName == "regions") {
            this.regions = (Set<Region>)value;
            return;
        }
        if (attributeName == "commissions") {
            this.commissions = (Set<Commission>)value;
            return;
        }
        if (attributeName == "expires") {
            this.expires = (Date)value;
            return;
        }
        if (attributeName == "chargesPlan") {
            this.chargesPlan = (BigDecimal)value;
            return;
        }
        if (attributeName == "priority") {
            this.priority = (Integer)value;
            return;
        }
        if (attributeName == "description") {
            this.description = (String)value;
            return;
        }
        if (attributeName == "name") {
            this.name = (String)value;
            return;
        }
        if (attributeName == "bspCategory") {
            this.bspCategory = (BspCategory)value;
            return;
        }
        if (attributeName == "invoices") {
            this.invoices = (Set<Invoice>)value;
            return;
        }
        if (attributeName == "periodStartDate") {
            this.periodStartDate = (Date)value;
            return;
        }
        if (attributeName == "charges") {
            this.charges = (Set<Charge>)value;
            return;
        }
        if (attributeName == "services") {
            this.services = (Set<Service>)value;
            return;
        }
        if (attributeName == "paymentKind") {
            this.paymentKind = (Integer)value;
            return;
        }
        if (attributeName == "catalog") {
            this.catalog = (Catalog)value;
            return;
        }
        if (attributeName == "maxAmount") {
            this.maxAmount = (BigDecimal)value;
            return;
        }
        if (attributeName == "revisionDate") {
            this.revisionDate = (Date)value;
            return;
        }
        if (attributeName == "code") {
            this.code = (String)value;
            return;
        }
        if (attributeName == "serviceType") {
            this.serviceType = (String)value;
            return;
        }
        if (attributeName == "servicesProvider") {
            this.servicesProvider = (ServicesProvider)value;
            return;
        }
        if (attributeName == "cppCategory") {
            this.cppCategory = (CppCategory)value;
            return;
        }
        if (attributeName == "additionalDataGroups") {
            this.additionalDataGroups = (Set<AdditionalDataGroup>)value;
            return;
        }
        if (attributeName == "guid") {
            this.guid = (String)value;
            return;
        }
        if (attributeName == "isActive") {
            this.isActive = (Boolean)value;
            return;
        }
        if (attributeName == "minAmount") {
            this.minAmount = (BigDecimal)value;
            return;
        }
        if (attributeName == "payments") {
            this.payments = (Set<Payment>)value;
            return;
        }
        if (attributeName == "service") {
            this.service = (Service)value;
            return;
        }
        if (attributeName == "account") {
            this.account = (Account)value;
            return;
        }
    }

    
	/**
	 * Plain attribute pattern used by the accessors below. The getter checks the fetch group
	 * first, so an unfetched attribute is handed to EntityManagerImpl before the field is read.
	 */
	public BigDecimal _persistence_get_periodicityId() {
		_persistence_checkFetched("periodicityId");
		return periodicityId;
	}
	public void _persistence_set_periodicityId(BigDecimal periodicityId) {
        _persistence_checkFetchedForSet("periodicityId");
		// The event must fire before the assignment, because it takes this.periodicityId as the
		// old value.
		_persistence_propertyChange("periodicityId", this.periodicityId, periodicityId);
		this.periodicityId = periodicityId;
	}
	public String _persistence_get_bspSrvCode() {
		_persistence_checkFetched("bspSrvCode");
		return bspSrvCode;
	}
	public void _persistence_set_bspSrvCode(String bspSrvCode) {
        _persistence_checkFetchedForSet("bspSrvCode");
		_persistence_propertyChange("bspSrvCode", this.bspSrvCode, bspSrvCode);
		this.bspSrvCode = bspSrvCode;
	}
	/**
	 * Collection accessors return the raw Set, and the typed public getters rely on an unchecked
	 * conversion from it.
	 */
	public Set _persistence_get_parametersDefinitions() {
		_persistence_checkFetched("parametersDefinitions");
		return parametersDefinitions;
	}
	public void _persistence_set_parametersDefinitions(Set parametersDefinitions) {
        _persistence_checkFetchedForSet("parametersDefinitions");
		_persistence_propertyChange("parametersDefinitions", this.parametersDefinitions, parametersDefinitions);
		this.parametersDefinitions = parametersDefinitions;
	}
	public Set _persistence_get_currenciesCodes() {
		_persistence_checkFetched("currenciesCodes");
		return currenciesCodes;
	}
	public void _persistence_set_currenciesCodes(Set currenciesCodes) {
        _persistence_checkFetchedForSet("currenciesCodes");
		_persistence_propertyChange("currenciesCodes", this.currenciesCodes, currenciesCodes);
		this.currenciesCodes = currenciesCodes;
	}
	public String _persistence_get_type() {
		_persistence_checkFetched("type");
		return type;
	}
	public void _persistence_set_type(String type) {
        _persistence_checkFetchedForSet("type");
		_persistence_propertyChange("type", this.type, type);
		this.type = type;
	}
	public Set _persistence_get_regions() {
		_persistence_checkFetched("regions");
		return regions;
	}
	public void _persistence_set_regions(Set regions) {
        _persistence_checkFetchedForSet("regions");
		_persistence_propertyChange("regions", this.regions, regions);
		this.regions = regions;
	}
	public Set _persistence_get_commissions() {
		_persistence_checkFetched("commissions");
		return commissions;
	}
	public void _persistence_set_commissions(Set commissions) {
        _persistence_checkFetchedForSet("commissions");
		_persistence_propertyChange("commissions", this.commissions, commissions);
		this.commissions = commissions;
	}
	public Date _persistence_get_expires() {
		_persistence_checkFetched("expires");
		return expires;
	}
	public void _persistence_set_expires(Date expires) {
        _persistence_checkFetchedForSet("expires");
		_persistence_propertyChange("expires", this.expires, expires);
		this.expires = expires;
	}
	public BigDecimal _persistence_get_chargesPlan() {
		_persistence_checkFetched("chargesPlan");
		return chargesPlan;
	}
	public void _persistence_set_chargesPlan(BigDecimal chargesPlan) {
        _persistence_checkFetchedForSet("chargesPlan");
		_persistence_propertyChange("chargesPlan", this.chargesPlan, chargesPlan);
		this.chargesPlan = chargesPlan;
	}
	public Integer _persistence_get_priority() {
		_persistence_checkFetched("priority");
		return priority;
	}
	public void _persistence_set_priority(Integer priority) {
        _persistence_checkFetchedForSet("priority");
		_persistence_propertyChange("priority", this.priority, priority);
		this.priority = priority;
	}
	public String _persistence_get_description() {
		_persistence_checkFetched("description");
		return description;
	}
	public void _persistence_set_description(String description) {
        _persistence_checkFetchedForSet("description");
		_persistence_propertyChange("description", this.description, description);
		this.description = description;
	}
	public String _persistence_get_name() {
		_persistence_checkFetched("name");
		return name;
	}
	public void _persistence_set_name(String name) {
        _persistence_checkFetchedForSet("name");
		_persistence_propertyChange("name", this.name, name);
		this.name = name;
	}
	public Set _persistence_get_additionalDataGroups() {
		_persistence_checkFetched("additionalDataGroups");
		return additionalDataGroups;
	}
	public void _persistence_set_additionalDataGroups(Set additionalDataGroups) {
        _persistence_checkFetchedForSet("additionalDataGroups");
		_persistence_propertyChange("additionalDataGroups", this.additionalDataGroups, additionalDataGroups);
		this.additionalDataGroups = additionalDataGroups;
	}
	public Set _persistence_get_charges() {
		_persistence_checkFetched("charges");
		return charges;
	}
	public void _persistence_set_charges(Set charges) {
        _persistence_checkFetchedForSet("charges");
		_persistence_propertyChange("charges", this.charges, charges);
		this.charges = charges;
	}
	public Set _persistence_get_invoices() {
		_persistence_checkFetched("invoices");
		return invoices;
	}
	public void _persistence_set_invoices(Set invoices) {
        _persistence_checkFetchedForSet("invoices");
		_persistence_propertyChange("invoices", this.invoices, invoices);
		this.invoices = invoices;
	}
	public Set _persistence_get_payments() {
		_persistence_checkFetched("payments");
		return payments;
	}
	public void _persistence_set_payments(Set payments) {
        _persistence_checkFetchedForSet("payments");
		_persistence_propertyChange("payments", this.payments, payments);
		this.payments = payments;
	}
	/**
	 * A lazy read. The field is refreshed from the value holder on every call, so field and holder
	 * agree after any get.
	 */
	public BspCategory _persistence_get_bspCategory() {
		_persistence_checkFetched("bspCategory");
		_persistence_initialize_bspCategory_vh();
		bspCategory = (BspCategory)_persistence_bspCategory_vh.getValue();
		return bspCategory;
	}
	public void _persistence_set_bspCategory(BspCategory bspCategory) {
        _persistence_checkFetchedForSet("bspCategory");
		_persistence_initialize_bspCategory_vh();
		// The field is first synced from the holder, so the change event reports the holder's
		// current value as the old one.
		this.bspCategory = (BspCategory)_persistence_bspCategory_vh.getValue();
		_persistence_propertyChange("bspCategory", this.bspCategory, bspCategory);
		this.bspCategory = bspCategory;
		// Both the field and the holder take the new value, so reads through either one see it.
		_persistence_bspCategory_vh.setValue(bspCategory);
	}
	/**
	 * Wraps the current field in a new ValueHolder and marks it as newly created, which
	 * _persistence_get_bspCategory_vh checks before resyncing.
	 */
	protected void _persistence_initialize_bspCategory_vh() {
		if (_persistence_bspCategory_vh == null) {
			_persistence_bspCategory_vh = new ValueHolder(bspCategory);
			_persistence_bspCategory_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	public WeavedAttributeValueHolderInterface _persistence_get_bspCategory_vh() {
		_persistence_initialize_bspCategory_vh();
		// For a holder that follows the property or was just created, reads the value and writes
		// it back through the setter when the holder's value is a different reference.
		if (_persistence_bspCategory_vh.isCoordinatedWithProperty() || _persistence_bspCategory_vh.isNewlyWeavedValueHolder()) {
			BspCategory bspCategory = _persistence_get_bspCategory();
			if (bspCategory != _persistence_bspCategory_vh.getValue()) {
				_persistence_set_bspCategory(bspCategory);
			}
		}
		return _persistence_bspCategory_vh;
	}
	public void _persistence_set_bspCategory_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_bspCategory_vh = valueHolder;
		// An instantiated holder pushes its value into the field through the setter, which fires a
		// change event when the value differs. An uninstantiated holder clears the field, so the
		// next get reads through the new holder.
		if (valueHolder.isInstantiated()){
			BspCategory bspCategory = _persistence_get_bspCategory();
			Object newValue = valueHolder.getValue();
			if (bspCategory != newValue){
				_persistence_set_bspCategory((BspCategory)newValue);
			}
		} else {
			bspCategory = null;
		}
	}
	public Date _persistence_get_revisionDate() {
		_persistence_checkFetched("revisionDate");
		return revisionDate;
	}
	public void _persistence_set_revisionDate(Date revisionDate) {
        _persistence_checkFetchedForSet("revisionDate");
		_persistence_propertyChange("revisionDate", this.revisionDate, revisionDate);
		this.revisionDate = revisionDate;
	}
	public String _persistence_get_code() {
		_persistence_checkFetched("code");
		return code;
	}
	public void _persistence_set_code(String code) {
        _persistence_checkFetchedForSet("code");
		_persistence_propertyChange("code", this.code, code);
		this.code = code;
	}
	public String _persistence_get_serviceType() {
		_persistence_checkFetched("serviceType");
		return serviceType;
	}
	public void _persistence_set_serviceType(String serviceType) {
        _persistence_checkFetchedForSet("serviceType");
		_persistence_propertyChange("serviceType", this.serviceType, serviceType);
		this.serviceType = serviceType;
	}
	/**
	 * Same value-holder pattern as bspCategory. getPayee calls this getter several times, and each
	 * call rereads the holder.
	 */
	public ServicesProvider _persistence_get_servicesProvider() {
		_persistence_checkFetched("servicesProvider");
		_persistence_initialize_servicesProvider_vh();
		servicesProvider = (ServicesProvider)_persistence_servicesProvider_vh.getValue();
		return servicesProvider;
	}
	public void _persistence_set_servicesProvider(ServicesProvider servicesProvider) {
        _persistence_checkFetchedForSet("servicesProvider");
		_persistence_initialize_servicesProvider_vh();
		this.servicesProvider = (ServicesProvider)_persistence_servicesProvider_vh.getValue();
		_persistence_propertyChange("servicesProvider", this.servicesProvider, servicesProvider);
		this.servicesProvider = servicesProvider;
		_persistence_servicesProvider_vh.setValue(servicesProvider);
	}
	protected void _persistence_initialize_servicesProvider_vh() {
		if (_persistence_servicesProvider_vh == null) {
			_persistence_servicesProvider_vh = new ValueHolder(servicesProvider);
			_persistence_servicesProvider_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	public WeavedAttributeValueHolderInterface _persistence_get_servicesProvider_vh() {
		_persistence_initialize_servicesProvider_vh();
		if (_persistence_servicesProvider_vh.isCoordinatedWithProperty() || _persistence_servicesProvider_vh.isNewlyWeavedValueHolder()) {
			ServicesProvider servicesProvider = _persistence_get_servicesProvider();
			if (servicesProvider != _persistence_servicesProvider_vh.getValue()) {
				_persistence_set_servicesProvider(servicesProvider);
			}
		}
		return _persistence_servicesProvider_vh;
	}
	public void _persistence_set_servicesProvider_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_servicesProvider_vh = valueHolder;
		if (valueHolder.isInstantiated()){
			ServicesProvider servicesProvider = _persistence_get_servicesProvider();
			Object newValue = valueHolder.getValue();
			if (servicesProvider != newValue){
				_persistence_set_servicesProvider((ServicesProvider)newValue);
			}
		} else {
			servicesProvider = null;
		}
	}
	/**
	 * Same value-holder pattern as bspCategory, applied to cppCategory.
	 */
	public CppCategory _persistence_get_cppCategory() {
		_persistence_checkFetched("cppCategory");
		_persistence_initialize_cppCategory_vh();
		cppCategory = (CppCategory)_persistence_cppCategory_vh.getValue();
		return cppCategory;
	}
	public void _persistence_set_cppCategory(CppCategory cppCategory) {
        _persistence_checkFetchedForSet("cppCategory");
		_persistence_initialize_cppCategory_vh();
		this.cppCategory = (CppCategory)_persistence_cppCategory_vh.getValue();
		_persistence_propertyChange("cppCategory", this.cppCategory, cppCategory);
		this.cppCategory = cppCategory;
		_persistence_cppCategory_vh.setValue(cppCategory);
	}
	protected void _persistence_initialize_cppCategory_vh() {
		if (_persistence_cppCategory_vh == null) {
			_persistence_cppCategory_vh = new ValueHolder(cppCategory);
			_persistence_cppCategory_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	public WeavedAttributeValueHolderInterface _persistence_get_cppCategory_vh() {
		_persistence_initialize_cppCategory_vh();
		if (_persistence_cppCategory_vh.isCoordinatedWithProperty() || _persistence_cppCategory_vh.isNewlyWeavedValueHolder()) {
			CppCategory cppCategory = _persistence_get_cppCategory();
			if (cppCategory != _persistence_cppCategory_vh.getValue()) {
				_persistence_set_cppCategory(cppCategory);
			}
		}
		return _persistence_cppCategory_vh;
	}
	public void _persistence_set_cppCategory_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_cppCategory_vh = valueHolder;
		if (valueHolder.isInstantiated()){
			CppCategory cppCategory = _persistence_get_cppCategory();
			Object newValue = valueHolder.getValue();
			if (cppCategory != newValue){
				_persistence_set_cppCategory((CppCategory)newValue);
			}
		} else {
			cppCategory = null;
		}
	}
	public BigDecimal _persistence_get_minAmount() {
		_persistence_checkFetched("minAmount");
		return minAmount;
	}
	public void _persistence_set_minAmount(BigDecimal minAmount) {
        _persistence_checkFetchedForSet("minAmount");
		_persistence_propertyChange("minAmount", this.minAmount, minAmount);
		this.minAmount = minAmount;
	}
	public BigDecimal _persistence_get_maxAmount() {
		_persistence_checkFetched("maxAmount");
		return maxAmount;
	}
	public void _persistence_set_maxAmount(BigDecimal maxAmount) {
        _persistence_checkFetchedForSet("maxAmount");
		_persistence_propertyChange("maxAmount", this.maxAmount, maxAmount);
		this.maxAmount = maxAmount;
	}
	public Integer _persistence_get_paymentKind() {
		_persistence_checkFetched("paymentKind");
		return paymentKind;
	}
	public void _persistence_set_paymentKind(Integer paymentKind) {
        _persistence_checkFetchedForSet("paymentKind");
		_persistence_propertyChange("paymentKind", this.paymentKind, paymentKind);
		this.paymentKind = paymentKind;
	}
	public Date _persistence_get_periodStartDate() {
		_persistence_checkFetched("periodStartDate");
		return periodStartDate;
	}
	public void _persistence_set_periodStartDate(Date periodStartDate) {
        _persistence_checkFetchedForSet("periodStartDate");
		_persistence_propertyChange("periodStartDate", this.periodStartDate, periodStartDate);
		this.periodStartDate = periodStartDate;
	}
	public Set _persistence_get_services() {
		_persistence_checkFetched("services");
		return services;
	}
	public void _persistence_set_services(Set services) {
        _persistence_checkFetchedForSet("services");
		_persistence_propertyChange("services", this.services, services);
		this.services = services;
	}
	/**
	 * Same value-holder pattern as bspCategory, applied to catalog.
	 */
	public Catalog _persistence_get_catalog() {
		_persistence_checkFetched("catalog");
		_persistence_initialize_catalog_vh();
		catalog = (Catalog)_persistence_catalog_vh.getValue();
		return catalog;
	}
	public void _persistence_set_catalog(Catalog catalog) {
        _persistence_checkFetchedForSet("catalog");
		_persistence_initialize_catalog_vh();
		this.catalog = (Catalog)_persistence_catalog_vh.getValue();
		_persistence_propertyChange("catalog", this.catalog, catalog);
		this.catalog = catalog;
		_persistence_catalog_vh.setValue(catalog);
	}
	protected void _persistence_initialize_catalog_vh() {
		if (_persistence_catalog_vh == null) {
			_persistence_catalog_vh = new ValueHolder(catalog);
			_persistence_catalog_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	public WeavedAttributeValueHolderInterface _persistence_get_catalog_vh() {
		_persistence_initialize_catalog_vh();
		if (_persistence_catalog_vh.isCoordinatedWithProperty() || _persistence_catalog_vh.isNewlyWeavedValueHolder()) {
			Catalog catalog = _persistence_get_catalog();
			if (catalog != _persistence_catalog_vh.getValue()) {
				_persistence_set_catalog(catalog);
			}
		}
		return _persistence_catalog_vh;
	}
	public void _persistence_set_catalog_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_catalog_vh = valueHolder;
		if (valueHolder.isInstantiated()){
			Catalog catalog = _persistence_get_catalog();
			Object newValue = valueHolder.getValue();
			if (catalog != newValue){
				_persistence_set_catalog((Catalog)newValue);
			}
		} else {
			catalog = null;
		}
	}
	public String _persistence_get_guid() {
		_persistence_checkFetched("guid");
		return guid;
	}
	/**
	 * Changing guid changes equals but not hashCode, so a Service already in a hash set can still
	 * be found after its guid is assigned.
	 */
	public void _persistence_set_guid(String guid) {
        _persistence_checkFetchedForSet("guid");
		_persistence_propertyChange("guid", this.guid, guid);
		this.guid = guid;
	}
	public boolean _persistence_get_isActive() {
		_persistence_checkFetched("isActive");
		return isActive;
	}
	public void _persistence_set_isActive(boolean isActive) {
        _persistence_checkFetchedForSet("isActive");
		// Wraps both values in new Boolean objects, which are never the same reference. The event
		// therefore fires on every call while a listener is set, even when the value is unchanged.
		_persistence_propertyChange("isActive", new Boolean(this.isActive), new Boolean(isActive));
		this.isActive = isActive;
	}
	/**
	 * Same value-holder pattern as bspCategory, applied to the parent service.
	 */
	public Service _persistence_get_service() {
		_persistence_checkFetched("service");
		_persistence_initialize_service_vh();
		service = (Service)_persistence_service_vh.getValue();
		return service;
	}
	public void _persistence_set_service(Service service) {
        _persistence_checkFetchedForSet("service");
		_persistence_initialize_service_vh();
		this.service = (Service)_persistence_service_vh.getValue();
		_persistence_propertyChange("service", this.service, service);
		this.service = service;
		_persistence_service_vh.setValue(service);
	}
	protected void _persistence_initialize_service_vh() {
		if (_persistence_service_vh == null) {
			_persistence_service_vh = new ValueHolder(service);
			_persistence_service_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	public WeavedAttributeValueHolderInterface _persistence_get_service_vh() {
		_persistence_initialize_service_vh();
		if (_persistence_service_vh.isCoordinatedWithProperty() || _persistence_service_vh.isNewlyWeavedValueHolder()) {
			Service service = _persistence_get_service();
			if (service != _persistence_service_vh.getValue()) {
				_persistence_set_service(service);
			}
		}
		return _persistence_service_vh;
	}
	public void _persistence_set_service_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_service_vh = valueHolder;
		if (valueHolder.isInstantiated()){
			Service service = _persistence_get_service();
			Object newValue = valueHolder.getValue();
			if (service != newValue){
				_persistence_set_service((Service)newValue);
			}
		} else {
			service = null;
		}
	}
	/**
	 * Same value-holder pattern as bspCategory, applied to account. getPayee reads it through
	 * here.
	 */
	public Account _persistence_get_account() {
		_persistence_checkFetched("account");
		_persistence_initialize_account_vh();
		account = (Account)_persistence_account_vh.getValue();
		return account;
	}
	public void _persistence_set_account(Account account) {
        _persistence_checkFetchedForSet("account");
		_persistence_initialize_account_vh();
		this.account = (Account)_persistence_account_vh.getValue();
		_persistence_propertyChange("account", this.account, account);
		this.account = account;
		_persistence_account_vh.setValue(account);
	}
	protected void _persistence_initialize_account_vh() {
		if (_persistence_account_vh == null) {
			_persistence_account_vh = new ValueHolder(account);
			_persistence_account_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	public WeavedAttributeValueHolderInterface _persistence_get_account_vh() {
		_persistence_initialize_account_vh();
		if (_persistence_account_vh.isCoordinatedWithProperty() || _persistence_account_vh.isNewlyWeavedValueHolder()) {
			Account account = _persistence_get_account();
			if (account != _persistence_account_vh.getValue()) {
				_persistence_set_account(account);
			}
		}
		return _persistence_account_vh;
	}
	public void _persistence_set_account_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_account_vh = valueHolder;
		if (valueHolder.isInstantiated()){
			Account account = _persistence_get_account();
			Object newValue = valueHolder.getValue();
			if (account != newValue){
				_persistence_set_account((Account)newValue);
			}
		} else {
			account = null;
		}
	}
    /**
     * A null listener turns off change events; _persistence_post_clone sets it to null on copies.
     */
    protected transient PropertyChangeListener  _persistence_listener;
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }
    /**
     * Skips the event when no listener is set or when the two values are the same reference. Equal
     * but distinct objects, such as two equal BigDecimal instances, still raise an event.
     */
    public void _persistence_propertyChange(String attribute, Object oldValue, Object newValue) {
        if (_persistence_listener == null || oldValue == newValue) {
            return;
        }
        _persistence_listener.propertyChange(new PropertyChangeEvent(this, attribute, oldValue, newValue));
    }
    
		/** Weaved fetch group. */
	@Transient
	@XmlTransient
	protected FetchGroup _persistence_fetchGroup;

	/**
	 * Returned by _persistence_shouldRefreshFetchGroup and changed only through its setter.
	 */
	protected transient boolean _persistence_shouldRefreshFetchGroup;

	protected transient Session _persistence_session;
	
	/**
	 * _persistence_post_clone clears the session, so a copy has none.
	 */
	@Override
	public Session _persistence_getSession() {
		return _persistence_session;
	}
	
	@Override
	public void _persistence_setSession(Session session) {
		this._persistence_session = session;
	}
	
	/**
	 * A null fetch group means every attribute counts as fetched; see
	 * _persistence_isAttributeFetched.
	 */
	@Override
	public FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}
    
	@Override
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
		this._persistence_fetchGroup = fetchGroup;		
	}
	
	@Override
	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}
	
	@Override
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
		this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;		
	}
	
	/**
	 * Left empty, so a fetch group reset has no effect on this entity.
	 */
	@Override
	public void _persistence_resetFetchGroup() {
	}
	
	@Override
	public boolean _persistence_isAttributeFetched(String attribute) {
		// A null fetch group means the whole entity was loaded, so each attribute counts as
		// fetched.
		return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
	}
	
	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// An attribute outside the fetch group is handed to EntityManagerImpl before it is
			// read. The set variant below does the same before a write.
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}
	
	public void _persistence_checkFetchedForSet(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
		}
	}
/**
 * Relationship list for the REST interface, stored through its setter and returned unchanged.
 */
protected transient List _persistence_relationshipInfo;
public List _persistence_getRelationships() { return _persistence_relationshipInfo;}
public void _persistence_setRelationships(List relationships) { _persistence_relationshipInfo = relationships; }

/**
 * REST link for this entity, stored through its setter and returned unchanged.
 */
protected transient Link _persistence_href;

public Link _persistence_getHref() {
	return _persistence_href;
}

public void _persistence_setHref(Link href) {
	_persistence_href = href;
}

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves this
        // method as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}
