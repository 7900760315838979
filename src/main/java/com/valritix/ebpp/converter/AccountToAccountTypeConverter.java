/*
 * Maps an Account entity to the catalog AccountType by copying the account number, widening the
 * integer kind to BigInteger and handing the bank to the injected conversion service.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.model.Account;

import java.math.BigInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.converter.Converter;

public class AccountToAccountTypeConverter implements Converter<Account, AccountType> {

    @Autowired
    @Qualifier("ebppConversionService")
    ConversionService conversionService;

    @Override
    public AccountType convert(Account account) {
        AccountType res = new AccountType();
        res.setAccountNumber(account.getAccount());
        // The bank goes through the qualified conversion service, so that service needs a
        // converter from Bank to AccountType.Bank, such as BankToAccountTypeBankConverter, to fill
        // this field.
        res.setBank(conversionService.convert(account.getBank(), AccountType.Bank.class));
        res.setKind(BigInteger.valueOf(account.getKind()));
        return res;
    }
}
