/*
 * Loads, inserts and updates PackageEntities through an injected JPA EntityManager, keyed by a
 * String guid.
 */
package com.valritix.ebpp.unp.service;

import com.valritix.ebpp.model.unp.PackageEntities;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class PackageEntitiesService {

    @PersistenceContext
    private EntityManager em;

    public PackageEntities findById(String guid){
        // Returns null when no row has this guid.
        return em.find(PackageEntities.class, guid);
    }

    public void save(PackageEntities packageEntities){
        em.persist(packageEntities);
    }

    public void update(PackageEntities packageEntities){
        // The managed copy that merge returns is discarded, so the argument itself stays detached.
        em.merge(packageEntities);
    }

}
