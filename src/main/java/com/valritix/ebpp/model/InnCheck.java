/*
 * JPA entity for one row of the INN_CHECKS table. It holds an identifier-based check: its status
 * codes, a check date and the returned registration fields. A lazy many-to-one link to the owning
 * FnsRequest is stored in the FNS_GUID column. A transient flag lets callers mark rows in memory
 * without writing anything to the database.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "INN_CHECKS")
public class InnCheck implements Serializable, Cloneable {


    /**
     * Fixes the serialized form's version, so changing it makes previously serialized instances
     * fail to deserialize.
     */
    static final long serialVersionUID = -1207614991028778005L;

    /**
     * No generator is declared, so guid must be assigned before persisting; the two
     * argument-taking constructors do this.
     */
    @Id
    private String guid;

    @Column(name = "INN")
    private String inn;

    @Column(name = "ACTIVE_STATUS")
    private Integer activeStatus;

    @Column(name = "CHECK_STATUS")
    private Integer checkStatus;

    @Column(name = "TYPE_STATUS")
    private Integer typeStatus;

    @Column(name = "COMMENT_DATA")
    private Integer commentData;

    /**
     * Stored as a DATE, so any time-of-day part of the Date is not kept in the column.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "CHECK_DATE")
    private Date checkDate;

    @Column(name = "KPP")
    private String kpp;

    @Column(name = "FULL_NAME")
    private String fullName;

    @Column(name = "OGRN")
    private String ogrn;

    @Column(name = "OGRNIP")
    private String ogrnip;

    @Column(name = "FIO")
    private String fio;
    
    @Column(name = "RIGHT_STATUS")
    private String rightStatus;

    /**
     * Lazily fetched, so the FnsRequest row is loaded only on first access, which needs the entity
     * to still be attached to an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "FNS_GUID")
    private FnsRequest fnsRequest;

    /**
     * Not mapped to any column, so it starts false on every instance the provider loads and is
     * never saved.
     */
    @Transient
    private boolean processed;


    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public Integer getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(Integer typeStatus) {
        this.typeStatus = typeStatus;
    }

    /**
     * Leaves every status, date and registration field null until set, including kpp.
     */
    public InnCheck(String guid, String inn, FnsRequest fnsRequest) {
        this.guid = guid;
        this.inn = inn;
        this.fnsRequest = fnsRequest;
    }

    /**
     * Same as the three-argument constructor, but also fills kpp.
     */
    public InnCheck(String guid, String inn, String kpp, FnsRequest fnsRequest) {
        this.guid = guid;
        this.inn = inn;
        this.kpp = kpp;
        this.fnsRequest = fnsRequest;
    }

    /**
     * No-argument constructor that the JPA provider uses to instantiate rows it loads.
     */
    public InnCheck() {
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public Integer getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getCommentData() {
        return commentData;
    }

    public void setCommentData(Integer commentData) {
        this.commentData = commentData;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getOgrn() {
        return ogrn;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    public String getOgrnip() {
        return ogrnip;
    }

    public void setOgrnip(String ogrnip) {
        this.ogrnip = ogrnip;
    }

    public String getFio() {
        return fio;
    }

    public void setFio(String fio) {
        this.fio = fio;
    }

    public String getRightStatus() {
        return rightStatus;
    }

    public void setRightStatus(String rightStatus) {
        this.rightStatus = rightStatus;
    }

    public FnsRequest getFnsRequest() {
        return fnsRequest;
    }

    /**
     * The FNS_GUID foreign key is written from this reference when the entity is flushed.
     */
    public void setFnsRequest(FnsRequest fnsRequest) {
        this.fnsRequest = fnsRequest;
    }
}
