package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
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
import java.util.Arrays;
import java.util.List;

import javax.persistence.Query;
import javax.persistence.TemporalType;

import org.springframework.stereotype.Component;

/**
 * Finds income-to-charge links created within the request's time slot, for charges visible to the
 * sending provider, optionally narrowed by subordinate, KBK and OKATO identifiers.
 */
@Component
public class FindChargeToIncomeQuittanceByDates extends BasicFindQuittance<IncomeToCharge> {

    /**
     * Each constant must equal a named parameter in QUERY.
     */
    private static final String END_DATE = "ed";
    private static final String START_DATE = "sd";
    private static final String BSP_GUID = "bspGuid";
    private static final String BSP_INN = "inn";
    private static final String BSP_KPP = "kpp";
    private static final String CHARGE_STATUSES = "statuses";

    /**
     * Charges that are new, changed or restored; cancelled charges (status 3) are left out.
     */
    private static final List<Integer> ACTUAL_CHARGE_STATUSES = Arrays.asList(1, 2, 4);

    /**
     * A provider sees an income link if it owns the charge, has data access to the charge's
     * service or its catalog, or matches the service provider's INN and KPP. BETWEEN includes both
     * the start and the end timestamps.
     */
    private static final String QUERY =
            "select o from IncomeToCharge o " +
                    "where o.creationDate between :sd and :ed " +
                    "and o.charge.status in :statuses " +
                    "and (o.charge.bsProvider.guid = :bspGuid " +
                    "or (o.charge.service.guid in (select s.service.guid from ServicesDataAccess s where s.bsProvider.guid = :bspGuid) " +
                        "or o.charge.service.catalog.guid in (select s1.catalog.guid from ServicesDataAccess s1 where s1.bsProvider.guid = :bspGuid))" +
                        "or (o.charge.service.servicesProvider.inn=:inn and o.charge.service.servicesProvider.kpp=:kpp)" +
                    ")";
    /**
     * Only active links, unless all quittances are asked for.
     */
    private static final String ACTIVE = " and o.isActive=true";
    /**
     * Groups rows by bill id, with the newest link first within each bill, as convertIncomes
     * needs.
     */
    private static final String SORT = " order by o.charge.billId, o.creationDate desc";

    @Override
    protected List<IncomeToCharge> doFind(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {
        final InquireConditionType.TimeSlot timeSlot = inquireMsgRq.getCondition().getTimeSlot();
        // Without a time slot there is no date range to search by.
        if (timeSlot == null) {
            throw new EBPPException(ErrorsCodes.EBPP5001, ErrorsMsg.SEVERITY.FATAL);
        }
        final BsProvider bsp = bsProviderService.findByEbppId(inquireMsgRq.getMsgHdr().getSender().getSenderId());
        // Extra JPQL conditions are built from the request condition. They go before SORT, which
        // must stay last.
        final String supplementaryConditions = new SubordinateIdQueryCondition(new KBKClassifierQueryCondition(new OKATOClassifierQueryCondition())).build(inquireMsgRq.getCondition());
        //for all quittances inactive records are included as well
        final boolean isAllQuittanceCondition = GisGmpConstants.DataRequestKind.ALLQUITTANCE.code().equals(inquireMsgRq.getCondition().getRecquestedObject());
        final String jpql = isAllQuittanceCondition ? QUERY : QUERY.concat(ACTIVE);
        Query chargeToIncomeQuittanceByDatesQuery = em.createQuery(jpql
                .concat(supplementaryConditions)
                .concat(SORT), IncomeToCharge.class)
                .setParameter(START_DATE, timeSlot.getStartDate().toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                .setParameter(END_DATE, timeSlot.getEndDate().toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                .setParameter(CHARGE_STATUSES, ACTUAL_CHARGE_STATUSES)
                .setParameter(BSP_GUID, bsp.getGuid())
                .setParameter(BSP_INN, bsp.getInn()).setParameter(BSP_KPP, bsp.getKpp());
        return getList(chargeToIncomeQuittanceByDatesQuery, requestPaging);
    }

    /**
     * Repeats doFind on the following pages while fewer converted receipts than the page length
     * have been collected and more pages remain. The caller's paging object is advanced in place.
     */
    @Override
    public final List<QuittanceType> find(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {
        List<QuittanceType> res = new ArrayList<QuittanceType>();
        boolean doSearch = true;
        do {
            res.addAll(convertIncomes(inquireMsgRq, doFind(inquireMsgRq, requestPaging)));
            if (res.size() < requestPaging.getPageLength() && requestPaging.isHasMore()) {
                requestPaging.setPageNumber(requestPaging.getPageNumber() + 1);
            } else {
                doSearch = false;
            }
        } while (doSearch);
        return res;
    }
}
