/*
 * Maps one row of the PAYMENTS table to a JPA entity and adds three pieces of payment logic:
 * copying state from another payment (replaceBy), storing a PaymentDetail as UTF-8 XML in the
 * source-document column, and building a PaymentType message from selected columns. Every public
 * getter and setter goes through a matching _persistence_get_/_persistence_set_ method, which
 * first checks whether the attribute belongs to the current fetch group. The eight to-one
 * relations also keep a value holder in step with the plain field. The fetch group, session,
 * primary key, cache key and the value holders are shared state read by the EclipseLink runtime.
 * The string-keyed _persistence_get/_persistence_set pair reads and writes the same fields without
 * any fetch check.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParametersType;
import com.valritix.ebpp.doc.catalog.client.PaymentDetail;
import com.valritix.ebpp.doc.catalog.client.PaymentType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;

import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.persistence.annotations.ChangeTracking;
import org.eclipse.persistence.annotations.ChangeTrackingType;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.jpa.rs.metadata.model.Link;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedRest;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;
import org.springframework.orm.jpa.aspectj.JpaExceptionTranslatorAspect;

/**
 * Deferred change tracking makes EclipseLink find changes when the unit of work computes them at
 * commit, not record each change as a setter runs, so the setters here only assign fields.
 */
@ChangeTracking(ChangeTrackingType.DEFERRED)


@Entity
@Table(name = "PAYMENTS")
public class Payment implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, PersistenceWeavedRest {
    private static final long serialVersionUID = 1L;

    /**
     * The only identity used by equals and hashCode, so two instances with the same guid stand for
     * the same payment in sets and maps.
     */
    @Id
    private String guid;
    /**
     * Read by toPaymentType, which turns a non-null amount into a Money value with exponent 2.
     */
    private BigDecimal amount;

    @Column(name = "BIK_BANK_PAYMENT")
    private String bikBankPayment;

    @Column(name = "CPP_DOC_ID")
    private String cppDocId;

    @Column(name = "CPP_GUID")
    private String cppGuid;

    /**
     * Stored as a full timestamp, so the time of day is kept, not only the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "EXECUTION_DATE")
    private Date executionDate;

    /**
     * A nullable Integer column, so callers must tell null apart from 0.
     */
    @Column(name = "IS_ACTIVE")
    private Integer isActive;

    @Column(name = "SERVICE_FLAG")
    private Integer serviceFlag;

    private String kbk;

    /**
     * Like every public accessor in this class, it goes through the fetch-checked _persistence_
     * method rather than the field, so a column left out of the fetch group is handled before the
     * value is returned.
     */
    public Integer getServiceFlag() {
        return _persistence_get_serviceFlag();
    }

    public void setServiceFlag(Integer serviceFlag) {
        _persistence_set_serviceFlag(serviceFlag);
    }

    @Column(name = "MESSAGE_LOG_ID")
    private String messageLogID;
    private String okato;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PAYMENT_DATE")
    private Date paymentDate;

    @Column(name = "PAYMENT_ID")
    private String paymentId;

    @Column(name = "PREVIOUS_STATUS")
    private Integer previousStatus;
    private String purpose;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REGISTER_DATE")
    private Date registerDate;

    /**
     * New instances start with this type value, and replaceBy does not overwrite it.
     */
    @Column(name = "TYPE")
    private String type = "1.16";

