/*
 * Maps one row of the CONTRAGENTS table to a JPA entity and links that party to its addresses,
 * contacts, signers and the invoices where it is buyer or seller. Column values sit in plain
 * fields whose getters and setters do no checking or conversion. Every collection is the inverse
 * side of a relation, so its foreign key lives on the other entity's contragent, buyer or seller
 * field. Only addresses and contacts follow this entity's persist, merge and remove calls;
 * invoices and signers do not.
 */
package com.valritix.ebpp.model.cr7;

import com.valritix.ebpp.model.Address;
import com.valritix.ebpp.model.Contact;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the CONTRAGENTS database table.
 */
@Entity
@Table(name = "CONTRAGENTS")
public class Contragent implements Serializable {
    /**
     * Fixed serialization version; changing field types without changing it can break reading of
     * previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the guid must be set through setGuid before the entity is
     * persisted, or the provider has no key to insert.
     */
    @Id
    private String guid;

    @Column(name = "LAST_NAME")
    private String lastName;

    @Column(name = "FIRST_NAME")
    private String firstName;

    private String patronimic;

    private String name;

    @Column(name = "ID_ED")
    private String idEd;

    private String inn;

    /**
     * Held as BigDecimal rather than boolean, so callers must compare numerically, for example
     * with compareTo, since equals also compares scale.
     */
    @Column(name = "IS_ACTIVE")
    private BigDecimal isActive;

    private String kpp;

    private String ogrn;
    @Column(name = "ORG_BUDGET_CODE")
    private String orgBudgetCode;
    @Column(name = "TAX_AUTHORITY")
    private String taxAuthority;
    @Column(name = "TOFK_CODE")
    private String tofkCode;
    @Column(name = "UBP_CODE")
    private String ubpCode;
    @Column(name = "CODE_FREE")
    private String codeFree;
    private String uri;

    /**
     * Only the date part is stored and reloaded; a value set to some day at 15:30 comes back as
     * midnight of that day.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "CONNECTION_DATE")
    private Date connectionDate;

    //при удалении адресат, удалятются все связанные адреса
    @OneToMany(mappedBy = "contragent",
            cascade = CascadeType.ALL)
    private Set<Address> addresses;

    //при удалении адресат, удалятются все связанные контакты
    @OneToMany(mappedBy = "contragent",
            cascade = CascadeType.ALL)
    private Set<Contact> contacts;

    //bi-directional many-to-one association to CorrInvoice
    @OneToMany(mappedBy = "buyer")
    private Set<CorrInvoice> buyerCorrInvoices;

    //bi-directional many-to-one association to CorrInvoice
    @OneToMany(mappedBy = "seller")
    private Set<CorrInvoice> sellerCorrInvoices;

    //bi-directional many-to-one association to EpdInvoice
    @OneToMany(mappedBy = "buyer")
    private Set<EpdInvoice> buyerEpdInvoices;

    //bi-directional many-to-one association to EpdInvoice
    @OneToMany(mappedBy = "seller")
    private Set<EpdInvoice> sellerEpdInvoices;

    //bi-directional many-to-one association to Signer
    @OneToMany(mappedBy = "contragent")
    private Set<Signer> signers;

    /**
     * Public no-argument constructor required by JPA; all collections start as null until set or
     * loaded.
     */
    public Contragent() {
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getIdEd() {
        return idEd;
    }

    public void setIdEd(String idEd) {
        this.idEd = idEd;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public BigDecimal getIsActive() {
        return isActive;
    }

    public void setIsActive(BigDecimal isActive) {
        this.isActive = isActive;
    }

    public String getKpp() {
        return kpp;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public String getOgrn() {
        return ogrn;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    public String getOrgBudgetCode() {
        return orgBudgetCode;
    }

    public void setOrgBudgetCode(String orgBudgetCode) {
        this.orgBudgetCode = orgBudgetCode;
    }

    public String getTaxAuthority() {
        return taxAuthority;
    }

    public void setTaxAuthority(String taxAuthority) {
        this.taxAuthority = taxAuthority;
    }

    public String getTofkCode() {
        return tofkCode;
    }

    public void setTofkCode(String tofkCode) {
        this.tofkCode = tofkCode;
    }

    public String getUbpCode() {
        return ubpCode;
    }

    public void setUbpCode(String ubpCode) {
        this.ubpCode = ubpCode;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Returns the live set itself, so adding to it changes entity state directly; cascaded saves
     * then include the new address.
     */
    public Set<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(Set<Address> addresses) {
        this.addresses = addresses;
    }

    public Set<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(Set<Contact> contacts) {
        this.contacts = contacts;
    }

    /**
     * Changes to this set alone are not written to the database, because the invoice's buyer field
     * owns the link.
     */
    public Set<CorrInvoice> getBuyerCorrInvoices() {
        return buyerCorrInvoices;
    }

    public void setBuyerCorrInvoices(Set<CorrInvoice> buyerCorrInvoices) {
        this.buyerCorrInvoices = buyerCorrInvoices;
    }

    public Set<CorrInvoice> getSellerCorrInvoices() {
        return sellerCorrInvoices;
    }

    public void setSellerCorrInvoices(Set<CorrInvoice> sellerCorrInvoices) {
        this.sellerCorrInvoices = sellerCorrInvoices;
    }

    public Set<EpdInvoice> getBuyerEpdInvoices() {
        return buyerEpdInvoices;
    }

    public void setBuyerEpdInvoices(Set<EpdInvoice> buyerEpdInvoices) {
        this.buyerEpdInvoices = buyerEpdInvoices;
    }

    public Set<EpdInvoice> getSellerEpdInvoices() {
        return sellerEpdInvoices;
    }

    public void setSellerEpdInvoices(Set<EpdInvoice> sellerEpdInvoices) {
        this.sellerEpdInvoices = sellerEpdInvoices;
    }

    /**
     * Signers are not cascaded, so removing a contragent leaves its Signer rows to be handled
     * separately.
     */
    public Set<Signer> getSigners() {
        return signers;
    }

    /**
     * Replaces the whole collection reference; the previous set is dropped from this object, not
     * copied or merged.
     */
    public void setSigners(Set<Signer> signers) {
        this.signers = signers;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPatronimic() {
        return patronimic;
    }

    public void setPatronimic(String patronimic) {
        this.patronimic = patronimic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getConnectionDate() {
        return connectionDate;
    }

    /**
     * The Date object is stored by reference, so later changes to the caller's instance also
     * change this entity.
     */
    public void setConnectionDate(Date connectionDate) {
        this.connectionDate = connectionDate;
    }

    public String getCodeFree() {
        return codeFree;
    }

    public void setCodeFree(String codeFree) {
        this.codeFree = codeFree;
    }
}
