/*
 * Maps the BANKS table to a JPA entity that holds a bank's BIK, correspondent account, name, SWIFT
 * code, and its sets of accounts and contacts. Public getters and setters go through
 * _persistence_get_ and _persistence_set_ accessors. These first check the entity's fetch group,
 * and on set they report the old and new value to any property-change listener before writing the
 * field. Instances are built empty for EclipseLink or from an AccountType.Bank message, and
 * toAccountTypeBank turns one back into such a message. The static find looks a bank up by BIK
 * through the named query Bank.findByBik, either directly or through a static mocking control when
 * one is active.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp._055.organization.BankType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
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
import org.eclipse.persistence.sessions.Session;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.mock.staticmock.AbstractMethodMockingControl;
import org.springframework.mock.staticmock.AnnotationDrivenStaticEntityMockingControl;
import org.springframework.orm.jpa.aspectj.JpaExceptionTranslatorAspect;

/**
 * Банк
 */
 @Entity 
 @Table(name = "BANKS") 
public class Bank implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        PersistenceWeavedRest {

    private static final long serialVersionUID = 1L;

    // ID
    @Id @GeneratedValue(generator = "system-uuid")
    private String guid;
    
    // БИК банка
    @Column(name = "BIK")
    private String bik;
   
    // Корсчета банка
    @Column(name = "CORR_ACCOUNT")
    private String corrAccount;

    private String name;
   
    private String swift;

    /**
     * Account's bank field owns this relationship, and CascadeType.ALL makes persist, merge,
     * remove and refresh of a Bank carry over to every account in this set.
     */
    @OneToMany(mappedBy = "bank", cascade = CascadeType.ALL)
    private Set<Account> accounts;

    /**
     * Contact's bank field owns this relationship, and CascadeType.ALL carries every entity
     * operation on a Bank over to its contacts.
     */
    @OneToMany(mappedBy = "bank", cascade = CascadeType.ALL)
    private Set<Contact> contacts;
    
    /**
     * Получение значения свойства BIK
     * 
     * @return String Значение свойства
     */
    public String getBik() {
        // Going through the accessor means a bik left out of a partial load is handled by the
        // fetch check before the field is read.
        return _persistence_get_bik();
    }

    /**
     * Установка значения свойства BIK
     * 
     * @param bik
     *            Новое значение свойства
     */
    public void setBik(String bik) {
        // The accessor checks fetch state and fires a change event for bik before the new value is
        // stored.
        this._persistence_set_bik(bik);
    }
   
    /**
     * Получение значения свойства CORR_ACCOUNT
     * 
     * @return String Значение свойства
     */
    public String getCorrAccount() {
        return _persistence_get_corrAccount();
    }

    /**
     * Установка значения свойства CORR_ACCOUNT
     * 
     * @param corrAccount
     *            Новое значение свойства
     */
    public void setCorrAccount(String corrAccount) {
        this._persistence_set_corrAccount(corrAccount);
    }
   
    /**
     * Получение значения свойства NAME
     * 
     * @return String Значение свойства
     */
    public String getName() {
        return _persistence_get_name();
    }

    /**
     * Установка значения свойства NAME
     * 
     * @param name
     *            Новое значение свойства
     */
    public void setName(String name) {
        this._persistence_set_name(name);
    }
   
    /**
     * Получение значения свойства SWIFT
     * 
     * @return String Значение свойства
     */
    public String getSwift() {
        return _persistence_get_swift();
    }

    /**
     * Установка значения свойства SWIFT
     * 
     * @param swift
     *            Новое значение свойства
     */
    public void setSwift(String swift) {
        this._persistence_set_swift(swift);
    }
   
/**
 * May return null, because the default constructor never assigns accounts and the message
 * constructor creates the set only when a correspondent account is given.
 */
public Set<Account> getAccounts() {
        return _persistence_get_accounts();
    }

    public void setAccounts(Set<Account> accounts) {
        this._persistence_set_accounts(accounts);
    }

/**
 * Null until set, because neither constructor creates a contacts set.
 */
public Set<Contact> getContacts() {
        return _persistence_get_contacts();
    }

    public void setContacts(Set<Contact> contacts) {
        this._persistence_set_contacts(contacts);
    }
    
    
    /**
     * Стандартный конструктор.
     */
    public Bank() {
        // Leaves every field null; _persistence_new also builds instances this way.
        super();
    }

