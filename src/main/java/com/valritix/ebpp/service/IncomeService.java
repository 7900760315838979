/*
 * Looks up income documents and their rows through the injected JPA EntityManager, using named
 * queries, positional native SQL and one JPQL query built at run time. findIncomesByParams runs
 * one native query for each identifier it is given and narrows the collected row guids to those
 * common to every query through addInList, then loads the matching IncomeRow entities with an IN
 * condition. The two find overloads pick the lookup by the length of the settlement document
 * number: 32 or more characters search by that number alone, and shorter ones add the payer
 * INN/KPP or BIK and the document date.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.StringUtils;
import com.valritix.ebpp.doc.catalog.client.IncomeIdentificationType;
import com.valritix.ebpp.model.Income;
import com.valritix.ebpp.model.IncomeRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.NonUniqueResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import org.springframework.stereotype.Service;

@Service
public class IncomeService {

    /**
     * Parameter names that must match those declared in the named queries; the date parameter is
     * always bound with TemporalType.DATE, so it is passed as a date without a time part.
     */
    private static final String DOC_DATE_QUERY_PARAM = "docDate";
        /* ebppId = Sender_ID */
    private static final String EBPP_ID_QUERY_PARAM = "ebppId";
    /*
        docNumber = Payment_ID != Bill_ID
        docDate = Bill_Date
     */
    private static final String DOC_NUMBER_QUERY_PARAM = "docNumber";
    /**
     * Named query names, resolved by the EntityManager at call time, so a name that is not
     * registered fails only when its method runs.
     */
    private static final String QUERY_INCOM_FIND = "Incom.find";
    private static final String DOC_ID_QUERY = "Income.findByDocId";
    private static final String INCOME_BY_BIK = "IncomeNew.findByBik";


    // для сверки
    private static final String BIK = "bik";

    private static final String BILL_ID = "billId";
    private static final String INCOME_ROWS_UNIFO_FIND = "IncomeRows.UIFOfind";

    private static final String ENCODING = "UTF-8";

    /**
     * Native queries with one positional parameter; each returns income row guids, and only rows
     * of incomes with is_active = 1.
     */
    private static final String INCOMES_FIND_BY_ENROLLMENT = "select ir.guid from incomes inc1, income_rows ir where inc1.is_active = 1 and inc1.guid = ir.inc_guid and inc1.DOC_NUMBER = ?";
    private static final String INCOMES_FIND_BY_UIC = "select ir.guid  from incomes inc, income_rows ir where inc.guid = ir.inc_guid and inc.is_active = 1 and ir.SUPPLIER_BILL_NUM = ?";
    /**
     * The application number is matched through the element values table, joined to the parameter
     * definition named ApplicationID.
     */
    private static final String INCOMES_FIND_BY_APPNUMBER = "select ir.guid  from incomes inc,inc_elements_values iev , parameters_definitions pd, income_rows ir where inc.is_active = 1 and inc.guid = ir.inc_guid and ir.guid=iev.inc_row_guid and iev.param_guid = pd.guid and pd.name='ApplicationID' and iev.elm_value=?";
    /**
     * A payer identifier matches if it is stored under either of the two parameter names.
     */
    private static final String INCOMES_FIND_BY_PAYER_ID = "select ir.guid  from incomes inc,inc_elements_values iev , parameters_definitions pd, income_rows ir where inc.is_active = 1 and inc.guid = ir.inc_guid and ir.guid=iev.inc_row_guid and iev.param_guid = pd.guid and pd.name in('UnifiedPayerIdentifier','AltPayerIdentifier') and iev.elm_value = ?";
    private static final String INCOMES_FIND_BY_PAYMENT_ID = "select ir.guid  from incomes inc, income_rows ir where inc.guid = ir.inc_guid and inc.is_active = 1 and ir.payment_id= ?";
    /**
     * JPQL prefix that findIncomesByParams completes by appending the condition
     * StringUtils.constructInCondition builds from the guid list.
     */
    private static final String INCOMES_FIND_BY_PARAMS = "select inc from IncomeRow inc where inc.guid ";
    //Фильтр для новых запросов сверки по ИНН и КПП плательщика
    private static final String QUERY_BYINNKPP = "Income.findByInnAndKpp";
    private static final String INN = "inn";
    private static final String KPP = "kpp";

    @PersistenceContext
    private EntityManager em;

    /**
     * Returns null when all five criteria are null or when any given criterion's own query finds
     * nothing; otherwise the rows whose guids passed every given criterion. The queries run in a
     * fixed order: enrollment, application number, payer, UIC, payment id.
     */
    public List<IncomeRow> findIncomesByParams(String UIC, String appNumber, String payerId, String paymentId, String enrollmentId) {
        if ((UIC == null) && (appNumber == null) && (payerId == null) && (paymentId == null) && (enrollmentId == null)) {
            return null;
        }

        EntityManager em = this.em;

        List<String> listGuids = new ArrayList<>();

        if (enrollmentId != null) {
            Query query = em.createNativeQuery(INCOMES_FIND_BY_ENROLLMENT).setParameter(1, enrollmentId);
            List<String> guids = query.getResultList();
            listGuids = addInList(guids, listGuids);
            // The check is on this query's own result, so one unmatched criterion ends the search
            // before the remaining queries run.
            if (guids.size() == 0) return null;
        }

        if (appNumber != null) {
            Query query = em.createNativeQuery(INCOMES_FIND_BY_APPNUMBER).setParameter(1, appNumber);
            List<String> guids = query.getResultList();
            listGuids = addInList(guids, listGuids);
            if (guids.size() == 0) return null;
        }

        if (payerId != null) {
            Query query = em.createNativeQuery(INCOMES_FIND_BY_PAYER_ID).setParameter(1, payerId);
            List<String> guids = query.getResultList();
            listGuids = addInList(guids, listGuids);
            if (guids.size() == 0) return null;
        }

        if (UIC != null) {
            Query query = em.createNativeQuery(INCOMES_FIND_BY_UIC).setParameter(1, UIC);
            List<String> guids = query.getResultList();
            listGuids = addInList(guids, listGuids);
            if (guids.size() == 0) return null;
        }

        if (paymentId != null) {
            Query query = em.createNativeQuery(INCOMES_FIND_BY_PAYMENT_ID).setParameter(1, paymentId);
            List<String> guids = query.getResultList();
            listGuids = addInList(guids, listGuids);
            if (guids.size() == 0) return null;
        }


        // Built by string concatenation rather than bound parameters; the guid list comes from the
        // preceding native queries.
        return em.createQuery(INCOMES_FIND_BY_PARAMS + StringUtils.constructInCondition(listGuids)).getResultList();
    }

    /**
     * Keeps the guids common to both lists. Example: listGuids [a, b, c] and guids [b, c, d] leave
     * guids as [b, c], and listGuids is cleared and refilled with [b, c]. When either list is
     * empty, guids are simply appended, which is how the first criterion seeds the list.
     */
    private List<String> addInList(List<String> guids, List<String> listGuids) {

        if (guids.size() > 0 && listGuids.size() > 0) {

            Iterator<String> iterator = guids.iterator();
            while (iterator.hasNext()) {
                String guid = iterator.next();
                if (!listGuids.contains(guid)) {
                    // Removes from the passed-in query result list itself, not from a copy.
                    iterator.remove();
                }
            }
            listGuids.clear();
            listGuids.addAll(guids);
            return listGuids;

        } else {
            listGuids.addAll(guids);
            return listGuids;
        }
    }


    /**
     * @param senderId Sender_ID
     * @param docId    Payment_ID
     * @param date     Bill_Date
     * @return Income
     */
    public Income findIncome(String senderId, String docId, Date date) {
        // getSingleResult throws NoResultException when nothing matches and
        // NonUniqueResultException when several do, so callers never receive null here.
        return (Income) em.createNamedQuery(QUERY_INCOM_FIND)
                .setParameter(EBPP_ID_QUERY_PARAM, senderId)
                .setParameter(DOC_DATE_QUERY_PARAM, date, TemporalType.DATE)
                .setParameter(DOC_NUMBER_QUERY_PARAM, docId)
                .getSingleResult();
    }

    /**
     * Новый алгоритм поиска income по БИК
     *
     * @param bik   БИК
     * @param docId Payment_ID
     * @param date  date
     * @return Income
     */
    public Income findIncomeByBik(String bik, String docId, Date date) {
        List<Income> incomeList = em.createNamedQuery(INCOME_BY_BIK)
                .setParameter(BIK, bik)
                .setParameter(DOC_DATE_QUERY_PARAM, date, TemporalType.DATE)
                .setParameter(DOC_NUMBER_QUERY_PARAM, docId)
                .getResultList();

        // Unlike findIncome, no match yields null and only more than one match raises an
        // exception.
        if (incomeList.size() > 1) {
            throw new NonUniqueResultException();
        } else
            return incomeList.isEmpty() ? null : incomeList.get(0);
    }

    /**
     * Алгоритм поиска income по DocId
     *
     * @param docId Payment_ID
     * @return Income
     */
    public Income findIncomeByDocId(String docId) {
        // Searches by document number alone, with no sender or date, so a number shared by two
        // incomes raises NonUniqueResultException below.
        List<Income> incomeList = em.createNamedQuery(DOC_ID_QUERY)
                .setParameter(DOC_NUMBER_QUERY_PARAM, docId)
                .getResultList();

        if (incomeList.size() > 1) {
            throw new NonUniqueResultException();
        } else
            return incomeList.isEmpty() ? null : incomeList.get(0);
    }


    public List<IncomeRow> findByBillId(String billId) {
        // Returns every row the named query finds for the bill id, an empty list when there are
        // none.
        return em.createNamedQuery(INCOME_ROWS_UNIFO_FIND).setParameter(BILL_ID, billId).getResultList();
    }



    public Income findIncomeByInnAndKpp(String inn, String kpp, String docId, Date date, LockModeType lockMode) {

        // The caller's lock mode is set on the query before it executes; the no-match and
        // many-match exceptions are the same as in findIncome.
        return (Income) em.createNamedQuery(QUERY_BYINNKPP)
                .setParameter(INN, inn)
                .setParameter(KPP, kpp)
                .setParameter(DOC_DATE_QUERY_PARAM, date, TemporalType.DATE)
                .setParameter(DOC_NUMBER_QUERY_PARAM, docId)
                .setLockMode(lockMode)
                .getSingleResult();
    }

    /**
     * Макет поиска поступлений в независимости от выбранного алгоритма сверки
     * Способы поиска:
     * 1. По номеру ДПР если он в правильном формате
     * 2. По ИНН и КПП плательщика, Д.Бил, Номеру ДПР
     *
     * @param inn                  String, ИНН плательщика
     * @param kpp                  String, КПП плательщика
     * @param incomeIdentification объект сообщения, для получения номера ДПР
     * @return Искомое поступление
     */
    public Income find(String inn, String kpp, IncomeIdentificationType incomeIdentification, LockModeType lockMode) {

        // Read before branching; a null document number fails at the length check below.
        String docId = incomeIdentification.getSettlementDocNum();
        Income res;
        // A 32-character number goes to findIncomeByDocId and ignores inn, kpp, the date and
        // lockMode, while a 20-character one is searched with INN, KPP and the date.
        if (docId.length() >= 32) {
            //Алгоритм 32
            res = findIncomeByDocId(docId);
        } else {
            // The XMLGregorianCalendar is converted to a Date only in this branch, so the date is
            // not read for long document numbers.
            Date date = incomeIdentification.getSettlementDocDate().toGregorianCalendar().getTime();
            res = findIncomeByInnAndKpp(inn, kpp, docId, date, lockMode);
        }
        return res;
    }

    /**
     * Макет поиска поступлений в независимости от выбранного алгоритма сверки. Вариант для ЮЛ/ИП. Поиск только по БИК
     * Способы поиска:
     * 1. По номеру ДПР если он в правильном формате
     * 2. По БИК, Д.Бил, Номеру ДПР
     *
     * @param bik    БИК ЮЛ/ИП плательщика
     * @param docId  номер ДПР
     * @param date   дата БИЛа
     * @return Искомое поступление
     */
    public Income find(String bik, String docId, Date date) {
        Income res;
        // Same 32-character threshold as the INN/KPP overload; bik and date are used only below
        // it.
        if (docId.length() >= 32) {
            //Алгоритм 32
            res = findIncomeByDocId(docId);
        } else {
            // Returns null when nothing matches, whereas the INN/KPP overload throws
            // NoResultException in that case.
            res = findIncomeByBik(bik, docId, date);
        }
        return res;
    }
}