    /**
     * Hashes only the guid: with prime 31 and seed 1, a null guid gives 31*1 + 0 = 31, and
     * otherwise the result is 31 plus the string's hash. A payment whose guid is set after it has
     * been put into a hash set will therefore sit in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this._persistence_get_guid() == null) ? 0 : this._persistence_get_guid().hashCode());
        return result;
    }

    /**
     * Equality rests on the guid alone, read through the fetch-checked accessor. Two payments that
     * both have a null guid count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof, so an instance of a subclass never
        // equals a plain Payment.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Payment other = (Payment) obj;
        if (this._persistence_get_guid() == null) {
            if (other._persistence_get_guid() != null) {
                return false;
            }
        } else if (!this._persistence_get_guid().equals(other._persistence_get_guid())) {
            return false;
        }
        return true;
    }

    public String getType() {
        return this._persistence_get_type();
    }

    public void setType(String value) {
        _persistence_set_type(value);
    }

    /**
     * Lazily fetched LOB holding the source document bytes. Reading or writing it on a payment
     * loaded without it goes through the unfetched-attribute handling in
     * _persistence_checkFetched.
     */
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "SRC_DOC")
    private byte[] srcDoc;

    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "SRC_SIGNATURE")
    private byte[] srcSignature;
    private Integer status;

    @Column(name = "STATUS_DESCR")
    private String statusDescr;

    @Column(name = "SUPPLIER_BILL_NUM")
    private String supplierBillNum;

    /**
     * Reads the accountNumber field, which is mapped to the ACC_NUM column further down.
     */
    public String getAccountNumber() {
        return this._persistence_get_accountNumber();
    }

    public void setAccountNumber(String value) {
        _persistence_set_accountNumber(value);
    }

    /**
     * Lazy many-to-one relation, so reads go through its value holder in
     * _persistence_get_originator.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ORIGINATOR_GUID")
    private CpProvider originator;

    public String getPayeeBankBIK() {
        return this._persistence_get_payeeBankBIK();
    }

    public void setPayeeBankBIK(String value) {
        _persistence_set_payeeBankBIK(value);
    }

    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "SRC_DOC_T")
    private byte[] srcDocT;

    /**
     * A primitive boolean, so it is never null and defaults to false on a new instance.
     */
    @Column(name = "IS_DUPLICATE")
    private boolean isDuplicate;

    /**
     * Returns the stored array itself, so a caller that writes into it changes the entity's value.
     */
    public byte[] getFullRequest() {
        return this._persistence_get_fullRequest();
    }

    public void setFullRequest(byte[] fsrcDoc) {
        // Stores a copy of the caller's array, so later changes to that array do not reach the
        // entity. A null argument stores null.
        _persistence_set_fullRequest((fsrcDoc == null ? null : Arrays.copyOf(fsrcDoc, fsrcDoc.length)));
    }

    /**
     * Unlike the other LOB columns, this one has no lazy fetch setting.
     */
    @Lob
    @Column(name = "FULL_REQUEST")
    private byte[] fullRequest;

    @Column(name = "ACC_NUM")
    private String accountNumber;

    @Column(name = "PAYEE_BANK_BIK")
    private String payeeBankBIK;

    public String getGuid() {
        return this._persistence_get_guid();
    }

    public void setGuid(String value) {
        _persistence_set_guid(value);
    }

    public BigDecimal getAmount() {
        return this._persistence_get_amount();
    }

    public void setAmount(BigDecimal value) {
        _persistence_set_amount(value);
    }

    public String getBikBankPayment() {
        return this._persistence_get_bikBankPayment();
    }

    public void setBikBankPayment(String value) {
        _persistence_set_bikBankPayment(value);
    }

    public String getCppDocId() {
        return this._persistence_get_cppDocId();
    }

    public void setCppDocId(String value) {
        _persistence_set_cppDocId(value);
    }

    public String getCppGuid() {
        return this._persistence_get_cppGuid();
    }

    public void setCppGuid(String value) {
        _persistence_set_cppGuid(value);
    }

    public CpProvider getOriginator() {
        return this._persistence_get_originator();
    }

    public void setOriginator(CpProvider value) {
        _persistence_set_originator(value);
    }

    public Date getExecutionDate() {
        return this._persistence_get_executionDate();
    }

    public void setExecutionDate(Date value) {
        _persistence_set_executionDate(value);
    }

    public Integer getIsActive() {
        return this._persistence_get_isActive();
    }

    public void setIsActive(Integer value) {
        _persistence_set_isActive(value);
    }

    public String getKbk() {
        return this._persistence_get_kbk();
    }

    public void setKbk(String value) {
        _persistence_set_kbk(value);
    }

    /**
     * The getter name keeps the "is" in the field name, so bean tools see a property called
     * isDuplicate.
     */
    public boolean getIsDuplicate() {
        return this._persistence_get_isDuplicate();
    }

    public void setIsDuplicate(boolean value) {
        _persistence_set_isDuplicate(value);
    }

    public byte[] getSrcDocT() {
        return this._persistence_get_srcDocT();
    }

    public void setSrcDocT(byte[] value) {
        _persistence_set_srcDocT(value);
    }

    public String getOkato() {
        return this._persistence_get_okato();
    }

    public String getMessageLogID() {
        return this._persistence_get_messageLogID();
    }

    public void setMessageLogID(String value) {
        _persistence_set_messageLogID(value);
    }

    public void setOkato(String value) {
        _persistence_set_okato(value);
    }

    public Date getPaymentDate() {
        return this._persistence_get_paymentDate();
    }

    public void setPaymentDate(Date value) {
        _persistence_set_paymentDate(value);
    }

    public String getPaymentId() {
        return this._persistence_get_paymentId();
    }

    public void setPaymentId(String value) {
        _persistence_set_paymentId(value);
    }

    public Integer getPreviousStatus() {
        return this._persistence_get_previousStatus();
    }

    public void setPreviousStatus(Integer value) {
        _persistence_set_previousStatus(value);
    }

    public String getPurpose() {
        return this._persistence_get_purpose();
    }

    public void setPurpose(String value) {
        _persistence_set_purpose(value);
    }

    public void setRegisterDate(Date value) {
        _persistence_set_registerDate(value);
    }

    public Date getRegisterDate() {
        return this._persistence_get_registerDate();
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getSrcDoc() {
        return this._persistence_get_srcDoc();
    }

    public void setSrcDoc(byte[] fsrcDoc) {
        // Copies the array so the entity does not share it with the caller. A null argument clears
        // the column.
        _persistence_set_srcDoc((fsrcDoc == null ? null : Arrays.copyOf(fsrcDoc, fsrcDoc.length)));
    }

    public byte[] getSrcSignature() {
        return this._persistence_get_srcSignature();
    }

    public void setSrcSignature(byte[] fsrcSignature) {
        _persistence_set_srcSignature((fsrcSignature == null ? null : Arrays.copyOf(fsrcSignature, fsrcSignature.length)));
    }

    public Integer getStatus() {
        return this._persistence_get_status();
    }

    public void setStatus(Integer value) {
        _persistence_set_status(value);
    }

    public String getStatusDescr() {
        return this._persistence_get_statusDescr();
    }

    public void setStatusDescr(String value) {
        _persistence_set_statusDescr(value);
    }

    public String getSupplierBillNum() {
        return this._persistence_get_supplierBillNum();
    }

    public void setSupplierBillNum(String value) {
        _persistence_set_supplierBillNum(value);
    }

    /**
     * The inverse side of PmntElementsValue.payment; every operation cascades to the element
     * values, and replaceBy rebuilds this set.
     */
    @OneToMany(mappedBy = "payment", cascade = CascadeType.ALL)
    private Set<PmntElementsValue> elementsValues;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SP_BSP_GUID")
    private BsProvider bsProvidersBySpBspGuid;
    
    /**
     * All operations cascade to the charge, so persisting or removing a payment does the same to
     * its charge.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @JoinColumn(name = "CHG_GUID")
    private Charge charge;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CURRENCY_CODE")
    private CurrenciesCode currenciesCode;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INV_GUID")
    private Invoice invoice;

    /**
     * Self reference through CANCEL_PAYMENT_GUID; the payments set below is its inverse side.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CANCEL_PAYMENT_GUID")
    private Payment payment;

    /**
     * Payments whose CANCEL_PAYMENT_GUID points at this one. Only merge cascades to them.
     */
    @OneToMany(mappedBy = "payment", cascade = CascadeType.MERGE)
    private Set<Payment> payments;

    /**
     * Persist and merge cascade to the service, but remove does not.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE })
    @JoinColumn(name = "SRV_GUID")
    private Service service;

    /**
     * Inverse side of PaymentsToCharge.payment, with only merge cascading.
     */
    @OneToMany(mappedBy = "payment", cascade = CascadeType.MERGE)
    private Set<PaymentsToCharge> paymentsToCharges;

    public Set<PmntElementsValue> getElementsValues() {
        return this._persistence_get_elementsValues();
    }

    public void setElementsValues(Set<PmntElementsValue> elementsValues) {
        _persistence_set_elementsValues(elementsValues);
    }

    public BsProvider getBsProvider() {
        return this._persistence_get_bsProvider();
    }

    public void setBsProvider(BsProvider bsProvider) {
        _persistence_set_bsProvider(bsProvider);
    }

    public Charge getCharge() {
        return this._persistence_get_charge();
    }

    public void setCharge(Charge charge) {
        _persistence_set_charge(charge);
    }

    public CurrenciesCode getCurrenciesCode() {
        return this._persistence_get_currenciesCode();
    }

    public void setCurrenciesCode(CurrenciesCode currenciesCode) {
        _persistence_set_currenciesCode(currenciesCode);
    }

    public Invoice getInvoice() {
        return this._persistence_get_invoice();
    }

    public void setInvoice(Invoice invoice) {
        _persistence_set_invoice(invoice);
    }

    public Payment getPayment() {
        return this._persistence_get_payment();
    }

    public void setPayment(Payment payment) {
        _persistence_set_payment(payment);
    }

    public Set<Payment> getPayments() {
        return this._persistence_get_payments();
    }

    public void setPayments(Set<Payment> payments) {
        _persistence_set_payments(payments);
    }

    public Service getService() {
        return this._persistence_get_service();
    }

    public void setService(Service service) {
        _persistence_set_service(service);
    }

    public Set<PaymentsToCharge> getPaymentsToCharges() {
        return this._persistence_get_paymentsToCharges();
    }

    public void setPaymentsToCharges(Set<PaymentsToCharge> paymentsToCharges) {
        _persistence_set_paymentsToCharges(paymentsToCharges);
    }

    public BsProvider getBsProvidersBySpBspGuid() {
        return this._persistence_get_bsProvidersBySpBspGuid();
    }

    public void setBsProvidersBySpBspGuid(BsProvider bsProvidersBySpBspGuid) {
        _persistence_set_bsProvidersBySpBspGuid(bsProvidersBySpBspGuid);
    }

    /**
     * Copies selected state of persistentPayment onto this instance and returns this. The two byte
     * arrays and six scalar columns are overwritten. The existing element values are removed
     * through em, and the other payment's element values are cloned into new objects owned by this
     * payment. Columns not listed here, such as guid, type, dates and relations, keep this
     * payment's values.
     */
    public Payment replaceBy(EntityManager em, Payment persistentPayment) {
        // The lazy source document and signature first: setting them loads the unfetched columns
        // of a payment read without them, which drops the values set before.
        this._persistence_set_srcDoc(persistentPayment._persistence_get_srcDoc());
        this._persistence_set_srcSignature(persistentPayment._persistence_get_srcSignature());
        // These scalar columns are copied with the raw _persistence_ setters, so a null in
        // persistentPayment also becomes null here.
        this._persistence_set_amount(persistentPayment._persistence_get_amount());
        this._persistence_set_cppDocId(persistentPayment._persistence_get_cppDocId());
        this._persistence_set_previousStatus(persistentPayment._persistence_get_previousStatus());
        this._persistence_set_isActive(persistentPayment._persistence_get_isActive());
        this._persistence_set_status(persistentPayment._persistence_get_status());
        this._persistence_set_statusDescr(persistentPayment._persistence_get_statusDescr());

        // Each current element value is handed to em.remove, so em must be able to remove it. JPA
        // throws IllegalArgumentException for an entity that is not managed.
        if (this._persistence_get_elementsValues() != null) {
            for (PmntElementsValue e : (Set<PmntElementsValue>) this._persistence_get_elementsValues()) {
                try {
                    // A failure stops the loop part way, after some elements have already been
                    // removed.
                    em.remove(e);
                } catch (RuntimeException ex) {
                    // translate the JPA exception through the Spring aspect before rethrowing
                    JpaExceptionTranslatorAspect.aspectOf()
                            .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(ex);
                    // The original exception is rethrown after the Spring aspect has seen it, so
                    // callers still get the same exception object.
                    throw ex;
                }
            }
            // Clearing the set means a payment whose source has no element values ends with a null
            // set, not a set of removed entities.
            this._persistence_set_elementsValues(null);
        }

        // An empty source set is treated like null and leaves elementsValues as cleared above.
        if (persistentPayment._persistence_get_elementsValues() != null &&
                !persistentPayment._persistence_get_elementsValues().isEmpty()) {
            Set<PmntElementsValue> newElements = new HashSet<>();

            for (PmntElementsValue e : (Set<PmntElementsValue>) persistentPayment._persistence_get_elementsValues()) {
                // A fresh object is built for each source element, so this payment never shares
                // element instances with persistentPayment. The copy keeps the source guid.
                PmntElementsValue newElmVal = new PmntElementsValue();
                newElmVal.setGuid(e.getGuid());
                newElmVal.setElmValue(e.getElmValue());
                newElmVal.setLabel(e.getLabel());
                newElmVal.setParameterField(e.getParameterField());
                newElmVal.setParametersDefinition(e.getParametersDefinition());
                // Sets the owning side of the mappedBy relation. Without it, the new element would
                // not point at this payment.
                newElmVal.setPayment(this);
                newElements.add(newElmVal);
            }

            // The new HashSet uses PmntElementsValue's own equals and hashCode, so elements that
            // compare equal collapse into one.
            this._persistence_set_elementsValues(newElements);
        }

        // Returning this lets the caller chain the call or pass the result on, for example to a
        // merge.
        return this;
    }

    /**
     * Serialises the PaymentDetail to XML and stores it as the source document, replacing whatever
     * was there. JAXB failures propagate as JAXBException.
     */
    public void setSrcDoc(PaymentDetail payment) throws JAXBException, UnsupportedEncodingException {
        StringWriter xout = new StringWriter();
        // A new JAXBContext is built on every call, which is costly if this runs often.
        JAXBContext jxbCtx = JAXBContext.newInstance(PaymentDetail.class);
        Marshaller marshaller = jxbCtx.createMarshaller();
        // The encoding property only controls the XML declaration here, because the marshaller
        // writes characters into a StringWriter. The bytes are produced by getBytes below with the
        // same charset, so the declaration and the stored bytes agree.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.marshal(payment,xout);
        // Uses the raw setter, so the bytes are stored without the copy that the byte-array
        // overload makes.
        this._persistence_set_srcDoc(xout.toString().getBytes("UTF-8"));
    }

    /**
     * Builds a PaymentType from the columns that are non-null, one branch per column. A null
     * column leaves the matching element unset. Only amount, currency, payer bank BIK, OKATO,
     * payment date, supplier bill number and kbk are used.
     */
    public PaymentType toPaymentType() throws DatatypeConfigurationException {
        PaymentType paymentType = new PaymentType();
        // One Money object serves both the amount and the currency branches, so when both are
        // present they fill the same object.
        Money money = new Money();

        if (this._persistence_get_amount() != null) {
            // The exponent is fixed at 2 for every amount.
            money.setExponent(BigInteger.valueOf(2L));
            // The value goes BigDecimal to double to long, so any fractional part is dropped and
            // very large amounts lose precision through the double.
            Double bd = this._persistence_get_amount().doubleValue();
            money.setValue(bd.longValue());
            paymentType.setAmount(money);
        }
        // Any non-null currency relation yields RUB; the CurrenciesCode contents are not read. If
        // amount is null, the Money set here carries a currency but no value.
        if (this._persistence_get_currenciesCode() != null) {
            money.setCurrency(CurrencyCodeType.RUB);
            paymentType.setAmount(money);
        }
        // The BIK is placed on the drawer of a new settlement-document identification.
        if (this._persistence_get_bikBankPayment() != null) {
            SettlementDocIdentificationType sdit = new SettlementDocIdentificationType();
            SettlementDocIdentificationType.Drawer drawer = new SettlementDocIdentificationType.Drawer();
            drawer.setBIK(this._persistence_get_bikBankPayment());
            // The identification is attached first, and the drawer is then set through the getter
            // on the same object.
            paymentType.setPaymentIdentification(sdit);
            paymentType.getPaymentIdentification().setDrawer(drawer);
        }
        // OKATO goes out as one simple parameter named "OKATO" with a single value. This branch
        // replaces the whole parameters element, so it is the only parameter sent.
        if (this._persistence_get_okato() != null) {
            ParametersType pt = new ParametersType();
            SimpleParameterType parametr = new SimpleParameterType();
            parametr.setName("OKATO");
            ParamValueType pvt = new ParamValueType();
            pvt.setData(this._persistence_get_okato());
            parametr.getValue().add(pvt);
            pt.getSimpleParameterOrComplexParameter().add(parametr);
            paymentType.setPaymentParameters(pt);
        }
        // Converted through toXMLGregorianCalendar, which can throw
        // DatatypeConfigurationException, the only checked exception this method declares.
        if (this._persistence_get_paymentDate() != null) {
            paymentType.setPaymentDate(toXMLGregorianCalendar(this._persistence_get_paymentDate()));
        }
        if (this._persistence_get_supplierBillNum() != null) {
            BillIdentificationType bit = new BillIdentificationType();
            bit.setSupplierBillNum(this._persistence_get_supplierBillNum());
            paymentType.setBillIdentification(bit);
        }
        // kbk is sent as the service code.
        if (this._persistence_get_kbk() != null) {
            paymentType.setServiceCode(this._persistence_get_kbk());
        }

        return paymentType;
    }

    /**
     * The GregorianCalendar uses the JVM's default time zone and locale, so the resulting XML date
     * carries that zone's offset. A new DatatypeFactory is created on each call.
     */
    private XMLGregorianCalendar toXMLGregorianCalendar(Date date) throws DatatypeConfigurationException {
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(date);
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
    }

    /**
     * The public no-argument constructor JPA needs. _persistence_new also uses it to create blank
     * instances.
     */
    public Payment() {
        super();
    }

    /**
     * Runs on the object that _persistence_shallow_clone returned, so clone and this are the same
     * object. Each non-null to-one value holder is replaced by its own clone, so the copy and the
     * original no longer share holders.
     */
    public Object _persistence_post_clone() {
        Payment clone = this;
        if (this._persistence_invoice_vh != null) {
            clone._persistence_invoice_vh = (WeavedAttributeValueHolderInterface) this._persistence_invoice_vh.clone();
        }
        if (this._persistence_bsProvider_vh != null) {
            clone._persistence_bsProvider_vh = (WeavedAttributeValueHolderInterface) this._persistence_bsProvider_vh.clone();
        }
        if (this._persistence_payment_vh != null) {
            clone._persistence_payment_vh = (WeavedAttributeValueHolderInterface) this._persistence_payment_vh.clone();
        }
        if (this._persistence_currenciesCode_vh != null) {
            clone._persistence_currenciesCode_vh = (WeavedAttributeValueHolderInterface) this._persistence_currenciesCode_vh.clone();
        }
        if (this._persistence_bsProvidersBySpBspGuid_vh != null) {
            clone._persistence_bsProvidersBySpBspGuid_vh = (WeavedAttributeValueHolderInterface) this._persistence_bsProvidersBySpBspGuid_vh.clone();
        }
        if (this._persistence_charge_vh != null) {
            clone._persistence_charge_vh = (WeavedAttributeValueHolderInterface) this._persistence_charge_vh.clone();
        }
        if (this._persistence_service_vh != null) {
            clone._persistence_service_vh = (WeavedAttributeValueHolderInterface) this._persistence_service_vh.clone();
        }
        if (this._persistence_originator_vh != null) {
            clone._persistence_originator_vh = (WeavedAttributeValueHolderInterface) this._persistence_originator_vh.clone();
        }
        // The copy starts with no fetch group, session or cached primary key, so every attribute
        // counts as fetched and the copy is not tied to the source's session.
        clone._persistence_fetchGroup = null;
        clone._persistence_session = null;
        clone._persistence_primaryKey = null;
        return clone;
    }

    /**
     * Object.clone works because the class implements Cloneable. The field-by-field copy shares
     * the value holders and collections until _persistence_post_clone replaces the holders.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Transient, so Java serialization does not carry the cached primary key or cache key to
     * another JVM.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_invoice_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_bsProvider_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_payment_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_currenciesCode_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_bsProvidersBySpBspGuid_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_charge_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_service_vh;

    @Transient
    @XmlTransient
    protected WeavedAttributeValueHolderInterface _persistence_originator_vh;

    /**
     * Returns the primary key the runtime cached through _persistence_setId, not the guid field.
     * It is null until set and is cleared on clones.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }


    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * The original is ignored; the result is always a blank Payment.
     */
    public Object _persistence_new(final PersistenceObject original) {
        return new Payment();
    }

    /**
     * Looks up a field by attribute name without any fetch check or value-holder access, so a lazy
     * relation returns whatever the plain field holds. Names are compared with ==, so a match
     * needs the same String instance as the literal, for example an interned constant.
     */
    public Object _persistence_get(java.lang.String name) {
        if (name == "executionDate"){
            return executionDate;
        }
        if (name == "cppGuid"){
            return cppGuid;
        }
        if (name == "invoice"){
            return invoice;
        }
        if (name == "paymentId"){
            return paymentId;
        }
        if (name == "registerDate"){
            return registerDate;
        }
        if (name == "kbk"){
            return kbk;
        }
        if (name == "purpose"){
            return purpose;
        }
        if (name == "type"){
            return type;
        }
        if (name == "payeeBankBIK"){
            return payeeBankBIK;
        }
        if (name == "isDuplicate"){
            // The primitive is boxed into a Boolean on return.
            return isDuplicate;
        }
        if (name == "amount"){
            return amount;
        }
        if (name == "srcDocT"){
            return srcDocT;
        }
        if (name == "accountNumber"){
            return accountNumber;
        }
        if (name == "srcDoc"){
            return srcDoc;
        }
        if (name == "cppDocId"){
            return cppDocId;
        }
        if (name == "paymentDate"){
            return paymentDate;
        }
        if (name == "paymentsToCharges"){
            return paymentsToCharges;
        }
        if (name == "bsProvider"){
            return bsProvider;
        }
        if (name == "payment"){
            return payment;
        }
        if (name == "status"){
            return status;
        }
        if (name == "currenciesCode"){
            return currenciesCode;
        }
        if (name == "okato"){
            return okato;
        }
        if (name == "bsProvidersBySpBspGuid"){
            return bsProvidersBySpBspGuid;
        }
        if (name == "guid"){
            return guid;
        }
        if (name == "isActive"){
            return isActive;
        }
        if (name == "messageLogID"){
            return messageLogID;
        }
        if (name == "elementsValues"){
            return elementsValues;
        }
        if (name == "charge"){
            return charge;
        }
        if (name == "fullRequest"){
            return fullRequest;
        }
        if (name == "supplierBillNum"){
            return supplierBillNum;
        }
        if (name == "previousStatus"){
            return previousStatus;
        }
        if (name == "payments"){
            return payments;
        }
        if (name == "service"){
            return service;
        }
        if (name == "statusDescr"){
            return statusDescr;
        }
        if (name == "serviceFlag"){
            return serviceFlag;
        }
        if (name == "srcSignature"){
            return srcSignature;
        }
        if (name == "originator"){
            return originator;
        }
        if (name == "bikBankPayment"){
            return bikBankPayment;
        }
        // An unknown name, or one that is not the same instance as a literal, gives null.
        return null;
    }

    /**
     * Writes a field by attribute name with a cast to the field's type. It bypasses fetch checks
     * and leaves the value holders untouched. A value of the wrong type throws ClassCastException.
     */
    public void _persistence_set(java.lang.String name, Object value) {
        if (name == "executionDate"){
            executionDate = (Date)value;
            return;
        } else  if (name == "cppGuid"){
            cppGuid = (String)value;
            return;
        } else  if (name == "invoice"){
            invoice = (Invoice)value;
            return;
        } else  if (name == "paymentId"){
            paymentId = (String)value;
            return;
        } else  if (name == "registerDate"){
            registerDate = (Date)value;
            return;
        } else  if (name == "kbk"){
            kbk = (String)value;
            return;
        } else  if (name == "purpose"){
            purpose = (String)value;
            return;
        } else  if (name == "type"){
            type = (String)value;
            return;
        } else  if (name == "payeeBankBIK"){
            payeeBankBIK = (String)value;
            return;
        } else  if (name == "isDuplicate"){
            // Unboxing means a null value throws NullPointerException instead of being stored.
            isDuplicate = (Boolean)value;
            return;
        } else  if (name == "amount"){
            amount = (BigDecimal)value;
            return;
        } else  if (name == "srcDocT"){
            srcDocT = (byte[])value;
            return;
        } else  if (name == "accountNumber"){
            accountNumber = (String)value;
            return;
        } else  if (name == "srcDoc"){
            srcDoc = (byte[])value;
            return;
        } else  if (name == "cppDocId"){
            cppDocId = (String)value;
            return;
        } else  if (name == "paymentDate"){
            paymentDate = (Date)value;
            return;
        } else  if (name == "paymentsToCharges"){
            paymentsToCharges = (Set<PaymentsToCharge>)value;
            return;
        } else  if (name == "bsProvider"){
            bsProvider = (BsProvider)value;
            return;
        } else  if (name == "payment"){
            payment = (Payment)value;
            return;
        } else  if (name == "status"){
            status = (Integer)value;
            return;
        } else  if (name == "currenciesCode"){
            currenciesCode = (CurrenciesCode)value;
            return;
        } else  if (name == "okato"){
            okato = (String)value;
            return;
        } else  if (name == "bsProvidersBySpBspGuid"){
            bsProvidersBySpBspGuid = (BsProvider)value;
            return;
        } else  if (name == "guid"){
            guid = (String)value;
            return;
        } else  if (name == "isActive"){
            isActive = (Integer)value;
            return;
        } else  if (name == "messageLogID"){
            messageLogID = (String)value;
            return;
        } else  if (name == "elementsValues"){
            elementsValues = (Set<PmntElementsValue>)value;
            return;
        } else  if (name == "charge"){
            charge = (Charge)value;
            return;
        } else  if (name == "fullRequest"){
            fullRequest = (byte[])value;
            return;
        } else  if (name == "supplierBillNum"){
            supplierBillNum = (String)value;
            return;
        } else  if (name == "previousStatus"){
            previousStatus = (Integer)value;
            return;
        } else  if (name == "payments"){
            payments = (Set<Payment>)value;
            return;
        } else  if (name == "service"){
            service = (Service)value;
            return;
        } else  if (name == "statusDescr"){
            statusDescr = (String)value;
            return;
        } else  if (name == "serviceFlag"){
            serviceFlag = (Integer)value;
            return;
        } else  if (name == "srcSignature"){
            srcSignature = (byte[])value;
            return;
        } else  if (name == "originator"){
            originator = (CpProvider)value;
            return;
        } else  if (name == "bikBankPayment"){
            bikBankPayment = (String)value;
            // An unmatched name falls through every branch and changes nothing.
            return;
        }
    }

    /**
     * Scalar getters follow one pattern: check that the attribute is fetched, then return the
     * field.
     */
    public Date _persistence_get_executionDate() {
        this._persistence_checkFetched("executionDate");
        return executionDate;
    }

    /**
     * Scalar setters check the fetch group before assigning, so writing an attribute that was left
     * out of the fetch group is handled by the runtime first.
     */
    public void _persistence_set_executionDate(Date value) {
        this._persistence_checkFetchedForSet("executionDate");
        this.executionDate = value;
    }

    public String _persistence_get_cppGuid() {
        this._persistence_checkFetched("cppGuid");
        return cppGuid;
    }

    public void _persistence_set_cppGuid(String value) {
        this._persistence_checkFetchedForSet("cppGuid");
        this.cppGuid = value;
    }

    /**
     * The holder is created on first use around the current field value and marked as new. That
     * mark makes _persistence_get_invoice_vh re-sync it with the field.
     */
    protected void _persistence_initialize_invoice_vh() {
        if (_persistence_invoice_vh == null) {
            _persistence_invoice_vh = new ValueHolder(invoice);
            _persistence_invoice_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Hands the runtime the invoice holder. If the holder is coordinated with the property or was
     * just created, the getter's value is pushed back through the setter whenever it differs, so
     * the holder and the field agree before the holder is returned.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_invoice_vh() {
        _persistence_initialize_invoice_vh();
        if ((_persistence_invoice_vh.isCoordinatedWithProperty() || _persistence_invoice_vh.isNewlyWeavedValueHolder())) {
            Invoice invoice = this._persistence_get_invoice();
            if (invoice != _persistence_invoice_vh.getValue()) {
                this._persistence_set_invoice(invoice);
            }
        }
        return _persistence_invoice_vh;
    }

    /**
     * Installs a holder supplied by the runtime. An instantiated holder copies its value into the
     * field through the setter. An uninstantiated one clears the field, so a stale invoice is not
     * read before the holder loads.
     */
    public void _persistence_set_invoice_vh(WeavedAttributeValueHolderInterface invoice_vh) {
        _persistence_invoice_vh = invoice_vh;
        if ((invoice_vh.isInstantiated())) {
            Invoice invoice = this._persistence_get_invoice();
            Object newValue = invoice_vh.getValue();
            if (invoice != newValue) {
                this._persistence_set_invoice((Invoice)newValue);
            }
        } else {
            this.invoice = null;
        }
    }

    /**
     * Reads through the holder and refreshes the field from it, so the field always mirrors what
     * the holder resolves to.
     */
    public Invoice _persistence_get_invoice() {
        this._persistence_checkFetched("invoice");
        _persistence_initialize_invoice_vh();
        invoice = (Invoice) _persistence_invoice_vh.getValue();
        return invoice;
    }

    /**
     * Updates the field and the holder together, so later reads through either one see the new
     * invoice.
     */
    public void _persistence_set_invoice(Invoice value) {
        this._persistence_checkFetchedForSet("invoice");
        _persistence_initialize_invoice_vh();
        invoice = (Invoice) _persistence_invoice_vh.getValue();
        this.invoice = value;
        _persistence_invoice_vh.setValue(value);
    }

    public String _persistence_get_paymentId() {
        this._persistence_checkFetched("paymentId");
        return paymentId;
    }

    public void _persistence_set_paymentId(String value) {
        this._persistence_checkFetchedForSet("paymentId");
        this.paymentId = value;
    }

    public Date _persistence_get_registerDate() {
        this._persistence_checkFetched("registerDate");
        return registerDate;
    }

    public void _persistence_set_registerDate(Date value) {
        this._persistence_checkFetchedForSet("registerDate");
        this.registerDate = value;
    }

    public String _persistence_get_kbk() {
        this._persistence_checkFetched("kbk");
        return kbk;
    }

    public void _persistence_set_kbk(String value) {
        this._persistence_checkFetchedForSet("kbk");
        this.kbk = value;
    }

    public String _persistence_get_purpose() {
        this._persistence_checkFetched("purpose");
        return purpose;
    }

    public void _persistence_set_purpose(String value) {
        this._persistence_checkFetchedForSet("purpose");
        this.purpose = value;
    }

    public String _persistence_get_type() {
        this._persistence_checkFetched("type");
        return type;
    }

    public void _persistence_set_type(String value) {
        this._persistence_checkFetchedForSet("type");
        this.type = value;
    }

    public String _persistence_get_payeeBankBIK() {
        this._persistence_checkFetched("payeeBankBIK");
        return payeeBankBIK;
    }

    public void _persistence_set_payeeBankBIK(String value) {
        this._persistence_checkFetchedForSet("payeeBankBIK");
        this.payeeBankBIK = value;
    }

    public boolean _persistence_get_isDuplicate() {
        this._persistence_checkFetched("isDuplicate");
        return isDuplicate;
    }

    public void _persistence_set_isDuplicate(boolean value) {
        this._persistence_checkFetchedForSet("isDuplicate");
        this.isDuplicate = value;
    }

    public BigDecimal _persistence_get_amount() {
        this._persistence_checkFetched("amount");
        return amount;
    }

    public void _persistence_set_amount(BigDecimal value) {
        this._persistence_checkFetchedForSet("amount");
        this.amount = value;
    }

    public byte[] _persistence_get_srcDocT() {
        this._persistence_checkFetched("srcDocT");
        return srcDocT;
    }

    public void _persistence_set_srcDocT(byte[] value) {
        this._persistence_checkFetchedForSet("srcDocT");
        this.srcDocT = value;
    }

    public String _persistence_get_accountNumber() {
        this._persistence_checkFetched("accountNumber");
        return accountNumber;
    }

    public void _persistence_set_accountNumber(String value) {
        this._persistence_checkFetchedForSet("accountNumber");
        this.accountNumber = value;
    }

    public byte[] _persistence_get_srcDoc() {
        this._persistence_checkFetched("srcDoc");
        return srcDoc;
    }

    public void _persistence_set_srcDoc(byte[] value) {
        this._persistence_checkFetchedForSet("srcDoc");
        this.srcDoc = value;
    }

    public String _persistence_get_cppDocId() {
        this._persistence_checkFetched("cppDocId");
        return cppDocId;
    }

    public void _persistence_set_cppDocId(String value) {
        this._persistence_checkFetchedForSet("cppDocId");
        this.cppDocId = value;
    }

    public Date _persistence_get_paymentDate() {
        this._persistence_checkFetched("paymentDate");
        return paymentDate;
    }

    public void _persistence_set_paymentDate(Date value) {
        this._persistence_checkFetchedForSet("paymentDate");
        this.paymentDate = value;
    }

    /**
     * Collection accessors use a raw Set and a plain field with no value holder.
     */
    public Set _persistence_get_paymentsToCharges() {
        this._persistence_checkFetched("paymentsToCharges");
        return paymentsToCharges;
    }

    public void _persistence_set_paymentsToCharges(Set value) {
        this._persistence_checkFetchedForSet("paymentsToCharges");
        this.paymentsToCharges = value;
    }

    /**
     * The same holder pattern as invoice, applied to the BSP_GUID relation.
     */
    protected void _persistence_initialize_bsProvider_vh() {
        if (_persistence_bsProvider_vh == null) {
            _persistence_bsProvider_vh = new ValueHolder(bsProvider);
            _persistence_bsProvider_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same re-sync logic as _persistence_get_invoice_vh, applied to bsProvider.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_bsProvider_vh() {
        _persistence_initialize_bsProvider_vh();
        if ((_persistence_bsProvider_vh.isCoordinatedWithProperty() || _persistence_bsProvider_vh.isNewlyWeavedValueHolder())) {
            BsProvider bsProvider = this._persistence_get_bsProvider();
            if (bsProvider != _persistence_bsProvider_vh.getValue()) {
                this._persistence_set_bsProvider(bsProvider);
            }
        }
        return _persistence_bsProvider_vh;
    }

    /**
     * Same install logic as the invoice holder: an uninstantiated holder clears the field.
     */
    public void _persistence_set_bsProvider_vh(WeavedAttributeValueHolderInterface bsProvider_vh) {
        _persistence_bsProvider_vh = bsProvider_vh;
        if ((bsProvider_vh.isInstantiated())) {
            BsProvider bsProvider = this._persistence_get_bsProvider();
            Object newValue = bsProvider_vh.getValue();
            if (bsProvider != newValue) {
                this._persistence_set_bsProvider((BsProvider)newValue);
            }
        } else {
            this.bsProvider = null;
        }
    }

    public BsProvider _persistence_get_bsProvider() {
        this._persistence_checkFetched("bsProvider");
        _persistence_initialize_bsProvider_vh();
        bsProvider = (BsProvider) _persistence_bsProvider_vh.getValue();
        return bsProvider;
    }

    /**
     * The field and the holder are both set, keeping the two views of the relation equal.
     */
    public void _persistence_set_bsProvider(BsProvider value) {
        this._persistence_checkFetchedForSet("bsProvider");
        _persistence_initialize_bsProvider_vh();
        bsProvider = (BsProvider) _persistence_bsProvider_vh.getValue();
        this.bsProvider = value;
        _persistence_bsProvider_vh.setValue(value);
    }

    /**
     * Holder for the self reference through CANCEL_PAYMENT_GUID.
     */
    protected void _persistence_initialize_payment_vh() {
        if (_persistence_payment_vh == null) {
            _persistence_payment_vh = new ValueHolder(payment);
            _persistence_payment_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_payment_vh() {
        _persistence_initialize_payment_vh();
        if ((_persistence_payment_vh.isCoordinatedWithProperty() || _persistence_payment_vh.isNewlyWeavedValueHolder())) {
            Payment payment = this._persistence_get_payment();
            if (payment != _persistence_payment_vh.getValue()) {
                this._persistence_set_payment(payment);
            }
        }
        return _persistence_payment_vh;
    }

    public void _persistence_set_payment_vh(WeavedAttributeValueHolderInterface payment_vh) {
        _persistence_payment_vh = payment_vh;
        if ((payment_vh.isInstantiated())) {
            Payment payment = this._persistence_get_payment();
            Object newValue = payment_vh.getValue();
            if (payment != newValue) {
                this._persistence_set_payment((Payment)newValue);
            }
        } else {
            this.payment = null;
        }
    }

    /**
     * Resolves the referenced payment through its holder, so a lazy reference loads here rather
     * than on field access.
     */
    public Payment _persistence_get_payment() {
        this._persistence_checkFetched("payment");
        _persistence_initialize_payment_vh();
        payment = (Payment) _persistence_payment_vh.getValue();
        return payment;
    }

    public void _persistence_set_payment(Payment value) {
        this._persistence_checkFetchedForSet("payment");
        _persistence_initialize_payment_vh();
        payment = (Payment) _persistence_payment_vh.getValue();
        this.payment = value;
        _persistence_payment_vh.setValue(value);
    }

    public Integer _persistence_get_status() {
        this._persistence_checkFetched("status");
        return status;
    }

    public void _persistence_set_status(Integer value) {
        this._persistence_checkFetchedForSet("status");
        this.status = value;
    }

    /**
     * Holder for the currency relation that toPaymentType checks for null.
     */
    protected void _persistence_initialize_currenciesCode_vh() {
        if (_persistence_currenciesCode_vh == null) {
            _persistence_currenciesCode_vh = new ValueHolder(currenciesCode);
            _persistence_currenciesCode_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_currenciesCode_vh() {
        _persistence_initialize_currenciesCode_vh();
        if ((_persistence_currenciesCode_vh.isCoordinatedWithProperty() || _persistence_currenciesCode_vh.isNewlyWeavedValueHolder())) {
            CurrenciesCode currenciesCode = this._persistence_get_currenciesCode();
            if (currenciesCode != _persistence_currenciesCode_vh.getValue()) {
                this._persistence_set_currenciesCode(currenciesCode);
            }
        }
        return _persistence_currenciesCode_vh;
    }

    public void _persistence_set_currenciesCode_vh(WeavedAttributeValueHolderInterface currenciesCode_vh) {
        _persistence_currenciesCode_vh = currenciesCode_vh;
        if ((currenciesCode_vh.isInstantiated())) {
            CurrenciesCode currenciesCode = this._persistence_get_currenciesCode();
            Object newValue = currenciesCode_vh.getValue();
            if (currenciesCode != newValue) {
                this._persistence_set_currenciesCode((CurrenciesCode)newValue);
            }
        } else {
            this.currenciesCode = null;
        }
    }

    public CurrenciesCode _persistence_get_currenciesCode() {
        this._persistence_checkFetched("currenciesCode");
        _persistence_initialize_currenciesCode_vh();
        currenciesCode = (CurrenciesCode) _persistence_currenciesCode_vh.getValue();
        return currenciesCode;
    }

    public void _persistence_set_currenciesCode(CurrenciesCode value) {
        this._persistence_checkFetchedForSet("currenciesCode");
        _persistence_initialize_currenciesCode_vh();
        currenciesCode = (CurrenciesCode) _persistence_currenciesCode_vh.getValue();
        this.currenciesCode = value;
        _persistence_currenciesCode_vh.setValue(value);
    }

    public String _persistence_get_okato() {
        this._persistence_checkFetched("okato");
        return okato;
    }

    public void _persistence_set_okato(String value) {
        this._persistence_checkFetchedForSet("okato");
        this.okato = value;
    }

    /**
     * Holder for the SP_BSP_GUID relation, kept apart from bsProvider even though both point at
     * BsProvider.
     */
    protected void _persistence_initialize_bsProvidersBySpBspGuid_vh() {
        if (_persistence_bsProvidersBySpBspGuid_vh == null) {
            _persistence_bsProvidersBySpBspGuid_vh = new ValueHolder(bsProvidersBySpBspGuid);
            _persistence_bsProvidersBySpBspGuid_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_bsProvidersBySpBspGuid_vh() {
        _persistence_initialize_bsProvidersBySpBspGuid_vh();
        if ((_persistence_bsProvidersBySpBspGuid_vh.isCoordinatedWithProperty() || _persistence_bsProvidersBySpBspGuid_vh.isNewlyWeavedValueHolder())) {
            BsProvider bsProvidersBySpBspGuid = this._persistence_get_bsProvidersBySpBspGuid();
            if (bsProvidersBySpBspGuid != _persistence_bsProvidersBySpBspGuid_vh.getValue()) {
                this._persistence_set_bsProvidersBySpBspGuid(bsProvidersBySpBspGuid);
            }
        }
        return _persistence_bsProvidersBySpBspGuid_vh;
    }

    public void _persistence_set_bsProvidersBySpBspGuid_vh(WeavedAttributeValueHolderInterface bsProvidersBySpBspGuid_vh) {
        _persistence_bsProvidersBySpBspGuid_vh = bsProvidersBySpBspGuid_vh;
        if ((bsProvidersBySpBspGuid_vh.isInstantiated())) {
            BsProvider bsProvidersBySpBspGuid = this._persistence_get_bsProvidersBySpBspGuid();
            Object newValue = bsProvidersBySpBspGuid_vh.getValue();
            if (bsProvidersBySpBspGuid != newValue) {
                this._persistence_set_bsProvidersBySpBspGuid((BsProvider)newValue);
            }
        } else {
            this.bsProvidersBySpBspGuid = null;
        }
    }

    public BsProvider _persistence_get_bsProvidersBySpBspGuid() {
        this._persistence_checkFetched("bsProvidersBySpBspGuid");
        _persistence_initialize_bsProvidersBySpBspGuid_vh();
        bsProvidersBySpBspGuid = (BsProvider) _persistence_bsProvidersBySpBspGuid_vh.getValue();
        return bsProvidersBySpBspGuid;
    }

    public void _persistence_set_bsProvidersBySpBspGuid(BsProvider value) {
        this._persistence_checkFetchedForSet("bsProvidersBySpBspGuid");
        _persistence_initialize_bsProvidersBySpBspGuid_vh();
        bsProvidersBySpBspGuid = (BsProvider) _persistence_bsProvidersBySpBspGuid_vh.getValue();
        this.bsProvidersBySpBspGuid = value;
        _persistence_bsProvidersBySpBspGuid_vh.setValue(value);
    }

    /**
     * The guid getter used by equals and hashCode, so equality checks also pass through the fetch
     * check.
     */
    public String _persistence_get_guid() {
        this._persistence_checkFetched("guid");
        return guid;
    }

    public void _persistence_set_guid(String value) {
        this._persistence_checkFetchedForSet("guid");
        this.guid = value;
    }

    public Integer _persistence_get_isActive() {
        this._persistence_checkFetched("isActive");
        return isActive;
    }

    public void _persistence_set_isActive(Integer value) {
        this._persistence_checkFetchedForSet("isActive");
        this.isActive = value;
    }

    public String _persistence_get_messageLogID() {
        this._persistence_checkFetched("messageLogID");
        return messageLogID;
    }

    public void _persistence_set_messageLogID(String value) {
        this._persistence_checkFetchedForSet("messageLogID");
        this.messageLogID = value;
    }

    /**
     * Element values have no holder. The set is returned as stored, and replaceBy replaces it
     * wholesale.
     */
    public Set _persistence_get_elementsValues() {
        this._persistence_checkFetched("elementsValues");
        return elementsValues;
    }

    public void _persistence_set_elementsValues(Set value) {
        this._persistence_checkFetchedForSet("elementsValues");
        this.elementsValues = value;
    }

    /**
     * Holder for the charge relation; because removal cascades, clearing it through the setter
     * does not on its own delete the charge row.
     */
    protected void _persistence_initialize_charge_vh() {
        if (_persistence_charge_vh == null) {
            _persistence_charge_vh = new ValueHolder(charge);
            _persistence_charge_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_charge_vh() {
        _persistence_initialize_charge_vh();
        if ((_persistence_charge_vh.isCoordinatedWithProperty() || _persistence_charge_vh.isNewlyWeavedValueHolder())) {
            Charge charge = this._persistence_get_charge();
            if (charge != _persistence_charge_vh.getValue()) {
                this._persistence_set_charge(charge);
            }
        }
        return _persistence_charge_vh;
    }

    public void _persistence_set_charge_vh(WeavedAttributeValueHolderInterface charge_vh) {
        _persistence_charge_vh = charge_vh;
        if ((charge_vh.isInstantiated())) {
            Charge charge = this._persistence_get_charge();
            Object newValue = charge_vh.getValue();
            if (charge != newValue) {
                this._persistence_set_charge((Charge)newValue);
            }
        } else {
            this.charge = null;
        }
    }

    public Charge _persistence_get_charge() {
        this._persistence_checkFetched("charge");
        _persistence_initialize_charge_vh();
        charge = (Charge) _persistence_charge_vh.getValue();
        return charge;
    }

    public void _persistence_set_charge(Charge value) {
        this._persistence_checkFetchedForSet("charge");
        _persistence_initialize_charge_vh();
        charge = (Charge) _persistence_charge_vh.getValue();
        this.charge = value;
        _persistence_charge_vh.setValue(value);
    }

    public byte[] _persistence_get_fullRequest() {
        this._persistence_checkFetched("fullRequest");
        return fullRequest;
    }

    public void _persistence_set_fullRequest(byte[] value) {
        this._persistence_checkFetchedForSet("fullRequest");
        this.fullRequest = value;
    }

    public String _persistence_get_supplierBillNum() {
        this._persistence_checkFetched("supplierBillNum");
        return supplierBillNum;
    }

    public void _persistence_set_supplierBillNum(String value) {
        this._persistence_checkFetchedForSet("supplierBillNum");
        this.supplierBillNum = value;
    }

    public Integer _persistence_get_previousStatus() {
        this._persistence_checkFetched("previousStatus");
        return previousStatus;
    }

    public void _persistence_set_previousStatus(Integer value) {
        this._persistence_checkFetchedForSet("previousStatus");
        this.previousStatus = value;
    }

    public Set _persistence_get_payments() {
        this._persistence_checkFetched("payments");
        return payments;
    }

    public void _persistence_set_payments(Set value) {
        this._persistence_checkFetchedForSet("payments");
        this.payments = value;
    }

    /**
     * Holder for the service relation, which cascades persist and merge.
     */
    protected void _persistence_initialize_service_vh() {
        if (_persistence_service_vh == null) {
            _persistence_service_vh = new ValueHolder(service);
            _persistence_service_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_service_vh() {
        _persistence_initialize_service_vh();
        if ((_persistence_service_vh.isCoordinatedWithProperty() || _persistence_service_vh.isNewlyWeavedValueHolder())) {
            Service service = this._persistence_get_service();
            if (service != _persistence_service_vh.getValue()) {
                this._persistence_set_service(service);
            }
        }
        return _persistence_service_vh;
    }

    public void _persistence_set_service_vh(WeavedAttributeValueHolderInterface service_vh) {
        _persistence_service_vh = service_vh;
        if ((service_vh.isInstantiated())) {
            Service service = this._persistence_get_service();
            Object newValue = service_vh.getValue();
            if (service != newValue) {
                this._persistence_set_service((Service)newValue);
            }
        } else {
            this.service = null;
        }
    }

    public Service _persistence_get_service() {
        this._persistence_checkFetched("service");
        _persistence_initialize_service_vh();
        service = (Service) _persistence_service_vh.getValue();
        return service;
    }

    public void _persistence_set_service(Service value) {
        this._persistence_checkFetchedForSet("service");
        _persistence_initialize_service_vh();
        service = (Service) _persistence_service_vh.getValue();
        this.service = value;
        _persistence_service_vh.setValue(value);
    }

    public String _persistence_get_statusDescr() {
        this._persistence_checkFetched("statusDescr");
        return statusDescr;
    }

    public void _persistence_set_statusDescr(String value) {
        this._persistence_checkFetchedForSet("statusDescr");
        this.statusDescr = value;
    }

    public Integer _persistence_get_serviceFlag() {
        this._persistence_checkFetched("serviceFlag");
        return serviceFlag;
    }

    public void _persistence_set_serviceFlag(Integer value) {
        this._persistence_checkFetchedForSet("serviceFlag");
        this.serviceFlag = value;
    }

    public byte[] _persistence_get_srcSignature() {
        this._persistence_checkFetched("srcSignature");
        return srcSignature;
    }

    public void _persistence_set_srcSignature(byte[] value) {
        this._persistence_checkFetchedForSet("srcSignature");
        this.srcSignature = value;
    }

    /**
     * Holder for the ORIGINATOR_GUID relation.
     */
    protected void _persistence_initialize_originator_vh() {
        if (_persistence_originator_vh == null) {
            _persistence_originator_vh = new ValueHolder(originator);
            _persistence_originator_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_originator_vh() {
        _persistence_initialize_originator_vh();
        if ((_persistence_originator_vh.isCoordinatedWithProperty() || _persistence_originator_vh.isNewlyWeavedValueHolder())) {
            CpProvider originator = this._persistence_get_originator();
            if (originator != _persistence_originator_vh.getValue()) {
                this._persistence_set_originator(originator);
            }
        }
        return _persistence_originator_vh;
    }

    public void _persistence_set_originator_vh(WeavedAttributeValueHolderInterface originator_vh) {
        _persistence_originator_vh = originator_vh;
        if ((originator_vh.isInstantiated())) {
            CpProvider originator = this._persistence_get_originator();
            Object newValue = originator_vh.getValue();
            if (originator != newValue) {
                this._persistence_set_originator((CpProvider)newValue);
            }
        } else {
            this.originator = null;
        }
    }

    public CpProvider _persistence_get_originator() {
        this._persistence_checkFetched("originator");
        _persistence_initialize_originator_vh();
        originator = (CpProvider) _persistence_originator_vh.getValue();
        return originator;
    }

    public void _persistence_set_originator(CpProvider value) {
        this._persistence_checkFetchedForSet("originator");
        _persistence_initialize_originator_vh();
        originator = (CpProvider) _persistence_originator_vh.getValue();
        this.originator = value;
        _persistence_originator_vh.setValue(value);
    }

    public String _persistence_get_bikBankPayment() {
        this._persistence_checkFetched("bikBankPayment");
        return bikBankPayment;
    }

    public void _persistence_set_bikBankPayment(String value) {
        this._persistence_checkFetchedForSet("bikBankPayment");
        this.bikBankPayment = value;
    }

    /**
     * Null means the entity was loaded with all attributes, or is new. When set, only the
     * attributes in the group count as fetched.
     */
    @Transient
    @XmlTransient
    protected FetchGroup _persistence_fetchGroup;

    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * Transient flag the runtime reads and writes through the two methods below. It is lost on
     * serialization.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * True when there is no fetch group, or when the group lists the attribute. Every fetch check
     * in the class rests on this test.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return (_persistence_getFetchGroup() == null || _persistence_getFetchGroup().containsAttributeInternal(attribute));
    }

    /**
     * For an attribute outside the fetch group, EntityManagerImpl.processUnfetchedAttribute runs
     * before the getter reads the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if ((!_persistence_isAttributeFetched(attribute))) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * The set-side counterpart, called before a setter assigns a field that was not fetched.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if ((!_persistence_isAttributeFetched(attribute))) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }
    }

    /**
     * Transient, so a deserialized copy has no session until the runtime sets one. Clones have it
     * cleared in _persistence_post_clone.
     */
    protected transient Session _persistence_session;

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    /**
     * Transient, so relationship info does not survive serialization.
     */
    protected transient List _persistence_relationshipInfo;

    /**
     * PERSISTENCE: Return the relationship info of this entity.
     */
    public List _persistence_getRelationships() {
        return this._persistence_relationshipInfo;
    }

    /**
     * PERSISTENCE: Set the relationship info of this entity.
     */
    public void _persistence_setRelationships(List relationships) {
        this._persistence_relationshipInfo = relationships;
    }

    /**
     * Transient REST link that the runtime assigns, with no other use in this class.
     */
    protected transient Link _persistence_href;

    /**
     * PERSISTENCE: Return the link for this entity.
     */
    public Link _persistence_getHref() {
        return this._persistence_href;
    }

    /** 
     * PERSISTENCE: Set the link for this entity.
     */
    public void _persistence_setHref(Link link) {
        this._persistence_href = link;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where it is called, so a checked Throwable leaves
        // without being declared. The declared return value is never produced, but it lets callers
        // write throw rethrow(t) so no return is needed after it.
        throw (T) thrown;
    }

}
