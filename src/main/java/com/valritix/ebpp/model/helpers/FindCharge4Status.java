/*
 * Builds quittance answers for charges whose reconciliation status is 4 and that have no loaded
 * payment behind them. find calls doFind once per page; doFind pulls bill numbers, payer ids and
 * application ids out of the request and hands them to findChargeWithStatus4. That method runs a
 * native Oracle query scoped to the sender's provider and a registration date window, pages it
 * through getList, and then drops charges with no matching element value through filterIds.
 * convertCharges turns every charge into a QuittanceType with fixed payment details. The request
 * paging object is shared across these calls, and find advances it between rounds.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.converter.DateToXMLGregorianCalendarConverter;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.ChgElementsValue;
import com.valritix.ebpp.model.PaymentsToCharge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.gisgmp.GisGmpConstants.ReconcileStatus;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.persistence.Query;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FindCharge4Status extends BasicFindQuittance<Charge> {
    private static final Logger logger = LoggerFactory.getLogger(FindCharge4Status.class);

    /**
     * Nine zero characters, written as the drawer BIK of every quittance built here because no
     * payment document is attached.
     */
    private static final String NULL_BIK = StringUtils.repeat("0", 9);

    /**
     * Supplies the payer id and application id extraction that doFind uses.
     */
    @Autowired
    private FindByPayerIdsAppIdsBillIdsStrategy helperExtractor;
    private final DateToXMLGregorianCalendarConverter converter = new DateToXMLGregorianCalendarConverter();

    //Query parts
    private static final String JAVA_DATE_FORMAT = "yyyy.MM.dd HHmmss";
    /**
     * TO_DATE and ORA_DATE_FORMAT wrap a date formatted with JAVA_DATE_FORMAT into an Oracle
     * to_date call. Both masks give a four-digit year, month and day separated by dots, then a
     * space, then 24-hour hours, minutes and seconds with no separators, so the text parses back
     * to the same second.
     */
    private static final String TO_DATE = "to_date('";
    private final DateToXMLGregorianCalendarConverter dateConverter = new DateToXMLGregorianCalendarConverter();
    private static final String ORA_DATE_FORMAT = "'yyyy.mm.dd hh24miss'";

    @Override
    public List<QuittanceType> find(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {
        // Keeps fetching pages while fewer quittances than one page have been gathered and the
        // paging object still reports more rows. For example, with page length 10, 4 results from
        // page 1 and hasMore true, page 2 is read and its quittances are added to the same list.
        // The result can therefore exceed one page, and requestPaging is left on the last page
        // read.
        List<QuittanceType> res = new ArrayList<QuittanceType>();
        boolean doSearch = true;
            do {
               Collection<Charge> quittanceOnPaymentList = doFind(inquireMsgRq, requestPaging);
                res.addAll(convertCharges(quittanceOnPaymentList));
                if (res.size() < requestPaging.getPageLength() && requestPaging.isHasMore()) {
                    requestPaging.setPageNumber(requestPaging.getPageNumber() + 1);
                } else {
                    doSearch = false;
                }
            } while (doSearch);
        return res;
    }

    /**
     * Maps each charge to a quittance one to one, in the order of the given collection.
     */
    private List<QuittanceType> convertCharges(Collection<Charge> billsIds) {
        List<QuittanceType> list = new ArrayList<QuittanceType>();
        try {
            GregorianCalendar cal =  new GregorianCalendar();
            // One timestamp is taken before the loop, so every quittance from this call gets the
            // same settlement document date.
            XMLGregorianCalendar currentDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
            for (Charge charge : billsIds) {
                QuittanceType item = new QuittanceType();
                item.setPaymentIdentification(new SettlementDocIdentificationType());
                // Every item is reported with bill status 1, kind 1 and not revoked, whatever the
                // charge's own fields hold.
                item.setBillStatus(String.valueOf(1));
                item.setKind(BigInteger.ONE);
                item.setSupplierBillID(charge.getBillId());
                item.setIsRevoked(false);
                // Finds the first payment link of the charge in forced-reconcile status. Its
                // creation date becomes the quittance creation date; without such a link the
                // current time is used.
                PaymentsToCharge status4Quittance = (PaymentsToCharge) CollectionUtils.find(charge.getPaymentsToCharges(), new Predicate() {
                    public boolean evaluate(Object object) {
                        PaymentsToCharge quittance = (PaymentsToCharge) object;
                        return quittance.getStatus() == ReconcileStatus.FORCED_RECONCILE.value();
                    }
                });
                item.setCreationDate(status4Quittance != null ? converter.convert(status4Quittance.getCreationDate()) : converter.convert(new Date()));
                item.getPaymentIdentification().setSettlementDocDate(currentDate);
                item.getPaymentIdentification().setDrawer(new SettlementDocIdentificationType.Drawer());
                item.getPaymentIdentification().getDrawer().setBIK(NULL_BIK);
                // The payment identification holds fixed literal values, the all-zero BIK and the
                // number text PaymentNotLoaded, and no data from a real payment.
                item.getPaymentIdentification().setSettlementDocNum("PaymentNotLoaded");
                list.add(item);
            }
            return list;
        } catch (Exception ex) {
            // Any failure, including one while creating the DatatypeFactory, is logged with its
            // full stack trace and rethrown unchecked.
            logger.error(ExceptionUtils.getFullStackTrace(ex));
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected List<Charge> doFind(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {
        List<Charge> billsIds = new ArrayList<Charge>();
        try {
            logger.debug("Start finding quittances");
            List<String> billIds = new ArrayList<String>();
            // Each bill's supplier bill number is collected; these numbers become the BILL_ID
            // condition of the native query.
            List<BillIdentificationType> billsIdentification = inquireMsgRq.getCondition().getBasicIdentifiers().getBillIdentifiers().getBillIdentification();
            for (BillIdentificationType bill : billsIdentification) {
                billIds.add(bill.getSupplierBillNum());
            }
            final List<String> payerIds = helperExtractor.extractPayerIds(inquireMsgRq.getCondition().getBasicIdentifiers().getPayerIdentifiers().getPayerIdentification());
            final List<String> appIds = helperExtractor.extractApplicationIds(inquireMsgRq.getCondition().getBasicIdentifiers().getPayerIdentifiers().getPayerIdentification());
            // Payer and application ids are merged into one set, so a value present in both lists
            // counts once. The set is used only to match charge element values in filterIds.
            Set<String> fullList = new HashSet<String>();
            fullList.addAll(payerIds);
            fullList.addAll(appIds);
            logger.debug("BillIds {} payerids {} appids {}", billIds, payerIds, appIds);
            billsIds = findChargeWithStatus4(billIds, fullList, inquireMsgRq, requestPaging);
            logger.debug("Charges size {}", billsIds.size());
        } catch (Exception e) {
            // Errors are logged and wrapped in RuntimeException, so callers get an unchecked
            // exception rather than EBPPException.
            logger.error(ExceptionUtils.getFullStackTrace(e));
            throw new RuntimeException(e);
        }
        return billsIds;
    }

    /**
     * Resolves the sender's provider by its EBPP id and uses its guid, INN and KPP to scope the
     * query. Bill ids, if any, narrow the query itself, and params filter the paged result
     * afterwards in memory.
     */
    public List<Charge> findChargeWithStatus4(Collection<String> billIds, Collection<String> params, InquireMsgRq msgRq, ExtendedPaging paging) {
        BsProvider bsp = bsProviderService.findByEbppId(msgRq.getMsgHdr().getSender().getSenderId());
        String guid = bsp.getGuid();
        DateFormat formatter = new SimpleDateFormat(JAVA_DATE_FORMAT);
        XMLGregorianCalendar sd = msgRq.getCondition().getTimeSlot().getStartDate();
        XMLGregorianCalendar ed = msgRq.getCondition().getTimeSlot().getEndDate();
        // A missing start date falls back to the epoch and a missing end date to now, so both
        // BETWEEN bounds are always present.
        if (sd == null) {
            sd = dateConverter.convert(new Date(0));
        }
        if (ed == null) {
            ed = dateConverter.convert(new Date());
        }
        String startDate = formatter.format(sd.toGregorianCalendar().getTime());
        String endDate = formatter.format(ed.toGregorianCalendar().getTime());
        String oraStartDate = TO_DATE.concat(startDate).concat("',").concat(ORA_DATE_FORMAT).concat(")");
        String oraEndDate = TO_DATE.concat(endDate).concat("',").concat(ORA_DATE_FORMAT).concat(")");
        // The outer select keeps status-4 charges whose guid is in a union of three sets of active
        // charges registered in the window: those reached through catalog data access of the
        // provider, those whose service provider matches the provider's INN and KPP or its guid,
        // and those reached through direct service data access.
        StringBuilder CHARGE_BY_DATE_INTERVAL_QUERY = new StringBuilder("SELECT chg.* FROM CHARGES CHG WHERE CHG.RECONCILE_PAYMENTS_STATUS=4 AND chg.guid IN (SELECT t0.guid ")
                .append("from SERVICES T2, CHARGES t0, SERVICES_DATA_ACCESS T3 WHERE t0.REGISTER_DATE BETWEEN ")
                .append(oraStartDate).append(" AND ").append(oraEndDate).append(" AND t0.IS_ACTIVE = 1 ")
                .append(" AND t0.srv_guid  = t2.guid AND t2.ctlg_guid = t3.ctlg_guid AND t3.bsp_guid = '").append(guid)
                .append("' AND t3.ctlg_guid IN (SELECT ctlg.guid FROM catalogs ctlg WHERE ctlg.bsp_guig = '")
                .append(guid).append("') UNION SELECT t4.guid FROM SERVICES t2, SERVICES_PROVIDERS T1, CHARGES t4 ")
                .append(" WHERE t4.REGISTER_DATE BETWEEN ").append(oraStartDate).append(" AND ").append(oraEndDate)
                .append(" AND t4.IS_ACTIVE = 1 AND t4.srv_guid  = t2.guid  AND ((t1.INN = '").append(bsp.getInn())
                .append("' AND t1.KPP = '").append(bsp.getKpp()).append("') or (t1.bsp_guid = '").append(guid)
                .append("'))")
                .append(" AND t2.sp_guid   = t1.guid UNION SELECT T7.GUID FROM CHARGES t7, SERVICES_DATA_ACCESS t8")
                .append(" WHERE t7.REGISTER_DATE BETWEEN ").append(oraStartDate).append(" AND ").append(oraEndDate)
                .append(" AND t7.IS_ACTIVE = 1 AND t7.srv_guid  = t8.srv_guid AND T8.BSP_GUID = '").append(guid)
                .append("')");
        // An empty bill list adds no BILL_ID condition, and all status-4 charges in scope are
        // returned. Otherwise one numbered marker per id is appended; for example, three ids give
        // AND CHG.BILL_ID IN (?1,?2,?3).
        if (!billIds.isEmpty()) {
            // bill ids come from the request, so they are bound as positional parameters
            List<String> placeholders = new ArrayList<String>();
            for (int i = 1; i <= billIds.size(); i++) {
                placeholders.add("?" + i);
            }
            CHARGE_BY_DATE_INTERVAL_QUERY.append(" AND CHG.BILL_ID IN (").append(StringUtils.join(placeholders, ",")).append(")");
        }
        logger.debug("Sql status 4 full " + CHARGE_BY_DATE_INTERVAL_QUERY.toString());
        // The native result rows are mapped onto the Charge entity.
        Query chargesByDateInterval = em.createNativeQuery(CHARGE_BY_DATE_INTERVAL_QUERY.toString(), Charge.class);
        int position = 1;
        // Ids are bound in iteration order starting at 1, which matches the ?1 to ?n numbering
        // built above.
        for (String billId : billIds) {
            chargesByDateInterval.setParameter(position++, billId);
        }
        // getList applies the request paging to the query.
        List<Charge> list = getList(chargesByDateInterval, paging);
        // Without payer or application ids, the charges are returned unfiltered.
        if (params != null && !params.isEmpty()) {
            filterIds(list, params);
        }
        return list;
    }

    /**
     * Removes in place, through the iterator, each charge none of whose element values equals any
     * of params. For example, params {A, B} keeps a charge with values [X, B] and drops one with
     * [X] or with no element values at all. The list passed in is changed, so it must be
     * modifiable.
     */
    public void filterIds(List<Charge> charges, final Collection<String> params) {
        for (Iterator<Charge> chIterator = charges.iterator(); chIterator.hasNext(); ) {
            Charge ch = chIterator.next();
            boolean found = org.apache.commons.collections.CollectionUtils.exists(ch.getElementsValues(), new Predicate() {
                public boolean evaluate(Object object) {
                    ChgElementsValue vl = (ChgElementsValue) object;
                    for (String param : params) {
                        if (param.equals(vl.getElmValue())) {
                            return true;
                        }
                    }
                    return false;
                }
            });
            if (!found) {
                logger.debug("Removing..." + ch.getBillId());
                chIterator.remove();
            }
        }
    }


}
