/*
 * Maps one row of TAXES to a tax with a string key and a link to its InvoicePosition through the
 * INV_POS_GUID column. There is no logic beyond accessors.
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
 * Налог позиции счёта.
 */
@Entity
@Table(name = "TAXES")
public class Tax implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    /**
     * Loaded lazily, so the position is fetched only on first access, within an open persistence
     * context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INV_POS_GUID")
    private InvoicePosition invoicePosition;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public InvoicePosition getInvoicePosition() {
        return invoicePosition;
    }

    public void setInvoicePosition(InvoicePosition invoicePosition) {
        this.invoicePosition = invoicePosition;
    }
}
