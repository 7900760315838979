/*
 * Fetches the charges for a bills inquiry whose time slot bounds the charge register date, by
 * building Oracle native SQL and paging it through the Pagination base class. The page size and
 * timeout come from system settings. find resolves the requesting provider, and ChargeQueryBuilder
 * then picks one of three BaseQuery subclasses by the requested-object code. The BaseQuery
 * constructor writes the shared provider-scoped, date-bounded query and appends filters from a
 * chain of condition builders: subordinate IDs, then KBK, then OKATO. Each subclass appends its
 * origin filter, an optional payment or reconciliation filter, and the sort.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.model.helpers.supplement.QueryConditionBuilder;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.GisGmpConstants.DataRequestKind;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.orm.jpa.aspectj.JpaExceptionTranslatorAspect;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 *
 * Implementation of the Strategy pattern, to extract Bills from DB by client request <b>GetBillsRequest</b>,
 * (the period is specified as the period of the bill formation day). The page size is limited to 630
 * if the MaxLenghPage value is not specified in the properties
 *
 */
@Component
@Scope("prototype")
public class ByStartEndDateStrategy extends Pagination<Charge> implements BillsFindStrategy{

    /**
     * Container-managed entity manager, used for the provider lookup and for the native charge
     * query.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Supplies the MaxLenghPage and max.charge.query.timeout settings; an empty value for either
     * selects the built-in default.
     */
    @Autowired
    private SystemSettings systemSettings;

    /**
     * The numeric values of the pre-reconcile and not-reconcile statuses are written into the SQL
     * text once, when the class is loaded.
     */
    private static final String RECONCILE_STATUSES =
            " AND chg.reconcile_payments_status in (" + GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value() + ","
                    + GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value() + ") ";

    /**
     * Every query subclass appends this last, because ORDER BY must follow all the WHERE
     * conditions.
     */
    private static final String SORT = " ORDER BY chg.register_date DESC";

    private static final String NOT_ORIGIN = " AND chg.origin IS NULL ";

    /**
     * The three origin filters (IS NULL, 'PRIOR', 'TEMP') exclude one another, so each query
     * subclass covers a separate set of charges.
     */
    private static final String PRIOR_ORIGIN = " AND chg.origin = 'PRIOR' ";

    /**
     * Keeps charges that still owe money: the lowest balance over active payment links, or the
     * charge amount when no link exists, must be above zero. For example, no links and amount 100
     * gives 100, so the charge is kept; balances 40 and 0 give 0, so it is dropped.
     */
    private static final String NOT_PAYED = " AND (SELECT COALESCE(min(pc.balance), chg.amount) " +
            "FROM payments_to_charge pc WHERE pc.chg_guid = chg.guid and pc.is_active = 1 ) > 0 ";

    private static final String TEMP_ORIGIN = " AND chg.origin = 'TEMP' ";

	private static final String BS_PROVIDER_FIND = "BsProvider.find";
	private static final String EBPP_ID_PARAM = "bsEbppId";
    /**
     * This Oracle pattern must name the same fields in the same order as JAVA_DATE_FORMAT, because
     * dates are formatted in Java and parsed back by to_date. It carries its own quotes, so it is
     * already a SQL literal.
     */
    private static final String ORA_DATE_FORMAT = "'yyyy.mm.dd hh24miss'";
    private static final String JAVA_DATE_FORMAT = "yyyy.MM.dd HHmmss";
    /**
     * BaseQuery closes this call, giving to_date('<formatted date>','yyyy.mm.dd hh24miss').
     */
    private static final String TO_DATE = "to_date('";

    /**
     * The page size is capped by the MaxLenghPage setting (630 if it is not specified)
     */
    @Override
    protected int getPageSize(ExtendedPaging paging) {
        String lenghPage = systemSettings.getProperty("MaxLenghPage");
        // A non-numeric setting makes Integer.parseInt throw NumberFormatException.
        int maxCountChargesInQueryResult = lenghPage.isEmpty() ? 630 : Integer.parseInt(lenghPage);
        // When the page number is 0, the requested length is ignored and the cap is used. With an
        // empty setting, page 0 gives 630, page 3 with length 50 gives 50, and page 3 with length
        // 1000 gives 630.
        return Math.min(maxCountChargesInQueryResult,
                        paging.getPageNumber()!=0 ? paging.getPageLength() : maxCountChargesInQueryResult);
    }

