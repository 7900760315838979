/*
 * Persistent record of one chosen parameter value, stored in INC_ELEMENTS_VALUES and linked lazily
 * to an income row, a parameter field and a parameter definition. The public constructor builds a
 * record from a catalog parameter by picking one of its value entries, while the no-argument
 * constructor gives the blank instance that _persistence_new returns. Public getters and setters
 * delegate to the _persistence_get_ and _persistence_set_ methods, which check the fetch group
 * first and report changes to the property change listener. For the three relations, those methods
 * also keep each field and its value holder in step, reading through the holder so an unloaded
 * relation is resolved on first access.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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
 * Implements the EclipseLink weaving interfaces directly, so the persistence provider drives
 * change tracking, fetch groups, lazy relations and REST links through the _persistence_ members
 * below.
 */
@Entity
@Table(name = "INC_ELEMENTS_VALUES")
public class IncElementsValue implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; the data constructor fills it with a random UUID string, while the no-argument
     * constructor leaves it null until setGuid or the provider sets it.
     */
    @Id
    private String guid;

    /**
     * Holds the data of the selected value entry, mapped to a column of up to 4000 characters.
     */
    @Column(name = "ELM_VALUE", length = 4000)
    private String elmValue;

    /**
     * Copied from the selected value entry in the data constructor, not from the parameter
     * definition.
     */
    private String label;

    /**
     * The field only caches the relation; once _persistence_incomeRow_vh exists, the holder's
     * value is what the accessors read, and the field may be null while the holder is not
     * instantiated.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INC_ROW_GUID")
    private IncomeRow incomeRow;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "FLD_GUID")
    private ParameterField parameterField;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARAM_GUID")
    private ParametersDefinition parametersDefinition;

    // EclipseLink weaving state
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_parametersDefinition_vh;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_parameterField_vh;
    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_incomeRow_vh;
    /**
     * When null, _persistence_propertyChange sends no events.
     */
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * A null fetch group counts every attribute as fetched, see _persistence_isAttributeFetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    protected transient List _persistence_relationshipInfo;
    protected transient Link _persistence_href;

    /**
     * _persistence_new returns an instance built here; every field stays null.
     */
    public IncElementsValue() {
    }

    /**
     * Public getters go through the _persistence_get_ methods so an attribute outside the fetch
     * group is handled before it is read.
     */
    public String getGuid() {
        return _persistence_get_guid();
    }

    /**
     * Public setters go through the _persistence_set_ methods so the fetch-group check and the
     * change event happen before the field changes.
     */
    public void setGuid(final String guid) {
        _persistence_set_guid(guid);
    }

    public String getElmValue() {
        return _persistence_get_elmValue();
    }

    public void setElmValue(final String elmValue) {
        _persistence_set_elmValue(elmValue);
    }

    public String getLabel() {
        return _persistence_get_label();
    }

    public void setLabel(final String label) {
        _persistence_set_label(label);
    }

    /**
     * Relation getters return the value held in the value holder, not simply the field.
     */
    public IncomeRow getIncomeRow() {
        return _persistence_get_incomeRow();
    }

    public void setIncomeRow(final IncomeRow incomeRow) {
        _persistence_set_incomeRow(incomeRow);
    }

    public ParameterField getParameterField() {
        return _persistence_get_parameterField();
    }

    public void setParameterField(final ParameterField parameterField) {
        _persistence_set_parameterField(parameterField);
    }

    public ParametersDefinition getParametersDefinition() {
        return _persistence_get_parametersDefinition();
    }

    public void setParametersDefinition(final ParametersDefinition parametersDefinition) {
        _persistence_set_parametersDefinition(parametersDefinition);
    }

    /**
     * Assigns fields directly rather than through the setters, so no change event fires and no
     * value holder is created; parameterField is left null. The value holders are created later
     * from these field values on first relation access.
     */
    public IncElementsValue(SimpleParameterType simpleParameter, ParametersDefinition parametersDefinition, IncomeRow incomeRow) throws ParameterHasNoValue {
        //Формируем запись об значения параметра
        this.guid = UUID.randomUUID().toString();
        this.parametersDefinition = parametersDefinition;
        ParamValueType paramValueType = null;

        //Если содержит список значений, проверяем, было ли выбрано значение, иначе устанавливаем первое
        final List<ParamValueType> paramValueTypes = simpleParameter.getValue();
        // A single-element list is taken as is, whether or not it is marked selected. Any other
        // size needs a selected entry: with several selected, the last one wins, and an empty list
        // or one with nothing selected throws ParameterHasNoValue with the definition's label.
        if (paramValueTypes.size() != 1) {
            for (ParamValueType paramValueType1 : paramValueTypes) {
                if (paramValueType1.isIsSelected()) {
                    paramValueType = paramValueType1;
                }
            }
            if (paramValueType == null) {
                throw new ParameterHasNoValue(parametersDefinition.getLabel());
            }
        } else {
            paramValueType = paramValueTypes.get(0);
        }

        // paramValueType is non-null here: the list branch throws when nothing is selected, and
        // the single-element branch takes the entry as it is.
        this.elmValue = paramValueType.getData();
        this.label = paramValueType.getLabel();
        this.incomeRow = incomeRow;
    }

    /**
     * A shallow copy from _persistence_shallow_clone shares each value holder with the source, so
     * each non-null holder is cloned to let the copy's relations change independently. Listener,
     * fetch group, session and primary key are cleared so the copy carries none of the source's
     * tracking or identity.
     */
    public Object _persistence_post_clone() {
        if (_persistence_parametersDefinition_vh != null) {
            _persistence_parametersDefinition_vh = (WeavedAttributeValueHolderInterface) _persistence_parametersDefinition_vh.clone();
        }
        if (_persistence_parameterField_vh != null) {
            _persistence_parameterField_vh = (WeavedAttributeValueHolderInterface) _persistence_parameterField_vh.clone();
        }
        if (_persistence_incomeRow_vh != null) {
            _persistence_incomeRow_vh = (WeavedAttributeValueHolderInterface) _persistence_incomeRow_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Object.clone copies every field, value holders included, by reference; it throws
     * CloneNotSupportedException only for classes that do not implement Cloneable, which this one
     * does.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw here is never reached; it only lets the
            // method end without a return.
            throw sneakyThrow(thrown);
        }
    }

    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(final Object id) {
        _persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(final CacheKey key) {
        _persistence_cacheKey = key;
    }

    /**
     * The argument is ignored; the result is a blank instance with every field null.
     */
    public Object _persistence_new(final PersistenceObject object) {
        return new IncElementsValue();
    }

    // Attribute names are compared by identity, as supplied by EclipseLink
    public Object _persistence_get(final String attribute) {
        // Reads the raw field with no fetch check and no value holder, so an unloaded relation can
        // come back null. An unknown attribute name also gives null.
        if (attribute == "guid") {
            return guid;
        }
        if (attribute == "parametersDefinition") {
            return parametersDefinition;
        }
        if (attribute == "parameterField") {
            return parameterField;
        }
        if (attribute == "label") {
            return label;
        }
        if (attribute == "elmValue") {
            return elmValue;
        }
        if (attribute == "incomeRow") {
            return incomeRow;
        }
        return null;
    }

    /**
     * Writes the raw field only: no fetch check, no change event and no value holder update. An
     * unknown name is ignored, and a value of the wrong type throws ClassCastException.
     */
    public void _persistence_set(final String attribute, final Object value) {
        if (attribute == "guid") {
            guid = (String) value;
            return;
        }
        if (attribute == "parametersDefinition") {
            parametersDefinition = (ParametersDefinition) value;
            return;
        }
        if (attribute == "parameterField") {
            parameterField = (ParameterField) value;
            return;
        }
        if (attribute == "label") {
            label = (String) value;
            return;
        }
        if (attribute == "elmValue") {
            elmValue = (String) value;
            return;
        }
        if (attribute == "incomeRow") {
            incomeRow = (IncomeRow) value;
            return;
        }
    }

    public String _persistence_get_guid() {
        _persistence_checkFetched("guid");
        return guid;
    }

    /**
     * The event is sent before the assignment so the listener sees the previous guid as the old
     * value.
     */
    public void _persistence_set_guid(final String guid) {
        _persistence_checkFetchedForSet("guid");
        _persistence_propertyChange("guid", this.guid, guid);
        this.guid = guid;
    }

    /**
     * Creates the holder only once, wrapping the current field value, and marks it newly created
     * so _persistence_get_parametersDefinition_vh synchronizes it on the next call.
     */
    protected void _persistence_initialize_parametersDefinition_vh() {
        if (_persistence_parametersDefinition_vh == null) {
            _persistence_parametersDefinition_vh = new ValueHolder(parametersDefinition);
            _persistence_parametersDefinition_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * For a holder that is coordinated with the property or newly created, the value is read
     * through the getter and written back through the setter whenever it differs from the holder's
     * value, so the holder handed out matches the field.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_parametersDefinition_vh() {
        _persistence_initialize_parametersDefinition_vh();
        if (_persistence_parametersDefinition_vh.isCoordinatedWithProperty()
                || _persistence_parametersDefinition_vh.isNewlyWeavedValueHolder()) {
            final ParametersDefinition definition = _persistence_get_parametersDefinition();
            if (definition != _persistence_parametersDefinition_vh.getValue()) {
                _persistence_set_parametersDefinition(definition);
            }
        }
        return _persistence_parametersDefinition_vh;
    }

    /**
     * An instantiated holder's value is pushed through the setter, which fires a change event if
     * it differs. Otherwise the field is cleared to null, and the next getter call takes the value
     * from the new holder.
     */
    public void _persistence_set_parametersDefinition_vh(final WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_parametersDefinition_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            final ParametersDefinition definition = _persistence_get_parametersDefinition();
            final Object value = valueHolder.getValue();
            if (definition != value) {
                _persistence_set_parametersDefinition((ParametersDefinition) value);
            }
        } else {
            parametersDefinition = null;
        }
    }

    /**
     * The holder's value replaces the cached field on every read, so the field follows whatever
     * the holder resolves.
     */
    public ParametersDefinition _persistence_get_parametersDefinition() {
        _persistence_checkFetched("parametersDefinition");
        _persistence_initialize_parametersDefinition_vh();
        parametersDefinition = (ParametersDefinition) _persistence_parametersDefinition_vh.getValue();
        return parametersDefinition;
    }

    /**
     * The old value is taken from the holder rather than the field, because the field can be null
     * while the holder is not instantiated. The field and the holder are then both set to the new
     * value so they stay in step.
     */
    public void _persistence_set_parametersDefinition(final ParametersDefinition parametersDefinition) {
        _persistence_checkFetchedForSet("parametersDefinition");
        _persistence_initialize_parametersDefinition_vh();
        this.parametersDefinition = (ParametersDefinition) _persistence_parametersDefinition_vh.getValue();
        _persistence_propertyChange("parametersDefinition", this.parametersDefinition, parametersDefinition);
        this.parametersDefinition = parametersDefinition;
        _persistence_parametersDefinition_vh.setValue(parametersDefinition);
    }

    /**
     * Same creation rule as the parametersDefinition holder, applied to parameterField.
     */
    protected void _persistence_initialize_parameterField_vh() {
        if (_persistence_parameterField_vh == null) {
            _persistence_parameterField_vh = new ValueHolder(parameterField);
            _persistence_parameterField_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same synchronization as _persistence_get_parametersDefinition_vh, for parameterField.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_parameterField_vh() {
        _persistence_initialize_parameterField_vh();
        if (_persistence_parameterField_vh.isCoordinatedWithProperty()
                || _persistence_parameterField_vh.isNewlyWeavedValueHolder()) {
            final ParameterField field = _persistence_get_parameterField();
            if (field != _persistence_parameterField_vh.getValue()) {
                _persistence_set_parameterField(field);
            }
        }
        return _persistence_parameterField_vh;
    }

    /**
     * An instantiated holder's value goes through the setter; an uninstantiated holder leaves
     * parameterField null until the next read.
     */
    public void _persistence_set_parameterField_vh(final WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_parameterField_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            final ParameterField field = _persistence_get_parameterField();
            final Object value = valueHolder.getValue();
            if (field != value) {
                _persistence_set_parameterField((ParameterField) value);
            }
        } else {
            parameterField = null;
        }
    }

    /**
     * Refreshes the cached field from the holder on every read.
     */
    public ParameterField _persistence_get_parameterField() {
        _persistence_checkFetched("parameterField");
        _persistence_initialize_parameterField_vh();
        parameterField = (ParameterField) _persistence_parameterField_vh.getValue();
        return parameterField;
    }

    /**
     * Old value from the holder, then event, then field and holder both updated, as for
     * parametersDefinition.
     */
    public void _persistence_set_parameterField(final ParameterField parameterField) {
        _persistence_checkFetchedForSet("parameterField");
        _persistence_initialize_parameterField_vh();
        this.parameterField = (ParameterField) _persistence_parameterField_vh.getValue();
        _persistence_propertyChange("parameterField", this.parameterField, parameterField);
        this.parameterField = parameterField;
        _persistence_parameterField_vh.setValue(parameterField);
    }

    public String _persistence_get_label() {
        _persistence_checkFetched("label");
        return label;
    }

    /**
     * Like the other plain attributes, it fires the event before overwriting the field.
     */
    public void _persistence_set_label(final String label) {
        _persistence_checkFetchedForSet("label");
        _persistence_propertyChange("label", this.label, label);
        this.label = label;
    }

    public String _persistence_get_elmValue() {
        _persistence_checkFetched("elmValue");
        return elmValue;
    }

    public void _persistence_set_elmValue(final String elmValue) {
        _persistence_checkFetchedForSet("elmValue");
        _persistence_propertyChange("elmValue", this.elmValue, elmValue);
        this.elmValue = elmValue;
    }

    /**
     * Creates the incomeRow holder on first use from the current field value, marked as newly
     * created.
     */
    protected void _persistence_initialize_incomeRow_vh() {
        if (_persistence_incomeRow_vh == null) {
            _persistence_incomeRow_vh = new ValueHolder(incomeRow);
            _persistence_incomeRow_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same synchronization as the other holder getters: reads through the getter and writes back
     * only on a reference mismatch.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_incomeRow_vh() {
        _persistence_initialize_incomeRow_vh();
        if (_persistence_incomeRow_vh.isCoordinatedWithProperty()
                || _persistence_incomeRow_vh.isNewlyWeavedValueHolder()) {
            final IncomeRow row = _persistence_get_incomeRow();
            if (row != _persistence_incomeRow_vh.getValue()) {
                _persistence_set_incomeRow(row);
            }
        }
        return _persistence_incomeRow_vh;
    }

    /**
     * An uninstantiated holder clears incomeRow, so the next _persistence_get_incomeRow reads it
     * from the holder.
     */
    public void _persistence_set_incomeRow_vh(final WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_incomeRow_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            final IncomeRow row = _persistence_get_incomeRow();
            final Object value = valueHolder.getValue();
            if (row != value) {
                _persistence_set_incomeRow((IncomeRow) value);
            }
        } else {
            incomeRow = null;
        }
    }

    /**
     * Takes the row from the holder and caches it in the field before returning it.
     */
    public IncomeRow _persistence_get_incomeRow() {
        _persistence_checkFetched("incomeRow");
        _persistence_initialize_incomeRow_vh();
        incomeRow = (IncomeRow) _persistence_incomeRow_vh.getValue();
        return incomeRow;
    }

    /**
     * Reads the old row from the holder before firing the event, then sets both field and holder
     * to the new row.
     */
    public void _persistence_set_incomeRow(final IncomeRow incomeRow) {
        _persistence_checkFetchedForSet("incomeRow");
        _persistence_initialize_incomeRow_vh();
        this.incomeRow = (IncomeRow) _persistence_incomeRow_vh.getValue();
        _persistence_propertyChange("incomeRow", this.incomeRow, incomeRow);
        this.incomeRow = incomeRow;
        _persistence_incomeRow_vh.setValue(incomeRow);
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(final PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * Compares by reference: setting label to a distinct String instance with the same text still
     * fires an event, while the same instance, or null replacing null, fires none.
     */
    public void _persistence_propertyChange(final String name, final Object oldValue, final Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(final Session session) {
        _persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(final FetchGroup group) {
        _persistence_fetchGroup = group;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(final boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    /**
     * Has no body, so calling it leaves the fetch group and the refresh flag unchanged.
     */
    public void _persistence_resetFetchGroup() {
    }

    /**
     * True for every attribute when no fetch group is set. Otherwise the group's
     * containsAttributeInternal decides, so an attribute left out of a partial load reports false.
     */
    public boolean _persistence_isAttributeFetched(final String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Every _persistence_get_ accessor calls this first, handing an attribute outside the fetch
     * group to EntityManagerImpl.processUnfetchedAttribute before the field is read.
     */
    public void _persistence_checkFetched(final String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * The write-side counterpart, called first by every _persistence_set_ accessor, using
     * processUnfetchedAttributeForSet.
     */
    public void _persistence_checkFetchedForSet(final String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Relationship info and href are kept only as plain state with no logic here.
     */
    public List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    public void _persistence_setRelationships(final List relationships) {
        _persistence_relationshipInfo = relationships;
    }

    public Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(final Link link) {
        _persistence_href = link;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
