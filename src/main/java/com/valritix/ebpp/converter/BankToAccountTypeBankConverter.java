/*
 * Copies a Bank entity's BIK, name and correspondent account into the catalog AccountType.Bank,
 * the reverse of the bank-building step in AccountTypeToAccountConverter.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.model.Bank;

import org.springframework.core.convert.converter.Converter;

public class BankToAccountTypeBankConverter implements Converter<Bank, AccountType.Bank> {

    @Override
    public AccountType.Bank convert(Bank bank) {
        AccountType.Bank res = new AccountType.Bank();
        res.setBIK(bank.getBik());
        res.setName(bank.getName());
        res.setCorrespondentBankAccount(bank.getCorrAccount());
        return res;
    }
}