    @Override
    protected int getTimeOut() {
        String maxChargeQueryTimeout = systemSettings.getProperty("max.charge.query.timeout");
        // Timeout supplied to the Pagination base class: 50 when the setting is empty, and
        // NumberFormatException when the setting is not numeric.
        return maxChargeQueryTimeout.isEmpty() ? 50 : Integer.parseInt(maxChargeQueryTimeout);
    }

    @Override
    public final List<Charge> find(final InquireMsgRq msgRq, final ExtendedPaging requestPaging) {
        try {
            // The provider is found by the sender id in the message header, and every later
            // service filter is scoped to its guid, INN and KPP.
            final TypedQuery<BsProvider> namedQuery =
                    em.createNamedQuery(BS_PROVIDER_FIND, BsProvider.class)
                            .setParameter(EBPP_ID_PARAM, msgRq.getMsgHdr().getSender().getSenderId());
            // An EmptyResultDataAccessException arriving here becomes an empty result through the
            // catch below; other failures propagate.
            final BsProvider bsp = namedQuery.getSingleResult();
            final InquireConditionType.TimeSlot timeSlot = msgRq.getCondition().getTimeSlot();
            // Without a time slot there are no date bounds, so no query is built.
            if (timeSlot != null){
                final ChargeQueryBuilder chargeQueryBuilder = new ChargeQueryBuilder();
                // An unknown requested-object code throws IllegalArgumentException here, and find
                // does not catch it.
                final BaseQuery chargeByDateIntervalQuery = chargeQueryBuilder.build(bsp, msgRq.getCondition());
                // Results are mapped straight to Charge entities, which is why the statement
                // selects chg.*.
                final Query chargesByDateInterval = em.createNativeQuery(chargeByDateIntervalQuery.toString(), Charge.class);
                return getPage(chargesByDateInterval, requestPaging);
            } else {
                return Collections.emptyList();
            }
        } catch (EmptyResultDataAccessException e){
            return Collections.emptyList();
        }
    }

    /**
     * Joins values into the body of a quoted SQL list, doubling single quotes inside the values
     */
    private static String joinLiterals(final List<String> values) {
        final List<String> escaped = new ArrayList<String>();
        for (String value : values) {
            escaped.add(value == null ? null : value.replace("'", "''"));
        }
        // Joining with "','" leaves only the outer quotes to the caller's template. For example,
        // ["A", "O'B"] becomes A','O''B, which a template wraps into 'A','O''B'.
        return StringUtils.arrayToDelimitedString(escaped.toArray(), "','");
    }

    /**
     * Holds the native SQL as a mutable string. The constructor writes the part shared by every
     * request kind, then each subclass constructor appends its own filters, and toString hands the
     * finished text to createNativeQuery.
     */
    abstract class BaseQuery {

        protected String query;

