/*
 * Loads every Role through a named JPA query and hands any runtime failure to Spring's JPA
 * exception translator aspect before rethrowing it.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.Role;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.orm.jpa.aspectj.JpaExceptionTranslatorAspect;
import org.springframework.stereotype.Service;

@Service
public class RoleService {
	@PersistenceContext
    private EntityManager em;

	/**
	 * Must match a named query declared for the Role entity, otherwise createNamedQuery fails with
	 * IllegalArgumentException.
	 */
	private final String QUERY_FIND_ALL_ROLE = "Role.findAll";
	
	public List<Role> findAllRoles() throws NoResultException {
        try {
            // An empty table yields an empty list, because getResultList does not throw
            // NoResultException.
            return em.createNamedQuery(QUERY_FIND_ALL_ROLE).getResultList();
        } catch (RuntimeException e) {
            JpaExceptionTranslatorAspect.aspectOf()
                    .ajc$afterThrowing$org_springframework_orm_jpa_aspectj_JpaExceptionTranslatorAspect$1$18a1ac9(e);
            throw e;
        }
    }
}
