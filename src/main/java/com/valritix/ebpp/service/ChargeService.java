/*
 * Looks up billing charges (Charge rows) through JPA, mixing native SQL, JPQL and named queries on
 * one injected EntityManager. The largest path builds a dynamic native query for charges in
 * reconciliation status 4 that a billing-service provider may see within a date window, then
 * narrows the rows in memory by element values. Other methods find charges or their guids by bill
 * number, by application number or by payer identifier. They also report which of several bill
 * numbers have no charge row. Several lookups rely on getSingleResult and so throw JPA exceptions
 * when no row or more than one row matches, while findChargeUnifo returns null instead.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.ChgElementsValue;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.eclipse.persistence.jpa.JpaHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Сервис для проведения операций над начислениями (Charges)
 * Позволяет обращаться к БД за информацией.
 */
@Service
public class ChargeService {


    /**
     * Native lookup by bill number; findChargesByParams appends an is_active filter to this and
     * the next two queries.
     */
    private static final String CHARGE_FIND_BY_UIC = "select chg.* from charges chg where chg.bill_id = ?";
    /**
     * Joins each charge to its element values and keeps charges whose element defined as
     * ApplicationID equals the single positional parameter.
     */
    private static final String CHARGE_FIND_BY_APPNUMBER = "select chg.* from charges chg,chg_elements_values cev, " +
            "parameters_definitions pd where chg.guid= cev.chg_guid and cev.param_guid = pd.guid and pd.name = 'ApplicationID' and cev.elm_value = ?";
    /**
     * Same join as the application-number query, but a value stored under either of two
     * payer-identifier definitions matches.
     */
    private static final String CHARGE_FIND_BY_PAYERID = "select chg.* from charges chg,chg_elements_values cev , parameters_definitions pd " +
            " where chg.guid= cev.chg_guid and cev.param_guid = pd.guid and pd.name in('UnifiedPayerIdentifier','AltPayerIdentifier') and cev.elm_value = ?";
    private static final String CHARGE_FIND_BY_PARAMS = "select chg from Charge chg where chg.guid ";
    private static final String QUERY_FIND_CHARGE = "Charge.find";
    private static final String BILL_ID_QUERY_PARAM = "billId";
    /**
     * Returns one guid and skips inactive charges and those with status 3, so getSingleResult
     * throws when only such rows exist.
     */
    private static final String GUID_SQL = "select guid from Charges where bill_id=? and is_active=true and status<>3";
    private static final String CHARGE_SQL = "select chg from Charge chg where chg.billId=:billId and chg.isActive=true";
    private static final String CHARGE_SQL_ANYACTIVE = "select chg from Charge chg where chg.billId=:billId";
    /**
     * Counts active charges for a bill number with status other than 3; findByBillNum(String)
     * turns a positive count into true.
     */
    private static final String SINGLE_PAYMENT_SQL = "select count(*) from Charges chg where " +
            "chg.bill_id=? and chg.is_active=true and chg.status<>3";
    /**
     * Prefix that findByBillNum(List) completes with an "in (?,?,...)" list built at run time.
     */
    private static final String PAYMENT_SQL = "select distinct chg.bill_id from Charges chg where chg.bill_id ";
    private static final String BILL_ID = "billId";
    private static final String ENCODING = "UTF-8";

    private static final String BS_PROVIDER_FIND = "BsProvider.find";
    private static final String EBPP_ID_PARAM = "bsEbppId";
    
    /**
     * Must describe the same layout as JAVA_DATE_FORMAT, because a Java-formatted string is parsed
     * by Oracle to_date with this mask; it carries its own quotes so it can be inlined as a SQL
     * literal.
     */
    private static final String ORA_DATE_FORMAT = "'yyyy.mm.dd hh24miss'";
    private static final String JAVA_DATE_FORMAT = "yyyy.MM.dd HHmmss";
    private static final String TO_DATE = "to_date('";
    /**
     * Completed with "(1)" or "(1, 0)" by findChargesByParams before it is appended to a native
     * query.
     */
    private static final String AND_CHG_IS_ACTIVE_IN = " and chg.is_active in ";
    
