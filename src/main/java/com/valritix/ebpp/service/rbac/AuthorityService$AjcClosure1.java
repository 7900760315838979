/*
 * Lets AspectJ around advice proceed into AuthorityService's save body by calling save_aroundBody0
 * from run.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.model.rbac.Authority;

import org.aspectj.runtime.internal.AroundClosure;

public class AuthorityService$AjcClosure1 extends AroundClosure {

    public AuthorityService$AjcClosure1(Object[] args) {

        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;

        // The service comes from args[0] and the Authority from the captured state[1].
        Object res = AuthorityService.save_aroundBody0(
                (AuthorityService) args[0], (Authority) state[1]);

        return res;

    }

}
