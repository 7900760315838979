package com.valritix.ebpp.service;

import com.valritix.ebpp.StringUtils;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.IncomeToCharge;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.lang.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IncomeToChargeService {

    @Autowired
    private BsProviderService bsProviderService;

    @Autowired
    private DatesHelper datesHelper;

    @PersistenceContext
    private EntityManager em;

    private static final String byBillIdsQuery = "select o from IncomeToCharge o where o.charge.billId in :billIds ";//المعلمة billIds تحمل الفواتير المطلوبة.
    private static final String byDatesOnlyQuery = "select o from IncomeToCharge o where 1=1 ";
//البحث حسب معرفات الدافع UnifiedPayerIdentifier و AltPayerIdentifier
    private static final String byPayerIds = "select o from IncomeToCharge o, in(o.charge.elementsValues) e where e.elmValue in :payerIds  and e.parametersDefinition.name in ('UnifiedPayerIdentifier','AltPayerIdentifier')";
//معرف التطبيق
    private static final String byApplicationIds = "select o from IncomeToCharge o, in(o.charge.elementsValues) e where e.elmValue in :applicationIds  and e.parametersDefinition.name in ('ApplicationID')";
//نربطه مع البحث في الفواتير
    private static final String providerConditionBsProvider = " and o.charge.bsProvider.ebppId = :ebppId";// ebppId - id of Provider
//نربطه مع البحث في الفواتير
    private static final String providerConditionServiceGuid = " and o.charge.service.guid in (select s.service.guid  from ServicesDataAccess s where s.bsProvider.ebppId = :ebppId)"; // ebppId - id of Provider
//نربطه مع البحث في الفواتير
    private static final String providerConditionCatalog = " and o.charge.service.catalog.guid in (select s1.catalog.guid from ServicesDataAccess s1 where s1.bsProvider.ebppId = :ebppId) ";// ebppId - id of Provider
//نربطه مع البحث في الفواتير
    private static final String providerConditionInnAndKpp = " and o.charge.service.servicesProvider.inn = :inn and o.charge.service.servicesProvider.kpp = :kpp";// inn - provider INN, kpp - provider KPP
//ليتم ترتيب النتائج حسب التاريخ
    private static final String SORT = " order by o.creationDate desc";


//مجموعة الشيفرات اللازمة
//إسم الدفعة'	enrollment
//رقم الطلب	paymentId
//رقم الفاتورة	uic

    private static final String INCOMES_TO_CHARGE_FIND_BY_ENROLLMENT = "select incch.guid from income_to_charge incch, incomes inc, income_rows ir where incch.INCOME_ROW_GUID = ir.guid and inc.guid = ir.INC_GUID and inc.is_active = 1 and inc.DOC_NUMBER = ?";
    private static final String INCOMES_TO_CHARGE_FIND_BY_UIC = "select incch.guid  from income_to_charge incch, charges chg where chg.is_active = 1 and incch.CHG_GUID = chg.guid and chg.bill_id = ?";
    private static final String INCOMES_TO_CHARGE_FIND_BY_PAYMENT_ID = "select incch.guid from income_to_charge incch, incomes inc, income_rows ir where incch.INCOME_ROW_GUID = ir.guid and inc.guid = ir.INC_GUID and inc.is_active = 1 and ir.PAYMENT_ID = ?";
    private static final String INCOMES_TO_CHARGE_FIND_BY_PARAMS = "select incch from IncomeToCharge incch where incch.isActive = 1 and incch.guid in :guids";
    private static final Logger log = LoggerFactory.getLogger(IncomeToChargeService.class);

    //Метод обрабатывает все это шаги : 1. поиск по платежам. 2. поиск по счетам. 3. поиск по датам.(datesFrom, datesTo)
//1.معرف الدفع.2.الفواتير.3.المدة الزمنية للبحث
    // هذه الدالة تبحث عن التحويلات المالية
    public List<IncomeToCharge> findAllForEbppIdAndPayerAndBillsAndDates(String ebppId, List<String> payerIds, List<String> billIds, List<String> applicationIds, Date dateFrom, Date dateTo) {
// When only one bound is given, the search covers the whole calendar day of that bound. When both
// are given they are used unchanged, and when neither is given both stay null.
if (dateFrom != null || dateTo != null) {

    if(dateFrom != null && dateTo != null){
log.debug(MessageFormat.format("Both dates present. No ligic applies. [{0}, {1}]", dateFrom, dateTo));
    } else {
        //One of dates is null. 
//الأولى أو الثانية فارغة.تقوم بعملية تقريب زمنية بحسب الأولى أو الثانية الموجودة.
log.debug(MessageFormat.format("Only one date present [{0}, {1}]", dateFrom, dateTo));
// Whichever date is present is cut to midnight, so 14:30 on a day becomes 00:00 of that day.
// dateTo then becomes that midnight plus 24 hours.
dateFrom = (dateTo != null) ? DateUtils.truncate(dateTo, java.util.Calendar.DATE) : DateUtils.truncate(dateFrom, java.util.Calendar.DATE);
log.debug("DateFrom is " + dateFrom);
dateTo = DateUtils.addHours(dateFrom, 24);
log.debug("DateTo is " + dateTo);
    }

}

// Loaded first because the INN/KPP variant of each query binds this provider's inn and kpp.
final BsProvider bsp = bsProviderService.findByEbppId(ebppId);
//إنشاء مجموعة الاستعلامات
final Set<String> sqlSet = getSqlSet(dateFrom, dateTo, ebppId, payerIds, billIds, applicationIds);
//تحويل الاستعلامات إلى كائنات Query مع التواريخ
final Map<String, Query> queryMap = datesHelper.sqlToQuery(sqlSet, dateFrom, dateTo);
List outList = new ArrayList<IncomeToCharge>();
        // Each query runs separately and its rows are appended, so the result is the union of all
        // queries.
        for (Map.Entry<String, Query> sqlRequest : queryMap.entrySet() ) {
Query value = sqlRequest.getValue();
final String sql = sqlRequest.getKey();
// A parameter is bound only when the query text names it, since JPA rejects setting a parameter
// the query does not declare. :kpp always appears in the same condition as :inn.
if (sql.contains(":billIds")) value.setParameter("billIds", billIds);
if (sql.contains(":payerIds")) value.setParameter("payerIds", payerIds);
if (sql.contains(":applicationIds")) value.setParameter("applicationIds", applicationIds);
if (sql.contains(":ebppId")) value.setParameter("ebppId", ebppId);
if (sql.contains(":inn")) {
    value.setParameter("inn", bsp.getInn());
    value.setParameter("kpp", bsp.getKpp());
}
            List list = value.getResultList();
            if (list != null && !list.isEmpty()) {
log.debug(MessageFormat.format("Sql {0}, list size {1}", sqlRequest.getKey(), list.size() ) );
outList.addAll(list);
            }
        }
log.debug( "Out incomes list size is " + outList.size() );
// The same row can come back from several queries (four provider variants, and more than one id
// filter). Later copies with an already seen guid are removed and the first one is kept.
Set<String> withoutDuplicates = new HashSet<String>();
for (Iterator it = outList.iterator(); it.hasNext();) {
            IncomeToCharge p2ch = (IncomeToCharge) it.next();
if (!withoutDuplicates.add ( p2ch.getGuid() ) ) {
//إزالة التكرار
                it.remove();
            }
        }
log.debug( "Out list size without duplicates " + outList.size() );
return outList;

    }

    //تكوين مجموعة من خطوط البحث الممثلة
	private Set<String> getSqlSet(Date dateFrom, Date dateTo, String ebppId, List<String> payerIds, List<String> billIds, List<String> applicationIds) {
        // Each non-empty id list yields four queries, one per way a provider is linked to a
        // charge: own provider id, service access, catalog access, INN and KPP. Lists of different
        // kinds are never combined in one query, so a row matching any one list is returned. Null
        // and empty lists are skipped, which also keeps an empty IN list out of the query text.
        boolean appendPayerIds = true;
        if (payerIds == null || payerIds.isEmpty()) appendPayerIds = false;
        boolean appendBillIds = true;
        if (billIds == null || billIds.isEmpty()) appendBillIds = false;
        boolean appendApplicationIds = true;
        if (applicationIds == null || applicationIds.isEmpty()) appendApplicationIds = false;

log.debug( MessageFormat.format( "InPayersids [{0}], inBillids [{1}], inApplicationIds[{2}]", payerIds, billIds, applicationIds ) );
        // LinkedHashSet keeps the order in which texts are added and drops identical texts.
        Set<String> sqlSet = new LinkedHashSet<String>();
final String bsProviderCondition = providerConditionBsProvider;
final String providerServiceCondition = providerConditionServiceGuid;
final String catalogCondition = providerConditionCatalog;
final String innKppCondition = providerConditionInnAndKpp;
        if (appendBillIds) {
//fill sqlSet with billId;
 String billSql = byBillIdsQuery;
            final String byBillsSql1 = billSql.concat(bsProviderCondition);
 final String byBillsSql2 = billSql.concat(providerServiceCondition);
   final String byBillsSql3 = billSql.concat(catalogCondition);
   final String byBillsSql4 = billSql.concat(innKppCondition);
            sqlSet.add(byBillsSql1);
            sqlSet.add(byBillsSql2);
            sqlSet.add(byBillsSql3);
            sqlSet.add(byBillsSql4);
        }
if (appendPayerIds) {
//املأ
            final String payerSql = byPayerIds;
            final String byPayerIdsSql1 = payerSql.concat(bsProviderCondition);
            final String byPayerIdsSql2 = payerSql.concat(providerServiceCondition);
            final String byPayerIdsSql3 = payerSql.concat(catalogCondition);
            final String byPayerIdsSql4 = payerSql.concat(innKppCondition);
            sqlSet.add(byPayerIdsSql1);
            sqlSet.add(byPayerIdsSql2);
            sqlSet.add(byPayerIdsSql3);
            sqlSet.add(byPayerIdsSql4);
        }
        if (appendApplicationIds) {
String applicationSql = byApplicationIds;
final String byApplicationIdsSql1 = applicationSql.concat(bsProviderCondition);
  final String byApplicationIdsSql2 = applicationSql.concat(providerServiceCondition);
   final String byApplicationIdsSql3 = applicationSql.concat(catalogCondition);
    final String byApplicationIdsSql4 = applicationSql.concat(innKppCondition);
            sqlSet.add(byApplicationIdsSql1);
            sqlSet.add(byApplicationIdsSql2);
            sqlSet.add(byApplicationIdsSql3);
            sqlSet.add(byApplicationIdsSql4);
        }
// True only when no id list was given, in which case only the four date-only queries are built.
// The flag is passed to appendDates with the set.
final boolean datesShouldBe = sqlSet.isEmpty();
log.debug("Only dates should be present " + datesShouldBe);
      if (sqlSet.isEmpty()) {
//البحث حسب التواريخ فقط
          sqlSet.add(byDatesOnlyQuery.concat(bsProviderCondition) );
            sqlSet.add(byDatesOnlyQuery.concat(providerServiceCondition) );
            sqlSet.add(byDatesOnlyQuery.concat(catalogCondition) );
            sqlSet.add( byDatesOnlyQuery.concat(innKppCondition) );
        }
// append dates to sql  
    sqlSet = datesHelper.appendDates(sqlSet, dateFrom, dateTo, datesShouldBe);
log.debug( "Sql set is " + sqlSet );
        return sqlSet;

    }

    /**
     *
     * @param UIC - uic;
     * @param payerId - payer id;
     * @param paymentId - payment id;
     * @param enrollmentId - payment package id
     * @return list of incomes by params
     *
     * <p>
     * Method that search incomes by params. One of params (UIC, paymentId,
     * enrollmentId) should be present in method input. If none of them is
     * present, or payerId is present, or any of the searches finds nothing,
     * result will be NULL!!!
     * </p>
     */
    public List<IncomeToCharge> findIncomesByParams(String UIC, String payerId, String paymentId, String enrollmentId) {
        // Null is returned, not an empty list, in three cases: no UIC, enrollment or payment id is
        // given, payerId is given, or any search comes back empty.
        if ((UIC == null) && (enrollmentId == null) && (paymentId == null)) return null;
		else 
		if (payerId != null) {
            //Need to find incomes to charges by payerId. New request should be formed
            return null;
        } else {
// The guids from each given search are intersected, so the final result holds only rows matched by
// every given id.
ArrayList<String> listGuids = new ArrayList<String>();
            if (enrollmentId != null) {
                List<String> list = em.createNativeQuery(INCOMES_TO_CHARGE_FIND_BY_ENROLLMENT)
                        .setParameter(1, enrollmentId)
                        .getResultList();
                // addInList always returns listGuids itself, so this cast holds.
                listGuids = (ArrayList<String>) addInList(list, listGuids);
                // This check runs after addInList has trimmed list to the intersection. An empty
                // intersection with earlier searches therefore also returns null.
                if (list.isEmpty()) return null;
            }
            if (UIC != null) {
                List<String> list = em.createNativeQuery(INCOMES_TO_CHARGE_FIND_BY_UIC)
                        .setParameter(1, UIC)
                        .getResultList();
                listGuids = (ArrayList<String>) addInList(list, listGuids);
                if (list.isEmpty()) return null;
            }
            if (paymentId != null) {
                List<String> list = em.createNativeQuery(INCOMES_TO_CHARGE_FIND_BY_PAYMENT_ID)
                        .setParameter(1, paymentId)
                        .getResultList();
                listGuids = (ArrayList<String>) addInList(list, listGuids);
                if (list.isEmpty()) return null;
            }
            // Only active links whose guid survived every intersection are loaded.
            return em.createQuery(INCOMES_TO_CHARGE_FIND_BY_PARAMS).setParameter("guids", listGuids).getResultList();
        }
    }

   /**
     * @param list - Incoming list, that should be added to existed or be returned as final result;
     * it is reduced to the intersection when both lists are not empty.
     * @param listGuids - list of String which receives the result.
     * @return list that contains intersection of params list and listGuids. Or only one of it if other is
     * empty.
     * Логическое "И" в коллекции. Аналог для SQL условия in(x,y,z...)
     *
     */
	
    private List<String> addInList(List<String> list, List<String> listGuids) {
        // Both arguments are changed, and listGuids is returned. With listGuids [a, b, c] and list
        // [b, c, d], list is cut to [b, c] and listGuids becomes [b, c]. If either side is empty,
        // list is simply appended. An empty list therefore leaves listGuids unchanged, and the
        // first non-empty list seeds it.
        if (list.size() > 0 && listGuids.size() > 0) {
            for (Iterator it = list.iterator(); it.hasNext();) {
                if (!listGuids.contains(it.next())) {
                    it.remove();
                }
            }
            // Cleared only after the intersection is built in list, so the result keeps the order
            // of list.
            listGuids.clear();
            listGuids.addAll(list);
            return listGuids;
        } else {
            listGuids.addAll(list);
            return listGuids;
        }

    }

}
