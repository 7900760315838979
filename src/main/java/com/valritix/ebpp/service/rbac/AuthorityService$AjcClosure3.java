/*
 * Lets AspectJ around advice proceed into AuthorityService's delete body by calling
 * delete_aroundBody2 from run.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.model.rbac.Authority;

import org.aspectj.runtime.internal.AroundClosure;

public class AuthorityService$AjcClosure3 extends AroundClosure {

    public AuthorityService$AjcClosure3(Object[] args) {

        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;

        AuthorityService.delete_aroundBody2((AuthorityService) args[0],
                (Authority) state[1]);

        // The delete body returns nothing, so run gives the advice null.
        return null;

    }

}
