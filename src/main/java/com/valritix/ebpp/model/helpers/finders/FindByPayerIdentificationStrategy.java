/*
 * Finds active incomes whose payer identifier elements match any requested payer id, limited to
 * incomes the requesting provider may see. find resolves the message sender to a BsProvider,
 * builds extra filter text from a chain of query-condition objects, and appends it to a
 * date-bounded or unbounded JPQL string. The choice depends on whether both time-slot dates are
 * present. Row count and execution time are capped from system settings before the query runs.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Income;
import com.valritix.ebpp.model.helpers.finders.supplement.KBKClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.finders.supplement.OKATOClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.finders.supplement.SubordinateIdQueryCondition;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.persistence.jpa.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.stereotype.Component;

@Component
public class FindByPayerIdentificationStrategy implements FindIncomesStrategy {

    private static final String BS_PROVIDER_FIND = "BsProvider.find";
    private static final String EBPP_ID_PARAM = "bsEbppId";
    private static final String BSP_GID_PARAM = "bsGuid";
    private static final String PAYERS_IDS = "ids";
    private static final String INN_PARAM = "inn";
    private static final String KPP_PARAM = "kpp";
    private static final String END_DATE_PARAM = "ed";
    private static final String START_DATE_PARAM = "sd";

    /**
     * An income qualifies when it is active and registered between sd and ed inclusive. It must
     * also have an element named one of the three identifier kinds whose value is in ids. Finally,
     * either its payee INN and KPP equal the provider's, or its service or that service's catalog
     * is linked to the provider guid in ServicesDataAccess. Extra condition text is concatenated
     * right after the final parenthesis.
     */
    private static final String QUERY = "select o from Income o, in(o.incomeRows) x, in (x.elementsValues) e where " +
            "o.isActive=1 and o.registerDate between :" + START_DATE_PARAM + " and :" + END_DATE_PARAM + " and " +
            "(e.parametersDefinition.name in ('UnifiedPayerIdentifier','AltPayerIdentifier','ApplicationID') and e.elmValue in :" + PAYERS_IDS + ") and " +
            "((o.payeeInn = :" + INN_PARAM + " and o.payeeKpp = :" + KPP_PARAM + ") or (o.service.guid in (select sa.service.guid from ServicesDataAccess sa " +
            " where sa.bsProvider.guid = :" + BSP_GID_PARAM + ") or " +
            " o.service.catalog.guid in (select s1.catalog.guid from ServicesDataAccess s1 where s1.bsProvider.guid=:" + BSP_GID_PARAM + ")))";

    /**
     * Same filter without the registerDate bound, so no sd or ed parameters are bound for this
     * string.
     */
    private static final String QUERY_WITHOUT_DATE = "select o from Income o, in(o.incomeRows) x, in (x.elementsValues) e where " +
            "o.isActive=1 and " +
            "(e.parametersDefinition.name in ('UnifiedPayerIdentifier','AltPayerIdentifier','ApplicationID') and e.elmValue in :" + PAYERS_IDS + ") and " +
            "((o.payeeInn = :" + INN_PARAM + " and o.payeeKpp = :" + KPP_PARAM + ") or (o.service.guid in (select sa.service.guid from ServicesDataAccess sa " +
            " where sa.bsProvider.guid = :" + BSP_GID_PARAM + ") or " +
            " o.service.catalog.guid in (select s1.catalog.guid from ServicesDataAccess s1 where s1.bsProvider.guid=:" + BSP_GID_PARAM + ")))";


    @PersistenceContext
    private EntityManager em;

    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;

    @Autowired
    private SystemSettings systemSettings;

    @Override
    public final List<Income> find(final InquireMsgRq inquireMsgRq) {

        final List payerIds = inquireMsgRq.getCondition().getBasicIdentifiers()
                .getPayerIdentifiers().getPayerIdentification();

        // Returning here skips the provider lookup and avoids binding an empty list to the in
        // clause.
        if (payerIds.isEmpty()){
            return Collections.emptyList();
        }

        final String bsEbppId = inquireMsgRq.getMsgHdr().getSender().getSenderId();

        final Query bspQuery = em.createNamedQuery(BS_PROVIDER_FIND).setParameter(EBPP_ID_PARAM, bsEbppId);
        // getSingleResult throws if no provider, or more than one, matches the sender id, so an
        // unknown sender fails the whole search.
        final BsProvider bsp = (BsProvider)bspQuery.getSingleResult();

        String query;
        Query incomeQuery;

        // Each condition wraps the next. Only the outermost receives the inquiry condition, and
        // its output is the text appended to the base query.
        String conditions = new SubordinateIdQueryCondition(
                new KBKClassifierQueryCondition(
                        new OKATOClassifierQueryCondition()
                )
        ).build(inquireMsgRq.getCondition());

        // An empty setting falls back to 700 rows. A value such as "200" limits the result to 200
        // incomes, while a non-numeric value makes parseInt throw.
        final String maxCountIncomesInQueryResult = systemSettings.getProperty("MaxLenghPage");
//        максимальное количество строк в запросе
        final int MAX_RESULTS =  maxCountIncomesInQueryResult.isEmpty() ? 700 :
                Integer.parseInt(maxCountIncomesInQueryResult);

        final String maxIncomesQueryTimeout = systemSettings.getProperty("max.income.query.timeout");

//        максимальное время выполнения запроса
        final int MAX_QUERY_TIMEOUT =  maxIncomesQueryTimeout.isEmpty() ? 50 :
                Integer.parseInt(maxIncomesQueryTimeout);

        final InquireConditionType.TimeSlot timeSlot = inquireMsgRq.getCondition().getTimeSlot();
        final XMLGregorianCalendar startDate = timeSlot == null ? null : timeSlot.getStartDate();
        final XMLGregorianCalendar endDate   = timeSlot == null ? null : timeSlot.getEndDate();

        // Both dates are needed for the bounded query. A time slot with only a start date is
        // treated like no time slot at all.
        if (startDate == null || endDate == null) {
            query = QUERY_WITHOUT_DATE.concat(conditions);

            // The conversion service turns the payer identification objects into the list bound to
            // the ids parameter.
            incomeQuery = em.createQuery(query, Income.class)
                    .setParameter(PAYERS_IDS, conversionService.convert(payerIds, List.class))
                    .setParameter(BSP_GID_PARAM, bsp.getGuid())
                    .setParameter(INN_PARAM, bsp.getInn())
                    .setParameter(KPP_PARAM, bsp.getKpp())
                    .setMaxResults(MAX_RESULTS);

        } else {
            query = QUERY.concat(conditions);
            // Dates are bound as TIMESTAMP, so the time of day in each calendar takes part in the
            // between comparison.
            incomeQuery = em.createQuery(query, Income.class)
                    .setParameter(PAYERS_IDS, conversionService.convert(payerIds, List.class))
                    .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar(), TemporalType.TIMESTAMP)
                    .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar(), TemporalType.TIMESTAMP)
                    .setParameter(BSP_GID_PARAM, bsp.getGuid())
                    .setParameter(INN_PARAM, bsp.getInn())
                    .setParameter(KPP_PARAM, bsp.getKpp())
                    .setMaxResults(MAX_RESULTS);
        }
        // The timeout is set on the underlying EclipseLink query after all parameters are bound
        // and before execution, so it applies to this run.
        JpaHelper.getDatabaseQuery(incomeQuery).setQueryTimeout(MAX_QUERY_TIMEOUT);
        return incomeQuery.getResultList();
    }

}
