/*
 * Looks up consignments and their accept records through JPA queries on the injected
 * EntityManager. Consignments are fetched one at a time by id among active rows, or in capped
 * batches by their isActive value. Accept records for one consignment can be counted, listed or
 * bulk-set to UN_ACCEPTED. The same EntityManager and the two entity simple names are returned by
 * the overridden getters.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.AcceptDocumentAcceptStatus;
import com.valritix.ebpp.model.cr7.Consignment;
import com.valritix.ebpp.model.cr7.ConsignmentAccept;
import com.valritix.ebpp.model.cr7.EntityStatus;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class ConsignmentService extends AbstractEntityService implements IDeliveredDocumentService, IDeliveredAcceptService {

	
	@PersistenceContext
	private EntityManager em;
	
	/**
	 * Any non-zero isActive value counts as active here.
	 */
	private final String CONS_ID_QUERY = "select c from Consignment c where c.consId = :id and c.isActive <> 0";
	private final String CONS_ID_QUERY_WITH_STATUS = "select c from Consignment c where c.isActive= :status";
	/**
	 * EntityStatus.ACTIVE is concatenated into the text once, so the status filter is fixed rather
	 * than a bound parameter.
	 */
	private final String IF_EXISTS_CONSIGNMENT_ACCEPT_QUERY = "select count(c) from ConsignmentAccept c where c.consId = :id and c.status="+EntityStatus.ACTIVE;
	private final String CONSIGNMENT_ACCEPT_QUERY = "select c from ConsignmentAccept c where c.consId = :id and c.status="+EntityStatus.ACTIVE;
	private final String UPDATE_CONS_ACCEPT_STATUS_QUERY = "update ConsignmentAccept c set c.status=:status where c.consId = :id";
	
	public Consignment findById(String id) {
		// Only the first row is fetched, and an empty result gives null.
		List<Consignment> consignments = em.createQuery(CONS_ID_QUERY).setMaxResults(1).setParameter("id", id).getResultList();
		return consignments.size() > 0 ? consignments.get(0) : null;
	}

	/**
	 * block caps the batch size: with block 50, at most 50 consignments whose isActive equals
	 * status come back, in no set order.
	 */
	public List<Consignment> findForUpdate(int status, int block) {
		return em.createQuery(CONS_ID_QUERY_WITH_STATUS)
				.setMaxResults(block)
				.setParameter("status", status)
				.getResultList();
	}

	public ConsignmentAccept findAcceptById(String id) {
		return null;
	}

	
	/**
	 * Every accept row for consId is changed, whatever its current status, and the number of
	 * changed rows is returned. As a JPA bulk update it needs an active transaction and does not
	 * refresh accept entities already loaded.
	 */
	public int deactivateDocumentAccepts(String consId) {
		return em.createQuery(UPDATE_CONS_ACCEPT_STATUS_QUERY)
				.setParameter("id", consId)
				.setParameter("status", AcceptDocumentAcceptStatus.UN_ACCEPTED)
				.executeUpdate();
	}

	public boolean existsConsignmentAcceptByConsignmentId(String consignmentId){
		// The count arrives as a Number, so any value above zero means at least one active accept
		// exists.
		return ((Number)em.createQuery(IF_EXISTS_CONSIGNMENT_ACCEPT_QUERY)
				.setParameter("id", consignmentId)
				.getSingleResult()).longValue() > 0;
	}

	@SuppressWarnings("unchecked")
	public List<ConsignmentAccept> getAcceptsByCondId(String consignmentId){
		return  em.createQuery(CONSIGNMENT_ACCEPT_QUERY).setParameter("id", consignmentId).getResultList();
	}


	@Override
	public EntityManager getEntityManager() {
		return em;
	}


	@Override
	public String getAcceptClassName() {
		// Simple name only, so the result is "ConsignmentAccept" without the package.
		return ConsignmentAccept.class.getSimpleName();
	}


	@Override
	public String getDocumentClassName() {
		return  Consignment.class.getSimpleName();
	}
	
	
	
	
	
}
