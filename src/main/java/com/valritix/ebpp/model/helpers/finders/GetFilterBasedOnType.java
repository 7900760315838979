/*
 * Base for builders that turn a requested-object code into a query filter on a given alias.
 */
package com.valritix.ebpp.model.helpers.finders;

abstract class GetFilterBasedOnType {
    final String prefix;
    final String requestedObject;

    public GetFilterBasedOnType(String prefix, String requestedObject) {
        this.requestedObject = requestedObject;
        this.prefix = prefix;
    }

    abstract String invoke();
}
