/*
 * Maps a row of CPP_CATEGORIES to a JPA entity with a GUID key, a numeric code, a name, a lazy
 * link to its CpProvider and the CppService rows whose cppCategory points at it. A category can be
 * built from a ServiceCategoryType, which copies code and name and draws a random GUID. It can be
 * turned back into one that carries only code and name. Public accessors go through _persistence_
 * methods that check the fetch group through EntityManagerImpl and report changes to a
 * PropertyChangeListener. The provider link sits in a value holder kept in step with its field.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.ServiceCategoryType;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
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
 * The persistent class for the CPP_CATEGORIES database table.
 * 
 */
@Entity
@Table(name="CPP_CATEGORIES")
public class CppCategory implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
		PersistenceWeavedChangeTracking, PersistenceWeavedRest {
	/**
	 * Stream version for Java serialization; a changed value makes earlier serialized categories
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * String key; the ServiceCategoryType constructor fills it with a random UUID, while the
	 * no-argument constructor leaves it null until setGuid.
	 */
	@Id
	private String guid;

	/**
	 * Category code kept as BigDecimal; toServiceCategoryType converts it back to text with
	 * toString.
	 */
	private BigDecimal code;

	private String name;

	//bi-directional many-to-one association to CpProvider
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="CPP_GUID")
	private CpProvider cpProvider;

	//bi-directional one-to-many association to CppService
	@OneToMany(mappedBy="cppCategory", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},fetch = FetchType.LAZY)
	private Set<CppService> cppServices;

	/**
	 * No-argument constructor that JPA needs, since the other constructor removes the implicit
	 * one; _persistence_new also uses it.
	 */
	public CppCategory() {
	}

	/**
	 * @return the guid
	 */
	public String getGuid() {
		return this._persistence_get_guid();
	}

	/**
	 * @param guid the guid to set
	 */
	public void setGuid(String guid) {
		this._persistence_set_guid(guid);
	}

	/**
	 * @return the code
	 */
	public BigDecimal getCode() {
		return this._persistence_get_code();
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(BigDecimal code) {
		this._persistence_set_code(code);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this._persistence_get_name();
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this._persistence_set_name(name);
	}

	/**
	 * @return the cpProvider
	 */
	public CpProvider getCpProvider() {
		// This many-to-one declares no cascade, so persisting or merging a category does not carry
		// the provider along; the provider must already be managed.
		return this._persistence_get_cpProvider();
	}

	/**
	 * @param cpProvider the cpProvider to set
	 */
	public void setCpProvider(CpProvider cpProvider) {
		this._persistence_set_cpProvider(cpProvider);
	}

	/**
	 * @return the cppServices
	 */
	public Set<CppService> getCppServices() {
		// Inverse side (mappedBy cppCategory) with PERSIST, MERGE and REFRESH cascaded but not
		// REMOVE or DETACH, so removing a category does not remove its services, and their
		// references must be handled separately.
		return this._persistence_get_cppServices();
	}

	/**
	 * @param cppServices the cppServices to set
	 */
	public void setCppServices(Set<CppService> cppServices) {
		this._persistence_set_cppServices(cppServices);
	}


	/**
	 * Writes code and name straight into the fields, bypassing fetch checks and change events. A
	 * new random UUID string becomes the guid, so two categories built from the same
	 * ServiceCategoryType get different keys. The code is wrapped in a new BigDecimal. Provider
	 * and services stay null.
	 */
	public CppCategory(ServiceCategoryType serviceCategory) {
		code = new BigDecimal(serviceCategory.getCode());
		name = serviceCategory.getName();
		guid = UUID.randomUUID().toString();
	}
	
	
	/**
	 * Reads code and name through the fetch-checked accessors; guid, provider and services are not
	 * carried. BigDecimal.toString turns 12 into "12" but turns a negative-scale value such as
	 * 1.2E+3 into "1.2E+3". A null code throws NullPointerException.
	 */
	public ServiceCategoryType toServiceCategoryType() {
		ServiceCategoryType res = new ServiceCategoryType();
		res.setCode(this._persistence_get_code().toString());
		res.setName(this._persistence_get_name());
		return res;
	}

	/**
	 * Prepares the copy from _persistence_shallow_clone. It gets its own clone of the provider
	 * holder, and the listener, fetch group, session and primary key are cleared, so it sends no
	 * change events and carries none of the original's session state.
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
	 * Object.clone copies all fields, which is permitted because the class implements Cloneable;
	 * Lombok.sneakyThrow rethrows any Throwable as is. The copy shares the original's cppServices
	 * set.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (java.lang.Throwable ex) {
			throw lombok.Lombok.sneakyThrow(ex);
		}
	}

	/**
	 * Identity recorded by the persistence layer, separate from guid; it is null for a new object
	 * or a fresh copy.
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
	 * Returns a blank category for the persistence layer; the argument is ignored.
	 */
	public Object _persistence_new(
			org.eclipse.persistence.internal.descriptors.PersistenceObject persistenceObject) {
		return new CppCategory();
	}

	/**
	 * Returns the raw field for a known name, with no fetch check and no holder sync, so
	 * "cpProvider" can be null even when the holder has a value. Any other name returns null.
	 */
	public Object _persistence_get(String attributeName) {
		if (attributeName == "guid") {
			return this.guid;
		} else if (attributeName == "cpProvider") {
			return this.cpProvider;
		} else if (attributeName == "name") {
			return this.name;
		} else if (attributeName == "cppServices") {
			return this.cppServices;
		} else if (attributeName == "code") {
			return this.code;
		}
		return null;
	}

	/**
	 * Assigns the raw field without a change event, so the listener misses it. A "cpProvider" set
	 * here is replaced by the holder's value on the next _persistence_get_cpProvider. A mistyped
	 * value throws ClassCastException, and unknown names do nothing.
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
		} else if (attributeName == "cppServices") {
			this.cppServices = (Set<CppService>) value;
	        return;
		} else if (attributeName == "code") {
			this.code = (BigDecimal) value;
	        return;
		}
	}

	/**
	 * These are skipped by Java serialization and come back as null or false on a deserialized
	 * copy.
	 */
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	/**
	 * Left out of JPA mapping and XML binding through the annotations, yet still serialized by
	 * Java because they are not transient.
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
	 * Builds the holder lazily from the current field and flags it as new; the provider accessors
	 * call it first so they never see a null holder.
	 */
	protected void _persistence_initialize_cpProvider_vh() {
		if (this._persistence_cpProvider_vh == null) {
			this._persistence_cpProvider_vh = new org.eclipse.persistence.indirection.ValueHolder(
					this.cpProvider);
			this._persistence_cpProvider_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	/**
	 * When the holder is coordinated with the property or flagged as new, the provider is reread
	 * through the getter and reset through the setter if it differs, so the returned holder
	 * matches the field.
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
	 * Calls isInstantiated on the argument, so null is not allowed. For an instantiated holder the
	 * getter pulls its value into the field, and the setter runs only if the two reads differ.
	 * Otherwise the field is set to null, so the value comes from the holder later.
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
	 * Copies the holder's value into the field on every call; for example, a provider q in the
	 * holder wins over a p written by _persistence_set.
	 */
	public CpProvider _persistence_get_cpProvider() {
		this._persistence_checkFetched("cpProvider");
		_persistence_initialize_cpProvider_vh();
		this.cpProvider = (CpProvider) this._persistence_cpProvider_vh.getValue();
		return this.cpProvider;
	}

	/**
	 * Takes the old value from the holder before firing, so listeners see what the holder had. The
	 * new value then goes to both field and holder, and null clears both.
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

	public BigDecimal _persistence_get_code() {
		this._persistence_checkFetched("code");
		return this.code;
	}

	/**
	 * BigDecimal changes are detected by reference: assigning a new BigDecimal("1") over an equal
	 * but distinct value still fires an event.
	 */
	public void _persistence_set_code(BigDecimal code) {
		this._persistence_checkFetchedForSet("code");
		this._persistence_propertyChange("code", this.code, code);
		this.code = code;
	}

	public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
		return this._persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(
			java.beans.PropertyChangeListener listener) {
		this._persistence_listener = listener;
	}

	/**
	 * No listener means no event. Otherwise an event is sent whenever the old and new references
	 * differ, even if they are equal by equals.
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
	 * A null fetch group treats every attribute as loaded; otherwise only names in the group are,
	 * so a group of guid and code leaves "name" unfetched.
	 */
	public boolean _persistence_isAttributeFetched(String attributeName) {
		return (_persistence_fetchGroup == null || _persistence_fetchGroup
				.containsAttributeInternal(attributeName));
	}

	/**
	 * Called at the start of each read accessor, so an attribute outside the fetch group goes to
	 * EntityManagerImpl.processUnfetchedAttribute before its field is returned.
	 */
	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

	/**
	 * Called at the start of each setter, ahead of its event and assignment, so an unfetched
	 * attribute goes to processUnfetchedAttributeForSet first.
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
