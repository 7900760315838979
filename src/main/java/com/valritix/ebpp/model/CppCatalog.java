/*
 * Maps a row of CPP_CATALOGS to a JPA entity with a GUID key, a revision date, a version string, a
 * name, a lazy link to its CpProvider and the CppService rows whose cppCatalog points back at it.
 * Each public getter and setter calls a matching _persistence_get_ or _persistence_set_ method.
 * That method first passes an attribute missing from the current fetch group to EntityManagerImpl.
 * A setter then reports the change to the attached PropertyChangeListener before storing the
 * value. The provider reference is kept in a value holder, and its accessors keep that holder and
 * the field in step. The remaining members give the EclipseLink interfaces access to bookkeeping
 * state and to fields by attribute name.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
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
 * The persistent class for the CPP_CATALOGS database table.
 * 
 */
@Entity
@Table(name="CPP_CATALOGS")
public class CppCatalog implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
		PersistenceWeavedChangeTracking, PersistenceWeavedRest {
	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Глобальный уникальный идентификатор 
	 */
	@Id
	private String guid;
	
	/**
	 * Дата редакции
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "REVISION_DATE")
	private java.util.Date revisionDate;

	/**
	 * Версия
	 */
	private String versoin;

	/**
	 * Наименование каталога
	 */
	private String name;

	//bi-directional many-to-one association to CpProvider
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.MERGE)
	@JoinColumn(name="CPP_GUID")
	private CpProvider cpProvider;

	//bi-directional one-to-many association to CppService
	@OneToMany(mappedBy="cppCatalog", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<CppService> cppServices;


	/**
	 * @return the guid
	 */
	public String getGuid() {
		// Goes through the fetch-group check, so on a partially loaded instance EntityManagerImpl
		// is called for "guid" before the field is returned.
		return _persistence_get_guid();
	}

	/**
	 * @param guid the guid to set
	 */
	public void setGuid(String guid) {
		// Fires a "guid" change event when a listener is attached; _persistence_primaryKey, which
		// the persistence layer keeps separately, is not touched.
		_persistence_set_guid(guid);
	}

	/**
	 * @return the revisionDate
	 */
	public Date getRevisionDate() {
		// REVISION_DATE is mapped with TemporalType.DATE, so the column keeps only the calendar
		// date and a value read back has no time of day.
		return _persistence_get_revisionDate();
	}

	/**
	 * @param revisionDate the revisionDate to set
	 */
	public void setRevisionDate(Date revisionDate) {
		_persistence_set_revisionDate(revisionDate);
	}

	/**
	 * @return the versoin
	 */
	public String getVersoin() {
		// The attribute name "versoin" is also the key used in fetch checks, change events and
		// name-based access, and with no @Column the default column is VERSOIN, so renaming the
		// field changes all of these.
		return _persistence_get_versoin();
	}

	/**
	 * @param versoin the versoin to set
	 */
	public void setVersoin(String versoin) {
		_persistence_set_versoin(versoin);
	}

	/**
	 * @return the cpProvider
	 */
	public CpProvider getCpProvider() {
		// The provider comes from _persistence_cpProvider_vh, not from the plain field, which is
		// overwritten with the holder's value on each call.
		return _persistence_get_cpProvider();
	}

	/**
	 * @param cpProvider the cpProvider to set
	 */
	public void setCpProvider(CpProvider cpProvider) {
		// Only this catalog's reference changes; nothing is done to any collection on the provider
		// side. The MERGE cascade means merging the catalog also merges the provider it points to.
		_persistence_set_cpProvider(cpProvider);
	}

	/**
	 * @return the cppServices
	 */
	public Set<CppService> getCppServices() {
		// Inverse side of the relation (mappedBy cppCatalog), so membership is decided by each
		// CppService's cppCatalog reference; cascade ALL carries persist, merge, remove, refresh
		// and detach from the catalog to its services.
		return _persistence_get_cppServices();
	}

	/**
	 * @param cppServices the cppServices to set
	 */
	public void setCppServices(Set<CppService> cppServices) {
		// Replacing the set fires one event for the whole collection when the references differ;
		// the back-references in the services are left as they are.
		_persistence_set_cppServices(cppServices);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return _persistence_get_name();
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		_persistence_set_name(name);
	}

	/**
	 * Runs on the copy made by _persistence_shallow_clone. The provider holder is cloned so that
	 * the copy and the original stop sharing one holder. The listener, fetch group, session and
	 * cached primary key are cleared, so setters on the copy fire no events until a new listener
	 * is attached. Returns the object it was called on.
	 */
	public Object _persistence_post_clone() {
		if (this._persistence_cpProvider_vh != null) {
			this._persistence_cpProvider_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_cpProvider_vh
					.clone();
		}
		this._persistence_listener = null;
		this._persistence_fetchGroup = null;
		this._persistence_session = null;
		this._persistence_primaryKey = null;
		return this;
	}

	/**
	 * Copies the object field by field through Object.clone, which works because the class
	 * implements Cloneable; any Throwable is rethrown unchanged by Lombok.sneakyThrow rather than
	 * being declared or wrapped. The cppServices set stays shared with the original.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (java.lang.Throwable ex) {
			throw lombok.Lombok.sneakyThrow(ex);
		}
	}

	/**
	 * Returns the identity stored through _persistence_setId, not guid; it is null on a new
	 * instance and on a copy after _persistence_post_clone.
	 */
	public Object _persistence_getId() {
		return this._persistence_primaryKey;
	}

	public void _persistence_setId(Object id) {
		this._persistence_primaryKey = id;
	}

	public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
		return this._persistence_cacheKey;
	}

	public void _persistence_setCacheKey(
			org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
		this._persistence_cacheKey = cacheKey;
	}

	/**
	 * Gives the persistence layer an empty catalog to fill; the argument is not used.
	 */
	public Object _persistence_new(
			org.eclipse.persistence.internal.descriptors.PersistenceObject persistenceObject) {
		return new CppCatalog();
	}

	/**
	 * Reads the plain field and skips fetch checks, the provider holder and change events. For
	 * example, "cpProvider" can return null while the holder still has a provider not yet copied
	 * into the field. Names not listed return null.
	 */
	public Object _persistence_get(String attributeName) {
		if (attributeName == "guid") {
			return this.guid;
		} else if (attributeName == "cpProvider") {
			return this.cpProvider;
		} else if (attributeName == "name") {
			return this.name;
		} else if (attributeName == "versoin") {
			return this.versoin;
		} else if (attributeName == "cppServices") {
			return this.cppServices;
		} else if (attributeName == "revisionDate") {
			return this.revisionDate;
		}
		return null;
	}

	/**
	 * Writes the field with no fetch check and no change event, so the listener does not see the
	 * write. Setting "cpProvider" leaves the holder unchanged, and the next
	 * _persistence_get_cpProvider replaces the field with the holder's value. A value of the wrong
	 * type throws ClassCastException, and unknown names are ignored.
	 */
	public void _persistence_set(String attributeName, Object value) {
		if (attributeName == "guid") {
			this.guid = (String)value;
	        return;
		} else if (attributeName == "cpProvider") {
			this.cpProvider = (CpProvider) value;
	        return;
		} else if (attributeName == "name") {
			this.name = (String) value;
	        return;
		} else if (attributeName == "versoin") {
			this.versoin = (String) value;
	        return;
		} else if (attributeName == "cppServices") {
			this.cppServices = (Set<CppService>) value;
	        return;
		} else if (attributeName == "revisionDate") {
			this.revisionDate = (Date) value;
	        return;
		}
	}

	/**
	 * Java-transient bookkeeping is left out of serialization, so after deserialization these
	 * fields are null or false until the persistence layer sets them again.
	 */
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	/**
	 * The provider holder and fetch group are excluded from JPA mapping and XML binding, but they
	 * are not transient, so Java serialization still writes them.
	 */
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_cpProvider_vh;
	protected transient PropertyChangeListener _persistence_listener;
	@Transient
	@XmlTransient
	protected FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;
	protected transient List _persistence_relationshipInfo;
	protected transient Link _persistence_href;

	public String _persistence_get_guid() {
		this._persistence_checkFetched("guid");
		return this.guid;
	}

	public void _persistence_set_guid(String guid) {
		this._persistence_checkFetchedForSet("guid");
		this._persistence_propertyChange("guid", this.guid, guid);
		this.guid = guid;
	}

	/**
	 * Creates a holder around the current field value only when none exists and marks it as newly
	 * created. Every provider accessor calls this first, so after any of them the holder is never
	 * null.
	 */
	protected void _persistence_initialize_cpProvider_vh() {
		if (this._persistence_cpProvider_vh == null) {
			this._persistence_cpProvider_vh = new org.eclipse.persistence.indirection.ValueHolder(
					this.cpProvider);
			this._persistence_cpProvider_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	/**
	 * Before returning the holder, if it follows the property or was just created, the provider is
	 * read through the getter and written back through the setter when it differs from the
	 * holder's value. This makes the field and the holder agree.
	 */
	public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_cpProvider_vh() {
		_persistence_initialize_cpProvider_vh();
		if ((this._persistence_cpProvider_vh.isCoordinatedWithProperty() || this._persistence_cpProvider_vh
				.isNewlyWeavedValueHolder())) {
			CpProvider cpProvider = this._persistence_get_cpProvider();
			if (cpProvider != this._persistence_cpProvider_vh.getValue()) {
				this._persistence_set_cpProvider(cpProvider);
			}
		}
		return _persistence_cpProvider_vh;
	}

	/**
	 * valueHolder must not be null, since isInstantiated is called on it. For an instantiated
	 * holder the getter copies its value into the field, and the setter runs only if the two reads
	 * differ. Otherwise the field is cleared, so the next read takes the value from the holder
	 * instead of a stale field.
	 */
	public void _persistence_set_cpProvider_vh(
			org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface valueHolder) {
		this._persistence_cpProvider_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			CpProvider cpProvider = this._persistence_get_cpProvider();
			CpProvider vhCpProvider = (CpProvider) valueHolder.getValue();
			if (cpProvider != vhCpProvider) {
				this._persistence_set_cpProvider(vhCpProvider);
			}
		} else {
			this.cpProvider = null;
		}
	}

	/**
	 * The holder is the source of truth. For example, after _persistence_set("cpProvider", p) on
	 * an object whose holder has q, this returns q and sets the field back to q.
	 */
	public CpProvider _persistence_get_cpProvider() {
		this._persistence_checkFetched("cpProvider");
		_persistence_initialize_cpProvider_vh();
		this.cpProvider = (CpProvider) this._persistence_cpProvider_vh.getValue();
		return this.cpProvider;
	}

	/**
	 * The old provider is read from the holder before the event, so the event reports what the
	 * holder had rather than a possibly stale field. Field and holder then both get the new value;
	 * null clears both.
	 */
	public void _persistence_set_cpProvider(CpProvider cpProvider) {
		this._persistence_checkFetchedForSet("cpProvider");
		_persistence_initialize_cpProvider_vh();
		this.cpProvider = (CpProvider) this._persistence_cpProvider_vh.getValue();
		this._persistence_propertyChange("cpProvider", this.cpProvider, cpProvider);
		this.cpProvider = cpProvider;
		this._persistence_cpProvider_vh.setValue(cpProvider);
	}

	public String _persistence_get_name() {
		this._persistence_checkFetched("name");
		return this.name;
	}

	public void _persistence_set_name(String name) {
		this._persistence_checkFetchedForSet("name");
		this._persistence_propertyChange("name", this.name, name);
		this.name = name;
	}

	public String _persistence_get_versoin() {
		this._persistence_checkFetched("versoin");
		return this.versoin;
	}

	public void _persistence_set_versoin(String versoin) {
		this._persistence_checkFetchedForSet("versoin");
		this._persistence_propertyChange("versoin", this.versoin, versoin);
		this.versoin = versoin;
	}

	public Set _persistence_get_cppServices() {
		this._persistence_checkFetched("cppServices");
		return this.cppServices;
	}

	public void _persistence_set_cppServices(Set cppServices) {
		this._persistence_checkFetchedForSet("cppServices");
		this._persistence_propertyChange("cppServices", this.cppServices,
				cppServices);
		this.cppServices = cppServices;
	}

	public Date _persistence_get_revisionDate() {
		this._persistence_checkFetched("revisionDate");
		return this.revisionDate;
	}

	public void _persistence_set_revisionDate(Date revisionDate) {
		this._persistence_checkFetchedForSet("revisionDate");
		this._persistence_propertyChange("revisionDate", this.revisionDate,
				revisionDate);
		this.revisionDate = revisionDate;
	}

	public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
		return this._persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(
			java.beans.PropertyChangeListener listener) {
		this._persistence_listener = listener;
	}

	/**
	 * Sends an event only when a listener is attached and the references differ. Assigning the
	 * very same String sends nothing, while an equal but distinct String still sends an event
	 * carrying both values.
	 */
	public void _persistence_propertyChange(String property, Object oldValue,
			Object newValue) {
		if (this._persistence_listener != null && oldValue != newValue) {
			this._persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(
					this, property, oldValue, newValue));
		}
	}

	public org.eclipse.persistence.sessions.Session _persistence_getSession() {
		return this._persistence_session;
	}

	public void _persistence_setSession(
			org.eclipse.persistence.sessions.Session session) {
		this._persistence_session = session;
	}

	public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}

	public void _persistence_setFetchGroup(
			org.eclipse.persistence.queries.FetchGroup fetchGroup) {
		_persistence_fetchGroup = fetchGroup;
	}

	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
		_persistence_shouldRefreshFetchGroup = shouldRefresh;
	}

	public void _persistence_resetFetchGroup() {
	}

	/**
	 * With no fetch group every attribute counts as loaded. Otherwise only names in the group
	 * count; for example, a group holding guid and name makes "versoin" unfetched.
	 */
	public boolean _persistence_isAttributeFetched(String attributeName) {
		return (_persistence_fetchGroup == null || _persistence_fetchGroup
				.containsAttributeInternal(attributeName));
	}

	/**
	 * Every read accessor calls this before touching its field, so an attribute outside the fetch
	 * group is handed to EntityManagerImpl.processUnfetchedAttribute first.
	 */
	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

	/**
	 * The write-side check, called by every setter before its change event and assignment, so an
	 * unfetched attribute goes to processUnfetchedAttributeForSet first.
	 */
	public void _persistence_checkFetchedForSet(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
		}
	}

	public java.util.List _persistence_getRelationships() {
		return this._persistence_relationshipInfo;
	}

	public void _persistence_setRelationships(java.util.List relationships) {
		_persistence_relationshipInfo = relationships;
	}

	public org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_getHref() {
		return this._persistence_href;
	}

	public void _persistence_setHref(
			org.eclipse.persistence.internal.jpa.rs.metadata.model.Link href) {
		this._persistence_href = href;
	}

}
