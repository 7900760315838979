/*
 * Around-advice closure that runs the real body of runReconcileChargeWithId.
 */
package com.valritix.ebpp.service;

import org.aspectj.runtime.internal.AroundClosure;

public class QuittanceService$AjcClosure1 extends AroundClosure { 

    public QuittanceService$AjcClosure1(Object[] args) {
        super(args);
    }
    
    /**
     * Takes the service from args[0] and billId from stored state slot 1, then calls the static
     * body.
     */
    public Object run(Object[] args) {
    	Object[] closureState = state;
        return QuittanceService.runReconcileChargeWithId_aroundBody0(
            (QuittanceService) args[0],
            (String) closureState[1]);
    }
}
