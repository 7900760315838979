/*
 * Maps one row of the HISTORY_CH_STATUS table to a JPA entity. Each row holds a string key, two
 * integer codes, an organization type, optional links to BsProvider, CpProvider and SysAdmin rows,
 * and an edit timestamp. Every public getter and setter delegates to a matching _persistence_get_
 * or _persistence_set_ method. Those methods first check that the attribute is in the current
 * fetch group, and each setter reports the old and new value to the registered
 * PropertyChangeListener before storing the new one. The remaining _persistence_ members let the
 * EclipseLink runtime keep per-instance state (key, cache key, session, fetch group, listener,
 * relationship list, REST link) and clone, create, read and write attributes by name.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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
 *  <b>HISTORY_CH_STATUS</b> - таблица, содержащая в себе истории 
 *  состояния функций банков.
 */
@Entity
/** "название таблицы в БД" */
@Table(name = "HISTORY_CH_STATUS")
public class HistoryChStatus implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key; with no generation annotation, the caller must assign it before the entity is
     * persisted.
     */
    @Id
    private String guid;

    /** "каких таблиц история" */
    private int kind;

    /** "какие данные хранятся в kind" */
    private int value;  
    
    /** "тип организации" */
    @Column(name = "ORG_TYPE")
    private String orgType;  
    
    /** "ссылка на сущность - BsProvider" */
    @ManyToOne
    @JoinColumn(name="BSP_GUID")
    private BsProvider bsProvider;
    
    /** "ссылка на сущность - CpProvider" */
    @ManyToOne
    @JoinColumn(name="CPP_GUID")
    private CpProvider cpProvider;
    
    /** "ссылка на сущность - SysAdmin" */
    @ManyToOne
    @JoinColumn(name="SYS_ADM_GUID")
    private SysAdmin sysAdmin;
   
    /** "дата редактирования" */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REVISION_DATE")
    private Date revisionDate; 
    
    /**
     * Also used by _persistence_new, so it must stay public and take no arguments.
     */
    public HistoryChStatus() {
        super();
    }  

	/**
	 * Public accessors never touch fields directly; they go through the checked methods so that
	 * fetch-group checks and change notification always apply.
	 */
	public String getGuid() { return _persistence_get_guid(); }
public void setGuid(String guid) { _persistence_set_guid(guid); }
	
	public int getKind() { return _persistence_get_kind(); }
public void setKind(int kind) { _persistence_set_kind(kind); }
	
	public int getValue() { return _persistence_get_value(); }
