/*
 * Holds one row of the NSI_ESTABLISHMENT table as a JPA entity keyed by the ID column, with every
 * mapped field a String except the two date-only fields. Each public getter and setter delegates
 * to a typed _persistence_get_/_persistence_set_ method. Reads first pass a fetch-group check;
 * writes pass a write-side check, then report the old and new values to the registered
 * PropertyChangeListener, and only then assign. The name-based _persistence_get and
 * _persistence_set reach the same fields with no check and no event. The other methods store and
 * return EclipseLink bookkeeping state and support cloning, which copies fields by reference and
 * then clears part of that state.
 */
package com.valritix.ebpp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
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
import org.eclipse.persistence.sessions.Session;

/**
 * Cloneable is what lets Object.clone in _persistence_shallow_clone succeed. Serializable covers
 * the mapped fields and the fetch group, while every field marked transient is skipped by Java
 * serialization.
 */
@Entity
@Table(name = "NSI_ESTABLISHMENT")
public class NsiEstablishment implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
        PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
        PersistenceWeavedChangeTracking, PersistenceWeavedRest {

    /**
     * Fixed at 1, so serialized instances stay readable while fields are added or removed;
     * changing it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The mapped key lives here as a String; it is separate from _persistence_primaryKey, which
     * only holds whatever object is passed to _persistence_setId.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * TemporalType.DATE keeps only the calendar date in the column, so any time of day set on this
     * Date is not stored.
     */
    @Column(name = "DATE_END")
    @Temporal(TemporalType.DATE)
    protected Date dateEnd;

    @Column(name = "DATE_BEGIN")
    @Temporal(TemporalType.DATE)
    protected Date dateBegin;

    @Column(name = "INN")
    protected String inn;

    @Column(name = "KPP")
    protected String kpp;

    @Column(name = "FullName")
    protected String fullName;

    @Column(name = "ShortName")
    protected String shortName;

    @Column(name = "OGRN")
    protected String ogrn;

    @Column(name = "Territory")
    protected String territory;

    @Column(name = "PostalCode")
    protected String postalCode;

    @Column(name = "FactAddress")
    protected String factAddress;

    @Column(name = "LegalAddressMGK")
    protected String legalAddressMGK;

    @Column(name = "ParentRBS")
    protected String parentRBS;

    /**
     * The three successor fields keep this mixed-case spelling in the attribute names used by
     * _persistence_get and _persistence_set, so a lookup by name must match it exactly, for
     * example "iDSuccessor" and not "idSuccessor".
     */
    @Column(name = "IDSuccessor")
    protected String iDSuccessor;

    @Column(name = "INNSuccessor")
    protected String iNNSuccessor;

    @Column(name = "KPPSuccessor")
    protected String kPPSuccessor;

    @Column(name = "LegalAddressEGRUL")
    protected String legalAddressEGRUL;

    @Column(name = "Verification")
    protected String verification;

    @Column(name = "OKOPF")
    protected String okopf;

    @Column(name = "OKATO")
    protected String okato;

    @Column(name = "OKPO")
    protected String okpo;

    @Column(name = "UNK")
    protected String unk;

    @Column(name = "OKVED")
    protected String okved;

    @Column(name = "OGS")
    protected String ogs;

    @Column(name = "OKTMO")
    protected String oktmo;

    @Column(name = "OKFS")
    protected String okfs;

    @Column(name = "OKOGU")
    protected String okogu;

    @Column(name = "GLOBALID")
    protected String globalId;
    
    /**
     * Private, unlike the other mapped fields, so subclasses reach it only through its accessors
     * or the name-based methods.
     */
    @Column(name = "CATALOG_ID")
    private String catalogId;

    // EclipseLink weaving state
    protected transient Object _persistence_primaryKey;

    /**
     * Survives _persistence_post_clone, unlike the primary key, session, listener and fetch group,
     * so a copy still refers to the same CacheKey object.
     */
    protected transient CacheKey _persistence_cacheKey;

    /**
     * While this is null, setters change fields without sending any event.
     */
    protected transient PropertyChangeListener _persistence_listener;

    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    /**
     * Transient, so a deserialized instance starts with no session; _persistence_post_clone also
     * sets it back to null.
     */
    protected transient Session _persistence_session;

    /**
     * This list and the link below are only stored and returned, and both are kept by
     * _persistence_post_clone.
     */
    protected transient List _persistence_relationshipInfo;

    protected transient Link _persistence_href;

    /**
     * Leaves every field null and no listener set, so no events fire until one is registered;
     * _persistence_new builds instances through this same constructor.
     */
    public NsiEstablishment() {
        super();
    }

    /**
     * Runs the fetch check for "id" like every public getter, so reading the key of a partly
     * fetched instance can go through the unfetched-attribute handling.
     */
    public String getId() {
        return _persistence_get_id();
    }

    /**
     * Routed through the typed setter, so a key change is checked and reported to the listener
     * like any other attribute.
     */
    public void setId(String id) {
        _persistence_set_id(id);
    }

    /**
     * The getters and setters from here on follow the same delegation as getId and setId; only the
     * attribute name passed to the checks and events differs.
     */
    public Date getDateBegin() {
        return _persistence_get_dateBegin();
    }

    public void setDateBegin(Date dateBegin) {
        _persistence_set_dateBegin(dateBegin);
    }

    public Date getDateEnd() {
        return _persistence_get_dateEnd();
    }

    public void setDateEnd(Date dateEnd) {
        _persistence_set_dateEnd(dateEnd);
    }

    public String getInn() {
        return _persistence_get_inn();
    }

    public void setInn(String inn) {
        _persistence_set_inn(inn);
    }

    public String getKpp() {
        return _persistence_get_kpp();
    }

    public void setKpp(String kpp) {
        _persistence_set_kpp(kpp);
    }

    public String getFullName() {
        return _persistence_get_fullName();
    }

    public void setFullName(String fullName) {
        _persistence_set_fullName(fullName);
    }

    public String getShortName() {
        return _persistence_get_shortName();
    }

    public void setShortName(String shortName) {
        _persistence_set_shortName(shortName);
    }

    public String getOgrn() {
        return _persistence_get_ogrn();
    }

    public void setOgrn(String ogrn) {
        _persistence_set_ogrn(ogrn);
    }

    public String getTerritory() {
        return _persistence_get_territory();
    }

    public void setTerritory(String territory) {
        _persistence_set_territory(territory);
    }

    public String getPostalCode() {
        return _persistence_get_postalCode();
    }

    public void setPostalCode(String postalCode) {
        _persistence_set_postalCode(postalCode);
    }

    public String getFactAddress() {
        return _persistence_get_factAddress();
    }

    public void setFactAddress(String factAddress) {
        _persistence_set_factAddress(factAddress);
    }

    public String getLegalAddressMGK() {
        return _persistence_get_legalAddressMGK();
    }

    public void setLegalAddressMGK(String legalAddressMGK) {
        _persistence_set_legalAddressMGK(legalAddressMGK);
    }

    public String getParentRBS() {
        return _persistence_get_parentRBS();
    }

    public void setParentRBS(String parentRBS) {
        _persistence_set_parentRBS(parentRBS);
    }

    public String getiDSuccessor() {
        return _persistence_get_iDSuccessor();
    }

    public void setiDSuccessor(String iDSuccessor) {
        _persistence_set_iDSuccessor(iDSuccessor);
    }

    public String getiNNSuccessor() {
        return _persistence_get_iNNSuccessor();
    }

    public void setiNNSuccessor(String iNNSuccessor) {
        _persistence_set_iNNSuccessor(iNNSuccessor);
    }

    public String getkPPSuccessor() {
        return _persistence_get_kPPSuccessor();
    }

    public void setkPPSuccessor(String kPPSuccessor) {
        _persistence_set_kPPSuccessor(kPPSuccessor);
    }

    public String getLegalAddressEGRUL() {
        return _persistence_get_legalAddressEGRUL();
    }

    public void setLegalAddressEGRUL(String legalAddressEGRUL) {
        _persistence_set_legalAddressEGRUL(legalAddressEGRUL);
    }

    public String getVerification() {
        return _persistence_get_verification();
    }

    public void setVerification(String verification) {
        _persistence_set_verification(verification);
    }

    public String getOkopf() {
        return _persistence_get_okopf();
    }

    public void setOkopf(String okopf) {
        _persistence_set_okopf(okopf);
    }

    public String getOkato() {
        return _persistence_get_okato();
    }

    public void setOkato(String okato) {
        _persistence_set_okato(okato);
    }

    public String getOkpo() {
        return _persistence_get_okpo();
    }

    public void setOkpo(String okpo) {
        _persistence_set_okpo(okpo);
    }

    public String getUnk() {
        return _persistence_get_unk();
    }

    public void setUnk(String unk) {
        _persistence_set_unk(unk);
    }

    public String getOkved() {
        return _persistence_get_okved();
    }

    public void setOkved(String okved) {
        _persistence_set_okved(okved);
    }

    public String getOgs() {
        return _persistence_get_ogs();
    }

    public void setOgs(String ogs) {
        _persistence_set_ogs(ogs);
    }

    public String getOktmo() {
        return _persistence_get_oktmo();
    }

    public void setOktmo(String oktmo) {
        _persistence_set_oktmo(oktmo);
    }

    public String getOkfs() {
        return _persistence_get_okfs();
    }

    public void setOkfs(String okfs) {
        _persistence_set_okfs(okfs);
    }

    public String getOkogu() {
        return _persistence_get_okogu();
    }

    public void setOkogu(String okogu) {
        _persistence_set_okogu(okogu);
    }

    public String getGlobalId() {
        return _persistence_get_globalId();
    }

    public void setGlobalId(String globalId) {
        _persistence_set_globalId(globalId);
    }

    public String getCatalogId() {
        return _persistence_get_catalogId();
    }

    public void setCatalogId(String catalogId) {
        _persistence_set_catalogId(catalogId);
    }

    /**
     * Clears the listener, fetch group, session and primary key on the object it is called on and
     * returns that same object. The cache key, refresh flag, relationship list, link and all
     * mapped fields are left as they were. Afterwards setters on it send no events, and every
     * attribute counts as fetched.
     */
    public Object _persistence_post_clone() {
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        return this;
    }

    /**
     * Object.clone copies every field by reference, so the copy shares the same Date objects as
     * the source. The class implements Cloneable, so CloneNotSupportedException is not expected
     * here. Anything thrown is passed on unchecked through sneakyThrow.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this return is never reached; writing throw here only
            // satisfies the compiler's check that the method ends in a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored key object, not the id field; it stays null after construction or
     * _persistence_post_clone until _persistence_setId is called.
     */
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    /**
     * A plain store with no fetch check and no change event, and it never writes the id field.
     */
    public void _persistence_setId(Object primaryKey) {
        _persistence_primaryKey = primaryKey;
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    /**
     * A plain store; the value survives _persistence_post_clone.
     */
    public void _persistence_setCacheKey(CacheKey key) {
        _persistence_cacheKey = key;
    }

    /**
     * Ignores its argument and returns a new, empty instance, so none of the argument's field
     * values or bookkeeping state carry over.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new NsiEstablishment();
    }

    // Attribute names are interned by EclipseLink, so identity comparison is used
    public Object _persistence_get(String attribute) {
        // Reads fields directly and skips the fetch check that the typed getters run. Each name
        // can match only one branch, so the order of the tests does not change the result.
        if (attribute == "ogs") {
            return ogs;
        }
        if (attribute == "territory") {
            return territory;
        }
        if (attribute == "okfs") {
            return okfs;
        }
        if (attribute == "oktmo") {
            return oktmo;
        }
        if (attribute == "ogrn") {
            return ogrn;
        }
        if (attribute == "dateEnd") {
            return dateEnd;
        }
        if (attribute == "okved") {
            return okved;
        }
        if (attribute == "okpo") {
            return okpo;
        }
        if (attribute == "id") {
            return id;
        }
        if (attribute == "postalCode") {
            return postalCode;
        }
        if (attribute == "parentRBS") {
            return parentRBS;
        }
        if (attribute == "legalAddressMGK") {
            return legalAddressMGK;
        }
        if (attribute == "legalAddressEGRUL") {
            return legalAddressEGRUL;
        }
        if (attribute == "factAddress") {
            return factAddress;
        }
        if (attribute == "inn") {
            return inn;
        }
        if (attribute == "kPPSuccessor") {
            return kPPSuccessor;
        }
        if (attribute == "unk") {
            return unk;
        }
        if (attribute == "dateBegin") {
            return dateBegin;
        }
        if (attribute == "globalId") {
            return globalId;
        }
        if (attribute == "okato") {
            return okato;
        }
        if (attribute == "okogu") {
            return okogu;
        }
        if (attribute == "iDSuccessor") {
            return iDSuccessor;
        }
        if (attribute == "verification") {
            return verification;
        }
        if (attribute == "kpp") {
            return kpp;
        }
        if (attribute == "okopf") {
            return okopf;
        }
        if (attribute == "catalogId") {
            return catalogId;
        }
        if (attribute == "fullName") {
            return fullName;
        }
        if (attribute == "iNNSuccessor") {
            return iNNSuccessor;
        }
        if (attribute == "shortName") {
            return shortName;
        }
        // A name not listed above, including a different-case spelling such as "IDSuccessor", gets
        // null, the same result as a listed field that holds null.
        return null;
    }

    /**
     * Writes fields directly with no fetch check and no change event, so the listener never hears
     * of changes made this way. A value of the wrong type fails its cast with ClassCastException
     * before assignment; for example, passing a String for "dateEnd" leaves dateEnd unchanged.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "ogs") {
            ogs = (String) value;
            return;
        }
        if (attribute == "territory") {
            territory = (String) value;
            return;
        }
        if (attribute == "okfs") {
            okfs = (String) value;
            return;
        }
        if (attribute == "oktmo") {
            oktmo = (String) value;
            return;
        }
        if (attribute == "ogrn") {
            ogrn = (String) value;
            return;
        }
        if (attribute == "dateEnd") {
            dateEnd = (Date) value;
            return;
        }
        if (attribute == "okved") {
            okved = (String) value;
            return;
        }
        if (attribute == "okpo") {
            okpo = (String) value;
            return;
        }
        if (attribute == "id") {
            id = (String) value;
            return;
        }
        if (attribute == "postalCode") {
            postalCode = (String) value;
            return;
        }
        if (attribute == "parentRBS") {
            parentRBS = (String) value;
            return;
        }
        if (attribute == "legalAddressMGK") {
            legalAddressMGK = (String) value;
            return;
        }
        if (attribute == "legalAddressEGRUL") {
            legalAddressEGRUL = (String) value;
            return;
        }
        if (attribute == "factAddress") {
            factAddress = (String) value;
            return;
        }
        if (attribute == "inn") {
            inn = (String) value;
            return;
        }
        if (attribute == "kPPSuccessor") {
            kPPSuccessor = (String) value;
            return;
        }
        if (attribute == "unk") {
            unk = (String) value;
            return;
        }
        if (attribute == "dateBegin") {
            dateBegin = (Date) value;
            return;
        }
        if (attribute == "globalId") {
            globalId = (String) value;
            return;
        }
        if (attribute == "okato") {
            okato = (String) value;
            return;
        }
        if (attribute == "okogu") {
            okogu = (String) value;
            return;
        }
        if (attribute == "iDSuccessor") {
            iDSuccessor = (String) value;
            return;
        }
        if (attribute == "verification") {
            verification = (String) value;
            return;
        }
        if (attribute == "kpp") {
            kpp = (String) value;
            return;
        }
        if (attribute == "okopf") {
            okopf = (String) value;
            return;
        }
        if (attribute == "catalogId") {
            catalogId = (String) value;
            return;
        }
        if (attribute == "fullName") {
            fullName = (String) value;
            return;
        }
        if (attribute == "iNNSuccessor") {
            iNNSuccessor = (String) value;
            return;
        }
        // A name that matches none of the tests leaves the object unchanged, with no error.
        if (attribute == "shortName") {
            shortName = (String) value;
            return;
        }
    }

    /**
     * Each typed getter runs the read-side check with its own attribute name before touching the
     * field, so whatever that check does happens before the value is read.
     */
    public String _persistence_get_ogs() {
        _persistence_checkFetched("ogs");
        return ogs;
    }

    /**
     * Each typed setter runs the write-side check, then reports the current field as the old value
     * along with the argument, then assigns. If the assignment came first, old and new would be
     * the same reference and _persistence_propertyChange would skip the event.
     */
    public void _persistence_set_ogs(String ogs) {
        _persistence_checkFetchedForSet("ogs");
        _persistence_propertyChange("ogs", this.ogs, ogs);
        this.ogs = ogs;
    }

    public String _persistence_get_territory() {
        _persistence_checkFetched("territory");
        return territory;
    }

    public void _persistence_set_territory(String territory) {
        _persistence_checkFetchedForSet("territory");
        _persistence_propertyChange("territory", this.territory, territory);
        this.territory = territory;
    }

    public String _persistence_get_okfs() {
        _persistence_checkFetched("okfs");
        return okfs;
    }

    public void _persistence_set_okfs(String okfs) {
        _persistence_checkFetchedForSet("okfs");
        _persistence_propertyChange("okfs", this.okfs, okfs);
        this.okfs = okfs;
    }

    public String _persistence_get_oktmo() {
        _persistence_checkFetched("oktmo");
        return oktmo;
    }

    public void _persistence_set_oktmo(String oktmo) {
        _persistence_checkFetchedForSet("oktmo");
        _persistence_propertyChange("oktmo", this.oktmo, oktmo);
        this.oktmo = oktmo;
    }

    public String _persistence_get_ogrn() {
        _persistence_checkFetched("ogrn");
        return ogrn;
    }

    public void _persistence_set_ogrn(String ogrn) {
        _persistence_checkFetchedForSet("ogrn");
        _persistence_propertyChange("ogrn", this.ogrn, ogrn);
        this.ogrn = ogrn;
    }

    public Date _persistence_get_dateEnd() {
        _persistence_checkFetched("dateEnd");
        return dateEnd;
    }

    /**
     * Changes are detected by reference. A new Date holding the same instant as the stored one
     * still sends an event, while passing the very object already stored sends none.
     */
    public void _persistence_set_dateEnd(Date dateEnd) {
        _persistence_checkFetchedForSet("dateEnd");
        _persistence_propertyChange("dateEnd", this.dateEnd, dateEnd);
        this.dateEnd = dateEnd;
    }

    public String _persistence_get_okved() {
        _persistence_checkFetched("okved");
        return okved;
    }

    public void _persistence_set_okved(String okved) {
        _persistence_checkFetchedForSet("okved");
        _persistence_propertyChange("okved", this.okved, okved);
        this.okved = okved;
    }

    public String _persistence_get_okpo() {
        _persistence_checkFetched("okpo");
        return okpo;
    }

    public void _persistence_set_okpo(String okpo) {
        _persistence_checkFetchedForSet("okpo");
        _persistence_propertyChange("okpo", this.okpo, okpo);
        this.okpo = okpo;
    }

    public String _persistence_get_id() {
        _persistence_checkFetched("id");
        return id;
    }

    /**
     * The value reaches only the id field; _persistence_primaryKey keeps its old content until
     * _persistence_setId is called separately.
     */
    public void _persistence_set_id(String id) {
        _persistence_checkFetchedForSet("id");
        _persistence_propertyChange("id", this.id, id);
        this.id = id;
    }

    public String _persistence_get_postalCode() {
        _persistence_checkFetched("postalCode");
        return postalCode;
    }

    public void _persistence_set_postalCode(String postalCode) {
        _persistence_checkFetchedForSet("postalCode");
        _persistence_propertyChange("postalCode", this.postalCode, postalCode);
        this.postalCode = postalCode;
    }

    public String _persistence_get_parentRBS() {
        _persistence_checkFetched("parentRBS");
        return parentRBS;
    }

    public void _persistence_set_parentRBS(String parentRBS) {
        _persistence_checkFetchedForSet("parentRBS");
        _persistence_propertyChange("parentRBS", this.parentRBS, parentRBS);
        this.parentRBS = parentRBS;
    }

    public String _persistence_get_legalAddressMGK() {
        _persistence_checkFetched("legalAddressMGK");
        return legalAddressMGK;
    }

    public void _persistence_set_legalAddressMGK(String legalAddressMGK) {
        _persistence_checkFetchedForSet("legalAddressMGK");
        _persistence_propertyChange("legalAddressMGK", this.legalAddressMGK, legalAddressMGK);
        this.legalAddressMGK = legalAddressMGK;
    }

    public String _persistence_get_legalAddressEGRUL() {
        _persistence_checkFetched("legalAddressEGRUL");
        return legalAddressEGRUL;
    }

    public void _persistence_set_legalAddressEGRUL(String legalAddressEGRUL) {
        _persistence_checkFetchedForSet("legalAddressEGRUL");
        _persistence_propertyChange("legalAddressEGRUL", this.legalAddressEGRUL, legalAddressEGRUL);
        this.legalAddressEGRUL = legalAddressEGRUL;
    }

    public String _persistence_get_factAddress() {
        _persistence_checkFetched("factAddress");
        return factAddress;
    }

    public void _persistence_set_factAddress(String factAddress) {
        _persistence_checkFetchedForSet("factAddress");
        _persistence_propertyChange("factAddress", this.factAddress, factAddress);
        this.factAddress = factAddress;
    }

    public String _persistence_get_inn() {
        _persistence_checkFetched("inn");
        return inn;
    }

    public void _persistence_set_inn(String inn) {
        _persistence_checkFetchedForSet("inn");
        _persistence_propertyChange("inn", this.inn, inn);
        this.inn = inn;
    }

    public String _persistence_get_kPPSuccessor() {
        _persistence_checkFetched("kPPSuccessor");
        return kPPSuccessor;
    }

    public void _persistence_set_kPPSuccessor(String kPPSuccessor) {
        _persistence_checkFetchedForSet("kPPSuccessor");
        _persistence_propertyChange("kPPSuccessor", this.kPPSuccessor, kPPSuccessor);
        this.kPPSuccessor = kPPSuccessor;
    }

    public String _persistence_get_unk() {
        _persistence_checkFetched("unk");
        return unk;
    }

    public void _persistence_set_unk(String unk) {
        _persistence_checkFetchedForSet("unk");
        _persistence_propertyChange("unk", this.unk, unk);
        this.unk = unk;
    }

    /**
     * Returns the stored Date object itself, so changes made on it reach the entity without
     * passing through _persistence_propertyChange.
     */
    public Date _persistence_get_dateBegin() {
        _persistence_checkFetched("dateBegin");
        return dateBegin;
    }

    public void _persistence_set_dateBegin(Date dateBegin) {
        _persistence_checkFetchedForSet("dateBegin");
        _persistence_propertyChange("dateBegin", this.dateBegin, dateBegin);
        this.dateBegin = dateBegin;
    }

    public String _persistence_get_globalId() {
        _persistence_checkFetched("globalId");
        return globalId;
    }

    public void _persistence_set_globalId(String globalId) {
        _persistence_checkFetchedForSet("globalId");
        _persistence_propertyChange("globalId", this.globalId, globalId);
        this.globalId = globalId;
    }

    public String _persistence_get_okato() {
        _persistence_checkFetched("okato");
        return okato;
    }

    public void _persistence_set_okato(String okato) {
        _persistence_checkFetchedForSet("okato");
        _persistence_propertyChange("okato", this.okato, okato);
        this.okato = okato;
    }

    public String _persistence_get_okogu() {
        _persistence_checkFetched("okogu");
        return okogu;
    }

    public void _persistence_set_okogu(String okogu) {
        _persistence_checkFetchedForSet("okogu");
        _persistence_propertyChange("okogu", this.okogu, okogu);
        this.okogu = okogu;
    }

    public String _persistence_get_iDSuccessor() {
        _persistence_checkFetched("iDSuccessor");
        return iDSuccessor;
    }

    public void _persistence_set_iDSuccessor(String iDSuccessor) {
        _persistence_checkFetchedForSet("iDSuccessor");
        _persistence_propertyChange("iDSuccessor", this.iDSuccessor, iDSuccessor);
        this.iDSuccessor = iDSuccessor;
    }

    public String _persistence_get_verification() {
        _persistence_checkFetched("verification");
        return verification;
    }

    public void _persistence_set_verification(String verification) {
        _persistence_checkFetchedForSet("verification");
        _persistence_propertyChange("verification", this.verification, verification);
        this.verification = verification;
    }

    public String _persistence_get_kpp() {
        _persistence_checkFetched("kpp");
        return kpp;
    }

    public void _persistence_set_kpp(String kpp) {
        _persistence_checkFetchedForSet("kpp");
        _persistence_propertyChange("kpp", this.kpp, kpp);
        this.kpp = kpp;
    }

    public String _persistence_get_okopf() {
        _persistence_checkFetched("okopf");
        return okopf;
    }

    public void _persistence_set_okopf(String okopf) {
        _persistence_checkFetchedForSet("okopf");
        _persistence_propertyChange("okopf", this.okopf, okopf);
        this.okopf = okopf;
    }

    public String _persistence_get_catalogId() {
        _persistence_checkFetched("catalogId");
        return catalogId;
    }

    public void _persistence_set_catalogId(String catalogId) {
        _persistence_checkFetchedForSet("catalogId");
        _persistence_propertyChange("catalogId", this.catalogId, catalogId);
        this.catalogId = catalogId;
    }

    public String _persistence_get_fullName() {
        _persistence_checkFetched("fullName");
        return fullName;
    }

    public void _persistence_set_fullName(String fullName) {
        _persistence_checkFetchedForSet("fullName");
        _persistence_propertyChange("fullName", this.fullName, fullName);
        this.fullName = fullName;
    }

    public String _persistence_get_iNNSuccessor() {
        _persistence_checkFetched("iNNSuccessor");
        return iNNSuccessor;
    }

    public void _persistence_set_iNNSuccessor(String iNNSuccessor) {
        _persistence_checkFetchedForSet("iNNSuccessor");
        _persistence_propertyChange("iNNSuccessor", this.iNNSuccessor, iNNSuccessor);
        this.iNNSuccessor = iNNSuccessor;
    }

    public String _persistence_get_shortName() {
        _persistence_checkFetched("shortName");
        return shortName;
    }

    public void _persistence_set_shortName(String shortName) {
        _persistence_checkFetchedForSet("shortName");
        _persistence_propertyChange("shortName", this.shortName, shortName);
        this.shortName = shortName;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    /**
     * A new listener takes effect on the next setter call; passing null stops all events.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * Sends an event with this entity as source only when a listener is set and the two values are
     * different references. Null to null, or a value replaced by the same String instance, sends
     * nothing. Replacing "A" with a different String object holding "A" still sends one, because
     * != compares references, not content.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    /**
     * A plain store; _persistence_post_clone sets it back to null.
     */
    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    /**
     * Setting null makes every attribute count as fetched, so the read and write checks in the
     * typed accessors stop calling into EntityManagerImpl.
     */
    public void _persistence_setFetchGroup(FetchGroup group) {
        _persistence_fetchGroup = group;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    /**
     * Only stored here and returned by _persistence_shouldRefreshFetchGroup.
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {}

    /**
     * True when no fetch group is set; otherwise the group's containsAttributeInternal decides.
     * With a group holding only "id" and "inn", "inn" gives true and "kpp" gives false.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * For a fetched attribute this does nothing. Otherwise it passes this entity and the name to
     * EntityManagerImpl.processUnfetchedAttribute, and any exception thrown there stops the getter
     * before it returns.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * This is the write-side counterpart, and it runs before the event and the assignment. An
     * exception from EntityManagerImpl.processUnfetchedAttributeForSet therefore leaves the field
     * unchanged and the listener uninformed.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    public List _persistence_getRelationships() {
        return _persistence_relationshipInfo;
    }

    /**
     * Stores the list as given, without copying; _persistence_getRelationships returns that same
     * object.
     */
    public void _persistence_setRelationships(List list) {
        _persistence_relationshipInfo = list;
    }

    public Link _persistence_getHref() {
        return _persistence_href;
    }

    /**
     * A plain store of the link, which is transient and kept by _persistence_post_clone.
     */
    public void _persistence_setHref(Link link) {
        _persistence_href = link;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased and performs no runtime check, so the original
        // throwable propagates unchanged. The RuntimeException return type only lets callers write
        // throw sneakyThrow(x); a value is never returned.
        throw (T) thrown;
    }

}
