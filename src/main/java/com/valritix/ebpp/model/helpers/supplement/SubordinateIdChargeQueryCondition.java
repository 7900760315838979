/*
 * Turns a request's subordinate ids into a JPQL subquery on Service guids, choosing one of three
 * shapes by which of the KPP, INN and payee id lists are non-empty, then appends the next
 * builder's fragment. The fragments are assembled by MessageFormat, whose doubled apostrophes
 * yield the quotes around joinQuoted values.
 */
package com.valritix.ebpp.model.helpers.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Limits charges to services whose provider matches the subordinate ids, by INN (narrowed by KPP
 * when any are given, except INNs given without a KPP), by payee EBPP id, or by both.
 */
public class SubordinateIdChargeQueryCondition extends QueryConditionBuilder {

    /**
     * Outer wrapper; the inner subquery is passed as an argument and inserted as is, so its quotes
     * are kept.
     */
    private static final String SUBORDINATE_CONDITION =
            " and o.service.guid in ({0})";

    private static final String INN_PART =
            " select s.guid from Service s where s.servicesProvider.inn in (''{0}'') ";
    /**
     * Appended parts extend the where clause of the INN subquery; JPQL gives and precedence over
     * or, so this binds only to the INN test before it.
     */
    private static final String KPP_PART =
            " and s.servicesProvider.kpp in (''{0}'')";
    private static final String INN_ONLY_PART =
            " or s.servicesProvider.inn in (''{0}'')";
    private static final String EBPP_ID_PART =
            " or s.servicesProvider.ebppId in (''{0}'')";

    /**
     * Standalone subquery used when only payee ids are present.
     */
    private static final String EBPP_ID_QUERY =
            "select s.guid from Service s where s.servicesProvider.ebppId in (''{0}'')";

    public SubordinateIdChargeQueryCondition() {
        super();
    }

    public SubordinateIdChargeQueryCondition(final QueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(final InquireConditionType condition) {
        String subordinateCondition = "";

        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.SubordinateIdList subordinateIdList = supplementaryIdentifiers.getSubordinateIdList();
            if (subordinateIdList != null) {
                // Lists keep entry order; duplicates are kept and end up repeated in the in-lists.
                List<String> payeeIDList = new ArrayList<>();
                List<String> innList = new ArrayList<>();
                List<String> kppList = new ArrayList<>();
                List<String> innOnlyList = new ArrayList<>();
                // An entry may carry a payee id, a taxpayer identification, or both. INN is added
                // whenever an identification exists, but KPP only when present, so the lists are
                // matched as sets and not pairwise; an INN without a KPP is also matched alone.
                for (SubordinateIds ids : subordinateIdList.getSubordinateIds()) {
                    String payeeID = ids.getPayeeID();
                    if (payeeID != null) {
                        payeeIDList.add(payeeID);
                    }
                    SubordinateIds.TaxpayerIdentification taxpayerIdentification = ids.getTaxpayerIdentification();
                    if (taxpayerIdentification != null) {
                        innList.add(taxpayerIdentification.getInn());
                        String kpp = taxpayerIdentification.getKpp();
                        if (kpp != null) {
                            kppList.add(kpp);
                        } else {
                            innOnlyList.add(taxpayerIdentification.getInn());
                        }
                    }
                }
                // Example: entries (A, K), (B, no KPP) and payee P give: inn in ('A','B') and kpp
                // in ('K') or inn in ('B') or ebppId in ('P').
                if (!kppList.isEmpty()){
                    String inCondition = MessageFormat.format(INN_PART, joinQuoted(innList))
                            .concat(MessageFormat.format(KPP_PART, joinQuoted(kppList)));
                    if(!innOnlyList.isEmpty()) {
                        inCondition = inCondition.concat(MessageFormat.format(INN_ONLY_PART, joinQuoted(innOnlyList)));
                    }
                    // Payee ids widen the match rather than narrow it, being or-ed onto the
                    // taxpayer test.
                    if(!payeeIDList.isEmpty()) {
                        inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART, joinQuoted(payeeIDList)));
                    }
                    subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                } else if(!innList.isEmpty()){
                    String inCondition = MessageFormat.format(INN_PART, joinQuoted(innList));
                    if(!payeeIDList.isEmpty()) {
                        inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART, joinQuoted(payeeIDList)));
                    }
                    subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                } else if (!payeeIDList.isEmpty()) {
                    subordinateCondition = subordinateCondition.concat(MessageFormat.format(SUBORDINATE_CONDITION, MessageFormat.format(EBPP_ID_QUERY,joinQuoted(payeeIDList))));
                }
            }
        }

        // With no subordinate ids this returns only the chained output.
        return subordinateCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }
}
