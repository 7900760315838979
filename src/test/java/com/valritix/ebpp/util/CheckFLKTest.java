package com.valritix.ebpp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParametersType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.lang.reflect.Field;

import org.junit.Test;
import org.springframework.util.ReflectionUtils;

/** CheckFLK's format checks of an imported charge, with every check switched on. */
public class CheckFLKTest {

    private final CheckFLK checkFLK = new CheckFLK();

    public CheckFLKTest() {
        set(checkFLK, "ejbSystemSettings", new SystemSettings() {
            @Override
            public String getProperty(String key) {
                return key.startsWith("flk.") ? "true" : "";
            }
        });
    }

    @Test
    public void aWellFormedChargePasses() throws EBPPException {
        checkFLK.check(charge("1153433700000000000000016"));
    }

    @Test
    public void eachFaultOfAChargeGetsItsCode() {
        assertRefused(ErrorsCodes.UNIFO234, charge("1153433700000000000000017"));
        // a valid UIN, but its first eight digits are not the originator b00001 (hex) in decimal
        assertRefused(ErrorsCodes.UNIFO10, charge("1234567800000000000000037"));
        assertRefused(ErrorsCodes.UNIFO237, charge("1153433700000000000000002"));

        ChargeTransferData zeroSum = charge("1153433700000000000000016");
        zeroSum.getTotalAmount().setValue(0L);
        assertRefused(ErrorsCodes.UNIFO40, zeroSum);
        ChargeTransferData zeroOktmo = charge("1153433700000000000000016");
        zeroOktmo.getPayee().setOKATO("0");
        assertRefused(ErrorsCodes.UNIFO232, zeroOktmo);
        ChargeTransferData zeroKbk = charge("1153433700000000000000016");
        zeroKbk.setSupplierServiceCode("0");
        assertRefused(ErrorsCodes.UNIFO233, zeroKbk);
        ChargeTransferData degeneratePayer = charge("1153433700000000000000016");
        ((SimpleParameterType) degeneratePayer.getPaymentParamters().getSimpleParameterOrComplexParameter().get(0))
                .getValue().get(0).setData("10000000000000000000");
        assertRefused(ErrorsCodes.UNIFO236, degeneratePayer);
    }

    private void assertRefused(ErrorsCodes code, ChargeTransferData charge) {
        try {
            checkFLK.check(charge);
            fail("passed, expected " + code);
        } catch (EBPPException e) {
            assertEquals(code.value(), e.getFaultInfo().getCode());
        }
    }

    /** A new charge of b00001 to a budget account (40101…). */
    private static ChargeTransferData charge(String uin) {
        ChargeTransferData charge = new ChargeTransferData();
        charge.setChangeStatus("1");
        charge.setOriginatorId("b00001");
        charge.setBillIdentification(new BillIdentificationType());
        charge.getBillIdentification().setSupplierBillNum(uin);
        PayeeType payee = new PayeeType();
        payee.setOKATO("45382000");
        AccountType account = new AccountType();
        account.setAccountNumber("40101810800000010041");
        payee.setAccounts(new AccountsType());
        payee.getAccounts().getAccount().add(account);
        charge.setPayee(payee);
        charge.setSupplierServiceCode("18210803010011000110");
        charge.setTotalAmount(new Money());
        charge.getTotalAmount().setValue(150000L);
        SimpleParameterType payer = new SimpleParameterType();
        payer.setName("AltPayerIdentifier");
        payer.getValue().add(new ParamValueType());
        payer.getValue().get(0).setData("10643000000000012345");
        charge.setPaymentParamters(new ParametersType());
        charge.getPaymentParamters().getSimpleParameterOrComplexParameter().add(payer);
        return charge;
    }

    private static void set(Object target, String name, Object value) {
        Field field = ReflectionUtils.findField(target.getClass(), name);
        ReflectionUtils.makeAccessible(field);
        ReflectionUtils.setField(field, target, value);
    }
}
