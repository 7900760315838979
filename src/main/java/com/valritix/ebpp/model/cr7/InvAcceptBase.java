/*
 * Holds the persisted fields shared by invoice-accept entities, with plain getters and setters,
 * plus _persistence_ methods that read, write and track those fields by attribute name.
 * _persistence_get and _persistence_set each map one attribute name to one field, and
 * _persistence_propertyChange passes changes to a registered listener. The fetch checks hand any
 * attribute outside the current fetch group to EclipseLink's EntityManagerImpl. The four
 * _persistence_ fields hold the tracking state, which a shallow clone copies and
 * _persistence_post_clone then clears on the copy.
 */
package com.valritix.ebpp.model.cr7;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * These fields map into the table of each entity that extends this class. It has no table of its
 * own and cannot be queried by itself.
 */
@MappedSuperclass
public class InvAcceptBase implements Cloneable {

    @Lob
    @Column(name = "ACCEPT_DATA")
    private byte[] acceptData;

    /**
     * Only the calendar date is stored here, while registerDate keeps the full timestamp.
     */
    @Temporal(javax.persistence.TemporalType.DATE)
    @Column(name = "ACCEPT_DATE")
    private Date acceptDate;

    /**
     * This is a primitive int, so a new instance holds 0 until it is set.
     */
    @Column(name = "DELIEVERY_STATUS")
    private int delieveryStatus;

    @Column(name = "RECIPIENT_ID")
    private String recipientId;
  
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @Column(name = "REGISTER_DATE")
    private Date registerDate;

    @Column(name = "SENDER_ID")
    private String senderId;

    @Lob
    private byte[] signature;

    private boolean status;

    /**
     * Returns the stored array itself, so a caller's changes alter the entity's data.
     */
    public byte[] getAcceptData() {
        return acceptData;
    }

    public void setAcceptData(final byte[] acceptData) {
        this.acceptData = acceptData;
    }

    public Date getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(final Date acceptDate) {
        this.acceptDate = acceptDate;
    }

    public int getDelieveryStatus() {
        return delieveryStatus;
    }

    public void setDelieveryStatus(final int delieveryStatus) {
        this.delieveryStatus = delieveryStatus;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(final String recipientId) {
        this.recipientId = recipientId;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(final Date registerDate) {
        this.registerDate = registerDate;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(final String senderId) {
        this.senderId = senderId;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(final byte[] signature) {
        this.signature = signature;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(final boolean status) {
        this.status = status;
    }

    // Woven root members, as in PersistenceEntity; InvoicesAccept calls them through super.
    protected transient Object _persistence_primaryKey;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient @XmlTransient    protected FetchGroup _persistence_fetchGroup;
    protected transient Session _persistence_session;

    /**
     * Resets every tracking field so a copy is not tied to the original's listener, session, fetch
     * group or key. It returns the same instance so it can be chained after
     * _persistence_shallow_clone.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares its byte arrays and Date objects
     * with the original. The class implements Cloneable, so the catch is only there to satisfy the
     * checked exception.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An unknown name returns null, and the primitive fields come back boxed: delieveryStatus as
     * an Integer and status as a Boolean.
     */
    public Object _persistence_get(String attribute) {
        if (attribute == "acceptData") {
            return this.acceptData;
        }
        if (attribute == "acceptDate") {
            return this.acceptDate;
        }
        if (attribute == "delieveryStatus") {
            return this.delieveryStatus;
        }
        if (attribute == "recipientId") {
            return this.recipientId;
        }
        if (attribute == "registerDate") {
            return this.registerDate;
        }
        if (attribute == "senderId") {
            return this.senderId;
        }
        if (attribute == "signature") {
            return this.signature;
        }
        if (attribute == "status") {
            return this.status;
        }
        return null;
    }

    /**
     * delieveryStatus needs an Integer and status a Boolean, so a null value for either throws
     * NullPointerException on unboxing. A name that matches no branch is ignored.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "acceptData") {
            this.acceptData = (byte[]) value;
        } else if (attribute == "acceptDate") {
            this.acceptDate = (Date) value;
        } else if (attribute == "delieveryStatus") {
            this.delieveryStatus = ((Integer) value).intValue();
        } else if (attribute == "recipientId") {
            this.recipientId = (String) value;
        } else if (attribute == "registerDate") {
            this.registerDate = (Date) value;
        } else if (attribute == "senderId") {
            this.senderId = (String) value;
        } else if (attribute == "signature") {
            this.signature = (byte[]) value;
        } else if (attribute == "status") {
            this.status = ((Boolean) value).booleanValue();
        }
    }

    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        // Values are compared by identity, so the same reference sends no event, while two
        // distinct but equal objects still send one.
        if ((_persistence_listener != null) && (oldValue != newValue)) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }
    }

    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group counts as every attribute being loaded.
        return ((_persistence_fetchGroup == null) || (_persistence_fetchGroup.containsAttributeInternal(attribute)));
    }

    public void _persistence_checkFetched(String attribute) {
        // The cast needs the runtime object to implement FetchGroupTracker, which this class does
        // not declare itself.
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute((FetchGroupTracker) this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        // Same check as _persistence_checkFetched, but for writes, so an unloaded attribute is
        // handed to the set variant before it is changed.
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet((FetchGroupTracker) this, attribute);
        }
    }
}
