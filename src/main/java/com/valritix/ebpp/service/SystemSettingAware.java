package com.valritix.ebpp.service;

import com.valritix.ebpp.model.SystemSetting;

import java.util.List;

/**
 * Read-only view of the system settings, implemented by SystemSettingService.
 */
public interface SystemSettingAware {

    /**
     * Поиск и возвращение всех значений настроечных параметрах системы
     */
    public List<SystemSetting> findAllSystemSettings();

}
