/*
 * Checks whether a receipt notification with a given file name and type is stored.
 */
package com.valritix.ebpp.service;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class NoticeService {

    @PersistenceContext
    private EntityManager em;

    public boolean checkNoticeExistence(String invoiceFileName, String type) {
	// The count comes back as a Number, so longValue is used to compare it; a single match gives
	// true.
	return ((Number) em.createQuery("select count(o) from NotificationsOfReceipt o where o.fileName = :invId and o.notificationType = :type").setParameter("invId", invoiceFileName).setParameter("type", type).getSingleResult()).longValue() > 0 ? true : false;
    }

}
