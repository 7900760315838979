/*
 * Payment state for an executed payment. A CANCELING status moves it to Canceling, and any other
 * status, including EXECUTED again, is rejected with EBPP0004.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.PAYMENT_STATUS;
import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;
import com.valritix.ebpp.doc.catalog.client.PaymentType;

import java.math.BigInteger;

/**
 * Состояние "Платеж исполнен" 
 *
 */
public class Executed extends PaymentState {

	@Override
	public void handle(PaymentHelper context, PaymentMsgRq paymentMsgRq)
		throws EBPPException {
		
		// The status is read from the payment detail when present, otherwise from the recall.
		PaymentType newStatus =  paymentMsgRq.getPaymentDetail() == null
									? paymentMsgRq.getPaymentRecall()
									: paymentMsgRq.getPaymentDetail();
		
		if(newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.CANCELING.value()))==0){
									//Сменить статус: платеж подлежит отмене
									super.changeState(context, PAYMENT_STATUS.CANCELING);								

		} else{
			throw new EBPPException(ErrorsCodes.EBPP0004, ErrorsMsg.SEVERITY.FATAL);
		}
		
	}
}
