/*
 * JPA entity that maps an invoice row of table EPD_INVOICES, adding to the mapping inherited from
 * InvoiceBase the tax and cost amounts, a change flag, an optional link to another invoice of the
 * same type, and three relations whose foreign keys sit in the other tables. The accessors only
 * read and write fields, so every persistence rule here comes from the annotations.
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

@Entity
@Table(name = "EPD_INVOICES")
public class EpdInvoice extends InvoiceBase implements Serializable {

    /**
     * Fixed serialization version; instances serialized under a different value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Сумма налогов
     */
    private @Column(name = "AMOUNT_TAX")
    BigDecimal amountTax;
    /**
     * Признак изменения ЭПД
     */
    private @Column(name = "CHANGE_STATUS")
    int changeStatus;
    /**
     * Сумма документа с НДС
     */
    private @Column(name = "COST_WITH_TAX")
    BigDecimal costWithTax;
    /**
     * Сумма документа без НДС (сумма поставки)
     */
    private @Column(name = "COST_WITHOUT_TAX")
    BigDecimal costWithoutTax;
    /**
     * Аннулируемый ЭПД
     */
    private @ManyToOne(optional = true)
    @JoinColumn(name = "CANCELED_INVOICE_GUID")
    EpdInvoice canceledInvoice;
    /**
     * Inverse side, since the owning field is epdInvoice in NotificationsOfReceipt; with no
     * cascade, notifications must be saved on their own, and adding one here alone writes nothing.
     */
    private @OneToMany(mappedBy = "epdInvoice")
    Set<NotificationsOfReceipt> notificationsOfReceipts;

    /**
     * Список информации по доставке
     */
    private @OneToMany(mappedBy = "epdInvoice", cascade = {CascadeType.MERGE, CascadeType.REFRESH})
    Set<DeliveredEntity> deliveryEntities;
    /**
     * Акцепт по покупателю
     */
    private @OneToOne(mappedBy = "epdInvoice")
    InvoicesAccept invoiceAccept;

    /**
     * The set has cascade MERGE and REFRESH only, so merging or refreshing the invoice reaches
     * each DeliveredEntity in it, while persist and remove do not.
     */
    public Set<DeliveredEntity> getDeliveryEntities() {
        return deliveryEntities;
    }

    public void setDeliveryEntities(Set<DeliveredEntity> deliveryEntities) {
        this.deliveryEntities = deliveryEntities;
    }

    public BigDecimal getAmountTax() {
        return amountTax;
    }

    public void setAmountTax(BigDecimal amountTax) {
        this.amountTax = amountTax;
    }

    /**
     * Primitive int, so a new invoice starts at 0 rather than null.
     */
    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public BigDecimal getCostWithTax() {
        return costWithTax;
    }

    public void setCostWithTax(BigDecimal costWithTax) {
        this.costWithTax = costWithTax;
    }

    public BigDecimal getCostWithoutTax() {
        return costWithoutTax;
    }

    public void setCostWithoutTax(BigDecimal costWithoutTax) {
        this.costWithoutTax = costWithoutTax;
    }

    /**
     * Self-reference through CANCELED_INVOICE_GUID; null when nothing is cancelled, and several
     * invoices may point to the same one.
     */
    public EpdInvoice getCanceledInvoice() {
        return canceledInvoice;
    }

    public void setCanceledInvoice(EpdInvoice canceledInvoice) {
        this.canceledInvoice = canceledInvoice;
    }

    /**
     * Returns the wider type InvAcceptBase while the setter takes InvoicesAccept; the foreign key
     * is held by the acceptance row, because this side is mappedBy.
     */
    public InvAcceptBase getInvoiceAccept() {
        return invoiceAccept;
    }

    public void setInvoiceAccept(InvoicesAccept invoiceAccept) {
        this.invoiceAccept = invoiceAccept;
    }

    public Set<NotificationsOfReceipt> getNotificationsOfReceipts() {
        return notificationsOfReceipts;
    }

    public void setNotificationsOfReceipts(Set<NotificationsOfReceipt> notificationsOfReceipts) {
        this.notificationsOfReceipts = notificationsOfReceipts;
    }

}
