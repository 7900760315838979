/*
 * Resolves an incoming AccountType to an Account entity. When an account with the same bank BIK
 * and account number is already stored, that account is returned. Otherwise a new Account is
 * built, reusing a stored Bank found by BIK or creating a new Bank from the incoming name and
 * correspondent account. Nothing built here is saved by this converter.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.model.Account;
import com.valritix.ebpp.model.Bank;
import com.valritix.ebpp.service.AccountService;
import com.valritix.ebpp.service.BankService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;

public class AccountTypeToAccountConverter implements Converter<AccountType, Account> {

    @Autowired
    private BankService bankRepository;

    @Autowired
    private AccountService accountService;

    @Override
    public Account convert(AccountType source) {
        // The lookup key is the bank BIK plus the account number, so the source must carry a bank.
        Account account = accountService.findByBikAndAccount(source.getBank().getBIK(), source.getAccountNumber());

        Account target;
        if (account == null) {
            target = new Account();
            Bank bank = bankRepository.findByBik(source.getBank().getBIK());
            if (bank == null) {
                bank = new Bank();
                bank.setBik(source.getBank().getBIK());
                bank.setName(source.getBank().getName());
                bank.setCorrAccount(source.getBank().getCorrespondentBankAccount());
                target.setBank(bank);
            } else {
                target.setBank(bank);
            }
            target.setAccount(source.getAccountNumber());
            // Kind is optional in the source; when it is absent, the new account keeps the default
            // kind that Account gives it.
            if (source.getKind() != null) {
                target.setKind(source.getKind().intValue());
            }
        } else {
            // An existing account is returned as stored, and the incoming bank details and kind
            // are not applied to it.
            target = account;
        }
        return target;
    }

}
