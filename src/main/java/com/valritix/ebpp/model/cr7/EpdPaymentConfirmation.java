/*
 * Maps one row of EPD_PAYMENT_CONFIRMATIONS to a confirmation with a string key, a document id and
 * the document kind, which is kept as text.
 */
package com.valritix.ebpp.model.cr7;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Подтверждение оплаты ЭПД: ИД документа в системе отправителя и тип документа.
 */
@Entity
@Table(name = "EPD_PAYMENT_CONFIRMATIONS")
public class EpdPaymentConfirmation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Вид подтверждаемого документа; хранится по имени.
     */
    public enum DocType {
        /**
         * Because the column holds names, constants can be reordered or added freely, but renaming
         * one leaves any existing row that holds the old name unmappable.
         */
        ACT,
        BILL,
        CONSIGNMENT,
        INVOICE,
        CORR_INVOICE
    }

    @Id
    private String guid;

    @Column(name = "DOC_ID")
    private String docID;

    /**
     * EnumType.STRING writes the constant's name, so CORR_INVOICE is stored as the text
     * CORR_INVOICE and not as its ordinal, 4.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "DOC_TYPE")
    private DocType docType;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDocID() {
        return docID;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public DocType getDocType() {
        return docType;
    }

    public void setDocType(DocType docType) {
        this.docType = docType;
    }
}
