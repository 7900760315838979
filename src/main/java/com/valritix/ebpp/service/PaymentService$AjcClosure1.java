/*
 * Wraps the body of PaymentService.merge so an AspectJ around advice can run it.
 */
package com.valritix.ebpp.service;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Замыкание around-совета для метода merge сервиса платежей
 *
 */
public class PaymentService$AjcClosure1 extends AroundClosure {

	public PaymentService$AjcClosure1(Object[] state) {
		super(state);
	}

	/**
	 * Calls the body with args[0] as the PaymentService target and state[1] as its argument, and
	 * always returns null.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		PaymentService.merge_aroundBody0((PaymentService) args[0], state[1]);
		return null;
	}
}
