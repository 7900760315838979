/*
 * Hands out sequential file numbers for each sender, receiver and file type. It reads the highest
 * stored number for that key, adds one, persists a new row holding it and returns the value
 * encoded by Base36. When a key part is blank and no number above zero is stored, it instead draws
 * from an in-memory counter shared by all callers and returns that in base 36. The method is
 * synchronized on the service instance, so concurrent calls in one process don't read the same
 * maximum.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.Base36;
import com.valritix.ebpp.model.cr7.FileNumberStore;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FileNumberServiceImpl implements FilenameNumberAware {
	@PersistenceContext
	private EntityManager em;
	private static final int FILE_LIMIT_PER_ID = 10000;
	private final String GET_CURRENT_FILE_NUMBER_BY_FILETYPE_AND_AGENT_ID = "select max(t.fileNumber) from FileNumberStore t where t.fileType = :fileType and t.senderId = :senderId and t.receiverId = :receiverId";
	private final String GET_CURRENT_FILE_COUNT_BY_COMPOSITE_ID = "select count(t.fileNumber) from FileNumberStore t where t.senderId = :senderId and t.receiverId = :receiverId and t.fileType = :fileType";
	/**
	 * Fallback counter for incomplete keys; it lives only in memory and restarts at zero with the
	 * service.
	 */
	private AtomicLong defCounter = new AtomicLong(0);
	

	@Override
	@Transactional
	public synchronized String incrementAndSaveFileNumber(String senderId, String receiverId, String typeCode) {
		Long result = null;
		
		Query query = em.createQuery(GET_CURRENT_FILE_NUMBER_BY_FILETYPE_AND_AGENT_ID);
		query.setParameter("senderId", senderId);
		query.setParameter("receiverId", receiverId);
		query.setParameter("fileType", typeCode);
		result = (Long)query.getSingleResult();
		boolean useDefault = false;

		// without a complete sender/receiver/type key and no stored number, fall back to the in-memory counter
		if (StringUtils.isBlank(typeCode) ||
			StringUtils.isBlank(receiverId) ||
			StringUtils.isBlank(senderId)) {
			// A blank key part with a stored number above zero still takes the stored path below.
			if (result == null || result == 0L) {
				useDefault = true;
			}
		}
		if (useDefault) {
			result = defCounter.incrementAndGet();
			// 9999 is still returned (as "7pr") but the counter drops to zero, so the next
			// fallback value is 1.
			if (result == 9999L){
				reset();
			}
			return Long.toString(result,36);
		} else {
			// max() yields null when no row matches the key, so the first number issued is 1.
			if (result == null) {
				result = 0L;
			}
			result++;
			// Each issued number is kept as a new row, which the next call's max() query reads.
			incrementFileNumber(senderId, receiverId, typeCode,result);
			return Base36.encode(result);
		}
	}
	
	private void reset() {
		defCounter.set(0);
	}

	@Transactional(propagation = Propagation.REQUIRES_NEW)
 	private void incrementFileNumber(String senderId, String receiverId, String fileType, Long result) {
 		FileNumberStore newFileNumberStore = new FileNumberStore();
 		newFileNumberStore.setGuid(UUID.randomUUID().toString());
 		newFileNumberStore.setSenderId(senderId);
 		newFileNumberStore.setReceiverId(receiverId);
 		newFileNumberStore.setFileType(fileType);
 		newFileNumberStore.setFileNumber(result);
 		newFileNumberStore.setCreationDate(new Date());
 		em.persist(newFileNumberStore);
 	}
	
	@SuppressWarnings("unused")
	private boolean canAddFile(String senderId, String receiverId, String fileType) {
		TypedQuery<Long> query = em.createQuery(GET_CURRENT_FILE_COUNT_BY_COMPOSITE_ID, Long.class);
        query.setParameter("senderId", senderId);
        query.setParameter("receiverId", receiverId);
        query.setParameter("fileType", fileType);
        Long result = query.getSingleResult();
        
        if (result > FILE_LIMIT_PER_ID){
        	return false;
        }
        else {
        	return true;
        }

	}
    
}
