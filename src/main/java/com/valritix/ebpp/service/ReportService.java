/*
 * Runs caller-supplied native SQL through the injected JPA EntityManager and maps the rows onto
 * BsOrgsTypesConfig or CpOrgsTypesConfig entities. Both methods pass any runtime failure to
 * Spring's JPA exception translator aspect and then rethrow it.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BsOrgsTypesConfig;
import com.valritix.ebpp.model.CpOrgsTypesConfig;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.orm.jpa.aspectj.JpaExceptionTranslatorAspect;
import org.springframework.stereotype.Service;

@Service
public class ReportService {
    @PersistenceContext
    private EntityManager em;

    /**
     * The argument is the whole SQL text rather than a bound parameter, so its select list must
     * supply the columns the BsOrgsTypesConfig mapping expects; no matching rows gives an empty
     * list.
     */
    public List<BsOrgsTypesConfig> findRegBsInfo(String pathParticipants) {
        try {
            return em.createNativeQuery(pathParticipants, BsOrgsTypesConfig.class).getResultList();
        } catch (RuntimeException e) {
            JpaExceptionTranslatorAspect.aspectOf()
                    .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
            throw e;
        }
    }
    
    /**
     * Same flow as findRegBsInfo, but each row is mapped to CpOrgsTypesConfig.
     */
    public List<CpOrgsTypesConfig> findRegCpInfo(String pathParticipants) {
        try {
            return em.createNativeQuery(pathParticipants, CpOrgsTypesConfig.class).getResultList();
        } catch (RuntimeException e) {
            JpaExceptionTranslatorAspect.aspectOf()
                    .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
            throw e;
        }
    }
    
}
