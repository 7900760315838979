/*
 * JPA entity for PACKAGES holding a processing package's status, last update time and error
 * details. Status is a plain String column of up to 32 characters. PackageStatusCode names
 * FINISHED and ERROR, but setStatus accepts any string, so nothing here enforces that set.
 */
package com.valritix.ebpp.model.unp;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Пакет асинхронной обработки: статус, время изменения и сведения об ошибке. Его сущности
 * хранятся в PACKAGE_ENTITIES.
 */
@Entity
@Table(name = "PACKAGES")
public class Packages implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored in STATUS by name.
     */
    public enum PackageStatusCode {
        FINISHED,
        ERROR
    }

    /**
     * Not generated: the caller must assign guid before persisting. Its 36-character limit matches
     * the text form of a UUID.
     */
    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    private String guid;

    @Column(name = "STATUS", length = 32)
    private String status;

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    @Column(name = "ERROR_CODE", length = 32)
    private String errorCode;

    @Column(name = "ERROR_DESC")
    private String errorDesc;

    /**
     * Stored as a LOB, so errorText is not bound by a column length. errorDesc and gisgmpErrorText
     * declare no length and use the provider's default.
     */
    @Lob
    @Column(name = "ERROR_TEXT")
    private String errorText;

    @Column(name = "GISGMP_ERROR_TEXT")
    private String gisgmpErrorText;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getGisgmpErrorText() {
        return gisgmpErrorText;
    }

    public void setGisgmpErrorText(String gisgmpErrorText) {
        this.gisgmpErrorText = gisgmpErrorText;
    }
}
