/*
 * Loads, inserts and updates Packages through an injected JPA EntityManager, using a String guid
 * as primary key.
 */
package com.valritix.ebpp.unp.service;

import com.valritix.ebpp.model.unp.Packages;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class PackagesService {

    @PersistenceContext
    private EntityManager em;

    public Packages findById(String guid) throws NoResultException {
        // A guid with no matching row makes find return null.
        return em.find(Packages.class, guid);
    }

    public void save(Packages packages){
        em.persist(packages);
    }

    public void update(Packages packages){
        // Later changes to the argument are not tracked, since only the copy returned by merge is
        // managed.
        em.merge(packages);
    }

}