        BaseQuery(final BsProvider bsp, final InquireConditionType condition) {
            final InquireConditionType.TimeSlot timeSlot = condition.getTimeSlot();
            // Each query gets a fresh formatter, so none is shared between queries. It formats in
            // the JVM default time zone, which therefore decides the register-date bounds.
            final DateFormat formatter = new SimpleDateFormat(JAVA_DATE_FORMAT);
            final String startDate = formatter.format(timeSlot.getStartDate().toGregorianCalendar().getTime());
            final String endDate = formatter.format(timeSlot.getEndDate().toGregorianCalendar().getTime());

            final String oraStartDate = TO_DATE + startDate + "'," + ORA_DATE_FORMAT + ")";
            final String oraEndDate =  TO_DATE + endDate + "'," + ORA_DATE_FORMAT + ")";

            // Each builder in the chain returns its own condition followed by the next builder's,
            // and contributes an empty string when its identifiers are absent.
            final SubordinateIdChargeQueryCondition builder = new SubordinateIdChargeQueryCondition(new KBKClassifierQueryCondition(new OKATOClassifierQueryCondition()));
            final String supplementaryConditions = builder.build(condition);
            // The subquery gathers the provider's services three ways: catalogs granted through
            // SERVICES_DATA_ACCESS, services of providers with its INN and KPP, and services in
            // catalogs linked to it. BETWEEN includes both bounds. The supplementary conditions
            // each begin with AND, so they extend this WHERE clause.
            query = "SELECT /*+ first_rows(100) */ chg.* FROM CHARGES chg " +
                    "WHERE chg.srv_guid in ( " +
                        "SELECT t2.guid " +
                        "FROM SERVICES t2, SERVICES_DATA_ACCESS t3 " +
                        "WHERE t2.ctlg_guid = t3.ctlg_guid " +
                        "AND t3.bsp_guid = '" + bsp.getGuid() + "'" +
                        " UNION ALL " +
                        "SELECT  t2.guid " +
                        "FROM SERVICES t2, SERVICES_PROVIDERS t1 " +
                        "WHERE t1.INN = '" + bsp.getInn() + "' " +
                        "AND t1.KPP = '" + bsp.getKpp() + "' " +
                        "AND t2.sp_guid = t1.guid " +
                        "UNION ALL " +
                        "SELECT  srv.guid " +
                        "FROM SERVICES srv, CATALOGS ctlg " +
                        " WHERE	ctlg.bsp_guig = '" + bsp.getGuid() + "'" +
                        " AND srv.ctlg_guid = ctlg.guid" +
                        ")" +
                    " AND chg.is_active = 1 and chg.IS_DUPLICATE = 0 AND chg.register_date BETWEEN " + oraStartDate + " AND " + oraEndDate +
                    supplementaryConditions;
        }

        @Override
        public String toString() {
            return query;
        }

    }

    /**
     * Covers charges with no origin mark, for the three plain charge request kinds.
     */
    final class NotOriginQuery extends BaseQuery {

        NotOriginQuery(final BsProvider bsp, final InquireConditionType condition) {
            super(bsp, condition);
            final String requestedObject = condition.getRecquestedObject();
            // CHARGE adds the unpaid filter, CHARGESTATUS ignores payment state, and
            // CHARGENOTFULLMATCHED limits to the reconcile statuses. Any other code throws
            // IllegalArgumentException after the shared query has already been built.
            if (requestedObject.equals(DataRequestKind.CHARGE.code())){
                query = query + NOT_PAYED + NOT_ORIGIN + SORT;
            } else if(requestedObject.equals(DataRequestKind.CHARGESTATUS.code())){
                query = query + NOT_ORIGIN + SORT;
            } else if(requestedObject.equals(DataRequestKind.CHARGENOTFULLMATCHED.code())) {
                query = query + NOT_ORIGIN + RECONCILE_STATUSES + SORT;
            } else {
                throw new IllegalArgumentException(requestedObject);
            }
        }

    }

    /**
     * Has the same three variants as NotOriginQuery, restricted to charges whose origin is PRIOR;
     * TempChargeQuery does the same for TEMP.
     */
    final class PriorChargeQuery extends BaseQuery {

        PriorChargeQuery(final BsProvider bsp, final InquireConditionType condition) {
            super(bsp, condition);
            final String requestedObject = condition.getRecquestedObject();
            if (requestedObject.equals(DataRequestKind.CHARGEPRIOR.code())){
                query = query + NOT_PAYED  + PRIOR_ORIGIN + SORT;
            } else if(requestedObject.equals(DataRequestKind.CHARGEPRIORSTATUS.code())){
                query = query  + PRIOR_ORIGIN + SORT;
            } else if(requestedObject.equals(DataRequestKind.CHARGEPRIORNOTFULLMATCHED.code())) {
                query = query  + PRIOR_ORIGIN + RECONCILE_STATUSES + SORT;
            } else {
                throw new IllegalArgumentException(requestedObject);
            }
        }

    }

    final class TempChargeQuery extends BaseQuery {

        TempChargeQuery(final BsProvider bsp, final InquireConditionType condition) {
            super(bsp, condition);
            final String requestedObject = condition.getRecquestedObject();
            if (requestedObject.equals(DataRequestKind.TEMPCHARGING.code())){
                query = query + NOT_PAYED  + TEMP_ORIGIN + SORT;
            } else if(requestedObject.equals(DataRequestKind.TEMPCHARGINGSTATUS.code())){
                query = query  + TEMP_ORIGIN + SORT;
            } else if(requestedObject.equals(DataRequestKind.TEMPCHARGINGNOTFULLMATCHED.code())) {
                query = query  + TEMP_ORIGIN + RECONCILE_STATUSES + SORT;
            } else {
                throw new IllegalArgumentException(requestedObject);
            }
        }

    }

