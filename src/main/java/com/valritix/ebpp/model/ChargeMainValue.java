/*
 * Holds one value in CHG_MAIN_IDS and points to its Charge through CHG_GUID, so one charge can
 * have several such rows.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One MainSupplierBillID of a charge.
 */
@Entity
@Table(name = "CHG_MAIN_IDS")
public class ChargeMainValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    @Column(name = "VALUE")
    private String value;

    /**
     * Lazy, so the charge loads on first access and needs an open persistence context; guid has no
     * generator and must be set before persisting.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHG_GUID")
    private Charge charge;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Charge getCharge() {
        return charge;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }
}
