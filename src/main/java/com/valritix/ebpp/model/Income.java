/*
 * Maps one row of the INCOMES table: document identifiers and dates, payee codes, the source
 * document and signature bytes, the full request bytes, and links to a provider, a service,
 * another income and the income's detail rows. The mapping annotations sit on fields, so the
 * persistence provider reads and writes the fields directly. The accessors pass values through
 * without checks.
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
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "INCOMES")
public class Income  implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the caller must set a unique guid before persisting; nothing in
     * this class assigns one.
     */
    @Id
    private String guid;

    /**
     * Only objects built with the constructor start with this default; loading a row replaces it
     * with the stored column value, which may be null.
     */
    @Column(name = "format")
    private String format = "16.1";

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DOC_DATE")
    private Date docDate;

    @Column(name = "DOC_NUMBER")
    private String docNumber;

    @Column(name = "IS_ACTIVE")
    private Integer isActive;

    private String kbk;

    private String okato;

    @Column(name = "PAYEE_INN")
    private String payeeInn;

    @Column(name = "PAYEE_KPP")
    private String payeeKpp;

    @Column(name = "MESSAGE_LOG_GUID")
    private String messageLogID;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REGISTER_DATE")
    private Date registerDate;

    /**
     * LAZY on a basic field is only a hint, so the provider may still load these byte arrays
     * together with the entity.
     */
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "SRC_DOC")
    private byte[] srcDoc;

    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "SRC_SIGNATURE")
    private byte[] srcSignature;

    /**
     * The provider may return a proxy that loads on first access; that needs an open persistence
     * context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CPP_GUID")
    private CpProvider cpProvider;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SRV_GUID")
    private Service service;

    /**
     * The income field of IncomeRow owns the foreign key, so adding a row to this set alone does
     * not link it in the database. Cascade ALL applies persist, merge and remove on the income to
     * the rows in the set.
     */
    @OneToMany(mappedBy = "income", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<IncomeRow> incomeRows;

    /**
     * Self-reference through CANCEL_INCOME_GUID to another row of the same table.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CANCEL_INCOME_GUID")
    private Income cancelledIncome;

    @Lob
    @Column(name = "FULL_REQUEST")
    private byte[] fullRequest;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getMessageLogID() {
        return messageLogID;
    }

    public void setMessageLogID(String messageLogID) {
        this.messageLogID = messageLogID;
    }

    public Income getCancelledIncome() {
        return cancelledIncome;
    }

    public void setCancelledIncome(Income cancelledIncome) {
        this.cancelledIncome = cancelledIncome;
    }

    public byte[] getFullRequest() {
        return fullRequest;
    }

    public void setFullRequest(byte[] fullRequest) {
        this.fullRequest = fullRequest;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public String getKbk() {
        return kbk;
    }

    public void setKbk(String kbk) {
        this.kbk = kbk;
    }

    public String getOkato() {
        return okato;
    }

    public void setOkato(String okato) {
        this.okato = okato;
    }

    public String getPayeeInn() {
        return payeeInn;
    }

    public void setPayeeInn(String payeeInn) {
        this.payeeInn = payeeInn;
    }

    public String getPayeeKpp() {
        return payeeKpp;
    }

    public void setPayeeKpp(String payeeKpp) {
        this.payeeKpp = payeeKpp;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public byte[] getSrcDoc() {
        return srcDoc;
    }

    public void setSrcDoc(byte[] srcDoc) {
        this.srcDoc = srcDoc;
    }

    public byte[] getSrcSignature() {
        return srcSignature;
    }

    public void setSrcSignature(byte[] srcSignature) {
        this.srcSignature = srcSignature;
    }

    public CpProvider getCpProvider() {
        return cpProvider;
    }

    public void setCpProvider(CpProvider cpProvider) {
        this.cpProvider = cpProvider;
    }

    public Set<IncomeRow> getIncomeRows() {
        return incomeRows;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    /**
     * orphanRemoval is not set, so rows dropped from the collection are not deleted from the
     * database.
     */
    public void setIncomeRows(Set<IncomeRow> incomeRows) {
        this.incomeRows = incomeRows;
    }
}
