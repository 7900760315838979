/*
 * Builds a QuittanceType acknowledgement from an IncomeToCharge link between a charge and an
 * income row. convert reads the acknowledgment option flags from SystemSettings once per call and
 * passes that map to every helper. It fills the fixed fields first: creation date, kind,
 * revocation, bill id, status, balance and payment identification. Each set…Difference helper then
 * acts only when its flag equals "1", copying income-side values into the quittance, in most
 * helpers only where they differ from the charge side. Every flag a helper checks must have a
 * value in the map, since it is compared with equals directly.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.Account;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.ChgElementsValue;
import com.valritix.ebpp.model.IncElementsValue;
import com.valritix.ebpp.model.IncomeRow;
import com.valritix.ebpp.model.IncomeToCharge;
import com.valritix.ebpp.model.ServicesProvider;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;

/**
 * Needs container injection of SystemSettings; a plain new instance fails on the first settings
 * read.
 */
public class IncomeToChargeQuittanceTypeConverter implements Converter<IncomeToCharge, QuittanceType> {

    /**
     * Option flags are compared against this text, so any value other than "1" counts as switched
     * off.
     */
    private static final String IS_SET = "1";
    /**
     * Parameter definitions whose isId equals 1 mark payer-identifying parameters on both the
     * income and the charge side.
     */
    private static final Integer IS_ID = 1;

    @Autowired
    private SystemSettings systemSettings;

    @Override
    public final QuittanceType convert(IncomeToCharge incomeToCharge) {

        Map<String, String> acknowledgmentOptions =
                systemSettings.getSettings(CollectionUtils.transformedCollection(
                        Arrays.asList(GisGmpConstants.AcknowledgmentOptions.values()),
                        new Transformer() {
                            @Override
                            public Object transform(Object input) {
                                return ((GisGmpConstants.AcknowledgmentOptions) input).value();
                            }
                        }));

        QuittanceType quittance = new QuittanceType();
        Charge charge = incomeToCharge.getCharge();
        IncomeRow incomeRow = incomeToCharge.getIncomeRow();

        quittance.setCreationDate(new DateToXMLGregorianCalendarConverter().convert(incomeToCharge.getCreationDate()));
        quittance.setKind(BigInteger.valueOf(GisGmpConstants.QuittanceKind.INCOME_TO_CHARGE.value()));
        // Revoked is the inverse of the link's active flag.
        quittance.setIsRevoked(!incomeToCharge.getIsActive());
        quittance.setSupplierBillID(charge.getBillId());
        quittance.setBillStatus(Integer.toString(incomeToCharge.getStatus()));

        Money money = new Money();
        // Enum valueOf requires the charge's currency code to match a constant name exactly; an
        // unknown code throws IllegalArgumentException and a null one throws NullPointerException.
        money.setCurrency(CurrencyCodeType.valueOf(charge.getCurrencyCode()));
        // longValue drops any fractional part of the balance.
        money.setValue(incomeToCharge.getBalance().longValue());
        quittance.setBalance(money);

        setPaymentIdentification(quittance, incomeRow);

        setKbkDifference(quittance, charge, incomeRow, acknowledgmentOptions);
        setInnKppDifference(quittance, charge, incomeRow, acknowledgmentOptions);
        setOkatoDifference(quittance, charge, incomeRow, acknowledgmentOptions);
        setPayerIdentificationDifference(quittance, charge, incomeRow, acknowledgmentOptions);
        setBikAndAccountDifference(quittance, charge, incomeRow, acknowledgmentOptions);

        return quittance;
    }

    /**
     * For each identifier element of the income whose value matches no identifier value of the
     * charge, the payer identification is rebuilt. Each rebuild replaces the previous one, so with
     * mismatches A then B the quittance carries only B.
     */
    private void setPayerIdentificationDifference(QuittanceType quittance,
                                                  Charge charge,
                                                  IncomeRow incomeRow,
                                                  Map<String, String> acknowledgmentOptions) {
        if (acknowledgmentOptions.get(GisGmpConstants.AcknowledgmentOptions.PAYER_ID.value()).equals(IS_SET)) {
            for (IncElementsValue each : incomeRow.getElementsValues()) {
                String paramName = each.getParametersDefinition().getName();
                if (IS_ID.equals(each.getParametersDefinition().getIsId())
                        && !compareWithChargeParameter(each.getElmValue(), charge))
                {
                    setPayerIdentification(quittance, paramName, each);
                }
            }
        }
    }
    
    private void setPaymentIdentification(QuittanceType quittance, IncomeRow incomeRow) {
        SettlementDocIdentificationType paymentID = new SettlementDocIdentificationType();
        paymentID.setSettlementDocDate(new DateToXMLGregorianCalendarConverter().convert(incomeRow.getPmntDocDate()));
        String docID = incomeRow.getPaymentId();
        // A GUID-shaped payment id goes into the GUID field and anything else into the document
        // number, so only one of the two is filled.
        if(com.valritix.ebpp.model.helpers.Converter.isGUID(docID)) {
            paymentID.setSettlementDocGUID(docID);
        }
        else {
            paymentID.setSettlementDocNum(docID);
        }
        SettlementDocIdentificationType.Drawer drawer = new SettlementDocIdentificationType.Drawer();
        // The drawer BIK is the bank BIK recorded on the income row for the payment.
        drawer.setBIK(incomeRow.getBikBankPayment());
        paymentID.setDrawer(drawer);

        quittance.setPaymentIdentification(paymentID);
    }

