/*
 * Stores one value of an address under a kind string; many fields point to one Address through
 * ADDR_GUID, and this side writes that column.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Поле адреса: вид поля (AddressKindType) и его значение.
 */
@Entity
@Table(name = "ADDRESS_FIELDS")
public class AddressField implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the guid must be assigned before persisting.
     */
    @Id
    private String guid;

    /**
     * Kind is a String here while Address.kind is an Integer, so the two values are not
     * interchangeable.
     */
    private String kind;

    private String value;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ADDR_GUID")
    private Address address;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