    /**
     * Создание экземпляра сущности из исходного сообщения
     * 
     * @param bank
     *            Исходное сообщение
     */
    public Bank(AccountType.Bank bank) {
        // Fields are assigned directly rather than through the setters, so no fetch check runs and
        // no change event fires while the entity is built.
        this.bik = bank.getBIK();
        this.name = bank.getName();
        // With no correspondent account, corrAccount and accounts both stay null. For example, a
        // message with correspondent account 301 gives an accounts set holding one Account whose
        // bank is this, whose bank BIK is the message BIK and whose account is 301.
        if (bank.getCorrespondentBankAccount() != null) {
            this.corrAccount = bank.getCorrespondentBankAccount();
            this.accounts = new HashSet<Account>();

            Account corrAcc = new Account();
            // The back reference matters because the relationship is mapped by Account.bank, so
            // the account side carries the link to this bank.
            corrAcc.setBank(this);
            if (bank != null) {
                corrAcc.setBankBik(this.getBik());
            }
            corrAcc.setAccount(this.corrAccount);
            this.accounts.add(corrAcc);
        }
    }

    /**
     * Преобразование данных сущности в формат исходного сообщения
     * 
     * @return AccountType.Bank сообщение с данными сущности
     */
    public AccountType.Bank toAccountTypeBank() {
        // Only BIK, name and, when present, the correspondent account are copied; swift, accounts
        // and contacts have no place in the message.
        AccountType.Bank res = new AccountType.Bank();
        res.setBIK(_persistence_get_bik());
        res.setName(_persistence_get_name());
        if (_persistence_get_corrAccount() != null) {
            res.setCorrespondentBankAccount(_persistence_get_corrAccount());
        }
        return res;
    }

    /**
     * Поиск банка по БИКу
     * 
     * @param em
     *            em
     * @param bik
     *            bik
     * @return Bank or null
     */
    public static Bank find(EntityManager em, String bik) {
        // The join point carries both arguments so a mock control can match or record the call,
        // and findJoinPoint must already be set by the static initializer.
        JoinPoint joinPoint = Factory.makeJP(findJoinPoint, null, null, em, bik);
        // In a static mocking context the call is recorded or answered by the mock control
        if (AnnotationDrivenStaticEntityMockingControl.hasAspect()) {
            return (Bank) findAdvice(em, bik, joinPoint,
                    AnnotationDrivenStaticEntityMockingControl.aspectOf(), null, findJoinPoint, joinPoint);
        }
        // With no mocking aspect present, the query runs against the given EntityManager.
        return findInternal(em, bik, joinPoint);
    }
    
    /**
     * Сравнение с xml аналогом
     */
    public boolean equals(BankType bank) {
        // This overloads Object.equals rather than overriding it, so collections and identity
        // checks never call it. Only BIK and name are compared, both ignoring case, and
        // corrAccount and swift play no part.
        if (!_persistence_get_bik().equalsIgnoreCase(bank.getBIK())) {
            return false;
        }
        if (!_persistence_get_name().equalsIgnoreCase(bank.getName())) {
            return false;
        }
            

        return true;

    }
public String getGuid() {
        return _persistence_get_guid();
    }
    public void setGuid(String guid) {
        this._persistence_set_guid(guid);
    }
/**
 * Set once by initJoinPoints during class loading and shared by every call to find.
 */
private static StaticPart findJoinPoint;
/**
 * Clears the listener, fetch group, session and stored primary key on the copy so that it does not
 * share the source's session or change tracking; the same instance is returned.
 */
public Object _persistence_post_clone() {
        
        this._persistence_setPropertyChangeListener(null);
        this._persistence_setFetchGroup(null);
        this._persistence_setSession(null);
        this._persistence_setId(null);
        return this;
    }
                
            public Object _persistence_shallow_clone() {
                try {
                    // Object.clone copies field values, so the clone shares the very same accounts
                    // and contacts sets with its source.
                    return super.clone();
                } catch (Throwable thrown) {
                    // rethrow lets the checked CloneNotSupportedException escape even though this
                    // method declares no throws clause.
                    throw rethrow(thrown);
                }
            }

        /**
         * Primary key and cache key kept for EclipseLink's identity map. Being transient, neither
         * survives Java serialization.
         */
        protected transient Object _persistence_primaryKey;

        protected transient CacheKey _persistence_cacheKey;
                
        public Object _persistence_getId() {
            return _persistence_primaryKey;
        }

