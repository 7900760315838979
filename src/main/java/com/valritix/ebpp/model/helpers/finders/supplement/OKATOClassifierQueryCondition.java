/*
 * Adds an "o.okato in (...)" restriction from the request's OKATO list, placed before the output
 * of any wrapped builder.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.util.StringUtils;

public class OKATOClassifierQueryCondition extends SupplementaryQueryConditionBuilder {
    /**
     * After MessageFormat turns each doubled quote into one, the values X and Y joined with DELIM
     * give " and o.okato in ('X','Y') ".
     */
    private static final String OKATO_CONDITION =
            " and o.okato in (''{0}'') ";


    public OKATOClassifierQueryCondition() {
    }

    public OKATOClassifierQueryCondition(final SupplementaryQueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public final String build(final InquireConditionType condition) {

        String okatoCondition = "";

        final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers =
                condition.getSupplementaryIdentifiers();

        if (supplementaryIdentifiers != null){
            final InquireConditionType.SupplementaryIdentifiers.OKATOClassifier okatoClassifier =
                    supplementaryIdentifiers.getOKATOClassifier();
            if (okatoClassifier != null){
                final List<String> okatoList = okatoClassifier.getOKATO();

                // A null or empty OKATO list leaves okatoCondition as "", so only the wrapped
                // builder's text is returned.
                if (okatoList != null && !okatoList.isEmpty()){
                    okatoCondition = MessageFormat.format(OKATO_CONDITION,
                            StringUtils.arrayToDelimitedString(escapeQuotes(okatoList), DELIM));
                }
            }
        }
        // The clause is prepended to the wrapped builder's text; every clause opens with " and ",
        // so the fragments can be chained in any order.
        return okatoCondition.concat(queryConditionBuilder == null? "" : queryConditionBuilder.build(condition));
    }
}
