/*
 * Looks up bills and their accepts through the injected JPA EntityManager, and gives that manager
 * and the simple names of the Bill and BillAccept classes to the inherited and interface code. The
 * two lookups by id differ: findBillById skips bills whose isActive is zero, while getBillById
 * ignores isActive. The accept reads count or list only accepts in the ACCEPTED status, which is
 * joined into the query text, while the update sets UN_ACCEPTED on every accept of a bill.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.AcceptDocumentAcceptStatus;
import com.valritix.ebpp.model.cr7.Bill;
import com.valritix.ebpp.model.cr7.BillAccept;
import com.valritix.ebpp.model.cr7.DocumentBaseClass;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;

@Service
public class BillService extends AbstractEntityService
		implements IDeliveredDocumentService, IDeliveredAcceptService {

	@PersistenceContext
	private EntityManager em;

	private final String BILL_ID_QUERY = "select b from Bill b where b.billId = :id and b.isActive <> 0";
	private final String BILL_ID_STATUS_QUERY = "select b from Bill b where b.isActive=:status";
	private final String IF_EXISTS_BILL_ACCEPT_QUERY = "select count(b) from BillAccept b where b.billId = :id and b.status="
			+ AcceptDocumentAcceptStatus.ACCEPTED;
	private final String BILL_ACCEPT_QUERY = "select b from BillAccept b where b.billId = :id and b.status="
			+ AcceptDocumentAcceptStatus.ACCEPTED;
	private final String UPDATE_BILL_ACCEPT_STATUS_QUERY = "update BillAccept b set b.status=:status where b.billId = :id";

	private final String GET_DOCUMENT_ENTITY_BY_ID = "select b from Bill b where b.billId = :id";

	public Bill findBillById(String id) {
		// Fetching at most one row into a list lets an empty result become null instead of the
		// NoResultException that getSingleResult would throw.
		List<Bill> bills = em.createQuery(BILL_ID_QUERY).setMaxResults(1)
				.setParameter("id", id).getResultList();
		return bills.size() > 0 ? bills.get(0) : null;
	}

	public List<Bill> findBillByStatus(int status, int block) {
		// The status argument is compared with isActive, and block caps how many bills are
		// returned.
		return em.createQuery(BILL_ID_STATUS_QUERY)
				.setMaxResults(block).setParameter("status", status)
				.getResultList();
	}

	/**
	 * Деактивирует акцепты для счетов выставленных
	 * 
	 * @param billId
	 *            - идентификатор счета
	 * @return количество деактивированных акцептов
	 */
	public int deactivateDocumentAccepts(String billId) {
		Query query = em
				.createQuery(UPDATE_BILL_ACCEPT_STATUS_QUERY);
		query.setParameter("id", billId);
		query.setParameter("status", AcceptDocumentAcceptStatus.UN_ACCEPTED);

		// A bulk update needs an active transaction and bypasses the persistence context, so
		// BillAccept entities already loaded keep their old status; the return value is the number
		// of rows changed.
		return query.executeUpdate();
	}

	/**
	 * Проверяет наличие акцепта документа
	 * 
	 * @param billId
	 *            - идентификатор документа
	 * @return boolean
	 */
	public boolean existsBillAcceptByBillId(String billId) {
		final Query query = em.createQuery(IF_EXISTS_BILL_ACCEPT_QUERY);
		query.setParameter("id", billId);
		// A count query always yields one Long row, so any nonzero value means at least one
		// accepted accept exists.
		Long result = (Long) query.getSingleResult();
		if (result != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Получаем акцепты счета по id документа
	 * 
	 * @param billId
	 *            - идентификатор документа
	 * @return список акцептов счета
	 */
	public List<BillAccept> getBillAcceptByBillId(String billId) {
		final Query query = em.createQuery(BILL_ACCEPT_QUERY);
		query.setParameter("id", billId);
		return query.getResultList();
	}

	@Override
	public String getAcceptClassName() {
		return BillAccept.class.getSimpleName();
	}

	@Override
	public String getDocumentClassName() {
		return Bill.class.getSimpleName();
	}

	@Override
	public EntityManager getEntityManager() {
		return em;
	}

	@SuppressWarnings("unchecked")
	public DocumentBaseClass getBillById(String id) {
		final Query query = em.createQuery(GET_DOCUMENT_ENTITY_BY_ID);
		query.setMaxResults(1);
		query.setParameter("id", id);
		List<Bill> bills = query.getResultList();
		return bills.size() > 0 ? bills.get(0) : null;
	}
}
