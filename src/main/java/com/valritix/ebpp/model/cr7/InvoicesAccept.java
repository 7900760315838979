/*
 * Maps one row of INVOICES_ACCEPTS for JPA. Its primary key is the one-to-one link to an
 * EpdInvoice, it holds the inverse side of a set of NotificationsOfReceipt, and it stores a source
 * byte array as a LOB. Every public getter and setter goes through a matching
 * _persistence_get_/_persistence_set_ method. Those methods first run the inherited fetch-group
 * check, and on a set they report the old and new values to the change listener before storing.
 * The invoice link is also kept in a lazily created ValueHolder, and field and holder are brought
 * back in step on each read and write. By-name access handles the three attributes declared here
 * and passes any other name to the superclass.
 */
package com.valritix.ebpp.model.cr7;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;

/**
 * Entity implementation class for Entity: InvoicesAccept
 *
 */
@Entity
@Table(name = "INVOICES_ACCEPTS")
public class InvoicesAccept extends InvAcceptBase implements Serializable, PersistenceWeaved, PersistenceObject,
        PersistenceWeavedFetchGroups, PersistenceWeavedLazy, PersistenceWeavedChangeTracking {

	private static final long serialVersionUID = 1L;

	/**
	 * The invoice relationship is itself the identity: the INV_GUID join column is the primary
	 * key, so each invoice has at most one acceptance row. Merge and refresh cascade to the
	 * invoice, but persist and remove do not.
	 */
	@Id
    @OneToOne(fetch=FetchType.LAZY, cascade = {CascadeType.MERGE, CascadeType.REFRESH})
    @JoinColumn(name = "INV_GUID")
    private EpdInvoice epdInvoice;

	/**
	 * This is the inverse side, mapped by NotificationsOfReceipt.invoicesAccept, so changing this
	 * set alone does not change any join column.
	 */
	@OneToMany(mappedBy = "invoicesAccept")
	private Set<NotificationsOfReceipt> notificationsOfReceipts;

    @Column(name = "SRC")
    @Lob
    private byte[] src;

    /**
     * Holds the lazily loaded invoice and is kept out of both the table and JAXB output. It stays
     * null until first accessed through _persistence_initialize_epdInvoice_vh.
     */
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_epdInvoice_vh;

    public byte[] getSrc() {
        return _persistence_get_src();
    }

    public void setSrc(byte[] src) {
        _persistence_set_src(src);
    }

    public InvoicesAccept() {
		super();
	}

    public EpdInvoice getEpdInvoice() {
        return _persistence_get_epdInvoice();
    }

    public void setEpdInvoice(EpdInvoice epdInvoice) {
        _persistence_set_epdInvoice(epdInvoice);
    }

    public Set<NotificationsOfReceipt> getNotificationsOfReceipts() {
        return _persistence_get_notificationsOfReceipts();
    }

    public void setNotificationsOfReceipts(Set<NotificationsOfReceipt> notificationsOfReceipts) {
        _persistence_set_notificationsOfReceipts(notificationsOfReceipts);
    }

    @Override
    public Object _persistence_post_clone() {
        super._persistence_post_clone();
        // Without this copy the clone would share the original's holder, so a set on the clone
        // would also change the original's invoice.
        if (_persistence_epdInvoice_vh != null) {
            _persistence_epdInvoice_vh = (WeavedAttributeValueHolderInterface) _persistence_epdInvoice_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    @Override
    public Object _persistence_new(PersistenceObject original) {
        // The original argument is not read; the result is an empty instance.
        return new InvoicesAccept();
    }

    // attribute names are passed as interned constants, so identity comparison is used
    @Override
    public Object _persistence_get(String attribute) {
        if (attribute == "epdInvoice") {
            return this.epdInvoice;
        }
        if (attribute == "notificationsOfReceipts") {
            return this.notificationsOfReceipts;
        }
        if (attribute == "src") {
            return this.src;
        }
        return super._persistence_get(attribute);
    }

    @Override
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "epdInvoice") {
            this.epdInvoice = (EpdInvoice) value;
            return;
        }
        if (attribute == "notificationsOfReceipts") {
            this.notificationsOfReceipts = (Set) value;
            return;
        }
        if (attribute == "src") {
            this.src = (byte[]) value;
            return;
        }
        super._persistence_set(attribute, value);
    }

    /**
     * Creates the holder once, seeded with the current field value. It is flagged as newly
     * created, so the next _persistence_get_epdInvoice_vh call resyncs it with the field.
     */
    protected void _persistence_initialize_epdInvoice_vh() {
        if (_persistence_epdInvoice_vh == null) {
            _persistence_epdInvoice_vh = new ValueHolder(epdInvoice);
            _persistence_epdInvoice_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_epdInvoice_vh() {
        _persistence_initialize_epdInvoice_vh();
        // For a holder tied to the field or just created, the value is read through the getter so
        // fetch-group checks run. The setter, and with it the listener, is called only when that
        // result is a different object from the holder's value.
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
        // An instantiated holder already has its invoice, so the field takes that value, going
        // through the setter only when the object differs. An uninstantiated holder means the
        // invoice is not loaded yet, so the field is cleared and the next getter call loads it
        // through the holder.
        if (valueHolder.isInstantiated()) {
            EpdInvoice invoice = _persistence_get_epdInvoice();
            Object value = valueHolder.getValue();
            if (invoice != value) {
                _persistence_set_epdInvoice((EpdInvoice) value);
            }
        } else {
            this.epdInvoice = null;
        }
    }

    public EpdInvoice _persistence_get_epdInvoice() {
        _persistence_checkFetched("epdInvoice");
        _persistence_initialize_epdInvoice_vh();
        // The holder is what counts on every read: the field is overwritten from it here, so a
        // value written straight to the field without the holder is lost.
        this.epdInvoice = (EpdInvoice) _persistence_epdInvoice_vh.getValue();
        return this.epdInvoice;
    }

    public void _persistence_set_epdInvoice(EpdInvoice epdInvoice) {
        _persistence_checkFetchedForSet("epdInvoice");
        _persistence_initialize_epdInvoice_vh();
        // Refreshing the field from the holder first makes the old value passed to the listener
        // the holder's current invoice rather than a stale field value.
        this.epdInvoice = (EpdInvoice) _persistence_epdInvoice_vh.getValue();
        _persistence_propertyChange("epdInvoice", this.epdInvoice, epdInvoice);
        this.epdInvoice = epdInvoice;
        // Both the field and the holder get the new invoice, so later reads through the holder
        // return it.
        _persistence_epdInvoice_vh.setValue(epdInvoice);
    }

    public Set _persistence_get_notificationsOfReceipts() {
        _persistence_checkFetched("notificationsOfReceipts");
        return this.notificationsOfReceipts;
    }

    public void _persistence_set_notificationsOfReceipts(Set notificationsOfReceipts) {
        _persistence_checkFetchedForSet("notificationsOfReceipts");
        _persistence_propertyChange("notificationsOfReceipts", this.notificationsOfReceipts, notificationsOfReceipts);
        this.notificationsOfReceipts = notificationsOfReceipts;
    }

    public byte[] _persistence_get_src() {
        _persistence_checkFetched("src");
        return this.src;
    }

    public void _persistence_set_src(byte[] src) {
        _persistence_checkFetchedForSet("src");
        // The listener fires only when old and new are different array objects, so changing bytes
        // inside the same array is not reported.
        _persistence_propertyChange("src", this.src, src);
        this.src = src;
    }
}
