/*
 * Maps one row of the INVOICES table to a JPA entity, holding the bill's scalar fields plus lazy
 * links to its service, additional data groups, element values, positions and payments. Every
 * public getter and setter delegates to a matching _persistence_get_ or _persistence_set_ method.
 * Those methods first check the attribute against the current fetch group, and setters then report
 * the old and new value to the registered PropertyChangeListener before storing. The service
 * reference is also mirrored in a value holder, which is the source read by its getter.
 * _persistence_get and _persistence_set give raw access by attribute name, and the remaining hooks
 * keep per-instance identity, cache, session, fetch group and link state for the EclipseLink
 * runtime.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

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
 * The identity is the String guid. All other fields are either mapped columns and associations or
 * runtime bookkeeping excluded from the mapping.
 */
@Entity
@Table(name = "INVOICES")
public class Invoice implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /**
     * guid is the primary key, yet setGuid still goes through the same fetch check and change
     * event path as any other attribute.
     */
    @Id
    private String guid;

    private BigDecimal amount;

    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day carried by the Date is
     * not stored in BILL_DATE; the same holds for the other DATE columns.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "BILL_DATE")
    private Date billDate;

    @Column(name = "BILL_ID")
    private String billId;

    @Column(name = "BILL_ORG_INN")
    private String billOrgInn;

    @Temporal(TemporalType.DATE)
    @Column(name = "CLOSE_DATE")
    private Date closeDate;

    @Column(name = "CURRENCY_CODE")
    private String currencyCode;

    @Column(name = "INTERVAL_NAME")
    private String intervalName;

    @Temporal(TemporalType.DATE)
    @Column(name = "OPEN_DATE")
    private Date openDate;

    private String purpose;

    /**
     * Mapped as a large object column, so srcDoc is not bounded by an ordinary string column
     * length.
     */
    @Lob
    @Column(name = "SRC_DOC")
    private String srcDoc;

    @Column(name = "SRC_SIGNATURE")
    private String srcSignature;

    /**
     * Primitive, so a new Invoice reports status 0 until one is set.
     */
    private int status;

    private String url;

    @Temporal(TemporalType.DATE)
    @Column(name = "VALID_UNTIL")
    private Date validUntil;

    //bi-directional many-to-one association to AdditionalDataGroup
    @OneToMany(mappedBy = "invoice", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<AdditionalDataGroup> additionalDataGroups;

    //bi-directional many-to-one association to InvElementsValue
    @OneToMany(
            mappedBy = "invoice",
            cascade = CascadeType.ALL,
            fetch = FetchType.LAZY
    )
    private Set<InvElementsValue> elementsValues;

    /**
     * Read and written through _persistence_service_vh rather than directly, so the field alone
     * may not reflect the loaded Service.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SRV_GUID")
    private Service service;

    /**
     * CascadeType.ALL means persisting, merging or removing an invoice applies the same operation
     * to its positions.
     */
    @OneToMany(mappedBy = "invoice", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<InvoicePosition> invoicePositions;

    /**
     * Only refresh cascades here, so persisting or removing an invoice leaves its payments
     * untouched.
     */
    @OneToMany(mappedBy = "invoice", cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    private Set<Payment> payments;

    // State used by EclipseLink weaving (identity, caching, lazy loading, change and fetch group tracking)
    protected transient Object _persistence_primaryKey;

    /**
     * Assigned by the runtime through _persistence_setCacheKey and left unchanged by
     * _persistence_post_clone.
     */
    protected transient CacheKey _persistence_cacheKey;

    /**
     * Excluded from the mapping and from JAXB output, but unlike its neighbours it is not
     * Java-transient, so it travels with a serialized Invoice.
     */
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_service_vh;

    /**
     * Receives a PropertyChangeEvent from each setter; while it is null no events are built at
     * all.
     */
    protected transient PropertyChangeListener _persistence_listener;

    /**
     * While null, every attribute counts as fetched (see _persistence_isAttributeFetched).
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    /**
     * Only stored and returned here; nothing in this class reads it to decide anything.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;

    protected transient List _persistence_relationshipInfo;

    protected transient Link _persistence_href;

    /**
     * The no-argument constructor is the one JPA instantiates, and _persistence_new also uses it.
     */
    public Invoice() {
    }

    /**
     * Each public accessor below delegates to its _persistence_ counterpart, so reading an
     * attribute outside the current fetch group first hands it to EntityManagerImpl for loading.
     */
    public String getGuid() {
        return _persistence_get_guid();
    }

    /**
     * Setters delegate the same way, so every call is fetch-checked and reported to the change
     * listener before the field changes.
     */
    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    public BigDecimal getAmount() {
        return _persistence_get_amount();
    }

    public void setAmount(BigDecimal amount) {
        _persistence_set_amount(amount);
    }

    public Date getBillDate() {
        return _persistence_get_billDate();
    }

    public void setBillDate(Date billDate) {
        _persistence_set_billDate(billDate);
    }

    public String getBillId() {
        return _persistence_get_billId();
    }

    public void setBillId(String billId) {
        _persistence_set_billId(billId);
    }

    public String getBillOrgInn() {
        return _persistence_get_billOrgInn();
    }

    public void setBillOrgInn(String billOrgInn) {
        _persistence_set_billOrgInn(billOrgInn);
    }

    public Date getCloseDate() {
        return _persistence_get_closeDate();
    }

    public void setCloseDate(Date closeDate) {
        _persistence_set_closeDate(closeDate);
    }

    public String getCurrencyCode() {
        return _persistence_get_currencyCode();
    }

    public void setCurrencyCode(String currencyCode) {
        _persistence_set_currencyCode(currencyCode);
    }

    public String getIntervalName() {
        return _persistence_get_intervalName();
    }

    public void setIntervalName(String intervalName) {
        _persistence_set_intervalName(intervalName);
    }

    public Date getOpenDate() {
        return _persistence_get_openDate();
    }

    public void setOpenDate(Date openDate) {
        _persistence_set_openDate(openDate);
    }

    public String getPurpose() {
        return _persistence_get_purpose();
    }

    public void setPurpose(String purpose) {
        _persistence_set_purpose(purpose);
    }

    public String getSrcDoc() {
        return _persistence_get_srcDoc();
    }

    public void setSrcDoc(String srcDoc) {
        _persistence_set_srcDoc(srcDoc);
    }

    public String getSrcSignature() {
        return _persistence_get_srcSignature();
    }

    public void setSrcSignature(String srcSignature) {
        _persistence_set_srcSignature(srcSignature);
    }

    public int getStatus() {
        return _persistence_get_status();
    }

    public void setStatus(int status) {
        _persistence_set_status(status);
    }

    public String getUrl() {
        return _persistence_get_url();
    }

    public void setUrl(String url) {
        _persistence_set_url(url);
    }

    public Date getValidUntil() {
        return _persistence_get_validUntil();
    }

    public void setValidUntil(Date validUntil) {
        _persistence_set_validUntil(validUntil);
    }

    public Set<AdditionalDataGroup> getAdditionalDataGroups() {
        return _persistence_get_additionalDataGroups();
    }

    public void setAdditionalDataGroups(Set<AdditionalDataGroup> additionalDataGroups) {
        _persistence_set_additionalDataGroups(additionalDataGroups);
    }

    public Set<InvElementsValue> getElementsValues() {
        return _persistence_get_elementsValues();
    }

    public void setElementsValues(Set<InvElementsValue> invElementsValues) {
        _persistence_set_elementsValues(invElementsValues);
    }

    /**
     * Returns whatever the service value holder currently holds, not simply the last value written
     * to the field.
     */
    public Service getService() {
        return _persistence_get_service();
    }

    /**
     * Updates both the field and the value holder, so later reads through either stay consistent.
     */
    public void setService(Service service) {
        _persistence_set_service(service);
    }

    public Set<InvoicePosition> getInvoicePositions() {
        return _persistence_get_invoicePositions();
    }

    public void setInvoicePositions(Set<InvoicePosition> invoicePositions) {
        _persistence_set_invoicePositions(invoicePositions);
    }

    public Set<Payment> getPayments() {
        return _persistence_get_payments();
    }

    public void setPayments(Set<Payment> payments) {
        _persistence_set_payments(payments);
    }

    /**
     * Runs on the shallow copy. The service holder is cloned so that copy and source do not share
     * one holder. Listener, fetch group, session and primary key are cleared so the copy starts
     * untracked. The cache key and all collection references are kept, so both objects point at
     * the same Set instances.
     */
    public Object _persistence_post_clone() {
        if (_persistence_service_vh != null) {
            _persistence_service_vh = (WeavedAttributeValueHolderInterface) _persistence_service_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Possible because the class implements Cloneable; Object.clone copies every field reference
     * without descending into collections.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement only satisfies the compiler and
            // nothing is ever returned from it.
            throw rethrow(thrown);
        }
    }

    /**
     * Null on a new instance and again after _persistence_post_clone until the runtime calls
     * _persistence_setId.
     */
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey key) {
        _persistence_cacheKey = key;
    }

    /**
     * Ignores the argument and returns a fresh, empty Invoice.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new Invoice();
    }

    // Attribute names arrive interned, so identity comparison is used
    public Object _persistence_get(String attribute) {
        // A name with the right spelling but a different String instance, such as new
        // String("status"), matches no branch and yields null, exactly like an unknown name. These
        // reads skip the fetch check.
        if (attribute == "currencyCode") {
            return currencyCode;
        }
        if (attribute == "status") {
            // The int is autoboxed, so callers receive an Integer.
            return status;
        }
        if (attribute == "closeDate") {
            return closeDate;
        }
        if (attribute == "billDate") {
            return billDate;
        }
        if (attribute == "billOrgInn") {
            return billOrgInn;
        }
        if (attribute == "validUntil") {
            return validUntil;
        }
        if (attribute == "purpose") {
            return purpose;
        }
        if (attribute == "url") {
            return url;
        }
        if (attribute == "additionalDataGroups") {
            return additionalDataGroups;
        }
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "amount") {
            return amount;
        }
        if (attribute == "invoicePositions") {
            return invoicePositions;
        }
        if (attribute == "elementsValues") {
            return elementsValues;
        }
        if (attribute == "srcDoc") {
            return srcDoc;
        }
        if (attribute == "intervalName") {
            return intervalName;
        }
        if (attribute == "payments") {
            return payments;
        }
        // Returns the plain field, not the holder's value, so it shows what was last copied into
        // the field rather than triggering any load.
        if (attribute == "service") {
            return service;
        }
        if (attribute == "billId") {
            return billId;
        }
        if (attribute == "srcSignature") {
            return srcSignature;
        }
        if (attribute == "openDate") {
            return openDate;
        }
        // Reached for unknown or non-identical names; null here cannot be told apart from a stored
        // null.
        return null;
    }

    /**
     * Raw write by name without a fetch check or change event. Names that match no branch are
     * silently ignored.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "currencyCode") {
            currencyCode = (String) value;
            return;
        }
        if (attribute == "status") {
            // Casts to Integer and unboxes, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            status = (Integer) value;
            return;
        }
        if (attribute == "closeDate") {
            closeDate = (Date) value;
            return;
        }
        if (attribute == "billDate") {
            billDate = (Date) value;
            return;
        }
        if (attribute == "billOrgInn") {
            billOrgInn = (String) value;
            return;
        }
        if (attribute == "validUntil") {
            validUntil = (Date) value;
            return;
        }
        if (attribute == "purpose") {
            purpose = (String) value;
            return;
        }
        if (attribute == "url") {
            url = (String) value;
            return;
        }
        if (attribute == "additionalDataGroups") {
            // Raw Set cast, so element types are not checked; the same applies to the other
            // collection branches.
            additionalDataGroups = (Set) value;
            return;
        }
        if (attribute == "guid") {
            guid = (String) value;
            return;
        }
        if (attribute == "amount") {
            amount = (BigDecimal) value;
            return;
        }
        if (attribute == "invoicePositions") {
            invoicePositions = (Set) value;
            return;
        }
        if (attribute == "elementsValues") {
            elementsValues = (Set) value;
            return;
        }
        if (attribute == "srcDoc") {
            srcDoc = (String) value;
            return;
        }
        if (attribute == "intervalName") {
            intervalName = (String) value;
            return;
        }
        if (attribute == "payments") {
            payments = (Set) value;
            return;
        }
        if (attribute == "service") {
            // Assigns only the field and leaves _persistence_service_vh as it is. If the holder
            // already exists, the next _persistence_get_service overwrites this field with the
            // holder's value.
            service = (Service) value;
            return;
        }
        if (attribute == "billId") {
            billId = (String) value;
            return;
        }
        if (attribute == "srcSignature") {
            srcSignature = (String) value;
            return;
        }
        if (attribute == "openDate") {
            openDate = (Date) value;
            return;
        }
    }

    /**
     * Getters share one shape: check that the attribute is fetched, then return the field.
     */
    public String _persistence_get_currencyCode() {
        _persistence_checkFetched("currencyCode");
        return currencyCode;
    }

    /**
     * Setters share one order: fetch check, then an event carrying the current field as the old
     * value, then assignment. Assigning first would make the event's old and new values identical.
     */
    public void _persistence_set_currencyCode(String currencyCode) {
        _persistence_checkFetchedForSet("currencyCode");
        _persistence_propertyChange("currencyCode", this.currencyCode, currencyCode);
        this.currencyCode = currencyCode;
    }

    public int _persistence_get_status() {
        _persistence_checkFetched("status");
        return status;
    }

    public void _persistence_set_status(int status) {
        _persistence_checkFetchedForSet("status");
        // Both ints are boxed into new Integer objects, which are always distinct references.
        // Setting status 3 to 3 therefore passes the != test in _persistence_propertyChange and
        // still fires an event.
        _persistence_propertyChange("status", new Integer(this.status), new Integer(status));
        this.status = status;
    }

    public Date _persistence_get_closeDate() {
        _persistence_checkFetched("closeDate");
        return closeDate;
    }

    public void _persistence_set_closeDate(Date closeDate) {
        _persistence_checkFetchedForSet("closeDate");
        _persistence_propertyChange("closeDate", this.closeDate, closeDate);
        this.closeDate = closeDate;
    }

    public Date _persistence_get_billDate() {
        _persistence_checkFetched("billDate");
        return billDate;
    }

    public void _persistence_set_billDate(Date billDate) {
        _persistence_checkFetchedForSet("billDate");
        _persistence_propertyChange("billDate", this.billDate, billDate);
        this.billDate = billDate;
    }

    public String _persistence_get_billOrgInn() {
        _persistence_checkFetched("billOrgInn");
        return billOrgInn;
    }

    public void _persistence_set_billOrgInn(String billOrgInn) {
        _persistence_checkFetchedForSet("billOrgInn");
        _persistence_propertyChange("billOrgInn", this.billOrgInn, billOrgInn);
        this.billOrgInn = billOrgInn;
    }

    public Date _persistence_get_validUntil() {
        _persistence_checkFetched("validUntil");
        return validUntil;
    }

    public void _persistence_set_validUntil(Date validUntil) {
        _persistence_checkFetchedForSet("validUntil");
        _persistence_propertyChange("validUntil", this.validUntil, validUntil);
        this.validUntil = validUntil;
    }

    public String _persistence_get_purpose() {
        _persistence_checkFetched("purpose");
        return purpose;
    }

    public void _persistence_set_purpose(String purpose) {
        _persistence_checkFetchedForSet("purpose");
        _persistence_propertyChange("purpose", this.purpose, purpose);
        this.purpose = purpose;
    }

    public String _persistence_get_url() {
        _persistence_checkFetched("url");
        return url;
    }

    public void _persistence_set_url(String url) {
        _persistence_checkFetchedForSet("url");
        _persistence_propertyChange("url", this.url, url);
        this.url = url;
    }

    public Set _persistence_get_additionalDataGroups() {
        _persistence_checkFetched("additionalDataGroups");
        return additionalDataGroups;
    }

    public void _persistence_set_additionalDataGroups(Set additionalDataGroups) {
        _persistence_checkFetchedForSet("additionalDataGroups");
        _persistence_propertyChange("additionalDataGroups", this.additionalDataGroups, additionalDataGroups);
        // Replacing the collection fires an event comparing Set references only; changes made
        // inside an existing Set produce no event here.
        this.additionalDataGroups = additionalDataGroups;
    }

    public String _persistence_get_guid() {
        _persistence_checkFetched("guid");
        return guid;
    }

    public void _persistence_set_guid(String guid) {
        _persistence_checkFetchedForSet("guid");
        _persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    public BigDecimal _persistence_get_amount() {
        _persistence_checkFetched("amount");
        return amount;
    }

    public void _persistence_set_amount(BigDecimal amount) {
        _persistence_checkFetchedForSet("amount");
        _persistence_propertyChange("amount", this.amount, amount);
        this.amount = amount;
    }

    public Set _persistence_get_invoicePositions() {
        _persistence_checkFetched("invoicePositions");
        return invoicePositions;
    }

    public void _persistence_set_invoicePositions(Set invoicePositions) {
        _persistence_checkFetchedForSet("invoicePositions");
        _persistence_propertyChange("invoicePositions", this.invoicePositions, invoicePositions);
        this.invoicePositions = invoicePositions;
    }

    public Set _persistence_get_elementsValues() {
        _persistence_checkFetched("elementsValues");
        return elementsValues;
    }

    public void _persistence_set_elementsValues(Set elementsValues) {
        _persistence_checkFetchedForSet("elementsValues");
        _persistence_propertyChange("elementsValues", this.elementsValues, elementsValues);
        this.elementsValues = elementsValues;
    }

    public String _persistence_get_srcDoc() {
        _persistence_checkFetched("srcDoc");
        return srcDoc;
    }

    public void _persistence_set_srcDoc(String srcDoc) {
        _persistence_checkFetchedForSet("srcDoc");
        _persistence_propertyChange("srcDoc", this.srcDoc, srcDoc);
        this.srcDoc = srcDoc;
    }

    public String _persistence_get_intervalName() {
        _persistence_checkFetched("intervalName");
        return intervalName;
    }

    public void _persistence_set_intervalName(String intervalName) {
        _persistence_checkFetchedForSet("intervalName");
        _persistence_propertyChange("intervalName", this.intervalName, intervalName);
        this.intervalName = intervalName;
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
     * Creates the holder on first need, wrapping the current field value and marking it newly
     * created. Every service path calls this before touching the holder, so it is never null
     * afterwards.
     */
    protected void _persistence_initialize_service_vh() {
        if (_persistence_service_vh == null) {
            _persistence_service_vh = new ValueHolder(service);
            _persistence_service_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * When the holder is coordinated with the field or newly created, the service is read through
     * _persistence_get_service. _persistence_set_service is called only when that result is a
     * different reference from the holder's value.
     */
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

    /**
     * The new holder is installed first. If it is instantiated, its value is copied in through
     * _persistence_set_service (firing an event) only when the reference differs. Otherwise the
     * field is nulled so no value from the previous holder lingers. _persistence_get_service reads
     * from the holder that has just been installed.
     */
    public void _persistence_set_service_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_service_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            Service service = _persistence_get_service();
            Object value = valueHolder.getValue();
            if (service != value) {
                _persistence_set_service((Service) value);
            }
        } else {
            this.service = null;
        }
    }

    /**
     * The holder is the source on read. Each call copies its value back into the field, so the
     * field tracks the holder after any get.
     */
    public Service _persistence_get_service() {
        _persistence_checkFetched("service");
        _persistence_initialize_service_vh();
        service = (Service) _persistence_service_vh.getValue();
        return service;
    }

    /**
     * The field is first synced from the holder so the event's old value is the holder's current
     * one. The field and holder are updated only after the event, so both end with the new
     * service.
     */
    public void _persistence_set_service(Service service) {
        _persistence_checkFetchedForSet("service");
        _persistence_initialize_service_vh();
        this.service = (Service) _persistence_service_vh.getValue();
        _persistence_propertyChange("service", this.service, service);
        this.service = service;
        _persistence_service_vh.setValue(service);
    }

    public String _persistence_get_billId() {
        _persistence_checkFetched("billId");
        return billId;
    }

    public void _persistence_set_billId(String billId) {
        _persistence_checkFetchedForSet("billId");
        _persistence_propertyChange("billId", this.billId, billId);
        this.billId = billId;
    }

    public String _persistence_get_srcSignature() {
        _persistence_checkFetched("srcSignature");
        return srcSignature;
    }

    public void _persistence_set_srcSignature(String srcSignature) {
        _persistence_checkFetchedForSet("srcSignature");
        _persistence_propertyChange("srcSignature", this.srcSignature, srcSignature);
        this.srcSignature = srcSignature;
    }

    public Date _persistence_get_openDate() {
        _persistence_checkFetched("openDate");
        return openDate;
    }

    public void _persistence_set_openDate(Date openDate) {
        _persistence_checkFetchedForSet("openDate");
        _persistence_propertyChange("openDate", this.openDate, openDate);
        this.openDate = openDate;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * Fires only when a listener is set and the references differ. null to null or the same object
     * is skipped, while equal but distinct objects, such as two equal Strings, still fire.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup group) {
        _persistence_fetchGroup = group;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    /**
     * Empty, so a reset request leaves the fetch group in place until _persistence_setFetchGroup
     * replaces it.
     */
    public void _persistence_resetFetchGroup() {}

    /**
     * A null group means fully fetched; otherwise membership comes from containsAttributeInternal
     * for the given name.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * A miss passes this instance and the attribute name to
     * EntityManagerImpl.processUnfetchedAttribute before the caller reads the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Same test as _persistence_checkFetched, but it delegates to the set variant so the attribute
     * is handled before being overwritten.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    public List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(List list) {
        _persistence_relationshipInfo = list;
    }

    public Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(Link link) {
        _persistence_href = link;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged and the method never returns normally.
        throw (T) thrown;
    }

}