    /**
     * The code lists here and in each subclass constructor must stay identical, because a code
     * routed to a class that does not list it throws there.
     */
    class ChargeQueryBuilder  {

        final BaseQuery build(final BsProvider bsp, final InquireConditionType condition) {
            // A null code throws NullPointerException at the first equals call.
            final String requestedObject = condition.getRecquestedObject();
            if (requestedObject.equals(DataRequestKind.CHARGE.code())
                    || requestedObject.equals(DataRequestKind.CHARGESTATUS.code())
                    || requestedObject.equals(DataRequestKind.CHARGENOTFULLMATCHED.code())) {
                return new NotOriginQuery(bsp, condition);
            } else if (requestedObject.equals(DataRequestKind.CHARGEPRIOR.code())
                    || requestedObject.equals(DataRequestKind.CHARGEPRIORSTATUS.code())
                    || requestedObject.equals(DataRequestKind.CHARGEPRIORNOTFULLMATCHED.code()) ) {
                return new PriorChargeQuery(bsp, condition);
            } else if (requestedObject.equals(DataRequestKind.TEMPCHARGING.code())
                    || requestedObject.equals(DataRequestKind.TEMPCHARGINGSTATUS.code())
                    || requestedObject.equals(DataRequestKind.TEMPCHARGINGNOTFULLMATCHED.code())
                    ) {
                return new TempChargeQuery(bsp, condition);
            }

            throw new IllegalArgumentException(requestedObject);

        }

    }

    /**
     *
     * Builds subordinate ID condition
     *
     */
    class SubordinateIdChargeQueryCondition extends QueryConditionBuilder {

        private static final String SUBORDINATE_CONDITION = " AND chg.srv_guid IN ({0})";
        /**
         * These templates go through MessageFormat, where '' yields one literal quote, so IN
         * (''{0}'') becomes IN ('a','b') once the output of joinLiterals is inserted.
         */
        private static final String INN_PART = " SELECT s.guid FROM services s, services_providers sp WHERE s.sp_guid = sp.guid AND sp.inn IN (''{0}'') ";
        private static final String KPP_PART = " AND sp.kpp IN (''{0}'')";
        /**
         * These OR parts follow AND terms, and SQL AND binds tighter than OR, so each part is an
         * alternative to the whole INN-and-KPP condition before it.
         */
        private static final String INN_ONLY_PART = " OR (s.sp_guid = sp.guid AND sp.inn IN (''{0}''))";
        private static final String EBPP_ID_PART = " OR (s.sp_guid = sp.guid AND sp.ebpp_id IN (''{0}''))";
        private static final String EBPP_ID_QUERY = " SELECT s.guid " +
                "FROM services s, services_providers sp " +
                "WHERE s.sp_guid = sp.guid " +
                "AND sp.ebpp_id IN (''{0}'')";

        SubordinateIdChargeQueryCondition() {
        }

