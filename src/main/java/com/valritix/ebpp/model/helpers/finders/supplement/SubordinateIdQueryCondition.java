/*
 * Restricts results to services whose guid is returned by a JPQL subquery over Service, built from
 * the subordinate ids in the request. Payee ids match the provider's ebppId, INN/KPP pairs match
 * both fields together, and INNs given without a KPP match on INN alone. The shape of the subquery
 * depends on which of these lists are non-empty. The result is placed before any wrapped builder's
 * text.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.StringUtils;

public class SubordinateIdQueryCondition extends SupplementaryQueryConditionBuilder {
    /**
     * {0} has no quotes around it because it receives a whole subquery, not a value list.
     */
    private static final String SUBORDINATE_CONDITION =
            " and o.service.guid in ({0})";

    private static final String INN_PART =
            " select ss.guid from Service ss where ss.servicesProvider.inn in (''{0}'') ";

    private static final String KPP_PART =
            " and ss.servicesProvider.kpp in (''{0}'')";

    /**
     * The two-element array from escapeQuotes fills {0} with the INN and {1} with the KPP; e.g.
     * INN 1 and KPP 2 give (ss.servicesProvider.inn = '1' and ss.servicesProvider.kpp = '2').
     */
    private static final String INN_KPP_PAIR =
            "(ss.servicesProvider.inn = ''{0}'' and ss.servicesProvider.kpp = ''{1}'')";

    private static final String INN_KPP_PAIRS_PART =
            " select ss.guid from Service ss where ({0})";

    private static final String INN_OR_PART =
            " or ss.servicesProvider.inn in (''{0}'')";

    private static final String EBPP_ID_PART =
            " or ss.servicesProvider.ebppId in (''{0}'')";

    private static final String EBPP_ID_QUERY=
            "select ss.guid from Service ss where ss.servicesProvider.ebppId in (''{0}'')";



    public SubordinateIdQueryCondition() {
    }

    public SubordinateIdQueryCondition(final SupplementaryQueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public final String build(final InquireConditionType condition) {
        String subordinateCondition = "";

        final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers =
                condition.getSupplementaryIdentifiers();

        if (supplementaryIdentifiers != null){
            final InquireConditionType.SupplementaryIdentifiers.SubordinateIdList subordinateIdList =
                    supplementaryIdentifiers.getSubordinateIdList();

            if (subordinateIdList != null){
                // Each entry may carry a payee id, an INN/KPP pair, or both. Payee ids and
                // INNs without KPP go into their own lists, and INN/KPP pairs are kept together.
                List<String> payeeIDList = new ArrayList<>();
                List<String> innList = new ArrayList<>();
                List<String> kppList = new ArrayList<>();
                List<String> innKppList = new ArrayList<>();

                for (final SubordinateIds ids : subordinateIdList.getSubordinateIds()){
                    final String payeeID = ids.getPayeeID();
                    if ( payeeID != null){
                        payeeIDList.add(payeeID);
                    }
                    final SubordinateIds.TaxpayerIdentification taxpayerIdentification = ids.getTaxpayerIdentification();
                    if (taxpayerIdentification != null){
                        final String kpp = taxpayerIdentification.getKpp();
                        // kppList is only tested for emptiness below; the KPP value reaches the
                        // query through the pair string.
                        if (kpp != null){
                            kppList.add(kpp);
                            innKppList.add(MessageFormat.format(INN_KPP_PAIR,
                                    escapeQuotes(Arrays.asList(taxpayerIdentification.getInn(), kpp))));
                        } else {
                            innList.add(taxpayerIdentification.getInn());
                        }
                    }
                }
                // If any KPP is given, each INN/KPP pair is matched together. In JPQL, AND binds
                // tighter than OR, so INNs without KPP and the payee ids are matched as
                // alternatives: (inn and kpp) or inn or ebppId.
                if (!kppList.isEmpty()){
                  // услуги отбираются по ИНН и КПП,
                  // плюс услуги, у которых EBPPID есть в представленном списке
                  String inCondition =  MessageFormat.format(INN_KPP_PAIRS_PART,
                        StringUtils.collectionToDelimitedString(innKppList, " or "));
                  // For example, pair (1,2), INN 3 and payee P give a subquery ending in where
                  // ((inn = '1' and kpp = '2')) or inn in ('3') or ebppId in ('P'), with each
                  // field prefixed by ss.servicesProvider.
                  if (!innList.isEmpty()){
                      inCondition = inCondition.concat(MessageFormat.format(INN_OR_PART,
                              StringUtils.arrayToDelimitedString(escapeQuotes(innList), DELIM)));
                  }

                   if (!payeeIDList.isEmpty()){
                       inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART,
                               StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), DELIM)));
                   }
                   // inCondition is passed as an argument, not as a pattern, so its quotes are
                   // inserted as they are.
                   subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                } else if (!innList.isEmpty()){
                    String inCondition =  MessageFormat.format(INN_PART,
                            StringUtils.arrayToDelimitedString(escapeQuotes(innList), DELIM));
                    if (!payeeIDList.isEmpty()){
                        inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART,
                                StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), DELIM)));
                    }
                    subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                } else if (!payeeIDList.isEmpty()){
                    subordinateCondition = subordinateCondition.concat(MessageFormat.format(SUBORDINATE_CONDITION,
                            MessageFormat.format(EBPP_ID_QUERY, StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), DELIM))));
                }
            }
        }
        // The subordinate clause precedes the wrapped builder's text, and "" is used when there is
        // no wrapped builder.
        return subordinateCondition.concat(queryConditionBuilder == null? "" : queryConditionBuilder.build(condition));
    }
}
