/*
 * Finds payments for an inquiry message by running one of three native SQL queries over payments
 * joined to their charges. Each query keeps only non-duplicate payments whose active charge has
 * both reconcile statuses at PRE_RECONCILE or NOT_RECONCILE. find picks the query from the
 * request. Listed bill identifiers select payments by charge bill id, narrowed either by an access
 * regular expression on the payment kbk or by the sender's catalog or service provider. Without
 * identifiers, payments are selected by a register-date interval. A filter built from the
 * requested object and a newest-first order are appended before the query goes to the inherited
 * getPage with the caller's paging.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.eclipse.persistence.jpa.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import ru.mirono.gisgmp.rbac.RBACAuthorization;

@Component
public class ByActiveAndUnpaidStrategy extends Pagination<Payment> implements PaymentsFindStrategy {

    /**
     * Date-interval query. Its two %s slots receive the Java-formatted timestamps that TO_DATE
     * parses back. Its three positional parameters take the provider guid for the catalog lookup,
     * then the provider's inn and kpp. Unlike the bill-id queries, it does not test
     * pmnt.is_active.
     */
    private static final String PAYMENT_REQUEST_BY_DATE_INTERVAL =
            "SELECT pmnt.* FROM payments pmnt," +
                    "     charges chg, services srv, chg_main_ids mds" +
                    "   WHERE mds.value = pmnt.supplier_bill_num " +
                    "   AND mds.chg_guid = chg.guid" +
                    "   AND pmnt.register_date BETWEEN " +
                    " TO_DATE('%1$s', 'yyyy.mm.dd hh24miss')" +
                    "   AND TO_DATE('%2$s', 'yyyy.mm.dd hh24miss') " +
                    " AND chg.is_active = 1 and pmnt.is_duplicate = 0" +
                    "   AND chg.reconcile_payments_status IN (" +
                    GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value() + ',' +
                    GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value() + ")" +
                    " AND chg.reconcile_incomes_status  IN (" +
                    GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value() + ',' +
                    GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value() + ")" +
                    " AND chg.status != " +
                    3 +
                    "  AND chg.srv_guid = srv.guid " +
                    "  AND (srv.ctlg_guid = " +
                    "    (SELECT c.guid  FROM catalogs c " +
                    "    WHERE c.bsp_guig = ? ) " +
                    "  OR (srv.sp_guid = (SELECT sp.guid " +
                    "    FROM services_providers sp " +
                    "    WHERE sp.inn = ? AND sp.kpp   = ?))) ";
    /**
     * Bill-id query. %1$s receives the quoted list from constructInCondition, and the parameters
     * are bound as 1 = provider guid, 2 = inn, 3 = kpp, matching the order of the ? marks.
     */
    private static final String PAYMENT_REQUEST_BY_CHARGE_ID_LIST =
            "SELECT pmnt.*" +
                    "  FROM payments pmnt, charges chg, chg_main_ids mds," +
                    "    services srv" +
                    "  WHERE pmnt.is_active = 1 and pmnt.is_duplicate = 0" +
                    "   AND mds.value = pmnt.supplier_bill_num" +
                    "   AND mds.chg_guid = chg.guid" +
                    "  AND chg.bill_id in (%1$s)" +
                    "   AND chg.is_active = 1" +
                    "   AND chg.reconcile_payments_status IN (" +
                    GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value() + ',' +
                    GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value() + ')' +
                    "  AND chg.reconcile_incomes_status  IN (" +
                    GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value() + ',' +
                    GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value() + ')' +
                    "  AND chg.status != " +
                    3 +
                    "  AND chg.srv_guid = srv.guid " +
                    "  AND (srv.ctlg_guid = " +
                    "    (SELECT c.guid FROM catalogs c " +
                    "    WHERE c.bsp_guig = ? ) " +
                    "  OR (srv.sp_guid = (SELECT sp.guid " +
                    "    FROM services_providers sp " +
                    "    WHERE sp.inn = ? AND sp.kpp   = ?))) ";


    /**
     * Bill-id query used when an access restriction exists. It has no catalog or provider clause,
     * and its single ? is the regular expression that pmnt.kbk must match at least once.
     */
    private static final String OCP_QUERY_BY_CHARGE_ID_LIST =
            "SELECT pmnt.*" +
                    "  FROM payments pmnt, charges chg, chg_main_ids mds" +
                    " WHERE pmnt.is_active = 1 and pmnt.is_duplicate = 0" +
                    "  AND mds.value = pmnt.supplier_bill_num" +
                    "  AND mds.chg_guid = chg.guid" +
                    " AND chg.bill_id in (%1$s)" +
                    "  AND chg.is_active = 1 " +
                    " AND REGEXP_COUNT(pmnt.kbk, ?) > 0" +
                    " AND chg.reconcile_payments_status IN (" +
                    GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value() + ',' +
                    GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value() + ")" +
                    " AND chg.reconcile_incomes_status  IN (" +
                    GisGmpConstants.ReconcileStatus.PRE_RECONCILE.value() + ',' +
                    GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value() + ")" +
                    " AND chg.status != " +
                    3;
    /**
     * Gives the text layout that the queries' TO_DATE mask 'yyyy.mm.dd hh24miss' expects, so a
     * time of 14:07:09 ends the string as 140709.
     */
    private static final String JAVA_DATE_FORMAT = "yyyy.MM.dd HHmmss";
    private static final String BSP_GUID_PARAM = "bspGuid";
    /**
     * Appended after the requested-object filter, so every page lists the newest payments first.
     */
    private static final String ORDER_BY = " order by pmnt.register_date desc";

    @PersistenceContext
    private EntityManager em;

    @Autowired
    private BsProviderService bsService;

    @Autowired
    private SystemSettings systemSettings;

    @Autowired
    private RBACAuthorization rbacAuthorizationService;


    /**
     * Returns an empty list when no bill identifiers are given but a restriction regexp exists,
     * because neither query branch runs in that case.
     */
    @Override
    public final List<Payment> find(InquireMsgRq msgRq, ExtendedPaging requestPaging) throws EBPPException {
        InquireConditionType condition = msgRq.getCondition();
        String senderId = msgRq.getMsgHdr().getSender().getSenderId();
        InquireConditionType.BasicIdentifiers basicIdentifiers = condition.getBasicIdentifiers();
        // Missing basic identifiers or bill identifiers leave the list null, which routes the
        // request away from the bill-id queries.
        InquireConditionType.BasicIdentifiers.BillIdentifiers billIdentifiers = basicIdentifiers == null ?
                null : basicIdentifiers.getBillIdentifiers();
        List<BillIdentificationType> billIdentificationList = basicIdentifiers == null ?
                null : (billIdentifiers == null ?
                null : billIdentifiers.getBillIdentification());
        BsProvider bsProvider = bsService.findByEbppId(msgRq.getMsgHdr().getSender().getSenderId());
        String inn = bsProvider.getInn();
        String kpp = bsProvider.getKpp();
        String requestedObject = condition.getRecquestedObject();

        // A non-null regexp switches the bill-id path to the OCP query and disables the
        // date-interval path entirely.
        String filterRegexp = rbacAuthorizationService.restrictionFilterFor(senderId, requestedObject,
                msgRq.getMsgHdr().getSender().getSenderRole());

        GetPaymentsNativeFilter getPaymentsFilter = new GetPaymentsNativeFilter("pmnt", requestedObject);

        List<Payment> outList = new ArrayList<>();

        if (billIdentificationList != null && (!billIdentificationList.isEmpty())) {
            if (filterRegexp != null) {
                Query ocpQueryByChargeIds = em.createNativeQuery(
                        String.format(
                                OCP_QUERY_BY_CHARGE_ID_LIST
                                        .concat(getPaymentsFilter.invoke())
                                        .concat(ORDER_BY),
                                constructInCondition(billIdentificationList)
                        ),
                        Payment.class
                ).setParameter(BSP_GUID_PARAM, bsProvider.getGuid())
                        .setParameter(1, filterRegexp);

                // Only this branch caps the row count with getPageSize and sets a query timeout
                // from getTimeOut before paging.
                JpaHelper.getDatabaseQuery(ocpQueryByChargeIds.setMaxResults(getPageSize(requestPaging)))
                        .setQueryTimeout(getTimeOut());
                outList = getPage(ocpQueryByChargeIds, requestPaging);

            } else {
                Query paymentQueryByChargeIds = em.createNativeQuery(
                        String.format(
                                PAYMENT_REQUEST_BY_CHARGE_ID_LIST
                                        .concat(getPaymentsFilter.invoke())
                                        .concat(ORDER_BY),
                                constructInCondition(billIdentificationList)
                        ),
                        Payment.class
                ).setParameter(2, inn)
                        .setParameter(3, kpp)
                        .setParameter(1, bsProvider.getGuid());
                outList = getPage(paymentQueryByChargeIds, requestPaging);
            }
        } else if (filterRegexp == null) {

            InquireConditionType.TimeSlot timeSlot = condition.getTimeSlot();
            XMLGregorianCalendar xmlStartDate = (timeSlot == null ? null : timeSlot.getStartDate());
            Date startDate;
            Date endDate;
            // Without a start date, the window covers the last 24 hours up to now. A start date
            // without an end date runs up to now.
            if (xmlStartDate == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR, -24);
                startDate = calendar.getTime();
                endDate = new Date();
            } else {
                startDate = xmlStartDate.toGregorianCalendar().getTime();
                XMLGregorianCalendar xmlEndDate = timeSlot.getEndDate();
                if (xmlEndDate == null) {
                    endDate = new Date();
                } else {
                    endDate = xmlEndDate.toGregorianCalendar().getTime();
                }
            }

            // The formatter uses the JVM default time zone, so TO_DATE compares register_date
            // against that zone's local time.
            DateFormat formatter = new SimpleDateFormat(JAVA_DATE_FORMAT);
            Query paymentQueryByDateInterval = em.createNativeQuery(
                    String.format(
                            PAYMENT_REQUEST_BY_DATE_INTERVAL
                                    .concat(getPaymentsFilter.invoke())
                                    .concat(ORDER_BY),
                            formatter.format(startDate), formatter.format(endDate)
                    ),
                    Payment.class
            ).setParameter(2, inn)
                    .setParameter(3, kpp)
                    .setParameter(1, bsProvider.getGuid());
            outList = getPage(paymentQueryByDateInterval, requestPaging);
        }

        return outList;
    }


    /**
     * Builds the SQL IN list text from the supplier bill numbers, doubling each single quote so a
     * number cannot close its literal. For example, bill numbers A1 and O'K give 'A1','O''K'. A
     * null bill number stays null in the collected array.
     */
    private String constructInCondition(List<BillIdentificationType> billsIdentifications) {
        return '\'' + StringUtils.arrayToDelimitedString(
                CollectionUtils.collect(billsIdentifications,
                        new Transformer() {
                            @Override
                            public Object transform(Object input) {
                                String supplierBillNum = ((BillIdentificationType) input).getSupplierBillNum();
                                return supplierBillNum == null ? null : supplierBillNum.replace("'", "''");
                            }
                        }).toArray(), "','")
                + '\'';
    }

    /**
     * Caps the page at the MaxLenghPage setting, or at 730 when the setting is empty. Page number
     * 0 asks for 730 rows; any other page asks for its page length. With the setting at 500 on
     * page 2, a page length of 1000 yields 500 and a page length of 100 yields 100. A non-numeric
     * setting makes parseInt throw NumberFormatException.
     */
    @Override
    protected int getPageSize(ExtendedPaging requestPaging) {
        //Количество платежей в выборке не должно превышать размер страницы по умолчанию.
        //По умолчанию максимально возможное количество 730.
        final int maxCountPaymentsInQueryResult;
        String property = systemSettings.getProperty("MaxLenghPage");
        if (property.isEmpty()) {
            maxCountPaymentsInQueryResult = 730;
        } else {
            maxCountPaymentsInQueryResult = Integer.parseInt(property);
        }
        return Math.min(maxCountPaymentsInQueryResult,
                (requestPaging.getPageNumber() != 0 ? requestPaging.getPageLength() : 730));
    }

    /**
     * Reads max.payments.query.timeout and defaults to 50 when it is empty. The value goes to the
     * EclipseLink query's setQueryTimeout in the OCP branch of find.
     */
    @Override
    protected int getTimeOut() {
        String property = systemSettings.getProperty("max.payments.query.timeout");
        return property.isEmpty() ? 50 : Integer.parseInt(property);
    }

}
