/*
 * Converts the TransferData of a payment transfer request into a new Payment entity. The service
 * code and participant id come from additional data traits, and payee INN, KPP and OKATO come from
 * payment parameters. Together with the KBK, these drive lookups of the BsProvider, the CpProvider
 * and, through ServiceUtil, the Service and the duplicate flag. Amount, currency, payee account
 * and settlement document data are then copied. The remaining parameters become element values for
 * the found service, and a charge matching the bill number is linked, possibly changing that
 * charge's reconcile status.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.converter.helper.ServiceNotFoundException;
import com.valritix.ebpp.converter.util.ServiceUtil;
import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.AdditionalDataType;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.doc.catalog.client.TraitType;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.ParametersDefinition;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.PmntElementsValue;
import com.valritix.ebpp.model.Service;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.ChargeService;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.service.CurrencyService;
import com.valritix.ebpp.service.ServiceDaoService;
import com.valritix.gisgmp.GisGmpConstants;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.collections.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.util.CollectionUtils;

public class PaymentTransferDataToPaymentConverter implements Converter<PaymetTransferMsgRqType.TransferData, Payment> {

	private static final Logger LOG = LoggerFactory.getLogger(PaymentTransferDataToPaymentConverter.class);

	@Autowired
	private ChargeService chargeService;

	@Autowired
	private CurrencyService currencyService;

	@Autowired
	private ServiceDaoService serviceDaoService;

	@Autowired
	private CpProviderService cpProviderService;

	@Autowired
	private BsProviderService bsProviderService;

	@Autowired
	private ServiceUtil serviceUtil;

	@Override
	public final Payment convert(PaymetTransferMsgRqType.TransferData transferData) throws ServiceNotFoundException {
		Payment persistentPayment = new Payment();

		String serviceCode = null;
		String cppEbppId = null;
		AdditionalDataType addDatas = transferData.getAdditionalData();
		if (addDatas != null) {
			List<AdditionalDataType.TraitGroup> traitGroups = addDatas.getTraitGroup();
			if (!CollectionUtils.isEmpty(traitGroups)) {
				// cppEbppId starts as the first group's name, even when that name is null, and
				// each later group with a non-null name overwrites it.
				cppEbppId = traitGroups.get(0).getName();

				for (AdditionalDataType.TraitGroup traitGroup : traitGroups) {

					if (traitGroup.getName() != null) {
						cppEbppId = traitGroup.getName();
					}
					// The stop check runs before the current group's traits are read, so the group
					// after the one holding SRV_CODE still sets the id. For groups A, B with
					// SRV_CODE=7, and C, the result is cppEbppId C and serviceCode 7; with only A
					// and B it is B and 7.
					if (serviceCode != null && cppEbppId != null) {
						break;
					}
					List<TraitType> traits = traitGroup.getTrait();
					if (!CollectionUtils.isEmpty(traits) && serviceCode == null) {
						for (TraitType trait : traits) {
							// Trait names are matched case-insensitively and the first SRV_CODE
							// trait wins; traits are scanned only until a code is found.
							if ("SRV_CODE".equalsIgnoreCase(trait.getName())) {
								serviceCode = trait.getValue();
								break;
							}
						}
					}
				}
			}
		}

		// SupplierServiceCode must be present, since trim is called on it; the trimmed KBK is used
		// both for storage and for every lookup.
		String kbk = transferData.getSupplierServiceCode().trim();
		persistentPayment.setKbk(kbk);

		List<ParameterType> parameterList = transferData.getPaymentParameters().getSimpleParameterOrComplexParameter();

		String payeeKPP = null, payeeINN = null, payeeOKATO = null;

		// Names are matched case-sensitively, a later parameter with the same name overrides an
		// earlier one, and each matched parameter needs at least one value. Only OKATO is stored
		// on the payment; INN and KPP feed the lookups.
		for (ParameterType each : parameterList) {

			if (each instanceof SimpleParameterType) {

				if (each.getName().equals("OKATO")) {

					payeeOKATO = ((SimpleParameterType) each).getValue().get(0).getData();
					persistentPayment.setOkato(payeeOKATO);

				} else if (each.getName().equals("payeeKPP")) {

					payeeKPP = ((SimpleParameterType) each).getValue().get(0).getData();

				} else if (each.getName().equals("payeeINN")) {

					payeeINN = ((SimpleParameterType) each).getValue().get(0).getData();

				}
			}
		}

		// A null result leaves the payment without a BsProvider link.
		BsProvider bsProvider = bsProviderService.findBsByInnKpp(payeeINN, payeeKPP);
		if (bsProvider != null) {
			persistentPayment.setBsProvidersBySpBspGuid(bsProvider);
		}

		// cppEbppId is null when there is no additional data. Exceptions from this lookup
		// propagate, unlike the originator lookup below, which turns
		// EmptyResultDataAccessException into IllegalArgumentException.
		CpProvider cpProvider = cpProviderService.findByEbppId(cppEbppId);

		// The service may be null, in which case element values are skipped below.
		Service service = serviceUtil.findServiceByPayment(kbk, payeeINN, payeeKPP, serviceCode, cpProvider, transferData);

		//Если OriginatorId - не null, то найти CPProvider.
		String originatorId = transferData.getOriginatorId();
		if (originatorId != null) {
			try {
				persistentPayment.setOriginator(cpProviderService.findByEbppId(originatorId));
			} catch (EmptyResultDataAccessException e) {
				throw new IllegalArgumentException("Неверное значение элемента OriginatorId", e);
			}
		}

		// Payee must be present; only the first account is read, and its bank must be non-null.
		AccountsType accountsType = transferData.getPayee().getAccounts();
		if (accountsType != null) {
			List<AccountType> accounts = accountsType.getAccount();
			if (accounts != null && !accounts.isEmpty()) {
				AccountType account = accounts.get(0);
				persistentPayment.setPayeeBankBIK(account.getBank().getBIK());
				persistentPayment.setAccountNumber(account.getAccountNumber());
			}
		}

		persistentPayment.setService(service);
		persistentPayment.setIsDuplicate(serviceUtil.isDublication(service, cpProvider));

		persistentPayment.setGuid(UUID.randomUUID().toString());
		persistentPayment.setPurpose(transferData.getPurpose());

		persistentPayment.setAmount(BigDecimal.valueOf(transferData.getAmount().getValue()));
		persistentPayment.setCurrenciesCode(currencyService.getEntity(transferData.getAmount().getCurrency().value()));
		SettlementDocIdentificationType paymentIdentification = transferData.getPaymentIdentification();

		persistentPayment.setBikBankPayment(paymentIdentification.getDrawer().getBIK());
		// The payment id prefers the settlement document GUID and falls back to the document
		// number.
		if (paymentIdentification.getSettlementDocGUID() != null) {
			persistentPayment.setPaymentId(paymentIdentification.getSettlementDocGUID());
		} else {
			persistentPayment.setPaymentId(paymentIdentification.getSettlementDocNum());
		}
		// One instant serves as both the payment date and the execution date.
		Date paymentDate = paymentIdentification.getSettlementDocDate().toGregorianCalendar().getTime();
		persistentPayment.setPaymentDate(paymentDate);
		persistentPayment.setExecutionDate(paymentDate);

		if (service != null) {
			Set<PmntElementsValue> elementValueSet = createPmntElementsValues(persistentPayment, parameterList, service);
			// An empty result leaves elementsValues unset rather than setting an empty set.
			if (!elementValueSet.isEmpty()) {
				persistentPayment.setElementsValues(elementValueSet);
			}
		}

		BillIdentificationType billIdentification = transferData.getBillIdentification();
		if (billIdentification != null) {
			String supplierBillNum = billIdentification.getSupplierBillNum();
			if (supplierBillNum != null) {

				persistentPayment.setSupplierBillNum(supplierBillNum.trim());
				// The trimmed bill number is used both for storage and for the charge lookup.
				Charge charge = chargeService.findChargeUnifo(supplierBillNum.trim());

				if (charge != null) {
					persistentPayment.setCharge(charge);
					// The found charge itself is changed to PRE_RECONCILE unless its status is 3
					// or it is already FORCED_RECONCILE.
					if (charge.getStatus() != 3 && charge.getReconcilePaymentsStatus() != GisGmpConstants.ReconcileStatus.FORCED_RECONCILE.value()) {
						charge.setReconcilePaymentsStatus(GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value());
					}
				}
			}
		}

		persistentPayment.setIsActive(1);
		persistentPayment.setStatus(Integer.valueOf(transferData.getChangeStatus()));
		persistentPayment.setRegisterDate(new Date());

		return persistentPayment;
	}

	/**
	 * Builds element values from every simple parameter other than OKATO, payeeKPP and payeeINN,
	 * pairing each with the service's parameter definition of the same name. Parameters without a
	 * definition, or whose PmntElementsValue constructor throws ParameterHasNoValue, are left out.
	 * It also rewrites values in the request parameters themselves.
	 */
	private Set<PmntElementsValue> createPmntElementsValues(final Payment persistentPayment, List<ParameterType> parameterList, Service service) {
		Set<PmntElementsValue> elementValueSet = new HashSet<PmntElementsValue>();

		for (final ParameterType each : parameterList) {

			if (each instanceof SimpleParameterType) {

				String paramName = each.getName();
				if (!paramName.equals("OKATO") && !paramName.equals("payeeKPP") && !paramName.equals("payeeINN")) {

					// For each value, the trimmed value is used only for the hasRuAlfa check. When it
					// holds, the normalized upper-case value is written back into the request
					// parameter before PmntElementsValue reads the only or the selected value.
					// Otherwise the untrimmed original stays in place.
					for (ParamValueType value : ((SimpleParameterType) each).getValue()) {
						String paramValue = value.getData().trim();

						if (com.valritix.ebpp.model.helpers.Converter.hasRuAlfa(paramValue)) {
							value.setData(com.valritix.ebpp.model.helpers.Converter.identifierNormalizer(paramValue.toUpperCase()));
						}
					}
					// CollectionUtils.find returns the first definition whose name exactly equals
					// the parameter name, or null when none does.
					ParametersDefinition pd = (ParametersDefinition) org.apache.commons.collections.CollectionUtils.find(service.getParametersDefinitions(),
							new Predicate() {
								@Override
								public boolean evaluate(final Object o) {
									return ((ParametersDefinition) o).getName().equals(each.getName());
								}
							});
					if (pd != null) {
						try {
							elementValueSet.add(new PmntElementsValue((SimpleParameterType) each, pd, persistentPayment));
						} catch (ParameterHasNoValue parameterHasNoValue) {
							// параметр без значения пропускается
						}
					}

				}
			}
		}
		return elementValueSet;
	}

}
