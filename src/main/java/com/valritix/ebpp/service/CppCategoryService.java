/*
 * Finds a stored CppCategory by service category code and provider guid, and builds a new
 * CppCategory from the transfer type when no stored one matches. It also lists every stored
 * category. The class-level @Transactional means each public method runs inside a transaction on
 * the shared container-managed EntityManager.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.doc.catalog.client.ServiceCategoryType;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.CppCategory;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CppCategoryService {

    @PersistenceContext
    private EntityManager em;

    private final static String QUERY_FIND_CPPCATEGORY = "CppCategory.find";

    private final static String QUERY_FIND_ALL_CPPCATEGORY = "CppCategory.findAll";

    private final static String CODE_QUERY_PARAM = "code";

    private final static String GUID_QUERY_PARAM = "guid";

    @Transactional
    public CppCategory cppCategoryFactory(ServiceCategoryType serviceCategoryType, CpProvider cpProvider) {
        // A null type returns null before cpProvider is read; when a type is given, cpProvider
        // must be non-null, since its guid is bound as a query parameter.
        if (serviceCategoryType == null) return null;
        CppCategory cppCategory;
        try {
            Query q = em.createNamedQuery(QUERY_FIND_CPPCATEGORY);
            q.setParameter(CODE_QUERY_PARAM, serviceCategoryType.getCode());
            q.setParameter(GUID_QUERY_PARAM, cpProvider.getGuid());
            // getSingleResult throws NoResultException when nothing matches, which is handled
            // below; a NonUniqueResultException from several matches is not caught and reaches the
            // caller.
            cppCategory = (CppCategory) q.getSingleResult();
        } catch (NoResultException e) {
            // not stored yet: build a new category from the transfer type
            cppCategory = new CppCategory(serviceCategoryType);
        }
        // The result is either a managed entity or a new instance that this method does not
        // persist.
        return cppCategory;
    }

    /**
     * Returns all categories.
     */
    public List<CppCategory> findAllCppCategories() throws NoResultException{
        Query q = em.createNamedQuery(QUERY_FIND_ALL_CPPCATEGORY);
        // When no categories exist, this returns an empty list.
        return q.getResultList();
    }
}
