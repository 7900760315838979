/*
 * Thin Spring service that passes account lookups by bank BIK and account number, and account
 * saves, straight to AccountRepository, adding no checks or changes of its own.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.Account;
import com.valritix.ebpp.repositories.AccountRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountService {

    @Autowired
    public AccountRepository accountRepository;

    public Account findByBikAndAccount(String bik, String account) {
        return accountRepository.findByBankBikAndAccountAnd(bik, account);
    }

    public Account save(Account account) {
        return accountRepository.save(account);
    }
}
