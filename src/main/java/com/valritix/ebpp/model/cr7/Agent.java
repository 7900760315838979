/*
 * Maps the AGENTS table as a JPA entity keyed by a string guid, with identifying columns, an
 * active flag, a creation timestamp and a one-to-many set of AgentCertificate rows. Besides its
 * data it keeps its own EclipseLink state in fields: primary key, cache key, change listener,
 * fetch group, session, relationship list and REST link. It implements the library's interfaces so
 * that state can be read and set. Each public accessor goes through a _persistence_get_ or
 * _persistence_set_ method. The getter first asks whether the attribute is in the fetch group and,
 * if not, hands it to EntityManagerImpl; the setter makes the same check and then fires a
 * PropertyChangeEvent before storing the value.
 */
package com.valritix.ebpp.model.cr7;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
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

@Entity
@Table(name = "AGENTS")
public class Agent implements Cloneable, PersistenceWeaved,
		org.eclipse.persistence.internal.descriptors.PersistenceEntity, PersistenceObject, FetchGroupTracker,
		PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {
	
	@Id
	private String guid;
	
	@Column(name = "ID")	
	private String agentId;

	@Column(name = "DESCRIPTOR")	
	private String descriptor;

	@Column(name = "URI")	
	private String uri;
	
	@Column(name = "INN")	
	private String inn;

	@Column(name = "KPP")	
	private String kpp;

	@Column(name = "BIK")	
	private String bik;
	
	@Column(name = "SMEV_MNEMONIC")
	private String smevMnemonic;

	@Column(name = "IS_ACTIVE")
	private Integer isActive;
	
	@Column(name = "SMEV_NAME")
	private String smevName;
	
	@Column
    @Temporal(TemporalType.TIMESTAMP)	
	private Date creationDate;
	
	/**
	 * mappedBy means the agentProvider field on AgentCertificate owns the foreign key;
	 * CascadeType.ALL also cascades REMOVE, so deleting an Agent deletes its certificates.
	 */
	@OneToMany(cascade= CascadeType.ALL, mappedBy="agentProvider")		
	private Set<AgentCertificate> certificates;

	static final long serialVersionUID = 5080734669176405797L;
	/**
	 * Library state follows; all but the fetch group are Java-transient, so plain serialization
	 * drops them.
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

	public Agent() {
	}
	
	public Integer getIsActive() {
		return _persistence_get_isActive();
	}

	public void setIsActive(Integer isActive) {
		_persistence_set_isActive(isActive);
	}
	
	public String getGuid() {
		return _persistence_get_guid();
	}

	public void setGuid(String guid) {
		_persistence_set_guid(guid);
	}
	
	/**
	 * The public property is spelled agentdId, but it reads and writes the agentId field mapped to
	 * the ID column.
	 */
	public String getAgentdId() {
		return _persistence_get_agentId();
	}

	public void setAgentdId(String agentdId) {
		_persistence_set_agentId(agentdId);
	}	
	
	public String getDescriptor() {
		return _persistence_get_descriptor();
	}

	public void setDescriptor(String descriptor) {
		_persistence_set_descriptor(descriptor);
	}	
	
	public String getUri() {
		return _persistence_get_uri();
	}

	public void setUri(String uri) {
		_persistence_set_uri(uri);
	}
	
	public String getInn() {
		return _persistence_get_inn();
	}

	public void setInn(String inn) {
		_persistence_set_inn(inn);
	}	

	public String getKpp() {
		return _persistence_get_kpp();
	}

	public void setKpp(String kpp) {
		_persistence_set_kpp(kpp);
	}

	public String getBik() {
		return _persistence_get_bik();
	}

	public void setBik(String bik) {
		_persistence_set_bik(bik);
	}		

    public String getSmevMnemonic() {
		return _persistence_get_smevMnemonic();
	}

	public void setSmevMnemonic(String smevMnemonic) {
		_persistence_set_smevMnemonic(smevMnemonic);
	}

	public String getSmevName() {
		return _persistence_get_smevName();
	}

	public void setSmevName(String smevName) {
		_persistence_set_smevName(smevName);
	}

	public Date getCreationDate() {
		return _persistence_get_creationDate();
	}

	public void setCreationDate(Date creationDate) {
		_persistence_set_creationDate(creationDate);
	}
	
	public Set<AgentCertificate> getCertificates() {
		return _persistence_get_certificates();
	}

	public void setCertificates(Set<AgentCertificate> certificates) {
		_persistence_set_certificates(certificates);
	}

	/**
	 * Clears listener, fetch group, session and primary key on the copy. The cache key,
	 * relationship list, REST link and shallow-copied certificate set stay as Object.clone copied
	 * them.
	 */
	public Object _persistence_post_clone() {
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		return this;
	}

	/**
	 * Object.clone makes a field-by-field copy, which succeeds because Agent implements Cloneable;
	 * any Throwable is still passed through rethrow unchanged.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Returns the stored library key, not guid; it stays null until _persistence_setId is called,
	 * and post-clone resets it to null.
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

	public void _persistence_setCacheKey(CacheKey key) {
		_persistence_cacheKey = key;
	}

	/**
	 * Delegates to the constructor below, whose argument is ignored, so the result is an empty
	 * Agent.
	 */
	public Object _persistence_new(PersistenceObject object) {
		return new Agent(object);
	}

	public Agent(PersistenceObject object) {
	}

	/**
	 * Compares names with ==, so only the same interned string instance as each literal matches.
	 * An unknown name returns null, which a caller cannot tell apart from a field that is null.
	 */
	public Object _persistence_get(String attribute) {
		if (attribute == "isActive") {
			return isActive;
		}
		if (attribute == "smevMnemonic") {
			return smevMnemonic;
		}
		if (attribute == "inn") {
			return inn;
		}
		if (attribute == "guid") {
			return guid;
		}
		if (attribute == "creationDate") {
			return creationDate;
		}
		if (attribute == "descriptor") {
			return descriptor;
		}
		if (attribute == "kpp") {
			return kpp;
		}
		if (attribute == "bik") {
			return bik;
		}
		if (attribute == "agentId") {
			return agentId;
		}
		if (attribute == "smevName") {
			return smevName;
		}
		if (attribute == "uri") {
			return uri;
		}
		if (attribute == "certificates") {
			return certificates;
		}
		return null;
	}

	/**
	 * Writes the field directly, without fetch checks or change events. An unknown name is ignored
	 * silently, a wrong value type throws ClassCastException, and certificates is stored from a
	 * raw Set without element checks.
	 */
	public void _persistence_set(String attribute, Object value) {
		if (attribute == "isActive") {
			isActive = (Integer) value;
			return;
		}
		if (attribute == "smevMnemonic") {
			smevMnemonic = (String) value;
			return;
		}
		if (attribute == "inn") {
			inn = (String) value;
			return;
		}
		if (attribute == "guid") {
			guid = (String) value;
			return;
		}
		if (attribute == "creationDate") {
			creationDate = (Date) value;
			return;
		}
		if (attribute == "descriptor") {
			descriptor = (String) value;
			return;
		}
		if (attribute == "kpp") {
			kpp = (String) value;
			return;
		}
		if (attribute == "bik") {
			bik = (String) value;
			return;
		}
		if (attribute == "agentId") {
			agentId = (String) value;
			return;
		}
		if (attribute == "smevName") {
			smevName = (String) value;
			return;
		}
		if (attribute == "uri") {
			uri = (String) value;
			return;
		}
		if (attribute == "certificates") {
			certificates = (Set) value;
			return;
		}
	}

	/**
	 * Each typed getter from here down follows this pattern: verify the attribute is fetched, then
	 * return the field as it is.
	 */
	public Integer _persistence_get_isActive() {
		_persistence_checkFetched("isActive");
		return isActive;
	}

	/**
	 * Each typed setter follows this order: fetch check, then change event carrying the
	 * still-unmodified old value, then assignment.
	 */
	public void _persistence_set_isActive(Integer isActive) {
		_persistence_checkFetchedForSet("isActive");
		_persistence_propertyChange("isActive", this.isActive, isActive);
		this.isActive = isActive;
	}

	public String _persistence_get_smevMnemonic() {
		_persistence_checkFetched("smevMnemonic");
		return smevMnemonic;
	}

	public void _persistence_set_smevMnemonic(String smevMnemonic) {
		_persistence_checkFetchedForSet("smevMnemonic");
		_persistence_propertyChange("smevMnemonic", this.smevMnemonic, smevMnemonic);
		this.smevMnemonic = smevMnemonic;
	}

	public String _persistence_get_inn() {
		_persistence_checkFetched("inn");
		return inn;
	}

	public void _persistence_set_inn(String inn) {
		_persistence_checkFetchedForSet("inn");
		_persistence_propertyChange("inn", this.inn, inn);
		this.inn = inn;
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

	public Date _persistence_get_creationDate() {
		_persistence_checkFetched("creationDate");
		return creationDate;
	}

	public void _persistence_set_creationDate(Date creationDate) {
		_persistence_checkFetchedForSet("creationDate");
		_persistence_propertyChange("creationDate", this.creationDate, creationDate);
		this.creationDate = creationDate;
	}

	public String _persistence_get_descriptor() {
		_persistence_checkFetched("descriptor");
		return descriptor;
	}

	public void _persistence_set_descriptor(String descriptor) {
		_persistence_checkFetchedForSet("descriptor");
		_persistence_propertyChange("descriptor", this.descriptor, descriptor);
		this.descriptor = descriptor;
	}

	public String _persistence_get_kpp() {
		_persistence_checkFetched("kpp");
		return kpp;
	}

	public void _persistence_set_kpp(String kpp) {
		_persistence_checkFetchedForSet("kpp");
		_persistence_propertyChange("kpp", this.kpp, kpp);
		this.kpp = kpp;
	}

	public String _persistence_get_bik() {
		_persistence_checkFetched("bik");
		return bik;
	}

	public void _persistence_set_bik(String bik) {
		_persistence_checkFetchedForSet("bik");
		_persistence_propertyChange("bik", this.bik, bik);
		this.bik = bik;
	}

	public String _persistence_get_agentId() {
		_persistence_checkFetched("agentId");
		return agentId;
	}

	public void _persistence_set_agentId(String agentId) {
		_persistence_checkFetchedForSet("agentId");
		_persistence_propertyChange("agentId", this.agentId, agentId);
		this.agentId = agentId;
	}

	public String _persistence_get_smevName() {
		_persistence_checkFetched("smevName");
		return smevName;
	}

	public void _persistence_set_smevName(String smevName) {
		_persistence_checkFetchedForSet("smevName");
		_persistence_propertyChange("smevName", this.smevName, smevName);
		this.smevName = smevName;
	}

	public String _persistence_get_uri() {
		_persistence_checkFetched("uri");
		return uri;
	}

	public void _persistence_set_uri(String uri) {
		_persistence_checkFetchedForSet("uri");
		_persistence_propertyChange("uri", this.uri, uri);
		this.uri = uri;
	}

	public Set _persistence_get_certificates() {
		_persistence_checkFetched("certificates");
		return certificates;
	}

	public void _persistence_set_certificates(Set certificates) {
		_persistence_checkFetchedForSet("certificates");
		_persistence_propertyChange("certificates", this.certificates, certificates);
		this.certificates = certificates;
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	/**
	 * Fires only with a listener attached and when the references differ. Setting isActive from
	 * the Integer 1 to the same cached Integer 1 object fires nothing, while a distinct String
	 * object with equal text fires an event.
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

	public void _persistence_resetFetchGroup() {
	}

	/**
	 * A null fetch group means the whole entity was loaded, so every attribute counts as fetched;
	 * otherwise the group must list the name.
	 */
	public boolean _persistence_isAttributeFetched(String attribute) {
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
	}

	/**
	 * For a read of an attribute outside the fetch group,
	 * EntityManagerImpl.processUnfetchedAttribute decides what happens before the field is
	 * returned.
	 */
	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			EntityManagerImpl.processUnfetchedAttribute(this, attribute);
		}
	}

	/**
	 * Same check as for reads, but routed to the set-specific handler so a write to an unloaded
	 * attribute is dealt with before the change event.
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

	// Rethrows any throwable, including checked ones, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
