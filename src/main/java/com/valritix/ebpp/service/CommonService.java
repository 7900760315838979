/*
 * Wraps the injected JPA EntityManager as a shared Spring service, offering transactional persist,
 * merge and remove calls that either flush at once or leave flushing to commit, plus pass-through
 * lookup, refresh, detach, clear and connection access.
 */
package com.valritix.ebpp.service;

import java.sql.Connection;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CommonService {

	public EntityManager getEm() {
		return em;
	}

	@PersistenceContext
	private EntityManager em;

    @Transactional
	public void persist(Object object) {
		em.persist(object);
		// Flushing sends the insert now, so constraint errors surface inside this call rather than
		// at commit.
		em.flush();
	}

    @Transactional
	public void persistNoFlush(Object object) {
		em.persist(object);
	}

    @Transactional
	public void mergeNoFlush(Object object) {
			em.merge(object);
	}

    @Transactional
	public Object merge(Object object) {
			// Only the returned copy is managed; the argument itself stays detached.
			Object obj = em.merge(object);
			em.flush();
			return obj;
    }

    @Transactional
    public void remove(Object object) {
    	em.remove(object);
    	em.flush();
    }

    @Transactional
    public void flush() {
    	em.flush();
    }

    public Query createNamedQuery(String name) {
	    return em.createNamedQuery(name);
    }

    public void refresh(Object entity) {
        em.refresh(entity);
    }

    public <T> T find(Class<T> c, Object key) {
        return em.find(c, key);
    }

    public void detach(Object object) {
        em.detach(object);
    }

    @Transactional
    public void removeNoFlush(Object object) {
    	em.remove(object);
    }

    public void clear() {
        // Clearing detaches every managed entity, so their unflushed changes are never written.
        em.clear();
    }

    public Connection getConnection() {
        return em.unwrap(Connection.class);
    }
}
