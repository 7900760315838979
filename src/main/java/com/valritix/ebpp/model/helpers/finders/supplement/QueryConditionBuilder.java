/*
 * Base of a chain of builders, in which each builder emits its own query fragment and then hands
 * the condition to the builder it wraps.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.util.List;

public abstract class QueryConditionBuilder {

    /**
     * The next builder in the chain; null ends the chain.
     */
    protected final QueryConditionBuilder queryConditionBuilder;

    /**
     * Joins values so that, inside the quotes of a ''{0}'' template, each value becomes its own
     * literal.
     */
    protected static final String DELIM = "','";

    protected QueryConditionBuilder() {
        queryConditionBuilder = null;
    }

    protected QueryConditionBuilder(QueryConditionBuilder queryConditionBuilder) {
        this.queryConditionBuilder = queryConditionBuilder;
    }

    public abstract String build(InquireConditionType condition);

    // Doubles single quotes so each value stays inside the quoted literal of the query
    protected static Object[] escapeQuotes(List<String> values) {
        // Returns Object[] for StringUtils.arrayToDelimitedString, and null entries stay null.
        Object[] escaped = new Object[values.size()];
        for (int i = 0; i < escaped.length; i++) {
            String value = values.get(i);
            escaped[i] = value == null ? null : value.replace("'", "''");
        }
        return escaped;
    }
}
