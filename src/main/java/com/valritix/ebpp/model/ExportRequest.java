/*
 * Persists one export request as a row of the EXPORT_REQUESTS table through JPA field mapping,
 * holding its kind, its creation time and optional message and sender identifiers; the nested enum
 * lists four kinds whose codes equal their constant names.
 */
package com.valritix.ebpp.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="EXPORT_REQUESTS")
public class ExportRequest {

    /**
     * No generation strategy is declared, so the guid must be set before the entity is persisted.
     */
    @Id
    private String guid;

    /**
     * Stored as free text; nothing here checks it against TypeEnum, and the column rejects null.
     */
    @Column(name = "TYPE", nullable = false)
    private String type;

    /**
     * Keeps both date and time, and must be set before insert because the column is not nullable.
     */
    @Column(name = "CREATION_DATE", nullable = false)
    @Temporal(value=TemporalType.TIMESTAMP)
    private Date creationDate;

    @Column(name="MSG_ID")
    private String msgId;

    @Column(name="SENDER_ID")
    private String senderId;

    public enum TypeEnum {
        INCOME ("INCOME"),
        CHARGE ("CHARGE"),
        PAYMENT ("PAYMENT"),
        QUITTANCE ("QUITTANCE");

        private final String code;

        private TypeEnum(String code) {
            this.code = code;
        }
    }

    //region Constructors
    public ExportRequest() {
    }

    //endregion

    //region Getters/Setters
    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    //endregion
}
