/*
 * Maps a row of PARAMETER_FIELDS to a parameter field that has allowed values and an owning
 * parameters definition, and converts it into catalog client description types. Every public
 * getter and setter goes through a _persistence_get_/_persistence_set_ pair. That pair first
 * checks the fetch group for the attribute, and the setter then reports the old and new values to
 * any registered property change listener before writing the field. The parametersDefinition link
 * is kept both in its field and in a value holder, and the accessors keep the two in step. The
 * other underscore members hold the persistence provider's per-instance state: primary key, cache
 * key, session, fetch group, relationships and link.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AllowedValuesType;
import com.valritix.ebpp.doc.catalog.client.DescriptionFieldType;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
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
 * Поле Параметра
 */
@Entity
@Table(name = "PARAMETER_FIELDS")
public class ParameterField implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
		PersistenceWeavedChangeTracking, PersistenceWeavedRest {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key. This field and the other unannotated fields take their column names from the
	 * field name, following the JPA default mapping.
	 */
	@Id
	private String     guid; //NOSONAR
	
	/**
	 * toDescriptionFieldType copies this value only when it is neither null nor empty.
	 */
	@Column(name="DEFAULT_VALUE")
    private String     defaultValue; //NOSONAR	
	
	private String     label; //NOSONAR
	
	private String     name; //NOSONAR
	
	private Integer    ord; //NOSONAR 
	
	private char       readonly; //NOSONAR
	
	/**
	 * Same one-character encoding as readonly.
	 */
	private char       required; //NOSONAR
	
	private String     regexp; //NOSONAR
    
    /**
     * Not copied into the description type, so it has no effect on what toDescriptionFieldType
     * produces.
     */
    private Integer    visible; //NOSONAR

    
    /**
     * AllowedValue.parameterField owns this relation. CascadeType.ALL carries persist, merge and
     * remove on this field over to each allowed value, and the set is loaded lazily.
     */
    @OneToMany(mappedBy="parameterField", cascade=CascadeType.ALL, fetch=FetchType.LAZY)
    private Set<AllowedValue> allowedValues;
	
	/**
	 * Joined through PARAM_GUID. It is read and written through
	 * _persistence_parametersDefinition_vh, so this field and the holder must be kept in step.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARAM_GUID")
    private ParametersDefinition parametersDefinition;

	/**
	 * Cleared by _persistence_post_clone, so a copy starts without a cached key.
	 */
	protected transient Object _persistence_primaryKey;

	protected transient CacheKey _persistence_cacheKey;

	/**
	 * Created on demand by _persistence_initialize_parametersDefinition_vh. It is excluded from
	 * both JPA mapping and JAXB binding.
	 */
	@Transient
	@XmlTransient
	protected WeavedAttributeValueHolderInterface _persistence_parametersDefinition_vh;

	/**
	 * When this is null, _persistence_propertyChange sends nothing, so setters just write the
	 * field.
	 */
	protected transient PropertyChangeListener _persistence_listener;

	/**
	 * A null fetch group means every attribute counts as fetched.
	 */
	@Transient
	@XmlTransient
	protected FetchGroup _persistence_fetchGroup;

	/**
	 * Only stored and returned here; nothing in this class acts on it.
	 */
	protected transient boolean _persistence_shouldRefreshFetchGroup;

	protected transient Session _persistence_session;

	protected transient List _persistence_relationshipInfo;

	protected transient Link _persistence_href;

	/**
	 * Like every public accessor here, this delegates to the _persistence_ pair so the fetch check
	 * and change event happen. Writing the field directly would skip both.
	 */
	public String getGuid() {
		return _persistence_get_guid();
	}

	public void setGuid(String guid) {
		_persistence_set_guid(guid);
	}

	public String getDefaultValue() {
		return _persistence_get_defaultValue();
	}

	public void setDefaultValue(String defaultValue) {
		_persistence_set_defaultValue(defaultValue); //NOSONAR
	}

	public String getLabel() {
		return _persistence_get_label();
	}

	public void setLabel(String label) {
		_persistence_set_label(label); //NOSONAR
	}

	public String getName() {
		return _persistence_get_name();
	}

	public void setName(String name) {
		_persistence_set_name(name);
	}

	public Integer getOrd() {
		return _persistence_get_ord();
	}

	public void setOrd(Integer ord) {
		_persistence_set_ord(ord); //NOSONAR
	}

	public char getReadonly() {
		return _persistence_get_readonly();
	}

	public void setReadonly(char readonly) {
		_persistence_set_readonly(readonly);
	}

	public char getRequired() {
		return _persistence_get_required();
	}

	public void setRequired(char required) {
		_persistence_set_required(required);
	}

	public String getRegexp() {
		return _persistence_get_regexp();
	}

	public void setRegexp(String regexp) {
		_persistence_set_regexp(regexp); //NOSONAR
	}

	public Integer getVisible() {
		return _persistence_get_visible();
	}

	public void setVisible(Integer visible) {
		_persistence_set_visible(visible); //NOSONAR
	}

	public Set<AllowedValue> getAllowedValues() {
		return _persistence_get_allowedValues();
	}

	public void setAllowedValues(Set<AllowedValue> allowedValues) {
		_persistence_set_allowedValues(allowedValues); //NOSONAR
	}

	public ParametersDefinition getParametersDefinition() {
		return _persistence_get_parametersDefinition();
	}
	
	public void setParametersDefinition(ParametersDefinition parametersDefinition) {
		_persistence_set_parametersDefinition(parametersDefinition); //NOSONAR
	}
		
	/**
	 * Builds a new description each call. Name and label are always copied, even when null.
	 * Default value, allowed values and regexp are set only when non-empty, so an empty string is
	 * left out instead of being sent as blank.
	 */
	public DescriptionFieldType toDescriptionFieldType() {
		DescriptionFieldType res = new DescriptionFieldType();
		 res.setName(_persistence_get_name());
		 res.setLabel(_persistence_get_label());
		 if (_persistence_get_defaultValue() != null && !_persistence_get_defaultValue().isEmpty()) {
			 res.setDefaultValue(_persistence_get_defaultValue());
		 }						 
		 // Only the character '1' yields true. For example, required set to 'Y' or '0' yields
		 // false.
		 res.setRequired(_persistence_get_required()=='1'?true:false);
		 res.setReadonly(_persistence_get_readonly()=='1'?true:false);
		 // The helper also returns null for an empty set, so this guard only avoids calling
		 // setAllowedValues with null.
		 if (_persistence_get_allowedValues() != null && !_persistence_get_allowedValues().isEmpty()) {
			 res.setAllowedValues(this.getDescriptionFieldTypeAllowedValues());
		 }
		 if (_persistence_get_regexp() != null && !_persistence_get_regexp().isEmpty()) {
			 res.setRegexp(_persistence_get_regexp());
		 }
		 return res;
	}
	
	/**
	 * Returns null, not an empty AllowedValuesType, when the set is null or empty. Otherwise it
	 * adds one ParamValueType per AllowedValue, with the value as data plus its label, in whatever
	 * order the set iterates.
	 */
	public AllowedValuesType getDescriptionFieldTypeAllowedValues() {
		
		AllowedValuesType res = null;
		
		if (_persistence_get_allowedValues() != null && !_persistence_get_allowedValues().isEmpty()) {
			res = new AllowedValuesType();
			for(AllowedValue each:(Set<AllowedValue>) _persistence_get_allowedValues()) { //NOSONAR			
				ParamValueType paramValue = new ParamValueType();
				paramValue.setData(each.getValue());
				paramValue.setLabel(each.getLabel());
				res.getValue().add(paramValue);
			}
			
		}		
		return res;
	}

	/**
	 * Runs on a copy made by _persistence_shallow_clone. It gives the copy its own cloned value
	 * holder, so the two instances do not share parametersDefinition state. It also drops
	 * listener, fetch group, session and primary key so the copy starts untracked. Cache key,
	 * relationships and href stay as copied.
	 */
	public Object _persistence_post_clone() {
		if (_persistence_parametersDefinition_vh != null) {
			_persistence_parametersDefinition_vh = (WeavedAttributeValueHolderInterface) _persistence_parametersDefinition_vh.clone();
		}
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		return this;
	}

	/**
	 * Object.clone copies every field one by one, which is allowed because the class implements
	 * Cloneable. Any throwable is passed on unwrapped through rethrow.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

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

	public Object _persistence_new(PersistenceObject object) {
		return new ParameterField();
	}

	// Attribute names are interned by the persistence provider, so identity comparison is used
	public Object _persistence_get(String attributeName) {
		// Reads raw fields with no fetch check and no value holder sync, so parametersDefinition
		// is whatever the field last held. Required and readonly come back boxed as Character, and
		// an unknown name gives null.
		if (attributeName == "guid") {
			return guid;
		}
		if (attributeName == "visible") {
			return visible;
		}
		if (attributeName == "parametersDefinition") {
			return parametersDefinition;
		}
		if (attributeName == "name") {
			return name;
		}
		if (attributeName == "ord") {
			return ord;
		}
		if (attributeName == "label") {
			return label;
		}
		if (attributeName == "allowedValues") {
			return allowedValues;
		}
		if (attributeName == "required") {
			return required;
		}
		if (attributeName == "defaultValue") {
			return defaultValue;
		}
		if (attributeName == "readonly") {
			return readonly;
		}
		if (attributeName == "regexp") {
			return regexp;
		}
		return null;
	}

	public void _persistence_set(String attributeName, Object value) {
		// Writes raw fields with no fetch check and no change event. An unknown name is silently
		// ignored, and a value of the wrong type throws ClassCastException.
		if (attributeName == "guid") {
			guid = (String) value;
			return;
		}
		if (attributeName == "visible") {
			visible = (Integer) value;
			return;
		}
		if (attributeName == "parametersDefinition") {
			parametersDefinition = (ParametersDefinition) value;
			return;
		}
		if (attributeName == "name") {
			name = (String) value;
			return;
		}
		if (attributeName == "ord") {
			ord = (Integer) value;
			return;
		}
		if (attributeName == "label") {
			label = (String) value;
			return;
		}
		if (attributeName == "allowedValues") {
			allowedValues = (Set) value;
			return;
		}
		if (attributeName == "required") {
			// A null value here throws NullPointerException when the Character is unboxed into the
			// char field. The same holds for readonly.
			required = (Character) value;
			return;
		}
		if (attributeName == "defaultValue") {
			defaultValue = (String) value;
			return;
		}
		if (attributeName == "readonly") {
			readonly = (Character) value;
			return;
		}
		if (attributeName == "regexp") {
			regexp = (String) value;
			return;
		}
	}

	public String _persistence_get_guid() {
		// Getter pattern shared by every simple attribute: an attribute outside the fetch group
		// goes to the entity manager first, then the field is returned.
		_persistence_checkFetched("guid");
		return guid;
	}

	public void _persistence_set_guid(String guid) {
		// Setter pattern shared by every simple attribute: the unfetched case is handled before
		// the current value is read as the event's old value, and the event fires before the field
		// changes.
		_persistence_checkFetchedForSet("guid");
		_persistence_propertyChange("guid", this.guid, guid);
		this.guid = guid;
	}

	public Integer _persistence_get_visible() {
		_persistence_checkFetched("visible");
		return visible;
	}

	public void _persistence_set_visible(Integer visible) {
		_persistence_checkFetchedForSet("visible");
		_persistence_propertyChange("visible", this.visible, visible);
		this.visible = visible;
	}

	protected void _persistence_initialize_parametersDefinition_vh() {
		// Wraps the current field value and marks the holder as newly created, which makes
		// _persistence_get_parametersDefinition_vh resync it on its next call.
		if (_persistence_parametersDefinition_vh == null) {
			_persistence_parametersDefinition_vh = new ValueHolder(parametersDefinition);
			_persistence_parametersDefinition_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	public WeavedAttributeValueHolderInterface _persistence_get_parametersDefinition_vh() {
		_persistence_initialize_parametersDefinition_vh();
		// A holder tied to the property or just created is resynced before it is handed out. The
		// definition is read, which itself refreshes the field from the holder, and is pushed back
		// through the setter only when it is not the same object as the holder's value.
		if (_persistence_parametersDefinition_vh.isCoordinatedWithProperty()
				|| _persistence_parametersDefinition_vh.isNewlyWeavedValueHolder()) {
			ParametersDefinition definition = _persistence_get_parametersDefinition();
			if (definition != _persistence_parametersDefinition_vh.getValue()) {
				_persistence_set_parametersDefinition(definition);
			}
		}
		return _persistence_parametersDefinition_vh;
	}

	public void _persistence_set_parametersDefinition_vh(WeavedAttributeValueHolderInterface valueHolder) {
		// An instantiated holder has its value applied through the setter, so a change event fires
		// when it differs. An uninstantiated holder clears the field so the next read is served by
		// the holder.
		_persistence_parametersDefinition_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			ParametersDefinition definition = _persistence_get_parametersDefinition();
			Object value = valueHolder.getValue();
			if (definition != value) {
				_persistence_set_parametersDefinition((ParametersDefinition) value);
			}
		} else {
			parametersDefinition = null;
		}
	}

	public ParametersDefinition _persistence_get_parametersDefinition() {
		_persistence_checkFetched("parametersDefinition");
		_persistence_initialize_parametersDefinition_vh();
		// The holder decides what is returned: every read overwrites the field with the holder's
		// value.
		parametersDefinition = (ParametersDefinition) _persistence_parametersDefinition_vh.getValue();
		return parametersDefinition;
	}

	public void _persistence_set_parametersDefinition(ParametersDefinition parametersDefinition) {
		_persistence_checkFetchedForSet("parametersDefinition");
		_persistence_initialize_parametersDefinition_vh();
		// Refreshes the field from the holder first so the change event reports the value actually
		// held as the old one.
		this.parametersDefinition = (ParametersDefinition) _persistence_parametersDefinition_vh.getValue();
		_persistence_propertyChange("parametersDefinition", this.parametersDefinition, parametersDefinition);
		this.parametersDefinition = parametersDefinition;
		// Keeps the holder in step. Without this, the next read would overwrite the field with the
		// previous value.
		_persistence_parametersDefinition_vh.setValue(parametersDefinition);
	}

	public String _persistence_get_name() {
		_persistence_checkFetched("name");
		return name;
	}

	public void _persistence_set_name(String name) {
		_persistence_checkFetchedForSet("name");
		_persistence_propertyChange("name", this.name, name);
		this.name = name;
	}

	public Integer _persistence_get_ord() {
		_persistence_checkFetched("ord");
		return ord;
	}

	public void _persistence_set_ord(Integer ord) {
		_persistence_checkFetchedForSet("ord");
		_persistence_propertyChange("ord", this.ord, ord);
		this.ord = ord;
	}

	public String _persistence_get_label() {
		_persistence_checkFetched("label");
		return label;
	}

	public void _persistence_set_label(String label) {
		_persistence_checkFetchedForSet("label");
		_persistence_propertyChange("label", this.label, label);
		this.label = label;
	}

	public Set _persistence_get_allowedValues() {
		_persistence_checkFetched("allowedValues");
		return allowedValues;
	}

	public void _persistence_set_allowedValues(Set allowedValues) {
		_persistence_checkFetchedForSet("allowedValues");
		_persistence_propertyChange("allowedValues", this.allowedValues, allowedValues);
		this.allowedValues = allowedValues;
	}

	public char _persistence_get_required() {
		_persistence_checkFetched("required");
		return required;
	}

	public void _persistence_set_required(char required) {
		_persistence_checkFetchedForSet("required");
		// new Character always creates distinct objects, so with a listener set an event is sent
		// on every call, even when the char is unchanged.
		_persistence_propertyChange("required", new Character(this.required), new Character(required));
		this.required = required;
	}

	public String _persistence_get_defaultValue() {
		_persistence_checkFetched("defaultValue");
		return defaultValue;
	}

	public void _persistence_set_defaultValue(String defaultValue) {
		_persistence_checkFetchedForSet("defaultValue");
		_persistence_propertyChange("defaultValue", this.defaultValue, defaultValue);
		this.defaultValue = defaultValue;
	}

	public char _persistence_get_readonly() {
		_persistence_checkFetched("readonly");
		return readonly;
	}

	public void _persistence_set_readonly(char readonly) {
		_persistence_checkFetchedForSet("readonly");
		_persistence_propertyChange("readonly", new Character(this.readonly), new Character(readonly));
		this.readonly = readonly;
	}

	public String _persistence_get_regexp() {
		_persistence_checkFetched("regexp");
		return regexp;
	}

	public void _persistence_set_regexp(String regexp) {
		_persistence_checkFetchedForSet("regexp");
		_persistence_propertyChange("regexp", this.regexp, regexp);
		this.regexp = regexp;
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
		// Compares by reference. Two equal but separately built strings still produce an event,
		// while passing the same reference produces none.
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

	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
		_persistence_shouldRefreshFetchGroup = shouldRefresh;
	}

	public void _persistence_resetFetchGroup() {}

	public boolean _persistence_isAttributeFetched(String attributeName) {
		// For example, with a fetch group holding only name and label, a read of regexp is not
		// fetched and goes to processUnfetchedAttribute.
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attributeName);
	}

	public void _persistence_checkFetched(String attributeName) {
		if (!_persistence_isAttributeFetched(attributeName)) {
			EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
		}
	}

	public void _persistence_checkFetchedForSet(String attributeName) {
		if (!_persistence_isAttributeFetched(attributeName)) {
			EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
		}
	}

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

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased, so any Throwable, checked ones
		// included, propagates as thrown. The RuntimeException return type only lets callers write
		// throw rethrow(e).
		throw (T) thrown;
	}
	
}
