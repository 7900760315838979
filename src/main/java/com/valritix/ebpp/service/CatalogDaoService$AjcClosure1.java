/*
 * AspectJ around closure whose run proceeds into the plain save body for one Catalog.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.Catalog;

import org.aspectj.runtime.internal.AroundClosure;

public class CatalogDaoService$AjcClosure1 extends AroundClosure {

    public CatalogDaoService$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from args[0] and the Catalog from state[1]; the body is void, so null
        // is returned.
        CatalogDaoService.save_aroundBody0((CatalogDaoService) args[0], (Catalog) state[1]);
        return null;
    }
}
