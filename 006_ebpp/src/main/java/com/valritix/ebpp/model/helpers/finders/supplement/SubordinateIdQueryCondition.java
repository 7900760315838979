/*
 * Turns the subordinate IDs of a condition into a limit on o.service.guid through a subquery over
 * Service, which matches providers by INN and KPP, by ebppId, or by both. The IDs are first split
 * into three lists. Which lists are filled decides which of three templates is used, and the
 * result goes before the wrapped builder's output.
 */
package com.valritix.ebpp.model.helpers.finders.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.StringUtils;

public class SubordinateIdQueryCondition extends QueryConditionBuilder {

    /**
     * {0} receives a subquery that is already formatted, and MessageFormat inserts argument text
     * verbatim, so its quotes are not read again.
     */
    private static final String SUBORDINATE_CONDITION = " and o.service.guid in ({0})";
    private static final String INN_PART = " select s.guid from Service s where s.servicesProvider.inn in (''{0}'') ";
    private static final String KPP_PART = " and s.servicesProvider.kpp in (''{0}'')";
    /**
     * This part starts with or, so in the subquery it is an alternative to the inn and kpp tests,
     * which bind tighter.
     */
    private static final String EBPP_ID_PART = " or s.servicesProvider.ebppId in (''{0}'')";
    private static final String EBPP_ID_QUERY = "select s.guid from Service s where s.servicesProvider.ebppId in (''{0}'')";


    public SubordinateIdQueryCondition() {}

    public SubordinateIdQueryCondition(QueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(InquireConditionType condition) {
        String subordinateCondition = "";
        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.SubordinateIdList subordinateIdList = supplementaryIdentifiers.getSubordinateIdList();
            if (subordinateIdList != null) {
                // INN and KPP go into separate lists, so the subquery tests each column against
                // the whole set instead of matching INN and KPP pairs.
                List<String> payeeIDList = new ArrayList<>();
                List<String> innList = new ArrayList<>();
                List<String> kppList = new ArrayList<>();
                for (InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds subordinateIds : subordinateIdList.getSubordinateIds()){
                    String payeeID = subordinateIds.getPayeeID();
                    if (payeeID != null) {
                        payeeIDList.add(payeeID);
                    }
                    InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification taxpayerIdentification = subordinateIds.getTaxpayerIdentification();
                    if (taxpayerIdentification != null) {
                        // Each TaxpayerIdentification adds its INN, so a non-empty kppList means
                        // innList is not empty either.
                        innList.add(taxpayerIdentification.getInn());
                        String kpp = taxpayerIdentification.getKpp();
                        if (kpp != null) {
                            kppList.add(kpp);
                        }
                    }
                }

                // Example: one entry with INN 7701 and KPP 770101 and another with payee P1 give a
                // subquery that selects providers with inn in ('7701') and kpp in ('770101'), or
                // with ebppId in ('P1').
                if (!kppList.isEmpty()) {
                    String inCondition = MessageFormat.format(INN_PART, StringUtils.arrayToDelimitedString(escapeQuotes(innList), DELIM))
                            .concat(MessageFormat.format(KPP_PART, StringUtils.arrayToDelimitedString(escapeQuotes(kppList), DELIM)));
                    if (!payeeIDList.isEmpty()) {
                        inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART, StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), DELIM)));
                    }
                    subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                } else if (!innList.isEmpty()) {
                    String inCondition = MessageFormat.format(INN_PART, StringUtils.arrayToDelimitedString(escapeQuotes(innList), DELIM));
                    if (!payeeIDList.isEmpty()) {
                        inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART, StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), DELIM)));
                    }
                    subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                } else if (!payeeIDList.isEmpty()) {
                    subordinateCondition = subordinateCondition.concat(MessageFormat.format(SUBORDINATE_CONDITION, MessageFormat.format(EBPP_ID_QUERY, StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), DELIM))));
                }
            }
        }
        return subordinateCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }

}
