/*
 * Lets around advice proceed into ServiceDaoService.createUnifoServiceWith_aroundBody0. The target
 * service comes from run's arguments, and the PayeeType and String come from the stored state.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.doc.catalog.client.PayeeType;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceDaoService$AjcClosure1 extends AroundClosure {
    public ServiceDaoService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceDaoService.createUnifoServiceWith_aroundBody0((ServiceDaoService) args[0],
                (PayeeType) state[1], (String) state[2]);
    }
}
