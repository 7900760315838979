/*
 * Lets AspectJ around advice proceed into AccessModeService's delete body by calling
 * delete_aroundBody2 from run.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.model.rbac.AccessMode;

import org.aspectj.runtime.internal.AroundClosure;

public class AccessModeService$AjcClosure3 extends AroundClosure {

    public AccessModeService$AjcClosure3(Object[] args) {

        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;

        AccessModeService.delete_aroundBody2((AccessModeService) args[0],
                (AccessMode) state[1]);

        // The delete body returns nothing, so run gives the advice null.
        return null;

    }

}
