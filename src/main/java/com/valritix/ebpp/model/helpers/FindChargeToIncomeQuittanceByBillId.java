/*
 * Finds the income-to-charge links behind quittances requested by bill number and converts them to
 * QuittanceType results. doFind resolves the sender's provider and builds a JPQL query. The query
 * keeps links whose charge has one of the requested bill ids and belongs to that provider
 * directly, through data access to its service or catalog, or through a service provider with the
 * same INN and KPP. An optional time slot adds a creation-date range, extra conditions built from
 * the request are appended, and results come newest first. find repeats doFind over successive
 * pages and updates the paging object's more-rows flag.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.IncomeToCharge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.model.helpers.supplement.KBKClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.OKATOClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.SubordinateIdQueryCondition;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.stereotype.Component;

@Component
public class FindChargeToIncomeQuittanceByBillId extends BasicFindQuittance<IncomeToCharge> {

    /**
     * These are named parameter names used by QUERY and QUERY_WITH_DATE; each must match a :name
     * in the JPQL text.
     */
    private static final String END_DATE = "ed";
    private static final String START_DATE = "sd";
    private static final String BSP_GUID = "bspGuid";
    private static final String BSP_INN = "inn";
    private static final String BSP_KPP = "kpp";
    private static final String BILL_IDS = "ids";

    private static final String QUERY =
            "select o from IncomeToCharge o " +
                    "where o.isActive=true " +
                    "and o.charge.billId in :ids " +
                    "and (o.charge.bsProvider.guid = :bspGuid " +
                    "or (o.charge.service.guid in (select s.service.guid from ServicesDataAccess s where s.bsProvider.guid = :bspGuid) " +
                        "or o.charge.service.catalog.guid in (select s1.catalog.guid from ServicesDataAccess s1 where s1.bsProvider.guid = :bspGuid))" +
                        "or (o.charge.service.servicesProvider.inn=:inn and o.charge.service.servicesProvider.kpp=:kpp)" +
                    ")";
    /**
     * The date range is appended after the closing parenthesis of the provider check, so it
     * applies to every branch of that OR.
     */
    private static final String QUERY_WITH_DATE = QUERY.concat(" and o.creationDate between :sd and :ed");
    private static final String SORT = " order by o.creationDate desc";

    @Override
    protected List<IncomeToCharge> doFind(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {
        final List<BillIdentificationType> billsIdentifications =  inquireMsgRq.getCondition().getBasicIdentifiers().getBillIdentifiers().getBillIdentification();
        final BsProvider bsp = bsProviderService.findByEbppId(inquireMsgRq.getMsgHdr().getSender().getSenderId());
        // Chains the subordinate id, KBK and OKATO condition builders into one JPQL fragment built
        // from the request condition. The fragment is appended after the base query and before the
        // sort.
        final String supplementaryConditions = new SubordinateIdQueryCondition(new KBKClassifierQueryCondition(new OKATOClassifierQueryCondition())).build(inquireMsgRq.getCondition());
        //for all quittances inactive records are included as well
        final boolean isAllQuittanceCondition = GisGmpConstants.DataRequestKind.ALLQUITTANCE.code().equals(inquireMsgRq.getCondition().getRecquestedObject());
        if (!billsIdentifications.isEmpty()) {
            final InquireConditionType.TimeSlot timeSlot = inquireMsgRq.getCondition().getTimeSlot();
            Query chargeToIncomeQuittanceByBillIdQuerty;
            if (timeSlot != null) {
                // For ALLQUITTANCE, the active-only test is rewritten in the text to accept both
                // values. This works because that literal appears exactly once in QUERY.
                String jpql = isAllQuittanceCondition ? QUERY_WITH_DATE.replace("o.isActive=true", "o.isActive in (true, false)") : QUERY_WITH_DATE;
                final XMLGregorianCalendar startDate = timeSlot.getStartDate();
                final XMLGregorianCalendar endDate = timeSlot.getEndDate();
                chargeToIncomeQuittanceByBillIdQuerty = em.createQuery(jpql
                        .concat(supplementaryConditions)
                        .concat(SORT), IncomeToCharge.class)
                        .setParameter(BILL_IDS, conversionService.convert(billsIdentifications, List.class))
                        .setParameter(START_DATE, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(BSP_GUID, bsp.getGuid())
                        .setParameter(BSP_INN, bsp.getInn()).setParameter(BSP_KPP, bsp.getKpp());
            } else {
                String jpql = isAllQuittanceCondition ? QUERY.replace("o.isActive=true", "o.isActive in (true, false)") : QUERY;
                chargeToIncomeQuittanceByBillIdQuerty = em.createQuery(jpql
                        .concat(supplementaryConditions)
                        .concat(SORT), IncomeToCharge.class)
                        .setParameter(BILL_IDS, conversionService.convert(billsIdentifications, List.class))
                        .setParameter(BSP_GUID, bsp.getGuid())
                        .setParameter(BSP_INN, bsp.getInn()).setParameter(BSP_KPP, bsp.getKpp());
            }
            return getList(chargeToIncomeQuittanceByBillIdQuerty, requestPaging);
        }
        // Without bill identifiers, no query runs and an empty list is returned.
        return Collections.emptyList();
    }

    @Override
    public final List<QuittanceType> find(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {
        List<QuittanceType> res = new ArrayList<QuittanceType>();
        final boolean isAllQuittance = GisGmpConstants.DataRequestKind.ALLQUITTANCE.code().equals(inquireMsgRq.getCondition().getRecquestedObject());
        boolean doSearch = true;
        do {
            // Each round converts the fetched links together with the request and appends them, so
            // the result may be longer than one page.
            res.addAll(convertIncomes(inquireMsgRq, doFind(inquireMsgRq, requestPaging)));
            if (res.size() < requestPaging.getPageLength() && requestPaging.isHasMore()) {
                requestPaging.setPageNumber(requestPaging.getPageNumber() + 1);
            } else {
                doSearch = false;
                // When the loop stops, the more-rows flag stays true only if it already was and a
                // full page was gathered. For example, with page length 10, 12 collected results
                // and hasMore true, it remains true; 7 results can only occur with hasMore already
                // false.
                requestPaging.setHasMore(requestPaging.isHasMore() && res.size() >= requestPaging.getPageLength());
            }
        } while (doSearch);
        return res;
    }
}
