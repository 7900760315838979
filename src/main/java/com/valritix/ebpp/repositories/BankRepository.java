/*
 * Spring Data repository for Bank rows keyed by string, with single-result lookups by guid or by
 * BIK.
 */
package com.valritix.ebpp.repositories;

import com.valritix.ebpp.model.Bank;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.query.Param;

public interface BankRepository extends JpaRepository<Bank, String> {

    /**
     * Returns null when no bank has this guid.
     */
    Bank findByGuid(String groupId);

    Bank findByBik(@Param("bik") String bik);

}
