/*
 * Reads departments through JPA named queries run on the injected entity manager, inside the
 * class-wide Spring transaction; one method lists every department and the other looks one up by
 * its guid.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.Department;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DepartmentService {

	@PersistenceContext
    private EntityManager em;

    private final String QUERY_FIND_ALL_DEPARTMENT = "Department.findAll";
    private final String QUERY_DEPARTMENT_FIND = "Department.find";
    private final String ID_QUERY_RARAM = "guid";

    public List<Department> findAllDepartments() throws NoResultException {
        return em.createNamedQuery(QUERY_FIND_ALL_DEPARTMENT).getResultList();
    }

    public Department findByGuid(String guid) throws NoResultException{
       // getSingleResult throws NoResultException when no department matches the guid, and
       // NonUniqueResultException when more than one does.
       return (Department)em.createNamedQuery(QUERY_DEPARTMENT_FIND).setParameter(ID_QUERY_RARAM, guid).getSingleResult();
    }
}
