/*
 * Base of a chain of condition builders. Each builder may hold an inner builder, set at
 * construction. Subclasses prepend their own fragment to the inner builder's result, and the chain
 * ends at a builder made with the no-argument constructor.
 */
package com.valritix.ebpp.model.helpers.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.util.List;

/**
 * Класс для формирования запроса на основе данных дополнительных классификаторов
 */
public abstract class SupplementaryQueryConditionBuilder {
    /**
     * Closes one quoted literal and opens the next, so values joined with it inside outer quotes
     * read 'a','b'.
     */
    protected static final String DELIM = "','";

    protected final SupplementaryQueryConditionBuilder queryConditionBuilder;

    protected SupplementaryQueryConditionBuilder() {
        queryConditionBuilder = null;
    }

    protected SupplementaryQueryConditionBuilder(SupplementaryQueryConditionBuilder queryConditionBuilder) {
        this.queryConditionBuilder = queryConditionBuilder;
    }

    // экранирует одинарные кавычки в значениях, подставляемых в строковые литералы запроса
    protected static Object[] escape(List<String> values) {
        Object[] escaped = values.toArray();
        for (int i = 0; i < escaped.length; i++) {
            if (escaped[i] instanceof String) {
                // Elements that are not Strings are left as they are. For example, a'b becomes
                // a''b.
                escaped[i] = ((String) escaped[i]).replace("'", "''");
            }
        }
        return escaped;
    }

    /**
     * Must return "" rather than null when nothing applies, because callers pass the result to
     * String.concat.
     */
    public abstract String build(InquireConditionType condition);
}
