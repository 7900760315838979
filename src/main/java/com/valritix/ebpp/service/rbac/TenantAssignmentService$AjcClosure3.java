/*
 * Lets AspectJ around advice proceed into TenantAssignmentService's delete body by calling
 * delete_aroundBody2 from run.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.model.rbac.TenantAssignment;

import org.aspectj.runtime.internal.AroundClosure;

public class TenantAssignmentService$AjcClosure3 extends AroundClosure {

    public TenantAssignmentService$AjcClosure3(Object[] args) {

        super(args);

    }

    public Object run(Object[] args) {

        Object[] state = this.state;

        TenantAssignmentService.delete_aroundBody2(
                (TenantAssignmentService) args[0], (TenantAssignment) state[1]);

        // The delete body returns nothing, so run gives the advice null.
        return null;

    }

}
