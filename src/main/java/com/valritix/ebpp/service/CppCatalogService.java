/*
 * Looks up a CppCatalog by its ebpp identifier through a single JPA named query. The class-level
 * @Transactional runs each public method call in a Spring-managed transaction.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.CppCatalog;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CppCatalogService {
       
    /** entityManager */
    @PersistenceContext
    private EntityManager em;
    
    /** named query для поиска каталога */
    private final String QUERY_BS_PROVIDER_FIND = "CppCatalog.find";
    
    private static final String EBPP_ID_QUERY_PARAM = "ebppId";
    
    /**
     * getSingleResult throws NoResultException when no catalog matches and
     * NonUniqueResultException when several do.
     */
    public CppCatalog findCPPCatalogByEbppId(String ebppId) throws NoResultException{
        return (CppCatalog) em.createNamedQuery(QUERY_BS_PROVIDER_FIND)
                .setParameter(EBPP_ID_QUERY_PARAM, ebppId)
                .getSingleResult();
    }
}
