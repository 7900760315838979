/*
 * Finds non-duplicate payments whose stored element values or service code match the payer
 * identifiers in an inquiry request, within what the sender is allowed to see. find passes the
 * identifiers to getParamCondition, which builds extra join aliases for the from part and an
 * OR-of-AND where clause, and fills the shared params list with the named values those clauses
 * refer to. find then picks a query template from the sender's restriction regexp, access mode and
 * time slot, binds dates, provider identity and params, and returns one page. params is an
 * instance field that each call clears and refills, and find is synchronized, so concurrent calls
 * on one instance cannot interleave their bindings.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.ComplexParameterType;
import com.valritix.ebpp.doc.catalog.client.FieldType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.helpers.finders.supplement.ExcludeZeroUIN;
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
import org.springframework.core.convert.ConversionService;
import org.springframework.stereotype.Component;

import ru.mirono.gisgmp.rbac.RBACAuthorization;

/**
 * Strategy for looking for payments in db by payer identifier
 */
@Component
public class ByPayerIdentificationStrategy extends com.valritix.ebpp.model.helpers.finders.Pagination<Payment> implements PaymentsFindStrategy {

    /**
     * Named values collected while the where text is built. Each name matches a placeholder in
     * that text, and setParameters binds them all as strings after the query is created. The list
     * is cleared at the start of every non-empty find.
     */
    List<NameValuePair> params = new ArrayList<>();
    private static final String COMPLEX_PARAM_NAME = "complexParamName";
    private static final String COMPLEX_PARAM_VAL = "complexParamVal";
    private static final String PARAM_NAME = "paramName";
    private static final String PARAM_VAL = "paramVal";
    /**
     * getParamCondition appends the running index to this text, so the placeholder becomes
     * srvCode0, srvCode1 and so on, matching the name it adds to params.
     */
    private static final String SERVICE_CONDITION = " o.service.code=:srvCode";

    private static final String SRV_CODE = "srvCode";

    private static final String END_DATE_PARAM = "ed";
    private static final String START_DATE_PARAM = "sd";
    private static final String BSP_INN_PARAM = "inn";
    private static final String BSP_KPP_PARAM = "kpp";
    private static final String BSP_GUID_PARAM = "bspGuid";

    private static final String REGEXP_PARAM = "regexp";

    /**
     * %1$s takes the extra join aliases and %2$s the payer where clause. The trailing group limits
     * rows to the sender's provider: an inn and kpp match, or the same bspGuid value matched
     * against either the catalog's provider guid or the payment's cppGuid.
     */
    private static final String SELECT =
            "select o from Payment o %1$s where %2$s and o.isDuplicate=false and " +
                    "(((o.service.servicesProvider.inn = :" + BSP_INN_PARAM + "  and o.service.servicesProvider.kpp   = :" + BSP_KPP_PARAM + ") " +
                    " or o.service.catalog.bsProvider.guid = :" + BSP_GUID_PARAM + ")" +
                    " or o.cppGuid = :" + BSP_GUID_PARAM + ")";

    /**
     * The same restriction as SELECT, with registerDate limited to the closed interval between sd
     * and ed.
     */
    private static final String SELECT_WITH_DATE =
            "select o from Payment o %1$s where %2$s and o.isDuplicate=false and o.registerDate between :"+ START_DATE_PARAM +" and :"+ END_DATE_PARAM +" " +
                    " and (((o.service.servicesProvider.inn = :"+ BSP_INN_PARAM +"  and o.service.servicesProvider.kpp   = :"+ BSP_KPP_PARAM +") " +
                    " or o.service.catalog.bsProvider.guid = :"+ BSP_GUID_PARAM +")" +
                    "or o.cppGuid = :" + BSP_GUID_PARAM + ")";

    /**
     * Has no provider restriction. find uses it only when the sender's access mode is FULL.
     */
    private static final String ALL_PAYMENTS =
            "select o from Payment o %1$s where o.isDuplicate=false and %2$s ";

    /**
     * Used whenever the sender has a restriction regexp, whatever the access mode. REGEXP_COUNT is
     * called through func on the database, so a payment qualifies if its kbk matches the regexp at
     * least once. No inn, kpp or guid restriction applies on this path.
     */
    private static final String QUERY_FOR_OKP =
            "select o from Payment o %1$s  where o.isDuplicate=false and %2$s  and func('REGEXP_COUNT', o.kbk, :"+ REGEXP_PARAM +") > 0";

    /**
     * Appended after String.format on the full-access path and baked into QUERY_FOR_OKP_WITH_DATE,
     * so the date test always comes after the filter and supplementary conditions.
     */
    private static final String BY_DATE_INTERVAL = " and o.registerDate between :"+ START_DATE_PARAM +" and :"+ END_DATE_PARAM +"";