    private void setOkatoDifference(QuittanceType quittance,
                                    Charge charge,
                                    IncomeRow incomeRow,
                                    Map<String, String> acknowledgmentOptions) {
        if (acknowledgmentOptions.get(GisGmpConstants.AcknowledgmentOptions.OKTMO.value()).equals(IS_SET)) {
            String okato = charge.getOkato();
            String incOkato = incomeRow.getIncome().getOkato();
            // Written only when both sides have an OKATO and they differ; the OKTMO flag switches
            // this check on.
            if (okato != null && incOkato != null && !okato.equals(incOkato)) {
                quittance.setOKATO(incOkato);
            }
        }
    }

    private void setInnKppDifference(QuittanceType quittance,
                                     Charge charge,
                                     IncomeRow incomeRow,
                                     Map<String, String> acknowledgmentOptions) {
        if (acknowledgmentOptions.get(GisGmpConstants.AcknowledgmentOptions.INNKPP.value()).equals(IS_SET)) {
            ServicesProvider sp = charge.getService().getServicesProvider();
            String incInn = incomeRow.getIncome().getPayeeInn();
            String incKpp = incomeRow.getIncome().getPayeeKpp();
            String chgInn = sp.getInn();
            String chgKpp = sp.getKpp();
            // When the flag is set, the income's KPP and INN are written in every case, including
            // null, because both branches set the same value.
            if (chgKpp != null && incKpp != null && !chgKpp.equals(incKpp)) {
                quittance.setPayeeKPP(incKpp);
            } else {
                quittance.setPayeeKPP(incKpp);
            }
            if (chgInn != null && incInn != null && !chgInn.equals(incInn)) {
                quittance.setPayeeINN(incInn);
            } else {
                quittance.setPayeeINN(incInn);
            }
        }

    }

    private void setKbkDifference(QuittanceType quittance,
                                  Charge charge,
                                  IncomeRow incomeRow,
                                  Map<String, String> acknowledgmentOptions) {
        if (acknowledgmentOptions.get(GisGmpConstants.AcknowledgmentOptions.KBK.value()).equals(IS_SET)) {
            String kbk = charge.getKbk();
            String incKbk = incomeRow.getIncome().getKbk();
            // Written only when both KBK values are present and differ.
            if (incKbk != null && kbk != null && !kbk.equals(incKbk)) {
                quittance.setKBK(incKbk);
            }
        }
    }

    private void setBikAndAccountDifference(QuittanceType quittance,
                                            Charge charge,
                                            IncomeRow incomeRow,
                                            Map<String, String> acknowledgmentOptions) {
        if (acknowledgmentOptions.get(GisGmpConstants.AcknowledgmentOptions.BIK.value()).equals(IS_SET)) {
            // The charge side is the first payee account of the charge's service; an empty account
            // list leaves the BIK unknown and skips the whole comparison.
            List<AccountType> accounts = charge.getService().getPayee().getAccounts().getAccount();
            AccountType accountType = accounts.isEmpty() ? null : accounts.get(0);
            String bikFromCharge = accountType == null ? null : accountType.getBank().getBIK();
            if (incomeRow != null && bikFromCharge != null) {
                // A BIK mismatch writes the income's BIK and skips the account check; only a
                // matching BIK, with the ACCOUNT flag also set, goes on to compare account
                // numbers.
                if (!bikFromCharge.equals(incomeRow.getBikBankPayment())) {
                    quittance.setBIK(incomeRow.getBikBankPayment());
                } else {
                    if (acknowledgmentOptions.get(GisGmpConstants.AcknowledgmentOptions.ACCOUNT.value()).equals(IS_SET)) {
                        Set<Account> accountsFromIncome = incomeRow.getService().getServicesProvider().getAccounts();
                        if (accountsFromIncome != null && !accountsFromIncome.isEmpty()) {
                            // Takes whichever account the provider's set iterates first, so with
                            // several accounts the one chosen depends on the set's ordering.
                            String accountFromIncome = accountsFromIncome.iterator().next().getAccount();
                            if (!accountType.getAccountNumber().equals(accountFromIncome)) {
                                quittance.setAccountNumber(accountFromIncome);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True when any non-empty identifier value of the charge equals the trimmed income value;
     * charge values were trimmed when the charge was built, so both sides compare without
     * surrounding spaces.
     */
    private boolean compareWithChargeParameter(final String value, final Charge charge) {
        for (ChgElementsValue each : charge.getElementsValues()) {
            if (IS_ID.equals(each.getParametersDefinition().getIsId())) {
                String elmValue = each.getElmValue();
                if (!elmValue.isEmpty() && elmValue.equals(value.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setPayerIdentification(QuittanceType quittance, String elementName, IncElementsValue incElementsValue) {
        PayerIdentificationType payer = new PayerIdentificationType();
        SimpleParameterType param = new SimpleParameterType();
        param.setName(elementName);
        // The isId from the income's definition is carried over as a BigInteger, and the label is
        // added only when it is not empty.
        param.setIsId(BigInteger.valueOf((incElementsValue.getParametersDefinition().getIsId())));
        ParamValueType paramValueType = new ParamValueType();
        paramValueType.setData(incElementsValue.getElmValue());
        String label = incElementsValue.getLabel();
        if (label != null && !label.isEmpty()) {
            paramValueType.setLabel(label);
        }
        param.getValue().add(paramValueType);
        payer.getSimpleParameterOrComplexParameter().add(param);
        // Replaces any payer identification set by an earlier call for the same quittance.
        quittance.setPayerIdentification(payer);
    }

}
