/*
 * Spring Data repository for SpCertificate rows, looked up by uuid or by serial number within a
 * services provider's ebppId.
 */
package com.valritix.ebpp.repositories;

import com.valritix.ebpp.model.SpCertificate;

import java.math.BigInteger;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface SpCertificateRepository extends JpaRepository<SpCertificate, String> {

    SpCertificate findByUuid(String uuid);

    /**
     * This is a single-result lookup, so duplicates for one provider raise an error, and it
     * returns null when nothing matches.
     */
    SpCertificate findBySerialNumberAndServicesProviderEbppId(BigInteger serialnumber, String ebppId);

    /**
     * A caller must already hold a transaction, and any exception rolls it back.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    SpCertificate save(SpCertificate entity);

    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    void delete(SpCertificate entity);
}
