/*
 * Looks up one RnpSystemProperties entity by its primary key through the JPA EntityManager.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.RnpSystemProperties;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.orm.jpa.aspectj.JpaExceptionTranslatorAspect;
import org.springframework.stereotype.Service;

@Service
public class RnpSystemPropertiesService {
    @PersistenceContext
    private EntityManager em;

    /**
     * Поиск настроечных параметров по коду
     */
    public RnpSystemProperties findByCode(String code) throws NoResultException {
        try {
            // find returns null rather than throwing when no row has this code, so callers must
            // handle a null result.
            return em.find(RnpSystemProperties.class, code);
        } catch (RuntimeException e) {
            // Hands the failure to Spring's JPA exception translator aspect; if that call returns,
            // the original exception is rethrown.
            JpaExceptionTranslatorAspect.aspectOf()
                    .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
            throw e;
        }
    }
}
