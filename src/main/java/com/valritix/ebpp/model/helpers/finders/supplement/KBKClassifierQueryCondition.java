/*
 * Adds an "o.kbk in (...)" restriction built from the request's KBK list and places it before
 * whatever a wrapped builder returns.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.util.StringUtils;

public class KBKClassifierQueryCondition extends SupplementaryQueryConditionBuilder {
    /**
     * Doubled single quotes are MessageFormat escapes, so the output has one quote on each side;
     * joined with DELIM, values A and B become " and o.kbk in ('A','B') ".
     */
    private static final String KBK_CONDITION =
            " and o.kbk in (''{0}'') ";

    public KBKClassifierQueryCondition() {
    }

    public KBKClassifierQueryCondition(final SupplementaryQueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public final String build(final InquireConditionType condition) {

        String kbkCondition = "";

        final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers =
                condition.getSupplementaryIdentifiers();

        if (supplementaryIdentifiers != null){
            final InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier =
                    supplementaryIdentifiers.getKBKClassifier();

            if (kbkClassifier != null){
                final List<String> kbkList = kbkClassifier.getKBK();
                // A missing or empty list adds nothing, leaving only the wrapped builder's text.
                if (kbkList != null && !kbkList.isEmpty()){
                    kbkCondition = MessageFormat.format(KBK_CONDITION,
                            StringUtils.arrayToDelimitedString(escapeQuotes(kbkList), DELIM));
                }
            }
        }
        // This clause comes before the wrapped builder's text; since every clause starts with "
        // and ", the order does not change the resulting filter.
        return kbkCondition.concat(queryConditionBuilder == null? "" : queryConditionBuilder.build(condition));
    }
}
