/*
 * Describes one row of LOG_TABLE as a JPA entity: when a message was logged, its channel, message,
 * request and entity kinds, ids, file name, error code and text, and optionally the raw message
 * bytes. The nested enums list the values expected in the type columns. Every such column is a
 * plain String field, though, so the entity neither checks nor converts them. Callers fill fields
 * through setters, and the persistence provider reads and writes them through the field
 * annotations.
 */
package com.valritix.ebpp.model;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Класс-сущность для логирования сообщений, передаваемых при взаимодействии с БС
 */
@Entity
@Table(name = "LOG_TABLE")
public class LogEntity {

    /**
     * Values meant for channelType; since that column is text, nothing here rejects any other
     * string.
     */
    public enum ChannelType {
        FILE,
        WS
    };

    /**
     * Values meant for msgType, stored as text in MSG_TYPE.
     */
    public enum MessageType {
        REQUEST,
        RESPONSE
    };

    /**
     * Values meant for rqType; DOACKNOWLEDGMENT is spelled as it must be written.
     */
    public enum RequestType {
        IMPORT,
        EXPORT,
        DOACKNOWLEDGMENT
    };

    /**
     * Values meant for entityType; there is no check that a stored string matches one.
     */
    public enum EntityType {
        CHARGE,
        PAYMENT,
        INCOME
    };

    /**
     * Stored with both date and time as TIMESTAMP; it stays null unless a caller sets it.
     */
    @Column(name ="CREATION_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationDate;

    //признак канала доставки файл или вэб-сервис
    @Column(name ="CHN_TYPE")
    private String channelType;
    // код ошибки
    @Column(name ="ERR_CODE")
    private String code;
    //описание ошибки если таковая произошла
    @Column(name = "ERR_MSG")
    private String errMsg;
    @Column(name ="FILE_NAME")
    private String fileName;
    // указание на тип структуры MsgId (MessageType {REQUEST,RESPONSE})
    @Column(name ="MSG_TYPE")
    private String msgType;
    // MsgId из вэб-сервиса или имя файла
    @Column(name ="HDR_MSG_ID")
    private String hdrMsgId;
    // MsgId post-block сообщения
    @Column(name ="PBLK_MSG_ID")
    private String postBlockMsgId;
    // enum RequestType {IMPORT,EXPORT,DOACKNOWLEDGMENT}
    @Column(name ="RQ_TYPE")
    private String rqType;
    // тип сущности (Payment, Income)
    @Column(name ="ENT_TYPE")
    private String entityType;
    //тип сообщения (Itemchargebill, Paymentdocument)
    @Column(name ="KIND")
    private String kind;

    /**
     * Primary key with no generator, so it must be set before persisting; it maps to the default
     * column name guid.
     */
    @Id
    private String guid;

    // изначальное post-block сообщение (load source)
    @Basic(fetch = FetchType.LAZY)
    @Lob
    @Column(name = "SOAP_LOAD")
    private byte[] soapSrc;

    /**
     * No-argument constructor that JPA needs to build instances when loading rows; it leaves every
     * field null.
     */
    public LogEntity() {
    }


    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this entity's SOAP_LOAD
     * value. The lazy fetch is only a hint to the provider, and the bytes may be read on first
     * access.
     */
    public byte[] getSoapSrc() {
        return soapSrc;
    }

    public void setSoapSrc(byte[] soapSrc) {
        this.soapSrc = soapSrc;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getHdrMsgId() {
        return hdrMsgId;
    }

    public void setHdrMsgId(String hdrMsgId) {
        this.hdrMsgId = hdrMsgId;
    }

    public String getPostBlockMsgId() {
        return postBlockMsgId;
    }

    public void setPostBlockMsgId(String postBlockMsgId) {
        this.postBlockMsgId = postBlockMsgId;
    }

    public String getRqType() {
        return rqType;
    }

    public void setRqType(String rqType) {
        this.rqType = rqType;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

}
