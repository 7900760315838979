package com.valritix.ebpp.service;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;

/**
 * сервис для получения значений параметров из справочника системных настроек
 */
@Service
public class ParameterHelperService {
	
    @PersistenceContext
    private EntityManager em;

    /**
     * Получить значение параметра системы
     * @param name (имя параметра)
     * @throws org.springframework.dao.EmptyResultDataAccessException если параметр не найден
     */
    public String getParameterValue(String name) throws NoResultException {
    	
    	// Only rows of the fixed category '16.1' are searched. The name is bound as positional
    	// parameter 1.
    	final Query getParValue = em.createNativeQuery("select value from rnip_parameters where category_id = '16.1' and name = ? ");

    	final List<String> res = getParValue.setParameter(1, name).getResultList();
		
		// With several rows for the name, the first in database order is returned. No row throws
		// Spring's EmptyResultDataAccessException with expected size 1, not NoResultException.
		if (!res.isEmpty() && res.size() >= 1) {
			return res.get(0);
		} else {
			throw new EmptyResultDataAccessException(1);
		}
	}
    
    /**
     * Получить значения всех параметров системы 
     * @param name (не используется)
     */
    public List<String> getAllParameterValues(String name) {
    	
    	// Returns the values of every category, in no defined order. The name argument is not
    	// used.
    	final Query getParValues = em.createNativeQuery("select value from rnip_parameters ");

		return getParValues.getResultList();  	
    	
}
}