        public void _persistence_setId(Object id) {
            _persistence_primaryKey = id;
        }
        
        public CacheKey _persistence_getCacheKey() {
            return _persistence_cacheKey;
        }

        public void _persistence_setCacheKey(CacheKey cacheKey) {
            _persistence_cacheKey = cacheKey;
        }

/**
 * The source is ignored, and a new empty Bank is returned.
 */
public Object _persistence_new(PersistenceObject source) {
        return new Bank();
    }
        
            /**
             * Reads the field named by attribute directly, with no fetch check; a name matching no
             * field gives null.
             */
            public Object _persistence_get(String attribute) {
                if (attribute == "guid") 
                    return this.guid;
                if (attribute == "accounts") 
                    return this.accounts;
                if (attribute == "name") 
                    return this.name;
                if (attribute == "corrAccount") 
                    return this.corrAccount;
                if (attribute == "bik") 
                    return this.bik;
                if (attribute == "swift") 
                    return this.swift;
                if (attribute == "contacts") 
                    return this.contacts;
            return null;
        }
            
            /**
             * Writes the field directly, with no fetch check and no change event. A name matching
             * no field is ignored, and a value of the wrong type fails with ClassCastException.
             */
            public void _persistence_set(String attribute, Object value) {
                if (attribute == "guid") {
                    this.guid = (String) value;
                    return;
                }
                if (attribute == "accounts") {
                    this.accounts = (Set) value;
                    return;
                }
                if (attribute == "name") {
                    this.name = (String) value;
                    return;
                }
                if (attribute == "corrAccount") {
                    this.corrAccount = (String) value;
                    return;
                }
                if (attribute == "bik") {
                    this.bik = (String) value;
                    return;
                }
                if (attribute == "swift") {
                    this.swift = (String) value;
                    return;
                }
                if (attribute == "contacts") {
                    this.contacts = (Set) value;
                    return;
                }
            }
        /**
         * Each get accessor runs the fetch check first, so reading an attribute absent from a
         * partial load is passed to EntityManagerImpl before the field is returned.
         */
        public String _persistence_get_guid() {
                    _persistence_checkFetched("guid");
                    return guid;
                }
            /**
             * Each set accessor checks fetch state, reports the change and only then writes, so
             * the event still carries the previous value as oldValue.
             */
            public void _persistence_set_guid(String guid) {
                    _persistence_checkFetchedForSet("guid");
                    _persistence_propertyChange("guid", this.guid, guid);
                    this.guid = guid;
                }
        public Set _persistence_get_accounts() {
                    _persistence_checkFetched("accounts");
                    return accounts;
                }
            public void _persistence_set_accounts(Set accounts) {
                    _persistence_checkFetchedForSet("accounts");
                    _persistence_propertyChange("accounts", this.accounts, accounts);
                    this.accounts = accounts;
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
        public String _persistence_get_corrAccount() {
                    _persistence_checkFetched("corrAccount");
                    return corrAccount;
                }
            public void _persistence_set_corrAccount(String corrAccount) {
                    _persistence_checkFetchedForSet("corrAccount");
                    _persistence_propertyChange("corrAccount", this.corrAccount, corrAccount);
                    this.corrAccount = corrAccount;
                }
        public String _persistence_get_bik() {
                    _persistence_checkFetched("bik");
                    return bik;
                }
            public void _persistence_set_bik(String bik) {
                    _persistence_checkFetchedForSet("bik");
                    _persistence_propertyChange("bik", this.bik, bik);
                    this.bik = bik;
                }
        public String _persistence_get_swift() {
                    _persistence_checkFetched("swift");
                    return swift;
                }
            public void _persistence_set_swift(String swift) {
                    _persistence_checkFetchedForSet("swift");
                    _persistence_propertyChange("swift", this.swift, swift);
                    this.swift = swift;
                }
        public Set _persistence_get_contacts() {
                    _persistence_checkFetched("contacts");
                    return contacts;
                }
            public void _persistence_set_contacts(Set contacts) {
                    _persistence_checkFetchedForSet("contacts");
                    _persistence_propertyChange("contacts", this.contacts, contacts);
                    this.contacts = contacts;
                }
/**
 * Set by EclipseLink when it tracks changes on this entity, and cleared on clones.
 */
protected transient PropertyChangeListener _persistence_listener;

public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }
    
    public void _persistence_setPropertyChangeListener(  PropertyChangeListener listener  ) {
        _persistence_listener = listener;
    }
    
