/*
 * Builds a query fragment that limits o.kbk to the KBK codes in the condition's supplementary
 * identifiers. It then appends whatever the wrapped builder produces for the same condition, so
 * chained builders emit their fragments outermost first.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.util.StringUtils;

public class KBKClassifierQueryCondition extends QueryConditionBuilder {

    /**
     * In a MessageFormat pattern '' yields one literal quote, so codes a and b become " and o.kbk
     * in ('a','b') ".
     */
    private static final String KBK_CONDITION = " and o.kbk in (''{0}'') ";

    public KBKClassifierQueryCondition() {
    }

    public KBKClassifierQueryCondition(QueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(InquireConditionType condition) {
        String kbkCondition = "";
        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier = supplementaryIdentifiers.getKBKClassifier();
            if (kbkClassifier != null) {
                List<String> kbkList = kbkClassifier.getKBK();
                if (kbkList != null && !kbkList.isEmpty()) {
                    kbkCondition = MessageFormat.format(KBK_CONDITION, StringUtils.arrayToDelimitedString(escapeQuotes(kbkList), DELIM));
                }
            }
        }
        // An absent or empty KBK list adds an empty string here, but the wrapped chain is still
        // walked.
        return kbkCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }
}
