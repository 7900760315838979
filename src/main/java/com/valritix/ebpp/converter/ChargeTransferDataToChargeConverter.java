/*
 * Builds a new, unsaved Charge from an incoming ChargeTransferData document. convert copies the
 * header fields: bill number, amount, payee bank details, period and origin. It resolves the
 * Service through ServiceUtil, and the originator and provider through the lookup services. It
 * then turns each simple payment parameter into a ChgElementsValue matched against that service's
 * parameter definitions. The change status then decides the rest: either the charge is linked to
 * existing payments and income rows found by its bill id, which sets both reconcile statuses, or
 * it is left unreconciled with status 3; convert itself calls no save method.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.converter.helper.ServiceNotFoundException;
import com.valritix.ebpp.converter.util.ServiceUtil;
import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.AdditionalDataType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.DateIntervalType;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PeriodType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.ChargeMainValue;
import com.valritix.ebpp.model.ChargeOrigin;
import com.valritix.ebpp.model.ChgElementsValue;
import com.valritix.ebpp.model.IncomeRow;
import com.valritix.ebpp.model.ParameterField;
import com.valritix.ebpp.model.ParametersDefinition;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.Service;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.IncomeService;
import com.valritix.ebpp.service.PaymentService;
import com.valritix.ebpp.service.ServiceProviderService;
import com.valritix.gisgmp.GisGmpConstants;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.util.CollectionUtils;

/**
 * Collaborators are field-injected, so the converter works only as a container-managed bean; a
 * plain new instance has null services.
 */
public class ChargeTransferDataToChargeConverter implements Converter<ChargeTransferData, Charge> {

    private static final Logger log = LoggerFactory.getLogger(ChargeTransferDataToChargeConverter.class);

    @Autowired
    private IncomeService incService;

    @Autowired
    private PaymentService pmtSrv;

    @Autowired
    private ServiceProviderService serviceProviderService;

    @Autowired
    private BsProviderService bsProviderService;

    @Autowired
    private ServiceUtil serviceUtil;

