/*
 * Payment state for a checked payment, the state initHelper assigns to every new payment. A
 * repeated CHECKED message refreshes the stored source document and amount without changing state.
 * CANCELING, PROCESSING and NOT_ACCEPTED move the helper to that state through
 * PaymentState.changeState, and anything else is rejected with EBPP0004.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.PAYMENT_STATUS;
import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;
import com.valritix.ebpp.doc.catalog.client.PaymentType;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBException;

/**
 * Состояние "Платеж проверен" 
 */
public class Checked extends PaymentState{

	@Override
	public void handle(PaymentHelper context, PaymentMsgRq paymentMsgRq)
					   throws EBPPException {
		
		// The status is taken from the payment detail when present, otherwise from the recall.
		PaymentType newStatus =  paymentMsgRq.getPaymentDetail() == null
									? paymentMsgRq.getPaymentRecall()
									: paymentMsgRq.getPaymentDetail();
		
		// When the status equals the current one, the state stays Checked and only the document
		// and amount are overwritten.
		if(newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.CHECKED.value())) == 0){
			//сохраняем документ и сумму
			try {
				context.setSrcDoc(paymentMsgRq.getPaymentDetail());
				// The amount is the raw value of the Money field, with no scaling by its exponent;
				// a value of 12345 is stored as 12345.
				context.setAmount(BigDecimal.valueOf(newStatus.getAmount().getValue()));
			} catch (JAXBException e) {
				// Both serialization errors raised while storing the document are reported the
				// same way, as EBPP1000.
				throw new EBPPException(ErrorsCodes.EBPP1000, ErrorsMsg.SEVERITY.FATAL);
			} catch (UnsupportedEncodingException e) {
				throw new EBPPException(ErrorsCodes.EBPP1000, ErrorsMsg.SEVERITY.FATAL);
			}
			
		}else if(newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.CANCELING.value())) == 0){
										// Сменить статус: платеж подлежит отмене
										super.changeState(context, PAYMENT_STATUS.CANCELING);								
		
		}else if(newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.PROCESSING.value())) == 0){
										// Сменить статус: начата обработка платежа
										super.changeState(context, PAYMENT_STATUS.PROCESSING);								
		
		}else if(newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.NOT_ACCEPTED.value())) == 0){
										// Сменить статус: платеж помечен как ошибочный
										super.changeState(context, PAYMENT_STATUS.NOT_ACCEPTED);								
		
			
		}else{
			throw new EBPPException(ErrorsCodes.EBPP0004, ErrorsMsg.SEVERITY.FATAL);
		}
	}		
}
