package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.Agent;
import com.valritix.ebpp.model.cr7.AgentCertificate;

import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AgentService implements AgentLocatorAware {

	@PersistenceContext
	private EntityManager em;
	private final String ID_QUERY = "select ag from Agent ag where ag.isActive= 1 and ag.agentId = :id";
	private final Logger log = LoggerFactory.getLogger(AgentService.class);
	private final String QUERY_FIND_ALL_AGENTS = "Agent.findAll";
	
	public Agent findByGuid(String guid) throws NoResultException{
		return em.find(Agent.class, guid);
	}
	
	
	public List<Agent> findAllAgents() throws NoResultException {
		return em.createNamedQuery(QUERY_FIND_ALL_AGENTS).getResultList();
	}
	
	
	/**
	 * ищет активного Agent по ID
	 * @param id - идентификатор агента
	 * @return найденный Agent
	 */
	@Override
	public Agent findById(String id) {
		return (Agent) em.createQuery(ID_QUERY).setParameter("id", id)
				.getSingleResult();
	}
	

	/**
	 * ищет активного Agent по ID
	 * @param id - идентификатор агента
	 * @return Agent, если найден ровно один, иначе null
	 */

	public Agent findByIdNoException(String id) {
		List<Agent> agentList = em.createQuery(ID_QUERY).setParameter("id", id).setMaxResults(10).getResultList();
		
		if (agentList != null && agentList.size() == 1)
			return agentList.get(0);
		return null;
	}

	/**
	 * Проверяет наличие отправителя в системе
	 * @param senderIdentifier идентификатор отправителя
	 * @return boolean
	 */

	public boolean isSenderExists(String senderIdentifier) {	
		//здесь будет проверка на активность отправителя
		return true;
	}


	/**
	 * Проверяет наличие получатель в системе
	 * @param receiverIdentifier идентификатор получателя
	 * @return boolean
	 */
	public boolean isRecevierкExists(String receiverIdentifier) {		
		//здесь будет проверка на активность получателя
		return true;
	}
	
	
	public boolean isAgentExists(String agentId) {
		if (agentId != null && findByIdNoException(agentId) == null)
			return false;
		return true; 
	}

	public boolean hasAgentCertificate(String agentId, String incomingCertificate) {
		if (incomingCertificate == null)
			return false;
		
		Agent ag = this.findById(agentId);
		Set<AgentCertificate> certificates = ag.getCertificates();
		if (certificates == null || certificates.size() == 0)
			return false;
		else
			for (AgentCertificate c : certificates)
				if (c.getCertificate().equals(incomingCertificate))
					return true;
		return false;
	}
}
