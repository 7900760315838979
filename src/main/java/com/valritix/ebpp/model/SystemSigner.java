/*
 * Maps one row of SYSTEM_SIGNERS to a signer with a string key and a link, through the
 * SYS_SETTING_GUID column, to the SystemSetting it belongs to.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Подписант счетов, относящийся к системной настройке.
 */
@Entity
@Table(name = "SYSTEM_SIGNERS")
public class SystemSigner implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    /**
     * Lazy fetch: the setting is loaded only on first access, and that access must happen while
     * the persistence context is open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SYS_SETTING_GUID")
    private SystemSetting systemSetting;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public SystemSetting getSystemSetting() {
        return systemSetting;
    }

    public void setSystemSetting(SystemSetting systemSetting) {
        this.systemSetting = systemSetting;
    }
}
