/*
 * AspectJ around closure whose run proceeds into the plain deleteCatalog body.
 */
package com.valritix.ebpp.service;

import org.aspectj.runtime.internal.AroundClosure;

public class CatalogDaoService$AjcClosure5 extends AroundClosure {

    public CatalogDaoService$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from args[0] and the String argument from state[1]; the body is void,
        // so null is returned.
        CatalogDaoService.deleteCatalog_aroundBody4((CatalogDaoService) args[0], (String) state[1]);
        return null;
    }
}
