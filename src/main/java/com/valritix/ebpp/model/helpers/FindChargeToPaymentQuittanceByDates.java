/*
 * Builds and runs a native SQL query that returns payment-to-charge links created within a
 * requested time slot, limited to charges visible to the requesting provider. doFind resolves the
 * sender to a provider guid and renders both slot bounds as Oracle to_date literals. It then asks
 * a chain of three inner builders for extra AND clauses: subordinate identifiers first, then KBK,
 * then OKATO. Everything is spliced into one statement. Each builder returns its own fragment
 * followed by the next builder's output, and all of them quote list values through escapeSql. The
 * query and the request paging are handed to the inherited getList.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.PaymentsToCharge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.model.helpers.supplement.SupplementaryQueryConditionBuilder;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
@Transactional
public class FindChargeToPaymentQuittanceByDates extends BasicFindQuittance<PaymentsToCharge> {

    private static final String Q =
            "SELECT guid, creation_date, status, chg_guid, pmnt_guid, balance, is_active, change_date, is_reconcilable FROM (";
    private static final Logger log = LoggerFactory.getLogger(FindChargeToPaymentQuittanceByDates.class);

    @Autowired
    private SystemSettings systemSettings;

    /**
     * Oracle counterpart of JAVA_DATE_FORMAT, wrapped in single quotes because it is spliced into
     * the SQL as a literal. Both patterns must describe the same field order (year, month, day,
     * then 24-hour time without separators), or to_date will misread the text the Java formatter
     * writes.
     */
    private static final String ORA_DATE_FORMAT = "'" + "yyyy.mm.dd hh24miss" + "'";
    private static final String JAVA_DATE_FORMAT = "yyyy.MM.dd HHmmss";
    private static final String TO_DATE = "to_date('";


    /**
     * Requires a time slot; without one it throws EBPP5001 with fatal severity before touching the
     * database. Both slot dates must be set, since only the slot object itself is checked for
     * null.
     */
    @Override
    protected List<PaymentsToCharge> doFind(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {

        // The provider guid drives visibility: a charge qualifies if this provider issued it, or
        // if its service belongs to a catalog granted to the provider in services_data_access.
        BsProvider bsp = bsProviderService.findByEbppId(inquireMsgRq.getMsgHdr().getSender().getSenderId());
        String guid = bsp.getGuid();

        // Проверяем что время указано
        InquireConditionType.TimeSlot timeSlot = inquireMsgRq.getCondition().getTimeSlot();

        if (timeSlot != null) {

            String oraStartDate;
            String oraEndDate;
            String startDate;
            String endDate;

            // A fresh formatter per call avoids sharing SimpleDateFormat state, which is not
            // thread-safe; it formats in the JVM default time zone.
            DateFormat formatter = new SimpleDateFormat(JAVA_DATE_FORMAT);

            startDate = formatter.format(timeSlot.getStartDate().toGregorianCalendar().getTime());
            endDate = formatter.format(timeSlot.getEndDate().toGregorianCalendar().getTime());

            // Produces to_date('<formatted start>','yyyy.mm.dd hh24miss'): TO_DATE opens the call
            // and the value quote, "'," closes the value, ORA_DATE_FORMAT brings its own quotes,
            // and ")" closes the call.
            oraStartDate = TO_DATE.concat(startDate).concat("',").concat(ORA_DATE_FORMAT).concat(")");
            oraEndDate = TO_DATE.concat(endDate).concat("',").concat(ORA_DATE_FORMAT).concat(")");

            //Определяем доп. условие

            SubordinateIdQueryCondition subordinateIdQueryCondition =
                    new SubordinateIdQueryCondition(new KBKClassifierQueryCondition(new OKATOClassifierQueryCondition()));
            // Yields zero or more clauses, each starting with " AND", in subordinate, KBK, OKATO
            // order; an empty string leaves the base query unchanged.
            String supplementaryConditions = subordinateIdQueryCondition.build(inquireMsgRq.getCondition());

            // BETWEEN includes both bounds. Only links whose charge has status 1, 2 or 4 are
            // returned, sorted by the charge's bill_id with the newest link first within each
            // bill. Only t0 columns are selected, so each row maps onto PaymentsToCharge.
            String QUERY_PAYMENTS_TO_CHARGE =
                    "SELECT t0.* FROM payments_to_charge t0, charges t3 " +
                            "WHERE t0.creation_date BETWEEN " + oraStartDate + " AND " + oraEndDate +
                            " AND t0.is_active = 1 AND t0.chg_guid = t3.guid AND t3.status IN (1,2,4) AND (t3.bsp_guid = '" + guid +
                            "' OR t3.srv_guid IN " +
                            "(SELECT t1.guid FROM services t1, services_data_access t2 WHERE t2.ctlg_guid = t1.ctlg_guid " +
                            "  AND t2.bsp_guid    = '" + guid + "')) " +
                            supplementaryConditions +
                            "ORDER BY t3.bill_id, t0.creation_date DESC";

            // Calling equals on the constant's code means a null requested-object value simply
            // counts as a normal request.
            boolean isALLQuittanceRq =
                    // Если это запрос из сервиса на получение юрлицом ОБЩИХ квитанций
                    GisGmpConstants.DataRequestKind.ALLQUITTANCE.code().equals(inquireMsgRq.getCondition().getRecquestedObject());
            // The replace depends on the exact text "t0.is_active = 1" in the query above; if that
            // text is edited, ALLQUITTANCE requests silently keep filtering to active rows only.
            String sql = !isALLQuittanceRq ? QUERY_PAYMENTS_TO_CHARGE
                    // то заменяем в условии is_active = 1 на is_active in (0, 1)
                    : QUERY_PAYMENTS_TO_CHARGE.replace("t0.is_active = 1", "t0.is_active in (0, 1)");

            Query chargeToPaymentQuittanceByDatesQuery = em.createNativeQuery(sql, PaymentsToCharge.class);
            return getList(chargeToPaymentQuittanceByDatesQuery, requestPaging);
        } else {
            throw new EBPPException(ErrorsCodes.EBPP5001, ErrorsMsg.SEVERITY.FATAL);
        }

    }

    // Экранирует одинарные кавычки в значениях, подставляемых в SQL-литералы
    private static Object[] escapeSql(List<String> values) {
        // toArray yields a new Object[], so the caller's list is not modified. Null entries stay
        // null, and every single quote in other entries is doubled, so a'b becomes a''b and stays
        // inside the SQL string literal it is placed in.
        Object[] escaped = values.toArray();
        for (int i = 0; i < escaped.length; i++) {
            if (escaped[i] != null) {
                escaped[i] = escaped[i].toString().replace("'", "''");
            }
        }
        return escaped;
    }

    /**
     * First link of the chain: turns subordinate ids (payee ids and INN/KPP pairs) into an IN
     * subquery over service guids, then appends whatever its next builder returns.
     */
    private class SubordinateIdQueryCondition extends SupplementaryQueryConditionBuilder {

        private static final String SUBORDINATE_CONDITION = " AND t3.srv_guid IN ({0})";
        /**
         * In MessageFormat patterns a doubled quote produces one literal quote, so (''{0}'')
         * renders as ('...'). Combined with values joined by "','", a list x, y becomes ('x','y').
         */
        private static final String INN_PART = " SELECT s.guid FROM services s, services_providers sp WHERE s.sp_guid = sp.guid AND sp.inn IN (''{0}'') ";
        private static final String KPP_PART = " AND sp.kpp IN (''{0}'')";
        /**
         * EBPP_ID_PART starts with UNION so it can follow an INN select; EBPP_ID_QUERY is the same
         * select without UNION, for when payee ids are the only criterion.
         */
        private static final String EBPP_ID_PART = " UNION SELECT s.guid FROM services s, services_providers sp WHERE s.sp_guid = sp.guid AND sp.ebpp_id IN (''{0}'')";
        private static final String EBPP_ID_QUERY = "SELECT s.guid FROM services s, services_providers sp WHERE s.sp_guid = sp.guid AND sp.ebpp_id IN (''{0}'')";


        SubordinateIdQueryCondition() {
        }

        SubordinateIdQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(InquireConditionType condition) {
            String subordinateCondition = "";
            InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                InquireConditionType.SupplementaryIdentifiers.SubordinateIdList subordinateIdList = supplementaryIdentifiers.getSubordinateIdList();
                if (subordinateIdList != null) {
                    List<String> payeeIDList = new ArrayList<String>();
                    List<String> innList = new ArrayList<String>();
                    List<String> kppList = new ArrayList<String>();
                    List<String> innOnlyList = new ArrayList<String>();

                    // Each entry may contribute a payee id, an INN, or both. Every taxpayer
                    // identification adds its INN to innList and then either its KPP to kppList or
                    // its INN again to innOnlyList. As a result, innList always holds one entry
                    // per KPP plus one per INN-only item, and a non-empty kppList implies a
                    // non-empty innList.
                    for (InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds ids : subordinateIdList.getSubordinateIds()) {
                        String payeeID = ids.getPayeeID();
                        if (payeeID != null) payeeIDList.add(payeeID);
                        InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification taxpayerIdentification = ids.getTaxpayerIdentification();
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

                    // KPPs form their own IN list and are not paired with their INN. An entry that
                    // has an INN but no KPP is also matched by its INN alone.
                    if (!kppList.isEmpty()) { //который выставлен в ID
                        // Example: entries {INN A, KPP K}, {INN B, no KPP} and {payee P} give IN (
                        // SELECT ... sp.inn IN ('A','B')  AND sp.kpp IN ('K') UNION SELECT ...
                        // sp.inn IN ('B')  UNION SELECT ... sp.ebpp_id IN ('P')). Here the KPP
                        // filter binds only to the first select.
                        String inCondition = MessageFormat.format(INN_PART,
                                StringUtils.arrayToDelimitedString(escapeSql(innList), "','"))
                                .concat(MessageFormat.format(KPP_PART, StringUtils.arrayToDelimitedString(escapeSql(kppList), "','")));
                        if (!innOnlyList.isEmpty()) {
                            inCondition = inCondition.concat(" UNION").concat(MessageFormat.format(INN_PART,
                                    StringUtils.arrayToDelimitedString(escapeSql(innOnlyList), "','")));
                        }
                        // Payee IDs are added to the INN condition with UNION rather than applied as
                        // a separate filter.
                        if (!payeeIDList.isEmpty()) {
                            inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART,
                                    StringUtils.arrayToDelimitedString(escapeSql(payeeIDList), "','")));
                        }
                        subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);

                    } else if (!innList.isEmpty()) { //который не выставлен
                        // Reached only when no entry carries a KPP, so innList matches innOnlyList
                        // and a plain INN select suffices.
                        String inCondition = MessageFormat.format(INN_PART,
                                StringUtils.arrayToDelimitedString(escapeSql(innList), "','"));
                        if (!payeeIDList.isEmpty()) {
                            inCondition = inCondition.concat(MessageFormat.format(EBPP_ID_PART,
                                    StringUtils.arrayToDelimitedString(escapeSql(payeeIDList), "','")));
                        }
                        subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                    } else if (!payeeIDList.isEmpty()) {
                        // subordinateCondition is still empty here, so the concat just yields the
                        // formatted condition.
                        subordinateCondition = subordinateCondition.concat(
                                MessageFormat.format(SUBORDINATE_CONDITION,
                                        MessageFormat.format(EBPP_ID_QUERY,
                                        StringUtils.arrayToDelimitedString(escapeSql(payeeIDList), "','"))));
                    }
                }
            }
            // A builder whose next link is null adds nothing after its own fragment.
            return subordinateCondition.concat(queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
        }
    }

    /**
     * Second link: adds a filter on the charge's KBK code when any codes are supplied. A null or
     * empty list adds nothing, but the chain still continues.
     */
    private class KBKClassifierQueryCondition extends SupplementaryQueryConditionBuilder {
        private static final String KBK_CONDITION = " AND t3.kbk IN (''{0}'') ";

        KBKClassifierQueryCondition() {
        }

        KBKClassifierQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(InquireConditionType condition) {
            String kbkCondition = "";
            InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier = supplementaryIdentifiers.getKBKClassifier();
                if (kbkClassifier != null) {
                    List<String> kbkList = kbkClassifier.getKBK();
                    if (kbkList != null && !kbkList.isEmpty()) {
                        // For codes 1 and 2 the fragment is " AND t3.kbk IN ('1','2') ".
                        kbkCondition = MessageFormat.format(KBK_CONDITION,
                                StringUtils.arrayToDelimitedString(escapeSql(kbkList), "','"));
                    }
                }
            }
            return kbkCondition.concat(
                    queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
        }
    }

    /**
     * Last link as created in doFind: same shape as the KBK builder, but filters on the charge's
     * OKATO code.
     */
    private class OKATOClassifierQueryCondition extends SupplementaryQueryConditionBuilder {
        private static final String OKATO_CONDITION = " AND t3.okato IN (''{0}'') ";

        OKATOClassifierQueryCondition() {
        }

        OKATOClassifierQueryCondition(SupplementaryQueryConditionBuilder queryConditionBuilder) {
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
                    if (okatoList != null && !okatoList.isEmpty()) {
                        okatoCondition = MessageFormat.format(OKATO_CONDITION,
                                StringUtils.arrayToDelimitedString(escapeSql(okatoList), "','"));
                    }
                }
            }
            return okatoCondition.concat(
                    queryConditionBuilder == null ? "" : queryConditionBuilder.build(condition));
        }
    }

}
