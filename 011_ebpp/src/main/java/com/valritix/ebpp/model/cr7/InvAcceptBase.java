package com.valritix.ebpp.model.cr7;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;

/**
 * These fields map into the table of each entity that extends this class. It has no table of its
 * own and cannot be queried by itself.
 */
@MappedSuperclass
public class InvAcceptBase {

    @Lob
    @Column(name = "ACCEPT_DATA")
    private byte[] acceptData;

    /**
     * Only the calendar date is stored here, while registerDate keeps the full timestamp.
     */
    @Temporal(javax.persistence.TemporalType.DATE)
    @Column(name = "ACCEPT_DATE")
    private Date acceptDate;

    /**
     * This is a primitive int, so a new instance holds 0 until it is set.
     */
    @Column(name = "DELIEVERY_STATUS")
    private int delieveryStatus;

    @Column(name = "RECIPIENT_ID")
    private String recipientId;
  
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @Column(name = "REGISTER_DATE")
    private Date registerDate;

    @Column(name = "SENDER_ID")
    private String senderId;

    @Lob
    private byte[] signature;

    private boolean status;

    /**
     * Returns the stored array itself, so a caller's changes alter the entity's data.
     */
    public byte[] getAcceptData() {
        return acceptData;
    }

    public void setAcceptData(final byte[] acceptData) {
        this.acceptData = acceptData;
    }

    public Date getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(final Date acceptDate) {
        this.acceptDate = acceptDate;
    }

    public int getDelieveryStatus() {
        return delieveryStatus;
    }

    public void setDelieveryStatus(final int delieveryStatus) {
        this.delieveryStatus = delieveryStatus;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(final String recipientId) {
        this.recipientId = recipientId;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(final Date registerDate) {
        this.registerDate = registerDate;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(final String senderId) {
        this.senderId = senderId;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(final byte[] signature) {
        this.signature = signature;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(final boolean status) {
        this.status = status;
    }
}
