/*
 * Finds active incomes registered within a requested time window that belong either to the catalog
 * linked to the provider resolved from the sender id, or to the service provider with that
 * provider's inn and kpp. The result can be narrowed further by subordinate identifiers, KBK codes
 * and OKATO codes. find first resolves the BsProvider, then runs a chain of three inner condition
 * builders. Each builder appends its SQL fragment, collects its bind values, and delegates to the
 * next. The fragments extend a native query whose first five positional parameters are fixed, and
 * the collected values are bound from position 6 on, in builder order.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Income;
import com.valritix.ebpp.model.helpers.finders.supplement.QueryConditionBuilder;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import org.eclipse.persistence.jpa.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class FindByStartEndDateStrategy implements FindIncomesStrategy {
    /**
     * Five positional markers: 1 and 2 take the time slot start and end, 3 the provider guid
     * (matched against catalogs.bsp_guig), and 4 and 5 its inn and kpp. Builder fragments are
     * appended after the final parenthesis and each starts with AND, so their markers follow from
     * 6. The two = comparisons need each sub-select to yield at most one row.
     */
    private static final String INCOME_QUERY =
        "SELECT t0.* FROM incomes t0, services t1 " +
        "WHERE " +
        "t0.register_date BETWEEN ? AND ? " +
        "AND t0.is_active   = 1 " +
        "AND t1.guid = t0.srv_guid " +
        "AND (" +
            "t1.ctlg_guid = (SELECT t2.guid FROM catalogs t2   WHERE t2.bsp_guig = ?) " +
            "OR (" +
                "t1.sp_guid =   (SELECT t3.guid FROM services_providers t3   WHERE t3.inn = ? AND t3.kpp = ?)" +
            ")" +
        ")";

    private static final String BS_PROVIDER_FIND = "BsProvider.find";
    private static final String EBPP_ID_PARAM    = "bsEbppId";

    @PersistenceContext
    private EntityManager em;

    @Autowired
    private SystemSettings systemSettings;

    @Override
    public List<Income> find(InquireMsgRq inquireMsgRq) {
        String ebppID = inquireMsgRq.getMsgHdr().getSender().getSenderId();
        // getSingleResult throws when no provider, or more than one, matches the sender id, so an
        // unknown sender fails here before any income query runs.
        BsProvider bsp = (BsProvider)
                em.createNamedQuery(BS_PROVIDER_FIND)
                        .setParameter(EBPP_ID_PARAM, ebppID)
                        .getSingleResult();

        // The chain is built tail first: the subordinate builder delegates to KBK, which delegates
        // to OKATO. Fragments therefore appear in that order, and the values lists below must be
        // joined in the same order.
        OKATOClassifierQueryCondition okatoConditionBuild = new OKATOClassifierQueryCondition();
        KBKClassifierQueryCondition kbkConditionBuild = new KBKClassifierQueryCondition(okatoConditionBuild);
        SubordinateIdQueryCondition conditionBuild = new SubordinateIdQueryCondition(kbkConditionBuild);

        // Calling build on the head runs every builder once and fills each builder's values list,
        // so it has to happen before those lists are read.
        String queryCondition = conditionBuild.build(inquireMsgRq.getCondition());

        // Bind values follow fragment order; e.g. two subordinate inns and one KBK code give
        // [inn1, inn2, kbk], bound at positions 6, 7 and 8.
        List<Object> conditionValues = new ArrayList<>(conditionBuild.values);
        conditionValues.addAll(kbkConditionBuild.values);
        conditionValues.addAll(okatoConditionBuild.values);

        // An empty setting falls back to 700 rows, while e.g. "300" caps the result at 300; a
        // non-numeric value makes parseInt throw.
        String pageLen = systemSettings.getProperty("MaxLenghPage");
        int lenPage = pageLen.isEmpty() ? 700 : Integer.parseInt(pageLen);

        // Same fallback rule for the timeout: empty gives 50, otherwise the parsed number is used.
        String querTimeoutS = systemSettings.getProperty("max.income.query.timeout");
        int querTimeout =  querTimeoutS.isEmpty() ? 50 : Integer.parseInt(querTimeoutS);

        // Parameters are bound by position, so the call order here does not matter; the dates are
        // bound as timestamps, and BETWEEN includes both ends.
        Query jpaQuery = em.createNativeQuery(INCOME_QUERY + queryCondition, Income.class)
                .setParameter(4, bsp.getInn())
                .setParameter(5, bsp.getKpp())
                .setParameter(1, inquireMsgRq.getCondition().getTimeSlot().getStartDate().toGregorianCalendar(), TemporalType.TIMESTAMP)
                .setParameter(2, inquireMsgRq.getCondition().getTimeSlot().getEndDate().toGregorianCalendar(),   TemporalType.TIMESTAMP)
                .setParameter(3, bsp.getGuid())
                .setMaxResults(lenPage);
        // Markers from the appended fragments start at 6, directly after the five fixed ones.
        for (int i = 0; i < conditionValues.size(); i++) {
            jpaQuery.setParameter(6 + i, conditionValues.get(i));
        }
        // The timeout is set on the EclipseLink query unwrapped from the JPA query, before it is
        // executed.
        org.eclipse.persistence.queries.DatabaseQuery q = JpaHelper.getDatabaseQuery(jpaQuery);
        q.setQueryTimeout(querTimeout);
        return  jpaQuery.getResultList();
    }

    /** Returns a comma separated list of positional parameter markers. */
    private static String placeholders(int count) {
        // E.g. count 3 gives "?,?,?"; callers pass only sizes of non-empty lists, so no empty IN
        // () is produced.
        return StringUtils.collectionToDelimitedString(Collections.nCopies(count, "?"), ",");
    }

    /**
     * Limits incomes to services of the listed subordinates, matched by inn, by inn and kpp, or by
     * payee id. Inn and kpp go into separate IN lists, so they are not matched as pairs; an inn
     * given without a kpp is also matched by inn alone.
     */
    class SubordinateIdQueryCondition extends QueryConditionBuilder {
        private static final String SUBORDINATE_CONDITION =
                " AND t0.srv_guid IN ({0})";

        private static final String INN_PART = " SELECT s.guid FROM services s, services_providers sp "
                + "WHERE s.sp_guid = sp.guid "
                + "AND sp.inn IN ({0}) ";
        private static final String KPP_PART = " AND sp.kpp IN ({0})";
        /**
         * SQL AND binds tighter than OR, so each OR branch repeats the s.sp_guid = sp.guid join to
         * form a complete alternative within the one sub-select.
         */
        private static final String INN_ONLY_PART = " OR s.sp_guid = sp.guid AND sp.inn IN ({0})";
        private static final String EBPP_ID_PART = " OR s.sp_guid = sp.guid AND sp.ebpp_id IN ({0})";

        private static final String EBPP_ID_QUERY = "SELECT s.guid FROM services s, services_providers sp "
                + "WHERE s.sp_guid = sp.guid AND sp.ebpp_id IN ({0})";

        /**
         * Bind values for this builder's markers, in marker order; build clears it first, so a
         * reused builder carries nothing over.
         */
        private final List<Object> values = new ArrayList<>();

        SubordinateIdQueryCondition() { }

        SubordinateIdQueryCondition(QueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(InquireConditionType condition) {
            String subordinateCondition = "";
            values.clear();
            InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                InquireConditionType.SupplementaryIdentifiers.SubordinateIdList subID_List = supplementaryIdentifiers.getSubordinateIdList();

                if (subID_List != null) {
                    List<String> payeeIDList = new ArrayList<>();
                    List<String> innList = new ArrayList<>();
                    List<String> kppList = new ArrayList<>();
                    List<String> innOnlyList = new ArrayList<>();
                    InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds subID;

                    // Sorts each entry: a payee id goes to the payee list, and every inn goes to
                    // the inn list. A kpp goes to the kpp list, or, when it is absent, the inn is
                    // copied into the inn-only list. E.g. {inn A, kpp K}, {inn B}, {payee P} give
                    // inn [A, B], kpp [K], inn-only [B], payee [P].
                    for (InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds subID_ : subID_List.getSubordinateIds()) {
                        subID = subID_;
                        String payeeID = subID.getPayeeID();
                        if (payeeID != null) {
                            payeeIDList.add(payeeID);
                        }

                        InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification taxPayerIdent = subID.getTaxpayerIdentification();
                        if (taxPayerIdent != null) {
                            innList.add(taxPayerIdent.getInn());

                            String kpp = taxPayerIdent.getKpp();
                            if (kpp != null) {
                                kppList.add(kpp);
                            } else {
                                innOnlyList.add(taxPayerIdent.getInn());
                            }
                        }
                    }

                    // With any kpp present, the fragment reads inn IN (?,?) AND kpp IN (?) OR inn
                    // IN (?) OR ebpp_id IN (?). For the example above the values are A, B, K, B,
                    // P, matching marker order.
                    if (!kppList.isEmpty()) {
                        String inCondition = MessageFormat.format(INN_PART
                                , placeholders(innList.size()));
                        values.addAll(innList);

                        inCondition = inCondition.concat(MessageFormat.format(KPP_PART
                                , placeholders(kppList.size())));
                        values.addAll(kppList);

                        if (!innOnlyList.isEmpty()) {
                            inCondition = inCondition.concat(MessageFormat.format(INN_ONLY_PART
                                    , placeholders(innOnlyList.size())));
                            values.addAll(innOnlyList);
                        }

                        // Payee ids are added after inn, kpp and inn-only values, in the same order
                        // their markers appear in the fragment.
                        if (!payeeIDList.isEmpty()) {
                            inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART
                                    , placeholders(payeeIDList.size())));
                            values.addAll(payeeIDList);
                        }

                        subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                    }
                    else if (!innList.isEmpty()) {
                        String inCondition = MessageFormat.format(INN_PART
                                , placeholders(innList.size()));
                        values.addAll(innList);

                        if (!payeeIDList.isEmpty()) {
                            inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART
                                    , placeholders(payeeIDList.size())));
                            values.addAll(payeeIDList);
                        }

                        subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                    }

                    else if (!payeeIDList.isEmpty()) {
                        subordinateCondition = subordinateCondition.concat(MessageFormat.format(SUBORDINATE_CONDITION
                                , MessageFormat.format(EBPP_ID_QUERY
                                    , placeholders(payeeIDList.size()))));
                        values.addAll(payeeIDList);
                    }
                }
            }

            // The own fragment precedes the delegated one, matching how find joins the values
            // lists; without a subordinate list only the rest of the chain is returned.
            return subordinateCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
        }
    }

    /**
     * Adds an IN filter on t0.KBK for the listed codes and collects them as bind values; adds
     * nothing when the list is missing or empty.
     */
    class KBKClassifierQueryCondition extends QueryConditionBuilder {
        private static final String KBK_CONDITION = " AND t0.KBK IN ({0}) ";

        private final List<Object> values = new ArrayList<>();

        KBKClassifierQueryCondition() { }

        KBKClassifierQueryCondition(QueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(InquireConditionType condition) {
            String kbkCondition = "";
            values.clear();
            InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier = supplementaryIdentifiers.getKBKClassifier();
                if (kbkClassifier != null) {
                    List<String> kbkList = kbkClassifier.getKBK();
                    if (kbkList != null && !kbkList.isEmpty()) {
                        kbkCondition = MessageFormat.format(KBK_CONDITION
                                , placeholders(kbkList.size()));
                        values.addAll(kbkList);
                    }
                }
            }

            // Delegating after the own fragment keeps KBK values ahead of OKATO values.
            return kbkCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
        }
    }

    /**
     * Adds an IN filter on t0.OKATO for the listed codes; in find it is built without a next
     * builder, so its fragment comes last.
     */
    class OKATOClassifierQueryCondition extends QueryConditionBuilder {
        private static final String OKATO_CONDITION = " AND t0.OKATO IN ({0}) ";

        private final List<Object> values = new ArrayList<>();

        OKATOClassifierQueryCondition() { }

        OKATOClassifierQueryCondition(QueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(InquireConditionType condition) {
            String okatoCondition = "";
            values.clear();
            InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                InquireConditionType.SupplementaryIdentifiers.OKATOClassifier okatoClassifier = supplementaryIdentifiers.getOKATOClassifier();
                if (okatoClassifier != null) {
                    List<String> okatoList = okatoClassifier.getOKATO();
                    if (okatoList != null && !okatoList.isEmpty()) {
                        okatoCondition = MessageFormat.format(OKATO_CONDITION, placeholders(okatoList.size()));
                        values.addAll(okatoList);
                    }
                }
            }
            return okatoCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
        }
    }
}
