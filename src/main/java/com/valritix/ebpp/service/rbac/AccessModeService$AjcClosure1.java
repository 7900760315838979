/*
 * Lets AspectJ around advice proceed into AccessModeService's save body by calling
 * save_aroundBody0 from run.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.model.rbac.AccessMode;

import org.aspectj.runtime.internal.AroundClosure;

public class AccessModeService$AjcClosure1 extends AroundClosure {

    public AccessModeService$AjcClosure1(Object[] args) {

        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;

        // The service comes from args[0] and the AccessMode from the captured state[1].
        Object res = AccessModeService.save_aroundBody0(
                (AccessModeService) args[0], (AccessMode) state[1]);

        return res;

    }

}
