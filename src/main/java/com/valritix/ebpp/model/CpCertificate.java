/*
 * Maps a row of CP_CERTIFICATES to a JPA entity that EclipseLink can track one attribute at a
 * time. Each public getter and setter hands off to a matching _persistence_get_ or
 * _persistence_set_ method. That method first checks the attribute against the current fetch
 * group. On a set, it then reports the old and new value to any registered property change
 * listener before it stores the new value. The provider link is kept both in the cpProvider field
 * and in a value holder, and the provider accessors keep the two in step so lazy loading can fill
 * the field on first read.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.model.customizers.CpCertificateHistoryCustomizer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.annotations.Customizer;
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

@Entity
@Table(name = "CP_CERTIFICATES")
@Customizer(CpCertificateHistoryCustomizer.class)
public class CpCertificate implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {
    /**
     * Filled by the generator named system-uuid when the row is first persisted, not by the
     * application.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    private String guid;

    private String certificate;

    // Stored as a decimal string
    @Column(name = "SERIAL_NUMBER")
    private String serialNumber;

    /**
     * TIMESTAMP keeps both the date and the time of day in the column.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATION_DATE")
    private Date creationDate;

    /**
     * A Boolean rather than a boolean, so a null column value stays null.
     */
    @Column(name = "IS_ACTIVE")
    private Boolean isActive;

    /**
     * LAZY lets the provider stay unloaded until it is read. Access goes through
     * _persistence_cpProvider_vh, whose value can be filled later, and the field is refreshed from
     * it on each read.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CP_GUID")
    private CpProvider cpProvider;

    static final long serialVersionUID = 7390198981990284739L;
    /**
     * Primary key object held for the persistence layer, separate from the guid attribute;
     * _persistence_post_clone clears it on copies.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_cpProvider_vh;
    /**
     * Receives change events from the setters; while it is null, setters store values without
     * reporting anything.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * A null fetch group means every attribute counts as fetched; otherwise only the group's
     * attributes are treated as loaded.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    public CpCertificate() {
    }

    public CpProvider getCpProvider() {
        return _persistence_get_cpProvider();
    }

    public void setCpProvider(CpProvider cpProvider) {
        _persistence_set_cpProvider(cpProvider);
    }

    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    public Date getCreationDate() {
        return _persistence_get_creationDate();
    }

    public void setCreationDate(Date creationDate) {
        _persistence_set_creationDate(creationDate);
    }

    public String getCertificate() {
        return _persistence_get_certificate();
    }

    public void setCertificate(String certificate) {
        _persistence_set_certificate(certificate);
    }

    public Boolean getIsActive() {
        return _persistence_get_isActive();
    }

    public void setIsActive(Boolean isActive) {
        _persistence_set_isActive(isActive);
    }

    /**
     * Parses the stored decimal string on each call, so every call returns a new BigInteger; for
     * stored "1024" it returns 1024. A stored value that is not a valid decimal integer makes the
     * BigInteger constructor throw NumberFormatException.
     */
    public BigInteger getSerialNumber() {
        return  (_persistence_get_serialNumber() == null) ? null : new BigInteger(_persistence_get_serialNumber());
    }

    public void setSerialNumber(BigInteger serialNumber) {
        // toString(10) writes base 10 to match getSerialNumber: BigInteger 255 is stored as "255",
        // and null clears the attribute.
        _persistence_set_serialNumber((serialNumber == null) ? null : serialNumber.toString(10));
    }

    /**
     * Runs on a copy made by _persistence_shallow_clone. The value holder is replaced by its clone
     * so the copy does not keep the source's holder reference. Listener, fetch group, session and
     * cached primary key are cleared so the copy starts without the source's tracking context.
     */
    public Object _persistence_post_clone() {
        if (_persistence_cpProvider_vh != null) {
            _persistence_cpProvider_vh = (WeavedAttributeValueHolderInterface) _persistence_cpProvider_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies every field by reference. Any throwable is passed on unchanged
            // through rethrowUnchecked, so this method needs no throws clause.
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
     * Returns a fresh instance with all fields at their defaults; the passed object is not read.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new CpCertificate(object);
    }

    public CpCertificate(PersistenceObject object) {
    }

    // Attribute names are passed as interned literals, so identity comparison is used
    public Object _persistence_get(String attribute) {
        // Reads the raw fields without any fetch check, so cpProvider here is whatever the field
        // last held rather than a freshly loaded value; an unknown name returns null.
        if (attribute == "isActive") {
            return isActive;
        }
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "creationDate") {
            return creationDate;
        }
        if (attribute == "certificate") {
            return certificate;
        }
        if (attribute == "cpProvider") {
            return cpProvider;
        }
        if (attribute == "serialNumber") {
            return serialNumber;
        }
        return null;
    }

    public void _persistence_set(String attribute, Object value) {
        // Writes the raw fields with no fetch check and no change event. Each value is cast to the
        // field's type, so a value of the wrong type throws ClassCastException, and an unknown
        // name is ignored. cpProvider is written without updating the value holder.
        if (attribute == "isActive") {
            isActive = (Boolean) value;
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
        if (attribute == "certificate") {
            certificate = (String) value;
            return;
        }
        if (attribute == "cpProvider") {
            cpProvider = (CpProvider) value;
            return;
        }
        if (attribute == "serialNumber") {
            serialNumber = (String) value;
            return;
        }
    }

    public Boolean _persistence_get_isActive() {
        // The fetch check comes first, so an attribute outside the loaded fetch group is handled
        // by EntityManagerImpl before the field is read.
        _persistence_checkFetched("isActive");
        return isActive;
    }

    public void _persistence_set_isActive(Boolean isActive) {
        _persistence_checkFetchedForSet("isActive");
        // The event is raised while this.isActive still holds the old value; storing first would
        // report the new value as the old one too.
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

    public Date _persistence_get_creationDate() {
        _persistence_checkFetched("creationDate");
        return creationDate;
    }

    public void _persistence_set_creationDate(Date creationDate) {
        _persistence_checkFetchedForSet("creationDate");
        _persistence_propertyChange("creationDate", this.creationDate, creationDate);
        this.creationDate = creationDate;
    }

    public String _persistence_get_certificate() {
        _persistence_checkFetched("certificate");
        return certificate;
    }

    public void _persistence_set_certificate(String certificate) {
        _persistence_checkFetchedForSet("certificate");
        _persistence_propertyChange("certificate", this.certificate, certificate);
        this.certificate = certificate;
    }

    protected void _persistence_initialize_cpProvider_vh() {
        // Wraps the current field in a new ValueHolder only if no holder exists yet. It is marked
        // as newly created so _persistence_get_cpProvider_vh knows to resync it.
        if (_persistence_cpProvider_vh == null) {
            _persistence_cpProvider_vh = new ValueHolder(cpProvider);
            _persistence_cpProvider_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_cpProvider_vh() {
        _persistence_initialize_cpProvider_vh();
        // When the holder mirrors the property, or was just created, the provider is read (which
        // may trigger loading) and pushed back through the setter if it differs by identity. This
        // keeps field and holder aligned before the holder is handed out.
        if (_persistence_cpProvider_vh.isCoordinatedWithProperty()
                || _persistence_cpProvider_vh.isNewlyWeavedValueHolder()) {
            CpProvider provider = _persistence_get_cpProvider();
            if (provider != _persistence_cpProvider_vh.getValue()) {
                _persistence_set_cpProvider(provider);
            }
        }
        return _persistence_cpProvider_vh;
    }

    public void _persistence_set_cpProvider_vh(WeavedAttributeValueHolderInterface valueHolder) {
        // An instantiated holder has its value copied into the field through the setter, firing a
        // change event if it differs. An uninstantiated one nulls the field so the next read loads
        // through the holder instead of returning a stale provider.
        _persistence_cpProvider_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            CpProvider provider = _persistence_get_cpProvider();
            Object value = valueHolder.getValue();
            if (provider != value) {
                _persistence_set_cpProvider((CpProvider) value);
            }
        } else {
            cpProvider = null;
        }
    }

    public CpProvider _persistence_get_cpProvider() {
        _persistence_checkFetched("cpProvider");
        // The holder is the source of truth: reading its value may trigger the lazy load, and the
        // result is copied into the field so direct field reads see it too.
        _persistence_initialize_cpProvider_vh();
        cpProvider = (CpProvider) _persistence_cpProvider_vh.getValue();
        return cpProvider;
    }

    public void _persistence_set_cpProvider(CpProvider cpProvider) {
        _persistence_checkFetchedForSet("cpProvider");
        _persistence_initialize_cpProvider_vh();
        // Refreshes the field from the holder first, so the event reports the provider actually
        // loaded as the old value rather than a stale or null field. Then both field and holder
        // are set to the new value so they stay in step.
        this.cpProvider = (CpProvider) _persistence_cpProvider_vh.getValue();
        _persistence_propertyChange("cpProvider", this.cpProvider, cpProvider);
        this.cpProvider = cpProvider;
        _persistence_cpProvider_vh.setValue(cpProvider);
    }

    public String _persistence_get_serialNumber() {
        _persistence_checkFetched("serialNumber");
        return serialNumber;
    }

    public void _persistence_set_serialNumber(String serialNumber) {
        _persistence_checkFetchedForSet("serialNumber");
        _persistence_propertyChange("serialNumber", this.serialNumber, serialNumber);
        this.serialNumber = serialNumber;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String attribute, Object oldValue, Object newValue) {
        // Compares by reference: setting the same instance again fires nothing, but two equal yet
        // distinct objects still fire, for example two Date objects for the same moment.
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
        // With no fetch group the whole object is taken as loaded; otherwise the attribute must be
        // in the group.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        // Same test as for reads, but the set variant of the EntityManagerImpl handler runs before
        // the field is overwritten.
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
        // T is inferred as RuntimeException at the call site, so callers need no throws clause
        // while the original throwable, checked or not, still propagates. The return type only
        // exists so callers can write throw.
        throw (T) thrown;
    }
}