    private static final Logger logger = LoggerFactory.getLogger(ChargeService.class);
    
    /**
     * Supplies default bounds when the request leaves the start or end of its time slot empty.
     */
    private final DateToXMLGregorianCalendarConverter dateConverter = new DateToXMLGregorianCalendarConverter();
    
    @PersistenceContext
    private EntityManager em;
    
    @Autowired
    private SystemSettings systemSettings;
    
    /**
     * Returns status-4 charges visible to the sender's billing-service provider, optionally
     * limited to given bill ids and then to charges holding one of the given element values; the
     * row count and query timeout come from system settings.
     */
    public Collection<Charge> findChargeWithStatus4 (Collection<String> billIds, Collection<String> params, InquireMsgRq msgRq) {
        int maxCountChargesInQueryResult;
        int maxChargesQueryTimeout;
        String property = systemSettings.getProperty("MaxLenghPage");
        // An empty setting falls back to 630 rows; any other text must parse as an int or
        // NumberFormatException is thrown.
        maxCountChargesInQueryResult = property.isEmpty() ? 630 : Integer.parseInt(property);

        property = systemSettings.getProperty("max.charge.query.timeout");
        // An empty timeout setting falls back to 50.
        maxChargesQueryTimeout = property.isEmpty() ? 50 : Integer.parseInt(property);

        TypedQuery<BsProvider> bspQuery = em.createNamedQuery(BS_PROVIDER_FIND, BsProvider.class);
        String senderId = msgRq.getMsgHdr().getSender().getSenderId();
        // The sender id from the message header must identify exactly one BsProvider, otherwise
        // getSingleResult throws; its guid, INN and KPP feed the query parameters below.
        BsProvider bsp = bspQuery.setParameter(EBPP_ID_PARAM, senderId).getSingleResult();
        String guid = bsp.getGuid();
        
        DateFormat formatter = new SimpleDateFormat(JAVA_DATE_FORMAT);
        XMLGregorianCalendar sd = msgRq.getCondition().getTimeSlot().getStartDate();
        XMLGregorianCalendar ed = msgRq.getCondition().getTimeSlot().getEndDate();
        
        // A missing start date becomes the epoch, so the window reaches back to the earliest
        // register dates.
        if (sd == null) {
            sd = dateConverter.convert(new Date(0));
        }
        // A missing end date becomes the current moment.
        if (ed == null) {
            ed = dateConverter.convert(new Date());
        }
        
        String startDate = formatter.format(sd.toGregorianCalendar().getTime());
        String endDate = formatter.format(ed.toGregorianCalendar().getTime());

        // Produces a fragment of the form to_date('<formatted date>','yyyy.mm.dd hh24miss') that
        // is written straight into the SQL text, three times each for start and end.
        String oraStartDate = TO_DATE.concat(startDate).concat("'," + ORA_DATE_FORMAT + ")");
        String oraEndDate = TO_DATE.concat(endDate).concat("'," + ORA_DATE_FORMAT + ")");


                StringBuilder sql = new StringBuilder(2048);
        final List<Object> queryParams = new ArrayList<Object>();
        // Keeps charges with RECONCILE_PAYMENTS_STATUS 4 whose guid is in a union of three sets of
        // active charges registered in the window: those whose service catalog grants data access
        // to the provider, those whose service provider matches the provider's INN and KPP or its
        // guid, and those whose service grants the provider direct data access.
        final StringBuilder CHARGE_BY_DATE_INTERVAL_QUERY = sql.append("SELECT chg.* FROM CHARGES CHG ").
                append("WHERE CHG.RECONCILE_PAYMENTS_STATUS=4 ").
                append("AND chg.guid IN (SELECT t0.guid ").
                append("from SERVICES T2, " +
                        "CHARGES t0, " +
                        "SERVICES_DATA_ACCESS T3 " +
                        "WHERE t0.REGISTER_DATE BETWEEN ").append(oraStartDate).append(" AND ").append(oraEndDate).append(" AND t0.IS_ACTIVE = 1 ").
                append(" AND t0.srv_guid  = t2.guid " +
                        "AND t2.ctlg_guid = t3.ctlg_guid " +
                        "AND t3.bsp_guid = ").append("? ").
                append("AND t3.ctlg_guid IN (SELECT ctlg.guid FROM catalogs ctlg WHERE ctlg.bsp_guig = ").append("?) ").
                append("UNION " +
                        "SELECT t4.guid FROM SERVICES t2, " +
                        "SERVICES_PROVIDERS T1, " +
                        "CHARGES t4 " +
                        " WHERE t4.REGISTER_DATE BETWEEN ").append(oraStartDate).append(" AND ").append(oraEndDate).append(" AND t4.IS_ACTIVE = 1 AND t4.srv_guid  = t2.guid ").
                append(" AND ").
                append("(").
                append("(t1.INN = ").append("? AND ").append("t1.KPP = ").append("?) ").
                append("or ").append("(t1.bsp_guid = ").append("?").append(")").
                append(")").
                append(" AND t2.sp_guid   = t1.guid " +
                        "UNION " +
                        "SELECT T7.GUID FROM CHARGES t7, SERVICES_DATA_ACCESS t8 " +
                        "WHERE t7.REGISTER_DATE BETWEEN ").append(oraStartDate).append(" AND ").append(oraEndDate).append(" AND t7.IS_ACTIVE = 1 AND t7.srv_guid  = t8.srv_guid ").
                append("AND T8.BSP_GUID = ").append("?").
                append(")");
        // The six values must follow the order of the "?" markers in the SQL above: guid, guid,
        // INN, KPP, guid, guid; reordering either side binds values to the wrong columns.
        queryParams.add(guid);
        queryParams.add(guid);
        queryParams.add(bsp.getInn());
        queryParams.add(bsp.getKpp());
        queryParams.add(guid);
        queryParams.add(guid);

        // Each bill id adds one "?" after the six fixed markers, so for ids A and B the clause
        // reads " AND CHG.BILL_ID IN (?,?)" and they bind as parameters 7 and 8.
        if (!billIds.isEmpty()) {
            CHARGE_BY_DATE_INTERVAL_QUERY.append( " AND CHG.BILL_ID IN (");
            boolean first = true;
            for (String billId : billIds) {
                if (!first) {
                    CHARGE_BY_DATE_INTERVAL_QUERY.append(",");
                }
                CHARGE_BY_DATE_INTERVAL_QUERY.append("?");
                queryParams.add(billId);
                first = false;
            }
            CHARGE_BY_DATE_INTERVAL_QUERY.append(")");
        }
        logger.debug(new StringBuilder("Sql status 4 full ").append(CHARGE_BY_DATE_INTERVAL_QUERY.toString()).toString());


        final Query chargesByDateInterval = em.createNativeQuery(CHARGE_BY_DATE_INTERVAL_QUERY.toString(), Charge.class);
        // JDBC positional parameters start at 1, hence i + 1.
        for (int i = 0; i < queryParams.size(); i++) {
            chargesByDateInterval.setParameter(i + 1, queryParams.get(i));
        }
        chargesByDateInterval.setMaxResults(maxCountChargesInQueryResult);
        // The timeout is set on the EclipseLink query underlying the JPA Query, reached through
        // JpaHelper.
        JpaHelper.getDatabaseQuery(chargesByDateInterval).setQueryTimeout(maxChargesQueryTimeout);
        List<Charge> chargeList = (List<Charge>)chargesByDateInterval.getResultList();

        // Null or empty params skip the in-memory filter and return every fetched row.
        if (params != null && !params.isEmpty()) {
            filterIds(chargeList, params);
        }
        return chargeList;
    }

