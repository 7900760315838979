/*
 * Maps one REGISTER_PAYMENTS row holding a payment's uid, its CpProvider link (CPP_GUID), inn,
 * kpp, register date and edNo. The field is named uid while the column is PAYMENT_UID, so JPQL
 * queries use uid and native SQL uses PAYMENT_UID. Guid is assigned by the caller, as no generator
 * is declared.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.math.BigInteger;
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

/**
 * Платёж реестра: ищется по UID в пределах ЦПП, или по ИНН, КПП, дате регистрации и номеру ЭД.
 */
@Entity
@Table(name = "REGISTER_PAYMENTS")
public class RegisterPayment implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    @Column(name = "PAYMENT_UID")
    private String uid;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CPP_GUID")
    private CpProvider cpProvider;

    private String inn;

    private String kpp;

    /**
     * TemporalType.DATE drops the time of day: a registerDate set to 16:40 reads back as midnight
     * of the same day, so comparisons against it work on whole days.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "REGISTER_DATE")
    private Date registerDate;

    /**
     * BigInteger keeps edNo exact for any whole number the column holds, with no long overflow.
     */
    @Column(name = "ED_NO")
    private BigInteger edNo;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public CpProvider getCpProvider() {
        return cpProvider;
    }

    public void setCpProvider(CpProvider cpProvider) {
        this.cpProvider = cpProvider;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public BigInteger getEdNo() {
        return edNo;
    }

    public void setEdNo(BigInteger edNo) {
        this.edNo = edNo;
    }
}
