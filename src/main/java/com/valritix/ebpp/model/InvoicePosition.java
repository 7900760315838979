/*
 * JPA entity for one row of the INVOICE_POSITIONS table: a line item with amount, quantity, unit
 * price, currency, a lazy link to its Invoice and a lazily loaded set of Tax rows. Every public
 * getter and setter goes through a _persistence_get_ or _persistence_set_ method, so each read
 * first checks the fetch group and each write also reports a PropertyChangeEvent to the registered
 * listener before the field changes. The invoice link is kept in step with a value holder, which
 * is created on first use and loads the Invoice when its value is read. The persistence layer
 * reads and writes fields by attribute name through _persistence_get and _persistence_set, which
 * skip the fetch checks and the change events. It also attaches its session, cache key, primary
 * key and REST links through the plain accessors at the end of the class.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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

/**
 * The persistent class for the INVOICE_POSITIONS database table.
 */

@Entity
@Table(name = "INVOICE_POSITIONS")
public class InvoicePosition implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key is the String guid, and setGuid reports the change like any other column.
     */
    @Id
    private String guid;

    /**
     * Stored as given; nothing in this class derives it from quantity and unitPrice.
     */
    private BigDecimal amount;

    private String code;

    @Column(name="CURRENCY_CODE")
    private String currencyCode;

    private String descr;

    private BigDecimal quantity;

    private String unit;

    @Column(name="UNIT_PRICE")
    private BigDecimal unitPrice;

    //bi-directional many-to-one association to Invoice
    @ManyToOne( fetch = FetchType.LAZY )
    @JoinColumn(name="INV_GUID")
    private Invoice invoice;

    //bi-directional one-to-many association to Tax
    @OneToMany(mappedBy = "invoicePosition", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch = FetchType.LAZY)
    private Set<Tax> taxes;

    /**
     * Primary key as held by the persistence layer, kept apart from guid and written only through
     * _persistence_setId.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    /**
     * Lazy holder for invoice; the invoice field is a cached copy of its value and is refreshed
     * from it on every read.
     */
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_invoice_vh;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * A null fetch group means every attribute counts as loaded.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    public InvoicePosition() {
    }

    /**
     * Public accessors delegate so that a read of an attribute outside the fetch group is handled
     * before the field value is returned.
     */
    public String getGuid() {
        return _persistence_get_guid();
    }

    public void setGuid(String guid) {
        _persistence_set_guid(guid);
    }

    public BigDecimal getAmount() {
        return _persistence_get_amount();
    }

    public void setAmount(BigDecimal amount) {
        _persistence_set_amount(amount);
    }

    public String getCode() {
        return _persistence_get_code();
    }

    public void setCode(String code) {
        _persistence_set_code(code);
    }

    public String getCurrencyCode() {
        return _persistence_get_currencyCode();
    }

    public void setCurrencyCode(String currencyCode) {
        _persistence_set_currencyCode(currencyCode);
    }

    public String getDescr() {
        return _persistence_get_descr();
    }

    public void setDescr(String descr) {
        _persistence_set_descr(descr);
    }

    public BigDecimal getQuantity() {
        return _persistence_get_quantity();
    }

    public void setQuantity(BigDecimal quantity) {
        _persistence_set_quantity(quantity);
    }

    public String getUnit() {
        return _persistence_get_unit();
    }

    public void setUnit(String unit) {
        _persistence_set_unit(unit);
    }

    public BigDecimal getUnitPrice() {
        return _persistence_get_unitPrice();
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        _persistence_set_unitPrice(unitPrice);
    }

    /**
     * Reading the invoice can load it through the value holder, so this may do more work than a
     * plain field read.
     */
    public Invoice getInvoice() {
        return _persistence_get_invoice();
    }

    public void setInvoice(Invoice invoice) {
        _persistence_set_invoice(invoice);
    }

    /**
     * Returns the entity's own set; changing it in place fires no change event, unlike calling
     * setTaxes.
     */
    public Set<Tax> getTaxes() {
        return _persistence_get_taxes();
    }

    public void setTaxes(Set<Tax> taxes) {
        _persistence_set_taxes(taxes);
    }

    /**
     * Gives the copy its own value holder and drops the listener, fetch group, session and primary
     * key. Without this, both objects would share one holder and report changes to the same
     * listener.
     */
    public Object _persistence_post_clone() {
        if (_persistence_invoice_vh != null) {
            _persistence_invoice_vh = (WeavedAttributeValueHolderInterface) _persistence_invoice_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    public Object _persistence_shallow_clone() {
        try {
            // The class implements Cloneable, so this is a field-by-field copy that shares the
            // BigDecimal, String and Set references with the source.
            return super.clone();
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, even a checked one, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the key set by _persistence_setId, which need not track later guid changes.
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
     * The argument is ignored; a fresh, empty instance is returned.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new InvoicePosition();
    }

    // attribute names are interned, so identity comparison is used
    public Object _persistence_get(String attribute) {
        // An unknown name, or an equal name held in a different String instance, falls through to
        // null.
        if (attribute == "amount") {
            return amount;
        }
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "unit") {
            return unit;
        }
        if (attribute == "currencyCode") {
            return currencyCode;
        }
        if (attribute == "invoice") {
            return invoice;
        }
        if (attribute == "unitPrice") {
            return unitPrice;
        }
        if (attribute == "quantity") {
            return quantity;
        }
        if (attribute == "code") {
            return code;
        }
        if (attribute == "descr") {
            return descr;
        }
        if (attribute == "taxes") {
            return taxes;
        }
        return null;
    }

    public void _persistence_set(String attribute, Object value) {
        // Writes the field directly, skipping fetch checks and change events. A value of the wrong
        // type fails with ClassCastException, and an unknown name is silently ignored.
        if (attribute == "amount") {
            amount = (BigDecimal) value;
            return;
        }
        if (attribute == "guid") {
            guid = (String) value;
            return;
        }
        if (attribute == "unit") {
            unit = (String) value;
            return;
        }
        if (attribute == "currencyCode") {
            currencyCode = (String) value;
            return;
        }
        if (attribute == "invoice") {
            invoice = (Invoice) value;
            return;
        }
        if (attribute == "unitPrice") {
            unitPrice = (BigDecimal) value;
            return;
        }
        if (attribute == "quantity") {
            quantity = (BigDecimal) value;
            return;
        }
        if (attribute == "code") {
            code = (String) value;
            return;
        }
        if (attribute == "descr") {
            descr = (String) value;
            return;
        }
        if (attribute == "taxes") {
            // The raw Set cast does not check the element type.
            taxes = (Set) value;
            return;
        }
    }

    public BigDecimal _persistence_get_amount() {
        _persistence_checkFetched("amount");
        return amount;
    }

    public void _persistence_set_amount(BigDecimal amount) {
        _persistence_checkFetchedForSet("amount");
        // The event is raised before the field changes, so a listener still sees the old value on
        // the object.
        _persistence_propertyChange("amount", this.amount, amount);
        this.amount = amount;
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

    public String _persistence_get_unit() {
        _persistence_checkFetched("unit");
        return unit;
    }

    public void _persistence_set_unit(String unit) {
        _persistence_checkFetchedForSet("unit");
        _persistence_propertyChange("unit", this.unit, unit);
        this.unit = unit;
    }

    public String _persistence_get_currencyCode() {
        _persistence_checkFetched("currencyCode");
        return currencyCode;
    }

    public void _persistence_set_currencyCode(String currencyCode) {
        _persistence_checkFetchedForSet("currencyCode");
        _persistence_propertyChange("currencyCode", this.currencyCode, currencyCode);
        this.currencyCode = currencyCode;
    }

    /**
     * Wraps the current field in a new holder marked as newly created, so an invoice set before
     * any holder existed is kept.
     */
    protected void _persistence_initialize_invoice_vh() {
        if (_persistence_invoice_vh == null) {
            _persistence_invoice_vh = new ValueHolder(invoice);
            _persistence_invoice_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_invoice_vh() {
        _persistence_initialize_invoice_vh();
        // For a holder that follows the property or was just created, the field value is pushed
        // back into the holder through the setter whenever the two differ.
        if (_persistence_invoice_vh.isCoordinatedWithProperty() || _persistence_invoice_vh.isNewlyWeavedValueHolder()) {
            Invoice invoice = _persistence_get_invoice();
            if (invoice != _persistence_invoice_vh.getValue()) {
                _persistence_set_invoice(invoice);
            }
        }
        return _persistence_invoice_vh;
    }

    /**
     * Installing a holder whose value is not yet loaded clears the field, so the next read goes
     * through the holder and triggers the load.
     */
    public void _persistence_set_invoice_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_invoice_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            Invoice invoice = _persistence_get_invoice();
            Object value = valueHolder.getValue();
            // Only a differing value goes through the setter, so an unchanged invoice raises no
            // change event.
            if (invoice != value) {
                _persistence_set_invoice((Invoice) value);
            }
        } else {
            this.invoice = null;
        }
    }

    /**
     * The field is overwritten from the holder on every read, so the holder, not the field, is
     * what counts.
     */
    public Invoice _persistence_get_invoice() {
        _persistence_checkFetched("invoice");
        _persistence_initialize_invoice_vh();
        invoice = (Invoice) _persistence_invoice_vh.getValue();
        return invoice;
    }

    public void _persistence_set_invoice(Invoice invoice) {
        _persistence_checkFetchedForSet("invoice");
        _persistence_initialize_invoice_vh();
        // Loads the current value from the holder first, so the event carries the real old invoice
        // rather than a stale or unloaded field.
        this.invoice = (Invoice) _persistence_invoice_vh.getValue();
        _persistence_propertyChange("invoice", this.invoice, invoice);
        this.invoice = invoice;
        // Field and holder are both updated, so later reads through either see the same invoice.
        _persistence_invoice_vh.setValue(invoice);
    }

    public BigDecimal _persistence_get_unitPrice() {
        _persistence_checkFetched("unitPrice");
        return unitPrice;
    }

    public void _persistence_set_unitPrice(BigDecimal unitPrice) {
        _persistence_checkFetchedForSet("unitPrice");
        _persistence_propertyChange("unitPrice", this.unitPrice, unitPrice);
        this.unitPrice = unitPrice;
    }

    public BigDecimal _persistence_get_quantity() {
        _persistence_checkFetched("quantity");
        return quantity;
    }

    public void _persistence_set_quantity(BigDecimal quantity) {
        _persistence_checkFetchedForSet("quantity");
        _persistence_propertyChange("quantity", this.quantity, quantity);
        this.quantity = quantity;
    }

    public String _persistence_get_code() {
        _persistence_checkFetched("code");
        return code;
    }

    public void _persistence_set_code(String code) {
        _persistence_checkFetchedForSet("code");
        _persistence_propertyChange("code", this.code, code);
        this.code = code;
    }

    public String _persistence_get_descr() {
        _persistence_checkFetched("descr");
        return descr;
    }

    public void _persistence_set_descr(String descr) {
        _persistence_checkFetchedForSet("descr");
        _persistence_propertyChange("descr", this.descr, descr);
        this.descr = descr;
    }

    public Set _persistence_get_taxes() {
        _persistence_checkFetched("taxes");
        return taxes;
    }

    public void _persistence_set_taxes(Set taxes) {
        _persistence_checkFetchedForSet("taxes");
        _persistence_propertyChange("taxes", this.taxes, taxes);
        this.taxes = taxes;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * Compares by reference: setting amount from one BigDecimal("1.0") instance to another equal
     * instance still fires an event, while passing the very same object does not. With no listener
     * attached, nothing is reported.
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

    public void _persistence_resetFetchGroup() {}

    /**
     * Example: with a fetch group holding only guid and amount, asking for "descr" gives false and
     * asking for "amount" gives true.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * An unloaded attribute is handed to EntityManagerImpl with this object before the getter
     * reads the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * The setter path calls a separate EntityManagerImpl method, so an unloaded attribute is dealt
     * with before its old value is captured for the change event.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Relationship data held for REST output and set only from outside this class.
     */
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

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so a checked exception leaves
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e),
        // which satisfies the compiler's flow analysis.
        throw (T) thrown;
    }

}
