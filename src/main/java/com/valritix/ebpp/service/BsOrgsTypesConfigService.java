/*
 * Looks up a BsOrgsTypesConfig entity by BSP GUID and id through the named JPA query
 * BsOrgsTypesConfig.findByBspType, binding both values as named parameters.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BsOrgsTypesConfig;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class BsOrgsTypesConfigService {

    @PersistenceContext
    private EntityManager em;

    private final String QUERY_BS_PROVIDER_FIND_ORG_TYPE_BY_BSP_TYPE = "BsOrgsTypesConfig.findByBspType";
    private final String ID_QUERY_RARAM = "id";
    private final String BSP_GUID_QUERY_RARAM = "bspGuid";

    /**
     *
     * @param bspGuid ГУИД БПП
     * @param id кастомный идентификатор
     * @return сущность типа  <code>BsOrgsTypesConfig</code>, параметры которого сопоставлены входящим переменным, иначе null
     * @throws javax.persistence.NoResultException
     */
    public BsOrgsTypesConfig findByBspType(String bspGuid, String id) throws NoResultException {
        // The values id and bspGuid must match the parameter names declared in the named query, or
        // setParameter fails.
        List<BsOrgsTypesConfig> res = em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ORG_TYPE_BY_BSP_TYPE)
                .setParameter(ID_QUERY_RARAM, id)
                .setParameter(BSP_GUID_QUERY_RARAM, bspGuid)
                .getResultList();
        // getResultList gives an empty list when nothing matches, so null is returned for zero
        // rows and also for two or more.
        return res.size() == 1 ? res.get(0) : null;
    }
}
