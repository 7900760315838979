/*
 * Restricts o.charge.okato to the request's OKATO codes in the same way as the KBK builder. When
 * it wraps another builder, it puts its own fragment first and then the fragment from the inner
 * builder.
 */
package com.valritix.ebpp.model.helpers.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.util.StringUtils;

public class OKATOClassifierQueryCondition extends SupplementaryQueryConditionBuilder {
    private static final String OKATO_CONDITION = " and o.charge.okato in (''{0}'') ";

    public OKATOClassifierQueryCondition() {
    }

    public OKATOClassifierQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(InquireConditionType condition) {
        String OKATOCondition = "";
        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        // Missing identifiers, a missing classifier, or an empty list all leave the fragment as
        // "".
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.OKATOClassifier  okatoClassifier = supplementaryIdentifiers.getOKATOClassifier();
            if (okatoClassifier != null) {
                List<String> okatoList = okatoClassifier.getOKATO();
                if (okatoList != null && !okatoList.isEmpty()) {
                    // For example, the codes 45 and 46 produce " and o.charge.okato in ('45','46')
                    // ".
                    OKATOCondition = MessageFormat.format(OKATO_CONDITION, StringUtils.arrayToDelimitedString(escape(okatoList), DELIM));
                }
            }
        }
        // With no wrapped builder, the chain ends here and only this fragment is returned.
        return OKATOCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }
}
