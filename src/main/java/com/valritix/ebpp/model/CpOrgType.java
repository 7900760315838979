/*
 * Maps rows of CP_ORG_TYPES to an entity with a string id and a name. @Id sits on getId, so JPA
 * uses property access and maps through the public getters. Each public accessor hands off to a
 * _persistence_get_ or _persistence_set_ method that runs the fetch-group check and, on a set,
 * notifies the change listener before the field is overwritten. The other members hold cache,
 * session, fetch group and REST link state for EclipseLink.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.jpa.rs.metadata.model.Link;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * There is no relationship here, so unlike CpCertificate there is no value holder and no
 * lazy-loading interface.
 */
@Entity
@Table(name = "CP_ORG_TYPES")
public class CpOrgType implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        PersistenceWeavedRest {
    private static final long serialVersionUID = 1L;

    /**
     * With property access these fields are not mapped directly; their columns follow from the
     * getId and getName getters.
     */
    private String id;
    private String name;
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    @Id
    public String getId() {
        return _persistence_get_id();
    }

    public void setId(String id) {
        _persistence_set_id(id);
    }

    public String getName() {
        return _persistence_get_name();
    }

    public void setName(String name) {
        _persistence_set_name(name);
    }

    /**
     * There is no holder to copy, so only the cached key and tracking context are cleared, and the
     * copy starts detached from the source's listener and session.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies every field by reference; any failure is rethrown unchanged
            // through rethrowUnchecked.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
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
     * Returns a fresh instance with null id and name; the passed object is not read.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new CpOrgType();
    }

    // Attribute names are passed as interned literals, so identity comparison is used
    public Object _persistence_get(String attribute) {
        // Direct field read with no fetch check; an unknown name returns null.
        if (attribute == "id") {
            return id;
        }
        if (attribute == "name") {
            return name;
        }
        return null;
    }

    public void _persistence_set(String attribute, Object value) {
        // Direct field write with no fetch check and no change event. A non-String value throws
        // ClassCastException, and an unknown name is ignored.
        if (attribute == "id") {
            id = (String) value;
            return;
        }
        if (attribute == "name") {
            name = (String) value;
            return;
        }
    }

    public String _persistence_get_id() {
        // The fetch check runs before the read so an unloaded attribute is handled by
        // EntityManagerImpl first.
        _persistence_checkFetched("id");
        return id;
    }

    public void _persistence_set_id(String id) {
        _persistence_checkFetchedForSet("id");
        // Notifies while this.id still holds the old value, so the event carries old and new
        // correctly.
        _persistence_propertyChange("id", this.id, id);
        this.id = id;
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

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String attribute, Object oldValue, Object newValue) {
        // Fires only when a listener is set and the two strings differ by reference, so setting an
        // equal but distinct String still produces an event.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, attribute, oldValue, newValue));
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

    public void _persistence_resetFetchGroup() {
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the whole object was loaded, so every attribute counts as
        // fetched.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        // Lets EntityManagerImpl deal with an unfetched attribute before the setter overwrites it.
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
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the original throwable propagates
        // without a throws clause; the return type only allows callers to write throw.
        throw (T) thrown;
    }
}
