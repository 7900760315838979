/*
 * Maps one row of the NSI_TERRITORY table to a JPA entity with seven string columns, and carries
 * the hooks EclipseLink calls to manage it. Each public getter and setter goes through a
 * per-attribute accessor. That accessor first checks whether the attribute is in the current fetch
 * group and, if it is not, passes the instance to EntityManagerImpl. Setters then report the old
 * and new value to the attached change listener before storing it. Identity, cache key, session,
 * fetch group, relationship info and REST link are kept in fields that the persistence layer sets
 * and reads.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.jpa.rs.metadata.model.Link;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * Справочник "Справочник ОКТМО"
 */

@Entity
@Table(name="NSI_TERRITORY")
public class NsiTerritory implements java.io.Serializable,java.lang.Cloneable,PersistenceWeaved,PersistenceEntity,PersistenceObject,FetchGroupTracker,PersistenceWeavedFetchGroups,ChangeTracker,PersistenceWeavedChangeTracking,PersistenceWeavedRest {
    private static final long serialVersionUID = 1L;

    /**
     * Entity key column; distinct from _persistence_primaryKey, which the persistence layer
     * assigns separately through _persistence_setId.
     */
    @Id
    private String id;

    /**
     * Holds the id of the parent record as a plain string rather than a mapped relationship, so
     * reading it loads no other entity.
     */
    @Column(name="PARENT")
    private String parent;

    @Column(name="NAME")
    private String name;

    @Column(name="OKATO")
    private String okato;

    @Column(name="KOD")
    private String kod;

    @Column(name="OKTMO")
    private String oktmo;

    @Column(name="CATALOG_ID")
    private String catalogId;

    public NsiTerritory() {
        super();
    }

    /**
     * Индифекатор справочника
     */
    public String getId() {
                // Reads through the fetch-group check instead of the field. An instance loaded
                // with a fetch group that omits id is handed to EntityManagerImpl before the value
                // is returned.
                return _persistence_get_id();
    }

    public void setId(String id) {
        // Routing through the accessor keeps the fetch check and the change event; assigning the
        // field directly would skip both.
        _persistence_set_id(id);
    }

    /**
     * Ссылка на запись из Справочник ОКТМО более высокого уровня(родитель)
     */
    public String getParent() {
                return _persistence_get_parent();
    }

    public void setParent(String parent) {
        _persistence_set_parent(parent);
    }

    /**
     * Название
     */
    public String getName() {
                return _persistence_get_name();
    }

    public void setName(String name) {
        _persistence_set_name(name);
    }

    /**
     * Номер справочника ОКАТО
     */
    public String getOkato() {
                return _persistence_get_okato();
    }

    public void setOkato(String okato) {
        _persistence_set_okato(okato);
    }

    /**
     * Код
     */
    public String getKod() {
                return _persistence_get_kod();
    }

    public void setKod(String kod) {
        _persistence_set_kod(kod);
    }

    /**
     * Номер справочника ОКТМО
     */
    public String getOktmo() {
                return _persistence_get_oktmo();
    }

    public void setOktmo(String oktmo) {
        _persistence_set_oktmo(oktmo);
    }

    /**
     * Ссылка на иерархию справочника
     */
    public String getCatalogId() {
                return _persistence_get_catalogId();
    }

    public void setCatalogId(String catalogId) {
        _persistence_set_catalogId(catalogId);
    }

    
    /**
     * Cleared by _persistence_post_clone, so a copy carries no primary key until one is set again.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    /**
     * While this is null, setters store values without sending any change event.
     */
    protected transient PropertyChangeListener _persistence_listener;
        /**
         * Attributes loaded for this instance; null counts as all attributes loaded. Excluded from
         * column mapping and from XML output.
         */
        @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;
    
