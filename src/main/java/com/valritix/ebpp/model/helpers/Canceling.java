/*
 * Payment state for a payment awaiting cancellation; the only transition it accepts is to REVOKED.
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
 * Состояние "Платеж подлежит отмене" 
 */
public class Canceling extends PaymentState {

	@Override
	public void handle(PaymentHelper context, PaymentMsgRq paymentMsgRq)
			throws EBPPException {
		
		// The status is read from the payment detail when one is present, otherwise from the
		// recall.
		PaymentType newStatus =  paymentMsgRq.getPaymentDetail() == null
									? paymentMsgRq.getPaymentRecall()
									: paymentMsgRq.getPaymentDetail();

		if(newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.REVOKED.value()))==0){
			super.changeState(context, PAYMENT_STATUS.REVOKED);								

		}else{
			// Any other incoming status, including CANCELING itself, is rejected with EBPP0004 and
			// the state is left unchanged.
			throw new EBPPException(ErrorsCodes.EBPP0004, ErrorsMsg.SEVERITY.FATAL);
		}
		
	}

}
