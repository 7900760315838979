/*
 * Maps one row of the SIGNERS table to a signer record that holds a key certificate, its
 * thumbprint, its validity dates, the holder's name parts and position, and a lazily loaded
 * Contragent. EclipseLink drives the object through the persistence hooks below. Each public
 * getter and setter goes through a `_persistence_get_x` or `_persistence_set_x` method. These
 * first check the fetch group, then report the change to the attached listener, and only then read
 * or write the field. The contragent link also passes through a value holder, which must stay in
 * step with its plain field.
 */
package com.valritix.ebpp.model.cr7;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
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
 * Implements the EclipseLink tracking interfaces, so the persistence layer can reach identity,
 * cache, change tracking, fetch-group and REST link state through the `_persistence_` methods
 * instead of reflection.
 */
@Entity
@Table(name = "SIGNERS")
public class Signer implements Serializable, PersistenceWeaved,
        org.eclipse.persistence.internal.descriptors.PersistenceEntity, PersistenceObject, Cloneable,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {
    private static final long serialVersionUID = 1L;
    /**
     * The primary key, a string held in `guid`.
     */
    @Id
    private String guid;

    /**
     * A numeric column for the active flag; the code sets no range on its values.
     */
    @Column(name = "IS_ACTIVE")
    private BigDecimal isActive;

    /**
     * Stored as a large object column because it holds the full encoded certificate.
     */
    @Lob
    private byte[] certificate; //Сертификат ключа подписи

    @Column(name = "FIRST_NAME")
    private String firstName; //Имя

    @Column(name = "LAST_NAME")
    private String lastName; //Фамилия

    private String patronimic; //Отчество

    private String position;

    /**
     * Stored as raw bytes with no length check in this class.
     */
    @Column(name = "THUMBPRINT_CERTIFICATE")
    private byte[] thumbprintCertificate; //Отпечаток сертификата

    @Temporal(TemporalType.DATE)
    @Column(name = "VALID_FROM")
    private Date validFrom; //Дата начала действия сертификата

    @Temporal(TemporalType.DATE)
    @Column(name = "VALID_TO")
    private Date validTo; //Дата окончания действия сертификата

    /**
     * Loaded lazily and joined on CA_GUID; reads and writes go through
     * `_persistence_contragent_vh`, not this field directly.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CA_GUID")
    private Contragent contragent;

    public Signer() {
        super();
    }

    /**
     * Each public accessor below delegates to its `_persistence_` counterpart, so fetch-group
     * checks and change events apply to application code as well.
     */
    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    public byte[] getCertificate() {
        return _persistence_get_certificate();
    }

    public void setCertificate(byte[] certificate) {
        _persistence_set_certificate(certificate);
    }


    public String getFirstName() {
        return _persistence_get_firstName();
    }

    public void setFirstName(String firstName) {
        _persistence_set_firstName(firstName);
    }

    public String getLastName() {
        return _persistence_get_lastName();
    }

    public void setLastName(String lastName) {
        _persistence_set_lastName(lastName);
    }

    public String getPatronimic() {
        return _persistence_get_patronimic();
    }

    public void setPatronimic(String patronimic) {
        _persistence_set_patronimic(patronimic);
    }

    public byte[] getThumbprintCertificate() {
        return _persistence_get_thumbprintCertificate();
    }

    public void setThumbprintCertificate(byte[] thumbprintCertificate) {
        _persistence_set_thumbprintCertificate(thumbprintCertificate);
    }

    public Date getValidFrom() {
        return _persistence_get_validFrom();
    }

    public void setValidFrom(Date validFrom) {
        _persistence_set_validFrom(validFrom);
    }

    public Date getValidTo() {
        return _persistence_get_validTo();
    }

    public void setValidTo(Date validTo) {
        _persistence_set_validTo(validTo);
    }

    public Contragent getContragent() {
        return _persistence_get_contragent();
    }

    public void setContragent(Contragent contragent) {
        _persistence_set_contragent(contragent);
    }

    public BigDecimal getIsActive() {
        return _persistence_get_isActive();
    }

    public void setIsActive(BigDecimal isActive) {
        _persistence_set_isActive(isActive);
    }

    public String getPosition() {
        return _persistence_get_position();
    }

    public void setPosition(String position) {
        _persistence_set_position(position);
    }

    /**
     * Called on the copy right after a shallow clone; `clone` is simply `this`.
     */
    public Object _persistence_post_clone() {
        Signer clone = this;
        // The shallow copy still shares the original's value holder, so it gets its own holder;
        // otherwise setting contragent on one object would change the other.
        if (clone._persistence_contragent_vh != null) {
            clone._persistence_contragent_vh = (WeavedAttributeValueHolderInterface)clone._persistence_contragent_vh.clone();
        }
        // Listener, fetch group, session and primary key are tied to the original's persistence
        // context, so they are cleared and the persistence layer can set fresh ones on the copy.
        clone._persistence_listener = null;
        clone._persistence_fetchGroup = null;
        clone._persistence_session = null;
        clone._persistence_primaryKey = null;
        return this;
    }

    /**
     * Copies every field through `Object.clone`, including the shared value holder, which
     * `_persistence_post_clone` then separates.
     */
    public Object _persistence_shallow_clone() {
        Object object;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException exception) {
            // The class implements Cloneable, so this branch is not expected to run; the checked
            // exception is wrapped so callers need not declare it.
            throw new InternalError(exception.toString());
        }
        return object;
    }

    /**
     * Holds the key as cached by the persistence layer, separate from the mapped `guid` field.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Ignores `original` and returns an empty Signer with every field null.
     */
    public Object _persistence_new(PersistenceObject original) {
        return new Signer();
    }

    /**
     * Reads a field by name without fetch checks or events. Names are compared with `==`, so a
     * match needs the same String instance, such as the literal "validTo"; any other name returns
     * null.
     */
    public Object _persistence_get(String attribute) {
        if(attribute == "validTo") {
            return this.validTo;
        }
        if(attribute == "position") {
            return this.position;
        }
        if(attribute == "patronimic") {
            return this.patronimic;
        }
        if(attribute == "isActive") {
            return this.isActive;
        }
        if(attribute == "guid") {
            return this.guid;
        }
        if(attribute == "lastName") {
            return this.lastName;
        }
        if(attribute == "certificate") {
            return this.certificate;
        }
        if(attribute == "contragent") {
            return this.contragent;
        }
        if(attribute == "thumbprintCertificate") {
            return this.thumbprintCertificate;
        }
        if(attribute == "validFrom") {
            return this.validFrom;
        }
        if(attribute == "firstName") {
            return this.firstName;
        }
        return null;
    }

    /**
     * Writes a field by name with no fetch check, no change event and no value-holder update. The
     * value is cast to the field type, so a wrong type throws ClassCastException. An unknown name
     * or non-identical String leaves the object unchanged.
     */
    public void _persistence_set(String attribute, Object value) {
        if(attribute == "validTo") {
            this.validTo = (Date)value;
        } else {
        if(attribute == "position") {
            this.position = (String)value;
        } else {
        if(attribute == "patronimic") {
            this.patronimic = (String)value;
        } else {
        if(attribute == "isActive") {
            this.isActive = (BigDecimal)value;
        } else {
        if(attribute == "guid") {
            this.guid = (String)value;
        } else {
        if(attribute == "lastName") {
            this.lastName = (String)value;
        } else {
        if(attribute == "certificate") {
            this.certificate = (byte[])value;
        } else {
        if(attribute == "contragent") {
            this.contragent = (Contragent)value;
        } else {
        if(attribute == "thumbprintCertificate") {
            this.thumbprintCertificate = (byte[])value;
        } else {
        if(attribute == "validFrom") {
            this.validFrom = (Date)value;
        } else {
        if(attribute == "firstName") {
            this.firstName = (String)value;
        }}}}}}}}}}}
    }

    /**
     * Every scalar getter follows this pattern: check that the attribute was fetched, then return
     * the field.
     */
    public Date _persistence_get_validTo() {
        this._persistence_checkFetched("validTo");
        return this.validTo;
    }

    /**
     * Every scalar setter follows this pattern: fetch check, then the change event with the old
     * value, and only then the write. The event must come first so it can still see the old value.
     */
    public void _persistence_set_validTo(Date value) {
        this._persistence_checkFetchedForSet("validTo");
        // No event fires when the old and new values are the same reference, for example when the
        // same Date instance is set twice.
        this._persistence_propertyChange("validTo", this.validTo, value);
        this.validTo = value;
    }

    public String _persistence_get_position() {
        this._persistence_checkFetched("position");
        return this.position;
    }

    public void _persistence_set_position(String value) {
        this._persistence_checkFetchedForSet("position");
        this._persistence_propertyChange("position", this.position, value);
        this.position = value;
    }

    public String _persistence_get_patronimic() {
        this._persistence_checkFetched("patronimic");
        return this.patronimic;
    }

    public void _persistence_set_patronimic(String value) {
        this._persistence_checkFetchedForSet("patronimic");
        this._persistence_propertyChange("patronimic", this.patronimic, value);
        this.patronimic = value;
    }

    public BigDecimal _persistence_get_isActive() {
        this._persistence_checkFetched("isActive");
        return this.isActive;
    }

    public void _persistence_set_isActive(BigDecimal value) {
        this._persistence_checkFetchedForSet("isActive");
        this._persistence_propertyChange("isActive", this.isActive, value);
        this.isActive = value;
    }

    public String _persistence_get_guid() {
        this._persistence_checkFetched("guid");
        return this.guid;
    }

    public void _persistence_set_guid(String value) {
        this._persistence_checkFetchedForSet("guid");
        this._persistence_propertyChange("guid", this.guid, value);
        this.guid = value;
    }

    public String _persistence_get_lastName() {
        this._persistence_checkFetched("lastName");
        return this.lastName;
    }

    public void _persistence_set_lastName(String value) {
        this._persistence_checkFetchedForSet("lastName");
        this._persistence_propertyChange("lastName", this.lastName, value);
        this.lastName = value;
    }

    public byte[] _persistence_get_certificate() {
        this._persistence_checkFetched("certificate");
        return this.certificate;
    }

    public void _persistence_set_certificate(byte[] value) {
        this._persistence_checkFetchedForSet("certificate");
        this._persistence_propertyChange("certificate", this.certificate, value);
        this.certificate = value;
    }

    /**
     * Wraps the contragent reference so it can be loaded lazily. It is excluded from JPA mapping
     * and from JAXB output.
     */
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_contragent_vh;
    /**
     * Creates the holder on first use around the current field value and marks it newly made.
     * Every contragent accessor calls this first, so the holder is never null after one of them
     * runs.
     */
    protected void _persistence_initialize_contragent_vh() {
        if (_persistence_contragent_vh == null) {
            _persistence_contragent_vh = new ValueHolder(contragent);
            _persistence_contragent_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    public WeavedAttributeValueHolderInterface _persistence_get_contragent_vh() {
        _persistence_initialize_contragent_vh();
        // A coordinated or newly made holder is brought in line with the property. If the getter's
        // value differs from the holder's value, it is pushed through the setter, which updates
        // the field and the holder and fires the change event.
        if ((_persistence_contragent_vh.isCoordinatedWithProperty() || _persistence_contragent_vh.isNewlyWeavedValueHolder())) {
            Contragent v_contragent = _persistence_get_contragent();
            if (v_contragent != _persistence_contragent_vh.getValue()) {
                _persistence_set_contragent(v_contragent);
            }
        }
        return _persistence_contragent_vh;
    }
    /**
     * Installs a holder supplied by the persistence layer. If the holder is already loaded, its
     * value is copied into the field through the setter, so listeners see the change.
     */
    public void _persistence_set_contragent_vh(WeavedAttributeValueHolderInterface value) {
        _persistence_contragent_vh = value;
        if (_persistence_contragent_vh.isInstantiated()) {
            Contragent v_contragent = _persistence_get_contragent();
            Object newVal = _persistence_contragent_vh.getValue();
            if (v_contragent != newVal) {
                _persistence_set_contragent((Contragent) newVal);
            }
        } else {
            // The holder has not loaded yet, so the field is cleared. The next
            // `_persistence_get_contragent` then takes its value from the holder rather than from
            // an outdated reference.
            contragent = null;
        }
    }

    public Contragent _persistence_get_contragent() {
        _persistence_checkFetched("contragent");
        _persistence_initialize_contragent_vh();
        // The holder is the source of truth, so the field is overwritten with the holder's value
        // on every read.
        contragent = (Contragent) _persistence_contragent_vh.getValue();
        return contragent;
    }

    public void _persistence_set_contragent(Contragent value) {
        _persistence_checkFetchedForSet("contragent");
        _persistence_initialize_contragent_vh();
        // Refreshes the field from the holder before the event, so the event reports the value
        // held in the holder as the old value, not a stale field.
        contragent = (Contragent) _persistence_contragent_vh.getValue();
        _persistence_propertyChange("contragent", this.contragent, value);
        contragent = value;
        // The field and the holder are both set to the same value, keeping them consistent for
        // later reads.
        _persistence_contragent_vh.setValue(value);
    }

    public byte[] _persistence_get_thumbprintCertificate() {
        this._persistence_checkFetched("thumbprintCertificate");
        return this.thumbprintCertificate;
    }

    public void _persistence_set_thumbprintCertificate(byte[] value) {
        this._persistence_checkFetchedForSet("thumbprintCertificate");
        this._persistence_propertyChange("thumbprintCertificate", this.thumbprintCertificate, value);
        this.thumbprintCertificate = value;
    }

    public Date _persistence_get_validFrom() {
        this._persistence_checkFetched("validFrom");
        return this.validFrom;
    }

    public void _persistence_set_validFrom(Date value) {
        this._persistence_checkFetchedForSet("validFrom");
        this._persistence_propertyChange("validFrom", this.validFrom, value);
        this.validFrom = value;
    }

    public String _persistence_get_firstName() {
        this._persistence_checkFetched("firstName");
        return this.firstName;
    }

    public void _persistence_set_firstName(String value) {
        this._persistence_checkFetchedForSet("firstName");
        this._persistence_propertyChange("firstName", this.firstName, value);
        this.firstName = value;
    }

    /**
     * Java-transient, so it is lost on serialization, as are the session, the key and the cache
     * key below. The persistence layer must attach them again.
     */
    protected transient PropertyChangeListener _persistence_listener;
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }
    /**
     * Used by every setter. It does nothing while no listener is attached, so changes made before
     * the persistence layer attaches one are not reported.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        // Compares by reference, so two equal but distinct values, such as two Date objects for
        // the same day, still fire an event.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    protected transient Session _persistence_session;
    public Session _persistence_getSession() {
        return _persistence_session;
    }
    public void _persistence_setSession(Session session){
        _persistence_session = session;
    }

    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;

    /**
     * Hidden from JPA and JAXB, but not Java-transient, so unlike the listener it is kept when the
     * object is serialized.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    /**
     * Records whether the persistence layer should refresh the fetch group; it is only stored and
     * returned here.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;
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
     * A null fetch group means the entity was fully loaded, so every attribute counts as fetched.
     * Otherwise only the names in the group count.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Hands an unfetched attribute to EntityManagerImpl before a getter returns the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (! _persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Like `_persistence_checkFetched`, but uses the handler meant for writes, so setters on an
     * unfetched attribute take a separate path.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (! _persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
    /**
     * Relationship data and the REST link below are only stored and returned here; they are
     * Java-transient and are not serialized.
     */
    protected transient List _persistence_relationshipInfo;

    public List _persistence_getRelationships(){
        return this._persistence_relationshipInfo;
    }
    public void _persistence_setRelationships(List _persistence_relationshipInfo){
        this._persistence_relationshipInfo = _persistence_relationshipInfo;
    }

    /**
     * Holds the JPA-RS link metadata for this entity, set and read only through the two accessors
     * below.
     */
    protected transient Link _persistence_href;
    public Link _persistence_getHref(){
        return this._persistence_href;
    }

    public void _persistence_setHref(Link _persistence_href){
        this._persistence_href = _persistence_href;
    }
}
