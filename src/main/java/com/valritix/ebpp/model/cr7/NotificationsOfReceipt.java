/*
 * Maps one row of NOTIFICATIONS_OF_RECEIPT to a JPA entity holding a notification's identifiers,
 * delivery status, registration timestamp, file name, raw bytes and optional links to four
 * invoice-related entities. Every public getter and setter delegates to a matching
 * _persistence_get_ or _persistence_set_ method, which first checks the attribute against the
 * current fetch group and, for setters, reports old and new values to the installed
 * PropertyChangeListener before assigning. The four many-to-one links are lazy: each keeps its
 * value in a value holder that is treated as the source of truth, and the plain field is refreshed
 * from it on every read and written together with it on every write. The remaining _persistence_
 * methods implement EclipseLink's interfaces so the persistence runtime can store per-instance
 * state (primary key, cache key, session, fetch group, REST links) and copy an instance by calling
 * _persistence_shallow_clone and then _persistence_post_clone on the copy.
 */
package com.valritix.ebpp.model.cr7;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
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
 * Уведомление о получении. Таблица NOTIFICATIONS_OF_RECEIPT.
 */
@Entity
@Table(name = "NOTIFICATIONS_OF_RECEIPT")
public class NotificationsOfReceipt implements Serializable, Cloneable, PersistenceWeaved,
        org.eclipse.persistence.internal.descriptors.PersistenceEntity, PersistenceObject, FetchGroupTracker,
        PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking,
        PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    /**
     * A primitive int, so the entity never holds null here and a new instance starts at 0; the
     * reflective _persistence_get and _persistence_set box and unbox it through Integer.
     */
    @Column(name = "DELIVERY_STATUS")
    private int deliveryStatus;

    @Column(name = "FILE_NAME")
    private String fileName;

    @Column(name = "NOTIFICATION_ID")
    private String notificationId;

    @Column(name = "NOTIFICATION_TYPE")
    private String notificationType;

    @Column(name = "RECIPIENT_ID")
    private String recipientId;

    /**
     * TIMESTAMP keeps the time of day as well as the date; the Date object passed to the setter is
     * stored as is, so later changes to it by the caller alter the entity without a change event.
     */
    @Column(name = "REGISTRATION_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date registrationDate;

    @Column(name = "SENDER_ID")
    private String senderId;

    @Lob
    private byte[] src;

    /**
     * Each of the four links uses its own join column and is fetched lazily; the field only caches
     * what the matching value holder yields, so code should read it through the getter rather than
     * the field.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CORR_INV_ACCEPT_GUID")
    private CorrInvoicesAccept corrInvoicesAccept;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CORR_INV_GUID")
    private CorrInvoice corrInvoice;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ACC_INV_GUID")
    private InvoicesAccept invoicesAccept;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INV_GUID")
    private EpdInvoice epdInvoice;

    /**
     * Marked with the transient keyword, so a Java-deserialized copy starts with no primary key
     * object and no cache key.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_corrInvoicesAccept_vh;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_epdInvoice_vh;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_corrInvoice_vh;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_invoicesAccept_vh;
    /**
     * When null, _persistence_propertyChange fires nothing, so setters change fields with no
     * change tracking at all.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * A null fetch group means every attribute counts as fetched; see
     * _persistence_isAttributeFetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    /**
     * notificationType is held as a plain String, and nothing in this class converts it to or from
     * these constants.
     */
    public enum NoticeType {
        DP_IZVPOL,
        DP_PDOTPR,
        DP_PDPOL,
        DP_UVUTOCH,
        ON_SFAKT,
        ON_KORSFAKT
    }

    /**
     * Public accessors never touch fields directly, so every read or write passes through the
     * fetch-group check and, for the four links, through their value holders.
     */
    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    public int getDeliveryStatus() {
        return _persistence_get_deliveryStatus();
    }

    public void setDeliveryStatus(int deliveryStatus) {
        _persistence_set_deliveryStatus(deliveryStatus);
    }

    public String getNotificationId() {
        return _persistence_get_notificationId();
    }

    public void setNotificationId(String notificationId) {
        _persistence_set_notificationId(notificationId);
    }

    public String getNotificationType() {
        return _persistence_get_notificationType();
    }

    public void setNotificationType(String notificationType) {
        _persistence_set_notificationType(notificationType);
    }

    public String getRecipientId() {
        return _persistence_get_recipientId();
    }

    public void setRecipientId(String recipientId) {
        _persistence_set_recipientId(recipientId);
    }

    public String getSenderId() {
        return _persistence_get_senderId();
    }

    public Date getRegistrationDate() {
        return _persistence_get_registrationDate();
    }

    public void setRegistrationDate(Date registrationDate) {
        _persistence_set_registrationDate(registrationDate);
    }

    public void setSenderId(String senderId) {
        _persistence_set_senderId(senderId);
    }

    /**
     * Returns the stored array itself, so edits made to it by a caller change the entity without
     * any change event.
     */
    public byte[] getSrc() {
        return _persistence_get_src();
    }

    /**
     * Passing the same array instance that is already stored fires no event, because the change
     * check compares references, not contents.
     */
    public void setSrc(byte[] src) {
        _persistence_set_src(src);
    }

    /**
     * Returns the value holder's current value and overwrites the cached field with it, so it
     * reflects the holder even if the field was cleared.
     */
    public CorrInvoicesAccept getCorrInvoicesAccept() {
        return _persistence_get_corrInvoicesAccept();
    }

    public void setCorrInvoicesAccept(CorrInvoicesAccept corrInvoicesAccept) {
        _persistence_set_corrInvoicesAccept(corrInvoicesAccept);
    }

    public CorrInvoice getCorrInvoice() {
        return _persistence_get_corrInvoice();
    }

    public void setCorrInvoice(CorrInvoice corrInvoice) {
        _persistence_set_corrInvoice(corrInvoice);
    }

    public InvoicesAccept getInvoicesAccept() {
        return _persistence_get_invoicesAccept();
    }

    public void setInvoicesAccept(InvoicesAccept invoicesAccept) {
        _persistence_set_invoicesAccept(invoicesAccept);
    }

    public EpdInvoice getEpdInvoice() {
        return _persistence_get_epdInvoice();
    }

    public void setEpdInvoice(EpdInvoice epdInvoice) {
        _persistence_set_epdInvoice(epdInvoice);
    }

    public String getFileName() {
        return _persistence_get_fileName();
    }

    public void setFileName(String fileName) {
        _persistence_set_fileName(fileName);
    }

    /**
     * Rewrites the fields of the receiver and returns it, so it must be called on the copy
     * returned by _persistence_shallow_clone; called on the source it would strip the source's
     * listener, session and key. Each non-null holder is cloned so that setting a link on the copy
     * does not change the source's holder. Clearing listener, fetch group, session and primary key
     * leaves the copy untracked, with every attribute treated as fetched; the cache key, href and
     * the linked objects themselves stay shared.
     */
    public Object _persistence_post_clone() {
        if (_persistence_corrInvoicesAccept_vh != null) {
            _persistence_corrInvoicesAccept_vh = (WeavedAttributeValueHolderInterface) _persistence_corrInvoicesAccept_vh.clone();
        }
        if (_persistence_epdInvoice_vh != null) {
            _persistence_epdInvoice_vh = (WeavedAttributeValueHolderInterface) _persistence_epdInvoice_vh.clone();
        }
        if (_persistence_corrInvoice_vh != null) {
            _persistence_corrInvoice_vh = (WeavedAttributeValueHolderInterface) _persistence_corrInvoice_vh.clone();
        }
        if (_persistence_invoicesAccept_vh != null) {
            _persistence_invoicesAccept_vh = (WeavedAttributeValueHolderInterface) _persistence_invoicesAccept_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Object.clone copies every field one to one, so the copy shares the byte array, the Date, the
     * linked entities and, until post-clone, the value holders with the source.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // The class implements Cloneable, so Object.clone does not raise
            // CloneNotSupportedException here; sneakyThrow always throws, so this throw never
            // completes and only lets the catch block end without a return.
            throw sneakyThrow(e);
        }
    }

    /**
     * The key object set through _persistence_setId, kept apart from guid: changing guid does not
     * update it, and _persistence_post_clone resets it to null.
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
     * The argument is ignored; the new instance has default field values, deliveryStatus 0 and no
     * value holders until one is first needed.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new NotificationsOfReceipt();
    }

    // Attribute names are compared by identity against interned literals.
    public Object _persistence_get(String attribute) {
        // Reads raw fields with no fetch-group check and no value-holder refresh, so a link can
        // come back null even when its holder has a value, for example right after
        // _persistence_set_epdInvoice_vh installs an uninstantiated holder.
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "corrInvoicesAccept") {
            return corrInvoicesAccept;
        }
        if (attribute == "notificationId") {
            return notificationId;
        }
        if (attribute == "registrationDate") {
            return registrationDate;
        }
        if (attribute == "recipientId") {
            return recipientId;
        }
        if (attribute == "epdInvoice") {
            return epdInvoice;
        }
        if (attribute == "notificationType") {
            return notificationType;
        }
        if (attribute == "fileName") {
            return fileName;
        }
        if (attribute == "corrInvoice") {
            return corrInvoice;
        }
        if (attribute == "senderId") {
            return senderId;
        }
        if (attribute == "src") {
            return src;
        }
        if (attribute == "invoicesAccept") {
            return invoicesAccept;
        }
        // deliveryStatus is autoboxed; an unknown name returns null, which looks the same as a
        // field that is null.
        if (attribute == "deliveryStatus") {
            return deliveryStatus;
        }
        return null;
    }

    public void _persistence_set(String attribute, Object value) {
        // Writes raw fields with no fetch check, no change event and no holder update; setting
        // "corrInvoice" to X while its holder holds Y means the next getCorrInvoice reads Y from
        // the holder and overwrites the field. Unknown names are ignored, and a value of the wrong
        // type throws ClassCastException.
        if (attribute == "guid") {
            guid = (String) value;
            return;
        }
        if (attribute == "corrInvoicesAccept") {
            corrInvoicesAccept = (CorrInvoicesAccept) value;
            return;
        }
        if (attribute == "notificationId") {
            notificationId = (String) value;
            return;
        }
        if (attribute == "registrationDate") {
            registrationDate = (Date) value;
            return;
        }
        if (attribute == "recipientId") {
            recipientId = (String) value;
            return;
        }
        if (attribute == "epdInvoice") {
            epdInvoice = (EpdInvoice) value;
            return;
        }
        if (attribute == "notificationType") {
            notificationType = (String) value;
            return;
        }
        if (attribute == "fileName") {
            fileName = (String) value;
            return;
        }
        if (attribute == "corrInvoice") {
            corrInvoice = (CorrInvoice) value;
            return;
        }
        if (attribute == "senderId") {
            senderId = (String) value;
            return;
        }
        if (attribute == "src") {
            src = (byte[]) value;
            return;
        }
        if (attribute == "invoicesAccept") {
            invoicesAccept = (InvoicesAccept) value;
            return;
        }
        if (attribute == "deliveryStatus") {
            // Unboxing means a null value throws NullPointerException and a value that is not an
            // Integer throws ClassCastException.
            deliveryStatus = (Integer) value;
            return;
        }
    }

    public String _persistence_get_guid() {
        _persistence_checkFetched("guid");
        return guid;
    }

    public void _persistence_set_guid(String guid) {
        // The fetch check runs before the field is read for the event, and the event fires before
        // the assignment, so the listener receives the real previous value; the assignment happens
        // whether or not a listener exists.
        _persistence_checkFetchedForSet("guid");
        _persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    protected void _persistence_initialize_corrInvoicesAccept_vh() {
        // Created only when missing, wrapping the current field value, so an existing holder is
        // never replaced; the newly-weaved flag marks a holder made here rather than one installed
        // through the _vh setter.
        if (_persistence_corrInvoicesAccept_vh == null) {
            _persistence_corrInvoicesAccept_vh = new ValueHolder(corrInvoicesAccept);
            _persistence_corrInvoicesAccept_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_corrInvoicesAccept_vh() {
        _persistence_initialize_corrInvoicesAccept_vh();
        // For a coordinated or newly created holder, the getter copies the holder value into the
        // field, and the setter runs only if that value differs by reference from a second read of
        // the holder, which writes it back and fires an event.
        if (_persistence_corrInvoicesAccept_vh.isCoordinatedWithProperty()
                || _persistence_corrInvoicesAccept_vh.isNewlyWeavedValueHolder()) {
            CorrInvoicesAccept accept = _persistence_get_corrInvoicesAccept();
            if (accept != _persistence_corrInvoicesAccept_vh.getValue()) {
                _persistence_set_corrInvoicesAccept(accept);
            }
        }
        return _persistence_corrInvoicesAccept_vh;
    }

    /**
     * The holder is dereferenced on the next line, so a null argument throws NullPointerException
     * after it has already been stored.
     */
    public void _persistence_set_corrInvoicesAccept_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_corrInvoicesAccept_vh = valueHolder;
        // Because the new holder is installed first, the getter already refreshes the field from
        // it, so the setter below runs only when two reads of the holder yield different objects.
        if (valueHolder.isInstantiated()) {
            CorrInvoicesAccept accept = _persistence_get_corrInvoicesAccept();
            Object value = valueHolder.getValue();
            if (accept != value) {
                _persistence_set_corrInvoicesAccept((CorrInvoicesAccept) value);
            }
        } else {
            // For an uninstantiated holder the field is cleared so it no longer shows the previous
            // holder's object; the next getter reads through the new holder instead.
            corrInvoicesAccept = null;
        }
    }

    public CorrInvoicesAccept _persistence_get_corrInvoicesAccept() {
        _persistence_checkFetched("corrInvoicesAccept");
        _persistence_initialize_corrInvoicesAccept_vh();
        // The field is overwritten from the holder on every read, so whatever the holder returns
        // wins over any direct assignment to the field.
        corrInvoicesAccept = (CorrInvoicesAccept) _persistence_corrInvoicesAccept_vh.getValue();
        return corrInvoicesAccept;
    }

    public void _persistence_set_corrInvoicesAccept(CorrInvoicesAccept corrInvoicesAccept) {
        _persistence_checkFetchedForSet("corrInvoicesAccept");
        _persistence_initialize_corrInvoicesAccept_vh();
        // The field is refreshed from the holder before the event so the old value reported is the
        // holder's current value, not a stale or cleared field; field and holder are then set
        // together to keep them coordinated.
        this.corrInvoicesAccept = (CorrInvoicesAccept) _persistence_corrInvoicesAccept_vh.getValue();
        _persistence_propertyChange("corrInvoicesAccept", this.corrInvoicesAccept, corrInvoicesAccept);
        this.corrInvoicesAccept = corrInvoicesAccept;
        _persistence_corrInvoicesAccept_vh.setValue(corrInvoicesAccept);
    }

    public String _persistence_get_notificationId() {
        _persistence_checkFetched("notificationId");
        return notificationId;
    }

    public void _persistence_set_notificationId(String notificationId) {
        _persistence_checkFetchedForSet("notificationId");
        _persistence_propertyChange("notificationId", this.notificationId, notificationId);
        this.notificationId = notificationId;
    }

    public Date _persistence_get_registrationDate() {
        _persistence_checkFetched("registrationDate");
        return registrationDate;
    }

    public void _persistence_set_registrationDate(Date registrationDate) {
        _persistence_checkFetchedForSet("registrationDate");
        _persistence_propertyChange("registrationDate", this.registrationDate, registrationDate);
        this.registrationDate = registrationDate;
    }

    public String _persistence_get_recipientId() {
        _persistence_checkFetched("recipientId");
        return recipientId;
    }

    public void _persistence_set_recipientId(String recipientId) {
        _persistence_checkFetchedForSet("recipientId");
        _persistence_propertyChange("recipientId", this.recipientId, recipientId);
        this.recipientId = recipientId;
    }

    protected void _persistence_initialize_epdInvoice_vh() {
        if (_persistence_epdInvoice_vh == null) {
            _persistence_epdInvoice_vh = new ValueHolder(epdInvoice);
            _persistence_epdInvoice_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same coordination as the corrInvoicesAccept holder: ensure the holder exists, then resync
     * the field through getter and setter when the holder is coordinated or newly created.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_epdInvoice_vh() {
        _persistence_initialize_epdInvoice_vh();
        if (_persistence_epdInvoice_vh.isCoordinatedWithProperty()
                || _persistence_epdInvoice_vh.isNewlyWeavedValueHolder()) {
            EpdInvoice invoice = _persistence_get_epdInvoice();
            if (invoice != _persistence_epdInvoice_vh.getValue()) {
                _persistence_set_epdInvoice(invoice);
            }
        }
        return _persistence_epdInvoice_vh;
    }

    public void _persistence_set_epdInvoice_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_epdInvoice_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            EpdInvoice invoice = _persistence_get_epdInvoice();
            Object value = valueHolder.getValue();
            if (invoice != value) {
                _persistence_set_epdInvoice((EpdInvoice) value);
            }
        } else {
            // Clears the cached invoice so a later read goes through the newly installed,
            // uninstantiated holder.
            epdInvoice = null;
        }
    }

    public EpdInvoice _persistence_get_epdInvoice() {
        _persistence_checkFetched("epdInvoice");
        _persistence_initialize_epdInvoice_vh();
        epdInvoice = (EpdInvoice) _persistence_epdInvoice_vh.getValue();
        return epdInvoice;
    }

    public void _persistence_set_epdInvoice(EpdInvoice epdInvoice) {
        _persistence_checkFetchedForSet("epdInvoice");
        _persistence_initialize_epdInvoice_vh();
        // Old value for the event comes from the holder; then field and holder both take the new
        // invoice, even when it is null.
        this.epdInvoice = (EpdInvoice) _persistence_epdInvoice_vh.getValue();
        _persistence_propertyChange("epdInvoice", this.epdInvoice, epdInvoice);
        this.epdInvoice = epdInvoice;
        _persistence_epdInvoice_vh.setValue(epdInvoice);
    }

    public String _persistence_get_notificationType() {
        _persistence_checkFetched("notificationType");
        return notificationType;
    }

    public void _persistence_set_notificationType(String notificationType) {
        _persistence_checkFetchedForSet("notificationType");
        _persistence_propertyChange("notificationType", this.notificationType, notificationType);
        this.notificationType = notificationType;
    }

    public String _persistence_get_fileName() {
        _persistence_checkFetched("fileName");
        return fileName;
    }

    public void _persistence_set_fileName(String fileName) {
        _persistence_checkFetchedForSet("fileName");
        _persistence_propertyChange("fileName", this.fileName, fileName);
        this.fileName = fileName;
    }

    protected void _persistence_initialize_corrInvoice_vh() {
        if (_persistence_corrInvoice_vh == null) {
            _persistence_corrInvoice_vh = new ValueHolder(corrInvoice);
            _persistence_corrInvoice_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Ensures a holder exists, then for a coordinated or new holder compares the getter's result
     * with the holder's value by reference before writing back.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_corrInvoice_vh() {
        _persistence_initialize_corrInvoice_vh();
        if (_persistence_corrInvoice_vh.isCoordinatedWithProperty()
                || _persistence_corrInvoice_vh.isNewlyWeavedValueHolder()) {
            CorrInvoice invoice = _persistence_get_corrInvoice();
            if (invoice != _persistence_corrInvoice_vh.getValue()) {
                _persistence_set_corrInvoice(invoice);
            }
        }
        return _persistence_corrInvoice_vh;
    }

    public void _persistence_set_corrInvoice_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_corrInvoice_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            CorrInvoice invoice = _persistence_get_corrInvoice();
            Object value = valueHolder.getValue();
            if (invoice != value) {
                _persistence_set_corrInvoice((CorrInvoice) value);
            }
        } else {
            // Dropping the field here keeps _persistence_get from returning the previous holder's
            // invoice.
            corrInvoice = null;
        }
    }

    public CorrInvoice _persistence_get_corrInvoice() {
        _persistence_checkFetched("corrInvoice");
        _persistence_initialize_corrInvoice_vh();
        corrInvoice = (CorrInvoice) _persistence_corrInvoice_vh.getValue();
        return corrInvoice;
    }

    public void _persistence_set_corrInvoice(CorrInvoice corrInvoice) {
        _persistence_checkFetchedForSet("corrInvoice");
        _persistence_initialize_corrInvoice_vh();
        this.corrInvoice = (CorrInvoice) _persistence_corrInvoice_vh.getValue();
        // The listener sees the holder's previous value even if the field had been set to null by
        // _persistence_set_corrInvoice_vh.
        _persistence_propertyChange("corrInvoice", this.corrInvoice, corrInvoice);
        this.corrInvoice = corrInvoice;
        _persistence_corrInvoice_vh.setValue(corrInvoice);
    }

    public String _persistence_get_senderId() {
        _persistence_checkFetched("senderId");
        return senderId;
    }

    public void _persistence_set_senderId(String senderId) {
        _persistence_checkFetchedForSet("senderId");
        _persistence_propertyChange("senderId", this.senderId, senderId);
        this.senderId = senderId;
    }

    public byte[] _persistence_get_src() {
        _persistence_checkFetched("src");
        return src;
    }

    public void _persistence_set_src(byte[] src) {
        _persistence_checkFetchedForSet("src");
        // Old and new arrays are compared by reference in _persistence_propertyChange, so
        // replacing an array with an equal copy still fires an event.
        _persistence_propertyChange("src", this.src, src);
        this.src = src;
    }

    protected void _persistence_initialize_invoicesAccept_vh() {
        if (_persistence_invoicesAccept_vh == null) {
            _persistence_invoicesAccept_vh = new ValueHolder(invoicesAccept);
            _persistence_invoicesAccept_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Ensures a holder exists; for a coordinated or new holder the getter's result is compared
     * with the holder value and written back through the setter if they differ.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_invoicesAccept_vh() {
        _persistence_initialize_invoicesAccept_vh();
        if (_persistence_invoicesAccept_vh.isCoordinatedWithProperty()
                || _persistence_invoicesAccept_vh.isNewlyWeavedValueHolder()) {
            InvoicesAccept accept = _persistence_get_invoicesAccept();
            if (accept != _persistence_invoicesAccept_vh.getValue()) {
                _persistence_set_invoicesAccept(accept);
            }
        }
        return _persistence_invoicesAccept_vh;
    }

    public void _persistence_set_invoicesAccept_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_invoicesAccept_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            InvoicesAccept accept = _persistence_get_invoicesAccept();
            Object value = valueHolder.getValue();
            if (accept != value) {
                _persistence_set_invoicesAccept((InvoicesAccept) value);
            }
        } else {
            // The field is nulled so the uninstantiated holder becomes the only source for the
            // next read.
            invoicesAccept = null;
        }
    }

    public InvoicesAccept _persistence_get_invoicesAccept() {
        _persistence_checkFetched("invoicesAccept");
        _persistence_initialize_invoicesAccept_vh();
        invoicesAccept = (InvoicesAccept) _persistence_invoicesAccept_vh.getValue();
        return invoicesAccept;
    }

    public void _persistence_set_invoicesAccept(InvoicesAccept invoicesAccept) {
        _persistence_checkFetchedForSet("invoicesAccept");
        _persistence_initialize_invoicesAccept_vh();
        this.invoicesAccept = (InvoicesAccept) _persistence_invoicesAccept_vh.getValue();
        _persistence_propertyChange("invoicesAccept", this.invoicesAccept, invoicesAccept);
        this.invoicesAccept = invoicesAccept;
        // Writing the holder last keeps it equal to the field, which the next getter relies on
        // when it copies the holder value back.
        _persistence_invoicesAccept_vh.setValue(invoicesAccept);
    }

    public int _persistence_get_deliveryStatus() {
        _persistence_checkFetched("deliveryStatus");
        return deliveryStatus;
    }

    public void _persistence_set_deliveryStatus(int deliveryStatus) {
        _persistence_checkFetchedForSet("deliveryStatus");
        // Each new Integer is a distinct object, so the reference check in
        // _persistence_propertyChange always sees a change: setting 3 over 3 still fires a 3 to 3
        // event whenever a listener is installed.
        _persistence_propertyChange("deliveryStatus", new Integer(this.deliveryStatus), new Integer(deliveryStatus));
        this.deliveryStatus = deliveryStatus;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        // Compares by reference: the same String instance fires nothing, equal but distinct
        // Strings or Dates fire an event, and null to null fires nothing.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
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

    /**
     * Only stored and returned in this class; no method shown here reads the flag.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {}

    public boolean _persistence_isAttributeFetched(String attribute) {
        // With a fetch group holding only guid and fileName, getSrc fails this test and is passed
        // to EntityManagerImpl.processUnfetchedAttribute before the field is read.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Reads use processUnfetchedAttribute, while setters use the separate
            // processUnfetchedAttributeForSet entry point below.
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Returns the stored list reference as given, with no copy.
     */
    public List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(List list) {
        _persistence_relationshipInfo = list;
    }

    /**
     * Stores and returns the link object as given; it survives _persistence_post_clone because
     * that method does not reset it.
     */
    public Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(Link link) {
        _persistence_href = link;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged,
        // checked or not; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
