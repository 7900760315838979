/*
 * Maps a JPA entity row that links one Charge to one Payment, holding a balance, two dates, an
 * active flag and a numeric status, and converts it into a QuittanceType. toQuittanceType takes
 * the balance, currency and bill id from the charge. It then compares the charge's and the
 * payment's KBK, payee INN and KPP, OKATO and identifying parameter values, and copies the
 * payment's value into the quittance only where the two differ. Both lazy associations and their
 * services are walked during that conversion, so they must be loadable when it runs. Identity
 * rests on guid alone.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.helpers.Converter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Начисления, к которым привязаны платежи
 */
@Entity
@Table(name = "PAYMENTS_TO_CHARGE")
@NamedQueries({
        // Positional parameter ?1 binds the bill id, matched through the charge association, so
        // the query returns every link row of every charge carrying that bill id.
        @NamedQuery(name = "PaymentsToCharge.findByBillId", query = "select o from PaymentsToCharge o where o.charge.billId = ?1")
})
public class PaymentsToCharge implements Serializable {
    private static final long serialVersionUID = 1L;
    // No generation strategy is declared, so guid is only set through setGuid; equals and hashCode
    // depend on it.
    @Id
    private String guid;
    @Column(name = "BALANCE")
    private BigDecimal balance;
    // DATE keeps only the calendar day of changeDate, while creationDate below keeps the full
    // timestamp.
    @Temporal(TemporalType.DATE)
    @Column(name = "CHANGE_DATE")
    private Date changeDate;
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATION_DATE")
    private Date creationDate;
    @Column(name = "IS_ACTIVE")
    private boolean isActive;
    // The charge link cascades persist, merge, refresh and detach of this row to its Charge, but
    // not remove, while the payment link only cascades merge and refresh.
    private int status;

