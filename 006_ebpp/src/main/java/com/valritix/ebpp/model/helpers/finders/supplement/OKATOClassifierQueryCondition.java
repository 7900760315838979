/*
 * Builds a query fragment that limits o.okato to the OKATO codes in the condition's supplementary
 * identifiers and puts it before the wrapped builder's output, if there is one.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.util.StringUtils;

public class OKATOClassifierQueryCondition extends QueryConditionBuilder {

    /**
     * The doubled quotes are MessageFormat escapes and the joined codes fill {0}, so 45 and 46
     * give " and o.okato in ('45','46') ".
     */
    private static final String OKATO_CONDITION = " and o.okato in (''{0}'') ";

    public OKATOClassifierQueryCondition() {
    }

    public OKATOClassifierQueryCondition(QueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(InquireConditionType condition) {
        String okatoCondition = "";
        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.OKATOClassifier okatoClassifier = supplementaryIdentifiers.getOKATOClassifier();
            if (okatoClassifier != null) {
                List<String> okatoList = okatoClassifier.getOKATO();
                // If the identifiers, the classifier or the list is missing, or the list is empty,
                // the fragment stays empty and does not narrow the query.
                if (okatoList != null && !okatoList.isEmpty()) {
                    okatoCondition = MessageFormat.format(OKATO_CONDITION, StringUtils.arrayToDelimitedString(escapeQuotes(okatoList), DELIM));
                }
            }
        }
        return okatoCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }
}