    /**
     * Fails with IllegalArgumentException when OriginatorId names no provider, and with
     * NumberFormatException when the change status is not an integer; payee, total amount, bill
     * identification, payee INN and the payment parameter list are dereferenced without null
     * checks.
     */
    @Override
    public Charge convert(ChargeTransferData chargeTransferData) throws IllegalArgumentException,
            ServiceNotFoundException {

        Charge charge = new Charge();

        String serviceCode = null;
        String bspEbppId = null;

        AdditionalDataType addDatas = chargeTransferData.getAdditionalData();
        if (addDatas != null) {
            List<AdditionalDataType.TraitGroup> traitGroups = addDatas.getTraitGroup();
            if (!CollectionUtils.isEmpty(traitGroups)) {
                // Picks the name of the first trait group whose name is not null: with names
                // [null, "A", "B"] the seed is null, the second pass sets "A" and breaks; if every
                // name is null the id stays null.
                bspEbppId = traitGroups.get(0).getName();
                for (AdditionalDataType.TraitGroup traitGroup : traitGroups) {
                    if (traitGroup.getName() != null) {
                        bspEbppId = traitGroup.getName();
                    }
                    if (bspEbppId != null) {
                        break;
                    }
                }
            }
        }

        chargeTransferData.getPayee();

        String kbk = chargeTransferData.getSupplierServiceCode();

        String originatorId = chargeTransferData.getOriginatorId();

        Service service = null;

        // The service resolved here is also the one whose parameter definitions the parameter loop
        // below matches against, so it must be found first.
        service = serviceUtil.findServiceByParametersFrom(chargeTransferData);

        charge.setService(service);

        // The provider is looked up by the trait-group id found above, which may still be null
        // when no group has a name.
        charge.setIsDuplicate(serviceUtil.isDublication(service, bsProviderService.findByEbppId(bspEbppId)));

        charge.setKbk(kbk);

        if (originatorId != null) {
            try {
                // A missing provider surfaces from the lookup as EmptyResultDataAccessException
                // and is rethrown as IllegalArgumentException with the original as cause.
                charge.setOriginator(serviceProviderService.findByEbppId(originatorId));
            } catch (EmptyResultDataAccessException e) {
                throw new IllegalArgumentException("Неверное значение элемента OriginatorId", e);
            }
        }

        String orgName = chargeTransferData.getPayee().getName();
        if (orgName != null && !orgName.isEmpty()) {
            charge.setOrgName(orgName);
        }

        // A fresh random GUID on every call, so converting the same document twice yields two
        // charges with different guids.
        charge.setGuid(UUID.randomUUID().toString());

        if (chargeTransferData.getBillFor() != null) {
            charge.setPurpose(chargeTransferData.getBillFor());
        }

        // BigDecimal.valueOf on the integral value keeps scale 0, so 12345 stays 12345 in the same
        // minor units as the document.
        charge.setAmount(BigDecimal.valueOf(chargeTransferData.getTotalAmount().getValue()));

        if (chargeTransferData.getTotalAmount().getCurrency().value() != null) {
            charge.setCurrencyCode(chargeTransferData.getTotalAmount().getCurrency().value());
        }

        charge.setBillDate(chargeTransferData.getBillIdentification().getBillDate().toGregorianCalendar().getTime());
        if (chargeTransferData.getBillIdentification().getSupplierBillNum() != null) {
            // The bill id is trimmed here and later used as the key for finding payments and
            // income rows, so surrounding spaces in the document do not prevent a match.
            charge.setBillId(chargeTransferData.getBillIdentification().getSupplierBillNum().trim());
        }

        AccountsType accountsType = chargeTransferData.getPayee().getAccounts();
        if (accountsType != null) {
            List<AccountType> accounts = accountsType.getAccount();
            if (accounts != null && !accounts.isEmpty()) {
                // Only the first payee account is used; its bank element must be present for the
                // BIK read.
                AccountType account = accounts.get(0);
                charge.setBik(account.getBank().getBIK());
                charge.setAccountNumber(account.getAccountNumber());
            }
        }

        charge.setBillOrgInn(chargeTransferData.getPayee().getINN().trim());

        String okato = chargeTransferData.getPayee().getOKATO();
        // A missing OKATO stays null rather than becoming an empty string.
        charge.setOkato(okato == null ? null : okato.trim());

        List<String> mainSupplierBillID = chargeTransferData.getMainSupplierBillID();
        if (mainSupplierBillID != null) {
            // Each main bill id becomes its own ChargeMainValue with its own GUID and a
            // back-reference to this charge; an empty list gives an empty set, while a null list
            // leaves the field untouched.
            HashSet<ChargeMainValue> vlSet = new HashSet<ChargeMainValue>();
            for (String vl : mainSupplierBillID) {
                ChargeMainValue mainValue = new ChargeMainValue();
                mainValue.setGuid(UUID.randomUUID().toString());
                mainValue.setCharge(charge);
                mainValue.setValue(vl);
                vlSet.add(mainValue);
            }
            charge.setSupplierMainValues(vlSet);
        }

        if (chargeTransferData.getURL() != null)
            charge.setUrl(chargeTransferData.getURL());

        if (chargeTransferData.getValidUntil() != null) {
            charge.setValidUntil(chargeTransferData.getValidUntil().toGregorianCalendar().getTime());
        }

        PeriodType period = chargeTransferData.getPeriod();
        if (period != null) {
            DateIntervalType dateInterval = period.getInterval();
            // An explicit interval wins over an interval name; when an interval is present both
            // its open and close dates must be set.
            if (dateInterval != null) {
                charge.setOpenDate(dateInterval.getOpenDate().toGregorianCalendar().getTime());
                charge.setCloseDate(dateInterval.getCloseDate().toGregorianCalendar().getTime());
            } else {
                charge.setIntervalName(period.getIntervalName());
            }
        }

        if (chargeTransferData.getOrigin() != null) {
            // Only the exact, case-sensitive text "PRIOR" maps to PRIOR; any other value, e.g.
            // "prior", becomes TEMP.
            charge.setOrigin(chargeTransferData.getOrigin().equals("PRIOR") ? ChargeOrigin.PRIOR : ChargeOrigin.TEMP);
        }

        charge.setPayerStatus(chargeTransferData.getPayerStatus());

        charge.setTaxDocNumber(chargeTransferData.getTaxDocNumber());

        charge.setIsActive(true);

        charge.setRegisterDate(new Date());

        Set<ChgElementsValue> elementValueSet = new HashSet<ChgElementsValue>();
        List<ParameterType> parameterList = chargeTransferData.getPaymentParamters().getSimpleParameterOrComplexParameter();
        // A parameter with several values and none selected raises ParameterHasNoValue and is
        // skipped, so the charge is built without it rather than failing.
        for (ParameterType each : parameterList) {
            try {
                ChgElementsValue chValue = parameterTypeToChgElementValuesConverter(each, service);
                if (chValue != null) {
                    elementValueSet.add(chValue);
                    chValue.setCharge(charge);
                }
            } catch (ParameterHasNoValue ignore) {
            }
        }
        // With no converted parameters the elements-values field is left as it was instead of
        // being set to an empty set.
        if (!elementValueSet.isEmpty()) {
            charge.setElementsValues(elementValueSet);
        }

        Integer changeStatus = Integer.parseInt(chargeTransferData.getChangeStatus());
        // Statuses 1, 2 and 4 are copied, and any other non-3 value such as 5 still links payments
        // and incomes but leaves the status unset; status 3 skips both lookups and marks both
        // reconciliations as not reconciled.
        if (changeStatus != 3) {
            linkWithPaymentsAndIncomes(charge);
            if (changeStatus == 1) {
                charge.setStatus(1);
            } else if (changeStatus == 2) {
                charge.setStatus(2);
            } else if (changeStatus == 4) {
                charge.setStatus(4);
            }
        } else {
            charge.setReconcilePaymentsStatus(GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value());
            charge.setReconcileIncomesStatus(GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value());
            charge.setStatus(3);
        }

        charge.setRegisterDate(new Date());

        return charge;
    }

