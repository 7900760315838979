/*
 * Adds and lists certificate strings for two provider kinds, BsProvider and CpProvider, each found
 * by ebpp id through its own provider service. Each add method builds a new certificate entity
 * with a random UUID guid, the current date and an active flag. It then persists and flushes the
 * entity in a transaction that rolls back on any exception. The get methods read a provider's
 * certificate collection and copy the certificate strings into an ordered set.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BsCertificate;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.CpCertificate;
import com.valritix.ebpp.model.CpProvider;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Сервис, предназначенный для работы с сертификатами БСП и ПУ
 */
@Service
public class CertificateService {

	@Autowired
	private BsProviderService bsProviderService;

	@Autowired
	private CpProviderService cpProviderService;

    @PersistenceContext
    private EntityManager em;

    private static final Logger logger = LoggerFactory.getLogger(CertificateService.class);
	
	/**
     * Добавление сертификата для БСП
     */

	@Transactional(rollbackFor = Exception.class)
	public boolean addCertificateBsp (String ebppId, String certificate) {

		// Spring Assert throws IllegalArgumentException on a null id before any lookup, but an
		// empty string still passes.
		Assert.notNull(ebppId, "Ebpp id cannot be anonymous!");
		
        BsProvider bsp = bsProviderService.findByEbppId(ebppId);
        
        logger.debug("BsProvider guid " + bsp.getGuid());
        
        BsCertificate cert = new BsCertificate();
        
        cert.setGuid(UUID.randomUUID().toString());
        cert.setBsProvider(bsp);
        cert.setCreationDate(new Date());
        cert.setIsActive(true);
        cert.setCertificate(certificate);
        
        logger.debug("Saving item certificate with guid: " + cert.getGuid());
        
        // The flush sends the insert now, so a database error is thrown inside this method and
        // rolls the transaction back instead of surfacing only at commit.
        em.persist(cert);
        em.flush();
        
        return true;
		
	}

	/**
	 * Добавление сертификата для ПУ
	 */
	@Transactional(rollbackFor = Exception.class)
	public boolean addCertificateCp(String ebppId, String certificate) {

		Assert.notNull(ebppId, "Ebpp id cannot be anonymous!");

		CpProvider cp = cpProviderService.findByEbppId(ebppId);

		logger.debug("CpProvider guid " + cp.getGuid());

		CpCertificate cert = new CpCertificate();

		cert.setGuid(UUID.randomUUID().toString());
		cert.setCpProvider(cp);
		cert.setCreationDate(new Date());
		cert.setCertificate(certificate);
		cert.setIsActive(true);

		logger.debug("Saving item certificate with guid: " + cert.getGuid());

		// Same persist-then-flush order as the BSP path, for the same reason.
		em.persist(cert);
		em.flush();

		return true;

	}

	/**
	 * Получение сертификатов для БСП
	 */
	@SuppressWarnings("WeakerAccess")
	public Set<String> getCertificatesForBsp(String ebppId) {
		BsProvider bsProvider = bsProviderService.findByEbppId(ebppId);
		// All certificates of the provider are returned, whatever their active flag.
		final Set<BsCertificate> certItems = bsProvider.getCertificates();
		// LinkedHashSet keeps the collection's iteration order and merges equal strings, so two
		// entities holding the same certificate text give one entry.
		final Set<String> certSet = new LinkedHashSet<>();
		for (BsCertificate item : certItems) {
			certSet.add(item.getCertificate());
		}
		return certSet;
	}

	/**
	 * Получение сертификатов для ПУ
	 */
	public Set<String> getCertificatesForCp(String ebppId) {
		CpProvider cpProvider = cpProviderService.findByEbppId(ebppId);
		final Set<CpCertificate> certItems = cpProvider.getCertificates();
		final Set<String> certSet = new LinkedHashSet<>();
		for (CpCertificate item : certItems) {
			certSet.add(item.getCertificate());
		}
		return certSet;
	}

}
