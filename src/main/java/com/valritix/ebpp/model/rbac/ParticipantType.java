/*
 * A JPA entity mapped to PARTICIPANTS_TYPES that holds a participant type's code, name, three
 * flags, its authorities and available operations, and a self-reference from a type to its
 * principal type plus the reverse set of types that point at it. Each bean-style getter and setter
 * delegates to a _persistence_get_/_persistence_set_ pair. That pair first checks the attribute
 * against the current EclipseLink fetch group, then reports the change to any attached
 * property-change listener, then stores the value. The principalType reference also passes through
 * a value holder that its accessors keep in step with the plain field. The other members let
 * EclipseLink keep the primary key, cache key, session, fetch group, listener and REST metadata on
 * the instance, and read or write fields by name.
 */
package com.valritix.ebpp.model.rbac;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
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
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * Тип участника
 * 
 * 
 */
@Entity
@Table(name = "PARTICIPANTS_TYPES")
public class ParticipantType implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;
    /**
     * Primary key, filled from the generator named system-uuid when the entity is persisted.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    private String guid;
    private String code;
    /**
     * The three flags are primitives, so a new instance starts with all of them false.
     */
    @Column(name = "HAS_IE_PARTICIPANTS")
    private boolean hasIeParticipants;
    @Column(name = "HAS_INDIRECT_MEMBERS")
    private boolean hasIndirectMembers;
    @Column(name = "HAS_KBK_FILTER")
    private boolean hasKbkFilter;
    private String name;
    /**
     * Inverse side owned by Authority.participantType, so under JPA rules editing only this set
     * does not change the foreign key in the database.
     */
    @OneToMany(mappedBy = "participantType", fetch = FetchType.LAZY)
    private Set<Authority> authorities;
    @OneToMany(mappedBy = "participantType", fetch = FetchType.LAZY)
    private Set<AvailableOperation> availableOperations;
    /**
     * Owning side of the self-reference: INDIRECT_PART_TYPE_GUID holds the guid of the principal
     * type, and null means there is none.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INDIRECT_PART_TYPE_GUID")
    private ParticipantType principalType;
    /**
     * Inverse of principalType: the types whose principalType is this instance.
     */
    @OneToMany(mappedBy = "principalType", fetch = FetchType.LAZY)
    private Set<ParticipantType> indirectParticipantTypes;

    public String getGuid() {
        return this._persistence_get_guid();
    }

    /**
     * Goes through the fetch check and the change listener, so a managed instance records the new
     * key like any other field.
     */
    public void setGuid(String guid) {
        this._persistence_set_guid(guid);
    }

    public String getCode() {
        return this._persistence_get_code();
    }

    public void setCode(String code) {
        this._persistence_set_code(code);
    }

    public boolean getHasIeParticipants() {
        return this._persistence_get_hasIeParticipants();
    }

    public void setHasIeParticipants(boolean hasIeParticipants) {
        this._persistence_set_hasIeParticipants(hasIeParticipants);
    }

    public boolean getHasIndirectMembers() {
        return this._persistence_get_hasIndirectMembers();
    }

    public void setHasIndirectMembers(boolean hasIndirectMembers) {
        this._persistence_set_hasIndirectMembers(hasIndirectMembers);
    }

    public boolean getHasKbkFilter() {
        return this._persistence_get_hasKbkFilter();
    }

    public void setHasKbkFilter(boolean hasKbkFilter) {
        this._persistence_set_hasKbkFilter(hasKbkFilter);
    }

    public String getName() {
        return this._persistence_get_name();
    }

    public void setName(String name) {
        this._persistence_set_name(name);
    }

    public Set<Authority> getAuthorities() {
        return this._persistence_get_authorities();
    }

    public void setAuthorities(Set<Authority> authorities) {
        this._persistence_set_authorities(authorities);
    }

    public Set<AvailableOperation> getAvailableOperations() {
        return this._persistence_get_availableOperations();
    }

    public void setAvailableOperations(Set<AvailableOperation> availableOperations) {
        this._persistence_set_availableOperations(availableOperations);
    }

    /**
     * Reads through the value holder, so the first call on a lazily loaded instance may resolve
     * the referenced row.
     */
    public ParticipantType getPrincipalType() {
        return this._persistence_get_principalType();
    }

    public void setPrincipalType(ParticipantType principalType) {
        this._persistence_set_principalType(principalType);
    }

    public Set<ParticipantType> getIndirectParticipantTypes() {
        return this._persistence_get_indirectParticipantTypes();
    }

    public void setIndirectParticipantTypes(Set<ParticipantType> indirectParticipantTypes) {
        this._persistence_set_indirectParticipantTypes(indirectParticipantTypes);
    }

    /**
     * Java-transient, so none of these bookkeeping fields are serialized, and post_clone resets
     * several of them on a copy.
     */
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    /**
     * Excluded from JPA mapping and JAXB output but not Java-transient, so it is serialized along
     * with the entity.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_principalType_vh;

    /**
     * When null, _persistence_propertyChange sends no events.
     */
    protected transient PropertyChangeListener _persistence_listener;

    /**
     * When null, every attribute counts as fetched, as _persistence_isAttributeFetched shows.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    protected transient java.util.List _persistence_relationshipInfo;

    protected transient Link _persistence_href;

    /**
     * Called on the result of _persistence_shallow_clone. The copy would otherwise share the
     * source's value holder, so the holder is cloned to stop setValue on the copy from changing
     * the source. Listener, fetch group, session and primary key are cleared so the copy is not
     * tracked as the original.
     */
    public java.lang.Object _persistence_post_clone() {
        if (this._persistence_principalType_vh != null) {
            this._persistence_principalType_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) this._persistence_principalType_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    @Override
    public java.lang.Object _persistence_shallow_clone() {
        try {
            // Works because the class implements Cloneable, and it copies field references only,
            // so the sets are shared with the source.
            return super.clone();
        } catch (Throwable e) {
            // rethrow never returns normally; wrapping it in throw only satisfies the compiler's
            // flow check.
            throw rethrow(e);
        }
    }

    @Override
    public java.lang.Object _persistence_getId() {
        return _persistence_primaryKey;

    }

    @Override
    public void _persistence_setId(java.lang.Object obj) {
        this._persistence_primaryKey = obj;
    }

    @Override
    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;

    }

    /**
     * Ignores its argument and returns a fresh instance whose fields hold their defaults.
     */
    @Override
    public java.lang.Object _persistence_new(PersistenceObject persistenceObject) {
        return new ParticipantType();

    }

    /**
     * Names are compared with ==, so a match needs the very string instance of the literal, such
     * as an interned name; any other string, including an unknown name, returns null. Fields are
     * read directly, with no fetch check, and principalType is not read through its value holder.
     * Boolean flags come back boxed.
     */
    @Override
    public java.lang.Object _persistence_get(java.lang.String member) {
        if (member == "guid") {
            return this.guid;
        }
        if (member == "hasIndirectMembers") {
            return this.hasIndirectMembers;
        }
        if (member == "authorities") {
            return this.authorities;
        }
        if (member == "principalType") {
            return this.principalType;
        }
        if (member == "name") {
            return this.name;
        }
        if (member == "availableOperations") {
            return this.availableOperations;
        }
        if (member == "code") {
            return this.code;
        }
        if (member == "indirectParticipantTypes") {
            return this.indirectParticipantTypes;
        }

        if (member == "hasKbkFilter") {
            return this.hasKbkFilter;
        }
        if (member == "hasIeParticipants") {
            return this.hasIeParticipants;
        }
        return null;
    }

    /**
     * Same reference comparison as _persistence_get, and an unknown name is ignored. For a flag,
     * unboxing a null value throws NullPointerException, and a value of the wrong type throws
     * ClassCastException. No change event is raised and the principalType value holder is not
     * updated.
     */
    @Override
    public void _persistence_set(java.lang.String member, java.lang.Object value) {
        if (member == "guid") {
            this.guid = (java.lang.String) value;
            return;
        }
        if (member == "hasIndirectMembers") {
            this.hasIndirectMembers = (boolean) value;
            return;
        }
        if (member == "authorities") {
            this.authorities = (java.util.Set) value;
            return;
        }
        if (member == "principalType") {
            this.principalType = (ParticipantType) value;
            return;
        }
        if (member == "name") {
            this.name = (java.lang.String) value;
            return;
        }
        if (member == "availableOperations") {
            this.availableOperations = (java.util.Set) value;
            return;
        }
        if (member == "code") {
            this.code = (java.lang.String) value;
            return;
        }
        if (member == "indirectParticipantTypes") {
            this.indirectParticipantTypes = (java.util.Set) value;
            return;
        }
        if (member == "hasKbkFilter") {
            this.hasKbkFilter = (boolean) value;
            return;
        }
        if (member == "hasIeParticipants") {
            this.hasIeParticipants = (boolean) value;
            return;
        }
    }

    public java.lang.String _persistence_get_guid() {
        _persistence_checkFetched("guid");
        return this.guid;
    }

    /**
     * Order matters: the fetch check runs first so an unfetched attribute is handled before its
     * old value is reported, and the event fires before assignment so the listener still sees the
     * old value.
     */
    public void _persistence_set_guid(java.lang.String guid) {
        _persistence_checkFetchedForSet("guid");
        _persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    public boolean _persistence_get_hasIndirectMembers() {
        _persistence_checkFetched("hasIndirectMembers");
        return this.hasIndirectMembers;
    }

    public void _persistence_set_hasIndirectMembers(boolean hasIndirectMembers) {
        _persistence_checkFetchedForSet("hasIndirectMembers");
        // Both values are boxed into new Boolean objects, which are never the same reference.
        // Because _persistence_propertyChange compares by reference, setting true over true still
        // sends an event.
        _persistence_propertyChange("hasIndirectMembers", new java.lang.Boolean(this.hasIndirectMembers), new java.lang.Boolean(hasIndirectMembers));
        this.hasIndirectMembers = hasIndirectMembers;
    }

    public java.util.Set _persistence_get_authorities() {
        _persistence_checkFetched("authorities");
        return this.authorities;
    }

    public void _persistence_set_authorities(java.util.Set authorities) {
        _persistence_checkFetchedForSet("authorities");
        _persistence_propertyChange("authorities", this.authorities, authorities);
        this.authorities = authorities;
    }

    /**
     * Creates the holder lazily around the current field. The newly-created flag makes the next
     * _persistence_get_principalType_vh resynchronise it.
     */
    protected void _persistence_initialize_principalType_vh() {
        if (_persistence_principalType_vh == null) {
            _persistence_principalType_vh = new org.eclipse.persistence.indirection.ValueHolder(this.principalType);
            _persistence_principalType_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * If the holder is coordinated with the property or newly created, the value read through the
     * getter is compared with the holder's value, and the setter runs when they differ, so field,
     * holder and listener agree before the holder is handed out.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_principalType_vh() {
        _persistence_initialize_principalType_vh();
        if ((_persistence_principalType_vh.isCoordinatedWithProperty() || _persistence_principalType_vh.isNewlyWeavedValueHolder())) {
            ParticipantType tp = this._persistence_get_principalType();
            if (tp != _persistence_principalType_vh.getValue()) {
                _persistence_set_principalType(tp);
            }
        }
        return _persistence_principalType_vh;
    }

    /**
     * An uninstantiated holder nulls the field so later reads resolve through the holder.
     * Otherwise a differing value is pushed through the setter so the listener is told.
     */
    public void _persistence_set_principalType_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface principalType_vh) {
        _persistence_principalType_vh = principalType_vh;
        if (!_persistence_principalType_vh.isInstantiated()) {
            this.principalType = null;
        } else {
            ParticipantType tp = this._persistence_get_principalType();
            Object newTp = _persistence_principalType_vh.getValue();
            if (tp != newTp) {
                _persistence_set_principalType((ParticipantType) newTp);
            }
        }
    }

    /**
     * The holder is the source of truth, because the field is overwritten from it on every read.
     * For example, after _persistence_set_principalType_vh installs an uninstantiated holder, the
     * field is null until this method calls getValue.
     */
    public ParticipantType _persistence_get_principalType() {
        _persistence_checkFetched("principalType");
        _persistence_initialize_principalType_vh();
        this.principalType = (ParticipantType) _persistence_principalType_vh.getValue();
        return this.principalType;
    }

    /**
     * The old value is taken from the holder rather than the field, so the event carries the real
     * previous principal even if the field was stale. The new value is then written to both field
     * and holder.
     */
    public void _persistence_set_principalType(ParticipantType principalType) {
        _persistence_checkFetchedForSet("principalType");
        _persistence_initialize_principalType_vh();
        this.principalType = (ParticipantType) _persistence_principalType_vh.getValue();
        _persistence_propertyChange("principalType", this.principalType, principalType);
        this.principalType = principalType;
        _persistence_principalType_vh.setValue(principalType);
    }

    public java.lang.String _persistence_get_name() {
        _persistence_checkFetched("name");
        return this.name;
    }

    public void _persistence_set_name(java.lang.String name) {
        _persistence_checkFetchedForSet("name");
        _persistence_propertyChange("name", this.name, name);
        this.name = name;
    }

    public java.util.Set _persistence_get_availableOperations() {
        _persistence_checkFetched("availableOperations");
        return this.availableOperations;
    }

    public void _persistence_set_availableOperations(java.util.Set availableOperations) {
        _persistence_checkFetchedForSet("availableOperations");
        _persistence_propertyChange("availableOperations", this.availableOperations, availableOperations);
        this.availableOperations = availableOperations;
    }

    public java.lang.String _persistence_get_code() {
        _persistence_checkFetched("code");
        return this.code;
    }

    public void _persistence_set_code(java.lang.String code) {
        _persistence_checkFetchedForSet("code");
        _persistence_propertyChange("code", this.code, code);
        this.code = code;
    }

    public java.util.Set _persistence_get_indirectParticipantTypes() {
        _persistence_checkFetched("indirectParticipantTypes");
        return this.indirectParticipantTypes;
    }

    public void _persistence_set_indirectParticipantTypes(java.util.Set indirectParticipantTypes) {
        _persistence_checkFetchedForSet("indirectParticipantTypes");
        _persistence_propertyChange("indirectParticipantTypes", this.indirectParticipantTypes, indirectParticipantTypes);
        this.indirectParticipantTypes = indirectParticipantTypes;
    }

    public boolean _persistence_get_hasKbkFilter() {
        _persistence_checkFetched("hasKbkFilter");
        return this.hasKbkFilter;
    }

    public void _persistence_set_hasKbkFilter(boolean hasKbkFilter) {
        _persistence_checkFetchedForSet("hasKbkFilter");
        // Same boxing as the other flags, so an event fires even when the value does not change.
        _persistence_propertyChange("hasKbkFilter", new java.lang.Boolean(this.hasKbkFilter), new java.lang.Boolean(hasKbkFilter));
        this.hasKbkFilter = hasKbkFilter;
    }

    public boolean _persistence_get_hasIeParticipants() {
        _persistence_checkFetched("hasIeParticipants");
        return this.hasIeParticipants;
    }

    public void _persistence_set_hasIeParticipants(boolean hasIeParticipants) {
        _persistence_checkFetchedForSet("hasIeParticipants");
        _persistence_propertyChange("hasIeParticipants", new java.lang.Boolean(this.hasIeParticipants), new java.lang.Boolean(hasIeParticipants));
        this.hasIeParticipants = hasIeParticipants;
    }

    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    @Override
    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener propertyChangeListener) {
        _persistence_listener = propertyChangeListener;
    }

    /**
     * An event is sent only when a listener is attached and the two values are not the same
     * reference. Equal strings held in different instances still send one, and null to null sends
     * none.
     */
    public void _persistence_propertyChange(java.lang.String name, java.lang.Object oldValue, java.lang.Object newValue) {
        if (_persistence_listener != null) {
            if (oldValue != newValue) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
            }
        }
    }

    @Override
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }

    @Override
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session newSession) {
        this._persistence_session = newSession;
    }

    @Override
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    @Override
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }

    @Override
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    @Override
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    /**
     * Intentionally does nothing; the fetch group is only changed through
     * _persistence_setFetchGroup.
     */
    @Override
    public void _persistence_resetFetchGroup() {
    }

    /**
     * For example, with a fetch group that lists only code and name, asking for authorities
     * returns false, and getAuthorities then goes through the unfetched-attribute handling.
     */
    @Override
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Runs before every field read in the _persistence_get_ accessors, leaving the handling of a
     * missing attribute to EntityManagerImpl.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Same check for the setters, using the set-specific EntityManagerImpl handler.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    @Override
    public java.util.List _persistence_getRelationships() {
        return this._persistence_relationshipInfo;

    }

    @Override
    public void _persistence_setRelationships(java.util.List relationships) {
        this._persistence_relationshipInfo = relationships;

    }

    @Override
    public Link _persistence_getHref() {
        return this._persistence_href;

    }

    @Override
    public void _persistence_setHref(Link href) {
        this._persistence_href = href;
    }

    /**
     * The unchecked cast to T erases at runtime, so a checked Throwable leaves without being
     * declared. The RuntimeException return type exists only so callers can write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
