/*
 * JPA entity mapped to CORR_INVOICES. It adds six BigDecimal amount columns to the fields
 * inherited from InvoiceBase, plus a link to another CorrInvoice that it cancels and three inverse
 * associations. The entity itself owns only the CANCELED_INVOICE_GUID foreign key. The acceptance,
 * the receipt notifications and the delivered entities each hold their own join column, so those
 * links are written by setting the reference on the other side. Merge and refresh of an invoice
 * reach its delivered entities, and no other relation is cascaded from here.
 */
package com.valritix.ebpp.model.cr7;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Измененный счет, скорректированный счет
 * 
 */
@Table(name = "CORR_INVOICES")
@Entity
public class CorrInvoice extends InvoiceBase implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The six amount columns are plain BigDecimal values with no defaults or checks: each stays
     * null until set, and nothing here keeps the DECR_ and INC_ groups consistent with each other
     * or with the inherited fields.
     */
    @Column(name = "DECR_AMOUNT_TAX")
    private BigDecimal decrAmountTax;
    @Column(name = "DECR_COST_WITH_TAX")
    private BigDecimal decrCostWithTax;
    @Column(name = "DECR_COST_WITHOUT_TAX")
    private BigDecimal decrCostWithoutTax;
    @Column(name = "INC_AMOUNT_TAX")
    private BigDecimal incAmountTax;
    @Column(name = "INC_COST_WITH_TAX")
    private BigDecimal incCostWithTax;
    @Column(name = "INC_COST_WITHOUT_TAX")
    private BigDecimal incCostWithoutTax;
    
    /**
     * Self-reference to the corrected invoice that this one cancels. Several corrections may point
     * to the same invoice. It is loaded with the invoice: this class is not woven for lazy loading.
     */
    @ManyToOne
    @JoinColumn(name = "CANCELED_INVOICE_GUID")  
    private CorrInvoice canceledInvoice;    
    
    /**
     * Inverse side of the one-to-one owned by CorrInvoicesAccept.corrInvoice, whose INV_GUID
     * column is also that entity's key; assigning it here alone is not persisted, so the invoice
     * must also be set on the acceptance.
     */
    @OneToOne(mappedBy = "corrInvoice")
    private CorrInvoicesAccept corrInvoicesAccept;
    
    /**
     * Inverse side keyed by each notification's corrInvoice field; adding to or removing from this
     * set alone does not change the database.
     */
    @OneToMany(mappedBy = "corrInvoice")    
    private Set<NotificationsOfReceipt> notificationsOfReceipts;

    /**
     * Also an inverse side, but merge and refresh cascade into the delivered entities, so merging
     * a detached invoice also merges every member of this set; persist and remove do not cascade.
     */
    @OneToMany(mappedBy = "corrInvoice", cascade = {
            CascadeType.MERGE, CascadeType.REFRESH })
    private Set<DeliveredEntity> deliveryEntities;
    
    
    
    /**
     * Returns the entity's own set, so a caller that modifies it changes this invoice's collection
     * directly.
     */
    public Set<DeliveredEntity> getDeliveryEntities() {
        return deliveryEntities;
    }
    
    public void setDeliveryEntities(Set<DeliveredEntity> deliveryEntities) {
        this.deliveryEntities = deliveryEntities;
    }
    
    
    public BigDecimal getDecrAmountTax() {
        return decrAmountTax;
    }
    public void setDecrAmountTax(BigDecimal decrAmountTax) {
        this.decrAmountTax = decrAmountTax;
    }
    public BigDecimal getDecrCostWithTax() {
        return decrCostWithTax;
    }
    public void setDecrCostWithTax(BigDecimal decrCostWithTax) {
        this.decrCostWithTax = decrCostWithTax;
    }
    public BigDecimal getDecrCostWithoutTax() {
        return decrCostWithoutTax;
    }
    public void setDecrCostWithoutTax(BigDecimal decrCostWithoutTax) {
        this.decrCostWithoutTax = decrCostWithoutTax;
    }
    public BigDecimal getIncAmountTax() {
        return incAmountTax;
    }
    public void setIncAmountTax(BigDecimal incAmountTax) {
        this.incAmountTax = incAmountTax;
    }
    public BigDecimal getIncCostWithTax() {
        return incCostWithTax;
    }
    public void setIncCostWithTax(BigDecimal incCostWithTax) {
        this.incCostWithTax = incCostWithTax;
    }
    public BigDecimal getIncCostWithoutTax() {
        return incCostWithoutTax;
    }
    public void setIncCostWithoutTax(BigDecimal incCostWithoutTax) {
        this.incCostWithoutTax = incCostWithoutTax;
    }
    
    public CorrInvoice getCanceledInvoice() {
        return canceledInvoice;
    }
    /**
     * Passing null clears CANCELED_INVOICE_GUID on the next flush.
     */
    public void setCanceledInvoice(CorrInvoice canceledInvoice) {
        this.canceledInvoice = canceledInvoice;
    }
      
    /**
     * @return связанное c данным счетом подтверждение приемки счета.
     */
	public CorrInvoicesAccept getCorrInvoicesAccept() {
		return corrInvoicesAccept;
	}


	public void setCorrInvoicesAccept(CorrInvoicesAccept corrInvoicesAccept) {
		this.corrInvoicesAccept = corrInvoicesAccept;
	}

	public Set<NotificationsOfReceipt> getNotificationsOfReceipts() {
		return notificationsOfReceipts;
	}

	public void setNotificationsOfReceipts(
			Set<NotificationsOfReceipt> notificationsOfReceipts) {
		this.notificationsOfReceipts = notificationsOfReceipts;
	}


}
