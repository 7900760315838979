/*
 * Builds a JPQL fragment that limits charges (alias o) to services whose provider matches the
 * request's subordinate identifiers: INN, KPP or ebppId, which is filled from the payee IDs. The
 * identifiers are gathered into separate lists. One of three subquery shapes is chosen from the
 * lists that are non-empty, wrapped in an "in" clause on o.charge.service.guid, and followed by
 * the chained builder's output. Values go through the inherited escape and are joined with DELIM,
 * so each pattern's own quotes close the first and last value.
 */
package com.valritix.ebpp.model.helpers.supplement;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.StringUtils;

public class SubordinateIdQueryCondition extends SupplementaryQueryConditionBuilder {
    /**
     * Unlike the classifier patterns, {0} is not quoted here, because the argument is a whole
     * subquery rather than a list of values.
     */
    private static final String SUBORDINATE_CONDITION =
            " and o.charge.service.guid in ({0})";
    /**
     * The KPP, INN-only and ebppId parts are appended after this where clause. Since and binds
     * tighter than or, the result reads as (INN and KPP) or INN-only or ebppId.
     */
    private static final String INN_PART = " select s.guid from Service s where s.servicesProvider.inn in (''{0}'') ";
    private static final String KPP_PART = " and s.servicesProvider.kpp in (''{0}'')";
    /**
     * Used only when some entry has a KPP. Without any KPP, INN_PART alone already matches every
     * INN.
     */
    private static final String INN_ONLY_PART = " or s.servicesProvider.inn in (''{0}'')";
    private static final String EBPP_ID_PART = " or s.servicesProvider.ebppId in (''{0}'')";
    /**
     * A complete select, used only when no INN was given. EBPP_ID_PART, by contrast, extends an
     * existing where clause.
     */
    private static final String EBPP_ID_QUERY = "select s.guid from Service s where s.servicesProvider.ebppId in (''{0}'')";

    public SubordinateIdQueryCondition() {
    }

    public SubordinateIdQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
        super(queryConditionBuilder);
    }

    @Override
    public String build(InquireConditionType condition) {
        String SubordinateCondition = "";
        InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
        if (supplementaryIdentifiers != null) {
            InquireConditionType.SupplementaryIdentifiers.SubordinateIdList  subordinateIdList = supplementaryIdentifiers.getSubordinateIdList();
            if (subordinateIdList != null) {
                List<String> payeeIDList = new ArrayList<String>();
                List<String> innList = new ArrayList<String>();
                List<String> kppList = new ArrayList<String>();
                List<String> innOnlyList = new ArrayList<String>();

                // Each entry may add a payee ID, an INN and a KPP. The lists are matched
                // separately, not as INN/KPP pairs; an INN without a KPP is also matched alone.
                for (InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds ids : subordinateIdList.getSubordinateIds()) {
                    String payeeID = ids.getPayeeID();
                    if (payeeID != null) {
                        payeeIDList.add(payeeID);
                    }
                    InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification taxpayerIdentification = ids.getTaxpayerIdentification();
                    if (taxpayerIdentification != null) {
                        // Every INN goes into innList, whether or not it has a KPP, so INN_PART
                        // lists INN-only entries too.
                        innList.add(taxpayerIdentification.getInn());
                        String kpp = taxpayerIdentification.getKpp();
                        if (kpp != null) {
                            kppList.add(kpp);
                        } else {
                            // An INN recorded here can still match by INN alone when other entries
                            // carry KPPs and the KPP filter would exclude it.
                            innOnlyList.add(taxpayerIdentification.getInn());
                        }
                    }
                }

                // формируем подзапрос по ИНН, КПП и идентификаторам ЕБПП
                if (!kppList.isEmpty()) {
                    // Example: entries (7701, KPP 770101) and (7702, no KPP) with payee ID P1 give
                    // inn in ('7701','7702') and kpp in ('770101'), then or inn in ('7702'), then
                    // or ebppId in ('P1').
                    String inCondition = MessageFormat.format(INN_PART, StringUtils.arrayToDelimitedString(escape(innList), DELIM)).
                            concat(MessageFormat.format(KPP_PART, StringUtils.arrayToDelimitedString(escape(kppList), DELIM)));
                    if (!innOnlyList.isEmpty()) {
                        inCondition = inCondition.concat(MessageFormat.format(INN_ONLY_PART, StringUtils.arrayToDelimitedString(escape(innOnlyList), DELIM)));
                    }
                    if (!payeeIDList.isEmpty()) {
                        inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART, StringUtils.arrayToDelimitedString(escape(payeeIDList), DELIM)));
                    }
                    // The subquery goes in as a format argument, so its quotes are not
                    // reinterpreted. For INN 7701 and KPP 770101 this gives " and
                    // o.charge.service.guid in ( select s.guid from Service s where
                    // s.servicesProvider.inn in ('7701')  and s.servicesProvider.kpp in
                    // ('770101'))".
                    SubordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                } else if (!innList.isEmpty()) {
                    // No entry has a KPP, so providers are matched by INN only, optionally or'd
                    // with the payee IDs.
                    String inCondition = MessageFormat.format(INN_PART, StringUtils.arrayToDelimitedString(escape(innList), DELIM));
                    if (!payeeIDList.isEmpty()) {
                        inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART, StringUtils.arrayToDelimitedString(escape(payeeIDList), DELIM)));
                    }
                    SubordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                } else if (!payeeIDList.isEmpty()) {
                    // Only payee IDs were given. SubordinateCondition is still empty at this
                    // point, so the concat below amounts to an assignment.
                    String inPart = MessageFormat.format(EBPP_ID_QUERY, StringUtils.arrayToDelimitedString(escape(payeeIDList), DELIM));
                    SubordinateCondition =SubordinateCondition.concat(MessageFormat.format(SUBORDINATE_CONDITION, inPart));
                }
            }
        }
        // With no identifiers at all the fragment is empty and only the chained conditions are
        // returned.
        return SubordinateCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
    }
}
