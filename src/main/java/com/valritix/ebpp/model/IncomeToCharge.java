/*
 * Maps one INCOME_TO_CHARGE row linking an IncomeRow (INCOME_ROW_GUID) to a Charge (CHG_GUID),
 * with a balance, an active flag, a status code and two dates. This side owns both foreign keys,
 * so the link is stored by setting charge and incomeRow here; IncomeRow.incomeToCharges only
 * reflects it.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * Квитанция: строка поступления, сквитованная с начислением.
 */
@Entity
@Table(name = "INCOME_TO_CHARGE")
public class IncomeToCharge implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    @Column(name = "BALANCE")
    private BigDecimal balance;

    /**
     * changeDate is stored as a date only while creationDate keeps the time: a creation at 09:15
     * survives a reload, but the same moment put in changeDate comes back as midnight.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "CHANGE_DATE")
    private Date changeDate;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATION_DATE")
    private Date creationDate;

    /**
     * Field access maps the column from this field, whatever the getter is named (getIsActive); as
     * a primitive it starts false and cannot hold null.
     */
    @Column(name = "IS_ACTIVE")
    private boolean isActive;

    /**
     * Status is a plain int with no converter, so a new link holds 0 until it is set.
     */
    private int status;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHG_GUID")
    private Charge charge;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INCOME_ROW_GUID")
    private IncomeRow incomeRow;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Charge getCharge() {
        return charge;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    public IncomeRow getIncomeRow() {
        return incomeRow;
    }

    public void setIncomeRow(IncomeRow incomeRow) {
        this.incomeRow = incomeRow;
    }
}
