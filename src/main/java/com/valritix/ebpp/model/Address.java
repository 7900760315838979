/*
 * Maps one ADDRESSES row and links it to its field values and to up to four owner rows, each
 * through its own foreign-key column. The @Id sits on a field, so JPA reads and writes the fields
 * directly and the accessors below play no part in the mapping. No generator is declared for guid,
 * so the caller must set it before the entity is persisted.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.model.cr7.Contragent;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Адрес участника: вид, отображение, комментарий и поля адреса.
 */
@Entity
@Table(name = "ADDRESSES")
public class Address implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    private Integer kind;

    private String visible;

    private String descr;

    /**
     * The AddressField side owns the ADDR_GUID column, so a field is linked only once its own
     * address is set; adding it to this set alone writes nothing. Cascade ALL means persisting,
     * merging or removing the address does the same to every field in the set.
     */
    @OneToMany(mappedBy = "address", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<AddressField> addressFields;

    /**
     * Each of these four owner links is optional in the mapping and loads lazily, so reading one
     * needs an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SP_GUID")
    private ServicesProvider servicesProvider;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CPP_GUID")
    private CpProvider cpProvider;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CA_GUID")
    private Contragent contragent;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getKind() {
        return kind;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Set<AddressField> getAddressFields() {
        return addressFields;
    }

    public void setAddressFields(Set<AddressField> addressFields) {
        this.addressFields = addressFields;
    }

    public ServicesProvider getServicesProvider() {
        return servicesProvider;
    }

    public void setServicesProvider(ServicesProvider servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    public BsProvider getBsProvider() {
        return bsProvider;
    }

    public void setBsProvider(BsProvider bsProvider) {
        this.bsProvider = bsProvider;
    }

    public CpProvider getCpProvider() {
        return cpProvider;
    }

    public void setCpProvider(CpProvider cpProvider) {
        this.cpProvider = cpProvider;
    }

    public Contragent getContragent() {
        return contragent;
    }

    public void setContragent(Contragent contragent) {
        this.contragent = contragent;
    }
}
