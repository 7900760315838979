/*
 * Maps one EXPORT_STORE_EXTSYS row, keyed by guid, that joins to its parent ExportStore through
 * the REQUEST_ID column and carries an external system id, a page number and two flags. As in
 * ExportStore, public accessors go through _persistence_get_ and _persistence_set_ methods that
 * check the fetch group and send change events. The parent link is lazy: its value lives in a
 * value holder. The exportStore field is refreshed from the holder on each typed read and written
 * together with it on each typed set, so field and holder stay in step only while callers use
 * those methods.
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
 * Служебная сущность
 */
@Entity
@Table(name = "EXPORT_STORE_EXTSYS")
public class ExportStoreExtSys implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /** Идентификатор гуид */
    @Id
    private String guid;

    /**
     * This side owns the relationship, because ExportStore's exportStoreExtSys set is mapped by
     * this field. The typed accessors read the parent through the value holder.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "REQUEST_ID")
    private ExportStore exportStore;

    /** Идентификатор внешней системы */
    @Column(name = "SYSTEM_ID")
    private String systemid;

    /** Флаг присутствия изменений */
    @Column(name = "HAS_MORE")
    private boolean hasMore;

    /** Признак перезапроса данных */
    @Column(name = "NEED_REREQUEST")
    private boolean needRerequest;

    /**
     * This is a primitive, so it reads 0 until set.
     */
    @Column(name = "PAGE_NUMBER")
    protected int pageNumber;

    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    /**
     * Holds the lazily loaded parent. It is created on first use by
     * _persistence_initialize_exportStore_vh, and the typed getter treats it as the source of the
     * exportStore value.
     */
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_exportStore_vh;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    /**
     * Reads through the value holder, so the parent may be loaded at this call rather than
     * together with the row.
     */
    public ExportStore getExportStore() {
        return _persistence_get_exportStore();
    }

    public void setExportStore(ExportStore exportStore) {
        _persistence_set_exportStore(exportStore);
    }

    public String getSystemid() {
        return _persistence_get_systemid();
    }

    public void setSystemid(String systemid) {
        _persistence_set_systemid(systemid);
    }

    public boolean isHasMore() {
        return _persistence_get_hasMore();
    }

    public void setHasMore(boolean hasMore) {
        _persistence_set_hasMore(hasMore);
    }

    public boolean isNeedRerequest() {
        return _persistence_get_needRerequest();
    }

    public void setNeedRerequest(boolean needRerequest) {
        _persistence_set_needRerequest(needRerequest);
    }

    public int getPageNumber() {
        return _persistence_get_pageNumber();
    }

    public void setPageNumber(int pageNumber) {
        _persistence_set_pageNumber(pageNumber);
    }

    /**
     * The value holder is cloned rather than shared, so setting the parent on the copy leaves the
     * source's holder unchanged. The listener, fetch group, session and primary key are then
     * cleared.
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

    public Object _persistence_shallow_clone() {
        // This is a field-by-field copy, so the value holder reference stays shared until
        // _persistence_post_clone replaces it.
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

    public Object _persistence_new(PersistenceObject object) {
        return new ExportStoreExtSys();
    }

    /** Attribute names come interned from EclipseLink, so identity comparison is used. */
    public Object _persistence_get(String attribute) {
        // Booleans and the int are autoboxed on return. exportStore is returned as the raw field,
        // which matches the holder only as of its last sync.
        if (attribute == "hasMore") {
            return hasMore;
        }
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "systemid") {
            return systemid;
        }
        if (attribute == "needRerequest") {
            return needRerequest;
        }
        if (attribute == "pageNumber") {
            return pageNumber;
        }
        if (attribute == "exportStore") {
            return exportStore;
        }
        return null;
    }

    /**
     * Assigns fields directly and leaves the value holder untouched. A later
     * _persistence_get_exportStore therefore replaces an exportStore written here with the
     * holder's value.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "hasMore") {
            // This is an unboxing cast, so a null value throws NullPointerException.
            hasMore = (Boolean) value;
            return;
        }
        if (attribute == "guid") {
            guid = (String) value;
            return;
        }
        if (attribute == "systemid") {
            systemid = (String) value;
            return;
        }
        if (attribute == "needRerequest") {
            needRerequest = (Boolean) value;
            return;
        }
        if (attribute == "pageNumber") {
            pageNumber = (Integer) value;
            return;
        }
        if (attribute == "exportStore") {
            exportStore = (ExportStore) value;
            return;
        }
    }

    public boolean _persistence_get_hasMore() {
        _persistence_checkFetched("hasMore");
        return hasMore;
    }

    public void _persistence_set_hasMore(boolean hasMore) {
        _persistence_checkFetchedForSet("hasMore");
        // new Boolean makes a distinct reference each time, so when a listener is present the
        // event fires even if the flag does not change.
        _persistence_propertyChange("hasMore", new Boolean(this.hasMore), new Boolean(hasMore));
        this.hasMore = hasMore;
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

    public String _persistence_get_systemid() {
        _persistence_checkFetched("systemid");
        return systemid;
    }

    public void _persistence_set_systemid(String systemid) {
        _persistence_checkFetchedForSet("systemid");
        _persistence_propertyChange("systemid", this.systemid, systemid);
        this.systemid = systemid;
    }

    public boolean _persistence_get_needRerequest() {
        _persistence_checkFetched("needRerequest");
        return needRerequest;
    }

    public void _persistence_set_needRerequest(boolean needRerequest) {
        _persistence_checkFetchedForSet("needRerequest");
        _persistence_propertyChange("needRerequest", new Boolean(this.needRerequest), new Boolean(needRerequest));
        this.needRerequest = needRerequest;
    }

    public int _persistence_get_pageNumber() {
        _persistence_checkFetched("pageNumber");
        return pageNumber;
    }

    public void _persistence_set_pageNumber(int pageNumber) {
        _persistence_checkFetchedForSet("pageNumber");
        _persistence_propertyChange("pageNumber", new Integer(this.pageNumber), new Integer(pageNumber));
        this.pageNumber = pageNumber;
    }

    /**
     * The holder is created only once. It wraps whatever the field holds at that moment, for
     * example null on a new entity, and is marked new so that _persistence_get_exportStore_vh
     * syncs it.
     */
    protected void _persistence_initialize_exportStore_vh() {
        if (_persistence_exportStore_vh == null) {
            _persistence_exportStore_vh = new ValueHolder(exportStore);
            _persistence_exportStore_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_exportStore_vh() {
        _persistence_initialize_exportStore_vh();
        // For a holder tied to the property or just created, the parent is read through the
        // getter. It is written back through the setter only when the references differ, so field
        // and holder agree before the holder is handed out.
        if (_persistence_exportStore_vh.isCoordinatedWithProperty()
                || _persistence_exportStore_vh.isNewlyWeavedValueHolder()) {
            ExportStore store = _persistence_get_exportStore();
            if (store != _persistence_exportStore_vh.getValue()) {
                _persistence_set_exportStore(store);
            }
        }
        return _persistence_exportStore_vh;
    }

    public void _persistence_set_exportStore_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_exportStore_vh = valueHolder;
        // An instantiated holder already has its parent, so the field is brought in line through
        // the setter when it differs by reference.
        if (valueHolder.isInstantiated()) {
            ExportStore store = _persistence_get_exportStore();
            Object value = valueHolder.getValue();
            if (store != value) {
                _persistence_set_exportStore((ExportStore) value);
            }
        } else {
            // An unloaded holder leaves the parent unknown, so the field is cleared without an
            // event and the next typed read goes through the holder.
            exportStore = null;
        }
    }

    public ExportStore _persistence_get_exportStore() {
        // The fetch check comes first. The holder is then read and its value copied into the
        // field, so the field matches what this getter returns.
        _persistence_checkFetched("exportStore");
        _persistence_initialize_exportStore_vh();
        exportStore = (ExportStore) _persistence_exportStore_vh.getValue();
        return exportStore;
    }

    public void _persistence_set_exportStore(ExportStore exportStore) {
        _persistence_checkFetchedForSet("exportStore");
        _persistence_initialize_exportStore_vh();
        // The old value is reloaded from the holder first, so the change event carries the
        // holder's current parent rather than a field that may be out of date.
        this.exportStore = (ExportStore) _persistence_exportStore_vh.getValue();
        _persistence_propertyChange("exportStore", this.exportStore, exportStore);
        this.exportStore = exportStore;
        // Holder and field are set together. Without this line the next getter would overwrite the
        // field with the old parent taken from the holder.
        _persistence_exportStore_vh.setValue(exportStore);
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        // Compares references, so passing the same parent instance again sends no event.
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

    public void _persistence_resetFetchGroup() {}

    public boolean _persistence_isAttributeFetched(String attribute) {
        // When no fetch group is attached, every attribute counts as fetched.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Hands this entity and the attribute name to EclipseLink before the field is read.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Does the same as the read check, but before a write.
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

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked Throwable propagates without a throws clause.
        // The method never returns normally.
        throw (T) thrown;
    }
}
