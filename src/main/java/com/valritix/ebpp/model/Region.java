/*
 * Maps rows of the REGIONS table to a JPA entity and converts between that entity and the
 * RegionType transfer object. Incoming data goes through regionFactory, which reuses the stored
 * row with the same id when there is one. Outgoing data goes through toRegionType, which carries
 * back only id and name. Every relationship set here is the inverse side of a mapping owned by
 * another entity. Equality uses id and name, while hashing uses id alone.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.RegionType;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "REGIONS")
public class Region implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String id;
 
    private String name;
    /**
     * Neither tofk nor tofkCode passes through RegionType conversion, so both stay null on a
     * region built from a transfer object until set explicitly.
     */
    @Column(name = "TOFK" )
    private String tofk;
    @Column(name = "TOFK_CODE" )
    private String tofkCode;

    /**
     * Every entity operation on a Region but remove cascades to its CppService entries, which other
     * regions may share; CppService.regions owns the link, so editing only this set changes no
     * stored association.
     */
    @ManyToMany(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, mappedBy="regions")
    private Set<CppService> cppServices;
    /**
     * The owning side is BsProvider.region. The same applies to services, sysAdmins and
     * bspConnections: each is filled from the owning field, so adding to or removing from these
     * sets alone stores nothing.
     */
    @OneToMany(mappedBy="region")
    private Set<BsProvider> bsProviders;
    @ManyToMany(mappedBy="regions")
    private Set<Service> services;
    @OneToMany(mappedBy="region")
    private Set<SysAdmin> sysAdmins;

    @OneToMany(mappedBy="region")
    private Set<BspConnection> bspConnections;

    public Region() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public Set<CppService> getCppServices() {
        return cppServices;
    }

    public void setCppServices(Set<CppService> cppServices) {
        this.cppServices = cppServices;
    }

    public Set<Service> getServices() {
        return services;
    }

    public void setServices(Set<Service> services) {
        this.services = services;
    }
    
    public Set<SysAdmin> getSysAdmins() {
        return sysAdmins;
    }

    public void setSysAdmins(Set<SysAdmin> sysAdmins) {
        this.sysAdmins = sysAdmins;
    }
    
    public Set<BspConnection> getBspConnections() {
        return bspConnections;
    }

    public void setBspConnections(Set<BspConnection> bspConnections) {
        this.bspConnections = bspConnections;
    }

    public Set<BsProvider> getBsProviders() {
        return bsProviders;
    }

    public void setBsProviders(Set<BsProvider> bsProviders) {
        this.bsProviders = bsProviders;
    }

    public String getTofk() {
        return tofk;
    }

    public void setTofk(String tofk) {
        this.tofk = tofk;
    }

    public String getTofkCode() {
        return tofkCode;
    }

    public void setTofkCode(String tofkCode) {
        this.tofkCode = tofkCode;
    }    

    /**
     * Copies only id and name; tofk, tofkCode and all relationship sets start as null.
     */
    public Region(RegionType region) {
        this.id = region.getId();
        this.name = region.getName();
    }

    // Returns the stored region with the same id, or a new unsaved one built from the transfer object.
    public static Region regionFactory(EntityManager em, RegionType region) {
        // JPA find returns null when no row has this key, and rejects a null key with
        // IllegalArgumentException, so the transfer object must carry an id.
        Region res = em.find(Region.class, region.getId());
        return res != null ? res : new Region(region);
    }
    
    /**
     * The inverse of the RegionType constructor, and lossy in the same way: tofk, tofkCode and
     * relationships are dropped.
     */
    public RegionType toRegionType() {
        RegionType res = new RegionType() ;
        res.setId(this.id);
        res.setName(this.name);
        return res;
    }
    
    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;

        if((o == null) || !(o instanceof Region)) {
            return false;
        }

        Region parsedRegion = (Region)o;

        // Equal only when both id and name match; null values match only null.
        if( !sameValue(this.id, parsedRegion.id) || !sameValue(this.name, parsedRegion.name)){
            return false;
        }

        return true ;
    }    

    @Override
    public int hashCode() {
        // Hashing by id alone stays consistent with equals, because equal regions always share an
        // id. Two regions with id "A" but different names hash alike yet compare unequal.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Null-tolerant string comparison: (null, null) gives true, and (null, "x") or ("x", null)
     * gives false.
     */
    private static boolean sameValue(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

}
