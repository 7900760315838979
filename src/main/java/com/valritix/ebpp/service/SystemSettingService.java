/*
 * Loads every SystemSetting row once, when the bean is initialised in afterPropertiesSet, and
 * serves that list from findAllSystemSettings. The other lookups go straight to the EntityManager.
 * Nothing here reloads the cached list.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.SystemSetting;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Service;

/**
 * Сервис, предоставляет доступ к данным из таблицы настроечных параметров системы
 */
@Service
public class SystemSettingService implements SystemSettingAware, InitializingBean {

	private static final String ID_QUERY_RARAM = "guid";

	@PersistenceContext
	private EntityManager em;

    /**
     * Cached list; null until afterPropertiesSet runs.
     */
    private List<SystemSetting> systemSetting;

    /**
     * Возвращение закэшированного списка настроечных параметров системы
     */
	public List<SystemSetting> findAllSystemSettings() throws NoResultException{

        // Both paths return the same field, so a null or empty cache is returned as it is and
        // never triggers a reload.
        if(systemSetting != null && !systemSetting.isEmpty()) {
            return systemSetting;
        }                  

        return systemSetting;
    }

	public List<SystemSetting> findAllSystemSettingsFromDB() throws NoResultException{

        return em.createQuery("select o from SystemSetting o", SystemSetting.class).getResultList();
    }

    public SystemSetting findById(String id){
        // em.find returns null when no row has this key.
        return em.find(SystemSetting.class, id);
    }

    /**
     * Поиск объекта по PK
     */    
	public SystemSetting findByGuid(String guid) throws NoResultException{

		// Returns null when absent; despite the declared NoResultException, nothing is thrown.
		return em.find(SystemSetting.class, guid);
	}


    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls this after injection, so em is already set.
        systemSetting = findAllSystemSettingsFromDB();
    }
}