    /**
     * Removes from the given list, in place, every charge none of whose element values equals any
     * string in params; for params [X] a charge with values [Y, X] stays and one with [Y] is
     * removed.
     */
    public void filterIds(List<Charge> charges, final Collection<String> params){
        for(Iterator<Charge> chIterator =  charges.iterator();chIterator.hasNext();){
            Charge ch = chIterator.next();
            boolean found = CollectionUtils.exists(ch.getElementsValues(), new Predicate() {
                @Override
                public boolean evaluate(Object object) {
                    ChgElementsValue vl = (ChgElementsValue)object;
                    for (String param : params) {
                        if (param.equals(vl.getElmValue())) {
                            return true;
                        }
                    }
                    return false;
                }
            });
            if(!found){
                logger.debug(new StringBuilder("Removing...").append(ch.getBillId()).toString());
                // Removal goes through the iterator so the loop can continue over the same list.
                chIterator.remove();
            }
        }
    }


    

    /**
     * Возвращает список начислений (Bill) из БД по таким полям как УИН, номер заявления и идентификатор Плательщика
     * Если не заполнен ни один из параметров возвращает пустой список
     * @param UIC - УИН начисления
     * @param appNumber - номер заявления (должен быть в элементах значений начисления)
     * @param payerId - идентификатор Плательщика (неуникальный или единый)
     * @return - список начислений (Bill)
     */
    public List<Charge> findChargesByParams(String UIC, String appNumber, String payerId, boolean isActive) {
        // Criteria are combined as a union: each non-null value runs its own query and the results
        // are appended, so a charge matching both UIC and payerId appears twice.
        if (UIC == null && appNumber == null && payerId == null) {
            return Collections.emptyList();
        } else {
            List<Charge> charges = new ArrayList<Charge>();
            String isActiveInList = AND_CHG_IS_ACTIVE_IN;
            // True keeps only active charges; false accepts active and inactive ones.
            if (isActive) {
                isActiveInList =isActiveInList.concat("(1)");
            } else {
                isActiveInList =isActiveInList.concat("(1, 0)");
            }
            if (UIC != null) {
                List<Charge> list = em.createNativeQuery(CHARGE_FIND_BY_UIC.concat(isActiveInList), Charge.class)
                        .setParameter(1, UIC).getResultList();
                charges.addAll(list);
            }
            if (appNumber != null) {
                List<Charge> list = em
                        .createNativeQuery(CHARGE_FIND_BY_APPNUMBER.concat(isActiveInList), Charge.class).setParameter(1, appNumber)
                        .getResultList();
                charges.addAll(list);
            }
            if (payerId != null) {
                List<Charge> list = em
                        .createNativeQuery(CHARGE_FIND_BY_PAYERID.concat(isActiveInList), Charge.class).setParameter(1, payerId)
                        .getResultList();
                charges.addAll(list);
            }
            return charges;
        }
    }

