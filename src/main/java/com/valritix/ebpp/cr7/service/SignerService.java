/*
 * Looks up signers by GUID through the injected JPA entity manager.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.Signer;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class SignerService {
	@PersistenceContext
	private EntityManager em;
	
	/**
	 * EntityManager.find returns null when no Signer has this GUID.
	 */
	public Signer findByGuid(String guid) throws NoResultException {
		return em.find(Signer.class, guid);
	}

}
