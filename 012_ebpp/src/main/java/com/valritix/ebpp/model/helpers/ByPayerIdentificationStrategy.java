package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.transfer.client.InquireConditionType;
import com.valritix.ebpp.doc.transfer.client.InquireMsgRq;
import com.valritix.ebpp.doc.transfer.client.Sender;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.model.helpers.supplement.KBKClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.OKATOClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.SubordinateIdChargeQueryCondition;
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
 * Prototype scope matters here: params is per-instance mutable state rebuilt by every find call,
 * so one shared instance would mix bound parameters between concurrent requests.
 */
@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

    /**
     * One named query parameter and its value; toString gives "name | value" for the debug log of
     * all parameters.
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

    private static final String COMPLEX_PARAM_NAME = "complexParamName";
    private static final String COMPLEX_PARAM_VAL = "complexParamVal";

    private static final String PARAM_NAME = "paramName";
    private static final String PARAM_VAL = "paramVal";
    
    private static final String SERVICE_CONDITION = " o.service.code=:srvCode";
    private static final String SRV_CODE = "srvCode";
    /**
     * Filled by getParamCondition and read by setParameters; cleared at the start of each find, so
     * it only ever holds the current request's parameters.
     */
    List<NameValuePair> params = new ArrayList<>();
    
    private static final String END_DATE_PARAM = "ed";
    private static final String START_DATE_PARAM  = "sd";

    private static final String PAYER_IDS = "ids";
    private static final String REGEXP = "regexp";
    
    private static final String GUID = "guid";

    /**
     * %1$s takes the extra FROM part built from payer identifiers, %2$s the extra WHERE part.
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
     * The OWN_ variants add a :guid restriction, so any query built from them needs a value bound
     * for guid.
     */
    private static final String OWN_NOT_FULL_MATCHED_SELECT = NOT_FULL_MATCHED_SELECT + " and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ";
    /**Выбрать все начисления по фильтру*/
    private static final String ALL_CHARGE_SELECT = "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s ";
    private static final String OWN_CHARGE_SELECT = "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)";

    /**
     * %3$s takes the duplicate flag. coalesce falls back to the charge amount when no active
     * payment link exists. For example, amount 500 with no links gives 500 > 0 and the charge is
     * selected; links with balances 200 and 0 give min 0 and it is not.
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
    private static final String OWN_NOT_PAYED_SELECT = NOT_PAID_SELECT + " and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ";
    
    /**
     * Unlike NOT_PAID_SELECT this uses >= 0, so a charge whose smallest active balance is exactly
     * 0 is still selected; only a negative minimum excludes it.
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
    private static final String OWN_CHARGE_PRIOR_SELECT = CHARGE_PRIOR_SELECT + " and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ";

    /**
     * BETWEEN is inclusive at both ends; sd and ed must both be bound when this fragment is used.
     */
    private static final String BY_DATE_INERVAL = " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ";
    private static final String ORDER_BY = " order by o.registerDate desc ";
    private static final String NOT_ORIGIN = " and o.origin is null ";
    private static final String PRIOR_ORIGIN = " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ";
    private static final String TEMP_ORIGIN = " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ";
    
    /**
     * Runs the database function REGEXP_COUNT on kbk; :regexp must be bound whenever this fragment
     * is appended.
     */
    private static final String MASK_FILTER = " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ";

    @Autowired
    protected BsProviderService bsProviderService;
    
    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;
    
    @PersistenceContext
    private EntityManager em;
    
    @Autowired
    private SystemSettings systemSettings;
    
    @Autowired
    private RBACAuthorization rbacAuthorizationService;
    
    @Autowired
    private AccessModeService accessModeService;
    
    @Autowired
    private CpProviderService cpProviderService;
    
    private Logger log = LoggerFactory.getLogger(ByPayerIdentificationStrategy.class);

    /**
     * The unchecked warning comes from the raw payer list and the raw Collections.EMPTY_LIST
     * return.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final List<Charge> find(final InquireMsgRq msgRq, final  ExtendedPaging requestPaging) throws EBPPException {
        InquireConditionType condition = msgRq.getCondition();
        String operationCode = condition.getRecquestedObject();
        // A missing isDuplicate flag counts as false.
        boolean isDuplicate = condition.isIsDuplicate() == null ? false : condition.isIsDuplicate();
        List payerIdentification = condition.getBasicIdentifiers().getPayerIdentifiers().getPayerIdentification();
        // No payer identifiers means no filter can be built, so nothing is queried.
        if (payerIdentification.isEmpty()) {
            return Collections.emptyList();
        }
        
        StringBuilder whereCondition = new StringBuilder();
        StringBuilder sqlSelectFrom = new StringBuilder();
        // Must run before getParamCondition, which appends to params.
        params.clear();
        
        // Appends joins to sqlSelectFrom, filters to whereCondition, and their values to params;
        // all three must stay consistent for setParameters.
        getParamCondition(payerIdentification, whereCondition, sqlSelectFrom);
        
        log.debug(whereCondition.toString());
        log.debug(sqlSelectFrom.toString());

        Sender sender = msgRq.getMsgHdr().getSender();
        String senderRole = sender.getSenderRole();
        String senderId = sender.getSenderId();
        String accessMode = accessModeService.findFor(senderId, operationCode, senderRole).getCode();
        // Any access mode other than FULL leaves fullAccess false.
        boolean fullAccess = accessMode.equals(GisGmpConstants.AccessMode.FULL.code());
        String filterRegexp = rbacAuthorizationService.restrictionFilterFor(senderId, operationCode, senderRole);        
        // The condition builders are chained, so each one adds its fragment to the combined
        // condition string.
        String supplementaryConditions = new SubordinateIdChargeQueryCondition(new KBKClassifierQueryCondition(new OKATOClassifierQueryCondition())).build(condition);
        
        InquireConditionType.TimeSlot timeSlot = condition.getTimeSlot();
        // Without a time slot both dates are null.
        XMLGregorianCalendar startDate =  timeSlot == null ? null : timeSlot.getStartDate();
        XMLGregorianCalendar endDate =  timeSlot == null ? null : timeSlot.getEndDate();
        
        ParticipantIdentification participantIdentification = new ParticipantIdentification(senderId, bsProviderService, cpProviderService).invoke();

        try {
        	
            Query chargeByPayerIdentificationQuery = null;
            // Only the CHARGE request kind passes the isDuplicate flag into its query.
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
            
            // This is logged before the null check, so an unsupported request kind logs a null
            // query.
            log.debug("SQL: " + chargeByPayerIdentificationQuery);
            log.debug(Arrays.deepToString(params.toArray()));
            
            // Unsupported request kind: nothing to query
            if (chargeByPayerIdentificationQuery == null) {
                return Collections.EMPTY_LIST;
            }
            
            // Parameters must be bound before getPage runs the query.
            setParameters(chargeByPayerIdentificationQuery);
            
            return getPage(chargeByPayerIdentificationQuery,requestPaging);
            
        } catch (EmptyResultDataAccessException e) {
        	
            // An empty result raised as an exception is reported as an empty list, the same as no
            // matches.
            return Collections.emptyList();
            
        }
    }

}
