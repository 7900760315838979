/*
 * Base of a chain of builders that each produce a JPQL condition fragment from a request and
 * append the next builder's fragment.
 */
package com.valritix.ebpp.model.helpers.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.util.List;

import org.springframework.util.StringUtils;

public abstract class QueryConditionBuilder {

    /**
     * Closes one quoted value and opens the next; the surrounding quotes come from each subclass's
     * template.
     */
    protected static final String DELIM = "','";

    protected final QueryConditionBuilder queryConditionBuilder;

    protected QueryConditionBuilder() {
        queryConditionBuilder = null;
    }

    protected QueryConditionBuilder(final QueryConditionBuilder queryConditionBuilder) {
        this.queryConditionBuilder = queryConditionBuilder;
    }

    // Joins values for a quoted JPQL list, doubling single quotes inside values
    protected static String joinQuoted(final List<String> values) {
        Object[] escaped = new Object[values.size()];
        for (int i = 0; i < escaped.length; i++) {
            String value = values.get(i);
            // Example: a'b becomes a''b, which JPQL reads as one apostrophe inside the literal.
            escaped[i] = value == null ? null : value.replace("'", "''");
        }
        return StringUtils.arrayToDelimitedString(escaped, DELIM);
    }

    public abstract String build(final InquireConditionType condition);
}
