/*
 * JPA entity for the CONTACTS table, keyed by a string guid, with three free-text columns and five
 * lazily loaded many-to-one links to Bank, BsProvider, CpProvider, ServicesProvider and
 * Contragent. Each public getter and setter goes through a matching
 * _persistence_get_/_persistence_set_ method. Those methods first check the attribute against the
 * current fetch group, then report the change to an optional PropertyChangeListener. For the
 * links, they also keep the plain field and its value holder in step. The persistence provider
 * installs the listener, fetch group, session, cache key and value holders through the interface
 * methods. Copies are made by _persistence_shallow_clone followed by _persistence_post_clone.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.model.cr7.Contragent;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**<p>
 * Контакты для связи 
 **/
@Entity
@Table(name = "CONTACTS")
public class Contact implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    /**
     * Fixed serialization version; fields marked transient below are dropped when a Contact is
     * serialized, while the value-holder and fetch-group fields are only JPA-transient and are
     * still written.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Primary key is a caller-supplied string; nothing here generates it, so setGuid must be
     * called before the entity is persisted.
     */
    @Id
    private String guid;
    /**
     * Mapped to a column with the default name, as are kind and value below; none of the three is
     * constrained in this class.
     */
    private String commentary;
    private String kind;
    private String value;
    
    @ManyToOne(fetch=FetchType.LAZY)
    private Bank bank;
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "CPP_GUID")
    private CpProvider cpProvider;
    
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "SP_GUID")
    private ServicesProvider servicesProvider;
        
	/**
	 * Cascade ALL includes REMOVE, so persisting, merging or removing a Contact does the same to
	 * its Contragent; the other four links cascade nothing, and their targets must be handled
	 * separately.
	 */
	@ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.ALL})
	@JoinColumn(name = "CA_GUID")
    private Contragent contragent;
    
    /**
     * Reads through _persistence_get_guid, so an attribute outside the current fetch group is
     * passed to the provider before the field is returned.
     */
    public String      getGuid()  {
        return _persistence_get_guid();
    }

    /**
     * Goes through the fetch check and the change listener, so a tracked instance records the new
     * key value.
     */
    public void        setGuid (String guid)  {
        _persistence_set_guid(guid);
    }

    public String      getCommentary()  {
        return _persistence_get_commentary();
    }

    public void        setCommentary (String commentary)  {
        _persistence_set_commentary(commentary);
    }

    public String      getKind()  {
        return _persistence_get_kind();
    }

    public void        setKind (String kind)  {
        _persistence_set_kind(kind);
    }

    public String      getValue()  {
        return _persistence_get_value();
    }

    public void        setValue (String value)  {
        _persistence_set_value(value);
    }

    /**
     * Unlike the plain string getters, this reads the value holder and copies its result into the
     * bank field, so the link may be loaded on first access.
     */
    public Bank        getBank()  {
        return _persistence_get_bank();
    }


    /**
     * Updates both the field and the value holder; writing the bank field directly would leave the
     * holder returning the old object.
     */
    public void        setBank (Bank bank)  {
        _persistence_set_bank(bank);
    }

    public BsProvider  getBsProvider()  {
        return _persistence_get_bsProvider();
    }

    public void        setBsProvider (BsProvider bsProvider)  {
        _persistence_set_bsProvider(bsProvider);
    }

    public CpProvider  getCpProvider()  {
        return _persistence_get_cpProvider();
    }

    public void        setCpProvider (CpProvider cpProvider)  {
        _persistence_set_cpProvider(cpProvider);
    }

    public ServicesProvider getServicesProvider()  {
        return _persistence_get_servicesProvider();
    }

    public void        setServicesProvider (ServicesProvider servicesProvider) {
        _persistence_set_servicesProvider(servicesProvider);
    }

    public Contragent  getContragent()  {
        return _persistence_get_contragent();
    }

    public void        setContragent (Contragent contragent)  {
        _persistence_set_contragent(contragent);
    }

    /**
     * Runs on the copy made by _persistence_shallow_clone, which shares every reference with the
     * source; each step below detaches a piece of per-instance persistence state.
     */
    public java.lang.Object _persistence_post_clone() {
        // Each non-null holder is cloned so that setting a link on the copy does not change the
        // source; a null holder stays null and is created on first access.
        if (this._persistence_contragent_vh != null) {
            this._persistence_contragent_vh = (WeavedAttributeValueHolderInterface)this._persistence_contragent_vh.clone();
        }
        if (this._persistence_bsProvider_vh != null) {
            this._persistence_bsProvider_vh = (WeavedAttributeValueHolderInterface)this._persistence_bsProvider_vh.clone();
        }
        if (this._persistence_cpProvider_vh != null) {
            this._persistence_cpProvider_vh = (WeavedAttributeValueHolderInterface)this._persistence_cpProvider_vh.clone();
        }
        if (this._persistence_bank_vh != null) {
            this._persistence_bank_vh = (WeavedAttributeValueHolderInterface)this._persistence_bank_vh.clone();
        }
        if (this._persistence_servicesProvider_vh != null) {
            this._persistence_servicesProvider_vh = (WeavedAttributeValueHolderInterface)this._persistence_servicesProvider_vh.clone();
        }
        // The copy gets no listener, fetch group, session or primary key. Its changes therefore go
        // unreported, and _persistence_isAttributeFetched treats every attribute as fetched until
        // the provider sets these again.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /* WeavedPersistence Interface */
    protected transient Object _persistence_primaryKey;
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;
    
    /**
     * Uses Object.clone, which works because the class implements Cloneable; fields are copied by
     * reference, not deep-copied.
     */
    public java.lang.Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (java.lang.Throwable _persistence_throwable) {
            // Any Throwable from clone is passed to rethrow, which throws it unchanged without
            // wrapping, even when it is a checked exception.
            throw this.<java.lang.RuntimeException>rethrow(_persistence_throwable);
        }
    }
    
    public java.lang.Object _persistence_getId() {
        return _persistence_primaryKey;
    }
    
    /**
     * Stores the provider's identity value, which can differ from guid; it is transient and
     * cleared on clone.
     */
    public void _persistence_setId(java.lang.Object id) {
        _persistence_primaryKey = id;
    }
    
    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }
    
    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }
    
    /**
     * The argument is ignored; a fresh Contact with every field null is returned for the provider
     * to fill.
     */
    public java.lang.Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject original) {
        return new com.valritix.ebpp.model.Contact();
    }
    
    /**
     * Reads the raw fields by name, skipping fetch checks, listener and value holders; a link
     * field may be null here while its holder holds an unloaded value.
     */
    public java.lang.Object _persistence_get(java.lang.String attributeName) {
        // Names are compared with == on references, so a match needs the identical interned
        // String, such as a literal; an equal but separately built string matches nothing.
        if(attributeName == "guid") {
            return guid;
        }
        if(attributeName == "contragent") {
            return contragent;
        }
        if(attributeName == "bsProvider") {
            return bsProvider;
        }
        if(attributeName == "commentary") {
            return commentary;
        }
        if(attributeName == "cpProvider") {
            return cpProvider;
        }
        if(attributeName == "value") {
            return value;
        }
        if(attributeName == "bank") {
            return bank;
        }
        if(attributeName == "servicesProvider") {
            return servicesProvider;
        }
        if(attributeName == "kind") {
            return kind;
        }
        // An unknown or non-interned name falls through to null, which cannot be told apart from a
        // null attribute.
        return null;
    }
    
    /**
     * Writes raw fields without fetch checks, change events or updating value holders; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public void _persistence_set(java.lang.String attributeName, java.lang.Object value) {
        if(attributeName == "guid") {
            this.guid = (java.lang.String) value;
            return;
        }
        if(attributeName == "contragent") {
            this.contragent = (com.valritix.ebpp.model.cr7.Contragent) value;
            return;
        }
        if(attributeName == "bsProvider") {
            this.bsProvider = (com.valritix.ebpp.model.BsProvider) value;
            return;
        }
        if(attributeName == "commentary") {
            this.commentary = (java.lang.String) value;
            return;
        }
        if(attributeName == "cpProvider") {
            this.cpProvider = (com.valritix.ebpp.model.CpProvider) value;
            return;
        }
        if(attributeName == "value") {
            this.value = (java.lang.String) value;
            return;
        }
        if(attributeName == "bank") {
            this.bank = (com.valritix.ebpp.model.Bank) value;
            return;
        }
        if(attributeName == "servicesProvider") {
            this.servicesProvider = (com.valritix.ebpp.model.ServicesProvider) value;
            return;
        }
        if(attributeName == "kind") {
            this.kind = (java.lang.String) value;
            return;
        }
    }
    
    /* PersistenceWeavedLazy Interface */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_contragent_vh;

    /**
     * Holder for the bsProvider link, created lazily from the field if the provider has not
     * installed one; the contragent, cpProvider, bank and servicesProvider holders around it work
     * the same way.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_bsProvider_vh;

    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_cpProvider_vh;

    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_bank_vh;

    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_servicesProvider_vh;

    /**
     * String attributes are stored only in their field; the fetch check is their only extra step.
     */
    public String _persistence_get_guid() {
        _persistence_checkFetched("guid");
        return guid;
    }
    
    public void _persistence_set_guid(String guid) {
        _persistence_checkFetchedForSet("guid");
        // Fires before assignment so the listener sees the current value as the old one.
        _persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }
    
    /**
     * Wraps whatever the field holds now in a plain ValueHolder, so later reads see that object;
     * the flag lets _persistence_get_contragent_vh tell this holder from one set through
     * _persistence_set_contragent_vh.
     */
    protected void _persistence_initialize_contragent_vh() {
        if (_persistence_contragent_vh == null) {
            this._persistence_contragent_vh = new org.eclipse.persistence.indirection.ValueHolder(this.contragent);
            _persistence_contragent_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    /**
     * Returns the holder, creating it if needed; for a holder built from the field or coordinated
     * with the property, it first re-reads the value.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_contragent_vh() {
        _persistence_initialize_contragent_vh();
        if (_persistence_contragent_vh.isCoordinatedWithProperty() || _persistence_contragent_vh.isNewlyWeavedValueHolder()) {
            // Check if the attribute has been set to null or has changed.
        Contragent contragent = _persistence_get_contragent();
        if (contragent != _persistence_contragent_vh.getValue()) {
            _persistence_set_contragent(contragent);
        }
        }
        return _persistence_contragent_vh;
    }
    
    /**
     * Installs a holder supplied by the provider; it is stored first, so the getter call below
     * already reads from the new holder.
     */
    public void _persistence_set_contragent_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface contragent_vh) {
        this._persistence_contragent_vh = contragent_vh;
        // When the new holder is loaded, the setter is called only if two reads of it return
        // different references, and it then raises a change event.
        if (contragent_vh.isInstantiated()){
            Contragent contragent = _persistence_get_contragent();
            Object value = contragent_vh.getValue();
            if (contragent != value){
                _persistence_set_contragent((Contragent) value);
            }
        } else {
            // An unloaded holder means the field must not keep an object from the previous holder;
            // the next getter call reads the holder and loads it.
            this.contragent = null;
        }
    }
    
    /**
     * Order matters: fetch check, then ensure a holder exists, then refresh the field from it, so
     * the returned value always comes from the holder.
     */
    public Contragent _persistence_get_contragent() {
        _persistence_checkFetched("contragent");
        _persistence_initialize_contragent_vh();
        this.contragent = (Contragent) _persistence_contragent_vh.getValue();
        return this.contragent;
    }
    
    public void _persistence_set_contragent(Contragent contragent) {
        _persistence_checkFetchedForSet("contragent");
        _persistence_initialize_contragent_vh();
        // The old value is taken from the holder rather than the field, since the field can be
        // stale after _persistence_set raw writes or holder replacement.
        this.contragent = (Contragent) _persistence_contragent_vh.getValue();
        // Example: with a listener set and old Contragent A, passing B fires one event (A to B);
        // passing A again fires nothing, since the references match.
        _persistence_propertyChange("contragent", this.contragent, contragent);
        this.contragent = contragent;
        // The holder is updated last, so the next _persistence_get_contragent returns the new
        // object instead of overwriting the field with the old one.
        _persistence_contragent_vh.setValue(contragent);
    }
    
    protected void _persistence_initialize_bsProvider_vh() {
        if (_persistence_bsProvider_vh == null) {
            this._persistence_bsProvider_vh = new org.eclipse.persistence.indirection.ValueHolder(this.bsProvider);
            _persistence_bsProvider_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_bsProvider_vh() {
        _persistence_initialize_bsProvider_vh();
        if (_persistence_bsProvider_vh.isCoordinatedWithProperty() || _persistence_bsProvider_vh.isNewlyWeavedValueHolder()) {
            // Check if the attribute has been set to null or has changed.
        BsProvider bsProvider = _persistence_get_bsProvider();
        if (bsProvider != _persistence_bsProvider_vh.getValue()) {
            _persistence_set_bsProvider(bsProvider);
        }
        }
        return _persistence_bsProvider_vh;
    }
    
    public void _persistence_set_bsProvider_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface bsProvider_vh) {
        this._persistence_bsProvider_vh = bsProvider_vh;
        if (bsProvider_vh.isInstantiated()){
            BsProvider bsProvider = _persistence_get_bsProvider();
            Object value = bsProvider_vh.getValue();
            if (bsProvider != value){
                _persistence_set_bsProvider((BsProvider) value);
            }
        } else {
            this.bsProvider = null;
        }
    }
    
    /**
     * Same flow as the contragent getter: fetch check, holder creation, field refresh, return.
     */
    public BsProvider _persistence_get_bsProvider() {
        _persistence_checkFetched("bsProvider");
        _persistence_initialize_bsProvider_vh();
        this.bsProvider = (BsProvider) _persistence_bsProvider_vh.getValue();
        return this.bsProvider;
    }
    
    /**
     * Same order as the contragent setter: the old value from the holder goes to the listener,
     * then field and holder are both set.
     */
    public void _persistence_set_bsProvider(BsProvider bsProvider) {
        _persistence_checkFetchedForSet("bsProvider");
        _persistence_initialize_bsProvider_vh();
        this.bsProvider = (BsProvider) _persistence_bsProvider_vh.getValue();
        _persistence_propertyChange("bsProvider", this.bsProvider, bsProvider);
        this.bsProvider = bsProvider;
        _persistence_bsProvider_vh.setValue(bsProvider);
    }
    
    public String _persistence_get_commentary() {
        _persistence_checkFetched("commentary");
        return commentary;
    }
    
    public void _persistence_set_commentary(String commentary) {
        _persistence_checkFetchedForSet("commentary");
        _persistence_propertyChange("commentary", this.commentary, commentary);
        this.commentary = commentary;
    }
    
    protected void _persistence_initialize_cpProvider_vh() {
        if (_persistence_cpProvider_vh == null) {
            this._persistence_cpProvider_vh = new org.eclipse.persistence.indirection.ValueHolder(this.cpProvider);
            _persistence_cpProvider_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_cpProvider_vh() {
        _persistence_initialize_cpProvider_vh();
        if (_persistence_cpProvider_vh.isCoordinatedWithProperty() || _persistence_cpProvider_vh.isNewlyWeavedValueHolder()) {
            // Check if the attribute has been set to null or has changed.
        CpProvider cpProvider = _persistence_get_cpProvider();
        if (cpProvider != _persistence_cpProvider_vh.getValue()) {
            _persistence_set_cpProvider(cpProvider);
        }
        }
        return _persistence_cpProvider_vh;
    }
    
    public void _persistence_set_cpProvider_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface cpProvider_vh) {
        this._persistence_cpProvider_vh = cpProvider_vh;
        if (cpProvider_vh.isInstantiated()){
            CpProvider cpProvider = _persistence_get_cpProvider();
            Object value = cpProvider_vh.getValue();
            if (cpProvider != value){
                _persistence_set_cpProvider((CpProvider) value);
            }
        } else {
            this.cpProvider = null;
        }
    }
    
    public CpProvider _persistence_get_cpProvider() {
        _persistence_checkFetched("cpProvider");
        _persistence_initialize_cpProvider_vh();
        this.cpProvider = (CpProvider) _persistence_cpProvider_vh.getValue();
        return this.cpProvider;
    }
    
    public void _persistence_set_cpProvider(CpProvider cpProvider) {
        _persistence_checkFetchedForSet("cpProvider");
        _persistence_initialize_cpProvider_vh();
        this.cpProvider = (CpProvider) _persistence_cpProvider_vh.getValue();
        _persistence_propertyChange("cpProvider", this.cpProvider, cpProvider);
        this.cpProvider = cpProvider;
        _persistence_cpProvider_vh.setValue(cpProvider);
    }
    
    public String _persistence_get_value() {
        _persistence_checkFetched("value");
        return value;
    }
    
    /**
     * A new but equal string still fires an event, because the listener check compares references,
     * not contents.
     */
    public void _persistence_set_value(String value) {
        _persistence_checkFetchedForSet("value");
        _persistence_propertyChange("value", this.value, value);
        this.value = value;
    }
    
    protected void _persistence_initialize_bank_vh() {
        if (_persistence_bank_vh == null) {
            this._persistence_bank_vh = new org.eclipse.persistence.indirection.ValueHolder(this.bank);
            _persistence_bank_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_bank_vh() {
        _persistence_initialize_bank_vh();
        if (_persistence_bank_vh.isCoordinatedWithProperty() || _persistence_bank_vh.isNewlyWeavedValueHolder()) {
            // Check if the attribute has been set to null or has changed.
        Bank bank = _persistence_get_bank();
        if (bank != _persistence_bank_vh.getValue()) {
            _persistence_set_bank(bank);
        }
        }
        return _persistence_bank_vh;
    }
    
    public void _persistence_set_bank_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface bank_vh) {
        this._persistence_bank_vh = bank_vh;
        if (bank_vh.isInstantiated()){
            Bank bank = _persistence_get_bank();
            Object value = bank_vh.getValue();
            if (bank != value){
                _persistence_set_bank((Bank) value);
            }
        } else {
            this.bank = null;
        }
    }
    
    public Bank _persistence_get_bank() {
        _persistence_checkFetched("bank");
        _persistence_initialize_bank_vh();
        this.bank = (Bank) _persistence_bank_vh.getValue();
        return this.bank;
    }
    
    public void _persistence_set_bank(Bank bank) {
        _persistence_checkFetchedForSet("bank");
        _persistence_initialize_bank_vh();
        this.bank = (Bank) _persistence_bank_vh.getValue();
        _persistence_propertyChange("bank", this.bank, bank);
        this.bank = bank;
        _persistence_bank_vh.setValue(bank);
    }
    
    /**
     * The servicesProvider holder follows the same lazy-creation rule as the other four links.
     */
    protected void _persistence_initialize_servicesProvider_vh() {
        if (_persistence_servicesProvider_vh == null) {
            this._persistence_servicesProvider_vh = new org.eclipse.persistence.indirection.ValueHolder(this.servicesProvider);
            _persistence_servicesProvider_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_servicesProvider_vh() {
        _persistence_initialize_servicesProvider_vh();
        if (_persistence_servicesProvider_vh.isCoordinatedWithProperty() || _persistence_servicesProvider_vh.isNewlyWeavedValueHolder()) {
            // Check if the attribute has been set to null or has changed.
        ServicesProvider servicesProvider = _persistence_get_servicesProvider();
        if (servicesProvider != _persistence_servicesProvider_vh.getValue()) {
            _persistence_set_servicesProvider(servicesProvider);
        }
        }
        return _persistence_servicesProvider_vh;
    }
    
    public void _persistence_set_servicesProvider_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface servicesProvider_vh) {
        this._persistence_servicesProvider_vh = servicesProvider_vh;
        if (servicesProvider_vh.isInstantiated()){
            ServicesProvider servicesProvider = _persistence_get_servicesProvider();
            Object value = servicesProvider_vh.getValue();
            if (servicesProvider != value){
                _persistence_set_servicesProvider((ServicesProvider) value);
            }
        } else {
            this.servicesProvider = null;
        }
    }
    
    public ServicesProvider _persistence_get_servicesProvider() {
        _persistence_checkFetched("servicesProvider");
        _persistence_initialize_servicesProvider_vh();
        this.servicesProvider = (ServicesProvider) _persistence_servicesProvider_vh.getValue();
        return this.servicesProvider;
    }
    
    /**
     * Keeps field and holder in step like the other link setters; the listener sees the holder's
     * value as the old one.
     */
    public void _persistence_set_servicesProvider(ServicesProvider servicesProvider) {
        _persistence_checkFetchedForSet("servicesProvider");
        _persistence_initialize_servicesProvider_vh();
        this.servicesProvider = (ServicesProvider) _persistence_servicesProvider_vh.getValue();
        _persistence_propertyChange("servicesProvider", this.servicesProvider, servicesProvider);
        this.servicesProvider = servicesProvider;
        _persistence_servicesProvider_vh.setValue(servicesProvider);
    }
    
    public String _persistence_get_kind() {
        _persistence_checkFetched("kind");
        return kind;
    }
    
    /**
     * kind goes through the same fetch check and change event as commentary and value, with no
     * holder involved.
     */
    public void _persistence_set_kind(String kind) {
        _persistence_checkFetchedForSet("kind");
        _persistence_propertyChange("kind", this.kind, kind);
        this.kind = kind;
    }
    
    /* PersistenceWeavedChangeTracking Interface */
    
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }
    
    /**
     * The provider sets this to receive change events; null turns reporting off in
     * _persistence_propertyChange.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }
    
    /**
     * Transient and cleared by _persistence_post_clone, so neither serialized nor cloned instances
     * report changes until a listener is set again.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Each setter calls this before assigning, passing the old value first.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue){
        if (this._persistence_listener != null){
            // Compares references, not equals; null to null fires nothing, and null to a value or
            // back fires one event.
            if (oldValue != newValue){
                this._persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue)); 
            }
        }
    }
    
    /* PersistenceWeavedFetchGroups Interface */
    
    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }
    
    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }
    
    /**
     * A null fetch group means the whole entity counts as loaded; a set group limits which
     * attributes count as fetched.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }
    
    /**
     * Stored for the provider; nothing in this class reads it.
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }
    
    public void _persistence_resetFetchGroup() {
    }
    
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    
    /**
     * Example: with a fetch group holding only guid and kind, getKind returns the field directly,
     * while getValue finds "value" missing and goes to EntityManagerImpl first.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    
    /**
     * Called by every _persistence_get_ method before the field is read, so an attribute outside
     * the fetch group reaches processUnfetchedAttribute first.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
              EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
    
    /**
     * The write-side check, called by every _persistence_set_ method before the change event and
     * assignment.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
              EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
    
    /**
     * Session set by the provider; transient and cleared on clone, so a copy or deserialized
     * instance has none.
     */
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        _persistence_session = session;
    }
    
    /* PersistenceWeavedFetchGroups Interface */
    
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }
    
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;
    
    /**
     * Relationship list and href are held only for the provider's REST support; both are transient
     * and unused elsewhere in this class.
     */
    public java.util.List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }
    
    public void _persistence_setRelationships(java.util.List relationships) {
        _persistence_relationshipInfo = relationships;
    }
    
    protected transient java.util.List _persistence_relationshipInfo;
    protected transient org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_href;
    public org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_getHref() {
        return _persistence_href;
    }
    
    public void _persistence_setHref(org.eclipse.persistence.internal.jpa.rs.metadata.model.Link href) {
        _persistence_href = href;
    }
    
    /**
     * The unchecked cast to T has no effect at run time, so the original Throwable is thrown
     * unchanged, even if checked. The RuntimeException return type lets callers write throw
     * rethrow(e) so their method needs no return after it.
     */
    private <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T{
        throw (T) throwable;
    }
    

}