public void setValue(int value) { _persistence_set_value(value); }
	
	public BsProvider getBsProvider() {
		return _persistence_get_bsProvider();
	}

	public void setBsProvider(BsProvider bsProvider) {
		_persistence_set_bsProvider(bsProvider);
	}

	public CpProvider getCpProvider() {
		return _persistence_get_cpProvider();
	}

	public void setCpProvider(CpProvider cpProvider) {
		_persistence_set_cpProvider(cpProvider);
	}

	public SysAdmin getSysAdmin() {
		return _persistence_get_sysAdmin();
	}

	public void setSysAdmin(SysAdmin sysAdmin) {
		_persistence_set_sysAdmin(sysAdmin);
	}

	public Date getRevisionDate() {
		return _persistence_get_revisionDate();
	}

	/**
	 * Stores the caller's Date reference as given, so later mutation of that object changes this
	 * entity without firing a change event.
	 */
	public void setRevisionDate(Date date) {
		_persistence_set_revisionDate(date);
	}
	
	public String getOrgType() { return _persistence_get_orgType(); }

	public void setOrgType(String orgType) { _persistence_set_orgType(orgType); }
	
	/**
	 * Runs on a shallow copy and detaches it from the source instance's listener, fetch group,
	 * session and primary key, so the copy reports no changes and is not tied to the source's
	 * session. The cache key, relationship list and link are left as copied.
	 */
	public Object _persistence_post_clone() {
        this._persistence_setPropertyChangeListener(null);
        this._persistence_setFetchGroup(null);
        this._persistence_setSession(null);
        this._persistence_setId(null);
        return this;
    }

    /**
     * Field-by-field copy through Object.clone; referenced providers, the admin and the Date are
     * shared with the original. The class implements Cloneable, so the InternalError branch is
     * reached only if that is removed.
     */
    public Object _persistence_shallow_clone() {
        Object cloneObject = null;
        try {
            cloneObject = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
        return cloneObject;
    }
    /**
     * Holds the runtime's key object for this instance, separate from the guid field; post-clone
     * processing resets it to null.
     */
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
    
    /**
     * Ignores the argument and returns a fresh empty instance built with the no-argument
     * constructor.
     */
    public Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject parameter) {
        return new HistoryChStatus();
    }
        
    /**
     * Reads a field by attribute name with no fetch-group check and no event. Names are compared
     * with ==, so only the same String instance, such as a literal or an interned name, matches.
     * Any other name returns null, and int fields come back boxed.
     */
    public Object _persistence_get(String attribute) {
    	if (attribute == "orgType") return this.orgType; 
        if (attribute == "guid") return this.guid;
        if (attribute == "bsProvider") return this.bsProvider;
        if (attribute == "cpProvider") return this.cpProvider;
        if (attribute == "value") return this.value;
        if (attribute == "revisionDate") return this.revisionDate;
        if (attribute == "sysAdmin") return this.sysAdmin;
        if (attribute == "kind") return this.kind;
        return null;
    }
        
    /**
     * Writes a field by name without checks or change events; an unknown name does nothing. For
     * value and kind, a null argument throws NullPointerException and a non-Integer throws
     * ClassCastException.
     */
    public void _persistence_set(String attribute, Object value) {
    	if (attribute == "orgType") this.orgType = (String) value; 
        if (attribute == "guid") this.guid = (String) value;
        if (attribute == "bsProvider") this.bsProvider = (BsProvider) value;
        if (attribute == "cpProvider") this.cpProvider = (CpProvider) value;
        if (attribute == "value") this.value =  ((Integer)value).intValue();
        if (attribute == "revisionDate") this.revisionDate = (Date) value;
        if (attribute == "sysAdmin") this.sysAdmin = (SysAdmin) value;
        if (attribute == "kind") this.kind =  ((Integer)value).intValue();
    }
    
    /**
     * Declared transient, so this key and the cache key are lost when the entity is serialized.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;

	public String _persistence_get_orgType() {
        this._persistence_checkFetched("orgType");
        return this.orgType;
    }
    
	public void _persistence_set_orgType(String newOrgType) {
        this._persistence_checkFetchedForSet("orgType");
        this._persistence_propertyChange("orgType", this.orgType, newOrgType);
        this.orgType = newOrgType;
    }
	
	public String _persistence_get_guid() {
        this._persistence_checkFetched("guid");
        return this.guid;
    }
    
	public void _persistence_set_guid(String newGuid) {
        this._persistence_checkFetchedForSet("guid");
        this._persistence_propertyChange("guid", this.guid, newGuid);
        this.guid = newGuid;
    }
    
    public BsProvider _persistence_get_bsProvider() {
        this._persistence_checkFetched("bsProvider");
        return this.bsProvider;
    }
    
    public void _persistence_set_bsProvider(BsProvider newBsProvider) {
        this._persistence_checkFetchedForSet("bsProvider");
        this._persistence_propertyChange("bsProvider", this.bsProvider, newBsProvider);
        this.bsProvider = newBsProvider;
    }

    public CpProvider _persistence_get_cpProvider() {
        this._persistence_checkFetched("cpProvider");
        return this.cpProvider;
    }
    
    public void _persistence_set_cpProvider(CpProvider newCpProvider) {
        this._persistence_checkFetchedForSet("cpProvider");
        this._persistence_propertyChange("cpProvider", this.cpProvider, newCpProvider);
        this.cpProvider = newCpProvider;
    }
	
	public int _persistence_get_value() {
        this._persistence_checkFetched("value");
        return this.value;
    }
    
	/**
	 * Boxes both ints with new Integer, so the old and new objects are always distinct and the
	 * listener is notified even when the number is unchanged, for example 5 to 5.
	 */
	public void _persistence_set_value(int newValue) {
        this._persistence_checkFetchedForSet("value");
        this._persistence_propertyChange("value", new Integer(this.value), new Integer(newValue));
        this.value = newValue;
    }    
	
	public Date _persistence_get_revisionDate() {
        this._persistence_checkFetched("revisionDate");
        return this.revisionDate;
    }
    
	/**
	 * The event is fired while the field still holds the old date, so the listener receives the
	 * true previous value; assignment comes last.
	 */
	public void _persistence_set_revisionDate(Date newRevisionDate) {
        this._persistence_checkFetchedForSet("revisionDate");
        this._persistence_propertyChange("revisionDate", this.revisionDate, newRevisionDate);
        this.revisionDate = newRevisionDate;
    }    
	
    public SysAdmin _persistence_get_sysAdmin() {
        this._persistence_checkFetched("sysAdmin");
        return this.sysAdmin;
    }
    
    public void _persistence_set_sysAdmin(SysAdmin newSysAdmin) {
        this._persistence_checkFetchedForSet("sysAdmin");
        this._persistence_propertyChange("sysAdmin", this.sysAdmin, newSysAdmin);
        this.sysAdmin = newSysAdmin;
    }
    
    public int _persistence_get_kind() {
        this._persistence_checkFetched("kind");
        return this.kind;
    }
    
    public void _persistence_set_kind(int newKind) {
        this._persistence_checkFetchedForSet("kind");
        this._persistence_propertyChange("kind", new Integer(this.kind), new Integer(newKind));
        this.kind = newKind;
    }   

	/**
	 * Set by the runtime when it tracks changes to this instance; while it is null, setters only
	 * assign.
	 */
	protected transient PropertyChangeListener _persistence_listener;
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }
    
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }
    
    /**
     * Compares references, not equals. Setting the same object skips the event, while an equal but
     * distinct object, such as a new Date with the same time, still fires it.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }
    
    public Session _persistence_getSession() {
        return this._persistence_session;
    }
    
    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }
    
    /**
     * Excluded from JPA mapping and XML binding but not Java-transient, so unlike the other
     * runtime fields it is kept by Java serialization.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    
    /**
     * Plain flag stored and returned for the runtime; nothing in this class reads it.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    
    protected transient Session _persistence_session;
    
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }
    
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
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
    
    /**
     * A null fetch group means the whole entity was loaded, so every attribute counts as fetched.
     * Otherwise the group's attribute list decides; for example, a group holding only guid and
     * kind makes orgType unfetched.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_getFetchGroup() == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    
    /**
     * Called before every checked read; an unfetched attribute is handed to EntityManagerImpl
     * along with this entity before the field is returned.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
    
    /**
     * Same check as for reads, but it uses the set-specific handler, and it runs before the change
     * event so the event's old value reflects whatever that handler leaves.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
    
    /**
     * Relationship metadata list kept for the runtime's REST support; transient and initially
     * null.
     */
    protected transient java.util.List _persistence_relationshipInfo;

    public java.util.List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(java.util.List info) {
        _persistence_relationshipInfo = info;
    }   

    /**
     * REST link for this entity, transient and initially null; cloning copies it and post-clone
     * processing does not clear it.
     */
    protected transient  Link _persistence_href;

    public Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(Link link) {
        _persistence_href = link;
    }
	
	
}
