/*
 * A JPA entity that maps each row of the BSP_CONNECTIONS table to one connection record: endpoint
 * settings, key and trust store locations with their passwords, identifiers, numeric limits, and
 * links to a region, a service format, two provider entities and a set of mask rows. The class has
 * no logic of its own beyond plain getters and setters, which store and return the given values
 * and references directly, without checks or copies. The persistence provider fills the fields and
 * tracks changes through them.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the BSP_CONNECTIONS database table.
 */
@Entity
@Table(name = "BSP_CONNECTIONS")
public class BspConnection implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    private String host;

    /**
     * The flag is a BigDecimal and the entity does not interpret it, so callers decide what counts
     * as active. Compare it with compareTo rather than equals, because BigDecimal.equals also
     * compares scale (1 and 1.0 are not equal).
     */
    @Column(name = "IS_ACTIVE")
    private BigDecimal isActive;

    @Column(name = "KEYSTORE_PASSWD")
    private String keystorePasswd;

    @Column(name = "KEYSTORE_PATH")
    private String keystorePath;

    /**
     * Integer, so a NULL column comes through as null. By contrast, port, maxCount and delay are
     * primitives with no null state and are 0 on a new instance.
     */
    private Integer kind;

    private String mask;
    private int port;

    private String protocol;

    @Column(name = "SYSTEM_ID")
    private String systemId;

    @Column(name = "TERMINAL_ID")
    private String terminalId;

    @Column(name = "TRUSTSTORE_PASSWD")
    private String truststorePasswd;

    @Column(name = "TRUSTSTORE_PATH")
    private String truststorePath;

    @Column(name = "MAX_COUNT")
    private int maxCount;

    @Column(name = "DELAY")
    private int delay;

    private String uri;

    /**
     * mappedBy makes BspConnectionMask.bspConnection the owning side, so adding to or removing
     * from this set alone writes nothing; each mask's own reference must be set. Only REFRESH
     * cascades, so persisting or removing this connection does not persist or remove its masks.
     * One-to-many associations load lazily by default.
     */
    @OneToMany(mappedBy = "bspConnection", cascade = CascadeType.REFRESH)
    private Set<BspConnectionMask> bspConnectionMask;

    //Тип формата услуги
    @ManyToOne
    @JoinColumn(name = "SERVICE_FORMAT_GUID")
    private BspConnSrvFormat bspConnSrvFormat;

    //На какой регион смотрит соединение
    @ManyToOne
    private Region region;

    /**
     * LAZY: the provider is loaded on first access, so reading it after the persistence context
     * has closed may fail. The region and service format associations use the default eager fetch
     * for many-to-one.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CPP_GUID")
    private CpProvider cpProvider;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "BSP_GUID")
    private BsProvider bsProvider;

    @Column(name = "MNEMONICS_SMEV")
    private String mnemonicsSmev;

    //Наименование организации поставщика услуг (сервис) - SMEV 3
    @Column(name = "NAME_SMEV")
    private String nameSmev;

    @Column(name = "SENDER_IDENTIFIER")
    private String senderIdentifier;
    /**
     * TIMESTAMP stores both date and time. The getter returns the same mutable Date instance, so
     * changing it changes the entity's state.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="LAST_EXPORT_DATE")
    private Date lastExportDate;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getKeystorePasswd() {
        return keystorePasswd;
    }

    public void setKeystorePasswd(String keystorePasswd) {
        this.keystorePasswd = keystorePasswd;
    }

    public String getKeystorePath() {
        return keystorePath;
    }

    public void setKeystorePath(String keystorePath) {
        this.keystorePath = keystorePath;
    }

    public Integer getKind() {
        return kind;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTruststorePasswd() {
        return truststorePasswd;
    }

    public void setTruststorePasswd(String truststorePasswd) {
        this.truststorePasswd = truststorePasswd;
    }

    public String getTruststorePath() {
        return truststorePath;
    }

    public void setTruststorePath(String truststorePath) {
        this.truststorePath = truststorePath;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public CpProvider getCpProvider() {
        return cpProvider;
    }

    public void setCpProvider(CpProvider cpProvider) {
        this.cpProvider = cpProvider;
    }

    public String getMnemonicsSmev() {
        return mnemonicsSmev;
    }

    public void setMnemonicsSmev(String mnemonicsSmev) {
        this.mnemonicsSmev = mnemonicsSmev;
    }

    public String getNameSmev() {
        return nameSmev;
    }

    public void setNameSmev(String nameSmev) {
        this.nameSmev = nameSmev;
    }

    public BspConnSrvFormat getBspConnSrvFormat() {
        return bspConnSrvFormat;
    }

    public void setBspConnSrvFormat(BspConnSrvFormat bspConnSrvFormat) {
        this.bspConnSrvFormat = bspConnSrvFormat;
    }

    public BsProvider getBsProvider() {
        return bsProvider;
    }

    public void setBsProvider(BsProvider bsProvider) {
        this.bsProvider = bsProvider;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public BigDecimal getIsActive() {
        return isActive;
    }

    public void setIsActive(BigDecimal isActive) {
        this.isActive = isActive;
    }

    public String getSenderIdentifier() {
        return senderIdentifier;
    }

    public void setSenderIdentifier(String senderIdentifier) {
        this.senderIdentifier = senderIdentifier;
    }

    public Date getLastExportDate() {
        return lastExportDate;
    }

    public void setLastExportDate(Date lastExportDate) {
        this.lastExportDate = lastExportDate;
    }

    /**
     * Returns the live collection. While the entity is managed, this may be a provider-managed
     * lazy set rather than the one passed to the setter.
     */
    public Set<BspConnectionMask> getBspConnectionMask() {
        return bspConnectionMask;
    }

    public void setBspConnectionMask(Set<BspConnectionMask> bspConnectionMask) {
        this.bspConnectionMask = bspConnectionMask;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
