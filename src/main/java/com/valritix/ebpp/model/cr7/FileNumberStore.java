/*
 * A JPA entity maps each row of the FILE_NUMBER_STORE table: a file number kept for one sender,
 * receiver and file type, with the time it was created, keyed by a string guid.
 */
package com.valritix.ebpp.model.cr7;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;

@Entity
@Table(name = "FILE_NUMBER_STORE")
public class FileNumberStore {

    @Id
    private String guid;
    @Column(name = "SENDER_ID")
    private String senderId;
    @Column(name = "RECEIVER_ID")
    private String receiverId;
    @Column(name = "FILE_TYPE")
    private String fileType;
    /**
     * The Long wrapper lets the column hold null, so getFileNumber can return null.
     */
    @Column(name = "FILE_NUMBER")
    private Long fileNumber;
    /**
     * TemporalType.TIMESTAMP maps to a SQL TIMESTAMP column, so both the date and the time of day
     * are stored and kept on reload.
     */
    @Column(name = "CREATION_DATE")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date creationDate;

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows.
     */
    public FileNumberStore() {
    }

    public Long getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(Long fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * The given Date is kept by reference, so later changes to that object also change this
     * entity's field.
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
