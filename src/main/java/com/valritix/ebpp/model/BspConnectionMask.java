/*
 * Maps one row of BSP_CONNECTIONS_MASKS to an entity with a string id, a mask, a path, a
 * BigDecimal IS_ACTIVE column and a lazily loaded many-to-one link to BspConnection. Each public
 * getter and setter delegates to a _persistence_ accessor. That accessor first asks the fetch
 * group whether the attribute was loaded, and on a set it reports the old and new value to the
 * registered PropertyChangeListener before writing the field. The bspConnection reference lives
 * both in its field and in a value holder, and the accessors keep the two in step. The remaining
 * methods store per-instance state that EclipseLink reads and writes.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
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
 * Маска подключения BSP (таблица BSP_CONNECTIONS_MASKS).
 */
@Entity
@Table(name = "BSP_CONNECTIONS_MASKS")
public class BspConnectionMask implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {


    private static final long serialVersionUID = 1L;

    /**
     * The persistence-level id methods use _persistence_primaryKey instead of this field, and
     * _persistence_post_clone clears that key, not the guid.
     */
    @javax.persistence.Id
    private String guid;

    private String mask;

    private String path;

    @Column(name = "IS_ACTIVE")
    private BigDecimal isActive;

    /**
     * Read this through getBspConnection rather than directly, because
     * _persistence_set_bspConnection_vh leaves the field null while an unloaded holder still
     * stands for the value.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BSP_CONNECTIONS_GUID")
    private BspConnection bspConnection;

    // EclipseLink weaving state
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_bspConnection_vh;
    /**
     * Every setter sends a PropertyChangeEvent here; while this is null, no events are sent.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * A null group means every attribute counts as fetched; otherwise only the attributes the
     * group contains count as fetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    public BspConnectionMask() {
    }

    public String getMask() {
        return _persistence_get_mask();
    }

    /**
     * Going through _persistence_set_mask keeps change tracking informed, which a direct field
     * write would bypass.
     */
    public void setMask(String mask) {
        _persistence_set_mask(mask);
    }

    public BigDecimal getIsActive() {
        return _persistence_get_isActive();
    }

    public void setIsActive(BigDecimal isActive) {
        _persistence_set_isActive(isActive);
    }

    public BspConnection getBspConnection() {
        return _persistence_get_bspConnection();
    }

    public void setBspConnection(BspConnection bspConnection) {
        _persistence_set_bspConnection(bspConnection);
    }

    public String getPath() {
        return _persistence_get_path();
    }