    /**
     * With both lists non-empty, intersects them into listGuids, for example [a, b] and [b, c]
     * give [b]; if either is empty, appends list to listGuids; list itself is also trimmed in the
     * first case.
     */
    private List<String> addInList(List<String> list, List<String> listGuids) {
        if (list.size() > 0 && listGuids.size() > 0) {
            for (Iterator it = list.iterator(); it.hasNext();) {
                if (!listGuids.contains(it.next())) {
                    it.remove();
                }
            }
            listGuids.clear();
            listGuids.addAll(list);
            return listGuids;
        } else {
            listGuids.addAll(list);
            return listGuids;
        }
    }

    /**
     * Возвращает требуемое начисление (Charge) из БД по номеру начисления у поставщика
     * @param spBillNum - номер начисления у поставщика
     * @param lockMode  - блокировка на запись для объекта {@link Charge}
     * @return найденное начисление
     */
    public Charge findBySPInnSPBillNumAndDate(String spBillNum, LockModeType lockMode) {
        // The named query must yield exactly one charge for the bill id, otherwise getSingleResult
        // throws; the lock mode is applied to the query before execution.
        return (Charge) em.createNamedQuery(QUERY_FIND_CHARGE)
                .setParameter(BILL_ID_QUERY_PARAM, spBillNum)
                .setLockMode(lockMode)
                .getSingleResult();

    }
    /**
     * Находит начисление в БД из сообщения БСА
     * @param billIdentification - блок из сообщения БСА позволяющий идентифицировать требуемое начисление (Charge) по номеру начисления у поставщика.
     * Если номер не задан, возвращается новый пустой объект
     * @return объект {@link Charge}
     * @throws NoResultException if not found
     */
	public Charge findCharge(BillIdentificationType billIdentification, LockModeType lockMode) throws NoResultException {
		Charge res;
		// Without a supplier bill number no query runs and a fresh unsaved Charge is returned.
		if (billIdentification.getSupplierBillNum() != null) {
			res = findBySPInnSPBillNumAndDate(billIdentification.getSupplierBillNum(), lockMode);
		} else {
        	res = new Charge();
		}
		return res;
	}


