package com.valritix.ebpp.service;

import com.valritix.ebpp.model.UiOrgName;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

/**
 * Сервис, предоставляет доступ к данным из представления наименований организаций
 */
@Service
public class UiOrgNameService  {
	
	@PersistenceContext
	private EntityManager em;		
	
	public UiOrgName findById(Long id){
		// Looks up by Long primary key; returns null when no row matches.
		return em.find(UiOrgName.class, id);
	}	
}