    /**
     * Returns null for a complex parameter or for a simple one matching no definition of the
     * service. Otherwise it returns a value bound either to the matched definition or, for a
     * dotted name, to one of that definition's fields.
     */
    private ChgElementsValue parameterTypeToChgElementValuesConverter(final ParameterType parameterType, final Service service) throws ParameterHasNoValue {
        ChgElementsValue chValue = null;

        if (parameterType instanceof SimpleParameterType) {
            // CollectionUtils.find returns the first definition accepted by the predicate, or
            // null. A plain name must equal the definition name, while a dotted name like
            // "payer.inn" must equal a definition name plus "." plus one of its field names, here
            // definition "payer" with field "inn".
            ParametersDefinition pd = (ParametersDefinition) org.apache.commons.collections.CollectionUtils.find(service.getParametersDefinitions(), new Predicate() {
                @Override
                public boolean evaluate(Object o) {
                    ParametersDefinition paramDef = (ParametersDefinition) o;
                    //если не составной
                    if (!StringUtils.contains(parameterType.getName(), ".")) {
                        return parameterType.getName().equals(paramDef.getName());
                    } else {
                        for (ParameterField pf : ((ParametersDefinition) o).getParameterFields()) {
                            if (parameterType.getName().equals(paramDef.getName() + "." + pf.getName())) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
            });

            if (pd != null) {
                // The value list must not be empty. When hasRuAlfa holds for the first value or for
                // the value chosen below, that value is upper-cased, normalized and written back into
                // the incoming parameter, so the input object is changed too.
                if (com.valritix.ebpp.model.helpers.Converter.hasRuAlfa(
                		((SimpleParameterType) parameterType).getValue().get(0).getData())) { 
                		((SimpleParameterType) parameterType).getValue().get(0).setData(
                                com.valritix.ebpp.model.helpers.Converter.identifierNormalizer(((SimpleParameterType) parameterType).getValue().get(0).getData().toUpperCase()));
                }

                chValue = new ChgElementsValue();
                chValue.setGuid(UUID.randomUUID().toString());

                ParamValueType paramValueType = null;

                List<ParamValueType> values = ((SimpleParameterType) parameterType).getValue();
                // A single value is used whether or not it is flagged as selected; among several,
                // the last selected wins, so with [a, b selected, c selected] the result is c.
                if (values.size() == 1) {
                    paramValueType = values.get(0);
                } else {
                    for (ParamValueType eachItem : values) {
                        if (eachItem.isIsSelected()) {
                            paramValueType = eachItem;
                        }
                    }
                    if (paramValueType == null) {
                        throw new ParameterHasNoValue(pd.getLabel());
                    }
                }

                // The identity check skips the first value, because it was already normalized
                // above and would otherwise be processed twice.
                if (paramValueType != values.get(0)
                        && com.valritix.ebpp.model.helpers.Converter.hasRuAlfa(paramValueType.getData())) {
                    paramValueType.setData(
                            com.valritix.ebpp.model.helpers.Converter.identifierNormalizer(paramValueType.getData().toUpperCase()));
                }

                // Stored trimmed, after any normalization; the quittance converter compares
                // identifier values against this trimmed form.
                chValue.setElmValue(paramValueType.getData().trim());
                chValue.setLabel(paramValueType.getLabel());
                chValue.setParametersDefinition(pd);

                // When the parameter name is exactly definition.field, the definition reference is
                // cleared and the field is set instead, so a value carries only one of the two
                // bindings.
                for (ParameterField pf : pd.getParameterFields()) {
                    if ((pd.getName() + "." + pf.getName()).equals(parameterType.getName())) {
                        chValue.setParametersDefinition(null);
                        chValue.setParameterField(pf);
                    }
                }
            }
        }

        return chValue;
    }

    /**
     * Both lookups use the charge's bill id, which is null when the document had no
     * SupplierBillNum. Each payment and income row found gets a back-reference to this charge, so
     * those objects are changed as well. Payments and incomes are judged independently: one side
     * can be PRE_RECONCILE while the other is NOT_RECONCILE.
     */
    private void linkWithPaymentsAndIncomes(Charge persistentCharge) {
        List<Payment> paymentList = pmtSrv.findByBillId(persistentCharge.getBillId());
        if (paymentList.isEmpty()) {
            persistentCharge.setReconcilePaymentsStatus(GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value());
        } else {
            for (Payment each : paymentList) {
                each.setCharge(persistentCharge);
            }
            HashSet<Payment> payments = new HashSet<Payment>(paymentList.size());
            payments.addAll(paymentList);
            persistentCharge.setPayments(payments);
            persistentCharge.setReconcilePaymentsStatus(GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value());
        }
        List<IncomeRow> incomeRowList = incService.findByBillId(persistentCharge.getBillId());
        if (incomeRowList.isEmpty()) {
            persistentCharge.setReconcileIncomesStatus(GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value());
        } else {
            for (IncomeRow each : incomeRowList) {
                each.setCharge(persistentCharge);
            }
            HashSet<IncomeRow> incomes = new HashSet<IncomeRow>(incomeRowList.size());
            incomes.addAll(incomeRowList);
            persistentCharge.setIncomeRows(incomes);
            persistentCharge.setReconcileIncomesStatus(GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value());
        }
    }
}
