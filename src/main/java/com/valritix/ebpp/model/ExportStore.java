/*
 * Maps one EXPORT_STORE row, keyed by a request id string, with a creation timestamp, a page
 * number and two lazily loaded child sets that the children own through their exportStore field.
 * Each public getter and setter goes through a matching _persistence_get_ or _persistence_set_
 * method. These first check the attribute against the current fetch group, and the setters then
 * report the change to the EclipseLink property change listener before writing the field. The
 * other _persistence_ methods hold per-instance state that the persistence layer sets and reads:
 * id, cache key, session, fetch group, relationship list and REST link.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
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
 * Служебная сущность
 */
@Entity
@Table(name = "EXPORT_STORE")
public class ExportStore implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /** guid запроса*/
    @Id
    @Column(name = "REQUEST_ID")
    private String requestId;

    /** дата/время заявления запроса */
    @Column(name = "CREATION_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationDate;

    /**
     * The children hold the foreign key, and cascade ALL carries every entity operation from this
     * row to each child in the set. The set is loaded only when first accessed.
     */
    @OneToMany(
        cascade = CascadeType.ALL,
        mappedBy = "exportStore",
        fetch = FetchType.LAZY
    )
    private Set<ExportStoreUins> exportStoreUins;

    /**
     * The same ownership, cascade and lazy loading as exportStoreUins, applied to the
     * external-system rows.
     */
    @OneToMany(
        cascade = CascadeType.ALL,
        mappedBy = "exportStore",
        fetch = FetchType.LAZY
    )
    private Set<ExportStoreExtSys> exportStoreExtSys;

    /**
     * This is a primitive int, so an unset page number reads as 0 rather than null.
     */
    @Column(name = "PAGE_NUMBER")
    protected int pageNumber;

    /**
     * Java serialization skips fields marked transient. _persistence_fetchGroup below lacks that
     * keyword, so it is the only one of these persistence fields carried in a serialized copy.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    public String getRequestId() {
        return _persistence_get_requestId();
    }

    public void setRequestId(String requestId) {
        _persistence_set_requestId(requestId);
    }

    public Date getCreationDate() {
        return _persistence_get_creationDate();
    }

    public void setCreationDate(Date creationDate) {
        _persistence_set_creationDate(creationDate);
    }

    /**
     * Never returns null. A missing set is replaced with an empty HashSet through the setter, so
     * the fetch check and a change event from null to the empty set both happen before the set is
     * handed back for callers to add to.
     */
    public Set<ExportStoreUins> getExportStoreUins() {
        if(_persistence_get_exportStoreUins() == null){
            _persistence_set_exportStoreUins(new HashSet<>());
        }
        return _persistence_get_exportStoreUins();
    }

    public void setExportStoreUins(Set<ExportStoreUins> exportStoreUins) {
        _persistence_set_exportStoreUins(exportStoreUins);
    }

    public Set<ExportStoreExtSys> getExportStoreExtSys() {
        if(_persistence_get_exportStoreExtSys() == null){
            _persistence_set_exportStoreExtSys(new HashSet<>());
        }
        return _persistence_get_exportStoreExtSys();
    }

    public void setExportStoreExtSys(Set<ExportStoreExtSys> exportStoreExtSys) {
        _persistence_set_exportStoreExtSys(exportStoreExtSys);
    }

    public int getPageNumber() {
        return _persistence_get_pageNumber();
    }

    public void setPageNumber(int pageNumber) {
        _persistence_set_pageNumber(pageNumber);
    }

    /**
     * Runs on a copy after cloning. It clears the listener, fetch group, session and primary key
     * so the copy shares none of them with the source, while the cache key, relationship list and
     * link stay as copied.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * The class implements Cloneable, so Object.clone does not reject it. Anything thrown is
     * passed on unchecked by sneakyThrow.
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
     * The argument is ignored, and each call yields a fresh entity with every field at its
     * default.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new ExportStore();
    }

    /** Attribute names come interned from EclipseLink, so identity comparison is used. */
    public Object _persistence_get(String attribute) {
        // An unknown name, or an equal string that is not the same instance, falls through every
        // test and returns null.
        if (attribute == "exportStoreExtSys") {
            return exportStoreExtSys;
        }
        if (attribute == "creationDate") {
            return creationDate;
        }
        if (attribute == "exportStoreUins") {
            return exportStoreUins;
        }
        if (attribute == "requestId") {
            return requestId;
        }
        if (attribute == "pageNumber") {
            // The int is autoboxed, so callers receive an Integer.
            return pageNumber;
        }
        return null;
    }

    /**
     * Writes fields directly, without the fetch check and change event that the typed setters
     * perform. An unknown name is ignored.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "exportStoreExtSys") {
            exportStoreExtSys = (Set) value;
            return;
        }
        if (attribute == "creationDate") {
            creationDate = (Date) value;
            return;
        }
        if (attribute == "exportStoreUins") {
            exportStoreUins = (Set) value;
            return;
        }
        if (attribute == "requestId") {
            requestId = (String) value;
            return;
        }
        if (attribute == "pageNumber") {
            // This is an unboxing cast: a null value throws NullPointerException, and a
            // non-Integer value throws ClassCastException.
            pageNumber = (Integer) value;
            return;
        }
    }

    public Set _persistence_get_exportStoreExtSys() {
        // The check runs before the read so that an attribute left out of the fetch group is
        // handled first.
        _persistence_checkFetched("exportStoreExtSys");
        return exportStoreExtSys;
    }

    public void _persistence_set_exportStoreExtSys(Set exportStoreExtSys) {
        _persistence_checkFetchedForSet("exportStoreExtSys");
        // The event is raised while the field still holds the old value, and the assignment
        // follows it.
        _persistence_propertyChange("exportStoreExtSys", this.exportStoreExtSys, exportStoreExtSys);
        this.exportStoreExtSys = exportStoreExtSys;
    }

    public Date _persistence_get_creationDate() {
        _persistence_checkFetched("creationDate");
        return creationDate;
    }

    public void _persistence_set_creationDate(Date creationDate) {
        _persistence_checkFetchedForSet("creationDate");
        _persistence_propertyChange("creationDate", this.creationDate, creationDate);
        this.creationDate = creationDate;
    }

    public Set _persistence_get_exportStoreUins() {
        _persistence_checkFetched("exportStoreUins");
        return exportStoreUins;
    }

    public void _persistence_set_exportStoreUins(Set exportStoreUins) {
        _persistence_checkFetchedForSet("exportStoreUins");
        _persistence_propertyChange("exportStoreUins", this.exportStoreUins, exportStoreUins);
        this.exportStoreUins = exportStoreUins;
    }

    public String _persistence_get_requestId() {
        _persistence_checkFetched("requestId");
        return requestId;
    }

    public void _persistence_set_requestId(String requestId) {
        _persistence_checkFetchedForSet("requestId");
        _persistence_propertyChange("requestId", this.requestId, requestId);
        this.requestId = requestId;
    }

    public int _persistence_get_pageNumber() {
        _persistence_checkFetched("pageNumber");
        return pageNumber;
    }

    public void _persistence_set_pageNumber(int pageNumber) {
        _persistence_checkFetchedForSet("pageNumber");
        // Each new Integer is a distinct object, so the reference test in
        // _persistence_propertyChange passes even for an equal number. The event therefore fires
        // whenever a listener is set.
        _persistence_propertyChange("pageNumber", new Integer(this.pageNumber), new Integer(pageNumber));
        this.pageNumber = pageNumber;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        // Compares references, not equals. Passing the same object twice sends nothing, while two
        // equal but distinct strings still produce an event. Without a listener no event is built.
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
        // A null fetch group counts every attribute as fetched, so the checks below act only once
        // a partial fetch group is attached. For example, with a group holding only requestId,
        // asking about pageNumber gives false.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Passes this entity and the attribute name to EclipseLink before the caller reads the
            // field.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // The setter counterpart of the check above, run before a write.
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
        // The unchecked cast lets a checked Throwable escape undeclared. It always throws, and the
        // return type only allows callers to write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
