/*
 * Maps one row of URP_PAYMENTS to a payment with a string key, a payment timestamp, a bank BIK, a
 * payment id and an Integer activity flag, all exposed through plain accessors.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Платёж в разрезе УРП: ищется по БИК, номеру документа и дню платежа среди активных.
 */
@Entity
@Table(name = "URP_PAYMENTS")
public class UrpPayment implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The caller assigns this key, since no generator is declared.
     */
    @Id
    private String guid;

    /**
     * TIMESTAMP keeps the time of day as well as the date, so two payments made on the same day
     * can hold different values here.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;

    @Column(name = "BIK_BANK_PAYMENT")
    private String bikBankPayment;

    @Column(name = "PAYMENT_ID")
    private String paymentId;

    /**
     * An Integer, so the flag may be null as well as numeric.
     */
    @Column(name = "IS_ACTIVE")
    private Integer isActive;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getBikBankPayment() {
        return bikBankPayment;
    }

    public void setBikBankPayment(String bikBankPayment) {
        this.bikBankPayment = bikBankPayment;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }
}
