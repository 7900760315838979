/*
 * Base of the payment state objects. stateFactory maps a stored status code to the matching state
 * class. changeState lets a subclass record a new status on the entity of the helper and install
 * the matching state. Each subclass implements handle to decide, from the status in an incoming
 * message, whether to stay, move or reject.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.PAYMENT_STATUS;
import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;

/**
 * Описание состояния платежа
 *
 */
public abstract class PaymentState {
	
	/**
	 * Создает состояние в зависимости от типа
	 */
	public static PaymentState stateFactory(Integer state) 
			throws EBPPException{
		PaymentState res;    
		
		// A null status throws a NullPointerException at this comparison, and a code outside the
		// six known statuses fails with EBPP0009.
		if(state.compareTo(PAYMENT_STATUS.CHECKED.value())==0){
			res =  new Checked();
		}else if(state.compareTo(PAYMENT_STATUS.PROCESSING.value())==0){
			res =  new Processing();
		}else if(state.compareTo(PAYMENT_STATUS.EXECUTED.value())==0){
			res = new Executed();
		}else if(state.compareTo(PAYMENT_STATUS.CANCELING.value())==0){
			res = new Canceling();
		}else if(state.compareTo(PAYMENT_STATUS.REVOKED.value())==0){
			res = new Revoked();
		}else if(state.compareTo(PAYMENT_STATUS.NOT_ACCEPTED.value())==0){
			res = new NotAccepted();
		}else{
			throw new EBPPException(ErrorsCodes.EBPP0009, ErrorsMsg.SEVERITY.FATAL);
		}


		return res;
	}
	
	protected void changeState(PaymentHelper context, PAYMENT_STATUS state)
		throws EBPPException{
		// The status is written before the new state object is built, so the two stay in step;
		// PROCESSING sets that status code and installs a Processing instance.
		context.getPersistentPayment().setStatus(state.value());
		context.changeState(stateFactory(state.value()));
	}
	
	public abstract void handle(PaymentHelper context, PaymentMsgRq paymentMsgRq) 
		throws EBPPException;
}
