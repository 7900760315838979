/*
 * Maps one authority record (guid key, abbreviation, code, name, a filter and a lazily loaded
 * participant type) as a JPA entity that also implements EclipseLink's internal interfaces for
 * change tracking, fetch groups, lazy loading, caching and REST links. Each public accessor
 * delegates to a _persistence_get_ or _persistence_set_ method. Getters first make sure the
 * attribute belongs to the loaded fetch group, and setters check the same, then report old and new
 * values to any attached PropertyChangeListener before assigning. The participant type is read and
 * written through a value holder that is created on first use and kept in step with the plain
 * field. The persistence layer supplies the listener, session, fetch group, primary key and cache
 * key through plain setters, and cloning clears most of that state.
 */
package com.valritix.ebpp.model.rbac;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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

@Entity
public class Authority implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking, PersistenceWeavedRest {
  private static final long serialVersionUID = 1L;	
  /**
   * Primary key, filled by the generator registered as "system-uuid" rather than by callers.
   */
  @Id
  @GeneratedValue(generator="system-uuid")	     
  private String guid;
  
  @Column(name="ABBREVIATION")
  private String abbreviation;
  private String code;
  private String name;
  
  /**
   * Many-to-one with JPA's default eager fetch, joined through the FILTER_GUID column.
   */
  @ManyToOne
  @JoinColumn(name="FILTER_GUID")  
  private Filter filter;
  
  /**
   * Lazy many-to-one through PART_TYPE_GUID; access goes through _persistence_participantType_vh,
   * so this field can lag behind the holder until a getter or setter syncs it.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @JoinColumn(name="PART_TYPE_GUID")
  private ParticipantType participantType;

  /**
   * No-argument constructor needed by JPA; _persistence_new also uses it to create blank
   * instances.
   */
  public Authority() {}
  
  /**
   * Public accessors add no logic of their own, so every read and write runs the fetch-group check
   * and every write fires a change event.
   */
  public String getGuid() {return this._persistence_get_guid();}
  public void setGuid(String guid) {this._persistence_set_guid(guid);}

  public String getAbbreviation() {return this._persistence_get_abbreviation();}
  public void setAbbreviation(String abbreviation) {this._persistence_set_abbreviation(abbreviation);}

  public String getCode() {return this._persistence_get_code();}
  public void setCode(String code) {this._persistence_set_code(code);}

  public Filter getFilter() {return this._persistence_get_filter();}
  public void setFilter(Filter filter) {this._persistence_set_filter(filter);}

  public String getName() {return this._persistence_get_name();}
  public void setName(String name) {this._persistence_set_name(name);}

  public ParticipantType getParticipantType() {return this._persistence_get_participantType();}
  public void setParticipantType(ParticipantType participantType) {this._persistence_set_participantType(participantType);}
  
          
  		/**
  		 * Attributes actually loaded for this instance; null means the whole entity is loaded, as
  		 * _persistence_isAttributeFetched treats it.
  		 */
  		@Transient()
        @XmlTransient()
        protected FetchGroup _persistence_fetchGroup;
    
    /**
     * Runs after a shallow clone, which copied every field reference into the copy.
     */
    public Object _persistence_post_clone() {
        // Without this the copy and the original would share one holder, and setting the
        // participant type on one would change the other's holder value.
        if (_persistence_participantType_vh != null) {
            this._persistence_participantType_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_participantType_vh.clone();
        }
        // Listener, fetch group, session and primary key are cleared so the copy fires no events
        // into the original's tracker and is treated as fully fetched.
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;

        return this;
    }

/**
 * Holder for participantType; it stays null until first access through
 * _persistence_initialize_participantType_vh.
 */
@Transient()
 @XmlTransient()
    protected WeavedAttributeValueHolderInterface _persistence_participantType_vh;

    /**
     * PersistenceWeavedChangeTracking implementation
     */

    protected transient PropertyChangeListener _persistence_listener;
    
    /**
     * Primary key object cached by the persistence layer, kept separate from the guid field and
     * never derived from it here.
     */
    protected transient Object _persistence_primaryKey;
    
    protected transient CacheKey _persistence_cacheKey;

    // Returns a shallow copy of this object.
        public Object _persistence_shallow_clone() {
            Object object = null;
            try {
                // Authority implements Cloneable, so Object.clone returns a field-by-field copy,
                // with no constructor run and no deep copies.
                object = super.clone();
            } catch (CloneNotSupportedException exception) {
                // Keeps the checked exception type unchanged while the method still declares none;
                // the throw also tells the compiler this path ends.
                throw sneakyThrow(exception);
            }
            return object;
        }

        public Object _persistence_getId() {
            return this._persistence_primaryKey;
        }
        
        public void _persistence_setId(Object id) {
            this._persistence_primaryKey = id;
        }
        
        public CacheKey _persistence_getCacheKey() {
            return this._persistence_cacheKey;
        }
        
        public void _persistence_setCacheKey(CacheKey cacheKey) {
            this._persistence_cacheKey = cacheKey;
        }
    
        /**
         * The source argument is ignored, and the result has every field null.
         */
        public Object _persistence_new(PersistenceObject source) {
            return new Authority();
        }
    
