/*
 * A mapped superclass that gives subclassing entities a String guid primary key and the
 * per-instance state EclipseLink keeps on a managed object. That state covers the cached id and
 * cache key, the change listener, fetch group, session, relationship list and REST link, none of
 * it mapped to columns. Attribute access has two layers. The public getGuid/setGuid go through
 * _persistence_get_guid/_persistence_set_guid, which check the fetch group and notify the
 * listener. The _persistence_get/_persistence_set methods read and write fields by name with no
 * checks at all.
 */
package com.valritix.ebpp.model.cr7;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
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
 * Implementing Cloneable lets _persistence_shallow_clone use Object.clone. That copies every
 * field, guid and bookkeeping alike, before post-clone clears part of it.
 */
@MappedSuperclass
public class PersistenceEntity implements Cloneable, PersistenceWeaved, org.eclipse.persistence.internal.descriptors.PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    /**
     * There is no generation strategy, so the guid has to be assigned before the entity is
     * persisted.
     */
    @Id
    private String guid;

    static final long serialVersionUID = -7571927900635494019L;
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Unlike the neighbouring fields, this one is kept out of the table and JAXB by annotations
     * rather than by the transient keyword.
     */
    @Transient @XmlTransient    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        this._persistence_set_guid(guid);
    }

    /**
     * Clears the listener, fetch group, session and cached id that belonged to the source
     * instance. The cache key, relationship list and href remain as copied.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * The copy shares every reference, collections included, with this object. Any throwable from
     * clone is passed on unchanged rather than wrapped.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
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

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    public Object _persistence_new(PersistenceObject original) {
        // The argument is not read. A subclass that does not override this gets a bare base-class
        // instance.
        return new PersistenceEntity(original);
    }

    public PersistenceEntity(PersistenceObject original) {
    }

    public PersistenceEntity() {
    }

    /**
     * Only guid is known at this level; any other name yields null rather than an error.
     */
    public Object _persistence_get(String attribute) {
        if (attribute == "guid") {
            return this.guid;
        }
        return null;
    }

    /**
     * Names other than guid are ignored without any error.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "guid") {
            this.guid = (String)value;
            return;
        }
    }

    public String _persistence_get_guid() {
        _persistence_checkFetched("guid");
        return this.guid;
    }

    public void _persistence_set_guid(String guid) {
        _persistence_checkFetchedForSet("guid");
        _persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        // Values are compared by identity, not equals. An equal but distinct String fires an
        // event, passing the same reference fires none, and nothing is reported while no listener
        // is attached.
        if ((_persistence_listener != null) && (oldValue != newValue)) {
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

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the whole object was loaded, so every attribute counts as
        // fetched; otherwise only names contained in the group do.
        return ((_persistence_fetchGroup == null) || (_persistence_fetchGroup.containsAttributeInternal(attribute)));
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Runs before the caller reads the field, so an unfetched attribute is handed to
            // EntityManagerImpl first.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // This is the setter counterpart, called before the field is overwritten.
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    public List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(List relationships) {
        _persistence_relationshipInfo = relationships;
    }

    public Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(Link href) {
        _persistence_href = href;
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type and the cast is erased, so the
        // original throwable leaves as it is. The RuntimeException return type only lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }
}
