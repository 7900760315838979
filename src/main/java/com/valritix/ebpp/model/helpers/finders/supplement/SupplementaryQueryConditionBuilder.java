/*
 * Base of a chain of builders that each produce a fragment of a JPQL where clause from the
 * inquiry's supplementary identifiers. Each instance optionally wraps one other builder, held in
 * queryConditionBuilder, and combines that builder's output with its own. DELIM joins escaped
 * values so that, inside the quotes of a format string, a list becomes 'a','b'.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.util.List;

public abstract class SupplementaryQueryConditionBuilder {
    protected static final String DELIM = "','";

    protected final SupplementaryQueryConditionBuilder queryConditionBuilder;

    protected SupplementaryQueryConditionBuilder(){
        this.queryConditionBuilder = null;
    }

    protected SupplementaryQueryConditionBuilder(final SupplementaryQueryConditionBuilder queryConditionBuilder){
        this.queryConditionBuilder = queryConditionBuilder;
    }

    public abstract String build(final InquireConditionType condition);

    // doubles single quotes so the values stay inside JPQL string literals
    protected static Object[] escapeQuotes(final List<String> values){
        Object[] escaped = new Object[values.size()];
        for (int i = 0; i < escaped.length; i++){
            String value = values.get(i);
            escaped[i] = value == null ? null : value.replace("'", "''");
        }
        return escaped;
    }
}
