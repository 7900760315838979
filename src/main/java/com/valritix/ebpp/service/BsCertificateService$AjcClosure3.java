/*
 * Lets AspectJ around advice run the findCertificate body by proceeding through this closure's run
 * method.
 */
package com.valritix.ebpp.service;

import org.aspectj.runtime.internal.AroundClosure;

public class BsCertificateService$AjcClosure3 extends AroundClosure {
    public BsCertificateService$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from args[0] and the string from the captured state slot 1, and the
        // body's result is returned unchanged.
        return BsCertificateService.findCertificate_aroundBody2((BsCertificateService) args[0], (String) state[1]);
    }
}
