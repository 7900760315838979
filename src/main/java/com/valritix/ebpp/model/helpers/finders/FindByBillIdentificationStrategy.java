/*
 * Finds active incomes that carry any of the bill numbers in an inquiry and that the sending
 * provider may see. find reads the bill identifiers and optional time slot from the request
 * condition. It resolves the sender's BsProvider through a named query and builds one of two JPQL
 * strings, extended by text from a chain of classifier conditions. The sender's INN/KPP and ebppId
 * are bound as parameters, and the result cap and query timeout come from SystemSettings.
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
import java.util.Optional;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.DatabaseQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.stereotype.Component;

@Component
public class FindByBillIdentificationStrategy implements FindIncomesStrategy {

    /**
     * Parameter names bound in find; each must match a :name placeholder in QUERY or
     * QUERY_WITH_DATE, or setParameter fails.
     */
    private static final String START_DATE_PARAM = "sd";
    private static final String END_DATE_PARAM = "ed";
    private static final String BS_PROVIDER_FIND = "BsProvider.find";

    private static final String EBPP_ID_PARAM = "bsEbppId";
    private static final String INN_PARAM = "inn";
    private static final String KPP_PARAM = "kpp";
    private static final String BILLS_IDS = "ids";

    /**
     * Selects active incomes with at least one row whose supplierBillNum is in :ids, where the
     * payee INN and KPP equal the sender's, or the income's service or that service's catalog is
     * granted to the sender through ServicesDataAccess.
     */
    private static final String QUERY = new StringBuilder("select o from Income o, in(o.incomeRows) x")
            .append(" where o.isActive=1 and x.supplierBillNum in :ids and ")
            .append("((o.payeeInn = :inn and o.payeeKpp = :kpp) or ")
            .append("(o.service.guid in ")
            .append("(select sa.service.guid from ServicesDataAccess sa  where sa.bsProvider.ebppId = :bsEbppId) or ")
            .append(" o.service.catalog.guid in ")
            .append("(select s1.catalog.guid from ServicesDataAccess s1 where s1.bsProvider.ebppId=:bsEbppId)))")
            .toString();

    /**
     * Same as QUERY with an added registerDate between :sd and :ed, both ends inclusive.
     */
    private static final String QUERY_WITH_DATE = new StringBuilder("select o from Income o, in(o.incomeRows) x")
            .append(" where o.isActive=1 and x.supplierBillNum in :ids and ")
            .append("((o.payeeInn = :inn and o.payeeKpp = :kpp) or ")
            .append("(o.service.guid in ")
            .append("(select sa.service.guid from ServicesDataAccess sa  where sa.bsProvider.ebppId = :bsEbppId) or ")
            .append(" o.service.catalog.guid in ")
            .append("(select s1.catalog.guid from ServicesDataAccess s1 where s1.bsProvider.ebppId=:bsEbppId))) ")
            .append("and o.registerDate between :sd and :ed")
            .toString();

    @PersistenceContext
    private EntityManager em;
    @Autowired
    @Qualifier(value = "conversionService")
    private ConversionService conversionService;
    @Autowired
    private SystemSettings systemSettings;

    @Override
    public List<Income> find(InquireMsgRq inquireMsgRq) {
        InquireConditionType.BasicIdentifiers.BillIdentifiers billIdentifiers = Optional.ofNullable(inquireMsgRq.getCondition().getBasicIdentifiers())
                .map(InquireConditionType.BasicIdentifiers::getBillIdentifiers)
                .orElse(null);

        List<?> billsIdentifications = Optional.ofNullable(billIdentifiers)
                .map(InquireConditionType.BasicIdentifiers.BillIdentifiers::getBillIdentification)
                .orElse(null);

        // The sender lookup runs before the empty-identifier check, so an unknown sender makes
        // getSingleResult throw even for a request with no bill numbers.
        String bsEbppId = inquireMsgRq.getMsgHdr().getSender().getSenderId();
        BsProvider bsp = (BsProvider) em.createNamedQuery(BS_PROVIDER_FIND)
                .setParameter(EBPP_ID_PARAM, bsEbppId).getSingleResult();

        // No bill identifiers means no query is run; the caller gets an empty immutable list.
        if (billsIdentifications == null || billsIdentifications.isEmpty()) {
            return Collections.emptyList();
        }

        Query query;

        InquireConditionType.TimeSlot timeSlot = inquireMsgRq.getCondition().getTimeSlot();

        // A missing time slot, or a slot with only one of its two dates, leaves the date filter
        // off.
        XMLGregorianCalendar sd = timeSlot == null ? null : timeSlot.getStartDate();
        XMLGregorianCalendar ed = timeSlot == null ? null : timeSlot.getEndDate();

        // The conditions are chained, subordinate id wrapping KBK wrapping OKATO. build returns
        // JPQL text appended as is after the where clause, so that text must continue the clause.
        OKATOClassifierQueryCondition okatoClassifierQueryCondition = new OKATOClassifierQueryCondition();
        KBKClassifierQueryCondition kbkClassifierQueryCondition = new KBKClassifierQueryCondition(okatoClassifierQueryCondition);

        String supplementary = new SubordinateIdQueryCondition(kbkClassifierQueryCondition).build(inquireMsgRq.getCondition());
        // An empty setting falls back to 700 results, otherwise its number is used, e.g. "250"
        // gives 250; a non-numeric value throws NumberFormatException.
        String maxLenghPage = systemSettings.getProperty("MaxLenghPage");
        int maxLength = maxLenghPage.isEmpty() ? 700 : Integer.parseInt(maxLenghPage);

        String timeOutInSec = systemSettings.getProperty("max.income.query.timeout");
        int timeout = timeOutInSec.isEmpty() ? 50 : Integer.parseInt(timeOutInSec); // по дефолту 50 сек.

        if (sd != null && ed != null) {
            // The identifiers go through the conversion service as a List before binding to :ids,
            // and both dates are bound as timestamps.
            query = em.createQuery(QUERY_WITH_DATE.concat(supplementary), Income.class)
                    .setParameter(BILLS_IDS, (List<?>) conversionService.convert(billsIdentifications, List.class))
                    .setParameter(EBPP_ID_PARAM, bsEbppId)
                    .setParameter(INN_PARAM, bsp.getInn()).setParameter(KPP_PARAM, bsp.getKpp())
                    .setParameter(START_DATE_PARAM, sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                    .setParameter(END_DATE_PARAM, ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
        } else {
            query = em.createQuery(QUERY.concat(supplementary), Income.class)
                    .setParameter(BILLS_IDS, (List<?>) conversionService.convert(billsIdentifications, List.class))
                    .setParameter(EBPP_ID_PARAM, bsEbppId)
                    .setParameter(INN_PARAM, bsp.getInn()).setParameter(KPP_PARAM, bsp.getKpp());
        }
        // The limit caps the rows returned; incomes beyond maxLength are left out without any
        // signal to the caller.
        query.setMaxResults(maxLength);

        // The timeout is set on the EclipseLink DatabaseQuery behind the JPA query and applies
        // when getResultList runs.
        DatabaseQuery jpaQuery = JpaHelper.getDatabaseQuery(query);
        jpaQuery.setQueryTimeout(timeout);

        return query.getResultList();
    }

}
