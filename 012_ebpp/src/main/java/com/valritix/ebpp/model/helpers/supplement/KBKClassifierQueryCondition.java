/*
 * Adds a JPQL filter restricting o.kbk to the request's supplementary KBK codes, then appends what
 * the next builder in the chain produces for the same condition.
 */
package com.valritix.ebpp.model.helpers.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.List;

public class KBKClassifierQueryCondition extends QueryConditionBuilder {

    /**
     * MessageFormat turns the doubled apostrophes into single quotes, so joined codes a and b
     * yield: and o.kbk in ('a','b').
     */
    private static final String KBK_CONDITION =
            " and o.kbk in (''{0}'') ";

    public KBKClassifierQueryCondition() {
        super();
    }

    public KBKClassifierQueryCondition(final QueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(final InquireConditionType condition) {
        String kbkCondition = "";
        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier = supplementaryIdentifiers.getKBKClassifier();
            if (kbkClassifier != null) {
                List<String> kbkList = kbkClassifier.getKBK();
                // Missing identifiers, a missing classifier or an empty list add no filter instead
                // of an empty in-list.
                if (kbkList != null && !kbkList.isEmpty()) {
                    kbkCondition = MessageFormat.format(KBK_CONDITION, joinQuoted(kbkList));
                }
            }
        }
        // This builder's own fragment comes first; a null next builder ends the chain here.
        return kbkCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }
}
