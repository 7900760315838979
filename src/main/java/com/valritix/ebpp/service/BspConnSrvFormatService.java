/*
 * Loads one BspConnSrvFormat by primary key through the injected EntityManager and reports a
 * missing row as NoResultException.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BspConnSrvFormat;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class BspConnSrvFormatService {

    @PersistenceContext
    private EntityManager em;

    public BspConnSrvFormat findByGuid(String guid) throws NoResultException{
        BspConnSrvFormat bsp = em.find(BspConnSrvFormat.class, guid);

        // em.find returns null for an unknown key, so the throw gives callers an exception instead
        // of a null.
        if (bsp == null) {
            throw new NoResultException();
        }
        return bsp;
    }
}
