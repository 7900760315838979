/*
 * Lets AspectJ around advice run the findByGuid body by proceeding through this closure's run
 * method.
 */
package com.valritix.ebpp.service;

import org.aspectj.runtime.internal.AroundClosure;

public class BsCertificateService$AjcClosure1 extends AroundClosure {
    public BsCertificateService$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target service comes from args[0], but the string argument is read from the captured
        // state slot 1.
        return BsCertificateService.findByGuid_aroundBody0((BsCertificateService) args[0], (String) state[1]);
    }
}
