/*
 * Maps a row of the CATALOGS table as a JPA entity with a generated string key, a name, an active
 * flag, a revision date, a version string and a lazily loaded binary column. It has lazy
 * many-to-one links to a BsProvider and a CpProvider. It is the inverse side of two one-to-many
 * associations, so the field named catalog on Service and on CatalogsSrc decides what link is
 * stored.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CATALOGS")
public class Catalog implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The generator registered as system-uuid fills this key when the entity is persisted, so a new
   * instance holds null until then unless it is set by hand.
   */
  @Id
  @GeneratedValue(generator = "system-uuid")
  private String guid;

  private String name;

  @Column(name = "IS_ACTIVE")
  private boolean isActive;

  /**
   * Only the date part is stored, so any time of day in the Date is lost on the round trip.
   */
  @Temporal(TemporalType.DATE)
  @Column(name = "REVISION_DATE")
  private Date revisionDate;

  private String version;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "BSP_GUIG")
  private BsProvider bsProvider;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "CPP_GUID")
  private CpProvider cpProvider;

  /**
   * Persist, merge and refresh cascade to services, but removal does not; catalog sources below
   * cascade every operation, removal included.
   */
  @OneToMany(mappedBy = "catalog", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
  private Set<Service> services;

  /**
   * Lazy fetching of a basic field is only a hint, so the provider may still load these bytes with
   * the row.
   */
  @Lob
  @Basic(fetch = FetchType.LAZY)
  private byte[] src;

  @OneToMany(mappedBy = "catalog", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  private Set<CatalogsSrc> catalogSources;

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Date getRevisionDate() {
    return revisionDate;
  }

  public void setRevisionDate(Date revisionDate) {
    this.revisionDate = revisionDate;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public BsProvider getBsProvider() {
    return bsProvider;
  }

  public void setBsProvider(BsProvider bsProvider) {
    this.bsProvider = bsProvider;
  }

  public CpProvider getCpProvider() {
    return cpProvider;
  }

  public void setCpProvider(CpProvider cpProvider) {
    this.cpProvider = cpProvider;
  }

  public Set<Service> getServices() {
    return services;
  }

  /**
   * Replacing this set alone stores nothing new, because each Service's catalog field is the
   * owning side and must point to this catalog.
   */
  public void setServices(Set<Service> services) {
    this.services = services;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public void setSrc(byte[] src) {
    this.src = src;
  }

  public Set<CatalogsSrc> getCatalogSources() {
    return catalogSources;
  }

  public void setCatalogSources(Set<CatalogsSrc> catalogSources) {
    this.catalogSources = catalogSources;
  }

}
