/*
 * Base mapping for entities that own one DeliveredEntity through a lazy one-to-one link, cascading
 * persist, remove, refresh and merge to it. The link lives in a value holder created on demand.
 * The getter refreshes the field from that holder. The setter reads the old value from the holder,
 * reports it with the new value through _persistence_propertyChange, then stores the argument in
 * both field and holder. _persistence_get and _persistence_set give raw access by name that skips
 * the fetch check and change events, and post-clone gives each copy its own holder.
 */
package com.valritix.ebpp.model.cr7;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;

@MappedSuperclass
public class DeliveredEntityContainer extends PersistenceEntity implements PersistenceWeaved, PersistenceObject,
        PersistenceWeavedFetchGroups, PersistenceWeavedLazy, PersistenceWeavedChangeTracking {

    static final long serialVersionUID = 2824844650946529039L;

    /**
     * Because remove cascades, deleting an owner also deletes its DeliveredEntity, and persisting
     * or merging an owner carries a new or changed one along.
     */
    @OneToOne(fetch = FetchType.LAZY,cascade={CascadeType.PERSIST,CascadeType.REMOVE,CascadeType.REFRESH,CascadeType.MERGE})
    private DeliveredEntity deliveredData;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_deliveredData_vh;

    public DeliveredEntityContainer() {}

    public DeliveredEntity getDeliveredData() {
        return _persistence_get_deliveredData();
    }

    public void setDeliveredData(DeliveredEntity deliveredData) {
        _persistence_set_deliveredData(deliveredData);
    }

    /**
     * Clones the holder so a copy and its source do not share one, and clears listener, fetch
     * group, session and primary key on the copy.
     */
    @Override
    public Object _persistence_post_clone() {
        super._persistence_post_clone();
        if (_persistence_deliveredData_vh != null) {
            _persistence_deliveredData_vh = (WeavedAttributeValueHolderInterface) _persistence_deliveredData_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Builds the new instance through the PersistenceObject constructor.
     */
    @Override
    public Object _persistence_new(PersistenceObject object) {
        return new DeliveredEntityContainer(object);
    }

    public DeliveredEntityContainer(PersistenceObject object) {
        super(object);
    }

    // attribute names are interned constants, so identity comparison is used
    @Override
    public Object _persistence_get(String attributeName) {
        // Only the identical interned name matches; any other name goes to the superclass.
        if (attributeName == "deliveredData") {
            return deliveredData;
        }
        return super._persistence_get(attributeName);
    }

    @Override
    public void _persistence_set(String attributeName, Object value) {
        // Raw assignment with no fetch check, change event or holder update.
        if (attributeName == "deliveredData") {
            deliveredData = (DeliveredEntity) value;
            return;
        }
        super._persistence_set(attributeName, value);
    }

    /**
     * On first use, wraps the current field value and flags the holder as newly created.
     */
    protected void _persistence_initialize_deliveredData_vh() {
        if (_persistence_deliveredData_vh == null) {
            _persistence_deliveredData_vh = new ValueHolder(deliveredData);
            _persistence_deliveredData_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * For a new or coordinated holder, pushes the getter's value back through the setter when it
     * differs by identity from what the holder holds.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_deliveredData_vh() {
        _persistence_initialize_deliveredData_vh();
        if (_persistence_deliveredData_vh.isCoordinatedWithProperty()
                || _persistence_deliveredData_vh.isNewlyWeavedValueHolder()) {
            DeliveredEntity entity = _persistence_get_deliveredData();
            if (entity != _persistence_deliveredData_vh.getValue()) {
                _persistence_set_deliveredData(entity);
            }
        }
        return _persistence_deliveredData_vh;
    }

    /**
     * If the installed holder is not yet instantiated, the field is nulled so the next getter call
     * takes the value from the holder.
     */
    public void _persistence_set_deliveredData_vh(WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_deliveredData_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            DeliveredEntity entity = _persistence_get_deliveredData();
            Object value = valueHolder.getValue();
            if (entity != value) {
                _persistence_set_deliveredData((DeliveredEntity) value);
            }
        } else {
            deliveredData = null;
        }
    }

    /**
     * The field is reassigned from the holder on every read, so the holder is the value that
     * counts.
     */
    public DeliveredEntity _persistence_get_deliveredData() {
        _persistence_checkFetched("deliveredData");
        _persistence_initialize_deliveredData_vh();
        deliveredData = (DeliveredEntity) _persistence_deliveredData_vh.getValue();
        return deliveredData;
    }

    /**
     * The old value is re-read from the holder before the change event, then the argument is
     * stored in both field and holder.
     */
    public void _persistence_set_deliveredData(DeliveredEntity deliveredData) {
        _persistence_checkFetchedForSet("deliveredData");
        _persistence_initialize_deliveredData_vh();
        this.deliveredData = (DeliveredEntity) _persistence_deliveredData_vh.getValue();
        _persistence_propertyChange("deliveredData", this.deliveredData, deliveredData);
        this.deliveredData = deliveredData;
        _persistence_deliveredData_vh.setValue(deliveredData);
    }
}