        SubordinateIdChargeQueryCondition(final QueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(final InquireConditionType condition) {
            // Stays empty when there are no supplementary identifiers, no subordinate list, or no
            // usable entries.
            String subordinateCondition = "";
            final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                final InquireConditionType.SupplementaryIdentifiers.SubordinateIdList subordinateIdList = supplementaryIdentifiers.getSubordinateIdList();
                if (subordinateIdList != null) {
                    final List<String> payeeIDList = new ArrayList<String>();
                    final List<String> innList = new ArrayList<String>();
                    final List<String> kppList = new ArrayList<String>();
                    final List<String> innOnlyList = new ArrayList<String>();
                    // INNs and KPPs go into independent lists, so any listed INN is matched with
                    // any listed KPP rather than in pairs. An INN without a KPP is also matched
                    // alone.
                    for (InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds ids : subordinateIdList.getSubordinateIds()) {
                        final String payeeID = ids.getPayeeID();
                        if (payeeID != null) {
                            payeeIDList.add(payeeID);
                        }
                        final InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification taxpayerIdentification = ids.getTaxpayerIdentification();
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
                    // For example, entries {INN I1, KPP K1} and {INN I2} give inn IN ('I1','I2')
                    // AND kpp IN ('K1') OR (... inn IN ('I2')), all inside chg.srv_guid IN (SELECT
                    // s.guid ...).
                    if (!kppList.isEmpty()) {
                        String inCondition = MessageFormat.format(INN_PART, joinLiterals(innList));
                        inCondition = inCondition + MessageFormat.format(KPP_PART, joinLiterals(kppList));
                        if (!innOnlyList.isEmpty()) {
                            inCondition = inCondition + MessageFormat.format(INN_ONLY_PART, joinLiterals(innOnlyList));
                        }
                        if (!payeeIDList.isEmpty()) {
                            inCondition = inCondition + MessageFormat.format(EBPP_ID_PART, joinLiterals(payeeIDList));
                        }
                        subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                    } else {
                        // With no KPP at all, every INN is INN-only, so INN_PART alone already
                        // matches them and no INN_ONLY_PART is needed.
                        if (!innList.isEmpty()) {
                            String inCondition = MessageFormat.format(INN_PART, joinLiterals(innList));
                            if (!payeeIDList.isEmpty()) {
                                inCondition = inCondition + MessageFormat.format(EBPP_ID_PART, joinLiterals(payeeIDList));
                            }
                            subordinateCondition = MessageFormat.format(SUBORDINATE_CONDITION, inCondition);
                        } else {
                            // When only payee IDs are given, a separate subquery filters on
                            // ebpp_id alone.
                            if (!payeeIDList.isEmpty()) {
                                subordinateCondition = subordinateCondition + MessageFormat.format(SUBORDINATE_CONDITION, MessageFormat.format(EBPP_ID_QUERY, joinLiterals(payeeIDList)));
                            }
                        }
                    }
                }
            }
            return subordinateCondition.concat(queryConditionBuilder == null? "" : queryConditionBuilder.build(condition));
        }

    }

    /**
     *
     * Builds KBK condition
     *
     */
    class KBKClassifierQueryCondition extends QueryConditionBuilder {

        /**
         * For example, ["k1","k2"] gives " AND CHG.KBK IN ('k1','k2') ".
         */
        private static final String KBK_CONDITION = " AND CHG.KBK IN (''{0}'') ";

        KBKClassifierQueryCondition() {
        }

        KBKClassifierQueryCondition(final QueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(final InquireConditionType condition) {
            String kbkCondition = "";
            final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                final InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier = supplementaryIdentifiers.getKBKClassifier();
                if (kbkClassifier != null) {
                    final List<String> kbkList = kbkClassifier.getKBK();
                    final String kbk;
                    // A null or empty KBK list adds nothing, so the query is not restricted by
                    // KBK.
                    if (kbkList != null && !kbkList.isEmpty()) {
                        kbk = joinLiterals(kbkList);
                        kbkCondition = MessageFormat.format(KBK_CONDITION, kbk);
                    }
                }
            }
            return kbkCondition.concat(queryConditionBuilder == null? "" : queryConditionBuilder.build(condition));
        }

    }

    /**
     *
     * Builds OKATO condition
     *
     */
    class OKATOClassifierQueryCondition extends QueryConditionBuilder {

        private static final String OKATO_CONDITION = " AND CHG.OKATO IN (''{0}'') ";

        OKATOClassifierQueryCondition() {
        }

        OKATOClassifierQueryCondition(final QueryConditionBuilder queryConditionBuilder) {
            super(queryConditionBuilder);
        }

        @Override
        public String build(final InquireConditionType condition) {
            String okatoCondition = "";
            final InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers = condition.getSupplementaryIdentifiers();
            if (supplementaryIdentifiers != null) {
                final InquireConditionType.SupplementaryIdentifiers.OKATOClassifier okatoClassifier = supplementaryIdentifiers.getOKATOClassifier();
                if (okatoClassifier != null) {
                    final List<String> okatoList = okatoClassifier.getOKATO();
                    if (okatoList != null && !okatoList.isEmpty()) {
                        okatoCondition = MessageFormat.format(OKATO_CONDITION,
                                joinLiterals(okatoList));
                    }
                }
            }
            // This is the last link in the BaseQuery chain, and it is created there through the
            // no-argument constructor.
            return okatoCondition.concat(queryConditionBuilder == null? "" : queryConditionBuilder.build(condition));
        }

    }
}
