/*
 * Finds the payments whose supplier bill number is among the requested bill identifiers, builds
 * one of several JPQL queries and returns a single page of results through getPage. When the RBAC
 * service gives a restriction regexp for the sender, operation and role, only active payments
 * whose KBK matches it are taken. Otherwise, a FULL access mode sees payments of any provider, and
 * any other mode sees only the participant's own. A registerDate range is added only when the time
 * slot has both dates, and newer payments come first. getPageSize and getTimeOut read their limits
 * from system settings, and empty settings fall back to defaults.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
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

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.stereotype.Component;

import ru.mirono.gisgmp.rbac.RBACAuthorization;

@Component
public class ByBillIdentificationStrategy extends Pagination<Payment> implements PaymentsFindStrategy {

    /**
     * Names of the JPQL named parameters; each must match its :name placeholder in the query
     * strings below.
     */
    private static final String END_DATE_PARAM = "ed";
    private static final String START_DATE_PARAM = "sd";
    private static final String BSP_INN_PARAM = "inn";
    private static final String BSP_KPP_PARAM = "kpp";
    private static final String BSP_GUID_PARAM = "bspGuid";
    private static final String ID_LIST = "idList";
    private static final String REGEXP_PARAM = "regexp";

    /**
     * Own payments for a participant without full access are those whose service belongs to a
     * provider with the participant's INN and KPP, whose catalog belongs to the participant's
     * guid, or whose cppGuid is that guid. Duplicates are always left out.
     */
    private final static String QUERY =
            "select o from Payment o where " +
                    "o.isDuplicate=false and " +
                    "o.supplierBillNum in :" + ID_LIST + " and " +
                    "((o.service.guid in (select s.guid from Service s where s.servicesProvider.inn=:inn " +
                    "and s.servicesProvider.kpp=:kpp) " +
                    "or o.service.catalog.guid in (select sa.guid from Catalog sa where sa.bsProvider.guid=:bspGuid)) " +
                    "or o.cppGuid=:bspGuid) ";

    /**
     * BETWEEN includes both the start and the end timestamps.
     */
    private static final String BY_DATE_INTERVAL = " " +
            "and o.registerDate between :" + START_DATE_PARAM + " and :" + END_DATE_PARAM;

    private final static String QUERY_WITH_DATE = QUERY.concat(BY_DATE_INTERVAL);

    /**
     * Used whenever a restriction regexp exists: only active, non-duplicate payments whose KBK
     * gives a REGEXP_COUNT above zero, with no check of the owning provider.
     */
    private final static String OCP_QUERY =
            "select o from Payment o where " +
                    "o.isActive=1 and " +
                    "o.isDuplicate=false and " +
                    "o.supplierBillNum in :" + ID_LIST + " and " +
                    "func('REGEXP_COUNT', o.kbk, :" + REGEXP_PARAM + ") > 0";

    /**
     * Full-access query: non-duplicate payments of any provider, with no isActive condition.
     */
    private final static String ALL_PAYMENTS =
            "select o from Payment o where o.isDuplicate=false and o.supplierBillNum in :" + ID_LIST + " ";

    /**
     * Must stay the last part of every query, after all appended AND conditions.
     */
    private final static String ORDER_BY = " order by o.registerDate desc";

    private final static String OCP_QUERY_WITH_DATE = OCP_QUERY.concat(BY_DATE_INTERVAL);


    private static final Logger logger = LoggerFactory.getLogger(ByBillIdentificationStrategy.class);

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

    @Override
    public List<Payment> find(InquireMsgRq msgRq, ExtendedPaging requestPaging) throws EBPPException {
        // The conversion service turns these into the list of bill numbers bound to the IN
        // parameter.
        List<BillIdentificationType> billsIdentifications = msgRq.getCondition().getBasicIdentifiers().getBillIdentifiers().
                getBillIdentification();
        String senderId = msgRq.getMsgHdr().getSender().getSenderId();

        InquireConditionType.TimeSlot timeSlot = msgRq.getCondition().getTimeSlot();
        // A time slot missing either date gives no date range, because each branch below tests
        // both dates.
        XMLGregorianCalendar startDate = (timeSlot == null ? null : timeSlot.getStartDate());
        XMLGregorianCalendar endDate = (timeSlot == null ? null : timeSlot.getEndDate());

        // INN, KPP and guid are resolved on every call, though only the restricted branches bind
        // them.
        ParticipantIdentification participantIdentification = new ParticipantIdentification(senderId, bsProviderService, cpProviderService).invoke();
        String participantGuid = participantIdentification.getParticipantGuid();
        String participantInn = participantIdentification.getParticipantInn();
        String participantKpp = participantIdentification.getParticipantKpp();

        // Decorators chained so that each adds its own condition from the request; the chain also
        // ends with ExcludeZeroUIN.
        String supplementaryConditions = new SubordinateIdQueryCondition(new KBKClassifierQueryCondition(new OKATOClassifierQueryCondition(new ExcludeZeroUIN()))).build(msgRq.getCondition());

        // A non-null regexp takes precedence over the access mode, which is then not consulted.
        String filterRegexp = rbacAuthorizationService.restrictionFilterFor(senderId, msgRq.getCondition().getRecquestedObject(), msgRq.getMsgHdr().getSender().getSenderRole());

        List<Payment> outList;

        String operationCode = msgRq.getCondition().getRecquestedObject();
        String senderRole = msgRq.getMsgHdr().getSender().getSenderRole();
        String accessMode = accessModeService.findFor(senderId, operationCode, senderRole).getCode();

        GetPaymentsJPAFilter getPaymentsFilter = new GetPaymentsJPAFilter("o", operationCode);

        final Query query;
        // Each branch builds its query as a base query, then the payments filter, then the
        // supplementary conditions, then ORDER_BY.
        if (filterRegexp != null) {
            if (startDate != null && endDate != null) {
                query = em
                        .createQuery(OCP_QUERY_WITH_DATE.concat(getPaymentsFilter.invoke()).concat(supplementaryConditions).concat(ORDER_BY), Payment.class)
                        .setParameter(ID_LIST, conversionService.convert(billsIdentifications, List.class))
                        .setParameter(REGEXP_PARAM, filterRegexp)
                        .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                ;
            } else {
                query = em
                        .createQuery(OCP_QUERY.concat(getPaymentsFilter.invoke()).concat(supplementaryConditions).concat(ORDER_BY), Payment.class)
                        .setParameter(ID_LIST, conversionService.convert(billsIdentifications, List.class))
                        .setParameter(REGEXP_PARAM, filterRegexp)
                ;
            }
            outList = getPage(query, requestPaging);
        } else {

            // FULL access drops the provider ownership check and its INN, KPP and guid parameters.
            boolean fullAccess = accessMode.equals(GisGmpConstants.AccessMode.FULL.code());
            if (startDate != null && endDate != null) {
                if (fullAccess) {
                    query = em
                            .createQuery(ALL_PAYMENTS.concat(getPaymentsFilter.invoke()).concat(supplementaryConditions).concat(BY_DATE_INTERVAL).concat(ORDER_BY), Payment.class)
                            .setParameter(ID_LIST, conversionService.convert(billsIdentifications, List.class))
                            .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                    ;
                } else {
                    // QUERY_WITH_DATE already carries the date interval, so the ownership and date
                    // parameters are all bound.
                    query = em
                            .createQuery(QUERY_WITH_DATE.concat(getPaymentsFilter.invoke()).concat(supplementaryConditions).concat(ORDER_BY), Payment.class)
                            .setParameter(ID_LIST, conversionService.convert(billsIdentifications, List.class))
                            .setParameter(START_DATE_PARAM, startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter(END_DATE_PARAM, endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter(BSP_INN_PARAM, participantInn)
                            .setParameter(BSP_KPP_PARAM, participantKpp)
                            .setParameter(BSP_GUID_PARAM, participantGuid);
                }
            } else {
                if (fullAccess) {
                    query = em
                            .createQuery(ALL_PAYMENTS.concat(getPaymentsFilter.invoke()).concat(supplementaryConditions).concat(ORDER_BY), Payment.class)
                            .setParameter(ID_LIST, conversionService.convert(billsIdentifications, List.class));
                } else {
                    query = em
                            .createQuery(QUERY.concat(getPaymentsFilter.invoke()).concat(supplementaryConditions).concat(ORDER_BY), Payment.class)
                            .setParameter(ID_LIST, conversionService.convert(billsIdentifications, List.class))
                            .setParameter(BSP_INN_PARAM, participantInn)
                            .setParameter(BSP_KPP_PARAM, participantKpp)
                            .setParameter(BSP_GUID_PARAM, participantGuid);
                }
            }

            outList = getPage(query, requestPaging);
        }

        return outList;
    }


    /**
     * The page size is the smaller of the MaxLenghPage setting (730 when empty) and the requested
     * page length, or 730 when the page number is 0. Example: setting "500" with page 2 and length
     * 1000 gives min(500, 1000) = 500; an empty setting with page 3 and length 100 gives min(730,
     * 100) = 100. A non-numeric setting makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    protected final int getPageSize(ExtendedPaging requestPaging) {
        //Количество платежей в выборке не должно превышать размер страницы по умолчанию.
        //По умолчанию максимально возможное количество 730.
        final int maxCountPaymentsInQueryResult;
        String MaxLenghPage = systemSettings.getProperty("MaxLenghPage");
        if (MaxLenghPage.isEmpty()) {
            maxCountPaymentsInQueryResult = 730;
        } else {
            maxCountPaymentsInQueryResult = Integer.parseInt(MaxLenghPage);
        }
        return Math.min(maxCountPaymentsInQueryResult,
                (requestPaging.getPageNumber() != 0 ? requestPaging.getPageLength() : 730));
    }

    /**
     * The query timeout comes from max.payments.query.timeout, or 50 when the setting is empty; a
     * non-numeric value throws NumberFormatException.
     */
    @Override
    protected final int getTimeOut() {
        String property = systemSettings.getProperty("max.payments.query.timeout");
        return property.isEmpty() ? 50 : Integer.parseInt(property);
    }

}
