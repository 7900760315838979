/*
 * Narrows the query to rows whose o.okato is among the request's supplementary OKATO codes, and
 * chains to a following builder that sees the same condition.
 */
package com.valritix.ebpp.model.helpers.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.List;

public class OKATOClassifierQueryCondition extends QueryConditionBuilder {

    /**
     * With codes x and y the format yields: and o.okato in ('x','y'); the outer quotes come from
     * the doubled apostrophes and the inner ones from joinQuoted.
     */
    private static final String OKATO_CONDITION =
            " and o.okato in (''{0}'') ";

    public OKATOClassifierQueryCondition() {
        super();
    }

    public OKATOClassifierQueryCondition(final QueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(final InquireConditionType condition) {
        String okatoCondition = "";
        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.OKATOClassifier okatoClassifier = supplementaryIdentifiers.getOKATOClassifier();
            if (okatoClassifier != null) {
                List<String> okatoList = okatoClassifier.getOKATO();
                // No identifiers, no classifier or no codes leave the fragment empty, so only the
                // chained output is returned.
                if (okatoList != null && !okatoList.isEmpty()) {
                    okatoCondition = MessageFormat.format(OKATO_CONDITION, joinQuoted(okatoList));
                }
            }
        }
        return okatoCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }
}
