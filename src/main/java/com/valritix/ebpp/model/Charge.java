/*
 * Maps one row of the CHARGES table to an EclipseLink JPA entity keyed by a string guid. Scalar
 * fields hold amounts, dates, codes and status numbers, and four byte-array LOB columns are
 * fetched lazily. Associations link the charge to a provider, an originator, a service, another
 * charge through CANCEL_CHARGE_GUID (with the inverse set of charges pointing here), and several
 * child sets whose cascade rules differ per set. Two overloaded setters turn JAXB objects into
 * UTF-8 XML bytes and store them in srcDoc and srcSignature. Deferred change tracking means
 * EclipseLink finds changed fields by comparing state when the unit of work computes its changes,
 * not through field interception.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.SignatureType;

import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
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
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.eclipse.persistence.annotations.ChangeTracking;
import org.eclipse.persistence.annotations.ChangeTrackingType;
import org.eclipse.persistence.annotations.ConversionValue;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.ObjectTypeConverter;

@ObjectTypeConverter(name = "origin", objectType = ChargeOrigin.class, dataType = String.class, conversionValues = {
        @ConversionValue(objectValue = "PRIOR", dataValue = "PRIOR"),
        @ConversionValue(objectValue = "TEMP", dataValue = "TEMP")
})
@ChangeTracking(ChangeTrackingType.DEFERRED)
@Entity
@Table(name = "CHARGES")
public class Charge implements Serializable {
    private static final long serialVersionUID = 1L;

    // There is no generated-value annotation, so the key is assigned by the application: setGuid
    // must be called before the entity is persisted.
    @Id
    private String guid;

    private BigDecimal amount;

    // TemporalType.DATE keeps only the calendar day, so any time of day set here is dropped on
    // save. REGISTER_DATE below uses TIMESTAMP and keeps the time.
    @Temporal(TemporalType.DATE)
    @Column(name = "BILL_DATE")
    private Date billDate;

    @Column(name = "BILL_ID")
    private String billId;

    @Column(name = "BILL_ORG_INN")
    private String billOrgInn;

    @Temporal(TemporalType.DATE)
    @Column(name = "CLOSE_DATE")
    private Date closeDate;

    @Column(name = "CURRENCY_CODE")
    private String currencyCode;

    @Column(name = "INTERVAL_NAME")
    private String intervalName;

    // A primitive boolean, so a new Charge starts with false until setIsActive is called.
    @Column(name = "IS_ACTIVE")
    private boolean isActive;

    private String kbk;

    @Column(name = "MESSAGE_LOG_ID")
    private String messageLogID;

    private String okato;

    @Temporal(TemporalType.DATE)
    @Column(name = "OPEN_DATE")
    private Date openDate;

    // Read and written through the "origin" converter declared on the class rather than the
    // default enum mapping.
    @Basic
    @Convert("origin")
    private ChargeOrigin origin;

    // Reads only guid, so printing a charge never touches lazy fields or associations. The output
    // is the default Object text, then '+', then the guid, for example
    // "com.valritix.ebpp.model.Charge@1b6d3586+" followed by the guid.
    @Override
    public String toString() {
        return super.toString() + '+' + guid;
    }

    private String purpose;

    // Primitive int, so a charge that never had this set is stored as 0. RECONCILE_PAYMENTS_STATUS
    // below follows the same rule.
    @Column(name = "RECONCILE_INCOMES_STATUS")
    private int reconcileIncomesStatus;

    @Column(name = "RECONCILE_PAYMENTS_STATUS")
    private int reconcilePaymentsStatus;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REGISTER_DATE")
    private Date registerDate;

    // Holds UTF-8 XML bytes when filled through setSrcDoc(ChargeTransferData), or a copy of the
    // caller's array when filled through setSrcDoc(byte[]).
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "SRC_DOC")
    private byte[] srcDoc;

    // setSrcDocT stores the caller's array itself, with no copy, so later writes to that array
    // show up in this entity.
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "SRC_DOC_T")
    private byte[] srcDocT;

    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "SRC_SIGNATURE")
    private byte[] srcSignature;

    // Boxed Integer, unlike the int reconcile statuses, so it can stay null both in memory and in
    // the column.
    private Integer status;

    private String url;

    @Temporal(TemporalType.DATE)
    @Column(name = "VALID_UNTIL")
    private Date validUntil;

    // Filled through setFullRequest, which stores a copy of the array it is given.
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "FULL_REQUEST")
    private byte[] fullRequest;

    @Column(name = "PAYER_STATUS")
    private String payerStatus;

    // Primitive boolean that defaults to false on a new instance.
    @Column(name = "IS_DUPLICATE")
    private boolean isDuplicate;

    @Column(name = "TAX_DOC_NUMBER")
    private String taxDocNumber;

    private String bik;

    @Column(name = "ACC_NUM")
    private String accountNumber;

    @Column(name = "ORG_NAME")
    private String orgName;

    // New instances start with "1.16". A loaded row replaces this with the value in the TYPE
    // column.
    @Column(name = "TYPE")
    private String type = "1.16";

    //bi-directional many-to-one association to AdditionalDataGroup
    @OneToMany(mappedBy = "charge", cascade = javax.persistence.CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<AdditionalDataGroup> additionalDataGroups;

    //bi-directional many-to-one association to BsProvider
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;

    //bi-directional many-to-one association to ServicesProvider
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ORIGINATOR_GUID")
    private ServicesProvider originator;

    //bi-directional many-to-one association to Charge
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CANCEL_CHARGE_GUID")
    private Charge charge;

    //bi-directional many-to-one association to Charge
    @OneToMany(mappedBy = "charge", fetch = FetchType.LAZY)
    private Set<Charge> charges;

    //bi-directional many-to-one association to Service
    @ManyToOne(fetch = FetchType.LAZY, cascade = {
            javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE
    })
    @JoinColumn(name = "SRV_GUID")
    private Service service;

    //bi-directional many-to-one association to ChgElementsValue
    @OneToMany(mappedBy = "charge", cascade = {
            javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE
    }, fetch = FetchType.LAZY)
    private Set<ChgElementsValue> elementsValues;

    //bi-directional many-to-one association to IncomeToCharge
    @OneToMany(mappedBy = "charge", cascade = javax.persistence.CascadeType.MERGE, fetch = FetchType.LAZY)
    private Set<IncomeToCharge> incomeToCharges;

    //bi-directional many-to-one association to IncomeRow
    @OneToMany(mappedBy = "charge", cascade = javax.persistence.CascadeType.MERGE, fetch = FetchType.LAZY)
    private Set<IncomeRow> incomeRows;

    //bi-directional many-to-one association to Payment
    @OneToMany(mappedBy = "charge", fetch = FetchType.LAZY, cascade = CascadeType.MERGE)
    private Set<Payment> payments;

    //bi-directional many-to-one association to PaymentsToCharge
    @OneToMany(mappedBy = "charge", cascade = {
            javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.PERSIST
    }, fetch = FetchType.LAZY)
    private Set<PaymentsToCharge> paymentsToCharges;

    // CascadeType.ALL passes persist, merge, remove and refresh on to these rows, as for
    // additionalDataGroups. elementsValues and paymentsToCharges cascade only persist and merge,
    // incomeToCharges, incomeRows and payments cascade only merge, and the charges set cascades
    // nothing.
    @OneToMany(mappedBy = "charge", fetch = FetchType.LAZY, cascade = {
            CascadeType.ALL
    })
    private Set<ChargeMainValue> supplierMainValues;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPayerStatus() {
        return payerStatus;
    }

    public void setPayerStatus(String payerStatus) {
        this.payerStatus = payerStatus;
    }

    public String getTaxDocNumber() {
        return taxDocNumber;
    }

    public void setTaxDocNumber(String taxDocNumber) {
        this.taxDocNumber = taxDocNumber;
    }

    public String getBik() {
        return bik;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    // Returns the stored array itself, not a copy, so writing into it changes the entity's data.
    // getSrcDoc and getSrcSignature behave the same way.
    public byte[] getFullRequest() {
        return fullRequest;
    }

    public void setFullRequest(byte[] fullRequest) {
        // A null argument stays null. Otherwise a copy is kept: if a 3-byte array is passed and
        // the caller later overwrites its first byte, this field still holds the original 3 bytes.
        this.fullRequest = fullRequest == null ? null : Arrays.copyOf(fullRequest, fullRequest.length);
    }

    public Set<ChargeMainValue> getSupplierMainValues() {
        return supplierMainValues;
    }

    public void setSupplierMainValues(Set<ChargeMainValue> supplierMainValues) {
        this.supplierMainValues = supplierMainValues;
    }

    // JPA needs this no-argument constructor. It leaves every reference null except type ("1.16"),
    // the booleans false and the int statuses 0.
    public Charge() {
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getBillDate() {
        return this.billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public String getBillId() {
        return this.billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillOrgInn() {
        return this.billOrgInn;
    }

    public void setBillOrgInn(String billOrgInn) {
        this.billOrgInn = billOrgInn;
    }

    public Date getCloseDate() {
        return this.closeDate;
    }

    public void setCloseDate(Date closeDate) {
        this.closeDate = closeDate;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getIntervalName() {
        return this.intervalName;
    }

    public void setIntervalName(String intervalName) {
        this.intervalName = intervalName;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getKbk() {
        return this.kbk;
    }

    public void setKbk(String kbk) {
        this.kbk = kbk;
    }

    public String getMessageLogID() {
        return this.messageLogID;
    }

    public void setMessageLogID(String messageLogID) {
        this.messageLogID = messageLogID;
    }

    public String getOkato() {
        return this.okato;
    }

    public void setOkato(String okato) {
        this.okato = okato;
    }

    public Date getOpenDate() {
        return this.openDate;
    }

    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    public ChargeOrigin getOrigin() {
        return this.origin;
    }

    public void setOrigin(ChargeOrigin origin) {
        this.origin = origin;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public int getReconcileIncomesStatus() {
        return this.reconcileIncomesStatus;
    }

    public void setReconcileIncomesStatus(int reconcileIncomesStatus) {
        this.reconcileIncomesStatus = reconcileIncomesStatus;
    }

    public int getReconcilePaymentsStatus() {
        return this.reconcilePaymentsStatus;
    }

    public void setReconcilePaymentsStatus(int reconcilePaymentsStatus) {
        this.reconcilePaymentsStatus = reconcilePaymentsStatus;
    }

    public Date getRegisterDate() {
        return this.registerDate;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public byte[] getSrcDoc() {
        return this.srcDoc;
    }

    public void setSrcDoc(byte[] srcDoc) {
        // Copies the array in the same way as setFullRequest, and a null argument leaves null. The
        // overload that takes a ChargeTransferData fills the same field from marshalled XML.
        this.srcDoc = srcDoc == null ? null : Arrays.copyOf(srcDoc, srcDoc.length);
    }

    public byte[] getSrcDocT() {
        return this.srcDocT;
    }

    public void setSrcDocT(byte[] srcDocT) {
        this.srcDocT = srcDocT;
    }

    public byte[] getSrcSignature() {
        return this.srcSignature;
    }

    public void setSrcSignature(byte[] srcSignature) {
        // Keeps a copy of the given signature bytes, or null. The SignatureType overload below
        // writes the same field.
        this.srcSignature = srcSignature == null ? null : Arrays.copyOf(srcSignature, srcSignature.length);
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getValidUntil() {
        return this.validUntil;
    }

    public void setValidUntil(Date validUntil) {
        this.validUntil = validUntil;
    }

    public Set<AdditionalDataGroup> getAdditionalDataGroups() {
        return this.additionalDataGroups;
    }

    public void setAdditionalDataGroups(Set<AdditionalDataGroup> additionalDataGroups) {
        this.additionalDataGroups = additionalDataGroups;
    }

    public BsProvider getBsProvider() {
        return this.bsProvider;
    }

    public void setBsProvider(BsProvider bsProvider) {
        this.bsProvider = bsProvider;
    }

    public ServicesProvider getOriginator() {
        return this.originator;
    }

    public void setOriginator(ServicesProvider originator) {
        this.originator = originator;
    }

    // Returns the charge named by CANCEL_CHARGE_GUID. This is the owning side, so setCharge alone
    // decides what is written. It does not add this charge to the other charge's charges set, so
    // callers must update that set themselves if they read it in the same session.
    public Charge getCharge() {
        return this.charge;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    // Inverse side, mapped by the charge field of the child charges. Adding to or removing from
    // this set writes nothing: only each child's setCharge changes the column.
    public Set<Charge> getCharges() {
        return this.charges;
    }

    public void setCharges(Set<Charge> charges) {
        this.charges = charges;
    }

    public Service getService() {
        return this.service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public Set<ChgElementsValue> getElementsValues() {
        return this.elementsValues;
    }

    public void setElementsValues(Set<ChgElementsValue> elementsValues) {
        this.elementsValues = elementsValues;
    }

    public Set<IncomeToCharge> getIncomeToCharges() {
        return this.incomeToCharges;
    }

    public void setIncomeToCharges(Set<IncomeToCharge> incomeToCharges) {
        this.incomeToCharges = incomeToCharges;
    }

    public Set<IncomeRow> getIncomeRows() {
        return incomeRows;
    }

    public void setIncomeRows(Set<IncomeRow> incomeRows) {
        this.incomeRows = incomeRows;
    }

    public Set<Payment> getPayments() {
        return payments;
    }

    public void setPayments(Set<Payment> payments) {
        this.payments = payments;
    }

    public Set<PaymentsToCharge> getPaymentsToCharges() {
        return this.paymentsToCharges;
    }

    public void setPaymentsToCharges(Set<PaymentsToCharge> paymentsToCharges) {
        this.paymentsToCharges = paymentsToCharges;
    }

    // Marshals the element to XML in a StringWriter, encodes that text as UTF-8 and stores the
    // bytes as srcDoc. A new JAXBContext is built on each call. The field is assigned only in the
    // last step, so if marshalling throws JAXBException the previous srcDoc is kept. The new array
    // belongs to this entity alone, so no copy is needed.
    public void setSrcDoc(ChargeTransferData element) throws JAXBException {
        StringWriter xout = new StringWriter();
        JAXBContext jxbCtx = JAXBContext.newInstance(ChargeTransferData.class);
        Marshaller marshaller = jxbCtx.createMarshaller();
        // With a Writer as the target, this property only sets the encoding named in the XML
        // declaration. The getBytes call below must use the same charset so the declaration
        // matches the stored bytes.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.marshal(element, xout);
        this.srcDoc = xout.toString().getBytes(StandardCharsets.UTF_8);
    }

    // Works like setSrcDoc(ChargeTransferData) but stores into srcSignature: it marshals the
    // signature, writes the text as UTF-8 bytes, and leaves the old value in place when
    // JAXBException is thrown.
    public void setSrcSignature(SignatureType signature) throws JAXBException {
        StringWriter xout = new StringWriter();
        JAXBContext jxbCtx = JAXBContext.newInstance(SignatureType.class);
        Marshaller marshaller = jxbCtx.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.marshal(signature, xout);
        this.srcSignature = xout.toString().getBytes(StandardCharsets.UTF_8);
    }

    public boolean getIsDuplicate() {
        return isDuplicate;
    }

    public void setIsDuplicate(boolean isDuplicate) {
        this.isDuplicate = isDuplicate;
    }
}
