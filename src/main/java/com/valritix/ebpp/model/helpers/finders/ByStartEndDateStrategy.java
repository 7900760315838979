/*
 * Finds payments registered within a requested time slot by building an Oracle native SQL query as
 * text and running it through the Pagination base class. find resolves the sender through
 * ParticipantIdentification and picks the participant clause and index hint from its type. It then
 * adds the inclusive date range, the requested-kind filter from GetPaymentsNativeFilter and a
 * chain of supplementary condition builders, and binds the participant parameters. Each nested
 * builder emits its own AND fragment and appends the text of the builder it wraps, so the chain
 * order fixes the fragment order. Page size and timeout come from SystemSettings properties with
 * built-in defaults.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.helpers.finders.supplement.SupplementaryQueryConditionBuilder;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ByStartEndDateStrategy extends Pagination<Payment> implements PaymentsFindStrategy {

    private static final String BS_PROVIDER_FIND = "BsProvider.find";
    private static final String EBPP_ID_PARAM = "bsEbppId";

    // форматы для конвертации входных дат в строки, подставляемые в native запрос через to_date
    private static final String ORA_DATE_FORMAT = "'yyyy.mm.dd hh24miss'";
    /**
     * The Java pattern and ORA_DATE_FORMAT must describe the same layout: HHmmss writes a 24-hour
     * time as six digits, which hh24miss reads back. Changing one without the other makes to_date
     * fail or misread the bound.
     */
    private static final String JAVA_DATE_FORMAT = "yyyy.MM.dd HHmmss";
    /**
     * Opening of the to_date call; find appends the formatted date, the closing quote, the format
     * mask and the closing parenthesis.
     */
    private static final String TO_DATE = "to_date('";

    /**
     * Container-injected persistence context, used here only to create the native query.
     */
    @PersistenceContext
    private EntityManager em;
    /**
     * Source of the page size and timeout properties read by getPageSize and getTimeOut.
     */
    @Autowired
    private SystemSettings systemSettings;
    /**
     * Both provider services are handed to ParticipantIdentification in find, which resolves the
     * sender id into a participant.
     */
    @Autowired
    private BsProviderService bsProviderService;
    @Autowired
    private CpProviderService cpProviderService;

    // экранирует одинарные кавычки в значениях, подставляемых в строковые литералы SQL
    private static Object[] escapeQuotes(List<String> values) {
        // toArray returns a new array, so the caller's list is left unchanged; null entries stay
        // null and are not escaped.
        Object[] escaped = values.toArray();
        for (int i = 0; i < escaped.length; i++) {
            if (escaped[i] != null) {
                // Doubling a quote is how SQL writes a quote inside a string literal, so a'b
                // becomes a''b and cannot close the literal early.
                escaped[i] = escaped[i].toString().replace("'", "''");
            }
        }
        return escaped;
    }

    /**
     * Returns one page of matching payments, or an empty list when the request has no time slot or
     * a NoResultException is raised while resolving the sender or reading the page.
     */
    @Override
    public final List<Payment> find(InquireMsgRq msgRq,
                                    ExtendedPaging requestPaging) {
        try {
            // The sender id is the only value taken from the request to identify the participant.
            String senderId = msgRq.getMsgHdr().getSender().getSenderId();

            // invoke yields the participant type, guid, INN and KPP used below; it runs before the
            // time slot check, so it also runs for requests that end with an empty list.
            ParticipantIdentification pi = new ParticipantIdentification(senderId,
                    bsProviderService, cpProviderService).invoke();

            InquireConditionType.TimeSlot timeSlot = msgRq.getCondition().getTimeSlot();
            // Without a time slot there is no date range to filter by, so no query is run.
            if (timeSlot != null) {

                // Chain order is subordinate ids, then KBK, then OKATO, then the zero-UIN
                // exclusion; the result is either empty or a string of space-led AND clauses,
                // appended after the kind filter.
                String supplementaryConditions = new SubordinateIdQueryCondition(new KBKClassifierQueryCondition(
                        new OKATOClassifierQueryCondition(new ExcludeZeroUIN())))
                        .build(msgRq.getCondition());

                // A formatter is created on each call because SimpleDateFormat keeps mutable state
                // and this component is a shared singleton. It formats in the JVM default time
                // zone, so the bounds follow that zone and not the offset carried in the request.
                DateFormat formatter = new SimpleDateFormat(JAVA_DATE_FORMAT);
                String startDate = formatter.format(timeSlot.getStartDate().toGregorianCalendar().getTime());
                String endDate = formatter.format(timeSlot.getEndDate().toGregorianCalendar().getTime());

                // Yields to_date('<day> 090507','yyyy.mm.dd hh24miss') for a time of 09:05:07,
                // which the database turns back into a date value for BETWEEN.
                String oraStartDate = TO_DATE.concat(startDate).concat("'," + ORA_DATE_FORMAT + ")");
                String oraEndDate = TO_DATE.concat(endDate).concat("',"+ ORA_DATE_FORMAT + ")");

                // The alias p must match the alias given to PAYMENTS in the query below, because
                // the filter qualifies its columns with it; an unlisted kind yields an empty
                // filter.
                GetPaymentsNativeFilter getNativePaymentsFilter = new GetPaymentsNativeFilter("p", msgRq.getCondition().getRecquestedObject());

                // индекс для запроса задается принудительно через подсказку оптимизатору
                String indexName = pi.getParticipantType() == ParticipantIdentification.PART_TYPE.BSP ? "PMNT_SRV_IDX"
                        : "PMNT_RDATE_CPPGUID_INDX";

                // In the BSP branch, a payment matches when its service belongs to a catalog of
                // the participant, or to a provider with the participant's INN and KPP, or when
                // its cpp_guid is the participant. Other participants match on originator_guid
                // alone. The parentheses around this clause keep its OR from mixing with the AND
                // conditions that follow. BETWEEN includes both bounds, and IS_DUPLICATE=0 drops
                // duplicates before the kind and supplementary filters apply.
                String selectPmntByDateIntervalQuery =
                "SELECT /*+ index(p,".concat(indexName)
                        .concat(")*/ p.* FROM PAYMENTS p WHERE (")
                        .concat(pi.getParticipantType() == ParticipantIdentification.PART_TYPE.BSP ?
                                        "p.srv_guid IN (SELECT t2.guid FROM SERVICES t2, CATALOGS t3 WHERE t2.ctlg_guid ="
                                        .concat(" t3.guid AND t3.bsp_guig = ?1")
                                        .concat(" UNION ALL SELECT t2.guid FROM SERVICES t2, SERVICES_PROVIDERS t1 WHERE t1.INN = ?2")
                                        .concat(" AND t1.KPP = ?3")
                                        .concat(" AND t2.sp_guid = t1.guid) or p.cpp_guid = ?4")
                                                    : "p.originator_guid = ?1")
                        .concat(") AND p.IS_DUPLICATE=0 AND p.REGISTER_DATE BETWEEN ")
                        .concat(oraStartDate)
                        .concat(" AND ").concat(oraEndDate)
                        .concat(getNativePaymentsFilter.invoke())
                        .concat(supplementaryConditions)
                        .concat(" ORDER BY p.register_date DESC");

                // Mapping to Payment.class turns each row selected by p.* into a Payment entity.
                Query paymentsByStartEndDateQuery = em.createNativeQuery(selectPmntByDateIntervalQuery, Payment.class);
                // Position 1 is the participant guid in both branches of the query text.
                paymentsByStartEndDateQuery.setParameter(1, pi.getParticipantGuid());
                // Positions 2 to 4 appear only in the BSP text, so binding them for other
                // participants would refer to positions the query does not have. Position 4 reuses
                // the guid for the cpp_guid test.
                if (pi.getParticipantType() == ParticipantIdentification.PART_TYPE.BSP) {
                    paymentsByStartEndDateQuery.setParameter(2, pi.getParticipantInn());
                    paymentsByStartEndDateQuery.setParameter(3, pi.getParticipantKpp());
                    paymentsByStartEndDateQuery.setParameter(4, pi.getParticipantGuid());
                }
                // Paging is delegated to getPage of the Pagination base, whose hooks getPageSize
                // and getTimeOut are overridden below.
                return getPage(paymentsByStartEndDateQuery, requestPaging);
            } else {
                return Collections.emptyList();
            }
        } catch (NoResultException e) {
            // An empty result is reported as an empty list rather than as an error.
            return Collections.emptyList();
        }
    }

    /**
     * Caps the page at MaxLenghPage, or at 730 when that property is empty; page number 0 ignores
     * the requested length. With the property set to 500, page 0 gives min(500, 730) = 500 and
     * page 2 with length 100 gives min(500, 100) = 100. With an empty property, page 0 gives 730.
     */
    @Override
    protected final int getPageSize(ExtendedPaging requestPaging) {
        final String property = systemSettings.getProperty("MaxLenghPage");
        final int maxCountPaymentsInQueryResult = property.isEmpty() ? 730 : Integer.parseInt(property);
        return Math.min(maxCountPaymentsInQueryResult,
                requestPaging.getPageNumber() != 0 ? requestPaging.getPageLength() : 730);
    }

    /**
     * Reads max.payments.query.timeout and falls back to 50 when it is empty; a non-numeric value
     * makes parseInt throw NumberFormatException.
     */
    @Override
    protected final int getTimeOut() {
        final String property = systemSettings.getProperty("max.payments.query.timeout");
        return property.isEmpty() ? 50 : Integer.parseInt(property);
    }


    /**
     * Restricts p.srv_guid to services of the listed subordinates, matched by INN (with KPP when
     * any KPP is given, except INNs given without a KPP) or by payee id.
     */
    class SubordinateIdQueryCondition extends SupplementaryQueryConditionBuilder {

        /**
         * The whole subquery, including any OR from INN_ONLY_PART or EBPP_ID_PART, sits inside
         * IN (...), so it cannot widen the outer WHERE.
         */
        private static final String SUBORDINATE_CONDITION = " AND p.srv_guid in ({0}) ";

        // в запросе присутствует OR, при аппенде строки в которой присутствует OR в общий запрос, можно запросто вызвать проблему
        // например запрос WHERE a = 1, при попытке подставить в него условие OR b = 2 получим:
        // WHERE a = 1 OR b = 2, очевидно это не то, что мы ожидаем
        private static final String INN_PART =
                " SELECT s.guid from services s, services_providers sp WHERE s.sp_guid = sp.guid AND sp.inn IN (''{0}'') ";

        /**
         * Appended right after INN_PART, so it is ANDed with the INN test and the join in the same
         * WHERE; any collected KPP is accepted together with any collected INN.
         */
        private static final String KPP_PART = " AND sp.kpp in (''{0}'')";
        /**
         * AND binds tighter than OR, so this OR sits beside the whole INN-and-KPP conjunction; the
         * join s.sp_guid = sp.guid is repeated to keep INN-only matches joined.
         */
        private static final String INN_ONLY_PART = " OR (s.sp_guid = sp.guid AND sp.inn in (''{0}''))";
        /**
         * Same shape as INN_ONLY_PART, matching providers by ebpp_id, and it repeats the join for
         * the same reason.
         */
        private static final String EBPP_ID_PART = " OR (s.sp_guid = sp.guid AND sp.ebpp_id in (''{0}''))";
        /**
         * Standalone subquery for requests that give only payee ids, since there is then no
         * INN_PART for EBPP_ID_PART to follow.
         */
        private static final String EBPP_ID_QUERY = "SELECT s.guid from services s, services_providers sp WHERE " +
                "s.sp_guid = sp.guid AND sp.ebpp_id IN (''{0}'')";

        SubordinateIdQueryCondition() {
        }

        SubordinateIdQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        /**
         * Returns the subordinate fragment, which is empty when no subordinate ids are given,
         * followed by the wrapped builder's output.
         */
        @Override
        public String build(InquireConditionType condition) {
            String subordinateCondition = "";
            final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers =
                    condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                final InquireConditionType.SupplementaryIdentifiers.SubordinateIdList subordinateIdList =
                        supplementaryIdentifiers.getSubordinateIdList();
                if (subordinateIdList != null) {
                    List<String> payeeIDList = new ArrayList<>();
                    List<String> innList = new ArrayList<>();
                    List<String> kppList = new ArrayList<>();
                    List<String> innOnlyList = new ArrayList<>();

                    // Values are collected independently. A KPP is added only when present, so
                    // kppList can be shorter than innList; an INN without a KPP also goes to
                    // innOnlyList.
                    for (InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds ids :
                            subordinateIdList.getSubordinateIds()) {

                        // A single entry may carry both a payee id and a taxpayer identification,
                        // and each goes to its own list.
                        final String payeeID = ids.getPayeeID();
                        if (payeeID != null) {
                            payeeIDList.add(payeeID);
                        }

                        final InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.
                                SubordinateIds.TaxpayerIdentification taxpayerIdentification =
                                ids.getTaxpayerIdentification();
                        if (taxpayerIdentification != null) {
                            innList.add(taxpayerIdentification.getInn());

                            final String kpp = taxpayerIdentification.getKpp();
                            if (kpp != null) {
                                kppList.add(kpp);
                            } else {
                                innOnlyList.add(taxpayerIdentification.getInn());
                            }
                        }
                    }

                    // Example: entries {INN a, KPP k}, {INN b} and {payee x} give INN_PART with
                    // 'a','b', KPP_PART with 'k', INN_ONLY_PART with 'b' and EBPP_ID_PART with
                    // 'x', all inside p.srv_guid in (...).
                    if (!kppList.isEmpty()) {
                        // Joining with ',' and the quotes around {0} produce a list of literals,
                        // so [a, b] becomes 'a','b'. MessageFormat turns each '' of the pattern
                        // into one quote and does not reparse the argument.
                        String inCondition = MessageFormat.format(
                                INN_PART, StringUtils.arrayToDelimitedString(escapeQuotes(innList), "','"))
                                .concat(MessageFormat.format(KPP_PART,
                                        StringUtils.arrayToDelimitedString(escapeQuotes(kppList), "','")));
                        // Added only when some INN arrived without a KPP, so that INN can match
                        // without the KPP filter.
                        if (!innOnlyList.isEmpty()) {
                            inCondition = inCondition.concat(MessageFormat.format(INN_ONLY_PART,
                                    StringUtils.arrayToDelimitedString(escapeQuotes(innOnlyList), "','")));
                        }
                        if (!payeeIDList.isEmpty()) {
                            inCondition = inCondition.concat(
                                    MessageFormat.format(EBPP_ID_PART,
                                            StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), "','")));
                        }
                        subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                    } else if (!innList.isEmpty()) {
                        String inCondition = MessageFormat.format(INN_PART,
                                StringUtils.arrayToDelimitedString(escapeQuotes(innList), "','"));
                        if (!payeeIDList.isEmpty()) {
                            inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART,
                                    StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), "','")));
                        }
                        subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                    } else if (!payeeIDList.isEmpty()) {
                        subordinateCondition = subordinateCondition.concat(
                                MessageFormat.format(SUBORDINATE_CONDITION, MessageFormat.format(EBPP_ID_QUERY,
                                        StringUtils.arrayToDelimitedString(escapeQuotes(payeeIDList), "','"))));
                    }
                }
            }
            // The wrapped builder's fragment follows this one, so the nesting order equals the
            // output order.
            return subordinateCondition.concat(queryConditionBuilder == null ? "" :
                    queryConditionBuilder.build(condition));
        }

    }

    /**
     * Adds p.kbk IN (...) listing the request's KBK codes, then appends the wrapped builder's
     * text.
     */
    class KBKClassifierQueryCondition extends SupplementaryQueryConditionBuilder {

        private static final String KBK_CONDITION = " AND p.kbk IN (''{0}'') ";

        KBKClassifierQueryCondition() {
        }

        KBKClassifierQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(InquireConditionType condition) {
            String kbkCondition = "";
            final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers =
                    condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                final InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier =
                        supplementaryIdentifiers.getKBKClassifier();
                if (kbkClassifier != null) {
                    final List<String> kbkList = kbkClassifier.getKBK();
                    // The fragment is built whenever the list object exists, while the OKATO
                    // builder also requires at least one code.
                    if (kbkList != null) {
                        kbkCondition = MessageFormat.format(
                                KBK_CONDITION, StringUtils.arrayToDelimitedString(escapeQuotes(kbkList), "','"));
                    }
                }
            }
            return kbkCondition.concat(queryConditionBuilder == null ? "" :
                    queryConditionBuilder.build(condition));
        }
    }

    /**
     * Same pattern as KBKClassifierQueryCondition for p.okato, applied only when at least one
     * OKATO code is given.
     */
    class OKATOClassifierQueryCondition extends SupplementaryQueryConditionBuilder {

        private static final String OKATO_CONDITION = " AND p.okato IN (''{0}'') ";

        OKATOClassifierQueryCondition() {
        }

        OKATOClassifierQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(InquireConditionType condition) {
            String okatoCondition = "";
            final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers =
                    condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                final InquireConditionType.SupplementaryIdentifiers.OKATOClassifier okatoClassifier =
                        supplementaryIdentifiers.getOKATOClassifier();
                if (okatoClassifier != null) {
                    final List<String> okatoList = okatoClassifier.getOKATO();
                    if (okatoList != null && !okatoList.isEmpty()) {
                        okatoCondition = MessageFormat.format(
                                OKATO_CONDITION, StringUtils.arrayToDelimitedString(escapeQuotes(okatoList), "','"));
                    }
                }
            }
            return okatoCondition.concat(queryConditionBuilder == null ? "" :
                    queryConditionBuilder.build(condition));
        }
    }

    /**
     * Drops payments whose supplier_bill_num consists only of 1 to 25 zeros when the request's
     * Exclude value is exactly ZERO-UIN.
     */
    class ExcludeZeroUIN extends SupplementaryQueryConditionBuilder {

        /**
         * regexp_count is 1 for 000 and 0 for 0001, so < 1 keeps the latter. For a NULL bill
         * number the count is NULL, the comparison is not true, and the row is dropped as well.
         */
        private static final String EXCLUDE_CONDITION = " AND regexp_count(p.supplier_bill_num, '^0{1,25}$') < 1 ";
        private static final String EXCLUDED_OBJECTS = "ZERO-UIN";

        public ExcludeZeroUIN() {
        }

        public ExcludeZeroUIN(SupplementaryQueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(InquireConditionType condition) {
            final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers =
                    condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                final String exclude = supplementaryIdentifiers.getExclude();
                // Unlike the other builders, this one places the wrapped builder's text before its
                // own fragment; when Exclude is absent or different, the result is empty.
                if (exclude != null && exclude.equals(EXCLUDED_OBJECTS)) {
                    return queryConditionBuilder == null ?
                            EXCLUDE_CONDITION : queryConditionBuilder.build(condition).concat(EXCLUDE_CONDITION);
                }
                return "";
            }
            return "";
        }
    }
}