        /**
         * Reads the raw field, with no fetch-group check and no value-holder sync, so
         * participantType may hold a stale or null value here.
         */
        public Object _persistence_get(String attributeName) {
            if (attributeName == "guid") {
                return guid;
            }
            if (attributeName == "name") {
                return name;
            }
            if (attributeName == "participantType") {
                return participantType;
            }
            if (attributeName == "code") {
                return code;
            }
            if (attributeName == "abbreviation") {
                return abbreviation;
            }
            if (attributeName == "filter") {
                return filter;
            }
            // Any name other than the six mapped attributes yields null.
            return null;
        }
    
        /**
         * Assigns the raw field with a cast, so a value of the wrong type throws
         * ClassCastException. No change event fires, participantType's holder is not updated, and
         * unknown names are ignored.
         */
        public void _persistence_set(String attributeName, Object value) {
            if (attributeName == "guid") {
                this.guid = (java.lang.String)value;
            return;
        }
            if (attributeName == "name") {
                this.name = (java.lang.String)value;
            return;
        }
            if (attributeName == "participantType") {
                this.participantType = (com.valritix.ebpp.model.rbac.ParticipantType)value;
            return;
        }
            if (attributeName == "code") {
                this.code = (java.lang.String)value;
            return;
        }
            if (attributeName == "abbreviation") {
                this.abbreviation = (java.lang.String)value;
            return;
        }
            if (attributeName == "filter") {
                this.filter = (com.valritix.ebpp.model.rbac.Filter)value;
            return;
        }
        }

    
        /**
         * Session that manages this instance, used by the persistence layer when resolving
         * unfetched attributes.
         */
        protected transient Session _persistence_session;
    
        protected transient boolean _persistence_shouldRefreshFetchGroup;
    
        /**
         * Relationship metadata for REST output, stored and returned only.
         */
        protected transient List _persistence_relationshipInfo;
    
        public String _persistence_get_guid() {
            //Getter method for guid. (EclipseLink generated)
                this._persistence_checkFetched("guid");
            return guid;
        }

        
        /**
         * Same order as the other simple setters: fetch check, then the change event with the
         * still-unchanged old value, then assignment.
         */
        public void _persistence_set_guid(String guid) {
            //Setter method for guid. (EclipseLink generated)
                    _persistence_checkFetchedForSet("guid");
            _persistence_propertyChange("guid", this.guid, guid);
            this.guid = guid;
        }

        
        
        /**
         * REST link for this entity, held only for the persistence layer to read back.
         */
        protected transient Link _persistence_href;
    
        
        public String _persistence_get_name() {
            //Getter method for name. (EclipseLink generated)
                this._persistence_checkFetched("name");
            return name;
        }

        
        public void _persistence_set_name(String name) {
            //Setter method for name. (EclipseLink generated)
                    _persistence_checkFetchedForSet("name");
            _persistence_propertyChange("name", this.name, name);
            this.name = name;
        }
        
  
        
        /**
         * Initializes value holder.
         */
        protected void _persistence_initialize_participantType_vh() {
            // Creates the holder only once; the first holder wraps whatever the field holds,
            // possibly null.
            if (_persistence_participantType_vh == null) {
                ValueHolder vh = new ValueHolder(participantType);
                vh.setIsNewlyWeavedValueHolder(true);
                _persistence_participantType_vh = vh;
            }
        }
        
        /**
         * Returns the holder after first bringing it in line with the property when the holder is
         * new or coordinated with the field.
         */
        public WeavedAttributeValueHolderInterface _persistence_get_participantType_vh() {
            _persistence_initialize_participantType_vh();
            if (_persistence_participantType_vh.isCoordinatedWithProperty() || _persistence_participantType_vh.isNewlyWeavedValueHolder()) {
                com.valritix.ebpp.model.rbac.ParticipantType participantType = this._persistence_get_participantType();
                // Compares by reference; on a mismatch the full setter runs, which fires a change
                // event and rewrites the holder.
                if(participantType != _persistence_participantType_vh.getValue()) {
                    _persistence_set_participantType(participantType);
                }
            }
            return _persistence_participantType_vh;
        }
        
        /**
         * Installs a holder supplied by the persistence layer, replacing any existing one.
         */
        public void _persistence_set_participantType_vh(WeavedAttributeValueHolderInterface participantType_vh) {
            _persistence_participantType_vh = participantType_vh;
            // An instantiated holder's value is pushed into the field through the setter, firing
            // an event only if the instance differs.
            if (participantType_vh.isInstantiated()) {
                com.valritix.ebpp.model.rbac.ParticipantType participantType = this._persistence_get_participantType();
                if(participantType != participantType_vh.getValue()) {
                    _persistence_set_participantType((com.valritix.ebpp.model.rbac.ParticipantType)participantType_vh.getValue());
                }
            } else {
                // When the holder is not yet instantiated, the field is cleared without an event,
                // so the next getter takes its value from the holder.
                this.participantType = null;
            }
        }
        