    public void setPath(String path) {
        _persistence_set_path(path);
    }

    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    /**
     * The shallow copy shares the original's value holder, so the holder is cloned to keep two
     * entities from writing into one. Listener, fetch group, session and primary key are cleared
     * so that the copy reports nothing to the original's listener.
     */
    public Object _persistence_post_clone() {
        if (_persistence_bspConnection_vh != null) {
            _persistence_bspConnection_vh = (WeavedAttributeValueHolderInterface) _persistence_bspConnection_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Object.clone copies fields shallowly, so call _persistence_post_clone afterwards. Because
     * the class implements Cloneable, CloneNotSupportedException is not expected, and any
     * throwable that is caught is rethrown unchanged.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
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
     * Ignores its argument and returns an empty instance with every field null and no fetch group.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new BspConnectionMask();
    }

    // Attribute names arrive interned, so identity comparison is used
    public Object _persistence_get(String attributeName) {
        // A name that is unknown, or equal but not the same String instance, matches no branch and
        // yields null. Fields are read directly, so no fetch check or value-holder read happens.
        if (attributeName == "isActive") {
            return isActive;
        }
        if (attributeName == "guid") {
            return guid;
        }
        if (attributeName == "path") {
            return path;
        }
        if (attributeName == "bspConnection") {
            return bspConnection;
        }
        if (attributeName == "mask") {
            return mask;
        }
        return null;
    }

    /**
     * Writes fields directly, with no fetch check and no change event, and leaves the value holder
     * as it is. An unknown name is ignored, and a value of the wrong type fails with
     * ClassCastException.
     */
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "isActive") {
            isActive = (BigDecimal) value;
            return;
        }
        if (attributeName == "guid") {
            guid = (String) value;
            return;
        }
        if (attributeName == "path") {
            path = (String) value;
            return;
        }
        if (attributeName == "bspConnection") {
            bspConnection = (BspConnection) value;
            return;
        }
        if (attributeName == "mask") {
            mask = (String) value;
            return;
        }
    }

    public BigDecimal _persistence_get_isActive() {
        _persistence_checkFetched("isActive");
        return isActive;
    }

    /**
     * The fetch check comes first. The event then carries the field's prior value, so it has to be
     * sent before the assignment.
     */
    public void _persistence_set_isActive(BigDecimal isActive) {
        _persistence_checkFetchedForSet("isActive");
        _persistence_propertyChange("isActive", this.isActive, isActive);
        this.isActive = isActive;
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

    public String _persistence_get_path() {
        _persistence_checkFetched("path");
        return path;
    }

    public void _persistence_set_path(String path) {
        _persistence_checkFetchedForSet("path");
        _persistence_propertyChange("path", this.path, path);
        this.path = path;
    }

    /**
     * Wraps the current field value, possibly null, in a new ValueHolder marked as newly created;
     * once a holder exists, later calls leave it alone.
     */
    protected void _persistence_initialize_bspConnection_vh() {
        if (_persistence_bspConnection_vh == null) {
            _persistence_bspConnection_vh = new ValueHolder(bspConnection);
            _persistence_bspConnection_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_bspConnection_vh() {
        _persistence_initialize_bspConnection_vh();
        // A coordinated or newly made holder is read through _persistence_get_bspConnection, which
        // also copies its value into the field. The setter then runs only if the returned
        // reference differs from the holder's current value.
        if (_persistence_bspConnection_vh.isCoordinatedWithProperty()
                || _persistence_bspConnection_vh.isNewlyWeavedValueHolder()) {
            BspConnection connection = _persistence_get_bspConnection();
            if (connection != _persistence_bspConnection_vh.getValue()) {
                _persistence_set_bspConnection(connection);
            }
        }
        return _persistence_bspConnection_vh;
    }

    public void _persistence_set_bspConnection_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_bspConnection_vh = valueHolder;
        // An uninstantiated holder leaves the field null instead of reading a value, so nothing is
        // loaded until _persistence_get_bspConnection asks for it. An instantiated holder is
        // synced into the field through the getter.
        if (valueHolder.isInstantiated()) {
            BspConnection connection = _persistence_get_bspConnection();
            Object value = valueHolder.getValue();
            if (connection != value) {
                _persistence_set_bspConnection((BspConnection) value);
            }
        } else {
            bspConnection = null;
        }
    }

    /**
     * The field is refreshed from the holder on every call, so it acts only as a cache of the
     * holder's value.
     */
    public BspConnection _persistence_get_bspConnection() {
        _persistence_checkFetched("bspConnection");
        _persistence_initialize_bspConnection_vh();
        bspConnection = (BspConnection) _persistence_bspConnection_vh.getValue();
        return bspConnection;
    }

    public void _persistence_set_bspConnection(BspConnection bspConnection) {
        _persistence_checkFetchedForSet("bspConnection");
        _persistence_initialize_bspConnection_vh();
        // Reloading the field from the holder first makes the event's old value the holder's
        // value, which matters when _persistence_set_bspConnection_vh left the field null.
        this.bspConnection = (BspConnection) _persistence_bspConnection_vh.getValue();
        _persistence_propertyChange("bspConnection", this.bspConnection, bspConnection);
        this.bspConnection = bspConnection;
        // The holder is updated last, so the field and holder both end up with the new reference.
        _persistence_bspConnection_vh.setValue(bspConnection);
    }

    public String _persistence_get_mask() {
        _persistence_checkFetched("mask");
        return mask;
    }

    public void _persistence_set_mask(String mask) {
        _persistence_checkFetchedForSet("mask");
        _persistence_propertyChange("mask", this.mask, mask);
        this.mask = mask;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        // Compares by reference. Setting the same instance again sends nothing, but two distinct
        // equal objects, for example new BigDecimal("1") created twice, still send an event, as do
        // 1 and 1.00.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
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

    /**
     * For example, with a fetch group holding only guid, getMask finds mask missing, and
     * _persistence_checkFetched passes the entity and "mask" to
     * EntityManagerImpl.processUnfetchedAttribute.
     */
    public boolean _persistence_isAttributeFetched(String attributeName) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attributeName);
    }

    public void _persistence_checkFetched(String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }
    }

    public void _persistence_checkFetchedForSet(String attributeName) {
        // Same test as _persistence_checkFetched, but the unfetched case goes to the set variant.
        // Every setter calls this before changing anything.
        if (!_persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so nothing checked has to be
        // declared, and the erased cast lets the original throwable pass unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) so flow
        // analysis sees the method end.
        throw (T) thrown;
    }
}
