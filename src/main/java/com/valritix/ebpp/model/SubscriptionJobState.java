/*
 * Maps one SUBSCRIPTION_JOB_STATE row: the time of the last period, two interval values and a lock
 * status, keyed by a caller-assigned guid.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Состояние задания рассылки по подпискам: время последнего периода, интервалы и блокировка.
 */
@Entity
@Table(name = "SUBSCRIPTION_JOB_STATE")
public class SubscriptionJobState implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    /**
     * TIMESTAMP keeps the full time, so the last period time survives a reload with whatever
     * precision the column allows.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "LAST_PERIOD_TIME")
    private Date lastPeriodTime;

    /**
     * Both intervals are BigDecimal with no scale given, so fractional values are kept as the
     * column allows; this mapping does not fix their unit.
     */
    @Column(name = "JOB_INTERVAL")
    private BigDecimal jobInterval;

    @Column(name = "PERIOD_INTERVAL")
    private BigDecimal periodInterval;

    /**
     * A primitive int: a new instance starts at 0, and a null column value cannot be held.
     */
    @Column(name = "LOCK_STATUS")
    private int lockStatus;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Date getLastPeriodTime() {
        return lastPeriodTime;
    }

    public void setLastPeriodTime(Date lastPeriodTime) {
        this.lastPeriodTime = lastPeriodTime;
    }

    public BigDecimal getJobInterval() {
        return jobInterval;
    }

    public void setJobInterval(BigDecimal jobInterval) {
        this.jobInterval = jobInterval;
    }

    public BigDecimal getPeriodInterval() {
        return periodInterval;
    }

    public void setPeriodInterval(BigDecimal periodInterval) {
        this.periodInterval = periodInterval;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }
}
