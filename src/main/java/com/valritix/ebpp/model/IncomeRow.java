/*
 * Maps one INCOME_ROWS row: the payment's amount, currency, bank code, payment id, document date,
 * purpose and bill number, with lazy links to its Income, a Charge and a Service. Two child
 * collections hang off it: element values, which follow the row through cascade, and
 * IncomeToCharge links, which do not. Field access applies because @Id sits on a field, and the
 * guid must be assigned before persisting.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Строка поступления: один платёж из пачки поступления (Income).
 */
@Entity
@Table(name = "INCOME_ROWS")
public class IncomeRow implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    /**
     * No precision or scale is given, so the column definition decides how many decimal places
     * survive a round trip.
     */
    private BigDecimal amount;

    @Column(name = "CURRENCY_CODE")
    private String currencyCode;

    @Column(name = "BIK_BANK_PAYMENT")
    private String bikBankPayment;

    @Column(name = "PAYMENT_ID")
    private String paymentId;

    /**
     * DATE keeps only the calendar day: a value set to 14:30 on some day comes back as midnight of
     * that day after a reload.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "PMNT_DOC_DATE")
    private Date pmntDocDate;

    private String purpose;

    @Column(name = "SUPPLIER_BILL_NUM")
    private String supplierBillNum;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INC_GUID")
    private Income income;

    /**
     * Charge and service are nullable links read lazily, so touching them needs an open
     * persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHG_GUID")
    private Charge charge;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SRV_GUID")
    private Service service;

    /**
     * Cascade ALL: persisting, merging or removing this row does the same to every
     * IncElementsValue in the set, but each value must also point back to this row, since that
     * side owns the link.
     */
    @OneToMany(mappedBy = "incomeRow", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<IncElementsValue> elementsValues;

    /**
     * No cascade here, so IncomeToCharge rows are persisted and removed on their own, and this set
     * only reflects links whose incomeRow points to this row.
     */
    @OneToMany(mappedBy = "incomeRow", fetch = FetchType.LAZY)
    private Set<IncomeToCharge> incomeToCharges;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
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

    public Date getPmntDocDate() {
        return pmntDocDate;
    }

    public void setPmntDocDate(Date pmntDocDate) {
        this.pmntDocDate = pmntDocDate;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getSupplierBillNum() {
        return supplierBillNum;
    }

    public void setSupplierBillNum(String supplierBillNum) {
        this.supplierBillNum = supplierBillNum;
    }

    public Income getIncome() {
        return income;
    }

    public void setIncome(Income income) {
        this.income = income;
    }

    public Charge getCharge() {
        return charge;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public Set<IncElementsValue> getElementsValues() {
        return elementsValues;
    }

    public void setElementsValues(Set<IncElementsValue> elementsValues) {
        this.elementsValues = elementsValues;
    }

    public Set<IncomeToCharge> getIncomeToCharges() {
        return incomeToCharges;
    }

    public void setIncomeToCharges(Set<IncomeToCharge> incomeToCharges) {
        this.incomeToCharges = incomeToCharges;
    }
}
