/*
 * Builds the OriginalDocs response for a bill inquiry: a factory-chosen find strategy loads one
 * page of charges, and each charge becomes an OriginalChargeDocType with its source document, UIN,
 * optional signature and an amount to pay. The amount is the smallest balance across the charge's
 * payment and income documents, with inactive or absent documents counting as the full charge
 * amount. For status request kinds, reconcile statuses and a revocation flag are added, and the
 * response's hasMore comes from the paging the finder filled in.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.OriginalChargeDocType;
import com.valritix.ebpp.doc.catalog.client.OriginalDocs;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.IncomeToCharge;
import com.valritix.ebpp.model.PaymentsToCharge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.List;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.stereotype.Service;

/**
 * A Spring service with injected collaborators, so it must be obtained from the container for its
 * fields to be set.
 */
@Service
public class OriginalBillsStrategy implements GetBillsStrategy {

	@Autowired
	private BillsFindStrategyFactory billsFindStrategyFactory;

	@Autowired
	@Qualifier("conversionService")
	private ConversionService conversionService;

	private Logger log = LoggerFactory.getLogger(OriginalBillsStrategy.class);

	public OriginalBillsStrategy() {
	}

	@Override
	public Object constructBillsList(InquireMsgRq inquireMsgRq)
			throws EBPPException {
		OriginalDocs res = new OriginalDocs();
		String requestObject = inquireMsgRq.getCondition().getRecquestedObject();
		BillsFindStrategy billsFindStrategy = billsFindStrategyFactory.createStrategy(inquireMsgRq);
		log.debug("BillsFindStrategy class " + billsFindStrategy.getClass().getName());

		long amountToPay = Long.MAX_VALUE; //Начальное значение - максимальное длинное число
		if (billsFindStrategy != null) {
			// The finder receives this paging and sets hasMore on it, so the flag is read only
			// after find returns.
			ExtendedPaging paging = new ExtendedPaging(inquireMsgRq.getCondition().getPaging());
			List<Charge> bills = billsFindStrategy.find(inquireMsgRq, paging);
			boolean moreData = paging.isHasMore();
			res.setHasMore(moreData);

			//Перебираем найденные начисления и для каждого отбираем минимальный баланс среди платежных документов
			for (Charge itemCharge : bills) {
				OriginalChargeDocType o = new OriginalChargeDocType();
				o.setData(itemCharge.getSrcDoc());
				o.setUin(itemCharge.getBillId());
				byte[] signature = itemCharge.getSrcSignature(); //Проверка на Null
				if (signature != null) {
					o.setSignature(signature);
				}

				//Пробегаемся по всем платежным документам 
				Set<PaymentsToCharge> quittanceList = itemCharge.getPaymentsToCharges();
				// Example: amount 1000, one active payment with balance 400 and no income
				// documents give min(400) then min(400, 1000), so 400 is the amount to pay.
				long amount = itemCharge.getAmount().longValue(); //Берем значение для случая, когда в начислении нет активных платежных документов.
				if (!quittanceList.isEmpty()) {
					for (PaymentsToCharge eachQuittance: quittanceList){
						if (eachQuittance.getIsActive()){
							// The minimum runs over payments and incomes together, so the smaller
							// balance from either set wins.
							amountToPay = Math.min(amountToPay, eachQuittance.getBalance().longValue());
						}
						else { //Если квитанция не активная, то в баланс проставляем значение суммы начисления
							amountToPay = Math.min(amountToPay, amount);
						}
					}
				}
				else{ //Если квитанций нет, то в баланс проставляем значение суммы начисления
					amountToPay = Math.min(amountToPay, amount);
				}
				//Пробегаемся по всем приходным кассовым документам 
				Set<IncomeToCharge> quittances = itemCharge.getIncomeToCharges();
				// An empty income set compares against the full charge amount, which can never
				// raise a lower balance already found.
				if (!quittances.isEmpty()) {
					for (IncomeToCharge eachQuittance: quittances){
						if (eachQuittance.getIsActive()){
							amountToPay = Math.min(amountToPay, eachQuittance.getBalance().longValue());
						}
						else { //Если квитанция не активная, то в баланс проставляем значение суммы начисления
							amountToPay = Math.min(amountToPay, amount);
						}
					}
				}
				else{ //Если квитанций нет, то в баланс проставляем значение суммы начисления
					amountToPay = Math.min(amountToPay, amount);
				}
				o.setAmountToPay(amountToPay);
				//Формирование дополнительных полей для запросов статуса начислений
				if (requestObject.equals(GisGmpConstants.DataRequestKind.CHARGESTATUS.code()) ||
					requestObject.equals(GisGmpConstants.DataRequestKind.TEMPCHARGINGSTATUS.code()) ||
					requestObject.equals(GisGmpConstants.DataRequestKind.CHARGEPRIORSTATUS.code())) {
					o.setQuittanceWithIncomeStatus(String.valueOf(itemCharge.getReconcileIncomesStatus()));
					o.setQuittanceWithPaymentStatus(String.valueOf(itemCharge.getReconcilePaymentsStatus()));

					// Forced reconciliation is reported as plain reconciliation; this replaces the
					// payment status set just above.
					int pmtStatus = itemCharge.getReconcilePaymentsStatus();
					if (pmtStatus == GisGmpConstants.ReconcileStatus.FORCED_RECONCILE.value()) {
						pmtStatus = GisGmpConstants.ReconcileStatus.RECONCILE.value();
					}
					o.setQuittanceWithPaymentStatus(String.valueOf(pmtStatus));

					OriginalChargeDocType.IsRevoked isRevoked = new OriginalChargeDocType.IsRevoked();
					// Status value 3 marks the charge revoked, with its register date converted as
					// the revocation date.
					if (itemCharge.getStatus().intValue() == 3) {
						isRevoked.setValue(true);
						isRevoked.setDate(conversionService.convert(itemCharge.getRegisterDate(), XMLGregorianCalendar.class));
					}else {
						isRevoked.setValue(false);
					}
					o.setIsRevoked(isRevoked);
				}
				res.getOriginalChargeDoc().add(o);
				// Reset so the next charge's minimum does not inherit this one's.
				amountToPay = Long.MAX_VALUE;
			}
		}
		return res;
	}
}