        public ParticipantType _persistence_get_participantType() {
            //Getter method for participantType. (EclipseLink generated)
                this._persistence_checkFetched("participantType");
            _persistence_initialize_participantType_vh();
            // The holder is the source of truth; the field is overwritten with its value on every
            // read.
            participantType = (com.valritix.ebpp.model.rbac.ParticipantType)_persistence_participantType_vh.getValue();
            return participantType;
        }

        
        public void _persistence_set_participantType(ParticipantType participantType) {
            //Setter method for participantType. (EclipseLink generated)
                    _persistence_checkFetchedForSet("participantType");
            _persistence_initialize_participantType_vh();
            // Pulls the holder's current value into the field first, so the change event reports
            // the holder's value as the old one rather than a stale field.
            this.participantType = (com.valritix.ebpp.model.rbac.ParticipantType)_persistence_participantType_vh.getValue();
            _persistence_propertyChange("participantType", this.participantType, participantType);
            this.participantType = participantType;
            // Updates the holder last, so field and holder agree after the call.
            _persistence_participantType_vh.setValue(participantType);
        }

        
        
        
        public String _persistence_get_code() {
            //Getter method for code. (EclipseLink generated)
                this._persistence_checkFetched("code");
            return code;
        }

        
        public void _persistence_set_code(String code) {
            //Setter method for code. (EclipseLink generated)
                    _persistence_checkFetchedForSet("code");
            _persistence_propertyChange("code", this.code, code);
            this.code = code;
        }

        
        
        public String _persistence_get_abbreviation() {
            //Getter method for abbreviation. (EclipseLink generated)
                this._persistence_checkFetched("abbreviation");
            return abbreviation;
        }

        
        public void _persistence_set_abbreviation(String abbreviation) {
            //Setter method for abbreviation. (EclipseLink generated)
                    _persistence_checkFetchedForSet("abbreviation");
            _persistence_propertyChange("abbreviation", this.abbreviation, abbreviation);
            this.abbreviation = abbreviation;
        }
        
        
     
        public Filter _persistence_get_filter() {
            //Getter method for filter. (EclipseLink generated)
                this._persistence_checkFetched("filter");
            return filter;
        }

        
        public void _persistence_set_filter(Filter filter) {
            //Setter method for filter. (EclipseLink generated)
                    _persistence_checkFetchedForSet("filter");
            _persistence_propertyChange("filter", this.filter, filter);
            this.filter = filter;
        }

        

/**
         * PersistenceWeavedChangeTracking implementation
         */
        public PropertyChangeListener _persistence_getPropertyChangeListener() {
            return _persistence_listener;
        }

        public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
            _persistence_listener = listener;
        }

        /**
         * Reports a single attribute change to the tracker, building the event with this entity as
         * its source.
         */
        public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
            // Reference inequality: the same instance or two nulls fire nothing, while equal but
            // distinct strings still fire; with no listener attached, nothing is reported.
            if (oldValue != newValue && _persistence_listener != null) {
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
            }
        }
        
        
        /**
         * PersistenceWeavedFetchGroup implementation
         */
     
        public Session _persistence_getSession() {
            return _persistence_session;
        }

        public void _persistence_setSession(Session session) {
            _persistence_session = session;
        }

        public FetchGroup _persistence_getFetchGroup() {    
            return _persistence_fetchGroup;
        }

        public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
            _persistence_fetchGroup = fetchGroup;
        }
        
        /**
         * Flag stored for the persistence layer; nothing in this class reads it.
         */
        public boolean _persistence_shouldRefreshFetchGroup() {
            return _persistence_shouldRefreshFetchGroup;
        }
        public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
            _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
        }
        
        public void _persistence_resetFetchGroup() {
            
        }

        public boolean _persistence_isAttributeFetched(String attribute) {
            // Example: a fetch group holding only "guid" makes "name" unfetched; with no fetch
            // group, every attribute counts as fetched.
            return this._persistence_fetchGroup == null ||
                                        this._persistence_fetchGroup.containsAttributeInternal(attribute);
        }
                
        public void _persistence_checkFetched(String attribute) {
            if (!this._persistence_isAttributeFetched(attribute)) {
                // Hands the unfetched attribute to EntityManagerImpl before the getter returns the
                // field, so the caller does not read an unloaded value.
                EntityManagerImpl.processUnfetchedAttribute(this, attribute);
            }
        }
        
        public void _persistence_checkFetchedForSet(String attribute) {
            if (!this._persistence_isAttributeFetched(attribute)) {
                // Handles the unfetched attribute before the setter fires its event, so the old
                // value it reports comes from a loaded attribute.
                EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
            }
        }
        
        /**
 * PersistenceWeavedREST Methods..
 * 
 */

        
         public List _persistence_getRelationships() {
            return this._persistence_relationshipInfo;
        }
        
        public void _persistence_setRelationships(List relationships) {
            this._persistence_relationshipInfo = relationships;
        }

        public Link _persistence_getHref() {
            return this._persistence_href;
        }

        public void _persistence_setHref(Link href) {
            this._persistence_href = href;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and erased at run time, so the
            // cast never fails. The checked exception passes through unwrapped, and the method
            // never returns normally.
            throw (T) thrown;
        }
        
}
