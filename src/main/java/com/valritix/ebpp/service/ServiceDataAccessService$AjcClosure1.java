/*
 * Lets the transaction aspect proceed into deleteDataAccess_aroundBody0. The service comes from
 * run's arguments and the guid from state slot 1, and run returns null because the delete returns
 * void.
 */
package com.valritix.ebpp.service;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceDataAccessService$AjcClosure1 extends AroundClosure {
    public ServiceDataAccessService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ServiceDataAccessService.deleteDataAccess_aroundBody0((ServiceDataAccessService) args[0], (String) state[1]);
        return null;
    }
}
