/*
 * Maps a row of CPP_SERVICES to a JPA entity and turns its category and regions into the catalog
 * client types ServiceCategoryType and ServiceType.Regions. The public getters and setters
 * delegate to the _persistence_get_/_persistence_set_ accessors. Those accessors first check the
 * current fetch group, and the setters report changes to the registered PropertyChangeListener
 * before writing the field. The catalog and category links are read and written through
 * EclipseLink value holders, so lazy loading stays in step with the plain field, while regions is
 * held directly. EclipseLink drives the entity through the PersistenceObject, FetchGroupTracker
 * and ChangeTracker hooks, which keep session, cache key, primary key, fetch group and listener in
 * transient fields.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.ServiceCategoryType;
import com.valritix.ebpp.doc.catalog.client.ServiceType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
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
 * Implements Cloneable so that _persistence_shallow_clone can use Object.clone, and implements the
 * EclipseLink hook interfaces so the provider can track changes, fetch groups and lazy links on
 * this instance directly.
 */
@Entity
@Table(name = "CPP_SERVICES")
public class CppService implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; it is also the CPP_SERVICES_CODE value that rows in the regions join table
     * point to.
     */
    @Id
    private String code;

    @Column(name="IS_ACTIVE")
    private Integer isActive;


    private String name;

    @Column(name = "PAYMENT_KIND")
    private Integer paymentKind;

    /**
     * Stored as a DATE column, so any time-of-day part of the Date is not kept in the database.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "REVISION_DATE")
    private Date revisionDate;

    /**
     * Lazy link: the real value is held in _persistence_cppCatalog_vh, and this field is refreshed
     * from the holder on each read.
     */
    @ManyToOne(fetch=javax.persistence.FetchType.LAZY)
    @JoinColumn(name = "CCAT_GUID")
    private CppCatalog cppCatalog;

    /**
     * Merge, refresh and persist of a service cascade to its category, but removal does not.
     */
    @ManyToOne(cascade = {CascadeType.MERGE, CascadeType.REFRESH, CascadeType.PERSIST}, fetch=javax.persistence.FetchType.LAZY)
    @JoinColumn(name = "CPP_CAT_GUID" )
    private CppCategory cppCategory;

    /**
     * Held as a plain Set with no value holder, so reads only check the fetch group and return the
     * field as it stands.
     */
    @ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=javax.persistence.FetchType.LAZY)
    @JoinTable(
            name = "CPP_SERVICES_REGIONS",
            joinColumns = {@JoinColumn(name = "CPP_SERVICES_CODE")},
            inverseJoinColumns = {@JoinColumn(name = "REGIONS_ID")}
    )
    private Set<Region> regions;

    public String getCode() {
        return this._persistence_get_code();
    }

    public void setCode(String code) {
        this._persistence_set_code(code);
    }

    public Integer getIsActive() {
        return this._persistence_get_isActive();
    }

    public void setIsActive(Integer isActive) {
        this._persistence_set_isActive(isActive);
    }

    public String getName() {
        return this._persistence_get_name();
    }

    public void setName(String name) {
        this._persistence_set_name(name);
    }

    public Date getRevisionDate() {
        return this._persistence_get_revisionDate();
    }

    public void setRevisionDate(Date revisionDate) {
        this._persistence_set_revisionDate(revisionDate);
    }

    public CppCatalog getCppCatalog() {
        return this._persistence_get_cppCatalog();
    }

    public void setCppCatalog(CppCatalog cppCatalog) {
        this._persistence_set_cppCatalog(cppCatalog);
    }

    public CppCategory getCppCategory() {
        return this._persistence_get_cppCategory();
    }

    public void setCppCategory(CppCategory cppCategory) {
        this._persistence_set_cppCategory(cppCategory);
    }

    public Set<Region> getRegions() {
        return this._persistence_get_regions();
    }

    public void setRegions(Set<Region> regions) {
        this._persistence_set_regions(regions);
    }

    public Integer getPaymentKind() {
        return _persistence_get_paymentKind();
    }

    public void setPaymentKind(Integer paymentKind) {
        this._persistence_set_paymentKind(paymentKind);
    }

    /**
     * Builds a new client Regions list by converting each Region in order; an empty set gives an
     * empty list, and a null set throws NullPointerException at the loop.
     */
    public ServiceType.Regions getServiceTypeRegions() {
        ServiceType.Regions res = new ServiceType.Regions();
        for (Region each : this.getRegions()) {
            res.getRegion().add(each.toRegionType());
        }
        return res;
    }

    /**
     * Copies only code and name of the linked category; reading the category goes through the lazy
     * getter, so it may load it from the session.
     */
    public ServiceCategoryType getServiceCategoryType() {
        ServiceCategoryType srvCatType = new ServiceCategoryType();
        // The category code is turned into a String here; a missing category or code throws
        // NullPointerException.
        srvCatType.setCode(this.getCppCategory().getCode().toString());
        srvCatType.setName(this.getCppCategory().getName());
        return srvCatType;
    }

    /**
     * Holder for the lazy catalog link; it is created on first access and swapped for a copy on
     * clone.
     */
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_cppCatalog_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_cppCategory_vh;

    /**
     * The listener gets a PropertyChangeEvent from each setter when the value changes by
     * reference; while it is null, setters only write fields.
     */
    protected transient PropertyChangeListener _persistence_listener;

    /**
     * A null fetch group means every attribute counts as fetched; see
     * _persistence_isAttributeFetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;

    /**
     * Identity and cache state that EclipseLink sets and reads through the PersistenceEntity
     * hooks; the entity itself never computes them.
     */
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    protected transient List _persistence_relationshipInfo;

    protected transient org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_href;

    public CppService() {
        super();
    }

    /**
     * Fixes up a shallow copy: each lazy holder is replaced by its own clone so the copy and the
     * source do not share one holder.
     */
    public Object _persistence_post_clone(){
        if ((this._persistence_cppCatalog_vh != null)){
            WeavedAttributeValueHolderInterface clonedValueHolder = (WeavedAttributeValueHolderInterface)this._persistence_cppCatalog_vh.clone();
            this._persistence_cppCatalog_vh = clonedValueHolder;
        }
        if ((this._persistence_cppCategory_vh != null)){
            WeavedAttributeValueHolderInterface clonedValueHolder = (WeavedAttributeValueHolderInterface)this._persistence_cppCategory_vh.clone();
            this._persistence_cppCategory_vh = clonedValueHolder;
        }
        // Tracking state is cleared so the copy starts unregistered: no listener, full fetch, no
        // session and no primary key; cache key, href and relationship info are left as copied.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Field-by-field copy through Object.clone, so regions and other references are shared with
     * the source until _persistence_post_clone runs.
     */
    @Override
    public Object _persistence_shallow_clone(){
        Object cloned = null;
        try{
            cloned = super.clone();
        } catch (CloneNotSupportedException exception){
            // Because this class implements Cloneable, Object.clone does not raise
            // CloneNotSupportedException here; the rethrow only satisfies the checked-exception
            // rule.
            throw sneakyThrow(exception);
        }
        return cloned;
    }

    @Override
    public Object _persistence_getId(){
        return _persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object id){
        _persistence_primaryKey = id;
    }

    @Override
    public CacheKey _persistence_getCacheKey(){
        return _persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey cacheKey){
        _persistence_cacheKey = cacheKey;
    }

    /**
     * Factory used by the provider to make a blank instance; the parameter is not used.
     */
    public Object _persistence_new(PersistenceObject parameter) {
        return new CppService();
    }

    /**
     * Raw field read by attribute name, with no fetch-group check and no lazy load; an unknown
     * name returns null.
     */
    public Object _persistence_get(String attributeName) {
        if (attributeName == "isActive"){
            return isActive;
        }
        if (attributeName == "cppCatalog"){
            return cppCatalog;
        }
        if (attributeName == "paymentKind"){
            return paymentKind;
        }
        if (attributeName == "name"){
            return name;
        }
        if (attributeName == "revisionDate"){
            return revisionDate;
        }
        if (attributeName == "code"){
            return code;
        }
        if (attributeName == "regions"){
            return regions;
        }
        if (attributeName == "cppCategory"){
            return cppCategory;
        }
        return null;
    }

    /**
     * Raw field write used by the provider: it fires no change event and does not update the value
     * holders, so catalog and category may differ from their holders after this call; unknown
     * names are ignored.
     */
    public void _persistence_set(String attributeName, Object attributeValue) {
        if (attributeName == "isActive"){
            isActive = (Integer) attributeValue;
            return;
        }
        if (attributeName == "cppCatalog"){
            cppCatalog = (CppCatalog) attributeValue;
            return;
        }
        if (attributeName == "paymentKind"){
            paymentKind = (Integer) attributeValue;
            return;
        }
        if (attributeName == "name"){
            name = (String) attributeValue;
            return;
        }
        if (attributeName == "revisionDate"){
            revisionDate = (Date) attributeValue;
            return;
        }
        if (attributeName == "code"){
            code = (String) attributeValue;
            return;
        }
        if (attributeName == "regions"){
            regions = (Set) attributeValue;
            return;
        }
        if (attributeName == "cppCategory"){
            cppCategory = (CppCategory) attributeValue;
            return;
        }
    }

    public Integer _persistence_get_isActive() {
        _persistence_checkFetched("isActive");
        return isActive;
    }

    /**
     * Fetch check, then event, then write: the event must see the old value before the field is
     * overwritten.
     */
    public void _persistence_set_isActive(Integer isActive) {
        _persistence_checkFetchedForSet("isActive");
        _persistence_propertyChange("isActive", this.isActive, isActive);
        this.isActive = isActive;
    }

    /**
     * Seeds a missing holder with the current field value and marks it as newly created, so
     * _persistence_get_cppCatalog_vh knows to reconcile it.
     */
    protected void _persistence_initialize_cppCatalog_vh() {
        if (_persistence_cppCatalog_vh == null) {
            _persistence_cppCatalog_vh = new ValueHolder(cppCatalog);
            _persistence_cppCatalog_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_cppCatalog_vh() {
        _persistence_initialize_cppCatalog_vh();
        // Reconciles only holders that are new or coordinated with the field; other holders are
        // returned as they are.
        if (_persistence_cppCatalog_vh.isCoordinatedWithProperty() || _persistence_cppCatalog_vh.isNewlyWeavedValueHolder()) {
            // Get the value through the method to ensure it goes through indirection
            CppCatalog cppCatalog = this._persistence_get_cppCatalog();
            if (cppCatalog != _persistence_cppCatalog_vh.getValue()) {
                _persistence_set_cppCatalog(cppCatalog);
            }
        }
        return _persistence_cppCatalog_vh;
    }

    /**
     * Installs a holder supplied by the provider; if it is already loaded, its value is pushed
     * into the field through the setter so listeners see the change.
     */
    public void _persistence_set_cppCatalog_vh(WeavedAttributeValueHolderInterface cppCatalog_vh) {
        _persistence_cppCatalog_vh = cppCatalog_vh;
        if (_persistence_cppCatalog_vh.isInstantiated()) {
            // set the value to the instance variable
            CppCatalog cppCatalog = this._persistence_get_cppCatalog();
            Object value = cppCatalog_vh.getValue();
            if (cppCatalog != value) {
                _persistence_set_cppCatalog((CppCatalog) value);
            }
        } else {
            // An unloaded holder means the field value is stale, so it is cleared and the next
            // getter fills it from the holder.
            cppCatalog = null;
        }
    }

    /**
     * Every read goes through the holder, so a lazy catalog is loaded on first access and the
     * field is overwritten with whatever the holder returns.
     */
    public CppCatalog _persistence_get_cppCatalog() {
        _persistence_checkFetched("cppCatalog");
        _persistence_initialize_cppCatalog_vh();
        cppCatalog = (CppCatalog) _persistence_cppCatalog_vh.getValue();
        return cppCatalog;
    }

    /**
     * Order matters: the field is refreshed from the holder first so the event reports the real
     * old value, then the event fires, then both field and holder take the new value.
     */
    public void _persistence_set_cppCatalog(CppCatalog cppCatalog) {
        _persistence_checkFetchedForSet("cppCatalog");
        _persistence_initialize_cppCatalog_vh();
        // Without this line, a not-yet-loaded catalog would appear as an old value of null in the
        // change event.
        this.cppCatalog = (CppCatalog) _persistence_cppCatalog_vh.getValue();
        _persistence_propertyChange("cppCatalog", this.cppCatalog, cppCatalog);
        this.cppCatalog = cppCatalog;
        _persistence_cppCatalog_vh.setValue(cppCatalog);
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

    public String _persistence_get_name() {
        _persistence_checkFetched("name");
        return name;
    }

    public void _persistence_set_name(String name) {
        _persistence_checkFetchedForSet("name");
        _persistence_propertyChange("name", this.name, name);
        this.name = name;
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

    public Set _persistence_get_regions() {
        _persistence_checkFetched("regions");
        return regions;
    }

    /**
     * Replacing the whole set fires one event; changes made inside the returned set do not pass
     * through here and fire nothing.
     */
    public void _persistence_set_regions(Set regions) {
        _persistence_checkFetchedForSet("regions");
        _persistence_propertyChange("regions", this.regions, regions);
        this.regions = regions;
    }

    /**
     * Same pattern as the catalog holder: seeded from the field and flagged as new.
     */
    protected void _persistence_initialize_cppCategory_vh() {
        if (_persistence_cppCategory_vh == null) {
            _persistence_cppCategory_vh = new ValueHolder(cppCategory);
            _persistence_cppCategory_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_cppCategory_vh() {
        _persistence_initialize_cppCategory_vh();
        if (_persistence_cppCategory_vh.isCoordinatedWithProperty() || _persistence_cppCategory_vh.isNewlyWeavedValueHolder()) {
            // Get the value through the method to ensure it goes through indirection
            CppCategory cppCategory = this._persistence_get_cppCategory();
            if (cppCategory != _persistence_cppCategory_vh.getValue()) {
                _persistence_set_cppCategory(cppCategory);
            }
        }
        return _persistence_cppCategory_vh;
    }

    /**
     * Same handling as _persistence_set_cppCatalog_vh, for the category link.
     */
    public void _persistence_set_cppCategory_vh(WeavedAttributeValueHolderInterface cppCategory_vh) {
        _persistence_cppCategory_vh = cppCategory_vh;
        if (_persistence_cppCategory_vh.isInstantiated()) {
            // set the value to the instance variable
            CppCategory cppCategory = this._persistence_get_cppCategory();
            Object value = cppCategory_vh.getValue();
            if (cppCategory != value) {
                _persistence_set_cppCategory((CppCategory) value);
            }
        } else {
            cppCategory = null;
        }
    }

    /**
     * Reading the category may trigger a lazy load through its holder.
     */
    public CppCategory _persistence_get_cppCategory() {
        _persistence_checkFetched("cppCategory");
        _persistence_initialize_cppCategory_vh();
        cppCategory = (CppCategory) _persistence_cppCategory_vh.getValue();
        return cppCategory;
    }

    /**
     * Same order as the catalog setter: sync from holder, fire event, then write field and holder.
     */
    public void _persistence_set_cppCategory(CppCategory cppCategory) {
        _persistence_checkFetchedForSet("cppCategory");
        _persistence_initialize_cppCategory_vh();
        this.cppCategory = (CppCategory) _persistence_cppCategory_vh.getValue();
        _persistence_propertyChange("cppCategory", this.cppCategory, cppCategory);
        this.cppCategory = cppCategory;
        _persistence_cppCategory_vh.setValue(cppCategory);
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener(){
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener){
        _persistence_listener = listener;
    }

    /**
     * Events fire only when a listener is set and the old and new values are different references;
     * for example, setting name to the same String instance fires nothing, while an equal but
     * distinct String fires an event.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue){
        if (_persistence_listener != null && oldValue != newValue){
            _persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup(){
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup){
        _persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup(){
    }

    /**
     * True when no fetch group is set or when the group lists the attribute; for example, with a
     * group holding only code and name, paymentKind counts as not fetched.
     */
    public boolean _persistence_isAttributeFetched(String attribute){
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Guard run by each getter; for an unfetched attribute, EntityManagerImpl handles loading
     * before the field is returned.
     */
    public void _persistence_checkFetched(String attribute){
        if (!_persistence_isAttributeFetched(attribute)){
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Guard run by each setter, so an unfetched attribute is handled by EntityManagerImpl before
     * it is written.
     */
    public void _persistence_checkFetchedForSet(String attribute){
        if (!_persistence_isAttributeFetched(attribute)){
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    public java.util.List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(java.util.List relationshipInfo) {
        _persistence_relationshipInfo = relationshipInfo;
    }

    public org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(org.eclipse.persistence.internal.jpa.rs.metadata.model.Link href) { _persistence_href = href;
    }

    // Rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception object pass out of a method that declares
        // no checked exception; the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
