/*
 * Reads and deletes ServicesDataAccess entities through the JPA EntityManager. Primary-key lookups
 * and the named findAll query run directly. deleteDataAccess instead hands a closure to Spring's
 * transaction aspect, which runs deleteDataAccess_aroundBody0 inside a transaction. The static
 * initializer builds the join point the aspect receives.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.ServicesDataAccess;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.orm.jpa.aspectj.JpaExceptionTranslatorAspect;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@Service
public class ServiceDataAccessService extends SpringBeanAutowiringSupport {
    /**
     * Describes the execution of deleteDataAccess for the transaction aspect; it is set once by
     * initJoinPoints from the static initializer.
     */
    private static JoinPoint.StaticPart deleteDataAccessJoinPoint;
    @PersistenceContext
    private EntityManager em;
    private final String QUERY_SERVICE_FIND_ALL = "ServiceDataAccess.findAll";

    private static void initJoinPoints() {
        Factory factory = new Factory("ServiceDataAccessService.java", ServiceDataAccessService.class);
        deleteDataAccessJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "deleteDataAccess", "com.valritix.ebpp.service.ServiceDataAccessService",
                        "java.lang.String", "guid", "", "void"), 39);
    }

    public ServicesDataAccess findByGuid(String code) throws NoResultException {
        ServicesDataAccess result;
        try {
            result = this.em.find(ServicesDataAccess.class, code);
        } catch (RuntimeException e) {
            JpaExceptionTranslatorAspect.aspectOf()
                    .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
            throw e;
        }
        // em.find returns null for an unknown key, so a missing row becomes NoResultException
        // here. This throw is outside the try, so it reaches the caller without going through the
        // exception translator.
        if (result == null)
            throw new NoResultException();
        return result;
    }

    public List<ServicesDataAccess> findAll() throws NoResultException {
        try {
            // The name must match a query declared for the ServicesDataAccess entity; no rows
            // gives an empty list.
            return this.em.createNamedQuery(QUERY_SERVICE_FIND_ALL).getResultList();
        } catch (RuntimeException e) {
            JpaExceptionTranslatorAspect.aspectOf()
                    .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
            throw e;
        }
    }

    @Transactional
    public void deleteDataAccess(String guid) {
        // the transaction aspect runs deleteDataAccess_aroundBody0 through the closure
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this,
                new ServiceDataAccessService$AjcClosure1(new Object[]{this, guid}),
                deleteDataAccessJoinPoint);
    }

    /**
     * Loads the entity and throws NoResultException when the guid matches nothing; being inside
     * the try, that exception also passes through the translator. It then removes the entity and
     * flushes, so the DELETE and any constraint failure happen inside the transaction rather than
     * at commit.
     */
    static final void deleteDataAccess_aroundBody0(ServiceDataAccessService service, String guid) {
        try {
            ServicesDataAccess ent = service.em.find(ServicesDataAccess.class, guid);
            if (ent == null)
                throw new NoResultException();
            service.em.remove(ent);
            service.em.flush();
        } catch (RuntimeException e) {
            JpaExceptionTranslatorAspect.aspectOf()
                    .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
            throw e;
        }
    }

    static {
        // Must run before any deleteDataAccess call, because the aspect needs deleteDataAccessJoinPoint.
        initJoinPoints();
    }
}
