/*
 * Spring Data repository for Account rows keyed by a string id, with one lookup by bank BIK and
 * account number.
 */
package com.valritix.ebpp.repositories;

import com.valritix.ebpp.model.Account;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface AccountRepository extends JpaRepository<Account, String> {


    /**
     * Because an explicit JPQL query is given, the method name is not parsed. A single result is
     * expected, or null when nothing matches.
     */
    @Query("select o from Account o where o.bank.bik = ?1 and o.account = ?2")
    public Account findByBankBikAndAccountAnd(String psBank, String psAccount);

}
