package com.valritix.ebpp.service;

import com.valritix.ebpp.model.cr7.EpdPaymentConfirmation;

import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class PfoService {

	@PersistenceContext
	private EntityManager em;

	private final String exQuery = "select count(t) from EpdPaymentConfirmation t where t.docID = :docID and t.docType=:docType";
	private final String pfoQuery = "select t from EpdPaymentConfirmation t where t.docID in :idList";

	/**
	 * Проверка существование экземляра EpdPaymentConfirmation по ИД в системе
	 * отправителя и Типу документа.
	 * 
	 * @param docId
	 * @param docType
	 * @return true, если найден хотя бы один экземпляр
	 */
	public boolean checkExistence(String docId, EpdPaymentConfirmation.DocType docType) {
		// The count comes back as a Number and is widened to long, so any match at all gives true.
		Number param = (Number) em.createQuery(exQuery).setParameter("docID", docId).setParameter("docType", docType)
				.getSingleResult();
		return param.longValue() > 0;
	}

	/**
	 * Returns every confirmation whose docID is in the collection. The result order is not defined
	 * by the query.
	 */
	public List<EpdPaymentConfirmation> getListBySenderId(Collection<String> idList) {
		return em.createQuery(pfoQuery).setParameter("idList", idList).getResultList();

	}

}