    protected transient java.util.List _persistence_relationshipInfo;
    /**
     * REST link, set and read only through _persistence_setHref and _persistence_getHref.
     */
    protected transient Link _persistence_href;
        /**
         * Meant for a copy made by _persistence_shallow_clone: it clears listener, fetch group,
         * session and primary key so the copy neither reports changes nor keeps the original's
         * loading state. Cache key, relationship list and href remain shared with the original.
         */
        public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
                return this;
            }
    
          /**
           * Delegates to Object.clone, which succeeds because the class implements Cloneable; any
           * throwable, including the checked CloneNotSupportedException, is rethrown as-is rather
           * than wrapped.
           */
          public Object _persistence_shallow_clone(){
        try {
            return super.clone();
        } catch (Throwable _persistence_e){
            throw _persistence_rethrow (_persistence_e);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so the original throwable propagates without
     * being declared. The RuntimeException return type only lets callers write throw; nothing is
     * ever returned.
     */
    private static <E extends Throwable> RuntimeException _persistence_rethrow (java.lang.Throwable _persistence_e) throws E {
        throw (E)_persistence_e;
    }
 
                    public java.lang.Object _persistence_getId(){
        return this._persistence_primaryKey;
            }
    
        public void _persistence_setId(java.lang.Object id){
        this._persistence_primaryKey = id;
            }
       
    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey(){
            return this._persistence_cacheKey;
    }
            
        public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey){
            this._persistence_cacheKey = cacheKey;
            }
               
    /**
     * Ignores its argument and returns a new default-constructed instance, acting as a factory.
     */
    public java.lang.Object _persistence_new(org.eclipse.persistence.internal.descriptors.PersistenceObject pno) {
        return new NsiTerritory();
    }
               
        /**
         * Reads the raw field with no fetch check and no event. An unknown name returns null, the
         * same result as a known attribute whose value is null.
         */
        public java.lang.Object _persistence_get(java.lang.String attributeName) {
        if (attributeName == "id"){
            return this.id;
        }
        if (attributeName == "oktmo"){
            return this.oktmo;
        }
        if (attributeName == "name"){
            return this.name;
        }
        if (attributeName == "catalogId"){
            return this.catalogId;
        }
        if (attributeName == "parent"){
            return this.parent;
        }
        if (attributeName == "okato"){
            return this.okato;
        }
        if (attributeName == "kod"){
            return this.kod;
        }
        return null;
    }
                         
    /**
     * Writes the raw field with no fetch check and no change event. An unknown name is silently
     * ignored, and a non-String value fails the cast with ClassCastException.
     */
    public void _persistence_set(java.lang.String attributeName, java.lang.Object value) {
        if (attributeName == "id"){
            this.id =(java.lang.String)value;
            return;
        }
        if (attributeName == "oktmo"){
            this.oktmo =(java.lang.String)value;
            return;
        }
        if (attributeName == "name"){
            this.name =(java.lang.String)value;
            return;
        }
        if (attributeName == "catalogId"){
            this.catalogId =(java.lang.String)value;
            return;
        }
        if (attributeName == "parent"){
            this.parent =(java.lang.String)value;
            return;
        }
        if (attributeName == "okato"){
            this.okato =(java.lang.String)value;
            return;
        }
        if (attributeName == "kod"){
            this.kod =(java.lang.String)value;
            return;
        }
    }
               
   /**
    * Example: with a fetch group holding only id and name, this returns at once, while
    * _persistence_get_oktmo first passes the instance to
    * EntityManagerImpl.processUnfetchedAttribute.
    */
   public java.lang.String _persistence_get_id() {
        _persistence_checkFetched("id");
        return this.id;
    }
                          
    /**
     * The fetch check runs first so an unloaded attribute is dealt with before its old value is
     * read. The event is sent before assignment so this.id still holds the old value when passed.
     */
    public void _persistence_set_id(java.lang.String id) {
        _persistence_checkFetchedForSet("id");
        _persistence_propertyChange("id", this.id , id);
        this.id = id;
    }
                          
   public java.lang.String _persistence_get_oktmo() {
        _persistence_checkFetched("oktmo");
        return this.oktmo;
    }
                          
    public void _persistence_set_oktmo(java.lang.String oktmo) {
        _persistence_checkFetchedForSet("oktmo");
        _persistence_propertyChange("oktmo", this.oktmo , oktmo);
        this.oktmo = oktmo;
    }
                          
   public java.lang.String _persistence_get_name() {
        _persistence_checkFetched("name");
        return this.name;
    }
                          
    public void _persistence_set_name(java.lang.String name) {
        _persistence_checkFetchedForSet("name");
        _persistence_propertyChange("name", this.name , name);
        this.name = name;
    }
                          
   public java.lang.String _persistence_get_catalogId() {
        _persistence_checkFetched("catalogId");
        return this.catalogId;
    }
                          
    public void _persistence_set_catalogId(java.lang.String catalogId) {
        _persistence_checkFetchedForSet("catalogId");
        _persistence_propertyChange("catalogId", this.catalogId , catalogId);
        this.catalogId = catalogId;
    }
                          
   public java.lang.String _persistence_get_parent() {
        _persistence_checkFetched("parent");
        return this.parent;
    }
                          
    public void _persistence_set_parent(java.lang.String parent) {
        _persistence_checkFetchedForSet("parent");
        _persistence_propertyChange("parent", this.parent , parent);
        this.parent = parent;
    }
                          
   public java.lang.String _persistence_get_okato() {
        _persistence_checkFetched("okato");
        return this.okato;
    }
                          
    public void _persistence_set_okato(java.lang.String okato) {
        _persistence_checkFetchedForSet("okato");
        _persistence_propertyChange("okato", this.okato , okato);
        this.okato = okato;
    }
                          
   public java.lang.String _persistence_get_kod() {
        _persistence_checkFetched("kod");
        return this.kod;
    }
                          
    public void _persistence_set_kod(java.lang.String kod) {
        _persistence_checkFetchedForSet("kod");
        _persistence_propertyChange("kod", this.kod , kod);
        this.kod = kod;
    }
    

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(
            PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

   /**
    * Called by every per-attribute setter with the value before and after the change.
    */
   public void _persistence_propertyChange(String property, Object oldValue,
            Object newValue) {
        // Compares references: setting name to the same String object sends nothing, and null to
        // null sends nothing. An equal String held in a different object does send an event.
        if (this._persistence_listener == null
                || oldValue == newValue) {
            return;
        }
        PropertyChangeEvent event = new PropertyChangeEvent(this, property, oldValue, newValue);
        this._persistence_listener.propertyChange(event);
    }

    
    /**
     * Cleared on clone, so a copy starts with no session.
     */
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return this._persistence_session;
    }

    
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }
        
    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        this._persistence_fetchGroup =fetchGroup;
    }

    /**
     * Only stores and returns the flag; nothing in this class reads it.
     */
    public boolean _persistence_shouldRefreshFetchGroup(){
        return this._persistence_shouldRefreshFetchGroup;
    }
   
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup){
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }
   
    public void _persistence_resetFetchGroup() {
                }

        /**
         * Example: a fetch group of {id, name} gives true for name and false for kod; with no
         * fetch group, every name gives true.
         */
        public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }
    
        /**
         * Getters call this; setters call _persistence_checkFetchedForSet, which sends the same
         * case to a separate EntityManagerImpl method.
         */
        public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute) ){
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }
            public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute) ){
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }
        
   
    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * instance.
     */
    public List _persistence_getRelationships(){
            return this._persistence_relationshipInfo;
    }
    
    public void _persistence_setRelationships(List relInfo){
        this._persistence_relationshipInfo = relInfo;
    }
    
    
    /**
     * Get the href link.
     */
    public Link _persistence_getHref() {
      return this._persistence_href;
    }

    /**
     * Set the href link.
     */
    public void _persistence_setHref(Link href) {
      this._persistence_href = href;
    }
    
}
