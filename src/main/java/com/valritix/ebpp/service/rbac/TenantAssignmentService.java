/*
 * Finds tenant assignments for a participant id, first as direct assignments and then, as a
 * fallback, through a Cp provider. Saves and deletes them inside a transaction the caller must
 * already hold.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.model.rbac.TenantAssignment;
import com.valritix.ebpp.repositories.rbac.TenantAssignmentRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TenantAssignmentService {
	
	@Autowired
	private TenantAssignmentRepository tenantAssignmentRepository;

	public List<TenantAssignment> findByParticipantId(String ebppId) {
		List<TenantAssignment> res = tenantAssignmentRepository.findByEbppId(ebppId);
		// The provider query runs only when the direct query returns null or empty; its list is
		// returned as is, even if empty or null.
		if(res == null || res.isEmpty()) res = tenantAssignmentRepository.findByCpProviderEbppId(ebppId);
		return res;
	}
	
	/**
	 * MANDATORY fails the call when no transaction is active; any exception marks it for rollback.
	 */
	@Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
	public TenantAssignment save(TenantAssignment tenantAssignment){
		return tenantAssignmentRepository.save(tenantAssignment);
	}

	@Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
	public void delete(TenantAssignment tenantAssignment){
		tenantAssignmentRepository.delete(tenantAssignment);
	}

	// тела методов save/delete, вызываемые из замыканий AjcClosure
	static final TenantAssignment save_aroundBody0(TenantAssignmentService service, TenantAssignment tenantAssignment){
		// Holds the same body as save as a static method that takes the instance as a parameter;
		// TenantAssignmentService$AjcClosure1.run calls it.
		return service.tenantAssignmentRepository.save(tenantAssignment);
	}

	static final void delete_aroundBody2(TenantAssignmentService service, TenantAssignment tenantAssignment){
		service.tenantAssignmentRepository.delete(tenantAssignment);
	}

}
