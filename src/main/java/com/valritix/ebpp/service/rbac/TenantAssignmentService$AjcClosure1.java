/*
 * Lets AspectJ around advice proceed into TenantAssignmentService's save body by calling
 * save_aroundBody0 from run.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.model.rbac.TenantAssignment;

import org.aspectj.runtime.internal.AroundClosure;

public class TenantAssignmentService$AjcClosure1 extends AroundClosure {

    public TenantAssignmentService$AjcClosure1(Object[] args) {

        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;

        // The service comes from args[0] and the TenantAssignment from the captured state[1].
        Object res = TenantAssignmentService.save_aroundBody0(
                (TenantAssignmentService) args[0], (TenantAssignment) state[1]);

        return res;

    }

}
