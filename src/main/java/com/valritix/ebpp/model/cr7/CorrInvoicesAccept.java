/*
 * JPA entity mapped to CORR_INVOICES_ACCEPTS that records acceptance of one CorrInvoice, stores a
 * source payload as a LOB and exposes the receipt notifications that reference it. Its identity is
 * the invoice itself, so there is one acceptance row per invoice, and the invoice must be set
 * before persisting.
 */
package com.valritix.ebpp.model.cr7;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Подтверждение приемки счетов с корректировками
 * 
 */
@Entity
@Table(name = "CORR_INVOICES_ACCEPTS")
public class CorrInvoicesAccept extends InvAcceptBase implements Serializable {    
    
	private static final long serialVersionUID = 1L;

	/**
	 * Derived identity: INV_GUID is both primary key and foreign key, so the key is taken from the
	 * referenced invoice; merge and refresh cascade to that invoice.
	 */
	@Id
	@OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.MERGE,
			CascadeType.REFRESH })
	@JoinColumn(name = "INV_GUID")
	private CorrInvoice corrInvoice;
	    
    @OneToMany(mappedBy = "corrInvoicesAccept")
    private Set<NotificationsOfReceipt> notificationsOfReceipts;

    /**
     * The whole byte array is stored in SRC, and the accessors hand out the same array without
     * copying.
     */
    @Lob
    @Column(name = "SRC")
    private byte[] src;
    
    public byte[] getSrc() {
        return src;
    }    
    
    public void setSrc(byte[] src) {
        this.src = src;
    }

	/**
	 * Declared as InvoiceBase although the field is a CorrInvoice, so callers that need the
	 * correction amounts must cast.
	 */
	public InvoiceBase getCorrInvoice() {
		return corrInvoice;
	}

	public void setCorrInvoice(CorrInvoice corrInvoice) {
		this.corrInvoice = corrInvoice;
	}

	public Set<NotificationsOfReceipt> getNotificationsOfReceipts() {
		return notificationsOfReceipts;
	}

	public void setNotificationsOfReceipts(
			Set<NotificationsOfReceipt> notificationsOfReceipts) {
		this.notificationsOfReceipts = notificationsOfReceipts;
	}
}
