/*
 * Holds the common persisted fields of an invoice record for JPA mapping by EclipseLink: identity,
 * buyer and seller tax numbers, dates, statuses, sender and recipient ids, a raw source blob and
 * lazy links to buyer and seller Contragent rows. Each public getter and setter goes through a
 * matching _persistence_get_ or _persistence_set_ method. That method first checks the attribute
 * against the current fetch group and, on set, reports the old and new value to any registered
 * property change listener before writing the field. Buyer and seller also pass through value
 * holders, so the related rows can load on first read. The remaining members store per-instance
 * session, cache key, primary key, fetch group and REST link state that the EclipseLink runtime
 * sets and reads.
 */
package com.valritix.ebpp.model.cr7;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * Mapped superclass: its column mappings are inherited by subclass entities, and it has no table
 * of its own. The implemented interfaces let the EclipseLink runtime reach the fetch group, change
 * listener, cache key and lazy holders through the methods below.
 */
@MappedSuperclass
public class InvoiceBase implements Cloneable, PersistenceWeaved, org.eclipse.persistence.internal.descriptors.PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    /**
     * Declared ahead of the fields but works like the other accessors: reading goes through the
     * fetch-group check, and writing fires a change event for contractId.
     */
    public String getContractId() {
        return _persistence_get_contractId();
    }

    public void setContractId(String contractId) {
        this._persistence_set_contractId(contractId);
    }

    /**
     * Primary key of the mapped row, inherited by subclass entities; setGuid on a tracked instance
     * still reports the change to the listener like any other field.
     */
    @Id
    private String guid;

    /**
     * Primitive int, so an unset status is 0 rather than null, and _persistence_set needs a
     * non-null Integer to unbox into it.
     */
    @Column(name = "ACCEPT_STATUS")
    private int acceptStatus;

    /**
     * ИНН организационной БП(Буквы и цифры)
     */
    @Column(name = "BUYER_LP_INN")
    private String buyerLpInn;

    /**
     * ИНН БП, физ лица.
     */
    @Column(name = "BUYER_NP_INN")
    private String buyerNpInn;

    /**
     * Same int rules as acceptStatus: defaults to 0 and cannot hold null.
     */
    @Column(name = "CHANGE_STATUS")
    private int changeStatus;

    /**
     * Stored as a DATE, so only the calendar day is kept; registrationDate, mapped as TIMESTAMP,
     * keeps the time of day as well.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "INV_DATE")
    private Date invDate;

    @Column(name = "INV_FILE_ID")
    private String invFileId;

    /**
     * Номер исходного счета
     */
    @Column(name = "INV_NUM")
    private String invNum;

    /**
     * Boxed Integer, unlike the two status fields, so the column can hold null and setIsActive can
     * pass null through.
     */
    @Column(name = "IS_ACTIVE")
    private Integer isActive;

    /**
     * Оператор ЭД.
     */
    @Column(name = "OPERATOR_ED")
    private String operatorEd;

    @Column(name = "REGISTRATION_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date registrationDate;

    /**
     * ИНН организационной ПП(Буквы и цифры)
     */
    @Column(name = "SELLER_LP_INN")
    private String sellerLpInn;

    /**
     * ИНН ПП, Физ лица  (12 цифр).
     */
    @Column(name = "SELLER_NP_INN")
    private String sellerNpInn;

    /**
     * Идентификатор отправителя.
     */
    @Column(name = "SENDER_ID")
    private String senderId;

    /**
     * Идентификатор получателя.
     */
    @Column(name = "RECIPIENT_ID")
    private String recipientId;

    @Lob
    private byte[] src;

    /**
     * Loaded lazily: the field is filled only when _persistence_get_buyer pulls the value out of
     * _persistence_buyer_vh, so read the buyer through getBuyer rather than the field.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BUYER_GUID")
    private Contragent buyer;

    /**
     * Идентификатор контракта или договора.
     */
    @Column(name = "CONTRACT_ID")
    private String contractId;

    /**
     * Lazy like buyer, joined through SELLER_GUID and backed by _persistence_seller_vh.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SELLER_GUID")
    private Contragent seller;
    static final long serialVersionUID = -9054652047079211632L;

    /**
     * No-argument constructor that JPA uses to instantiate entities.
     */
    public InvoiceBase() {
    }

    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        this._persistence_set_guid(guid);
    }

    public int getAcceptStatus() {
        return this._persistence_get_acceptStatus();
    }

    public void setAcceptStatus(int acceptStatus) {
        this._persistence_set_acceptStatus(acceptStatus);
    }

    public int getChangeStatus() {
        return this._persistence_get_changeStatus();
    }

    public void setChangeStatus(int changeStatus) {
        this._persistence_set_changeStatus(changeStatus);
    }

    public Date getInvDate() {
        return _persistence_get_invDate();
    }

    public void setInvDate(Date invDate) {
        this._persistence_set_invDate(invDate);
    }

    public String getInvFileId() {
        return _persistence_get_invFileId();
    }

    public void setInvFileId(String invFileId) {
        this._persistence_set_invFileId(invFileId);
    }

    public String getInvNum() {
        return _persistence_get_invNum();
    }

    public void setInvNum(String invNum) {
        this._persistence_set_invNum(invNum);
    }

    public Date getRegistrationDate() {
        return _persistence_get_registrationDate();
    }

    public void setRegistrationDate(Date registrationDate) {
        this._persistence_set_registrationDate(registrationDate);
    }

    public Integer getIsActive() {
        return _persistence_get_isActive();
    }

    public void setIsActive(Integer isActive) {
        this._persistence_set_isActive(isActive);
    }

    public String getOperatorEd() {
        return _persistence_get_operatorEd();
    }

    public void setOperatorEd(String operatorEd) {
        this._persistence_set_operatorEd(operatorEd);
    }

    public String getSellerLpInn() {
        return _persistence_get_sellerLpInn();
    }

    public void setSellerLpInn(String sellerLpInn) {
        this._persistence_set_sellerLpInn(sellerLpInn);
    }

    public String getSellerNpInn() {
        return _persistence_get_sellerNpInn();
    }

    public void setSellerNpInn(String sellerNpInn) {
        this._persistence_set_sellerNpInn(sellerNpInn);
    }

    public String getSenderId() {
        return _persistence_get_senderId();
    }

    public void setSenderId(String senderId) {
        this._persistence_set_senderId(senderId);
    }

    public byte[] getSrc() {
        return _persistence_get_src();
    }

    public void setSrc(byte[] src) {
        this._persistence_set_src(src);
    }

    /**
     * Returns the value holder's content, which can trigger loading of the buyer row on the first
     * call; the field is overwritten from the holder on every call.
     */
    public Contragent getBuyer() {
        return _persistence_get_buyer();
    }

    public void setBuyer(Contragent buyer) {
        this._persistence_set_buyer(buyer);
    }

    public String getBuyerLpInn() {
        return _persistence_get_buyerLpInn();
    }

    public void setBuyerLpInn(String buyerLpInn) {
        this._persistence_set_buyerLpInn(buyerLpInn);
    }

    public String getBuyerNpInn() {
        return _persistence_get_buyerNpInn();
    }

    public void setBuyerNpInn(String buyerNpInn) {
        this._persistence_set_buyerNpInn(buyerNpInn);
    }

    public Contragent getSeller() {
        return _persistence_get_seller();
    }

    public void setSeller(Contragent seller) {
        this._persistence_set_seller(seller);
    }

    public String getRecipientId() {
        return _persistence_get_recipientId();
    }

    public void setRecipientId(String recipientId) {
        this._persistence_set_recipientId(recipientId);
    }

    /**
     * Runs on a shallow copy. Each value holder is cloned so the copy and the original no longer
     * share one, and setting buyer or seller on one leaves the other alone. The listener, fetch
     * group, session and primary key are cleared, so the copy starts without the original's
     * tracking state. Returns this same, adjusted instance.
     */
    public Object _persistence_post_clone() {
        if (_persistence_seller_vh != null) {
            _persistence_seller_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) _persistence_seller_vh.clone();
        }
        if (_persistence_buyer_vh != null) {
            _persistence_buyer_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) _persistence_buyer_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Field-by-field copy through Object.clone, which works because the class implements
     * Cloneable; the copy shares buyer, seller, src and the value holders until
     * _persistence_post_clone runs on it.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged through rethrow, so this method
            // needs no throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Holder for the lazy seller, kept out of the JPA mapping and out of XML binding by the two
     * annotations, and created on demand by _persistence_initialize_seller_vh.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_seller_vh;

    @Transient
    @XmlTransient
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_buyer_vh;

    /**
     * Primary key object set by the runtime, kept separately from the guid field and cleared by
     * _persistence_post_clone.
     */
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object objectId) {
        _persistence_primaryKey = objectId;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    /**
     * Transient, so neither the key nor the cache key survives Java serialization.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;

    /**
     * Factory for a new instance based on an existing one; the constructor it calls copies nothing
     * from original, so every field starts at its default.
     */
    public Object _persistence_new(PersistenceObject original) {
        return new InvoiceBase(original);
    }

    public InvoiceBase(PersistenceObject original) {

    }

    /**
     * Read by attribute name that returns the raw fields directly, with no fetch check, lazy
     * loading or event. Names are compared with ==, so only a String that is the same instance as
     * the literal matches, such as a compile-time constant or an interned name. An unknown name
     * returns null. Buyer and seller return the field, which stays null until their getters have
     * loaded it.
     */
    public Object _persistence_get(String attribute) {
        if (attribute == "invNum") {
            return invNum;
        }
        if (attribute == "buyerLpInn") {
            return buyerLpInn;
        }
        if (attribute == "sellerLpInn") {
            return sellerLpInn;
        }
        if (attribute == "senderId") {
            return senderId;
        }
        if (attribute == "buyerNpInn") {
            return buyerNpInn;
        }
        if (attribute == "acceptStatus") {
            // The int is boxed here, so callers receive an Integer, for example 0 for a status
            // that was never set.
            return acceptStatus;
        }
        if (attribute == "seller") {
            return seller;
        }
        if (attribute == "isActive") {
            return isActive;
        }
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "operatorEd") {
            return operatorEd;
        }
        if (attribute == "recipientId") {
            return recipientId;
        }
        if (attribute == "registrationDate") {
            return registrationDate;
        }
        if (attribute == "sellerNpInn") {
            return sellerNpInn;
        }
        if (attribute == "buyer") {
            return buyer;
        }
        if (attribute == "changeStatus") {
            return changeStatus;
        }
        if (attribute == "contractId") {
            return contractId;
        }
        if (attribute == "src") {
            return src;
        }
        if (attribute == "invFileId") {
            return invFileId;
        }
        if (attribute == "invDate") {
            return invDate;
        }
        return null;
    }

    /**
     * Write by attribute name that assigns the raw field, bypassing the listener and fetch checks.
     * Matching uses == as in _persistence_get, and an unknown name is silently ignored. The value
     * must have the field's type, or the cast throws ClassCastException.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "invNum") {
            invNum = (String) value;
            return;
        }
        if (attribute == "buyerLpInn") {
            buyerLpInn = (String) value;
            return;
        }
        if (attribute == "sellerLpInn") {
            sellerLpInn = (String) value;
            return;
        }
        if (attribute == "senderId") {
            senderId = (String) value;
            return;
        }
        if (attribute == "buyerNpInn") {
            buyerNpInn = (String) value;
            return;
        }
        if (attribute == "acceptStatus") {
            // The value must be a non-null Integer; a null value throws NullPointerException on
            // unboxing.
            acceptStatus = ((Integer) value).intValue();
            return;
        }
        if (attribute == "seller") {
            // Writes only the field, not _persistence_seller_vh, so once the holder exists the
            // next getSeller replaces the field with the holder's value.
            seller = (Contragent) value;
            return;
        }
        if (attribute == "isActive") {
            isActive = (Integer) value;
            return;
        }
        if (attribute == "guid") {
            guid = (String) value;
            return;
        }
        if (attribute == "operatorEd") {
            operatorEd = (String) value;
            return;
        }
        if (attribute == "recipientId") {
            recipientId = (String) value;
            return;
        }
        if (attribute == "registrationDate") {
            registrationDate = (Date) value;
            return;
        }
        if (attribute == "sellerNpInn") {
            sellerNpInn = (String) value;
            return;
        }
        if (attribute == "buyer") {
            buyer = (Contragent) value;
            return;
        }
        if (attribute == "changeStatus") {
            changeStatus = ((Integer) value).intValue();
            return;
        }
        if (attribute == "contractId") {
            contractId = (String) value;
            return;
        }
        if (attribute == "src") {
            src = (byte[]) value;
            return;
        }
        if (attribute == "invFileId") {
            invFileId = (String) value;
            return;
        }
        if (attribute == "invDate") {
            invDate = (Date) value;
            return;
        }
    }

    /**
     * Pattern shared by every plain getter: check that the attribute is in the fetch group,
     * passing it to the entity manager if not, then return the field.
     */
    public String _persistence_get_invNum() {
        _persistence_checkFetched("invNum");
        return invNum;
    }

    /**
     * Pattern shared by every plain setter: check the fetch group for writing, report the old and
     * new values while the field still holds the old one, then assign. Assigning before reporting
     * would make the event carry the new value as both old and new.
     */
    public void _persistence_set_invNum(String invNum) {
        _persistence_checkFetchedForSet("invNum");
        _persistence_propertyChange("invNum", this.invNum, invNum);
        this.invNum = invNum;
    }

    public String _persistence_get_buyerLpInn() {
        _persistence_checkFetched("buyerLpInn");
        return buyerLpInn;
    }

    public void _persistence_set_buyerLpInn(String buyerLpInn) {
        _persistence_checkFetchedForSet("buyerLpInn");
        _persistence_propertyChange("buyerLpInn", this.buyerLpInn, buyerLpInn);
        this.buyerLpInn = buyerLpInn;
    }

    public String _persistence_get_sellerLpInn() {
        _persistence_checkFetched("sellerLpInn");
        return sellerLpInn;
    }

    public void _persistence_set_sellerLpInn(String sellerLpInn) {
        _persistence_checkFetchedForSet("sellerLpInn");
        _persistence_propertyChange("sellerLpInn", this.sellerLpInn, sellerLpInn);
        this.sellerLpInn = sellerLpInn;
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

    public String _persistence_get_buyerNpInn() {
        _persistence_checkFetched("buyerNpInn");
        return buyerNpInn;
    }

    public void _persistence_set_buyerNpInn(String buyerNpInn) {
        _persistence_checkFetchedForSet("buyerNpInn");
        _persistence_propertyChange("buyerNpInn", this.buyerNpInn, buyerNpInn);
        this.buyerNpInn = buyerNpInn;
    }

    public int _persistence_get_acceptStatus() {
        _persistence_checkFetched("acceptStatus");
        return acceptStatus;
    }

    public void _persistence_set_acceptStatus(int acceptStatus) {
        _persistence_checkFetchedForSet("acceptStatus");
        // Wrapping both ints in new Integer objects always yields two distinct references, so
        // _persistence_propertyChange fires even when the value does not change; for example,
        // setting 2 over 2 still sends an event.
        _persistence_propertyChange("acceptStatus", new Integer(this.acceptStatus), new Integer(acceptStatus));
        this.acceptStatus = acceptStatus;
    }

    /**
     * Creates a plain holder around the current seller field only when none exists, and marks it
     * as newly created so _persistence_get_seller_vh syncs the field and the holder.
     */
    protected void _persistence_initialize_seller_vh() {
        if (_persistence_seller_vh == null) {
            _persistence_seller_vh = new org.eclipse.persistence.indirection.ValueHolder(seller);
            _persistence_seller_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_seller_vh() {
        _persistence_initialize_seller_vh();
        // A holder that is coordinated with the property, or was just created here, is synced: the
        // seller read through the getter is pushed into the holder if the two references differ.
        if ((_persistence_seller_vh.isCoordinatedWithProperty()) || (_persistence_seller_vh.isNewlyWeavedValueHolder())) {
            Contragent temp = this._persistence_get_seller();
            if (temp != _persistence_seller_vh.getValue()) {
                _persistence_set_seller(temp);
            }
        }
        return _persistence_seller_vh;
    }

    /**
     * Installs a holder supplied from outside. If it already holds its value, the setter runs so
     * the change is reported. If it is not yet instantiated, the field is cleared, so the next
     * getter takes the value from the new holder instead of returning a stale one.
     */
    public void _persistence_set_seller_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface seller_vh) {
        _persistence_seller_vh = seller_vh;
        if (seller_vh.isInstantiated()) {
            Contragent newSeller = this._persistence_get_seller();
            Contragent oldSeller = (Contragent) seller_vh.getValue();
            if (newSeller != oldSeller) {
                _persistence_set_seller(oldSeller);
            }
        } else {
            seller = null;
        }
    }

    /**
     * Always reads through the holder: after the fetch check, the holder is created if missing,
     * and its value, loaded on first access when the holder is lazy, replaces the field. With no
     * holder yet, the new plain holder wraps the field, so the result equals the current field.
     */
    public Contragent _persistence_get_seller() {
        _persistence_checkFetched("seller");
        _persistence_initialize_seller_vh();
        seller = (Contragent) _persistence_seller_vh.getValue();
        return seller;
    }

    public void _persistence_set_seller(Contragent seller) {
        _persistence_checkFetchedForSet("seller");
        _persistence_initialize_seller_vh();
        // Takes the current value from the holder first so the change event reports the real old
        // seller, not a field that is still null because lazy loading has not run.
        this.seller = (Contragent) _persistence_seller_vh.getValue();
        _persistence_propertyChange("seller", this.seller, seller);
        this.seller = seller;
        // Updates both the field and the holder so later reads through either one agree.
        _persistence_seller_vh.setValue(seller);
    }

    public Integer _persistence_get_isActive() {
        _persistence_checkFetched("isActive");
        return isActive;
    }

    public void _persistence_set_isActive(Integer isActive) {
        _persistence_checkFetchedForSet("isActive");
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

    public String _persistence_get_operatorEd() {
        _persistence_checkFetched("operatorEd");
        return operatorEd;
    }

    public void _persistence_set_operatorEd(String operatorEd) {
        _persistence_checkFetchedForSet("operatorEd");
        _persistence_propertyChange("operatorEd", this.operatorEd, operatorEd);
        this.operatorEd = operatorEd;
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

    public Date _persistence_get_registrationDate() {
        _persistence_checkFetched("registrationDate");
        return registrationDate;
    }

    public void _persistence_set_registrationDate(Date registrationDate) {
        _persistence_checkFetchedForSet("registrationDate");
        _persistence_propertyChange("registrationDate", this.registrationDate, registrationDate);
        this.registrationDate = registrationDate;
    }

    public String _persistence_get_sellerNpInn() {
        _persistence_checkFetched("sellerNpInn");
        return sellerNpInn;
    }

    public void _persistence_set_sellerNpInn(String sellerNpInn) {
        _persistence_checkFetchedForSet("sellerNpInn");
        _persistence_propertyChange("sellerNpInn", this.sellerNpInn, sellerNpInn);
        this.sellerNpInn = sellerNpInn;
    }

    /**
     * Same on-demand holder creation as for seller, wrapping the current buyer field.
     */
    protected void _persistence_initialize_buyer_vh() {
        if (_persistence_buyer_vh == null) {
            _persistence_buyer_vh = new org.eclipse.persistence.indirection.ValueHolder(buyer);
            _persistence_buyer_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_buyer_vh() {
        _persistence_initialize_buyer_vh();
        if ((_persistence_buyer_vh.isCoordinatedWithProperty()) || (_persistence_buyer_vh.isNewlyWeavedValueHolder())) {
            Contragent temp = this._persistence_get_buyer();
            if (temp != _persistence_buyer_vh.getValue()) {
                _persistence_set_buyer(temp);
            }
        }
        return _persistence_buyer_vh;
    }

    public void _persistence_set_buyer_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface buyer_vh) {
        _persistence_buyer_vh = buyer_vh;
        if (buyer_vh.isInstantiated()) {
            Contragent newBuyer = this._persistence_get_buyer();
            Contragent oldBuyer = (Contragent) buyer_vh.getValue();
            if (newBuyer != oldBuyer) {
                _persistence_set_buyer(oldBuyer);
            }
        } else {
            buyer = null;
        }
    }

    public Contragent _persistence_get_buyer() {
        _persistence_checkFetched("buyer");
        _persistence_initialize_buyer_vh();
        buyer = (Contragent) _persistence_buyer_vh.getValue();
        return buyer;
    }

    public void _persistence_set_buyer(Contragent buyer) {
        _persistence_checkFetchedForSet("buyer");
        _persistence_initialize_buyer_vh();
        // Reads the old buyer from the holder before the event for the same reason as in the
        // seller setter.
        this.buyer = (Contragent) _persistence_buyer_vh.getValue();
        _persistence_propertyChange("buyer", this.buyer, buyer);
        this.buyer = buyer;
        _persistence_buyer_vh.setValue(buyer);
    }

    public int _persistence_get_changeStatus() {
        _persistence_checkFetched("changeStatus");
        return changeStatus;
    }

    public void _persistence_set_changeStatus(int changeStatus) {
        _persistence_checkFetchedForSet("changeStatus");
        _persistence_propertyChange("changeStatus", new Integer(this.changeStatus), new Integer(changeStatus));
        this.changeStatus = changeStatus;
    }

    public String _persistence_get_contractId() {
        _persistence_checkFetched("contractId");
        return contractId;
    }

    public void _persistence_set_contractId(String contractId) {
        _persistence_checkFetchedForSet("contractId");
        _persistence_propertyChange("contractId", this.contractId, contractId);
        this.contractId = contractId;
    }

    public byte[] _persistence_get_src() {
        _persistence_checkFetched("src");
        return src;
    }

    /**
     * Events compare arrays by reference, so editing the bytes inside the array returned by getSrc
     * and passing that same array back fires no event.
     */
    public void _persistence_set_src(byte[] src) {
        _persistence_checkFetchedForSet("src");
        _persistence_propertyChange("src", this.src, src);
        this.src = src;
    }

    public String _persistence_get_invFileId() {
        _persistence_checkFetched("invFileId");
        return invFileId;
    }

    public void _persistence_set_invFileId(String invFileId) {
        _persistence_checkFetchedForSet("invFileId");
        _persistence_propertyChange("invFileId", this.invFileId, invFileId);
        this.invFileId = invFileId;
    }

    public Date _persistence_get_invDate() {
        _persistence_checkFetched("invDate");
        return invDate;
    }

    public void _persistence_set_invDate(Date invDate) {
        _persistence_checkFetchedForSet("invDate");
        _persistence_propertyChange("invDate", this.invDate, invDate);
        this.invDate = invDate;
    }

    /**
     * Listener that the runtime registers for change tracking; while it is null, every setter
     * skips the event.
     */
    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {

        // Skips the event when no listener is set or when old and new are the same reference;
        // equal but distinct objects, such as two equal Strings or two new Integer instances,
        // still fire it.
        if ((_persistence_listener != null) && (oldValue != newValue)) {
            _persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    protected transient java.beans.PropertyChangeListener _persistence_listener;

    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        _persistence_session = session;
    }

    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * Flag the runtime sets and reads; this class only stores it.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public boolean _persistence_isAttributeFetched(String attribute) {

        // A null fetch group counts every attribute as fetched; otherwise the group must contain
        // the name.
        return (_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {

        if (!_persistence_isAttributeFetched(attribute)) {
            // The attribute lies outside the fetch group, so the instance and the attribute name
            // go to the entity manager's handling for unfetched reads before the field is
            // returned.
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    public void _persistence_checkFetchedForSet(String attribute) {

        if (!_persistence_isAttributeFetched(attribute)) {
            // Same as the read check, but uses the entity manager's handling for writes to an
            // unfetched attribute.
            org.eclipse.persistence.internal.jpa.EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Current fetch group, where null means every attribute counts as fetched; cleared by
     * _persistence_post_clone and excluded from JPA mapping and XML binding.
     */
    @Transient
    @XmlTransient
    protected org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    /**
     * Session this instance is attached to; transient, and cleared by _persistence_post_clone.
     */
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;

    /**
     * Relationship list and link for the REST support interface; this class only stores and
     * returns them.
     */
    protected transient List _persistence_relationshipInfo;

    protected transient org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_href;

    public List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(List relationshipInfo) {
        _persistence_relationshipInfo = relationshipInfo;
    }

    public org.eclipse.persistence.internal.jpa.rs.metadata.model.Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(org.eclipse.persistence.internal.jpa.rs.metadata.model.Link link) {
        _persistence_href = link;
    }

    /**
     * Generic rethrow: T is inferred as an unchecked type at the call site, so a checked Throwable
     * leaves without being declared or wrapped. It never returns normally, and its
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings({"unchecked"})
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
