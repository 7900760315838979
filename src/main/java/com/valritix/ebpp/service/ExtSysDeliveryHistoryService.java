/*
 * Records delivery-history rows for entities sent outward: the four-argument save fills a new
 * entity with a random UUID guid and the current time, then passes it to the entity save, which
 * persists it within the class-wide transaction.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.ExtSysDeliveryHistory;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ExtSysDeliveryHistoryService  {

	@PersistenceContext
    private EntityManager em;

	public void save(String entityGuid, String entityType, BigDecimal deliveryStatus, String bspConnGuid) {
		ExtSysDeliveryHistory ext = new ExtSysDeliveryHistory();
		ext.setGuid(UUID.randomUUID().toString());
		ext.setEntityGuid(entityGuid);
		ext.setEntityType(entityType);
		ext.setDeliveryStatus(deliveryStatus);
		ext.setRegisterDate(new Date());
		ext.setBspConnGuid(bspConnGuid);
		
		save(ext);
	}

	public void save(ExtSysDeliveryHistory extSysDeliveryHistory) {
		em.persist(extSysDeliveryHistory);
		// Flushing forces the insert now, so database errors surface inside this call rather than
		// at commit.
		em.flush();
	}
}