    //many-to-one association to Charge
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, fetch = FetchType.LAZY)
    @JoinColumn(name = "CHG_GUID")
    private Charge charge;

    //many-to-one association to Payment
    @ManyToOne(cascade = {CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @JoinColumn(name = "PMNT_GUID")
    private Payment payment;

    // Sent as the quittance kind on every conversion.
    private static final int PAYMETN_TO_CHARGE_QUITTANCE = 1;
    private static final int IS_ID = 1; //атрибут identification

    @Override
    public int hashCode() {
        int result = 1;
        // A null guid hashes to 31 for every row without an id, which stays consistent with equals
        // because such rows are only equal to themselves.
        result = 31 * result + (guid == null ? 0 : guid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // This identity check is what lets an object with a null guid still equal itself.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass with the same guid is not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PaymentsToCharge other = (PaymentsToCharge) obj;
        // entities without an identifier are never equal
        if (guid != null && other.guid != null) {
            if (!guid.equals(other.guid)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The inherited toString prints the class name and the hex of the overridden hashCode, so
        // a row with a null guid prints as ...@1f+null.
        return super.toString() + "+" + guid;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Date getChangeDate() {
        return this.changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Charge getCharge() {
        return this.charge;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    public Payment getPayment() {
        return this.payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    // Needs non-null charge, payment, balance and the service providers of both sides, since each
    // is dereferenced without a check.
    public QuittanceType toQuittanceType() {
        QuittanceType res = new QuittanceType();
        res.setCreationDate(Converter.dateConverter(creationDate));
        res.setKind(BigInteger.valueOf(PAYMETN_TO_CHARGE_QUITTANCE));
        Money money = new Money();
        money.setCurrency(CurrencyCodeType.valueOf(charge.getCurrencyCode()));
        // longValue drops any fraction, so a balance of 150.75 is sent as 150.
        money.setValue(balance.longValue());
        res.setBalance(money);
        res.setSupplierBillID(getCharge().getBillId());

        //КБК
        String kbk = getCharge().getKbk();
        // The payment KBK is sent only when the charge has a KBK and the payment's is non-empty
        // and different; if the charge KBK is null, nothing is sent.
        if (kbk != null) {
            String pmntKbk = getPayment().getKbk();
            if (pmntKbk != null && !pmntKbk.isEmpty() && !kbk.equals(pmntKbk)) {
                res.setKBK(pmntKbk);
            }
        }

        // The numeric status is sent as its decimal text, so status 2 becomes "2".
        res.setBillStatus(Integer.toString(status));

        //ИНН и КПП получателя
        ServicesProvider sp = getCharge().getService().getServicesProvider();
        ServicesProvider pmntSp = getPayment().getService().getServicesProvider();
        // Requires a non-null charge-side INN; the payment-side INN is sent only when they differ.
        if (!sp.getInn().equals(pmntSp.getInn())) {
            res.setPayeeINN(pmntSp.getInn());
        }
        String pmntKPP = pmntSp.getKpp();
        // A null charge-side KPP counts as different, so any non-null payment KPP is then sent.
        if (pmntKPP != null && !pmntKPP.equals(sp.getKpp())) {
            res.setPayeeKPP(pmntSp.getKpp());
        }

        //ОКТМО
        String okato = getCharge().getOkato();
        // The same rule as for KBK: the payment OKATO is sent only when the charge has one and the
        // payment's is non-empty and different.
        if (okato != null) {
            String pmntOkato = getPayment().getOkato();
            if (pmntOkato != null && !pmntOkato.isEmpty() && !okato.equals(pmntOkato)) {
                res.setOKATO(pmntOkato);
            }
        }

        //идентификация платежа
        SettlementDocIdentificationType paymentID = new SettlementDocIdentificationType();
        paymentID.setSettlementDocDate(Converter.dateConverter(payment.getPaymentDate()));
        String docID = payment.getPaymentId();
        // The payment id fills either the GUID field or the number field, never both.
        if (Converter.isGUID(docID)) {
            paymentID.setSettlementDocGUID(docID);
        } else {
            paymentID.setSettlementDocNum(docID);
        }
        SettlementDocIdentificationType.Drawer drawer = new SettlementDocIdentificationType.Drawer();
        drawer.setBIK(payment.getBikBankPayment());
        paymentID.setDrawer(drawer);
        res.setPaymentIdentification(paymentID);

        //идентификация плательщика
        Set<PmntElementsValue> elementValueList = payment.getElementsValues();
        // Every identifying payment element whose value matches no identifying charge value is
        // written, but each write replaces the previous one, so only the last such element in set
        // iteration order remains.
        for (PmntElementsValue each : elementValueList) {
            String paramName = each.getParametersDefinition().getName();
            if (each.getParametersDefinition().getIsId().intValue() == IS_ID) {  //идентифицирующий элемент
                if (!compareWithCargeParameter(each.getElmValue())) {
                    setPayerIdentification(res, paramName, each);
                }
            }
        }
        return res;
    }


    // Returns true when any identifying charge element with a non-empty value equals the given
    // value after both are trimmed, so " 123 " matches "123".
    private boolean compareWithCargeParameter(String value) {
        Set<ChgElementsValue> elementValueList = charge.getElementsValues();
        for (ChgElementsValue each : elementValueList) {
            if (each.getParametersDefinition().getIsId().intValue() == IS_ID) {  //идентифицирующий элемент
                String elmValue = each.getElmValue();
                // Empty charge values are skipped so that they never match; the given value must
                // be non-null for trim to work.
                if (!elmValue.isEmpty()) {
                    if (elmValue.trim().equals(value.trim())) {
                        return true;
                    }
                }

            }
        }
        return false;
    }

    // Builds a fresh payer identification holding one simple parameter and sets it on the
    // quittance, replacing whatever was there before.
    private void setPayerIdentification(QuittanceType quittance, String elemtntName, PmntElementsValue each) {
        PayerIdentificationType payer = new PayerIdentificationType();
        SimpleParameterType param = new SimpleParameterType();
        param.setName(elemtntName);
        param.setIsId(BigInteger.valueOf(each.getParametersDefinition().getIsId().intValue()));
        ParamValueType paramValueType = new ParamValueType();
        paramValueType.setData(each.getElmValue());
        String label = each.getLabel();
        // A label is copied only when it is non-empty, so an empty label leaves the field unset.
        if (label != null && !label.isEmpty()) {
            paramValueType.setLabel(label);
        }
        param.getValue().add(paramValueType);
        payer.getSimpleParameterOrComplexParameter().add(param);
        quittance.setPayerIdentification(payer);
    }

}
