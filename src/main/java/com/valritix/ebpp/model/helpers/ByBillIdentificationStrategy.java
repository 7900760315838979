/*
 * Finds charges whose bill identifiers match an inquiry and returns one page of them. find reads
 * the identifiers, the optional time slot and the requested operation code, resolves the sender's
 * access mode and participant, and then hands off to one of nine query builders chosen by
 * operation code. Each builder builds JPQL by concatenation: a base select (limited to the
 * participant's providers unless access is full), an optional date range, an origin filter, the
 * extra condition built from the request, and newest-first ordering. It then binds the matching
 * parameters. The notZeroSearch field is set in find before any builder runs and switches every
 * builder's bill-id test from in to not in. The built query goes to the inherited getPage, and the
 * class overrides page size and timeout from its base class.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.model.helpers.finders.supplement.KBKClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.finders.supplement.OKATOClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.finders.supplement.SubordinateIdQueryCondition;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.service.rbac.AccessModeService;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.core.convert.ConversionService;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each lookup its own instance. This matters because notZeroSearch is
 * per-instance state that find writes and the builders read.
 */
@Component
@Scope("prototype")
public class ByBillIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

    /**
     * Names of the JPQL named parameters. The same constant is used in the query text and in
     * setParameter, so renaming one renames both.
     */
    static final private String END_DATE_PARAM = "ed";
    static final private String START_DATE_PARAM = "sd";
    static final private String BILL_ID_LIST = "ids";
    static final private String GUID = "guid";

    /**
     * Shared start of the unpaid-charge selects. It keeps active, non-duplicate charges in the two
     * reconcile states with a listed bill id and status 1, 2 or 4. It ends with a balance subquery
     * that has no comparison yet, so it only becomes valid JPQL once one of the two suffixes below
     * is appended. The subquery yields the smallest balance among the charge's active payment
     * links, or the charge amount when there are none.
     */
    static final private String NOT_PAYED_CHARGE_SELECT_COMMON =
                new StringBuilder("select o from Charge o")
                    .append(" where o.isActive = true and o.isDuplicate = false and o.reconcilePaymentsStatus in (")
                    .append(GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value()).append(',')
                    .append(GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value())
                    .append(") and o.billId in :").append(BILL_ID_LIST)
                    .append(" and o.status in (").append(1).append(',')
                        .append(2).append(',')
                        .append(4)
                    .append(") ")
                    .append("and (select coalesce(")
                    .append(" min(pc.balance), o.amount")
                    .append(") ")
                    .append("from PaymentsToCharge pc ")
                    .append(" where pc.isActive=true and pc.charge.guid=o.guid) ")
                    .toString();
    /**
     * Appends "> 0", which keeps charges that still owe something. Example: amount 1000 with no
     * active PaymentsToCharge rows gives coalesce 1000, so the charge is kept. Active links with
     * balances 400 and 0 give min 0, so the charge is dropped.
     */
    static final private String NOT_PAYED_CHARGE_SELECT =
                new StringBuilder(NOT_PAYED_CHARGE_SELECT_COMMON)
                    .append("> 0")
                    .toString();
    /**
     * Appends ">= 0", so charges whose smallest active balance is exactly 0 are kept too. In the
     * 400 and 0 example above the charge now matches; only a negative minimum excludes it.
     */
    static final private String NOT_PAYED_CHARGE_SELECT_PRIOR =
                new StringBuilder(NOT_PAYED_CHARGE_SELECT_COMMON)
                    .append(">= 0")
                    .toString();
	/**
	 * Spells out the same clauses as NOT_PAYED_CHARGE_SELECT_COMMON plus ">= 0". Its text
	 * therefore equals NOT_PAYED_CHARGE_SELECT_PRIOR, which is why createPriorOriginQuery can use
	 * either one and match the same rows.
	 */
	static final private String CHARGE_PRIOR_SELECT =
                new StringBuilder("select o from Charge o")
                    .append(" where o.isActive = true and o.isDuplicate = false and o.reconcilePaymentsStatus in (")
                    .append(GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value()).append(',')
                    .append(GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value())
                    .append(") and o.billId in :").append(BILL_ID_LIST)
                    .append(" and o.status in (").append(1).append(',')
                        .append(2).append(',')
                        .append(4)
                    .append(") ")
                    .append("and (select coalesce(")
                    .append(" min(pc.balance), o.amount")
                    .append(") ")
                    .append("from PaymentsToCharge pc ")
                    .append(" where pc.isActive=true and pc.charge.guid=o.guid) ")
                    .append(">= 0")
                    .toString();
    /**
     * Restricted form of the unpaid select. A charge belongs to the participant when either its
     * service's catalog provider or its own provider has the given guid. The guid parameter
     * appears twice but is bound once.
     */
    static final private String OWN_NOT_PAYED_CHARGE_SELECT =
                new StringBuilder(NOT_PAYED_CHARGE_SELECT)
                    .append(" and (o.service.catalog.bsProvider.guid = :").append(GUID)
                    .append(" or o.bsProvider.guid = :").append(GUID).append(") ")
                    .toString();
	/**
	 * Restricted form of the prior select, with the same two-way provider test as
	 * OWN_NOT_PAYED_CHARGE_SELECT.
	 */
	static final private String OWN_CHARGE_PRIOR_SELECT =
                new StringBuilder(CHARGE_PRIOR_SELECT)
                    .append(" and (o.service.catalog.bsProvider.guid = :").append(GUID)
                    .append(" or o.bsProvider.guid = :").append(GUID).append(") ")
                    .toString();
    /**
     * Keeps the reconcile-state and status filters but has no balance subquery, so fully paid
     * charges in those states still match.
     */
    static final private String NOT_FULL_MATCHED_SELECT =
                new StringBuilder("select o from Charge o")
                    .append(" where o.isActive = true and o.isDuplicate = false and o.reconcilePaymentsStatus in (")
                    .append(GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value()).append(',')
                    .append(GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value())
                    .append(") and o.billId in :").append(BILL_ID_LIST)
                    .append(" and o.status in (").append(1).append(',')
                    .append(2).append(',')
                    .append(4)
                    .append(") ")
                    .toString();
    /**
     * Restricted form of NOT_FULL_MATCHED_SELECT, with the same provider test on the guid
     * parameter.
     */
    static final private String OWN_NOT_FULL_MATCHED_SELECT =
                new StringBuilder(NOT_FULL_MATCHED_SELECT)
                    .append(" and (o.service.catalog.bsProvider.guid = :").append(GUID)
                    .append(" or o.bsProvider.guid = :").append(GUID).append(") ")
                    .toString();
    /**
     * Inclusive range on registration date. The bound timestamps are cast to DATE inside the query
     * before comparing. It is only appended when both ends of the time slot are present.
     */
    static final private String BY_DATE_INTERVAL = new StringBuilder(" and o.registerDate between cast(:")
                                                            .append(START_DATE_PARAM).append(" DATE)")
                                                            .append(" and cast(:")
                                                            .append(END_DATE_PARAM).append(" DATE) ")
                                                            .toString();
    /**
     * Broadest select: active, non-duplicate and listed bill id, with no reconcile, status or
     * balance filter. The status builders use it so that charges in any state are returned.
     */
    static final private String ALL_CHARGE_SELECT =
                new StringBuilder("select o from Charge o")
                    .append(" where o.isActive = true and o.isDuplicate = false")
                    .append(" and o.billId in :").append(BILL_ID_LIST)
                    .toString();
    /**
     * Restricted form of ALL_CHARGE_SELECT. Unlike the other own selects it ends without a
     * trailing space, but the fragments appended after it start with one.
     */
    static final private String OWN_CHARGE_SELECT =
                new StringBuilder(ALL_CHARGE_SELECT)
                    .append(" and (o.service.catalog.bsProvider.guid = :").append(GUID)
                    .append(" or o.bsProvider.guid = :").append(GUID).append(")")
                    .toString();
    /**
     * Must be concatenated last, because any fragment added after it would land inside the order
     * clause instead of the where clause.
     */
    static final private String ORDER_BY = " order by o.registerDate desc";
    /**
     * Origin filters: null origin for ordinary charges, or the PRIOR or TEMP enum value. Each
     * starts with " and" so it continues the where clause of whichever base select it follows.
     */
    static final private String NOT_ORIGIN = " and o.origin is null ";
    static final private String PRIOR_ORIGIN = " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ";
    static final private String TEMP_ORIGIN = " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ";
    /**
     * In every base select the text "in :ids" occurs once, in the bill-id test; the reconcile and
     * status tests use "in (". So String.replace flips only that test. Example: "o.billId in :ids"
     * becomes "o.billId not in :ids".
     */
    static final private String IN_LIST_CONDITION = "in :" + BILL_ID_LIST;
    static final private String NOT_IN_LIST_CONDITION = "not in :" + BILL_ID_LIST;
    /**
     * Strings of twenty and twenty-five '0' characters that find adds to the id list for a NOTZERO
     * request, so the flipped not-in test excludes them as well.
     */
    static final private String NULL_20_BILL_ID = StringUtils.repeat("0", 20);
    static final private String NULL_25_BILL_ID = StringUtils.repeat("0", 25);

    /**
     * Passed to ParticipantIdentification together with cpProviderService to resolve the sender to
     * a participant guid.
     */
    @Autowired
    protected BsProviderService bsProviderService;

    /**
     * Set to true by find for a NOTZERO request and read by every builder through the ternary that
     * picks the in or not-in form. find must therefore set it before calling a builder.
     */
    private boolean notZeroSearch = false;

    /**
     * Converts the request's bill identification list into the List of strings bound to the ids
     * parameter.
     */
    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;
    /**
     * Looks up the sender's access mode for the requested operation. Only the FULL code lifts the
     * provider restriction.
     */
    @Autowired
    private AccessModeService accessModeService;
    /**
     * Second provider service needed by ParticipantIdentification.
     */
    @Autowired
    private CpProviderService cpProviderService;

    /**
     * Creates every query; each builder binds parameters on the query it creates.
     */
    @PersistenceContext
    private EntityManager em;
    /**
     * Source of the page-size and timeout settings read by the two overrides at the end.
     */
    @Autowired
    private SystemSettings systemSettings;

    private static final Logger log = LoggerFactory.getLogger(ByBillIdentificationStrategy.class);

    /**
     * Returns an empty list for no identifiers, an unknown operation code or an empty-result
     * exception; otherwise it returns the page getPage yields for the built query. The order is
     * fixed: access and participant are resolved first, then the NOTZERO flag, then the builder.
     */
    @Override
    public final List<Charge> find(InquireMsgRq xmlRequest, ExtendedPaging requestPaging) throws EBPPException {
        InquireConditionType condition = xmlRequest.getCondition();
        List billIdentification = condition.getBasicIdentifiers().getBillIdentifiers().getBillIdentification();
        // Returning here skips the access-mode lookup, participant resolution and any database
        // work when the request lists no identifiers.
        if(billIdentification.isEmpty()){
        	return Collections.emptyList();
        }
        // Each condition object wraps the next, and build turns the request condition into one
        // where-clause fragment. The builders splice it in as raw text after the origin filter and
        // before ordering.
        String additionalCondition = new SubordinateIdQueryCondition( new KBKClassifierQueryCondition(
                new OKATOClassifierQueryCondition() ) ).build(xmlRequest.getCondition());

        Sender sender = xmlRequest.getMsgHdr().getSender();
        String senderId = sender.getSenderId();
        String senderRole = sender.getSenderRole();
        String operationCode = xmlRequest.getCondition().getRecquestedObject();
        // The access mode depends on sender id, operation code and sender role together, so one
        // sender may have full access for one operation and not for another.
        String accessMode = accessModeService.findFor(senderId,operationCode,senderRole).getCode();

        // Any code other than FULL counts as restricted, and the builders then add the
        // provider-guid test.
        boolean isAllowedAllChargeAccess = accessMode.equals(GisGmpConstants.AccessMode.FULL.code());
        // Resolved even for full access, though only the restricted branches of the builders bind
        // its guid.
        ParticipantIdentification participantIdentification = new ParticipantIdentification(
                senderId,
                bsProviderService,
                cpProviderService).invoke();

        try {
            // The time slot is optional. Each date becomes null when the slot is absent, and a
            // builder adds the date range only when both dates are non-null; a single date is
            // ignored.
            InquireConditionType.TimeSlot timeSlot = condition.getTimeSlot();
            XMLGregorianCalendar startDate = timeSlot == null ? null : timeSlot.getStartDate();
            XMLGregorianCalendar endDate = timeSlot == null ? null :timeSlot.getEndDate();
            // The list is modified in place just below, so the same object that was converted is
            // the one bound as the ids parameter.
            List<String> billIds = (List<String>) conversionService.convert(billIdentification, List.class);
            // "NOTZERO" selects every bill id except the all-zero placeholders
        	if (billIds.size() == 1 && billIds.get(0).equals("NOTZERO")) {
        		// After both additions a NOTZERO request holds three values, for example
        		// ["NOTZERO", twenty zeros, twenty-five zeros]. The not-in test then excludes all
        		// three.
        		billIds.add(NULL_20_BILL_ID);
        		billIds.add(NULL_25_BILL_ID);
        		// From here on every builder uses the not-in form of its base select.
        		notZeroSearch = true;
    		}

            // Stays null when the operation code matches none of the nine kinds, which makes find
            // return an empty list without running a query.
            Query chargeByBillIdentificationQuery = null;
            // Plain kinds select charges with no origin, the PRIOR and TEMP kinds filter on that
            // origin, and within each group the three kinds pick the unpaid, any-state or
            // not-full-matched base select.
            if (operationCode.equals(GisGmpConstants.DataRequestKind.CHARGE.code())) {
                chargeByBillIdentificationQuery = createChargeQuery(participantIdentification, 
                        isAllowedAllChargeAccess, billIds, additionalCondition, startDate, endDate);
            } else if(operationCode.equals(GisGmpConstants.DataRequestKind.CHARGESTATUS.code())) {
                chargeByBillIdentificationQuery = createChargeStatusQuery(participantIdentification, 
                        isAllowedAllChargeAccess, billIds, additionalCondition, startDate, endDate);
            } else if(operationCode.equals(GisGmpConstants.DataRequestKind.CHARGENOTFULLMATCHED.code())) {
            	chargeByBillIdentificationQuery = createChargeNotFullMatchedQuery(participantIdentification, 
                        isAllowedAllChargeAccess, billIds, additionalCondition, startDate, endDate);
            } else if(operationCode.equals(GisGmpConstants.DataRequestKind.CHARGEPRIOR.code())) {
            	chargeByBillIdentificationQuery = createPriorOriginQuery(participantIdentification,
            			isAllowedAllChargeAccess, billIds, additionalCondition, startDate, endDate);
            } else if(operationCode.equals(GisGmpConstants.DataRequestKind.CHARGEPRIORSTATUS.code())) {
            	chargeByBillIdentificationQuery = createPriorStatusOriginQuery(participantIdentification,
            			isAllowedAllChargeAccess, billIds, additionalCondition, startDate, endDate);
            } else if(operationCode.equals(GisGmpConstants.DataRequestKind.CHARGEPRIORNOTFULLMATCHED.code())) {
            	chargeByBillIdentificationQuery = createPriorNotFullMatchedOriginQuery(participantIdentification, 
                        isAllowedAllChargeAccess, billIds, additionalCondition, startDate, endDate);
            } else if(operationCode.equals(GisGmpConstants.DataRequestKind.TEMPCHARGING.code())) {
            	chargeByBillIdentificationQuery = createTempOriginQuery(participantIdentification,
            			isAllowedAllChargeAccess, billIds, additionalCondition, startDate, endDate);
            } else if(operationCode.equals(GisGmpConstants.DataRequestKind.TEMPCHARGINGSTATUS.code())) {
            	chargeByBillIdentificationQuery = createTempStatusOriginQuery(participantIdentification,
            			isAllowedAllChargeAccess, billIds, additionalCondition, startDate, endDate);
            } else if(operationCode.equals(GisGmpConstants.DataRequestKind.TEMPCHARGINGNOTFULLMATCHED.code())) {
            	// This builder takes billIds before the access flag, and the arguments here follow
            	// that order.
            	chargeByBillIdentificationQuery = createTempNotFullMatchedOriginQuery(participantIdentification,
            			billIds, isAllowedAllChargeAccess, additionalCondition, startDate, endDate);
            }

            // Logs the query object's string form, not the assembled JPQL text.
            log.debug(String.valueOf(chargeByBillIdentificationQuery));

            // getPage runs the query with paging from the base class. A null query yields the raw
            // EMPTY_LIST.
            return chargeByBillIdentificationQuery != null ? getPage(chargeByBillIdentificationQuery, requestPaging) :
                    Collections.EMPTY_LIST;
        } catch (EmptyResultDataAccessException ignored) {
            return Collections.emptyList();
        }
    }
    
	/**
	 * TEMP-origin charges in the reconcile states and statuses of NOT_FULL_MATCHED_SELECT, with no
	 * balance test. Each of the four branches assigns the query, covering full or restricted
	 * access with or without both dates.
	 */
	private Query createTempNotFullMatchedOriginQuery(
			ParticipantIdentification participantIdentification, List billIds,
			boolean isAllowedAllChargeAccess, String additionalCondition,
			XMLGregorianCalendar startDate, XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access uses the unrestricted select, so no guid parameter is declared or bound.
    	if (isAllowedAllChargeAccess) {
            // Both dates must be present for the range to be added. The XML calendars are
            // converted to java.util.Date and bound as timestamps.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			NOT_FULL_MATCHED_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : NOT_FULL_MATCHED_SELECT)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted access uses the OWN select, so the guid must be bound or the query would
            // have an unbound parameter.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			OWN_NOT_FULL_MATCHED_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_NOT_FULL_MATCHED_SELECT)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

    /**
     * TEMP-origin charges in any reconcile state, status or balance, from ALL_CHARGE_SELECT or its
     * own form. The four branches differ only in the access restriction and the date range.
     */
    private Query createTempStatusOriginQuery(ParticipantIdentification participantIdentification,
    		boolean isAllowedAllChargeAccess, List billIds, String additionalCondition,
    		XMLGregorianCalendar startDate, XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access: bill ids and, when both dates are given, the date range are the only bound
    	// parameters.
    	if (isAllowedAllChargeAccess) {
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? ALL_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			ALL_CHARGE_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? ALL_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : ALL_CHARGE_SELECT)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted: the participant guid from ParticipantIdentification is bound alongside
            // the ids.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			OWN_CHARGE_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_CHARGE_SELECT)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

	/**
	 * PRIOR-origin counterpart of createTempNotFullMatchedOriginQuery, using the not-full-matched
	 * selects and the same four branches.
	 */
	private Query createPriorNotFullMatchedOriginQuery(
			ParticipantIdentification participantIdentification, boolean isAllowedAllChargeAccess,
			List billIds, String additionalCondition, XMLGregorianCalendar startDate,
			XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access leaves out the provider test and the guid binding.
    	if (isAllowedAllChargeAccess) {
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			NOT_FULL_MATCHED_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : NOT_FULL_MATCHED_SELECT)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted access binds the guid for both provider checks in
            // OWN_NOT_FULL_MATCHED_SELECT.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			OWN_NOT_FULL_MATCHED_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_NOT_FULL_MATCHED_SELECT)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

	/**
	 * PRIOR-origin charges in any state, from ALL_CHARGE_SELECT or OWN_CHARGE_SELECT, with the
	 * optional date range.
	 */
	private Query createPriorStatusOriginQuery(ParticipantIdentification participantIdentification,
			boolean isAllowedAllChargeAccess, List billIds, String additionalCondition,
			XMLGregorianCalendar startDate, XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access: no guid parameter exists in this text, so none is bound.
    	if (isAllowedAllChargeAccess) {
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? ALL_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			ALL_CHARGE_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? ALL_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : ALL_CHARGE_SELECT)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted access adds the guid binding required by OWN_CHARGE_SELECT.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			OWN_CHARGE_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_CHARGE_SELECT)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

	/**
	 * Charges with no origin in the not-full-matched reconcile states and statuses. Fully paid
	 * charges are included because there is no balance subquery.
	 */
	private Query createChargeNotFullMatchedQuery(ParticipantIdentification participantIdentification,
			boolean isAllowedAllChargeAccess, List billIds, String additionalCondition,
			XMLGregorianCalendar startDate, XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access uses the unrestricted not-full-matched select without a guid binding.
    	if (isAllowedAllChargeAccess) {
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			NOT_FULL_MATCHED_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : NOT_FULL_MATCHED_SELECT)
    					.concat(NOT_ORIGIN)
       					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted access binds the participant guid used by the own select.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			OWN_NOT_FULL_MATCHED_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_NOT_FULL_MATCHED_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_NOT_FULL_MATCHED_SELECT)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

	/**
	 * Charges with no origin in any state, for the CHARGESTATUS kind. It returns everything for
	 * the listed ids that is active and not a duplicate.
	 */
	private Query createChargeStatusQuery(ParticipantIdentification participantIdentification,
			boolean isAllowedAllChargeAccess, List billIds, String additionalCondition,
			XMLGregorianCalendar startDate, XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access uses ALL_CHARGE_SELECT, so only ids and optional dates are bound.
    	if (isAllowedAllChargeAccess) {
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? ALL_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			ALL_CHARGE_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? ALL_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : ALL_CHARGE_SELECT)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted access switches to OWN_CHARGE_SELECT and binds the guid.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : 
                			OWN_CHARGE_SELECT)
    					.concat(BY_DATE_INTERVAL)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_CHARGE_SELECT)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

	/**
	 * Charges with no origin that still owe money: the "> 0" unpaid select plus the optional date
	 * range, the extra condition and ordering.
	 */
	private Query createChargeQuery(ParticipantIdentification participantIdentification,
			boolean isAllowedAllChargeAccess, List billIds,
			String additionalCondition, XMLGregorianCalendar startDate,
			XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access uses NOT_PAYED_CHARGE_SELECT, which has no guid parameter.
    	if (isAllowedAllChargeAccess) {
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? NOT_PAYED_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) :
							NOT_PAYED_CHARGE_SELECT)
						.concat(BY_DATE_INTERVAL)
						.concat(NOT_ORIGIN)
						.concat(additionalCondition)
						.concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? NOT_PAYED_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : NOT_PAYED_CHARGE_SELECT)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted access uses the own unpaid select, where the guid covers both the
            // catalog-provider and direct-provider checks.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_NOT_PAYED_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) :
                			OWN_NOT_PAYED_CHARGE_SELECT)
					.concat(BY_DATE_INTERVAL)
					.concat(NOT_ORIGIN)
					.concat(additionalCondition)
					.concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_NOT_PAYED_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_NOT_PAYED_CHARGE_SELECT)
    					.concat(NOT_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

	/**
	 * Same selects as createChargeQuery, including the "> 0" balance test, but filtered to TEMP
	 * origin instead of null origin.
	 */
	private Query createTempOriginQuery(ParticipantIdentification participantIdentification,
			boolean isAllowedAllChargeAccess, List<String> billIds, String additionalCondition,
			XMLGregorianCalendar startDate, XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access: no provider restriction and no guid binding.
    	if (isAllowedAllChargeAccess) {
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? NOT_PAYED_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) :
							NOT_PAYED_CHARGE_SELECT)
						.concat(BY_DATE_INTERVAL)
						.concat(TEMP_ORIGIN)
						.concat(additionalCondition)
						.concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? NOT_PAYED_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : NOT_PAYED_CHARGE_SELECT)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted access adds the guid binding required by OWN_NOT_PAYED_CHARGE_SELECT.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_NOT_PAYED_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) :
                			OWN_NOT_PAYED_CHARGE_SELECT)
					.concat(BY_DATE_INTERVAL)
					.concat(TEMP_ORIGIN)
					.concat(additionalCondition)
					.concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_NOT_PAYED_CHARGE_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_NOT_PAYED_CHARGE_SELECT)
    					.concat(TEMP_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

	/**
	 * PRIOR-origin charges whose smallest active balance is zero or more, so fully paid ones are
	 * included.
	 */
	private Query createPriorOriginQuery(ParticipantIdentification participantIdentification,
			boolean isAllowedAllChargeAccess, List<String> billIds, String additionalCondition,
			XMLGregorianCalendar startDate, XMLGregorianCalendar endDate) {
    	Query chargeByBillIdentificationQuery = null;
    	// Full access uses the ">= 0" select without a guid parameter.
    	if (isAllowedAllChargeAccess) {
            if (startDate != null && endDate != null) {
                // With both dates, the in form comes from NOT_PAYED_CHARGE_SELECT_PRIOR and the
                // not-in form from CHARGE_PRIOR_SELECT. The two texts are equal, so the result
                // depends only on the flag.
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? CHARGE_PRIOR_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) :
							NOT_PAYED_CHARGE_SELECT_PRIOR)
						.concat(BY_DATE_INTERVAL)
						.concat(PRIOR_ORIGIN)
						.concat(additionalCondition)
						.concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? CHARGE_PRIOR_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : CHARGE_PRIOR_SELECT)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds);
            }
        } else {
            // Restricted access uses OWN_CHARGE_PRIOR_SELECT and binds the guid.
            if (startDate != null && endDate != null) {
                chargeByBillIdentificationQuery = em.createQuery(
                		(notZeroSearch ? OWN_CHARGE_PRIOR_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) :
                			OWN_CHARGE_PRIOR_SELECT)
					.concat(BY_DATE_INTERVAL)
					.concat(PRIOR_ORIGIN)
					.concat(additionalCondition)
					.concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid())
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
            } else {
                chargeByBillIdentificationQuery = em.createQuery((notZeroSearch ? OWN_CHARGE_PRIOR_SELECT.replace(IN_LIST_CONDITION, NOT_IN_LIST_CONDITION) : OWN_CHARGE_PRIOR_SELECT)
    					.concat(PRIOR_ORIGIN)
    					.concat(additionalCondition)
                        .concat(ORDER_BY), Charge.class)
                        .setParameter(BILL_ID_LIST, billIds)
                        .setParameter(GUID, participantIdentification.getParticipantGuid());
            }
        }
    	return chargeByBillIdentificationQuery;
	}

    /**
     * Caps the page length at a configured maximum. Example: setting "100", page 2 of length 50
     * gives min(100, 50) = 50; page number 0 gives min(100, 630) = 100; an empty setting with page
     * 0 gives 630.
     */
    @Override
	protected int getPageSize(ExtendedPaging paging) {
        // An empty setting falls back to 630, while a non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        String maxCountChargesInQueryProperty = systemSettings.getProperty("MaxLenghPage");
        int maxCountChargesInQueryResult = maxCountChargesInQueryProperty.isEmpty() ? 630 :
                Integer.parseInt(maxCountChargesInQueryProperty) ;

        // A page number of 0 ignores the requested page length and uses 630 as the candidate, so
        // the configured maximum decides.
        return Math.min(maxCountChargesInQueryResult,
                (paging.getPageNumber() != 0) ? paging.getPageLength() : 630) ;
    }
    
    /**
     * The query timeout comes from the "max.charge.query.timeout" setting. An empty value gives
     * 50, and a non-numeric value makes parseInt throw.
     */
    @Override
    protected int getTimeOut() {   	
    	String maxChargeQueryTimeoutProperty = systemSettings.getProperty("max.charge.query.timeout");
    	return maxChargeQueryTimeoutProperty.isEmpty() ? 50 :
            Integer.parseInt(maxChargeQueryTimeoutProperty) ;
    }
}
