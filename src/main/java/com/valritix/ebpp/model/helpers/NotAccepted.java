package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;

/**
 * Состояние "Платеж помечен как ошибочный" 
 */
public class NotAccepted extends PaymentState{
	
	// No effect. Ошибочные платежи не могут иметь никаких состояний
	@Override
	public void handle(PaymentHelper context, PaymentMsgRq paymentMsgRq) {}	
}
