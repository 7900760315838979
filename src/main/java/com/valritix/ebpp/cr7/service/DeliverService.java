/*
 * Creates, stores, reads and routes DeliveredEntity rows through a container-managed EntityManager
 * inside Spring transactions. Each payload arrives as a String, which is encoded to UTF-8, or as
 * raw bytes. It is given a random UUID string as guid, a status and the current time, then
 * persisted. That guid is the key that setDeliveryEntityRoute, sendToWS and sendToSED use to find
 * the row and set its agent id or file name.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.DeliveredEntity;
import com.valritix.ebpp.model.cr7.DeliveredEntityContainer;
import com.valritix.ebpp.model.cr7.DeliveredEntityStatus;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DeliverService {
	
	@PersistenceContext
	private EntityManager em;

	/**
	 * Matches only rows with the given status and a counter above zero, with the highest priority
	 * first.
	 */
	private final String GET_ALL_DELIVERY = "select d from DeliveredEntity d where d.delieveryStatus=:delieveryStatus and d.counter > 0 order by d.priority desc";

	/**
	 * Caps the rows returned per call: with 250 matching rows, one call returns only the 100 with
	 * the highest priority.
	 */
	private int block = 100;

	public DeliverService() {
		
	}

	@Transactional
	public List<DeliveredEntity> getInProgressDeliveries(int status) {
		List<DeliveredEntity> ret = null;
		Query q = em.createQuery(GET_ALL_DELIVERY);
		q.setParameter("delieveryStatus", status);
		ret = q.setMaxResults(block).getResultList();
		
		return ret;
	}

	
	@Transactional
	public DeliveredEntity saveDeliveredData(String acceptRequestString, Integer deliveryStatus, String fileType) {
		DeliveredEntity newEntity = new DeliveredEntity();
		String guid = UUID.randomUUID().toString();
		newEntity.setGuid(guid);
		try {
			newEntity.setDelieveryContent(acceptRequestString.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every JVM must support, so this wrap only turns the checked
			// exception into an unchecked one.
			throw new RuntimeException(e);
		}

		newEntity.setDelieveryStatus(deliveryStatus);
		newEntity.setFileType(fileType);
		newEntity.setDeliveryDate(new Date());
		em.persist(newEntity);
		return newEntity;
	}
	
	@Transactional
	public DeliveredEntity saveDeliveredData(byte[] bytes, Integer deliveryStatus, String fileType) {
		DeliveredEntity newEntity = new DeliveredEntity();
		String guid = UUID.randomUUID().toString();
		newEntity.setGuid(guid);
		newEntity.setDelieveryContent(bytes);	
		newEntity.setDelieveryStatus(deliveryStatus);

		newEntity.setFileType(fileType);
		newEntity.setDeliveryDate(new Date());
		em.persist(newEntity);
		return newEntity;
	}
	
	@Transactional
	public DeliveredEntity saveDeliveredData(String acceptRequestString, Integer deliveryStatus, String fileType, String senderId) {
		DeliveredEntity newEntity = new DeliveredEntity();
		String guid = UUID.randomUUID().toString();
		newEntity.setGuid(guid);
		// Encoded as UTF-8, the same as the other String overload.
		try {
			newEntity.setDelieveryContent(acceptRequestString.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		newEntity.setDelieveryStatus(deliveryStatus);
		newEntity.setFileType(fileType);
		newEntity.setAgentId(senderId);
		newEntity.setDeliveryDate(new Date());
		em.persist(newEntity);
		return newEntity;
	}

	/**
	 * Builds and returns an entity without calling persist, so nothing is written unless a caller
	 * persists it.
	 */
	@Transactional
	public DeliveredEntity getEntity(byte[] payload, String agentId, String fileName,int status) {
		DeliveredEntity newEntity = new DeliveredEntity();
		String guid = UUID.randomUUID().toString();
		newEntity.setGuid(guid);
		newEntity.setDelieveryContent(payload);
		newEntity.setDelieveryStatus(status);		
		newEntity.setFilename(fileName);
		newEntity.setAgentId(agentId);
		newEntity.setDeliveryDate(new Date());
		return newEntity;
	}
	
	
	@Transactional
	public String saveEntity(byte[] payload, String agentId, String fileName, String fileType) {
		DeliveredEntity newEntity = new DeliveredEntity();
		String guid = UUID.randomUUID().toString();
		newEntity.setGuid(guid);
		newEntity.setDelieveryContent(payload);
		// The status is always IN_PROGRESS here, whatever the caller's file type.
		newEntity.setDelieveryStatus(DeliveredEntityStatus.IN_PROGRESS);	
		newEntity.setFilename(fileName);
		newEntity.setAgentId(agentId);
		newEntity.setDeliveryDate(new Date());
		newEntity.setFileType(fileType);
		em.persist(newEntity);
		// The returned guid is the primary key that setDeliveryEntityRoute passes to em.find.
		return guid;
	}

	// Routes the entity either to an agent (when agentId is given) or to a file name.
	@Transactional
	public void setDeliveryEntityRoute(String guid, String agentId, String filename) {
		
		DeliveredEntity deliveredEntity = em.find(DeliveredEntity.class, guid);
		// An unknown guid leaves the database unchanged and raises no error.
		if (deliveredEntity == null)
			return;
		
		// When both agentId and filename are given, only the agent id is set; when both are null,
		// the file name is set to null.
		if(agentId != null) {
			deliveredEntity.setAgentId(agentId);
		} else {
			deliveredEntity.setFilename(filename);
		}

		em.merge(deliveredEntity);
		// Flushing writes the change before the method returns, so database errors surface inside
		// this call.
		em.flush();
	}

	@Transactional
	public String getDeliveryEntityIdByEntityId(String entityId, String fileType, String className) {		
		DeliveredEntityContainer entity = null;
			// If the lookup returns null, the next line throws a NullPointerException.
			entity = AbstractEntityService.getEntityById(entityId, className, em);
		return entity.getDeliveredData().getGuid();
	}

	public void sendToWS(String guid, String agentId) {
		// Passing a null filename means the agentId branch is taken, unless agentId is also null.
		this.setDeliveryEntityRoute(guid, agentId, null);
	}

	public void sendToSED(String guid, String filename) {
		// The null agentId forces the filename branch, so only the file name changes.
		this.setDeliveryEntityRoute(guid, null, filename);		
	}


}
