/*
 * Maps one row of the SYSTEM_SETTING table to a JPA entity whose fields are only read and written
 * through plain getters and setters. Numeric columns are held as BigDecimal, except the import
 * interval, which is a String. The signer set is loaded lazily and is owned by the systemSetting
 * field of SystemSigner, so links between the two are stored from that side.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the SYSTEM_SETTING database table.
 * 
 */
@Entity
@Table(name = "SYSTEM_SETTING")
public class SystemSetting implements Serializable {
    /**
     * Serialization compares this fixed value, so a changed class that keeps it is still read as
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key with no generation strategy, so a guid must be set through setGuid before the
     * entity is persisted.
     */
    @Id
    private String guid;

    @Column(name = "MNEMONICS_SYSTEM_2_3_4")
    private String mnemonicsSystem234;

    @Column(name = "MNEMONICS_SYSTEM_2_4_4")
    private String mnemonicsSystem244;

    @Column(name = "NAME_SYSTEM_2_3_4")
    private String nameSystem234;

    @Column(name = "NAME_SYSTEM_2_4_4")
    private String nameSystem244;

    /**
     * Stored as a BigDecimal rather than a boolean, as is the next column; compare it with
     * compareTo, because BigDecimal equals treats 1 and 1.0 as different.
     */
    @Column(name = "IS_CHECK_SERTIF")
    private BigDecimal isCheckSertif;

    @Column(name = "IS_LOG_MIST_MESS")
    private BigDecimal isLogMistMess;

    @Column(name = "EXT_SYS_IMPORT_COUNT")
    private BigDecimal importCount;

    /**
     * Unlike the other interval columns this one maps to a String, so any numeric use must parse
     * it first.
     */
    @Column(name = "EXT_SYS_IMPORT_INTERVAL")
    private String importInterval;

    @Column(name = "EXT_SYS_IMPORT_FAIL_INTERVAL")
    private BigDecimal importFailInterval;

    @Column(name = "EXT_SYS_EXPORT_INTERVAL")
    private BigDecimal exportInterval;

    @Column(name = "MAX_COUNT")
    private BigDecimal maxCount;

    @Column(name = "MAX_TIME")
    private BigDecimal maxTime;

    //bi-directional one-to-many association to SystemSigner
    @OneToMany(mappedBy = "systemSetting", fetch = FetchType.LAZY)
    private Set<SystemSigner> systemSigners;


    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getMnemonicsSystem234() {
        return this.mnemonicsSystem234;
    }

    public void setMnemonicsSystem234(String mnemonicsSystem234) {
        this.mnemonicsSystem234 = mnemonicsSystem234;
    }

    public String getMnemonicsSystem244() {
        return this.mnemonicsSystem244;
    }

    public void setMnemonicsSystem244(String mnemonicsSystem244) {
        this.mnemonicsSystem244 = mnemonicsSystem244;
    }

    public String getNameSystem234() {
        return this.nameSystem234;
    }

    public void setNameSystem234(String nameSystem234) {
        this.nameSystem234 = nameSystem234;
    }

    public String getNameSystem244() {
        return this.nameSystem244;
    }

    public void setNameSystem244(String nameSystem244) {
        this.nameSystem244 = nameSystem244;
    }

    public BigDecimal getIsCheckSertif() {
        return isCheckSertif;
    }

    public void setIsCheckSertif(BigDecimal isCheckSertif) {
        this.isCheckSertif = isCheckSertif;
    }

    public BigDecimal getIsLogMistMess() {
        return isLogMistMess;
    }

    public void setIsLogMistMess(BigDecimal isLogMistMess) {
        this.isLogMistMess = isLogMistMess;
    }

    /**
     * Returns the entity's own set, not a copy, so changes made by the caller act on it directly;
     * on first access the lazy set may fail to load if no persistence context is open.
     */
    public Set<SystemSigner> getSystemSigners() {
        return systemSigners;
    }

    /**
     * Replacing the set here does not change stored links, because each SystemSigner's
     * systemSetting reference is what the mapping writes.
     */
    public void setSystemSigners(Set<SystemSigner> systemSigners) {
        this.systemSigners = systemSigners;
    }

    public BigDecimal getImportCount() {
        return importCount;
    }

    public void setImportCount(BigDecimal importCount) {
        this.importCount = importCount;
    }

    public BigDecimal getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(BigDecimal maxCount) {
        this.maxCount = maxCount;
    }

    public BigDecimal getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(BigDecimal maxTime) {
        this.maxTime = maxTime;
    }

    public void setImportInterval(String importInterval) {
        this.importInterval = importInterval;
    }

    public String getImportInterval() {
        return importInterval;
    }

    /**
     * Kept as a BigDecimal while the import interval above is a String, so the two need conversion
     * before comparison.
     */
    public void setImportFailInterval(BigDecimal importFailInterval) {
        this.importFailInterval = importFailInterval;
    }

    public BigDecimal getImportFailInterval() {
        return importFailInterval;
    }

    public BigDecimal getExportInterval() {
        return exportInterval;
    }

    /**
     * No check is made here, as with every setter in this class; a null clears the column on the
     * next flush, subject to the table's own constraints.
     */
    public void setExportInterval(BigDecimal exportInterval) {
        this.exportInterval = exportInterval;
    }

}
