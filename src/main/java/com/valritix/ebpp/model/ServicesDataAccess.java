/*
 * Maps a row of SERVICES_DATA_ACCESS to an entity keyed by a string guid. The entity has three
 * optional, lazily fetched links: to a BsProvider, a Catalog and a Service. The public getters and
 * setters go through the _persistence_ accessors, which check the fetch group, read or write each
 * link through its own value holder, and report changes to a registered PropertyChangeListener.
 * Each link keeps its value twice, in the plain field and in the holder, and the accessors copy
 * one into the other on every read and write. A link's holder is created on first access, so none
 * exists until that link is touched.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroupTracker;

@Entity
@Table(name = "SERVICES_DATA_ACCESS")

public class ServicesDataAccess implements Serializable, PersistenceWeavedChangeTracking, PersistenceWeavedLazy, PersistenceWeavedFetchGroups, Cloneable, PersistenceEntity, PersistenceWeaved, PersistenceWeavedRest, PersistenceObject, FetchGroupTracker, ChangeTracker {
    private static final long serialVersionUID = 1L;

    /**
     * No generation strategy is declared, so callers must supply the guid before the entity is
     * persisted.
     */
    @Id
    private String guid;

    /**
     * All three links are optional, so a null link or a null foreign key column is allowed. LAZY
     * asks for the related row to be loaded only when the link is read.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = true)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;

    @ManyToOne(fetch = FetchType.LAZY, optional = true)
    @JoinColumn(name = "CTLG_GUID")
    private Catalog catalog;

    @ManyToOne(fetch = FetchType.LAZY, optional = true)
    @JoinColumn(name = "SRV_GUID")
    private Service service;

/**
 * Every public accessor delegates to its _persistence_ counterpart rather than touching the field,
 * so ordinary callers also get the fetch-group checks and change events.
 */
public String getGuid() {
        return _persistence_get_guid();
    }

public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

public BsProvider getBsProvider() {
        return _persistence_get_bsProvider();
    }

public void setBsProvider(BsProvider bsProvider) {
        _persistence_set_bsProvider(bsProvider);
    }

public Catalog getCatalog() {
        return _persistence_get_catalog();
    }

public void setCatalog(Catalog catalog) {
        _persistence_set_catalog(catalog);
    }

public Service getService() {
        return _persistence_get_service();
    }

