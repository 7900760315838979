/*
 * Reads contragent records through the injected EntityManager. It can list all of them with a
 * named query, load one by primary key, or find one by a free code with a fallback match on idEd.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.Contragent;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

/**
 * Сервис для работы с контнагентами
 */
@Service
public class ContragentsService {

    @PersistenceContext
    private EntityManager em;

    private final String QUERY_FIND_ALL_CONTRAGENTS = "Contragent.findAll";
    private final String QUERY_CONTRAGENT_BY_CODE_FREE = "Contragent.findByCodeFree";

    /**
     * Получить список кодов по участникам обмена
     */
    public List<Contragent> findAllContragents() throws NoResultException {
        return em.createNamedQuery(QUERY_FIND_ALL_CONTRAGENTS).getResultList();
    }

    public Contragent findByGuid(String guid) throws NoResultException {
        // em.find returns null when no row has this key rather than throwing NoResultException.
        return em.find(Contragent.class, guid);
    }

    public Contragent findContragentByCodeFree(String codeFree) throws NoResultException {
        // getResultList yields an empty list instead of throwing when nothing matches, and the
        // first match wins when several share the code.
        List<Contragent> contragents = em.createNamedQuery(QUERY_CONTRAGENT_BY_CODE_FREE)
                .setParameter("codeFree", codeFree)
                .getResultList();
        if (!contragents.isEmpty()) {
            return contragents.get(0);
        }
        // Fall back to a lookup by idEd
        contragents = em.createQuery("select ca from Contragent ca where ca.idEd = :id")
                .setParameter("id", codeFree).getResultList();
        if (!contragents.isEmpty()) {
            return contragents.get(0);
        }
        // Neither the code nor idEd matched.
        return null;
    }
}
