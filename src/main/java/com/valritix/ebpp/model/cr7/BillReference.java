/*
 * Maps one row of the BILL_REFERENCES table, keyed by a string guid, that can link to an Act, a
 * Consignment and a Bill and carries a creation timestamp and an active flag. Each public getter
 * and setter hands off to a matching _persistence_ accessor. That accessor first checks that the
 * attribute belongs to the loaded fetch group, then reports any change to the attached
 * PropertyChangeListener, and only then writes the field. The three links are read and written
 * through per-link value holders, so each link field and its holder stay in step, and loading a
 * link happens inside its holder. The session, cache key, fetch group and listener live in extra
 * fields that the persistence layer sets, and cloning resets most of them.
 */
package com.valritix.ebpp.model.cr7;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * Each link cascades MERGE, REFRESH and PERSIST but not REMOVE, so removing a reference does not
 * remove the linked Act, Consignment or Bill rows.
 */
@Entity
@Table(name = "BILL_REFERENCES")
public class BillReference implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    /**
     * Primary key column. Writes to it still go through the fetch check and the change event like
     * any other field, and toString prints it.
     */
    @Id
    private  String guid;

    /**
     * Привязанный к счетам-ссылкам объект Акт
     */
    @ManyToOne(cascade = { CascadeType.MERGE, CascadeType.REFRESH, CascadeType.PERSIST }, fetch=FetchType.LAZY)
    @JoinColumn(name = "ACT_GUID")
    private  Act act;

    /**
     * Привязанный к счетам-ссылкам объект Накладная
     */
    @ManyToOne(cascade = { CascadeType.MERGE, CascadeType.REFRESH, CascadeType.PERSIST }, fetch=FetchType.LAZY)
    @JoinColumn(name = "CONS_GUID")
    private  Consignment consignment;

    /**
     * Привязанный к счетам-ссылкам объект Счёт
     */
    @ManyToOne(cascade = { CascadeType.MERGE, CascadeType.REFRESH, CascadeType.PERSIST }, fetch=FetchType.LAZY)
    @JoinColumn(name = "BILL_GUID")
    private  Bill bill;

    /**
     * Дата создания
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATION_DATE")
    private  Date creationDate;

    /**
     * Признак активной записи
     */
    @Column(name = "IS_ACTIVE")
    private  Integer isActive;

    static final long serialVersionUID = -8612487574704344388L;

    /**
     * No-argument constructor used by JPA to build instances when reading rows.
     */
    public BillReference() {
        super();
    }


    /**
     * Reads through the fetch-group check, so an isActive value missing from the fetch group is
     * first handled by EntityManagerImpl.
     */
    public java.lang.Integer getIsActive() {
        return _persistence_get_isActive();
    }


    /**
     * Fires a change event carrying the old value before storing the new one, so the listener sees
     * the edit.
     */
    public void setIsActive(java.lang.Integer isActive) {
        _persistence_set_isActive(isActive);
    }


    @Override
    public String toString() {
        // Goes through the getter rather than the field, so printing a partly fetched instance can
        // trigger handling of an unfetched guid.
        return "BillReference " + _persistence_get_guid();
    }



    /**
     * Returns whatever the bill value holder yields; since the link is LAZY, this call is where
     * the Bill may actually be loaded.
     */
    public com.valritix.ebpp.model.cr7.Bill getBill() {
        return _persistence_get_bill();
    }

    /**
     * Stores the Bill in both the field and its value holder, so reads by either path agree
     * afterwards.
     */
    public void setBill(com.valritix.ebpp.model.cr7.Bill bill) {
        _persistence_set_bill(bill);
    }

    public java.lang.String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(java.lang.String guid) {
        _persistence_set_guid(guid);
    }

    public com.valritix.ebpp.model.cr7.Act getAct() {
        return _persistence_get_act();
    }

    public void setAct(com.valritix.ebpp.model.cr7.Act act) {
        _persistence_set_act(act);
    }

    public com.valritix.ebpp.model.cr7.Consignment getConsignment() {
        return _persistence_get_consignment();
    }

    public void setConsignment(com.valritix.ebpp.model.cr7.Consignment consignment) {
        _persistence_set_consignment(consignment);
    }

    public java.util.Date getCreationDate() {
        return _persistence_get_creationDate();
    }

    public void setCreationDate(java.util.Date creationDate) {
        _persistence_set_creationDate(creationDate);
    }
    /**
     * Runs on a fresh shallow copy. It gives the copy its own clones of the three link holders, so
     * the copy's links do not share holder objects with the source. It then detaches the copy from
     * the listener, fetch group, session and primary key, and returns the same instance.
     */
    public Object _persistence_post_clone() {
        if (_persistence_bill_vh != null) {
            _persistence_bill_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_bill_vh.clone();
        }
        if (_persistence_consignment_vh != null) {
            _persistence_consignment_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_consignment_vh.clone();
        }
        if (_persistence_act_vh != null) {
            _persistence_act_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_act_vh.clone();
        }
_persistence_listener = null;
_persistence_fetchGroup = null;
_persistence_session = null;
_persistence_primaryKey = null;
        return this;
    }
    
    /**
     * Object.clone copies every field by reference. Any Throwable it raises is rethrown unchecked
     * through sneakyThrow instead of being declared.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Casting to the inferred type parameter lets a checked exception escape undeclared. The
     * RuntimeException return type is never produced and only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
    /**
     * Primary key object cached for the persistence layer, kept apart from guid.
     * _persistence_post_clone nulls it.
     */
    public Object _persistence_getId() { return _persistence_primaryKey; }
    public void _persistence_setId(Object id) {_persistence_primaryKey = id;}
    protected transient Object _persistence_primaryKey;

    /**
     * Identity-map entry that the persistence layer assigns to this instance.
     */
    public CacheKey _persistence_getCacheKey() { return _persistence_cacheKey; }
    public void _persistence_setCacheKey(CacheKey cacheKey) { _persistence_cacheKey = cacheKey; }
    protected transient CacheKey _persistence_cacheKey;

    /**
     * Factory hook for blank instances. The constructor below ignores the factory argument and
     * behaves like the no-argument one.
     */
    public Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject factory) { return new com.valritix.ebpp.model.cr7.BillReference(factory); }
    public BillReference(org.eclipse.persistence.internal.descriptors.PersistenceObject factory) {super();}

    /**
     * Raw field read for the persistence layer, with no fetch check, no event and no value holder,
     * so a link not yet copied from its holder reads as null. Names are compared with ==, so only
     * the same String instance as these literals matches, and any other name gives null.
     */
    public Object _persistence_get(java.lang.String attributeName) {
        if (attributeName == "isActive") { return isActive; }
        if (attributeName == "guid") { return guid; }
        if (attributeName == "creationDate") { return creationDate; }
        if (attributeName == "bill") { return bill; }
        if (attributeName == "consignment") { return consignment; }
        if (attributeName == "act") { return act; }
        return null;
    }
    /**
     * Raw counterpart of _persistence_get: it casts and writes the field with no event and no
     * holder update. A value of the wrong type throws ClassCastException, and an unknown name is
     * silently ignored.
     */
    public void _persistence_set(java.lang.String attributeName, Object value) {
        if (attributeName == "isActive") { isActive = (java.lang.Integer)value;return;}
        if (attributeName == "guid") { guid = (java.lang.String)value;return;}
        if (attributeName == "creationDate") { creationDate = (java.util.Date)value;return;}
        if (attributeName == "bill") { bill = (com.valritix.ebpp.model.cr7.Bill)value;return;}
        if (attributeName == "consignment") { consignment = (com.valritix.ebpp.model.cr7.Consignment)value;return;}
        if (attributeName == "act") { act = (com.valritix.ebpp.model.cr7.Act)value;return;}
        return;
    }

    public Integer _persistence_get_isActive() {
        this._persistence_checkFetched("isActive");
        return isActive;
    }
    /**
     * Order matters: the event must be built while the field still holds the old value.
     */
    public void _persistence_set_isActive(Integer isActive) {
        this._persistence_checkFetchedForSet("isActive");
        this._persistence_propertyChange("isActive", this.isActive, isActive);
        this.isActive = isActive;
    }

    public String _persistence_get_guid() {
        this._persistence_checkFetched("guid");
        return guid;
    }
    /**
     * Same check, event, write order as isActive, applied to the key column.
     */
    public void _persistence_set_guid(String guid) {
        this._persistence_checkFetchedForSet("guid");
        this._persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    public Date _persistence_get_creationDate() {
        this._persistence_checkFetched("creationDate");
        return creationDate;
    }
    /**
     * Same order for the creation timestamp; the event compares old and new Date objects by
     * identity.
     */
    public void _persistence_set_creationDate(Date creationDate) {
        this._persistence_checkFetchedForSet("creationDate");
        this._persistence_propertyChange("creationDate", this.creationDate, creationDate);
        this.creationDate = creationDate;
    }

    /**
     * Creates a plain ValueHolder from the current field only when none exists. It marks the
     * holder as newly made so that _persistence_get_bill_vh re-syncs it.
     */
    protected void _persistence_initialize_bill_vh() {
        if (_persistence_bill_vh == null) {
            _persistence_bill_vh = new  org.eclipse.persistence.indirection.ValueHolder(bill);
            _persistence_bill_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Before handing out the holder, reads the Bill through the getter when the holder is
     * coordinated or newly made. If that Bill is not the same object as the holder's value, it
     * runs the setter, so the event and holder update happen first.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_bill_vh() {
        _persistence_initialize_bill_vh();
        if (_persistence_bill_vh.isCoordinatedWithProperty() || _persistence_bill_vh.isNewlyWeavedValueHolder()) {
            Bill bill = _persistence_get_bill();
            if (bill != _persistence_bill_vh.getValue()) {
                _persistence_set_bill(bill);
            }
        }
        return _persistence_bill_vh;
    }
    /**
     * Installs a holder from the persistence layer. An instantiated holder's value is pushed into
     * the field through the setter, which fires an event only if the value differs. An
     * uninstantiated holder nulls the field, so the next getter reads through the holder. A null
     * referenceHolder throws NullPointerException.
     */
    public void _persistence_set_bill_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface referenceHolder) {
        _persistence_bill_vh = referenceHolder;
        if (referenceHolder.isInstantiated()) {
            Bill bill = _persistence_get_bill();
            Object value = referenceHolder.getValue();
            if (bill != value) {
                _persistence_set_bill((Bill)value);
            }
        } else {
            this.bill = null;
        }
    }
    /**
     * Not mapped to a column or to XML; holds the Bill link's loading state.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_bill_vh;
    /**
     * The holder is the source of truth, and the field is overwritten from it on every read.
     * Example: after installing an uninstantiated holder, bill is null, and this call fills it
     * from getValue.
     */
    public Bill _persistence_get_bill() {
        this._persistence_checkFetched("bill");
        _persistence_initialize_bill_vh();
        bill = (com.valritix.ebpp.model.cr7.Bill)_persistence_bill_vh.getValue();
        return bill;
    }
    /**
     * Refreshes the field from the holder first, so the event carries the real previous Bill
     * rather than a stale or null field, then writes the field and the holder together.
     */
    public void _persistence_set_bill(Bill bill) {
        this._persistence_checkFetchedForSet("bill");
        _persistence_initialize_bill_vh();
        this.bill = (Bill)_persistence_bill_vh.getValue();
        this._persistence_propertyChange("bill", this.bill, bill);
        this.bill = bill;
        _persistence_bill_vh.setValue(bill);
    }

    /**
     * Same lazy holder creation as for bill, seeded from the consignment field.
     */
    protected void _persistence_initialize_consignment_vh() {
        if (_persistence_consignment_vh == null) {
            _persistence_consignment_vh = new  org.eclipse.persistence.indirection.ValueHolder(consignment);
            _persistence_consignment_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same sync-then-return logic as _persistence_get_bill_vh, for the consignment link.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_consignment_vh() {
        _persistence_initialize_consignment_vh();
        if (_persistence_consignment_vh.isCoordinatedWithProperty() || _persistence_consignment_vh.isNewlyWeavedValueHolder()) {
            Consignment consignment = _persistence_get_consignment();
            if (consignment != _persistence_consignment_vh.getValue()) {
                _persistence_set_consignment(consignment);
            }
        }
        return _persistence_consignment_vh;
    }
    /**
     * Installs a consignment holder; an uninstantiated one clears the field until the next read.
     */
    public void _persistence_set_consignment_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface referenceHolder) {
        _persistence_consignment_vh = referenceHolder;
        if (referenceHolder.isInstantiated()) {
            Consignment consignment = _persistence_get_consignment();
            Object value = referenceHolder.getValue();
            if (consignment != value) {
                _persistence_set_consignment((Consignment)value);
            }
        } else {
            this.consignment = null;
        }
    }
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_consignment_vh;
    /**
     * Overwrites the consignment field with the holder's value on each read.
     */
    public Consignment _persistence_get_consignment() {
        this._persistence_checkFetched("consignment");
        _persistence_initialize_consignment_vh();
        consignment = (com.valritix.ebpp.model.cr7.Consignment)_persistence_consignment_vh.getValue();
        return consignment;
    }
    /**
     * Reads the old value from the holder before firing, so the event's old value is current.
     */
    public void _persistence_set_consignment(Consignment consignment) {
        this._persistence_checkFetchedForSet("consignment");
        _persistence_initialize_consignment_vh();
        this.consignment = (Consignment)_persistence_consignment_vh.getValue();
        this._persistence_propertyChange("consignment", this.consignment, consignment);
        this.consignment = consignment;
        _persistence_consignment_vh.setValue(consignment);
    }

    /**
     * Same lazy holder creation, seeded from the act field.
     */
    protected void _persistence_initialize_act_vh() {
        if (_persistence_act_vh == null) {
            _persistence_act_vh = new  org.eclipse.persistence.indirection.ValueHolder(act);
            _persistence_act_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same sync-then-return logic, for the act link.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_act_vh() {
        _persistence_initialize_act_vh();
        if (_persistence_act_vh.isCoordinatedWithProperty() || _persistence_act_vh.isNewlyWeavedValueHolder()) {
            Act act = _persistence_get_act();
            if (act != _persistence_act_vh.getValue()) {
                _persistence_set_act(act);
            }
        }
        return _persistence_act_vh;
    }
    /**
     * Installs an act holder; an uninstantiated one clears the field until the next read.
     */
    public void _persistence_set_act_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface referenceHolder) {
        _persistence_act_vh = referenceHolder;
        if (referenceHolder.isInstantiated()) {
            Act act = _persistence_get_act();
            Object value = referenceHolder.getValue();
            if (act != value) {
                _persistence_set_act((Act)value);
            }
        } else {
            this.act = null;
        }
    }
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_act_vh;
    /**
     * Overwrites the act field with the holder's value on each read.
     */
    public Act _persistence_get_act() {
        this._persistence_checkFetched("act");
        _persistence_initialize_act_vh();
        act = (com.valritix.ebpp.model.cr7.Act)_persistence_act_vh.getValue();
        return act;
    }
    /**
     * Refreshes the old act from the holder, fires the event, then writes both field and holder.
     */
    public void _persistence_set_act(Act act) {
        this._persistence_checkFetchedForSet("act");
        _persistence_initialize_act_vh();
        this.act = (Act)_persistence_act_vh.getValue();
        this._persistence_propertyChange("act", this.act, act);
        this.act = act;
        _persistence_act_vh.setValue(act);
    }

    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() { return _persistence_listener; }
    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) { this._persistence_listener = listener; }
    /**
     * Fires only when a listener is attached and the old and new values differ by identity, not
     * equals. Setting the same object does nothing, while two distinct but equal Date objects
     * still produce an event.
     */
    public void _persistence_propertyChange(java.lang.String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }
    protected transient java.beans.PropertyChangeListener _persistence_listener;

    /**
     * Session set by the persistence layer; _persistence_post_clone clears it on copies.
     */
    public Session _persistence_getSession() { return _persistence_session; }
    public void _persistence_setSession(Session session) { this._persistence_session = session; }
    protected transient Session _persistence_session;

    public FetchGroup _persistence_getFetchGroup() { return _persistence_fetchGroup; }
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) { this._persistence_fetchGroup = fetchGroup; }
    /**
     * The refresh flag is only stored and returned here; nothing in this class reads it.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {return _persistence_shouldRefreshFetchGroup;}
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;}
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    /**
     * Null means the whole entity counts as loaded; otherwise only the attributes listed in the
     * group do.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    /**
     * Empty, so a reset request leaves the fetch group as it is.
     */
    public void _persistence_resetFetchGroup() {}

    /**
     * Example: with a fetch group holding only guid, checking act returns false, and the act
     * getter and setter defer to EntityManagerImpl.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return (_persistence_fetchGroup == null) || (_persistence_fetchGroup.containsAttributeInternal(attribute));
    }

    /**
     * Read path for unfetched attributes; after EntityManagerImpl returns, the caller reads the
     * field as usual.
     */
    public void _persistence_checkFetched(java.lang.String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }
    }

    /**
     * Write path for unfetched attributes, called before the change event and the field write.
     */
    public void _persistence_checkFetchedForSet(java.lang.String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
        }
    }

    /**
     * Relationship data and href are kept for the REST interface; this class only stores and
     * returns them.
     */
    protected transient List _persistence_relationshipInfo;

    @Override
    public List _persistence_getRelationships() { return _persistence_relationshipInfo; }

    @Override
    public void _persistence_setRelationships(List relationshipInfo) { _persistence_relationshipInfo = relationshipInfo; }

    protected transient Link _persistence_href;

    @Override
    public Link _persistence_getHref() { return _persistence_href; }

    @Override
    public void _persistence_setHref(Link href) { _persistence_href = href; }
}
