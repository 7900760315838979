/*
 * Finds Charge entities that match the payer identifiers of an inquiry message and returns one
 * page of them. find gathers the request kind, access mode, kbk restriction regexp, supplementary
 * conditions, time slot and requesting participant. getParamCondition turns the payer identifiers
 * into an extra join list, an OR-ed where block and named parameters queued in params. One of nine
 * create*Query builders, picked by request kind, fills a base JPQL template with those pieces plus
 * optional date, origin, regexp and guid clauses, and binds its own parameters. setParameters then
 * binds the queued payer parameters, and the inherited getPage receives the query.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.ComplexParameterType;
import com.valritix.ebpp.doc.catalog.client.FieldType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.persistence.TypedQuery;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.core.convert.ConversionService;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

import ru.mirono.gisgmp.rbac.RBACAuthorization;

/**
 * A prototype-scoped bean, so the container creates a new instance for each injection or lookup.
 * This matters because params is mutable instance state that every find call rewrites, so one
 * instance should run only one find at a time. The class meets BillsFindStrategy through find. It
 * extends Pagination<Charge>, handing it the finished query in getPage and overriding its
 * getPageSize and getTimeOut hooks.
 */
@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

    /**
     * Holds one named JPQL parameter and its string value. The condition helpers queue these in
     * params while writing the matching :name into the where text, and setParameters binds them
     * once the query object exists. toString joins name and value with a pipe and only feeds the
     * debug log of params in find.
     */
    private class NameValuePair {
        String name;
        String value;

        public NameValuePair (String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String toString(){
            return name + " | " + value;
        }
    }

    /**
     * Name prefixes for the parameters of complex-parameter fields. The running counter from
     * getParamCondition is appended, so the field at counter 3 binds complexParamName3 and
     * complexParamVal3. getComplexCondition spells these same strings as literals, so editing the
     * constants alone changes no generated query.
     */
    private static final String COMPLEX_PARAM_NAME = "complexParamName";
    private static final String COMPLEX_PARAM_VAL = "complexParamVal";

    /**
     * Name prefixes for simple-parameter names and values, such as paramName0 and paramVal0.
     * getComplexCondition also uses the paramName prefix for a complex parameter's definition
     * name. This cannot clash with a simple parameter because the counter is never reused within
     * one call. Both helpers write the strings inline rather than reading these constants.
     */
    private static final String PARAM_NAME = "paramName";
    private static final String PARAM_VAL = "paramVal";
    
    /**
     * The service-code clause and its parameter prefix. getParamCondition writes the same clause
     * inline with a numbered name, for example o.service.code=:srvCode4, so each payer
     * identification in one request can carry its own service code.
     */
    private static final String SERVICE_CONDITION = " o.service.code=:srvCode";
    private static final String SRV_CODE = "srvCode";
    /**
     * Named parameters queued, in creation order, while the payer where block is built. find
     * clears the list first, and getParamCondition, getSimpleCondition and getComplexCondition
     * append to it. setParameters binds every entry after a builder has created the query. Each
     * name ends in the shared counter, so names are unique within one call.
     */
    List<NameValuePair> params = new ArrayList<>();
    
    /**
     * Names of the register-date range parameters that the :sd and :ed placeholders in every date
     * clause refer to. Only createTempNotFullMatchedOriginQuery binds through these constants; the
     * other builders pass the literals "sd" and "ed".
     */
    private static final String END_DATE_PARAM = "ed";
    private static final String START_DATE_PARAM  = "sd";

    private static final String PAYER_IDS = "ids";
    /**
     * Parameter names for the kbk regexp and, two lines below, the participant guid, as used by
     * createTempNotFullMatchedOriginQuery. The other builders bind the same names through the
     * literals "regexp" and "guid".
     */
    private static final String REGEXP = "regexp";
    
    private static final String GUID = "guid";

    /**
     * Base template for the not-fully-matched request kinds. String.format fills %1$s with the
     * extra join aliases and %2$s with the payer where block, both built by getParamCondition, and
     * either may be empty. It keeps active, non-duplicate charges whose reconcilePaymentsStatus is
     * one of the two listed reconcile values and whose status is 1, 2 or 4. Unlike NOT_PAID_SELECT
     * it has no balance subquery, so the remaining amount does not matter.
     */
    private static final String NOT_FULL_MATCHED_SELECT = "select o from Charge o %1$s where o.isActive=true and o.isDuplicate = false %2$s "
            + " and o.reconcilePaymentsStatus in (" 
            + GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value()
            + ','
            + GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value()
            + ") and o.status in ("
            + 1
            + ','
            + 2
            + ','
            + 4
            + ")";

    /**
     * Own-only variant. The guid clause accepts a charge when either its service's catalog
     * provider or its own provider has the requesting participant's guid. Any query built from it
     * must bind :guid, and the two occurrences share one binding.
     */
    private static final String OWN_NOT_FULL_MATCHED_SELECT = NOT_FULL_MATCHED_SELECT + " and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ";
    /**Выбрать все начисления по фильтру*/
    private static final String ALL_CHARGE_SELECT = "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s ";
    /**
     * Own-only counterpart of ALL_CHARGE_SELECT, restricted by the same two-way provider guid
     * clause. createChargeStatusQuery writes the same text inline instead of using these
     * constants.
     */
    private static final String OWN_CHARGE_SELECT = "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)";

    /**
     * Template for charges that still have money owed, used for the CHARGE and TEMPCHARGING kinds.
     * It takes three format arguments: the joins, the payer where block, and the literal true or
     * false written into o.isDuplicate = %3$s. The subquery takes the smallest balance over the
     * charge's active PaymentsToCharge rows. It falls back to the charge amount when there are
     * none, because min over no rows is null. Example: amount 500 with no links gives 500, so the
     * charge is kept; links with balances 200 and 0 give 0, so it is dropped.
     */
    private static final String NOT_PAID_SELECT = "select o from Charge o %1$s where o.isActive = true and o.status in (1,2,4)"
            + " and o.reconcilePaymentsStatus in (" 
            + GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value()
            + ','
            + GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value()
            + ") "
            + " and o.isDuplicate = %3$s %2$s "
            + " and (select coalesce(" 
            + " min(pc.balance), o.amount) from PaymentsToCharge pc "
            + " where pc.isActive=true and pc.charge.guid=o.guid) > 0 " ;
    /**
     * Own-only variant of NOT_PAID_SELECT. It adds the provider guid clause after the balance
     * subquery, so :guid must be bound.
     */
    private static final String OWN_NOT_PAYED_SELECT = NOT_PAID_SELECT + " and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ";
    
    /**
     * Template for the CHARGEPRIOR kind. It matches NOT_PAID_SELECT except that duplicates are
     * always excluded, so it takes only two format arguments. Its balance test is >= 0: a charge
     * whose smallest active balance is exactly 0 is kept here, while a negative balance still
     * drops it.
     */
    private static final String CHARGE_PRIOR_SELECT = "select o from Charge o %1$s where o.isActive = true and o.status in (1,2,4)"
            + " and o.reconcilePaymentsStatus in (" 
            + GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value()
            + ','
            + GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value()
            + ") "
            + " and o.isDuplicate = false %2$s "
            + " and (select coalesce(" 
            + " min(pc.balance), o.amount) from PaymentsToCharge pc "
            + " where pc.isActive=true and pc.charge.guid=o.guid) >= 0 " ;
    /**
     * Own-only variant of CHARGE_PRIOR_SELECT, narrowed by the provider guid clause, so :guid must
     * be bound.
     */
    private static final String OWN_CHARGE_PRIOR_SELECT = CHARGE_PRIOR_SELECT + " and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ";

    /**
     * Clause fragments that createTempNotFullMatchedOriginQuery chains together. The other
     * builders repeat the same text inline, so editing a fragment here reaches only that builder.
     * BETWEEN includes both ends, and the bound timestamps are cast to DATE inside the query.
     */
    private static final String BY_DATE_INERVAL = " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ";
    private static final String ORDER_BY = " order by o.registerDate desc ";
    /**
     * Origin filters. A null origin selects the charges asked for by the CHARGE kinds, while PRIOR
     * and TEMP serve the prior and temporary kinds. The enum constants carry their full class name
     * because JPQL enum literals must be fully qualified.
     */
    private static final String NOT_ORIGIN = " and o.origin is null ";
    private static final String PRIOR_ORIGIN = " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ";
    private static final String TEMP_ORIGIN = " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ";
    
    /**
     * Keeps charges whose kbk contains at least one match of the bound pattern, calling the
     * database's REGEXP_COUNT through func. The pattern travels as a bound parameter, not as query
     * text.
     */
    private static final String MASK_FILTER = " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ";

    /**
     * Used only together with cpProviderService to build the ParticipantIdentification in find,
     * whose guid feeds the :guid parameter of the own-only queries.
     */
    @Autowired
    protected BsProviderService bsProviderService;
    
    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;
    
    /**
     * Every query in this class is created from this EntityManager, and all of them are selects
     * over Charge.
     */
    @PersistenceContext
    private EntityManager em;
    
    /**
     * Source of the MaxLenghPage and max.charge.query.timeout settings read by getPageSize and
     * getTimeOut.
     */
    @Autowired
    private SystemSettings systemSettings;
    
    /**
     * Together with accessModeService below, this decides what a caller may see, per sender id,
     * request kind and sender role. The access mode selects the full or own-only templates. The
     * restriction filter supplies the kbk regexp, where null or empty means no mask clause.
     */
    @Autowired
    private RBACAuthorization rbacAuthorizationService;
    
    @Autowired
    private AccessModeService accessModeService;
    
    @Autowired
    private CpProviderService cpProviderService;
    
    private Logger log = LoggerFactory.getLogger(ByPayerIdentificationStrategy.class);

    /**
     * Returns one page of charges for the request. It returns an empty list when no payer
     * identification is given, when the request kind has no builder, or when the data layer
     * reports an empty result. The steps run in a fixed order: clear params, build the payer join
     * and where text, resolve access and filters, let the builder create the query and bind its
     * own parameters, bind the queued payer parameters, then page. Exceptions other than
     * EmptyResultDataAccessException reach the caller.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final List<Charge> find(final InquireMsgRq msgRq, final  ExtendedPaging requestPaging) throws EBPPException {
        // operationCode picks the builder below and is also passed to both authorization services,
        // so access is decided per request kind.
        InquireConditionType condition = msgRq.getCondition();
        String operationCode = condition.getRecquestedObject();
        // A missing duplicate flag counts as false. Only createChargeQuery uses it, writing true
        // or false into NOT_PAID_SELECT; every other builder excludes duplicates regardless of the
        // flag.
        boolean isDuplicate = condition.isIsDuplicate() == null ? false : condition.isIsDuplicate();
        List payerIdentification = condition.getBasicIdentifiers().getPayerIdentifiers().getPayerIdentification();
        // An empty identifier list returns before any service lookup, condition building or query
        // is made.
        if (payerIdentification.isEmpty()) {
            return Collections.emptyList();
        }
        
        StringBuilder whereCondition = new StringBuilder();
        StringBuilder sqlSelectFrom = new StringBuilder();
        // params is instance state. Without clearing, entries from an earlier call on this
        // instance would be bound to a query whose text no longer names them, and JPA rejects
        // parameter names that are absent from the query.
        params.clear();
        
        // Fills both builders and params in one pass, and the three must stay in step. Each alias
        // evN appended to sqlSelectFrom is the one the conditions in whereCondition refer to, and
        // each :name in whereCondition has a matching entry in params.
        getParamCondition(payerIdentification, whereCondition, sqlSelectFrom);
        
        log.debug(whereCondition.toString());
        log.debug(sqlSelectFrom.toString());

        Sender sender = msgRq.getMsgHdr().getSender();
        String senderRole = sender.getSenderRole();
        String senderId = sender.getSenderId();
        // Only the FULL access code gives fullAccess. Any other code sends every builder to the
        // own-only templates, which require the participant guid.
        String accessMode = accessModeService.findFor(senderId, operationCode, senderRole).getCode();
        boolean fullAccess = accessMode.equals(GisGmpConstants.AccessMode.FULL.code());
        // The kbk restriction for this sender, request kind and role. The builders add the regexp
        // clause only when it is non-null and non-empty.
        String filterRegexp = rbacAuthorizationService.restrictionFilterFor(senderId, operationCode, senderRole);        
        // The three condition objects are nested, and build is called on the outermost one with
        // the request condition. The resulting string is spliced unchanged into every template
        // between the origin clause and the regexp or ordering clause. It must therefore be empty
        // or continue the and-chain.
        String supplementaryConditions = new SubordinateIdQueryCondition(new KBKClassifierQueryCondition(new OKATOClassifierQueryCondition())).build(condition);
        
        // Without a time slot both dates are null. A slot with only one of the two dates is
        // treated by every builder as no date range at all.
        InquireConditionType.TimeSlot timeSlot = condition.getTimeSlot();
        XMLGregorianCalendar startDate =  timeSlot == null ? null : timeSlot.getStartDate();
        XMLGregorianCalendar endDate =  timeSlot == null ? null : timeSlot.getEndDate();
        
        // Resolves the sender to a participant even when full access makes the guid unnecessary.
        // Its guid is bound to :guid only by the own-only queries.
        ParticipantIdentification participantIdentification = new ParticipantIdentification(senderId, bsProviderService, cpProviderService).invoke();

        try {
        	
            Query chargeByPayerIdentificationQuery = null;
            // Each request-kind code maps to one builder, and all receive the same arguments, plus
            // the duplicate flag for CHARGE. The CHARGE kinds filter on a null origin, the PRIOR
            // kinds on PRIOR and the TEMPCHARGING kinds on TEMP. Within each family the plain kind
            // also checks status, reconcile status and remaining balance. The STATUS kind adds
            // only the active and non-duplicate checks to the shared filters. The NOTFULLMATCHED
            // kind checks status and reconcile status but not the balance.
            if (operationCode.equals(GisGmpConstants.DataRequestKind.CHARGE.code())) {
            	
                chargeByPayerIdentificationQuery = createChargeQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString(), isDuplicate);
                
            } else if (operationCode.equals(GisGmpConstants.DataRequestKind.CHARGESTATUS.code())) {
            	
                chargeByPayerIdentificationQuery = createChargeStatusQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString());
                
            } else if (operationCode.equals(GisGmpConstants.DataRequestKind.CHARGENOTFULLMATCHED.code())) {
            	
                chargeByPayerIdentificationQuery = createChargeNotFullMatchedQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString());
                
            } else if (operationCode.equals(GisGmpConstants.DataRequestKind.CHARGEPRIOR.code())) {
            	
                chargeByPayerIdentificationQuery = createPriorOriginQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString());
                
            } else if (operationCode.equals(GisGmpConstants.DataRequestKind.CHARGEPRIORSTATUS.code())) {
            	
                chargeByPayerIdentificationQuery = createPriorStatusOriginQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString());
                
            } else if (operationCode.equals(GisGmpConstants.DataRequestKind.CHARGEPRIORNOTFULLMATCHED.code())) {
            	
                chargeByPayerIdentificationQuery = createPriorNotFullMatchedOriginQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString());
                
            } else if (operationCode.equals(GisGmpConstants.DataRequestKind.TEMPCHARGING.code())) {
            	
                chargeByPayerIdentificationQuery = createTempOriginQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString());
                
            } else if (operationCode.equals(GisGmpConstants.DataRequestKind.TEMPCHARGINGSTATUS.code())) {
            	
                chargeByPayerIdentificationQuery = createTempStatusOriginQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString());
                
            } else if (operationCode.equals(GisGmpConstants.DataRequestKind.TEMPCHARGINGNOTFULLMATCHED.code())) {
            	
                chargeByPayerIdentificationQuery = createTempNotFullMatchedOriginQuery(participantIdentification, fullAccess, supplementaryConditions, filterRegexp, startDate, endDate, sqlSelectFrom.toString(), whereCondition.toString());
            }
            
            // Both lines log after the builders run but before the null check, so an unknown
            // request kind logs a null query and whatever params holds.
            log.debug("SQL: " + chargeByPayerIdentificationQuery);
            log.debug(Arrays.deepToString(params.toArray()));
            
            // Unsupported request kind: nothing to query
            if (chargeByPayerIdentificationQuery == null) {
                return Collections.EMPTY_LIST;
            }
            
            // Must follow the builder call, because the query object has to exist and the builder
            // has already bound the date, regexp and guid parameters it wrote. This call adds only
            // the payer and service-code parameters queued in params.
            setParameters(chargeByPayerIdentificationQuery);
            
            // getPage comes from Pagination; getPageSize and getTimeOut below override its hooks.
            return getPage(chargeByPayerIdentificationQuery,requestPaging);
            
        } catch (EmptyResultDataAccessException e) {
        	
            // Spring's EmptyResultDataAccessException becomes an empty list, the same result as
            // the early returns above.
            return Collections.emptyList();
            
        }
    }

    /**
     * Builds the query for the CHARGE kind: unpaid charges with a null origin. It uses
     * NOT_PAID_SELECT under full access and OWN_NOT_PAYED_SELECT otherwise. Three independent
     * choices give eight branches: full or own access (own adds :guid), both dates present (adds
     * the range with :sd and :ed) and a non-empty regexp (adds the kbk mask). showDuplicates fills
     * %3$s, so true searches only duplicates and false only non-duplicates.
     */
    private Query createChargeQuery(
            final ParticipantIdentification participantIdentification, // участник, выполняющий запрос
            final boolean fullAccess, // может ли пользователь иметь доступ к неоплаченным начислениям
            final String supplementaryConditions, // Дополнительные условия запроса
            final String filterRegexp,            // Регулярное выражение
            final XMLGregorianCalendar startDate,  // дата начала периода поиска
            final XMLGregorianCalendar endDate,   // дата конца периода поиска
            final String sqlSelectFrom,  //JOIN для поиска по предоставленным плательщиком данным
            final String whereCondition,   // часть  Where запроса для поиска по предоставленным плательщиком данным
            final boolean showDuplicates

    ) {
        Query query;
        // The full-access branches never bind :guid, since NOT_PAID_SELECT has no guid clause.
        if (fullAccess) {                            // доступ ко всем неоплаченным начисления
            // The range needs both bounds. With one missing, the branch without a date clause is
            // taken and neither :sd nor :ed is bound.
            if ((startDate != null) && (endDate != null)) {
                // Every branch binds exactly the named parameters its text contains. Binding one
                // that is absent from the text, or leaving one unbound, makes JPA fail when
                // binding or running the query.
                if ((filterRegexp != null) && (!filterRegexp.isEmpty())) {
                    // Worked example: take sqlSelectFrom ", in(o.elementsValues) ev0" and
                    // whereCondition " AND ( (ev0.parametersDefinition.name=:paramName0 and
                    // ev0.elmValue=:paramVal0) ) ". The text then starts "select o from Charge o ,
                    // in(o.elementsValues) ev0 where o.isActive = true", and the payer block
                    // follows o.isDuplicate = false. The date, origin, supplementary and mask
                    // clauses come after the balance subquery. These clauses are concatenated
                    // before String.format runs, so a percent sign in supplementaryConditions
                    // would be read as a format specifier.
                    query = em.createQuery(
                            String.format(NOT_PAID_SELECT
                                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("regexp", filterRegexp)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    query = em.createQuery(
                            String.format(NOT_PAID_SELECT
                                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            } else {
                if ((filterRegexp != null) && (!filterRegexp.isEmpty())) {
                    query = em.createQuery(
                            String.format(NOT_PAID_SELECT
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class
                    ).setParameter("regexp", filterRegexp);
                } else {
                    query = em.createQuery(
                            String.format(NOT_PAID_SELECT
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class
                    );
                }
            }
        } else { // доступ только к неоплаченным начислениям  своей ТОФК (бюджетной организации)
            // The own-only branches also bind :guid. The guid clause names it twice, and one named
            // binding serves both places.
            if ((startDate != null) && (endDate != null)) {
                if ((filterRegexp != null) && (!filterRegexp.isEmpty())) {
                    query = em.createQuery(
                            String.format(OWN_NOT_PAYED_SELECT
                                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    query = em.createQuery(
                            String.format(OWN_NOT_PAYED_SELECT
                                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            } else {
                if ((filterRegexp != null) && (!filterRegexp.isEmpty())) {
                    query = em.createQuery(
                            String.format(OWN_NOT_PAYED_SELECT
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    query = em.createQuery(
                            String.format(OWN_NOT_PAYED_SELECT
                                            .concat(" and o.origin is null ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString(),
                                    showDuplicates ? "true" : "false"), Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            }
        }
        return query;
    }

    /*
     * Builds the charge query: the query text is assembled from the access flag, the date range,
     * the regexp filter and the participant guid, and the parameters are bound in turn.
     */
    private Query createChargeStatusQuery(ParticipantIdentification participantIdentification,
                                          boolean isViewFullInformationAllowed,
                                          String paymentsLimit,
                                          String filterRegexp,
                                          XMLGregorianCalendar startTime,
                                          XMLGregorianCalendar endTime,
                                          String selectFrom,
                                          String where) {

        // The parameters carry the same values as in the other builders under other names:
        // paymentsLimit is the supplementary conditions, selectFrom the join list and where the
        // payer block. The query text equals ALL_CHARGE_SELECT or OWN_CHARGE_SELECT plus a
        // null-origin clause. So there is no status, reconcile-status or balance test, and
        // duplicates are always excluded whatever the request's flag.
        TypedQuery<Charge> chargeStatusQuery;

        // The eight branches follow the same access, date and regexp choices as createChargeQuery;
        // only the base text differs.
        if (isViewFullInformationAllowed) {
            if (startTime != null && endTime != null) {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
                                    .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class).setParameter("regexp", filterRegexp)
                            .setParameter("sd", startTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
                                    .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("sd", startTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            } else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class).setParameter("regexp", filterRegexp);
                } else {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class);
                }
            }
        } else {
            // In the own-only branches the guid clause sits right after the payer block and before
            // the date range, and :guid is bound in each of the four.
            if (startTime != null && endTime != null) {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)"
                                    .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("sd", startTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)"
                                    .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("sd", startTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            } else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)"
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)"
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            }
        }
        // Returned through the Query interface so that find can add the payer parameters the same
        // way for every builder.
        return chargeStatusQuery;
    }

	/**
	 * Builds the query for charges that are not fully matched. Without full access only the
	 * participant's own charges are selected; the date range and the KBK regexp filter are applied when given.
	 */
	private Query createChargeNotFullMatchedQuery(ParticipantIdentification participant,
												  boolean fullAccess,
												  String kbkFinal, 
												  String positionFilterRegexp, 
												  XMLGregorianCalendar startDate, 
												  XMLGregorianCalendar finishDate, 
												  String joinNewTable, 
												  String additionalColumns) {
		
		// The parameter names differ from the other builders: kbkFinal receives the supplementary
		// conditions, positionFilterRegexp the kbk regexp, joinNewTable the join list and
		// additionalColumns the payer where block. The base is NOT_FULL_MATCHED_SELECT or its
		// own-only variant with a null-origin clause. So a charge with nothing left to pay still
		// qualifies when its status and reconcile status are in the listed sets.
		TypedQuery<Charge> qry;
		if(fullAccess){
			// Both dates must be present for the range, and the regexp clause is added only for a
			// non-empty pattern. Each branch binds exactly the placeholders its text holds.
			if(null != startDate 
					&& null != finishDate){
				if(null != positionFilterRegexp 
					&& !positionFilterRegexp.isEmpty()){
					qry = em.createQuery(String.format(
							NOT_FULL_MATCHED_SELECT
			    			+ " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) "
			    			+ " and o.origin is null " + kbkFinal
			    			+ " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 "
			    			+ " order by o.registerDate desc ", 
				    		joinNewTable.toString(), additionalColumns.toString()), Charge.class)
				    		.setParameter("regexp", positionFilterRegexp)
					        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("ed", finishDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
					
				}else {
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.NOT_FULL_MATCHED_SELECT
			    			+ " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) "
			    			+ " and o.origin is null " + kbkFinal
			    			+ " order by o.registerDate desc ", 
				    		joinNewTable.toString(), additionalColumns.toString()), Charge.class)
					        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("ed", finishDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
				}
			}else {
				if(null != positionFilterRegexp 
						&& !positionFilterRegexp.isEmpty()){
						qry = em.createQuery(String.format(
								ByPayerIdentificationStrategy.NOT_FULL_MATCHED_SELECT
				    			+ " and o.origin is null " + kbkFinal
				    			+ " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 "
				    			+ " order by o.registerDate desc ", 
					    		joinNewTable.toString(), additionalColumns.toString()), Charge.class)
					    		.setParameter("regexp", positionFilterRegexp);						
				}else {
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.NOT_FULL_MATCHED_SELECT
			    			+ " and o.origin is null " + kbkFinal
			    			+ " order by o.registerDate desc ", 
				    		joinNewTable.toString(), additionalColumns.toString()), Charge.class);
				}
			}
		}else {
			// Own-only: :guid is bound in all four branches below, since
			// OWN_NOT_FULL_MATCHED_SELECT always contains it.
			if(null != startDate 
					&& null != finishDate){
				if(null != positionFilterRegexp 
						&& !positionFilterRegexp.isEmpty()){
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.OWN_NOT_FULL_MATCHED_SELECT
							+ " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) "
							+ " and o.origin is null " + kbkFinal
							+ " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 "
							+ " order by o.registerDate desc ",
							joinNewTable.toString(), additionalColumns.toString()), Charge.class)
							.setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("ed", finishDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("guid", participant.getParticipantGuid())
					        .setParameter("regexp", positionFilterRegexp);						
				}else {
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.OWN_NOT_FULL_MATCHED_SELECT
							+ " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) "
							+ " and o.origin is null " + kbkFinal
							+ " order by o.registerDate desc ",
							joinNewTable.toString(), additionalColumns.toString()), Charge.class)
							.setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("ed", finishDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("guid", participant.getParticipantGuid());
				}		
			}else {
				if(null != positionFilterRegexp 
					&& !positionFilterRegexp.isEmpty()){				
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.OWN_NOT_FULL_MATCHED_SELECT
							+ " and o.origin is null " + kbkFinal
							+ " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 "
							+ " order by o.registerDate desc ",
							joinNewTable.toString(), additionalColumns.toString()), Charge.class)
							.setParameter("guid", participant.getParticipantGuid())
							.setParameter("regexp", positionFilterRegexp);
				}else {
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.OWN_NOT_FULL_MATCHED_SELECT
							+ " and o.origin is null " + kbkFinal
							+ " order by o.registerDate desc ",
							joinNewTable.toString(), additionalColumns.toString()), Charge.class)
							.setParameter("guid", participant.getParticipantGuid());
				}
			}	
		}
		return qry;
	}

    /**
     * Builds the query for the CHARGEPRIOR kind from CHARGE_PRIOR_SELECT or its own-only variant,
     * with PRIOR origin. Because the balance test there is >= 0, a prior charge whose smallest
     * active balance is 0 is returned, while one below 0 is not. Duplicates are always excluded.
     * The branching on access, dates and regexp matches createChargeQuery.
     */
    private Query createPriorOriginQuery(ParticipantIdentification participantIdentification, boolean fullAccess,
                                         String supplementaryConditions, String filterRegexp, XMLGregorianCalendar startDate,
                                         XMLGregorianCalendar endDate, String sqlSelectFrom,
                                         String whereCondition) {
        Query charge;
        // Full access: there is no guid clause, so these four branches bind no :guid.
        if (fullAccess) {
            if (startDate != null && endDate != null) {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //по параметрам даты и по параметрам
                    charge = em.createQuery(
                            String.format(CHARGE_PRIOR_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions).concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("regexp", filterRegexp)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    //по параметрам даты и не по параметрам
                    charge = em.createQuery(
                            String.format(CHARGE_PRIOR_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            } else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //не по параметрам даты и по параметрам
                    charge = em.createQuery(
                            String.format(CHARGE_PRIOR_SELECT.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions).concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("regexp", filterRegexp);
                } else {
                    //не по параметрам даты и не по параметрам
                    charge = em.createQuery(
                            String.format(CHARGE_PRIOR_SELECT
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class);
                }
            }
        } else {
            // The own-only branches add the guid binding to whichever date and regexp parameters
            // their text contains.
            if (startDate != null && endDate != null) {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //по параметрам даты и по параметрам
                    charge = em.createQuery(
                            String.format(OWN_CHARGE_PRIOR_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions).concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    //по параметрам даты и не по параметрам
                    charge = em.createQuery(
                            String.format(OWN_CHARGE_PRIOR_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            }
            //не по параметрам даты
            else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //не по параметрам даты и по параметрам
                    charge = em.createQuery(
                            String.format(OWN_CHARGE_PRIOR_SELECT.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions).concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    //не по параметрам даты и не по параметрам
                    charge = em.createQuery(
                            String.format(OWN_CHARGE_PRIOR_SELECT
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            }
        }
        return charge;
    }

    // Builds the query for charges of PRIOR origin; without full access only the participant's own charges are selected.
    private Query createPriorStatusOriginQuery(
        final ParticipantIdentification participantIdentification,
		final boolean fullAccess,
		final String supplementaryConditions, // фильтры, задаваемые пользователем 
		final String filterRegexp, // фильтрация по КБК
		final XMLGregorianCalendar fromDateTime, 
        final XMLGregorianCalendar toDateTime, 
        final String sqlSelectFrom, 
        final String whereCondition) {
        // The text is assembled inline: active, non-duplicate charges of PRIOR origin, with the
        // payer block, supplementary conditions and optional date range and mask. Unlike
        // createPriorOriginQuery there is no status, reconcile-status or balance test, matching
        // what createChargeStatusQuery does for the CHARGE family.
        Query selectNotInTrashWithDate;
        
		if (fullAccess) {
			if (fromDateTime != null && toDateTime != null) {
				if (filterRegexp != null && !filterRegexp.isEmpty()) {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
									.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
									.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
									.concat(supplementaryConditions)
									.concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
									.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
										.setParameter("regexp", filterRegexp)
										.setParameter("sd", fromDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
										.setParameter("ed", toDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
				} else {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
									.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
									.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
									.concat(supplementaryConditions)
									.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
										.setParameter("sd", fromDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
										.setParameter("ed", toDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
				}
			} else {
				if (filterRegexp != null && !filterRegexp.isEmpty()) {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
									.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
									.concat(supplementaryConditions)
									.concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
									.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
										.setParameter("regexp", filterRegexp);
				} else {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
									.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
									.concat(supplementaryConditions)
									.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class);
				}

			}
		} else {
			// Own-only: the base string ends right after %2$s, so the appended guid clause
			// supplies its own leading space. Without that space, the clause would run into the
			// payer block or, when that block is empty, into the word false.
			if (fromDateTime != null && toDateTime != null) {
				if (filterRegexp != null && !filterRegexp.isEmpty()) {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s"
																.concat(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
																.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
																.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
																.concat(supplementaryConditions)
																.concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
																.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
												.setParameter("sd", fromDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
												.setParameter("ed", toDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
												.setParameter("guid", participantIdentification.getParticipantGuid())
												.setParameter("regexp", filterRegexp);

				} else {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s"
																.concat(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
																.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
																.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
																.concat(supplementaryConditions)
																.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
												.setParameter("sd", fromDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
												.setParameter("ed", toDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
												.setParameter("guid", participantIdentification.getParticipantGuid());
				}
			} else {
				if (filterRegexp != null && !filterRegexp.isEmpty()) {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s"
																.concat(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
																.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
																.concat(supplementaryConditions)
																.concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
																.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
												.setParameter("guid", participantIdentification.getParticipantGuid())
												.setParameter("regexp", filterRegexp);
				} else {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s"
																.concat(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
																.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
																.concat(supplementaryConditions)
																.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
												.setParameter("guid", participantIdentification.getParticipantGuid());
				}
			}

		}
        return selectNotInTrashWithDate;
    }

    /**
     * Builds the query for prior, not fully matched charges, choosing the clauses by the
     * access mode, the date range and the regular expression filter on the KBK.
     */
    private Query createPriorNotFullMatchedOriginQuery(
            ParticipantIdentification participantIdentification,
            boolean fullAccess,
            String supplementaryConditions, String filterRegexp,
            XMLGregorianCalendar startDate, XMLGregorianCalendar endDate,
            String sqlSelectFrom, String whereCondition) {
        // Builds the CHARGEPRIORNOTFULLMATCHED query from NOT_FULL_MATCHED_SELECT or its own-only
        // variant, with PRIOR origin. Status and reconcile status are checked but the balance is
        // not. The branches test for a missing regexp first, the reverse of the other builders.
        // Without a complete date range, an else-if picks the branch on the regexp alone. Every
        // branch assigns query, so the initial null is never returned.
        TypedQuery<Charge> query = null;
        if (fullAccess) {
            if (startDate != null && endDate != null) {
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    query = em.createQuery(
                            String.format(
                                    NOT_FULL_MATCHED_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat( " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(), whereCondition.toString()),
                            Charge.class)
                        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    query = em.createQuery(
                            String.format(
                                    NOT_FULL_MATCHED_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat( " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(), whereCondition.toString()),
                            Charge.class)
                        .setParameter("regexp", filterRegexp) // Oracle REGEXP_COUNT
                        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }

            } else if (filterRegexp == null || filterRegexp.isEmpty()) {
                query = em.createQuery(String.format(
                        NOT_FULL_MATCHED_SELECT.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                .concat(supplementaryConditions)
                                .concat( " order by o.registerDate desc "),
                        sqlSelectFrom.toString(), whereCondition.toString()), Charge.class);
            } else {
                query = em.createQuery(String.format(NOT_FULL_MATCHED_SELECT.
                        concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                .concat(supplementaryConditions)
                        .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                        .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
                    .setParameter("regexp", filterRegexp); // Oracle REGEXP_COUNT
            }
        } else {
            // Own-only branches: :guid is bound in all four, alongside the date and regexp
            // parameters wherever their clauses appear.
            if (startDate != null && endDate != null) {
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    query = em.createQuery(
                            String.format(
                                    OWN_NOT_FULL_MATCHED_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat( " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(), whereCondition.toString()),
                            Charge.class)
                        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter("guid", participantIdentification.getParticipantGuid());
                } else {
                    query = em.createQuery(
                            String.format(
                                    OWN_NOT_FULL_MATCHED_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat( " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(), whereCondition.toString()),
                            Charge.class)
                            .setParameter("regexp", filterRegexp) // Oracle REGEXP_COUNT
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            } else if (filterRegexp == null || filterRegexp.isEmpty()) {
                query = em.createQuery(String.format(
                        OWN_NOT_FULL_MATCHED_SELECT
                                .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                .concat(supplementaryConditions)
                                .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
                    .setParameter("guid", participantIdentification.getParticipantGuid());
            } else {
                query = em.createQuery(String.format(OWN_NOT_FULL_MATCHED_SELECT
                                .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                .concat(supplementaryConditions)
                                .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
                    .setParameter("regexp", filterRegexp) // Oracle REGEXP_COUNT
                    .setParameter("guid", participantIdentification.getParticipantGuid());
            }
        }

        return query;
    }

    /**
     * Builds the TEMPCHARGING query from NOT_PAID_SELECT or its own-only variant, with TEMP
     * origin, so only charges with a positive remaining balance come back. adminQuery receives the
     * full-access flag, sd and ed the date bounds, select the join list and where the payer block.
     * The third format argument is fixed to "false", so duplicates are always excluded and the
     * request's duplicate flag plays no part.
     */
    private Query createTempOriginQuery(ParticipantIdentification identification, boolean adminQuery,
                                        final String additionalQueryStmt, final String filterRegexp,
                                        final XMLGregorianCalendar sd, final XMLGregorianCalendar ed,
                                        final String select, final String where) {

        // Each branch formats the full text into queryStmt first, then creates the query and binds
        // only the placeholders that text holds.
        String queryStmt = null;
        Query query;
        if (adminQuery) {
            if (sd != null && ed != null) {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //если выполняется запрос на выборку администраторскими процедурами, то имя клиента не учитывается
                    queryStmt = String.format(NOT_PAID_SELECT +
                            " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) " +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 " +
                            " order by o.registerDate desc ", select.toString(), where.toString(), "false");
                    // Parameters may be bound in any order, since JPA matches them by name rather
                    // than position.
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("regexp", filterRegexp).
                            setParameter("sd", sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("ed", ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    queryStmt = String.format(NOT_PAID_SELECT +
                            " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) " +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " order by o.registerDate desc ", select.toString(), where.toString(), "false");
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("sd", sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("ed", ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            } else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    queryStmt = String.format(NOT_PAID_SELECT +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 " +
                            " order by o.registerDate desc ", select.toString(), where.toString(), "false");
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("regexp", filterRegexp);
                } else {
                    queryStmt = String.format(NOT_PAID_SELECT +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " order by o.registerDate desc ", select.toString(), where.toString(), "false");
                    query = em.createQuery(queryStmt, Charge.class);
                }
            }
        } else {
            // Own-only: every branch below binds :guid, which the guid clause at the end of
            // OWN_NOT_PAYED_SELECT requires.
            if (sd != null && ed != null) {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    queryStmt = String.format(OWN_NOT_PAYED_SELECT +
                            " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) " +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 " +
                            " order by o.registerDate desc ", select.toString(), where.toString(), "false");
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("sd", sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("ed", ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("guid", identification.getParticipantGuid()).
                            setParameter("regexp", filterRegexp);
                } else {
                    queryStmt = String.format(OWN_NOT_PAYED_SELECT +
                            " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) " +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " order by o.registerDate desc ", select.toString(), where.toString(), "false");
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("sd", sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("ed", ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("guid", identification.getParticipantGuid());
                }

            } else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    queryStmt = String.format(OWN_NOT_PAYED_SELECT +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 " +
                            " order by o.registerDate desc ", select.toString(), where.toString(), "false");
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("guid", identification.getParticipantGuid()).
                            setParameter("regexp", filterRegexp);
                } else {
                    queryStmt = String.format(OWN_NOT_PAYED_SELECT +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " order by o.registerDate desc ", select.toString(), where.toString(), "false");
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("guid", identification.getParticipantGuid());

                }
            }
        }
        return query;
    }

    /**
     * Builds the JPA query for temporary-origin charges, choosing the JPQL text and bound parameters
     * according to the access level and the supplied date range and filter.
     */
    private Query createTempStatusOriginQuery(ParticipantIdentification participantIdentification, boolean fullAccess, String supplementaryConditions, String filterRegexp, XMLGregorianCalendar registerDateFrom, XMLGregorianCalendar registerDateTo, String JOIN_STATEMENT, String WHERE_STATEMENT) {
        // Builds the TEMPCHARGINGSTATUS query; JOIN_STATEMENT and WHERE_STATEMENT receive the join
        // list and payer block. Each branch builds its own local template: active, non-duplicate
        // charges of TEMP origin, with the optional range, supplementary conditions and mask.
        // There is no status, reconcile-status or balance test. The missing-date case is tested
        // first, so a single date again means no range.
        Query result = null;

        if (fullAccess) {
            //показывать все
            if (registerDateFrom == null || registerDateTo == null) {
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    //без поиска по регулярному выражению
                    final String DML_SEARCH_ALL_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" order by o.registerDate desc ");

                    // Only %1$s and %2$s are filled; the supplementary conditions were
                    // concatenated earlier, so any percent sign in them would also be read by
                    // String.format.
                    final String DML_BASE_TEMP = String.format(DML_SEARCH_ALL_TMP, JOIN_STATEMENT, WHERE_STATEMENT);
                    result = em.createQuery(DML_BASE_TEMP, Charge.class);
                } else {
                    //с поиском по регулярному выражению
                    final String DML_SEARCH_ALL_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                            .concat(" order by o.registerDate desc ");
                    final String DML_BASE_TEMP = String.format(DML_SEARCH_ALL_TMP, JOIN_STATEMENT, WHERE_STATEMENT);
                    result = em.createQuery(DML_BASE_TEMP, Charge.class).setParameter("regexp", filterRegexp);

                }
            } else {
                //с указанием периода
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    //без поиска по регулярному выражению
                    final String DML_SEARCH_ALL_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" order by o.registerDate desc ");

                    final String DML_BASE_TEMP = String.format(DML_SEARCH_ALL_TMP, JOIN_STATEMENT, WHERE_STATEMENT);
                    result = em.createQuery(DML_BASE_TEMP, Charge.class)
                            .setParameter("sd", registerDateFrom.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", registerDateTo.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);

                } else {
                    //с поиском по регулярному выражению
                    final String DML_SEARCH_ALL_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                            .concat(" order by o.registerDate desc ");
                    final String DML_BASE_TEMP = String.format(DML_SEARCH_ALL_TMP, JOIN_STATEMENT, WHERE_STATEMENT);
                    result = em.createQuery(DML_BASE_TEMP, Charge.class)
                            .setParameter("regexp", filterRegexp)
                            .setParameter("sd", registerDateFrom.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", registerDateTo.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            }
        } else {
            // In the own-only branches the guid clause comes right after the payer block. It
            // starts with "and" and no space, so the space after %2$s in the template is what
            // separates them.
            if (registerDateFrom == null || registerDateTo == null) {
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    //без поиска по регулярному выражению
                    final String DML_SEARCH_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat("and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" order by o.registerDate desc ");

                    final String DML_TEMP = String.format(DML_SEARCH_TMP, JOIN_STATEMENT, WHERE_STATEMENT);

                    result = em.createQuery(DML_TEMP, Charge.class).setParameter("guid", participantIdentification.getParticipantGuid());
                } else {
                    //с поиском по регулярному выражению
                    final String DML_SEARCH_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat("and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                            .concat(" order by o.registerDate desc ");
                    final String DML_TEMP = String.format(DML_SEARCH_TMP, JOIN_STATEMENT, WHERE_STATEMENT);

                    result = em.createQuery(DML_TEMP, Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                }
            } else {
                //с указанием периода
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    //без поиска по регулярному выражению
                    final String DML_SEARCH_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat("and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" order by o.registerDate desc ");

                    final String DML_TEMP = String.format(DML_SEARCH_TMP, JOIN_STATEMENT, WHERE_STATEMENT);

                    result = em.createQuery(DML_TEMP, Charge.class)
                            .setParameter("sd", registerDateFrom.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", registerDateTo.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                } else {
                    //с поиском по регулярному выражению
                    final String DML_SEARCH_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat("and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                            .concat(" order by o.registerDate desc ");

                    final String DML_TEMP = String.format(DML_SEARCH_TMP, JOIN_STATEMENT, WHERE_STATEMENT);

                    result = em.createQuery(DML_TEMP, Charge.class)
                            .setParameter("sd", registerDateFrom.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", registerDateTo.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                }
            }
        }
        return result;
    }

    /**
     * Builds the query for temporary-origin charges that are not fully matched: the same filters
     * as createPriorNotFullMatchedOriginQuery, with TEMP origin instead of PRIOR. The date range
     * applies only when both bounds are given, the KBK filter only for a non-empty filterRegexp,
     * and without full access only the participant's own charges are selected.
     */
    private Query createTempNotFullMatchedOriginQuery(ParticipantIdentification participantIdentification,
                                                      boolean fullAccess,
                                                      String supplementaryConditions, String filterRegexp,
                                                      XMLGregorianCalendar startDate, XMLGregorianCalendar endDate,
                                                      String sqlSelectFrom, String whereCondition) {
        // Composes the same clauses as the branching builders from the fragment constants, in the
        // same order: base template, date range, TEMP origin, supplementary conditions, mask,
        // ordering. Example: own access, both dates and no regexp give OWN_NOT_FULL_MATCHED_SELECT
        // + BY_DATE_INERVAL + TEMP_ORIGIN + supplementary conditions + ORDER_BY, and then sd, ed
        // and guid are bound.
        boolean byDates = startDate != null && endDate != null;
        boolean byMask = filterRegexp != null && !filterRegexp.isEmpty();
        String select = (fullAccess ? NOT_FULL_MATCHED_SELECT : OWN_NOT_FULL_MATCHED_SELECT)
                .concat(byDates ? BY_DATE_INERVAL : "")
                .concat(TEMP_ORIGIN)
                .concat(supplementaryConditions)
                .concat(byMask ? MASK_FILTER : "")
                .concat(ORDER_BY);
        // Formatting happens after concatenation, so %1$s and %2$s in the base template get the
        // join list and payer block. The base has no %3$s, so two arguments suffice.
        Query query = em.createQuery(String.format(select, sqlSelectFrom, whereCondition), Charge.class);
        // Each binding mirrors one of the choices above. A parameter is bound only when its clause
        // was appended, since JPA rejects names missing from the query text, and the guid only
        // when the own-only base was chosen.
        if (byDates) {
            query.setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                    .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
        }
        if (byMask) {
            query.setParameter(REGEXP, filterRegexp);
        }
        if (!fullAccess) {
            query.setParameter(GUID, participantIdentification.getParticipantGuid());
        }
        return query;
    }

    /**
     * сколько начислений должен вывести запрос
     */
    @Override
    protected int getPageSize(final ExtendedPaging paging) {
        // Reads the configured maximum page length. An empty setting means 630, and a non-numeric
        // one makes Integer.parseInt throw NumberFormatException.
        String maxCharges = systemSettings.getProperty("MaxLenghPage");
        int maxCountChargesInQueryResult = (maxCharges.isEmpty()) ? 630 : Integer.parseInt(maxCharges);
        // The result is the smaller of that maximum and the requested length, where page number 0
        // asks for 630. Example: setting 100 with page 2 of length 250 gives min(100, 250) = 100.
        // An empty setting with page 0 gives min(630, 630) = 630.
        return Math.min(maxCountChargesInQueryResult
                , (paging.getPageNumber() == 0) ? 630 : paging.getPageLength());
    }

    @Override
    protected int getTimeOut() {
        // Query timeout from the settings, 50 when the setting is empty. As with the page size, a
        // non-numeric value throws NumberFormatException.
        String maxChargeQueryTimeout = systemSettings.getProperty("max.charge.query.timeout");

        return (maxChargeQueryTimeout.isEmpty()) ? 50 : Integer.parseInt(maxChargeQueryTimeout);
    }

    /**
     * Binds each queued pair by name as a plain string value. The same helpers that queued the
     * names wrote them into the where text, so each one occurs in the query. Running this before
     * params is filled, or with entries left from another call, would bind the wrong set.
     */
    private void setParameters(Query query) {
        for (NameValuePair param : params) {
            query.setParameter(param.name, param.value);
        }
    }

    /**
     * Builds an and-chain for each payer identification from its parameter conditions and optional
     * service code. It joins those chains with OR inside one " AND ( ... ) " block in
     * whereCondition and appends one join alias per condition to sqlSelectFrom. Values are queued
     * in params, never written into the text. Entries that yield no condition are left out
     * entirely.
     */
    private void getParamCondition(List<PayerIdentificationType> payerIdentification,
                                   StringBuilder whereCondition,
                                   StringBuilder sqlSelectFrom) {
        // The counter is shared by all entries, so every alias evN and numbered parameter name is
        // unique within the query. It advances once per simple parameter, once per complex field
        // and once per service code.
        int i = 0;
        StringBuilder paramCondition;
        for (PayerIdentificationType pit : payerIdentification) {
            paramCondition = new StringBuilder();
            for (ParameterType parameterType : pit.getSimpleParameterOrComplexParameter()) {
                // Separates conditions within one entry with AND. JPQL binds AND tighter than OR,
                // so each entry's chain stays one alternative of the OR block without extra
                // parentheses.
                if (paramCondition.length() > 0) {
                    paramCondition.append(" AND ");
                }
                // Only the first value of a simple parameter is matched; any further values are
                // not read.
                if (parameterType instanceof SimpleParameterType) {
                    paramCondition.append(
                            getSimpleCondition(i,
                                    ((SimpleParameterType) parameterType).getName(),
                                    ((SimpleParameterType) parameterType).getValue().get(0).getData())
                    );
                    // Each condition gets its own alias over o.elementsValues, so separate
                    // parameters of one entry can match separate element values of the same
                    // charge. The aliases go into the one shared from list, whichever entry uses
                    // them.
                    sqlSelectFrom.append(getSimpleFromCondition(i));
                    i++;
                } else {
                    // A complex parameter contributes one condition per field, each with its own
                    // alias and counter value. A parameter that is neither simple nor complex adds
                    // nothing.
                    if (parameterType instanceof ComplexParameterType) {
                        for (FieldType fieldType : ((ComplexParameterType) parameterType).getField()) {
                            // The identity comparison with the first field skips the separator
                            // before it. When earlier conditions exist, the check at the top of
                            // the parameter loop has already supplied one.
                            if (fieldType != ((ComplexParameterType) parameterType).getField().get(0)) {
                                paramCondition.append(" AND ");
                            }
                            paramCondition.append(
                                    getComplexCondition(i,
                                            parameterType.getName(),
                                            fieldType.getName(),
                                            fieldType.getValue().get(0).getData())
                            );
                            sqlSelectFrom.append(getComplexFromCondition(i));
                            i++;
                        }
                    }
                }
            }
            // A non-empty service code adds one more condition to this entry's chain; null or
            // empty adds none.
            String srvCode = pit.getServiceCode();
            if ((srvCode != null) && (!srvCode.isEmpty())) {
                if (paramCondition.length() > 0) {
                    paramCondition.append(" AND ");
                }
                // The counter suffix keeps the name distinct per entry, so entries with different
                // service codes each bind their own value.
                params.add(new NameValuePair("srvCode" + i, srvCode));
                paramCondition
                        .append(" o.service.code=:")
                        .append("srvCode" + i);
                i++;
            }
            // Example: take entries [Name=A] and [complex P with fields F1=x, F2=y, service code
            // S]. These produce aliases ev0, ev1 and ev2 and the block " AND ( (ev0 ...) OR (ev1
            // ...) AND (ev2 ...) AND  o.service.code=:srvCode3 ) ". The parameters are paramName0,
            // paramVal0, complexParamName1 through complexParamVal2, and srvCode3. The first
            // non-empty entry opens the block and later ones are prefixed with " OR ".
            if (paramCondition.length() > 0) {
                if (whereCondition.length() > 0) {
                    whereCondition.append(" OR ");
                } else {
                    whereCondition.append(" AND ( ");
                }
                whereCondition.append(paramCondition);
            }
        }
        // The block is closed only if something opened it. With no conditions at all,
        // whereCondition stays empty and %2$s adds no payer clause to the templates.
        if (whereCondition.length() > 0) {
            whereCondition
                    .append(" ) ");
        }
    }

    /**
     * Returns a JPQL collection-member declaration such as ", in(o.elementsValues) ev2". The
     * leading comma appends it to the from list after "Charge o", and the alias ranges over the
     * charge's element values.
     */
    private String getSimpleFromCondition(int i){
        return new StringBuilder(", in(o.elementsValues) ")
                .append("ev").append(i).toString();
    }

    /**
     * Delegates to getSimpleFromCondition, so complex fields join o.elementsValues the same way;
     * their condition then reaches the field through evN.parameterField.
     */
    private String getComplexFromCondition(int i){
        return getSimpleFromCondition(i);
    }

    /**
     * Returns one parenthesised condition on alias evN and queues its parameters. Example: i = 0,
     * name Code and value 77 give (ev0.parametersDefinition.name=:paramName0 and
     * ev0.elmValue=:paramVal0), with paramName0 = Code and paramVal0 = 77.
     */
    private String getSimpleCondition(int i, String paramName, String paramValue){
        String fieldNameVal = "paramVal";
        String fieldNameName = "paramName";
        // The two payer identifier names are matched case-insensitively and treated as one: the
        // condition accepts a stored value under either definition name. So only the value is
        // bound, and paramName for this counter is not used.
        if (("AltPayerIdentifier".equalsIgnoreCase(paramName))
                || ("UnifiedPayerIdentifier".equalsIgnoreCase(paramName))) {
            params.add(new NameValuePair(fieldNameVal+i, paramValue));
            return new StringBuilder("(ev").append(i)
                    .append(".parametersDefinition.name in ('")
                    .append("AltPayerIdentifier").append("','")
                    .append("UnifiedPayerIdentifier").append("')")
                    .append(" and ev").append(i)
                    .append(".elmValue=:").append(fieldNameVal + i).append(")").toString();

        } else {
            // Any other name is bound as a parameter and compared with = in the query, together
            // with the value.
            params.add(new NameValuePair(fieldNameName+i, paramName));
            params.add(new NameValuePair(fieldNameVal+i, paramValue));
            return new StringBuilder("(ev").append(i)
                    .append(".parametersDefinition.name=:").append(fieldNameName+i)
                    .append(" and ev").append(i)
                    .append(".elmValue=:").append(fieldNameVal + i).append(")").toString();
        }
    }

    /**
     * Builds the condition for one field of a complex parameter on alias evN, matching the field
     * name, the owning parameter definition's name and the value, and queues three parameters.
     * Example: i = 1, parameter P, field F and value V give
     * (ev1.parameterField.name=:complexParamName1 and
     * ev1.parameterField.parametersDefinition.name=:paramName1 and
     * ev1.elmValue=:complexParamVal1), bound to F, P and V.
     */
    private String getComplexCondition(int i, String paramName, String fieldName, String paramValue){
        String fieldNameVal = "complexParamVal";
        String fieldNameName="complexParamName";
        String fieldDefinitionName="paramName";
        // The queue order does not matter for binding, since setParameters binds each value by
        // name.
        params.add(new NameValuePair(fieldNameName+i, fieldName));
        params.add(new NameValuePair(fieldDefinitionName+i, paramName));
        params.add(new NameValuePair(fieldNameVal+i, paramValue));
        return new StringBuilder("(ev").append(i).append(".parameterField.name=:").append(fieldNameName+i)
                .append(" and ev").append(i).append(".parameterField.parametersDefinition.name=:").append(fieldDefinitionName+i)
                .append(" and ev").append(i).append(".elmValue=:").append(fieldNameVal+i).append(")").toString();
    }

}
