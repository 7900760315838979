/*
 * Calls the reconciliation stored procedure for one bill id and returns its string output
 * parameter. runReconcileChargeWithId delegates to a static body method, which the closure class
 * also invokes.
 */
package com.valritix.ebpp.service;

import javax.persistence.EntityManager;
import javax.persistence.ParameterMode;
import javax.persistence.PersistenceContext;
import javax.persistence.StoredProcedureQuery;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class QuittanceService {
	private static final String QUITTANCE_PROCEDURE_NAME="RECONCILIATION.Reconcile_Payments_With_Id";
	private static final String BILL_ID_NAME = "bill_id";
	private static final String OUT_PARAM = "quittanceIds";


	@PersistenceContext
	private EntityManager em;

	/**
	 * MANDATORY makes the call fail unless a transaction is already active. rollbackFor also marks
	 * the transaction for rollback on checked exceptions.
	 */
	@Transactional( propagation = Propagation.MANDATORY, rollbackFor = {Exception.class} )
	public String runReconcileChargeWithId(String billId){
		return runReconcileChargeWithId_aroundBody0(this, billId);
	}

	/**
	 * Both parameters must be registered by name before the IN value is bound. The OUT value can
	 * be read only after execute.
	 */
	static final String runReconcileChargeWithId_aroundBody0(QuittanceService service, String billId){
		StoredProcedureQuery query= service.em.createStoredProcedureQuery(QUITTANCE_PROCEDURE_NAME);
		query.registerStoredProcedureParameter(BILL_ID_NAME, String.class,ParameterMode.IN);
		query.registerStoredProcedureParameter(OUT_PARAM, String.class,ParameterMode.OUT);
		query.setParameter(BILL_ID_NAME,billId);
		query.execute();
		return (String)query.getOutputParameterValue(OUT_PARAM);
	}
}
