/*
 * Spring service that forwards bank lookup by BIK, and bank saves, directly to BankRepository with
 * nothing in between.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.Bank;
import com.valritix.ebpp.repositories.BankRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BankService {

    @Autowired
    private BankRepository bankRepository;

    public Bank findByBik(String bik) {
        return bankRepository.findByBik(bik);
    }

    public Bank save(Bank bank) {
        return bankRepository.save(bank);
    }

}
