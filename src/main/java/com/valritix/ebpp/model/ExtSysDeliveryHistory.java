/*
 * Maps a row of EXT_SYS_DELIVERY_HISTORY: a delivery status and register date for an entity GUID
 * and type, together with a bspConnGuid value, plus the EclipseLink hooks the persistence layer
 * calls. Each public accessor hands off to a _persistence_ method that checks the attribute
 * against the fetch group. Setters also report the old and new value to the change listener before
 * assigning. All six columns are plain fields with no relationships, so there are no value
 * holders. _persistence_get and _persistence_set give by-name access that skips both the checks
 * and the events.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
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
 * Unlike ExportStoreUins, this class implements no lazy-loading interface, because every mapped
 * attribute is a basic value read straight from its field.
 */
@Entity
@Table(name = "EXT_SYS_DELIVERY_HISTORY")
public class ExtSysDeliveryHistory implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /** Идентификатор сущности GUID */
    @Column(name = "BSP_CONN_GUID")
    private String bspConnGuid;

    /** статус доставки */
    @Column(name = "DELIVERY_STATUS")
    private BigDecimal deliveryStatus;

    /** GUID сообщения/документа/события ЕБПП */
    @Column(name = "ENTITY_GUID")
    private String entityGuid;

    /** Тип сообщения/кода участника */
    @Column(name = "ENTITY_TYPE")
    private String entityType;

    /**
     * Primary key. Setting it goes through the fetch-group check and the change event like any
     * other column.
     */
    @Id
    private String guid;

    /** Дата регистрации документа */
    @Temporal( TemporalType.TIMESTAMP)
    @Column(name = "REGISTER_DATE")
    private Date registerDate;

    /**
     * Identity and cache entry attached by the persistence layer. Both are transient, so they are
     * not serialized.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    /**
     * Gets a PropertyChangeEvent from each _persistence_set_ method when the value differs by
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
     * Session, relationship list and href are only stored and returned by their accessors here.
     */
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    public String getBspConnGuid() {
        return _persistence_get_bspConnGuid();
    }

    public void setBspConnGuid(String bspConnGuid) {
        _persistence_set_bspConnGuid(bspConnGuid);
    }

    public BigDecimal getDeliveryStatus() {
        return _persistence_get_deliveryStatus();
    }

    public void setDeliveryStatus(BigDecimal deliveryStatus) {
        _persistence_set_deliveryStatus(deliveryStatus);
    }

    public String getEntityGuid() {
        return _persistence_get_entityGuid();
    }

    public void setEntityGuid(String entityGuid) {
        _persistence_set_entityGuid(entityGuid);
    }

    public String getEntityType() {
        return _persistence_get_entityType();
    }

    public void setEntityType(String entityType) {
        _persistence_set_entityType(entityType);
    }

    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    public Date getRegisterDate() {
        return _persistence_get_registerDate();
    }

    public void setRegisterDate(Date registerDate) {
        _persistence_set_registerDate(registerDate);
    }

    /**
     * With no value holders to clone, only tracking state is cleared on the copy: listener, fetch
     * group, session and primary key. The cache key is kept.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Field-by-field copy through Object.clone. Any failure is rethrown unchecked through
     * sneakyThrow.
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
        return new ExtSysDeliveryHistory();
    }

    // Attribute names are interned by EclipseLink, so identity comparison is used
    public Object _persistence_get(String attribute) {
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "registerDate") {
            return registerDate;
        }
        if (attribute == "bspConnGuid") {
            return bspConnGuid;
        }
        if (attribute == "entityType") {
            return entityType;
        }
        if (attribute == "deliveryStatus") {
            return deliveryStatus;
        }
        if (attribute == "entityGuid") {
            return entityGuid;
        }
        // An unknown attribute name yields null instead of an error.
        return null;
    }

    /**
     * Raw write with no fetch-group check and no change event. An unknown name is ignored, and a
     * value of the wrong type throws ClassCastException.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "guid") {
            guid = (String) value;
            return;
        }
        if (attribute == "registerDate") {
            registerDate = (Date) value;
            return;
        }
        if (attribute == "bspConnGuid") {
            bspConnGuid = (String) value;
            return;
        }
        if (attribute == "entityType") {
            entityType = (String) value;
            return;
        }
        if (attribute == "deliveryStatus") {
            deliveryStatus = (BigDecimal) value;
            return;
        }
        if (attribute == "entityGuid") {
            entityGuid = (String) value;
            return;
        }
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

    public Date _persistence_get_registerDate() {
        _persistence_checkFetched("registerDate");
        return registerDate;
    }

    public void _persistence_set_registerDate(Date registerDate) {
        _persistence_checkFetchedForSet("registerDate");
        // A Date changed in place keeps its reference. Such a change never reaches this setter, so
        // the listener is not notified of it.
        _persistence_propertyChange("registerDate", this.registerDate, registerDate);
        this.registerDate = registerDate;
    }

    public String _persistence_get_bspConnGuid() {
        _persistence_checkFetched("bspConnGuid");
        return bspConnGuid;
    }

    public void _persistence_set_bspConnGuid(String bspConnGuid) {
        _persistence_checkFetchedForSet("bspConnGuid");
        _persistence_propertyChange("bspConnGuid", this.bspConnGuid, bspConnGuid);
        this.bspConnGuid = bspConnGuid;
    }

    public String _persistence_get_entityType() {
        _persistence_checkFetched("entityType");
        return entityType;
    }

    public void _persistence_set_entityType(String entityType) {
        _persistence_checkFetchedForSet("entityType");
        _persistence_propertyChange("entityType", this.entityType, entityType);
        this.entityType = entityType;
    }

    public BigDecimal _persistence_get_deliveryStatus() {
        _persistence_checkFetched("deliveryStatus");
        return deliveryStatus;
    }

    public void _persistence_set_deliveryStatus(BigDecimal deliveryStatus) {
        _persistence_checkFetchedForSet("deliveryStatus");
        // The comparison is by reference, so a new BigDecimal equal to the old one, for example a
        // second instance of 1, still fires an event.
        _persistence_propertyChange("deliveryStatus", this.deliveryStatus, deliveryStatus);
        this.deliveryStatus = deliveryStatus;
    }

    public String _persistence_get_entityGuid() {
        _persistence_checkFetched("entityGuid");
        return entityGuid;
    }

    public void _persistence_set_entityGuid(String entityGuid) {
        _persistence_checkFetchedForSet("entityGuid");
        _persistence_propertyChange("entityGuid", this.entityGuid, entityGuid);
        this.entityGuid = entityGuid;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * No event is sent without a listener or when old and new are the same reference. Setting null
     * over null sends nothing.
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
     * A null fetch group means the instance is fully loaded. Otherwise the group decides whether
     * the attribute was fetched.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * A read of an attribute outside the fetch group is passed to EntityManagerImpl before the
     * getter returns the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * The set-side handler runs before an unfetched attribute is assigned, so the old value used
     * in the change event is not taken from an unloaded field.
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
