/*
 * Records an incoming export request as a new ExportRequest row. The row gets a fresh identifier,
 * the request type's enum name, the message id, the creation date and the sender id, and is
 * persisted through the JPA EntityManager.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.ExportRequest;

import java.util.Date;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExportRequestService {

    @PersistenceContext
    private EntityManager em;

    /**
     * Setting rollbackFor to Exception makes checked exceptions roll back the insert too, not only
     * runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    public void saveRequest(String senderId, String messageId, Date creationDate, ExportRequest.TypeEnum typeSprav){
        ExportRequest request = new ExportRequest();
        // A new random UUID is made on each call, so repeating the same messageId adds a second
        // row.
        request.setGuid(UUID.randomUUID().toString());
        // A null typeSprav throws here, before anything is persisted.
        request.setType(typeSprav.name());
        request.setMsgId(messageId);
        request.setCreationDate(creationDate);
        request.setSenderId(senderId);
        em.persist(request);
    }

}
