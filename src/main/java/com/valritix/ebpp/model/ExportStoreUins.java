/*
 * Maps a row of EXPORT_STORE_UINS, which links a UIN string to its ExportStore request through a
 * lazily loaded many-to-one, and holds the EclipseLink hooks that the persistence layer calls.
 * Each public getter and setter hands off to a _persistence_ accessor. That accessor first checks
 * the attribute against the current fetch group. On a set, it then reports the old and new value
 * to the change listener before writing the field. The exportStore field is kept in step with a
 * value holder: reads go through the holder, and writes update both.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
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
 * Модель сущности "Уникальный идентификатор"
 */
@Entity
@Table(name = "EXPORT_STORE_UINS")
public class ExportStoreUins implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key. Assigning it goes through the same fetch-group check and change event as the
     * other fields.
     */
    @Id
    private String guid;

    /**
     * Идентификатор заявки на выгрузку
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REQUEST_ID")
    private ExportStore exportStore;

    /**
     * УИН
     */
    @Column(name = "UIN")
    private String uin;

    /**
     * Identity and cache entry attached by the persistence layer. Both are transient, so they are
     * not serialized with the entity.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    /**
     * Holder that owns the lazily loaded exportStore value. The plain exportStore field is
     * overwritten from it on every read through _persistence_get_exportStore.
     */
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_exportStore_vh;
    /**
     * Receives a PropertyChangeEvent from each _persistence_set_ method when the value differs by
     * reference. While it is null, no events are sent.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Attributes loaded for this instance. Null means every attribute counts as fetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    /**
     * Session, relationship list and href are only stored and returned by their accessors in this
     * class.
     */
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    public ExportStore getExportStore() {
        return _persistence_get_exportStore();
    }

    public void setExportStore(ExportStore exportStore) {
        _persistence_set_exportStore(exportStore);
    }

    public String getUin() {
        return _persistence_get_uin();
    }

    public void setUin(String uin) {
        _persistence_set_uin(uin);
    }

    /**
     * Fixes up a shallow clone. The value holder is cloned so the copy does not share the
     * original's lazy state. Listener, fetch group, session and primary key are cleared, so the
     * copy is untracked until they are set again. The cache key is kept.
     */
    public Object _persistence_post_clone() {
        if (_persistence_exportStore_vh != null) {
            _persistence_exportStore_vh = (WeavedAttributeValueHolderInterface) _persistence_exportStore_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Field-by-field copy through Object.clone. Any throwable, including
     * CloneNotSupportedException, is rethrown unchecked through sneakyThrow.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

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
     * Returns a blank instance. The argument is ignored.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new ExportStoreUins();
    }

    // Attribute names are interned by EclipseLink, so identity comparison is used
    public Object _persistence_get(String attribute) {
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "uin") {
            return uin;
        }
        if (attribute == "exportStore") {
            return exportStore;
        }
        // An unknown attribute name yields null instead of an error.
        return null;
    }

    /**
     * Raw write with no fetch-group check and no change event. An unknown name is silently
     * ignored, and a value of the wrong type throws ClassCastException.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "guid") {
            guid = (String) value;
            return;
        }
        if (attribute == "uin") {
            uin = (String) value;
            return;
        }
        if (attribute == "exportStore") {
            exportStore = (ExportStore) value;
            return;
        }
    }

    public String _persistence_get_guid() {
        _persistence_checkFetched("guid");
        return guid;
    }

    public void _persistence_set_guid(String guid) {
        _persistence_checkFetchedForSet("guid");
        // The event fires before the field changes, so the listener sees the old value. Two equal
        // but distinct Strings still fire, because the comparison is by reference.
        _persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    public String _persistence_get_uin() {
        _persistence_checkFetched("uin");
        return uin;
    }

    public void _persistence_set_uin(String uin) {
        _persistence_checkFetchedForSet("uin");
        _persistence_propertyChange("uin", this.uin, uin);
        this.uin = uin;
    }

    /**
     * Creates the holder only once, wrapping the current field value. It is marked as new so that
     * _persistence_get_exportStore_vh knows to resync it.
     */
    protected void _persistence_initialize_exportStore_vh() {
        if (_persistence_exportStore_vh == null) {
            _persistence_exportStore_vh = new ValueHolder(exportStore);
            _persistence_exportStore_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Hands the holder to the persistence layer. If the holder is new or coordinated with the
     * property, the field is read through the holder and compared with the holder's value by
     * reference. Only when they differ does the setter write them back into agreement.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_exportStore_vh() {
        _persistence_initialize_exportStore_vh();
        if (_persistence_exportStore_vh.isCoordinatedWithProperty()
                || _persistence_exportStore_vh.isNewlyWeavedValueHolder()) {
            ExportStore store = _persistence_get_exportStore();
            if (store != _persistence_exportStore_vh.getValue()) {
                _persistence_set_exportStore(store);
            }
        }
        return _persistence_exportStore_vh;
    }

    /**
     * Installs a holder supplied by the persistence layer. If the holder is instantiated, its
     * value is compared with the field (reloaded from the same holder), and the setter is called
     * only if they differ by reference. Otherwise the field is cleared, so the next read loads
     * through the holder.
     */
    public void _persistence_set_exportStore_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_exportStore_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            ExportStore store = _persistence_get_exportStore();
            Object value = valueHolder.getValue();
            if (store != value) {
                _persistence_set_exportStore((ExportStore) value);
            }
        } else {
            exportStore = null;
        }
    }

    /**
     * Lazy loading happens in the holder's getValue. The field is a copy that this method
     * refreshes on every call.
     */
    public ExportStore _persistence_get_exportStore() {
        _persistence_checkFetched("exportStore");
        _persistence_initialize_exportStore_vh();
        exportStore = (ExportStore) _persistence_exportStore_vh.getValue();
        return exportStore;
    }

    /**
     * The field is first refreshed from the holder, so the change event carries the real old value
     * and not a stale one. Then the field and the holder both receive the new value.
     */
    public void _persistence_set_exportStore(ExportStore exportStore) {
        _persistence_checkFetchedForSet("exportStore");
        _persistence_initialize_exportStore_vh();
        this.exportStore = (ExportStore) _persistence_exportStore_vh.getValue();
        _persistence_propertyChange("exportStore", this.exportStore, exportStore);
        this.exportStore = exportStore;
        _persistence_exportStore_vh.setValue(exportStore);
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * No event is sent when no listener is attached or when old and new are the same reference.
     * For example, setting null over null sends nothing.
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
     * Intentionally empty. This class keeps no state to reset.
     */
    public void _persistence_resetFetchGroup() {}

    /**
     * A null fetch group means the instance is fully loaded. Otherwise the group decides
     * membership.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * An attribute outside the fetch group is passed to EntityManagerImpl before the getter
     * returns the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Same check as _persistence_checkFetched, but it routes to the set-side handler, so a write
     * to an unfetched attribute is handled before the value is assigned.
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape with no throws clause. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