            /**
             * Values are compared by reference, so an equal but distinct String still fires an
             * event. With no listener attached, nothing is reported.
             */
            public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
                if (_persistence_listener != null && oldValue != newValue) {
                    _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
                }
            }
            
/**
 * Session the entity was read through, used together with the fetch group when unfetched
 * attributes are handled.
 */
protected transient Session _persistence_session;

    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }
            
            /**
             * Empty, so a reset keeps the current fetch group as it is.
             */
            public void _persistence_resetFetchGroup(){
                // Do nothing
            }
            
            /**
             * A null fetch group means the entity was fully loaded, so every attribute counts as
             * fetched; otherwise only attributes in the group do.
             */
            public boolean _persistence_isAttributeFetched(String attributeName){
                return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attributeName);
            }
            
            /**
             * A missing attribute is handed, with this entity, to EntityManagerImpl before the
             * caller reads the field.
             */
            public void _persistence_checkFetched(String attributeName) {

                if (!_persistence_isAttributeFetched(attributeName)) {
                    EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
                }
            }
            
            /**
             * Same check as for reads, but it goes through the set-specific handler, so writing to
             * an unloaded attribute is dealt with before the new value lands.
             */
            public void _persistence_checkFetchedForSet(String attributeName) {

                if (!_persistence_isAttributeFetched(attributeName)) {
                    EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
                }
            }
/**
 * Relationship list and href serve EclipseLink's REST support and are only stored and returned
 * here; both are transient.
 */
protected transient List _persistence_relationshipInfo;

    public List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }
    
    public void _persistence_setRelationships(List relationships) {
        _persistence_relationshipInfo = relationships;
    }
protected transient Link _persistence_href;

    public Link _persistence_getHref() {
        return _persistence_href;
    }

    public void _persistence_setHref(Link href) {
        _persistence_href = href;
    }


// Each EntityManager call passes its RuntimeException to the JPA exception translator before rethrowing
private static final Bank findInternal(EntityManager em, String bik, JoinPoint thisJoinPoint) {try {
            Query query;
            try {
                // Bank.findByBik must bind a parameter named bik, or setParameter below fails.
                query = em.createNamedQuery("Bank.findByBik");
            } catch (RuntimeException e) {
                JpaExceptionTranslatorAspect.aspectOf()
                        .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
                throw e;
            }
            Query boundQuery;
            try {
                // A null bik is bound as given, and what matches then depends on the query.
                boundQuery = query.setParameter("bik", bik);
            } catch (RuntimeException e) {
                JpaExceptionTranslatorAspect.aspectOf()
                        .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
                throw e;
            }
            Object singleResult;
            try {
                // getSingleResult throws when no row or more than one row matches, and that
                // exception passes through the translator like any other.
                singleResult = boundQuery.getSingleResult();
            } catch (RuntimeException e) {
                JpaExceptionTranslatorAspect.aspectOf()
                        .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
                throw e;
            }
            return (Bank) singleResult;
        } catch (EmptyResultDataAccessException exc) {
            // An EmptyResultDataAccessException from any step ends the lookup with null, as the
            // find contract promises; any other exception propagates to the caller.
            return null;
        }}
/**
 * Passes the call to the mock control's around advice with a null closure, so the value comes from
 * the mock control and the real query is not run.
 */
private static final Object findAdvice(EntityManager em, String bik, JoinPoint thisJoinPoint, AbstractMethodMockingControl mockingControl, AroundClosure aroundClosure, StaticPart staticPart, JoinPoint adviceJoinPoint) {
        return mockingControl.ajc$around$org_springframework_mock_staticmock_AbstractMethodMockingControl$2$9cfbb496(aroundClosure, staticPart, adviceJoinPoint);}
/**
 * Builds the StaticPart describing find. The static initializer calls this when the class loads,
 * so findJoinPoint is ready before any call to find.
 */
private static void initJoinPoints() {Factory factory = new Factory("Bank.java", Bank.class);
        /* public static com.valritix.ebpp.model.Bank com.valritix.ebpp.model.Bank.find(javax.persistence.EntityManager,java.lang.String) */
        findJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "find", "com.valritix.ebpp.model.Bank", "javax.persistence.EntityManager:java.lang.String", "em:bik", "", "com.valritix.ebpp.model.Bank"), 132);}static {initJoinPoints();}

/**
 * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged while
 * callers see only a RuntimeException return type; the method never returns normally.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }}
