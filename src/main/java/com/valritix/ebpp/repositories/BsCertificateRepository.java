/*
 * Spring Data repository for BsCertificate rows, looked up by certificate text, guid or serial
 * number within a BS provider's ebppId.
 */
package com.valritix.ebpp.repositories;

import com.valritix.ebpp.model.BsCertificate;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface BsCertificateRepository extends JpaRepository<BsCertificate, String> {

    /**
     * Returns a list because the same certificate text may be stored more than once for one
     * provider.
     */
    List<BsCertificate> findByCertificateAndBsProviderEbppId(String certificate, String ebppId);

    BsCertificate findByGuid(String guid);

    BsCertificate findBySerialNumberAndBsProviderEbppId(BigInteger serialnumber, String ebppId);

    /**
     * MANDATORY propagation throws unless a transaction is already active. rollbackFor Exception
     * marks that transaction for rollback on checked exceptions too.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    BsCertificate save(BsCertificate entity);

    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    void delete(BsCertificate entity);
}
