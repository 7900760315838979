/*
 * Loads a CppService by its primary key, a code string, through the container-managed
 * EntityManager.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.CppService;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CppDaoService {

    @PersistenceContext
    private EntityManager em;

    public CppDaoService() {
    }

    @Transactional
    public CppService findByCode(String code) throws NoResultException{
        CppService cppService = em.find(CppService.class, code);
        // em.find returns null for an absent key, so a missing service surfaces as a
        // NoResultException, the same way query-based lookups report it.
        if(cppService == null) throw new NoResultException();
        return cppService;
    }
}
