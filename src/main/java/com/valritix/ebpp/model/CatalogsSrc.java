package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * Записи данной сущности необходимы для хранения каталогов услуг предоставленных в
 * качестве файлов  от провайдеров сервисов. Каждая запись храет ссылку на тот каталог
 * из которого получена.
 *
 */
@Entity
@Table(name = "CATALOGS_SRC")
public class CatalogsSrc implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filled by the generator named system-uuid when the entity is persisted, so it is null before
     * that.
     */
    @Id
    @GeneratedValue(generator="system-uuid")
    private String guid;

    /**
     * Дата регистрации записи
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REGISTER_DATE")
    private Date registerDate;

    /**
     * содержимое файла передаваемого от провайдера сервиса для построения каталога услуг 
     */
    @Basic(fetch=FetchType.LAZY)
    private byte[] src;
    
    /**
     * Loaded lazily, so the catalog may only be reachable while the persistence context is open.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "CTLG_GUID")
    private Catalog catalog;
    
    public CatalogsSrc() {
    
    }

    /**
     * Leaves guid and registerDate null. The byte array is kept by reference, not copied.
     */
    public CatalogsSrc(Catalog catalog, byte[] catalogSource) {
        this.catalog = catalog;
        this.src = catalogSource;
    }

    /**
     * Получить код сущности
     * @return String
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Установить код сущности
     * @param value String
     */
    public void setGuid(String value) {
        this.guid = value;
    }
    
    /**
     * Получить дату регистрации записи
     * @return Date
     */
    public Date getRegisterDate() {
        return registerDate;
    }

    /**
     * Установить дату регистрации записи
     * @param registerDate
     */
    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    /**
     * Returns the stored array itself, so changes to it alter this entity.
     */
    public byte[] getSrc() {
        return src;
    }
    
    public void setSrc(byte[] src) {
        this.src = src;
    }

    public Catalog getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }
    
}
