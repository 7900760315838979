/*
 * Reads and stores RegisterPayment entities through a container-injected JPA EntityManager, with
 * every public method running in a Spring transaction. Lookups run named JPA queries and bind
 * parameters by the names held in the constants. A lookup by uid is scoped to the provider's guid,
 * and the search by tax identifiers picks one of two queries depending on whether a document
 * number is given. Persist flushes at once; merge does not.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.RegisterPayment;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class RegisterPaymentService {
    private static final String CPP_GUID = "cppGuid";
    private static final String REGISTER_PAYMENT_FIND_BY_UID = "RegisterPayment.findByUID";
    private static final String UID = "uid";
    private static final String REGISTER_PAYMENT_FIND_BY_PARAMS = "RegisterPayment.findByParams";
    private static final String REGISTER_PAYMENT_FIND_BY_PARAMS_WITH_EDNO = "RegisterPayment.findByParamsWithEDNo";

    @PersistenceContext
    private EntityManager em;

    @SuppressWarnings(value = "unchecked")
    public RegisterPayment getRegisterPaymentByUID(String uid, CpProvider cpProvider) {
        // cpProvider must be non-null because its guid is read before the query runs.
        Query query = em.createNamedQuery(REGISTER_PAYMENT_FIND_BY_UID)
                .setParameter(UID, uid)
                .setParameter(CPP_GUID, cpProvider.getGuid());
        List<RegisterPayment> registerPayments = query.getResultList();
        // An empty result gives null; if several rows match, only the first in the query's order
        // is returned.
        if (registerPayments != null && registerPayments.size() > 0){
            return registerPayments.get(0);
        }
        return null;
    }

    public void persists(RegisterPayment object) {
        em.persist(object);
        // Flushing sends the insert inside this call, so constraint errors surface here rather
        // than at commit.
        em.flush();
    }

    public void merge(Object object) {
        // The managed copy returned by merge is dropped, so the passed object itself stays
        // detached.
        em.merge(object);
    }

    @SuppressWarnings(value = "unchecked")
    public List<RegisterPayment> findRegisterPayments(String inn, String kpp, Date registerDate, BigInteger eDNo) {

        // A null eDNo removes the document-number filter entirely instead of matching rows whose
        // number is null.
        if (eDNo != null) {
            // TemporalType.DATE binds only the calendar date of registerDate, ignoring its time of
            // day.
            return em.createNamedQuery(REGISTER_PAYMENT_FIND_BY_PARAMS_WITH_EDNO)
                    .setParameter("inn", inn)
                    .setParameter("kpp", kpp)
                    .setParameter("regDate", registerDate, TemporalType.DATE)
                    .setParameter("edno", eDNo)
                    .getResultList();
        } else {
            return em.createNamedQuery(REGISTER_PAYMENT_FIND_BY_PARAMS)
                    .setParameter("inn", inn)
                    .setParameter("kpp", kpp)
                    .setParameter("regDate", registerDate, TemporalType.DATE).getResultList();
        }
    }

}