public void setService(Service service) {
        _persistence_set_service(service);
    }
    /**
     * Cloning each existing holder keeps the copy from sharing a holder with the source; otherwise
     * setting a link on one object would change the other. The listener, fetch group, session and
     * primary key are cleared, so the copy neither reports to the source's listener nor reuses its
     * key. The cache key, relationship list and href are left as copied.
     */
    public Object _persistence_post_clone() {
        if (_persistence_bsProvider_vh != null) {
            this._persistence_bsProvider_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_bsProvider_vh.clone();
        }
        if (_persistence_catalog_vh != null) {
            this._persistence_catalog_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_catalog_vh.clone();
        }
        if (_persistence_service_vh != null) {
            this._persistence_service_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_service_vh.clone();
        }
        this._persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
    return this;
    }

    /**
     * The holder fields are excluded from mapping and XML binding. Lacking the transient keyword,
     * they still take part in Java serialization, unlike the listener, session and key fields
     * below.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_bsProvider_vh;

    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_catalog_vh;

    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_service_vh;

    /**
     * Receives the events built in _persistence_propertyChange; while it is null, changes are not
     * reported.
     */
    protected transient java.beans.PropertyChangeListener _persistence_listener;

    @Transient
    @XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    /**
     * Holds a primary key object apart from guid. It is only read and written through
     * _persistence_getId and _persistence_setId and is never derived from guid here.
     */
    protected transient Object _persistence_primaryKey;

    /**
     * Object.clone copies every field by reference, holders included. When _persistence_post_clone
     * is run on the copy, it replaces those holders and clears the tracking fields.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            // The class implements Cloneable, so this branch is not expected. sneakyThrow always
            // throws; the outer throw only lets the method end without a return value.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Ignores its argument and returns an empty instance with every field null and no holders.
     */
    public Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject original) {
        return new ServicesDataAccess();
    }

    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

    protected transient java.util.List _persistence_relationshipInfo;

    protected transient org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_href;

    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // attribute names are compared by identity (interned strings)
    public Object _persistence_get(String attribute) {
        // Returns whatever the raw field holds, with no fetch-group check and no holder access.
        // For a link this may differ from the holder's value until a getter copies it across.
        // Unknown names return null.
        if (attribute == "guid") {
            return this.guid;
        }
        if (attribute == "bsProvider") {
            return this.bsProvider;
        }
        if (attribute == "catalog") {
            return this.catalog;
        }
        if (attribute == "service") {
            return this.service;
        }
        return null;
    }

    /**
     * Writes raw fields with no fetch-group check, no change event and no holder update. A value
     * of the wrong type fails its cast with ClassCastException, and an unknown name is ignored.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "guid") {
            this.guid = ((String)value);
            return;
        }
        if (attribute == "bsProvider") {
            this.bsProvider = ((BsProvider)value);
            return;
        }
        if (attribute == "catalog") {
            this.catalog = ((Catalog)value);
            return;
        }
        if (attribute == "service") {
            this.service = ((Service)value);
            return;
        }
    }

    public String _persistence_get_guid() {
        _persistence_checkFetched("guid");
        return guid;
    }

    /**
     * The event is raised before the field changes, so during the listener callback the object
     * still holds the old guid.
     */
    public void _persistence_set_guid(String guid) {
        _persistence_checkFetchedForSet("guid");
        _persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    /**
     * Wraps the current field in a new ValueHolder only if no holder exists yet. The holder is
     * marked as newly created so _persistence_get_bsProvider_vh resyncs it.
     */
    protected void _persistence_initialize_bsProvider_vh() {
        if (_persistence_bsProvider_vh == null) {
            _persistence_bsProvider_vh = new org.eclipse.persistence.indirection.ValueHolder(this.bsProvider);
            _persistence_bsProvider_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * For a new holder, or one tied to the property, this reads the link through the getter. If
     * the result is not the very object the holder returns, it writes the result back through the
     * setter before handing out the holder.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_bsProvider_vh() {
        _persistence_initialize_bsProvider_vh();
        if (_persistence_bsProvider_vh.isCoordinatedWithProperty() || _persistence_bsProvider_vh.isNewlyWeavedValueHolder()) {
            // in case of set or new VH
            BsProvider bsProvider = this._persistence_get_bsProvider();
            if(bsProvider != _persistence_bsProvider_vh.getValue()) {
                this._persistence_set_bsProvider(bsProvider);
            }
        }
        return _persistence_bsProvider_vh;
    }

    public void _persistence_set_bsProvider_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface bsProvider_vh) {
        _persistence_bsProvider_vh = bsProvider_vh;
        // An instantiated holder already has its value, so that value is copied into the field
        // through the setter, which fires an event when the reference differs. An uninstantiated
        // holder leaves the field null, so the next get reads from the holder.
        if(bsProvider_vh.isInstantiated()) {
            BsProvider bsProvider = this._persistence_get_bsProvider();
            Object value = bsProvider_vh.getValue();
            if(bsProvider != value) {
                this._persistence_set_bsProvider((BsProvider)value);
            }
        } else {
            bsProvider = null;
        }
    }

    public BsProvider _persistence_get_bsProvider() {
        _persistence_checkFetched("bsProvider");
        _persistence_initialize_bsProvider_vh();
        // The field is overwritten from the holder on every read. The holder's value therefore
        // wins, and anything put straight into the field is replaced here.
        this.bsProvider = ((BsProvider)_persistence_bsProvider_vh.getValue());
        return bsProvider;
    }

    public void _persistence_set_bsProvider(BsProvider bsProvider) {
        _persistence_checkFetchedForSet("bsProvider");
        _persistence_initialize_bsProvider_vh();
        // Refreshing the field from the holder first makes the event's old value the holder's
        // current value, not a possibly different field value.
        this.bsProvider = ((BsProvider)_persistence_bsProvider_vh.getValue());
        _persistence_propertyChange("bsProvider", this.bsProvider, bsProvider);
        this.bsProvider = bsProvider;
        // Field and holder both end up holding the new value, so they agree after the call.
        _persistence_bsProvider_vh.setValue(bsProvider);
    }

    /**
     * Catalog uses the same field-plus-holder scheme as bsProvider, and the service methods
     * further down repeat it.
     */
    protected void _persistence_initialize_catalog_vh() {
        if (_persistence_catalog_vh == null) {
            _persistence_catalog_vh = new org.eclipse.persistence.indirection.ValueHolder(this.catalog);
            _persistence_catalog_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_catalog_vh() {
        _persistence_initialize_catalog_vh();
        if (_persistence_catalog_vh.isCoordinatedWithProperty() || _persistence_catalog_vh.isNewlyWeavedValueHolder()) {
            // in case of set or new VH
            Catalog catalog = this._persistence_get_catalog();
            if(catalog != _persistence_catalog_vh.getValue()) {
                this._persistence_set_catalog(catalog);
            }
        }
        return _persistence_catalog_vh;
    }

    /**
     * Same handling as _persistence_set_bsProvider_vh: an instantiated holder's value is pushed
     * through the setter, otherwise the field is cleared.
     */
    public void _persistence_set_catalog_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface catalog_vh) {
        _persistence_catalog_vh = catalog_vh;
        if(catalog_vh.isInstantiated()) {
            Catalog catalog = this._persistence_get_catalog();
            Object value = catalog_vh.getValue();
            if(catalog != value) {
                this._persistence_set_catalog((Catalog)value);
            }
        } else {
            catalog = null;
        }
    }

    public Catalog _persistence_get_catalog() {
        _persistence_checkFetched("catalog");
        _persistence_initialize_catalog_vh();
        this.catalog = ((Catalog)_persistence_catalog_vh.getValue());
        return catalog;
    }

    public void _persistence_set_catalog(Catalog catalog) {
        _persistence_checkFetchedForSet("catalog");
        _persistence_initialize_catalog_vh();
        this.catalog = ((Catalog)_persistence_catalog_vh.getValue());
        _persistence_propertyChange("catalog", this.catalog, catalog);
        this.catalog = catalog;
        _persistence_catalog_vh.setValue(catalog);
    }

    protected void _persistence_initialize_service_vh() {
        if (_persistence_service_vh == null) {
            _persistence_service_vh = new org.eclipse.persistence.indirection.ValueHolder(this.service);
            _persistence_service_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same resync as the bsProvider variant: the getter result is written back through the setter
     * when it differs by reference from the holder's value.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_service_vh() {
        _persistence_initialize_service_vh();
        if (_persistence_service_vh.isCoordinatedWithProperty() || _persistence_service_vh.isNewlyWeavedValueHolder()) {
            // in case of set or new VH
            Service service = this._persistence_get_service();
            if(service != _persistence_service_vh.getValue()) {
                this._persistence_set_service(service);
            }
        }
        return _persistence_service_vh;
    }

    public void _persistence_set_service_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface service_vh) {
        _persistence_service_vh = service_vh;
        if(service_vh.isInstantiated()) {
            Service service = this._persistence_get_service();
            Object value = service_vh.getValue();
            if(service != value) {
                this._persistence_set_service((Service)value);
            }
        } else {
            service = null;
        }
    }

    public Service _persistence_get_service() {
        _persistence_checkFetched("service");
        _persistence_initialize_service_vh();
        this.service = ((Service)_persistence_service_vh.getValue());
        return service;
    }

    public void _persistence_set_service(Service service) {
        _persistence_checkFetchedForSet("service");
        _persistence_initialize_service_vh();
        this.service = ((Service)_persistence_service_vh.getValue());
        _persistence_propertyChange("service", this.service, service);
        this.service = service;
        _persistence_service_vh.setValue(service);
    }

    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Comparison is by reference. Setting the same object again sends nothing, while new
     * String("A") over an existing "A" does send an event. With no listener, nothing happens.
     */
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null) {
            if(oldValue != newValue) {
                this._persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, propertyName, oldValue, newValue));
            }
        }
    }

    /**
     * Session and fetch group are plain references stored for callers. Of the two, this class
     * itself reads only the fetch group, in _persistence_isAttributeFetched.
     */
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // True whenever no fetch group is set. Otherwise the answer comes from the group's
        // containsAttributeInternal.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Reads pass unfetched attributes to processUnfetchedAttribute, and writes, in
     * _persistence_checkFetchedForSet, use processUnfetchedAttributeForSet. Both calls are skipped
     * when the attribute counts as fetched.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * The relationship list and href back the PersistenceWeavedRest interface. They are stored and
     * returned as given and not otherwise read by this class.
     */
    public java.util.List _persistence_getRelationships() {
        return this._persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(java.util.List relationships) {
        this._persistence_relationshipInfo = relationships;
    }

    public org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_getHref() {
        return this._persistence_href;
    }

    public void _persistence_setHref(org.eclipse.persistence.internal.jpa.rs.metadata.model.Link href) {
        this._persistence_href = href;
    }

    // rethrows the given throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased at run time.
        // So a checked exception such as CloneNotSupportedException leaves methods that do not
        // declare it.
        throw (T) thrown;
    }
}
