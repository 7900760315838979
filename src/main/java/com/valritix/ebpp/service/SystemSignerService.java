/*
 * Looks up a SystemSigner by primary key through the injected EntityManager.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.SystemSigner;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

/**
 * Сервис для работы с Подписантами счетов
 */
@Service
public class SystemSignerService  {

	@PersistenceContext
	private EntityManager em;
	
    /**
     * Поиск объекта по PK
     */
	public SystemSigner findByGuid(String guid) throws NoResultException {
		
		// Returns null when no row has this key; despite the declared NoResultException, nothing
		// is thrown.
		return em.find(SystemSigner.class, guid);
	}

}
