/*
 * Maps rows of BSP_CERTIFICATES to certificate text held as a plain string, with an int activity
 * flag, a creation timestamp and the owning BsProvider. The guid has no generator, so the caller
 * must assign it before persisting.
 */
package com.valritix.ebpp.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * Сущность для хранения серитификатов в некодированном виде
 *
 */
@Entity
@Table(name = "BSP_CERTIFICATES")
public class Certificate {

    /**
     * Код сущности
     */
    @Id
    private String guid;

    /**
     * Данные в виде строки с содержимым сертификата
     */
    @Column(name = "CERTIFICATE")
    private String certificateData;

    /**
     * Признак активности сертификата
     */
    @Column(name = "IS_ACTIVE")
    private int isActive;

    /**
     * Дата создания сертификата
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATION_DATE")
    private Date creationDate;

    /**
     * Lazy link: the provider is loaded only on first access, so reading it after the persistence
     * context closes may fail. BSP_GUID holds the foreign key.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;

    /**
     * JPA needs this no-argument constructor to build entities from rows.
     */
    public Certificate(){

    }

    /**
     * Код сущности.
     * 
     * @return String
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Код сущности.
     * 
     * @param value
     *            String
     */
    public void setGuid(String value) {
        this.guid = value;
    }
    
    public BsProvider getBsProvider() {
        return this.bsProvider;
    }
    
    public void setBsProvider(BsProvider bsProvider) {
        this.bsProvider = bsProvider;
    }
    
    public String getCertificateData() {
        return certificateData;
    }

    public void setCertificateData(String certificateData) {
        this.certificateData = certificateData;
    }

    public int getIsActive() {
        return isActive;
    }

    /**
     * Stored as an int, not a boolean; no range is enforced here.
     */
    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Saved as TIMESTAMP, so the time of day is kept along with the date.
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
    
}