    private static final String QUERY_FOR_OKP_WITH_DATE =
            QUERY_FOR_OKP.concat(BY_DATE_INTERVAL);

    private static final String ORDER_BY = " order by o.registerDate desc";

    @PersistenceContext
    private EntityManager em;
    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;
    @Autowired
    private SystemSettings systemSettings;
    @Autowired
    private RBACAuthorization rbacAuthorizationService;
    @Autowired
    private AccessModeService accessModeService;
    @Autowired
    private BsProviderService bsProviderService;
    @Autowired
    private CpProviderService cpProviderService;

    private Logger log = LoggerFactory.getLogger(ByPayerIdentificationStrategy.class);



    /**
     * Pairs a JPQL parameter name with its string value. toString feeds the debug log of params.
     */
    private class NameValuePair{
        String name;
        String value;

        public NameValuePair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return name+" | "+value;
        }
    }

    /**
     * Every value is bound as a String, including the service code. It must be called only on a
     * query whose text holds every name in params, so it has to follow the getParamCondition run
     * that built that text.
     */
    private void setParameters(Query query) {
        for (NameValuePair param: params) {
            query.setParameter(param.name, param.value);
        }
    }

    @Override
    public synchronized List<Payment> find(InquireMsgRq msgRq,
                              ExtendedPaging requestPaging) throws EBPPException {
        List<PayerIdentificationType> payerIdentification = msgRq.getCondition().getBasicIdentifiers().getPayerIdentifiers().getPayerIdentification();
        // The nested builders produce a condition string from the request condition. find appends
        // it after the payments filter text on every path.
        String supplementaryConditions = new SubordinateIdQueryCondition(
                new KBKClassifierQueryCondition(new OKATOClassifierQueryCondition(new ExcludeZeroUIN()))).build(msgRq.getCondition());
        List<Payment> outList = Collections.emptyList();
        if (!payerIdentification.isEmpty()) {
            InquireConditionType.TimeSlot timeSlot = msgRq.getCondition().getTimeSlot();
            // A date filter applies only when both ends are present. A time slot with just one
            // date is treated as if it had none.
            XMLGregorianCalendar startDate = (timeSlot == null) ? null : timeSlot.getStartDate();
            XMLGregorianCalendar endDate = (timeSlot == null) ? null : timeSlot.getEndDate();
            String senderId = msgRq.getMsgHdr().getSender().getSenderId();
            String operationCode = msgRq.getCondition().getRecquestedObject();
            String senderRole = msgRq.getMsgHdr().getSender().getSenderRole();
            // A non-null result selects the regexp query path, and the access mode from the next
            // call is then not consulted.
            String filterRegexp =  rbacAuthorizationService
                    .restrictionFilterFor(senderId, operationCode, senderRole);
            String accessMode = accessModeService
                    .findFor(senderId, operationCode, senderRole).getCode();

            // The guid, inn and kpp resolved for the sender are bound only on the
            // provider-restricted paths.
            ParticipantIdentification participantIdentification =
                    new ParticipantIdentification(senderId, bsProviderService, cpProviderService).invoke();
            String participantGuid = participantIdentification.getParticipantGuid();
            String participantInn  = participantIdentification.getParticipantInn();
            String participantKpp  = participantIdentification.getParticipantKpp();

            GetPaymentsJPAFilter getPaymentsFilter = new GetPaymentsJPAFilter("o", operationCode);

            StringBuilder whereCondition = new StringBuilder();
            StringBuilder sqlSelectFrom = new StringBuilder();

            // Must run before getParamCondition, because getParamCondition only appends. Without
            // it, names from an earlier call would be bound to a query that does not declare them.
            params.clear();
            getParamCondition(payerIdentification, whereCondition, sqlSelectFrom);

            log.debug(whereCondition.toString());
            log.debug(sqlSelectFrom.toString());

            if(filterRegexp != null) {
                TypedQuery query;
                if ((startDate != null) && (endDate != null)) {
                    // The filter and supplementary text is joined onto the template before
                    // String.format, so both end up in the where part. The join aliases fill %1$s
                    // and the payer clause fills %2$s. ORDER_BY is added last, giving newest
                    // registerDate first.
                    query = em.createQuery(String.format(
                            QUERY_FOR_OKP_WITH_DATE.concat(getPaymentsFilter.invoke())
                                    .concat(supplementaryConditions), sqlSelectFrom.toString(), whereCondition.toString()).concat(ORDER_BY), Payment.class);
                    query.setParameter(REGEXP_PARAM, filterRegexp);
                    query.setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                    query.setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    query = em.createQuery(String.format(
                            QUERY_FOR_OKP.concat(getPaymentsFilter.invoke())
                                    .concat(supplementaryConditions), sqlSelectFrom.toString(), whereCondition.toString()).concat(ORDER_BY), Payment.class);
                    query.setParameter(REGEXP_PARAM, filterRegexp);
                }
                // Binds the payer parameters, as the other path does.
                setParameters(query);
                outList = getPage(query, requestPaging);
            } else {
                // Compares the access mode code with FULL's code. Any other mode gets the
                // provider-restricted templates.
                boolean fullAccess = accessMode.equals(GisGmpConstants.AccessMode.FULL.code());
                TypedQuery query;

                if ((startDate != null) && (endDate != null)) {
                    if (fullAccess) {   //EVERY SERVICES PROVIDER
                        // On the full-access dated path, only the two dates are bound here. The
                        // payer values come from setParameters below.
                        query = em.createQuery(String.format(
                                ALL_PAYMENTS.concat(getPaymentsFilter.invoke())
                                        .concat(supplementaryConditions), sqlSelectFrom.toString(), whereCondition.toString()).concat(BY_DATE_INTERVAL).concat(ORDER_BY), Payment.class)
                                .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                                .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                    } else {    // USE SP IDENTIFIER

                        // The bspGuid name is used twice in the template but is bound once here,
                        // and the same guid matches both the catalog provider and cppGuid.
                        query = em.createQuery(String.format(
                                SELECT_WITH_DATE.concat(getPaymentsFilter.invoke())
                                        .concat(supplementaryConditions), sqlSelectFrom.toString(), whereCondition.toString()).concat(ORDER_BY), Payment.class)
                                .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                                .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                                .setParameter(BSP_GUID_PARAM, participantGuid).setParameter(BSP_INN_PARAM, participantInn)
                                .setParameter(BSP_KPP_PARAM, participantKpp);
                    }
                } else {
                    if(fullAccess) { //ALL DATES EVERY SERVICES PROVIDER
                        query = em.createQuery(String.format(
                                ALL_PAYMENTS.concat(getPaymentsFilter.invoke())
                                        .concat(supplementaryConditions), sqlSelectFrom.toString(), whereCondition.toString()).concat(ORDER_BY), Payment.class);
                    }else{  // USE SP IDENTIFIER
                        query = em.createQuery(String.format(
                                SELECT.concat(getPaymentsFilter.invoke())
                                        .concat(supplementaryConditions), sqlSelectFrom.toString(), whereCondition.toString()).concat(ORDER_BY), Payment.class)
                                .setParameter(BSP_GUID_PARAM, participantGuid).setParameter(BSP_INN_PARAM, participantInn)
                                .setParameter(BSP_KPP_PARAM, participantKpp);
                    }
                }

                log.debug(query.toString());
                log.debug(Arrays.deepToString(params.toArray()));
                // Runs after the template-specific bindings, so every payer placeholder is bound
                // whichever of the four templates was chosen.
                setParameters(query);
                outList = getPage(query, requestPaging);
            }
        }
        return outList;
    }




    @Override
    protected final int getPageSize(ExtendedPaging paging) {
        // An empty setting falls back to 730. A page number of 0 also asks for 730 rows, capped by
        // the setting. With a setting of "100": page 2 with length 50 gives min(100, 50) = 50, and
        // page 0 gives min(100, 730) = 100.
        String property = systemSettings.getProperty("MaxLenghPage");
        int maxCountPaymentsInQueryResult = property.isEmpty() ? 730 : Integer.parseInt(property);
        return Math.min(maxCountPaymentsInQueryResult, (paging.getPageNumber() != 0) ?
                paging.getPageLength() : 730);
    }

    @Override
    protected final int getTimeOut() {
        String property = systemSettings.getProperty("max.payments.query.timeout");
        // An empty setting gives 50. Otherwise the setting is parsed as an int.
        return property.isEmpty() ? 50 : Integer.parseInt(property);
    }

    /**
     * Each identification becomes one group of conditions joined by AND, and groups are joined by
     * OR inside one pair of parentheses. Because AND binds tighter than OR in JPQL, each group
     * stays whole. The index i runs across all identifications and steps once per simple
     * parameter, complex field and service code. Example: identification A has simple p and
     * service code s, and B has a complex parameter with fields f and g. Then p uses ev0 and
     * paramName0, s uses srvCode1, f uses ev2 and g uses ev3, giving " ( (ev0..) AND
     * o.service.code=:srvCode1 OR (ev2..) AND (ev3..) ) ".
     */
    private void getParamCondition(List<PayerIdentificationType> payerIdentification, StringBuilder whereCondition, StringBuilder sqlSelectFrom) {
        StringBuilder paramCondition;
        int i = 0;
        for (PayerIdentificationType payerIdentificationType: payerIdentification) {
            paramCondition = new StringBuilder();
            for(ParameterType parameter : payerIdentificationType.getSimpleParameterOrComplexParameter()) {
                if(paramCondition.length() > 0)
                    paramCondition.append(" AND ");
                if (parameter instanceof SimpleParameterType) {
                    // Only the first entry of the parameter's value list is used, so an empty
                    // value list fails here.
                    paramCondition.append(getSimpleCondition(i, ((SimpleParameterType) parameter).getName(), ((SimpleParameterType) parameter).getValue().get(0).getData()));
                    // Every value gets its own alias over elementsValues. The separate join means
                    // each condition can match a different element of the same payment.
                    sqlSelectFrom.append(getSimpleFromCondition(i));
                    ++i;
                } else if (parameter instanceof ComplexParameterType){
                    for (FieldType field: ((ComplexParameterType) parameter).getField()) {
                        // Compares by reference with the first field, so " AND " goes before every
                        // field except the first. The separator before the whole parameter was
                        // already added at the top of the loop.
                        if (field != ((ComplexParameterType) parameter).getField().get(0))
                            paramCondition.append(" AND ");
                        paramCondition.append(getComplexCondition(i, parameter.getName(), field.getName(), field.getValue().get(0).getData()));
                        sqlSelectFrom.append(getComplexFromCondition(i));
                        ++i;
                    }
                }
            }
            String serviceCode = payerIdentificationType.getServiceCode();
            if(serviceCode != null && !serviceCode.isEmpty()) {
                if(paramCondition.length() > 0)
                    paramCondition.append(" AND ");
                // The service code takes its own index, so each identification binds a distinct
                // service-code parameter.
                params.add(new NameValuePair(SRV_CODE +i, serviceCode));
                paramCondition.append(SERVICE_CONDITION + i);
                ++i;
            }
            // An identification with no parameters and no service code adds nothing, not even an
            // OR.
            if(paramCondition.length() > 0) {
                if(whereCondition.length() > 0) {
                    whereCondition.append(" OR ");
                } else {
                    whereCondition.append(" ( ");
                }
                whereCondition.append(paramCondition);
            }
        }
        // Closes the parenthesis opened by the first non-empty group. If no group was added,
        // whereCondition stays empty.
        if(whereCondition.length() > 0)
            whereCondition.append(" ) ");
    }

    private String getSimpleFromCondition(int i) {
        // A leading comma is included, so successive calls can be appended straight after "Payment
        // o" in the from part.
        return ", in(o.elementsValues) ev"+i;
    }

    private String getComplexFromCondition(int i) {
        // Complex fields join elementsValues the same way simple parameters do. Only the where
        // conditions differ.
        return getSimpleFromCondition(i);
    }


    /**
     * Adds paramName and paramVal with this index to params as a side effect. The returned text
     * must therefore be kept, or params would hold names the query lacks.
     */
    private String getSimpleCondition(int i, String name, String value) {
        params.add(new NameValuePair(PARAM_NAME +i, name));
        params.add(new NameValuePair(PARAM_VAL +i, value));
        StringBuilder condition = new StringBuilder();
        condition.append("(");
        condition.append("ev"+i).append(".parametersDefinition.name=:").append(PARAM_NAME).append(i);
        condition.append(" and ");
        condition.append("ev"+i).append(".elmValue=:").append(PARAM_VAL).append(i).append(")");
        return condition.toString();
    }

    /**
     * For i = 1 the text names complexParamName1, paramName1 and complexParamVal1, which params
     * gets as the field name, the complex parameter's name and the value.
     */
    private String getComplexCondition(int i, String paramName, String name, String value) {
        params.add(new NameValuePair(COMPLEX_PARAM_NAME +i, name));
        params.add(new NameValuePair(PARAM_NAME +i, paramName));
        params.add(new NameValuePair(COMPLEX_PARAM_VAL +i, value));
        StringBuilder condition = new StringBuilder();
        condition.append("(");
        condition.append("ev"+i).append(".parameterField.name=:").append(COMPLEX_PARAM_NAME).append(i);
        condition.append(" and ");
        // The literal "paramName" is the same text as PARAM_NAME, so this placeholder matches the
        // name added to params above.
        condition.append("ev"+i).append(".parameterField.parametersDefinition.name=:").append("paramName").append(i);
        condition.append(" and ");
        condition.append("ev"+i).append(".elmValue=:").append(COMPLEX_PARAM_VAL).append(i).append(")");
        return condition.toString();
    }
}