    /**
     * Returns the guid of the active charge with this bill id and a status other than 3; throws
     * when none or several match.
     */
    public String findGuidByBillNum(String billId) {
        return (String) em.createNativeQuery(GUID_SQL)
                .setParameter(1, billId)
                .getSingleResult();
    }

    /**
     * JPQL lookup of the single active charge for a bill id; throws when none or several exist.
     */
    public Charge findChargeByBillNum(String billId) {
        return (Charge) em.createQuery(CHARGE_SQL)
                .setParameter(BILL_ID, billId)
                .getSingleResult();
    }

    /**
     * Same lookup without the activity filter, so several rows for one bill id make
     * getSingleResult throw.
     */
    public Charge findChargeByBillNumAnyActive(String billId) {
        return (Charge) em.createQuery(CHARGE_SQL_ANYACTIVE)
                .setParameter(BILL_ID, billId)
                .getSingleResult();
    }

    public boolean findByBillNum(String billId) {
        final Number num = (Number) em.createNativeQuery(SINGLE_PAYMENT_SQL)
                .setParameter(1, billId)
                .getSingleResult();

        // Any positive count, not just one, yields true.
        if (num.intValue() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the requested bill ids that have no charge row at all, regardless of activity or
     * status; for [A, B, C] with rows for A and C the result is [B].
     */
    public List<String> findByBillNum(List<String> billIds) {
        final int size = billIds.size();

        if (size == 0) {
            return new ArrayList<String>();
        }

        final StringBuilder in = new StringBuilder("in (");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                in.append(",");
            }
            in.append("?");
        }
        in.append(")");

        final Query paymentQuery = em.createNativeQuery(PAYMENT_SQL.concat(in.toString()));
        for (int i = 0; i < size; i++) {
            paymentQuery.setParameter(i + 1, billIds.get(i));
        }
        final List<String> existingBillIds = paymentQuery.getResultList();

        // Matching sizes mean every requested id exists, so an empty list is returned without set
        // arithmetic.
        if (size == existingBillIds.size()) {
            return new ArrayList<String>();
        } else {
            // The set also removes duplicates in the input, and the returned order is not the
            // input order.
            final Set<String> set = new HashSet<String>(billIds);

            set.removeAll(existingBillIds);

            return new ArrayList<String>(set);
        }
    }

    /**
     * Uses the same named query as findBySPInnSPBillNumAndDate, but returns null instead of
     * throwing when zero or more than one charge matches.
     */
    public Charge findChargeUnifo(String supplierBillNum) {
        final List<Charge> charge = em.createNamedQuery(QUERY_FIND_CHARGE)
                .setParameter(BILL_ID_QUERY_PARAM, supplierBillNum)
                .getResultList();
        if (charge != null && charge.size() == 1){
            return charge.get(0);
        } else {
            return null;
        }

    }
}
