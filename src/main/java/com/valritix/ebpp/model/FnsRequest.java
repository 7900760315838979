/*
 * Persists a request payload, its response and its retry schedule as one row of FNS_REQUESTS, and
 * holds a set of InnCheck rows through a cascading one-to-many link. Both payloads are stored as
 * byte arrays, and the class implements Serializable.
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
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="FNS_REQUESTS")
public class FnsRequest implements Serializable {

    /**
     * Assigned by the caller through setGuid, since no generated value is declared.
     */
    @Id
    private String guid;

    /**
     * Mapped as a large object with a lazy fetch hint, so the payload may be loaded only when
     * getRequest is called; a provider may ignore the hint and load it eagerly.
     */
    @Lob
    @Basic(fetch= FetchType.LAZY)
    @Column(name = "REQUEST")
    private byte[] request;

    @Column(name = "FNS_REQ_ID")
    private String fnsId;

    /**
     * Uses the same lazy large-object mapping as the request payload.
     */
    @Lob
    @Basic(fetch= FetchType.LAZY)
    @Column(name = "RESPONSE")
    private byte[] response;

    @Column(name = "LEFT_TRIES")
    private Integer leftTries;

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "NEXT_TIME")
    private Date nextTime;

    @Column(name = "UL")
    private Integer ul;

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "SAVE_TIME")
    private Date saveTime;

    @Column(name = "EBPP_ID")
    private String ebppId;

    /**
     * InnCheck's fnsRequest field owns the foreign key, so adding an element here writes nothing
     * unless that field also points back to this entity; CascadeType.ALL passes persist, merge,
     * remove and refresh on to the elements, and the set stays null until it is assigned.
     */
    @OneToMany(mappedBy = "fnsRequest", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    private Set<InnCheck> innValues;

    //region Constructors
    public FnsRequest() {
    }
    //endregion

    //region Getters/Setters
    public String getEbppId() {
        return ebppId;
    }

    public void setEbppId(String ebppId) {
        this.ebppId = ebppId;
    }

    public Date getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Date saveTime) {
        this.saveTime = saveTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public byte[] getRequest() {
        return request;
    }

    public void setRequest(byte[] request) {
        this.request = request;
    }

    public String getFnsId() {
        return fnsId;
    }

    public void setFnsId(String fnsId) {
        this.fnsId = fnsId;
    }

    public byte[] getResponse() {
        return response;
    }

    public void setResponse(byte[] response) {
        this.response = response;
    }

    public Integer getLeftTries() {
        return leftTries;
    }

    public void setLeftTries(Integer leftTries) {
        this.leftTries = leftTries;
    }

    public Date getNextTime() {
        return nextTime;
    }

    public void setNextTime(Date nextTime) {
        this.nextTime = nextTime;
    }

    public Integer getUl() {
        return ul;
    }

    public void setUl(Integer ul) {
        this.ul = ul;
    }

    public Set<InnCheck> getInnValues() {
        return innValues;
    }

    public void setInnValues(Set<InnCheck> innValues) {
        this.innValues = innValues;
    }
    //endregion
}
