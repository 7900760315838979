/*
 * Builds a query fragment that restricts o.charge.kbk to the request's KBK codes. It then appends
 * whatever the wrapped builder produces, so several builders chain into one condition string.
 */
package com.valritix.ebpp.model.helpers.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.util.StringUtils;

public class KBKClassifierQueryCondition extends SupplementaryQueryConditionBuilder {
    private static final String KBK_CONDITION = " and o.charge.kbk in (''{0}'') ";

    public KBKClassifierQueryCondition() {
    }

    public KBKClassifierQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(InquireConditionType condition) {
        String KBKCondition = "";
        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        // A null level or an empty code list gives an empty fragment for this builder, but the
        // wrapped builder still runs.
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier = supplementaryIdentifiers.getKBKClassifier();
            if (kbkClassifier != null) {
                List<String> kbkList = kbkClassifier.getKBK();
                if (kbkList != null && !kbkList.isEmpty()) {
                    // For example, the codes A and B'1 become " and o.charge.kbk in ('A','B''1')
                    // ". MessageFormat turns each doubled quote in the pattern into a single quote
                    // and inserts the argument unchanged.
                    KBKCondition = MessageFormat.format(KBK_CONDITION, StringUtils.arrayToDelimitedString(escape(kbkList), DELIM));
                }
            }
        }
        // This builder's fragment comes first, followed by the wrapped builder's output.
        return KBKCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }
}
