/*
 * Maps one row of DELIVERED_ENTITIES for EclipseLink: a status code, binary content with its file
 * name and type, an agent id, a delivery timestamp, a priority, a counter, and optional lazy links
 * to an EpdInvoice and a CorrInvoice. Each public accessor delegates to a _persistence_get_ or
 * _persistence_set_ method. Those methods pass the attribute name to the inherited fetch check
 * first, and setters report old and new values through _persistence_propertyChange before
 * assigning. The two invoice links keep their value in a value holder, and the field is refreshed
 * from that holder on every read. _persistence_get and _persistence_set give the persistence layer
 * raw field access by name that bypasses these hooks.
 */
package com.valritix.ebpp.model.cr7;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;

@Entity
@Table(name = "DELIVERED_ENTITIES")
public class DeliveredEntity extends PersistenceEntity implements PersistenceWeaved, PersistenceObject,
        PersistenceWeavedFetchGroups, PersistenceWeavedLazy, PersistenceWeavedChangeTracking {

    static final long serialVersionUID = 8064827266682171045L;

    /**
     * The attribute-name strings below use this exact spelling, so renaming the field means
     * changing every one of those strings too; the values come from the DeliveredEntityStatus
     * constants.
     */
    @Column(name = "DELIEVERY_STATUS")
    private Integer delieveryStatus;

    /**
     * The setter stores the array reference as given, so later changes to the caller's array alter
     * this content without any change event.
     */
    @Lob
    @Column(name = "DELIEVERY_CONTENT")
    private byte[] delieveryContent;

    @Column(name = "FILENAME")
    private String filename;

    @Column(name = "FILETYPE")
    private String fileType;

    @Column(name = "AGENT_ID")
    private String agentId;

    /**
     * Mapped as TIMESTAMP, so both the date and the time of day are persisted.
     */
    @Column(name = "DELIVERY_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date deliveryDate;

    @Column(name = "PRIORITY")
    private Integer priority;

    /**
     * Primitive, so it is never null; it defaults to 300 in the no-argument constructor, and
     * _persistence_set must be given a Long here.
     */
    @Column (name = "COUNTER")
    private long counter;

    /**
     * Lazily loaded, so the field can be stale; read it only through the getter, which refreshes
     * it from _persistence_epdInvoice_vh.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "EPD_INVOICE_GUID")
    private EpdInvoice epdInvoice;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "EPD_CORR_INVOICE_GUID")
    private CorrInvoice corrInvoice;

    /**
     * Created on first use by _persistence_initialize_epdInvoice_vh and excluded from both the
     * database mapping and XML binding.
     */
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_epdInvoice_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_corrInvoice_vh;


    /**
     * Defaults for a new record are status IN_PROGRESS (0), priority 1 and counter 300; instances
     * built through the PersistenceObject constructor do not get these values.
     */
    public DeliveredEntity() {
        delieveryStatus = DeliveredEntityStatus.IN_PROGRESS;
        priority = 1;
        counter = 300;
    }


    /**
     * Each public accessor goes through its _persistence_ method, so reads hit the fetch check and
     * writes raise a change event; assigning fields directly skips both.
     */
    public long getCounter() {
        return _persistence_get_counter();
    }

    public void setCounter(long counter) {
        _persistence_set_counter(counter);
    }

    public CorrInvoice getCorrInvoice() {
        return _persistence_get_corrInvoice();
    }

    public void setCorrInvoice(CorrInvoice corrInvoice) {
        _persistence_set_corrInvoice(corrInvoice);
    }

    public EpdInvoice getEpdInvoice() {
        return _persistence_get_epdInvoice();
    }

    public void setEpdInvoice(EpdInvoice epdInvoice) {
        _persistence_set_epdInvoice(epdInvoice);
    }

    public Integer getPriority() {
        return _persistence_get_priority();
    }

    public void setPriority(Integer priority) {
        _persistence_set_priority(priority);
    }

    public Date getDeliveryDate() {
        return _persistence_get_deliveryDate();
    }

    public void setDeliveryDate(Date deliveryDate) {
        _persistence_set_deliveryDate(deliveryDate);
    }

    public Integer getDelieveryStatus() {
        return _persistence_get_delieveryStatus();
    }

    public void setDelieveryStatus(Integer delieveryStatus) {
        _persistence_set_delieveryStatus(delieveryStatus);
    }

    public byte[] getDelieveryContent() {
        return _persistence_get_delieveryContent();
    }

    public void setDelieveryContent(byte[] delieveryContent) {
        _persistence_set_delieveryContent(delieveryContent);
    }

    public String getFilename() {
        return _persistence_get_filename();
    }

    public void setFilename(String filename) {
        _persistence_set_filename(filename);
    }

    public String getFileType() {
        return _persistence_get_fileType();
    }

    public void setFileType(String fileType) {
        _persistence_set_fileType(fileType);
    }

    public String getAgentId() {
        return _persistence_get_agentId();
    }

    public void setAgentId(String agentId) {
        _persistence_set_agentId(agentId);
    }

    @Override
    public String toString() {
        return super.toString() + "@" + super.getGuid() +
                        "@status[" + _persistence_get_delieveryStatus() + "]";

    }

    /**
     * Each value holder is cloned so the copy and its source stop sharing one holder; clearing
     * listener, fetch group, session and primary key leaves the copy with none of the source's
     * tracking state.
     */
    @Override
    public Object _persistence_post_clone() {
        super._persistence_post_clone();
        if (_persistence_epdInvoice_vh != null) {
            _persistence_epdInvoice_vh = (WeavedAttributeValueHolderInterface) _persistence_epdInvoice_vh.clone();
        }
        if (_persistence_corrInvoice_vh != null) {
            _persistence_corrInvoice_vh = (WeavedAttributeValueHolderInterface) _persistence_corrInvoice_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Returns a fresh instance built through the PersistenceObject constructor, which skips the
     * defaults set by the no-argument constructor.
     */
    @Override
    public Object _persistence_new(PersistenceObject object) {
        return new DeliveredEntity(object);
    }

    public DeliveredEntity(PersistenceObject object) {
        super(object);
    }

    // attribute names are interned constants, so identity comparison is used
    @Override
    public Object _persistence_get(String attributeName) {
        // Only identical string instances match, so an equal string built at runtime and never
        // interned, such as new String("fileType"), falls through to the superclass like any
        // unknown name.
        if (attributeName == "fileType") {
            return fileType;
        }
        if (attributeName == "delieveryStatus") {
            return delieveryStatus;
        }
        if (attributeName == "epdInvoice") {
            return epdInvoice;
        }
        if (attributeName == "priority") {
            return priority;
        }
        if (attributeName == "counter") {
            return counter;
        }
        if (attributeName == "agentId") {
            return agentId;
        }
        if (attributeName == "filename") {
            return filename;
        }
        if (attributeName == "corrInvoice") {
            return corrInvoice;
        }
        if (attributeName == "deliveryDate") {
            return deliveryDate;
        }
        if (attributeName == "delieveryContent") {
            return delieveryContent;
        }
        return super._persistence_get(attributeName);
    }

    @Override
    public void _persistence_set(String attributeName, Object value) {
        // Raw write for the persistence layer: it assigns the field with no fetch check, no change
        // event and no value-holder update, and a value of the wrong type throws
        // ClassCastException.
        if (attributeName == "fileType") {
            fileType = (String) value;
            return;
        }
        if (attributeName == "delieveryStatus") {
            delieveryStatus = (Integer) value;
            return;
        }
        if (attributeName == "epdInvoice") {
            epdInvoice = (EpdInvoice) value;
            return;
        }
        if (attributeName == "priority") {
            priority = (Integer) value;
            return;
        }
        if (attributeName == "counter") {
            // The cast unboxes into the primitive field, so null throws NullPointerException and
            // an Integer such as 300 throws ClassCastException; only a Long works.
            counter = (Long) value;
            return;
        }
        if (attributeName == "agentId") {
            agentId = (String) value;
            return;
        }
        if (attributeName == "filename") {
            filename = (String) value;
            return;
        }
        if (attributeName == "corrInvoice") {
            corrInvoice = (CorrInvoice) value;
            return;
        }
        if (attributeName == "deliveryDate") {
            deliveryDate = (Date) value;
            return;
        }
        if (attributeName == "delieveryContent") {
            delieveryContent = (byte[]) value;
            return;
        }
        super._persistence_set(attributeName, value);
    }

    /**
     * The plain fields all follow this read pattern: fetch check by attribute name, then return
     * the field.
     */
    public String _persistence_get_fileType() {
        _persistence_checkFetched("fileType");
        return fileType;
    }

    public void _persistence_set_fileType(String fileType) {
        // Order matters: the change event is raised while this.fileType still holds the old value,
        // and only afterwards is the field overwritten.
        _persistence_checkFetchedForSet("fileType");
        _persistence_propertyChange("fileType", this.fileType, fileType);
        this.fileType = fileType;
    }

    public Integer _persistence_get_delieveryStatus() {
        _persistence_checkFetched("delieveryStatus");
        return delieveryStatus;
    }

    public void _persistence_set_delieveryStatus(Integer delieveryStatus) {
        _persistence_checkFetchedForSet("delieveryStatus");
        _persistence_propertyChange("delieveryStatus", this.delieveryStatus, delieveryStatus);
        this.delieveryStatus = delieveryStatus;
    }

    /**
     * Wraps the current field value the first time a holder is needed and flags it as newly
     * created, which _persistence_get_epdInvoice_vh checks when deciding whether to resync.
     */
    protected void _persistence_initialize_epdInvoice_vh() {
        if (_persistence_epdInvoice_vh == null) {
            _persistence_epdInvoice_vh = new ValueHolder(epdInvoice);
            _persistence_epdInvoice_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * For a holder that is new or coordinated with the property, reads the value through the
     * getter and, if it differs by identity from the holder's content, writes it back through the
     * setter, which also raises a change event.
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

    /**
     * Installs a holder supplied from outside; if it already holds its value, that value is copied
     * in through the setter when it differs, otherwise the field is nulled so the next getter call
     * takes the value from the holder.
     */
    public void _persistence_set_epdInvoice_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_epdInvoice_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            EpdInvoice invoice = _persistence_get_epdInvoice();
            Object value = valueHolder.getValue();
            if (invoice != value) {
                _persistence_set_epdInvoice((EpdInvoice) value);
            }
        } else {
            epdInvoice = null;
        }
    }

    /**
     * The field is overwritten from the holder on each read, so a value assigned straight to
     * epdInvoice without updating the holder is lost here.
     */
    public EpdInvoice _persistence_get_epdInvoice() {
        _persistence_checkFetched("epdInvoice");
        _persistence_initialize_epdInvoice_vh();
        epdInvoice = (EpdInvoice) _persistence_epdInvoice_vh.getValue();
        return epdInvoice;
    }

    /**
     * The old value is re-read from the holder before the change event, so the event reports what
     * the holder held rather than a stale field; the argument then goes to both field and holder
     * so they agree.
     */
    public void _persistence_set_epdInvoice(EpdInvoice epdInvoice) {
        _persistence_checkFetchedForSet("epdInvoice");
        _persistence_initialize_epdInvoice_vh();
        this.epdInvoice = (EpdInvoice) _persistence_epdInvoice_vh.getValue();
        _persistence_propertyChange("epdInvoice", this.epdInvoice, epdInvoice);
        this.epdInvoice = epdInvoice;
        _persistence_epdInvoice_vh.setValue(epdInvoice);
    }

    public Integer _persistence_get_priority() {
        _persistence_checkFetched("priority");
        return priority;
    }

    public void _persistence_set_priority(Integer priority) {
        _persistence_checkFetchedForSet("priority");
        _persistence_propertyChange("priority", this.priority, priority);
        this.priority = priority;
    }

    public long _persistence_get_counter() {
        _persistence_checkFetched("counter");
        return counter;
    }

    public void _persistence_set_counter(long counter) {
        _persistence_checkFetchedForSet("counter");
        // propertyChange takes objects, so both primitive values are boxed before the call.
        _persistence_propertyChange("counter", new Long(this.counter), new Long(counter));
        this.counter = counter;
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

    public String _persistence_get_filename() {
        _persistence_checkFetched("filename");
        return filename;
    }

    public void _persistence_set_filename(String filename) {
        _persistence_checkFetchedForSet("filename");
        _persistence_propertyChange("filename", this.filename, filename);
        this.filename = filename;
    }

    /**
     * Same holder pattern as for epdInvoice, applied to corrInvoice; a change to one pattern
     * usually needs the same change in the other.
     */
    protected void _persistence_initialize_corrInvoice_vh() {
        if (_persistence_corrInvoice_vh == null) {
            _persistence_corrInvoice_vh = new ValueHolder(corrInvoice);
            _persistence_corrInvoice_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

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
            corrInvoice = null;
        }
    }

    public CorrInvoice _persistence_get_corrInvoice() {
        _persistence_checkFetched("corrInvoice");
        _persistence_initialize_corrInvoice_vh();
        corrInvoice = (CorrInvoice) _persistence_corrInvoice_vh.getValue();
        return corrInvoice;
    }

    /**
     * As with epdInvoice, the event reports the holder's value as the old one, and both field and
     * holder end up with the argument, null included.
     */
    public void _persistence_set_corrInvoice(CorrInvoice corrInvoice) {
        _persistence_checkFetchedForSet("corrInvoice");
        _persistence_initialize_corrInvoice_vh();
        this.corrInvoice = (CorrInvoice) _persistence_corrInvoice_vh.getValue();
        _persistence_propertyChange("corrInvoice", this.corrInvoice, corrInvoice);
        this.corrInvoice = corrInvoice;
        _persistence_corrInvoice_vh.setValue(corrInvoice);
    }

    public Date _persistence_get_deliveryDate() {
        _persistence_checkFetched("deliveryDate");
        return deliveryDate;
    }

    /**
     * The Date is kept by reference, so later mutation of the caller's Date object changes this
     * entity without any change event.
     */
    public void _persistence_set_deliveryDate(Date deliveryDate) {
        _persistence_checkFetchedForSet("deliveryDate");
        _persistence_propertyChange("deliveryDate", this.deliveryDate, deliveryDate);
        this.deliveryDate = deliveryDate;
    }

    public byte[] _persistence_get_delieveryContent() {
        _persistence_checkFetched("delieveryContent");
        return delieveryContent;
    }

    /**
     * propertyChange receives the two array references, not copies of their contents.
     */
    public void _persistence_set_delieveryContent(byte[] delieveryContent) {
        _persistence_checkFetchedForSet("delieveryContent");
        _persistence_propertyChange("delieveryContent", this.delieveryContent, delieveryContent);
        this.delieveryContent = delieveryContent;
    }

}
