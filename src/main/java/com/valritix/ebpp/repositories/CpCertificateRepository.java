/*
 * Spring Data repository for CpCertificate rows, looked up by guid, certificate text or serial
 * number within a CP provider's ebppId.
 */
package com.valritix.ebpp.repositories;

import com.valritix.ebpp.model.CpCertificate;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface CpCertificateRepository extends JpaRepository<CpCertificate, String> {

    CpCertificate findByGuid(String guid);

    List<CpCertificate> findByCertificateAndCpProviderEbppId(String certificate, String ebppId);

    /**
     * This is a single-result lookup, so more than one certificate with this serial number for the
     * provider raises an error.
     */
    CpCertificate findBySerialNumberAndCpProviderEbppId(BigInteger serialnumber, String ebppId);

    /**
     * A caller must already hold a transaction, and any exception rolls it back.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    CpCertificate save(CpCertificate entity);

    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    void delete(CpCertificate entity);

}
