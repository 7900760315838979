/*
 * Supplementary JPQL condition that, when the request's exclude value is exactly "ZERO-UIN",
 * filters out rows whose supplierBillNum consists only of one to twenty-five zeros. When it wraps
 * another builder, the wrapped builder's text comes first, followed by this clause.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

public class ExcludeZeroUIN extends SupplementaryQueryConditionBuilder{
    /**
     * func passes REGEXP_COUNT through to the database; a count below 1 means the bill number is
     * not all zeros, e.g. "000" is excluded and "0012" is kept.
     */
    private static final String EXCLUDE_CONDITION = " and func('REGEXP_COUNT', o.supplierBillNum, '^0{1,25}$') < 1 ";
    private static final String EXCLUDED_OBJECTS = "ZERO-UIN";

    public ExcludeZeroUIN() {
    }

    public ExcludeZeroUIN(final SupplementaryQueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    /**
     * With no wrapped builder and no matching exclude value the result is "", which adds nothing
     * to the query.
     */
    @Override
    public String build(final InquireConditionType condition) {
        final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers =
                condition.getSupplementaryIdentifiers();

        if (supplementaryIdentifiers != null){
            final String exclude = supplementaryIdentifiers.getExclude();
            if (exclude != null && exclude.equals(EXCLUDED_OBJECTS)){
                return queryConditionBuilder == null ?
                        EXCLUDE_CONDITION :
                        queryConditionBuilder.build(condition).concat(EXCLUDE_CONDITION);
            } else return queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition);
        } else {
            return queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition);
        }
    }
}
