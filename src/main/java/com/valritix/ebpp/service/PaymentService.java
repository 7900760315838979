package com.valritix.ebpp.service;

import com.valritix.ebpp.StringUtils;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.model.Payment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.DataFormatException;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.jpa.JpaEntityManager;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Сервис для работы с платежами. 
 */
@Service
public class PaymentService {
	
	private static final String QUERY_PAYMENTS_BY_DATE_EBPPID = "select o from Payment o where o.paymentDate >= :startDate and o.paymentDate <= :endDate "
    		+ "and o.service.catalog.bsProvider.ebppId = :bsEbppId ";
	
	private static final String QUERY_PAYMENTS_BY_DATE = "select o from Payment o where o.paymentDate >= :startDate and o.paymentDate <= :endDate ";
	
	private static final String PAYMENTS_UNIFO_FIND_BY_UIC = 
			"select pmt.* from payments pmt where pmt.SUPPLIER_BILL_NUM = ?";
	
	private static final String PAYMENTS_UNIFO_FIND_BY_PAYMENT_ID =
			"select pmt.* from payments pmt where pmt.PAYMENT_ID = ?";
	
	private static final String  PAYMENTS_UNIFO_FIND_BY_APPNUMBER =
			"select pmt.* from payments pmt,pmnt_elements_values pev , parameters_definitions pd " +
			" where pmt.guid= pev.pmnt_guid and "+
			"pev.param_guid = pd.guid and " +
			"pd.name = 'ApplicationID' and " +
			"pev.elm_value = ?";
	
	private static final String  PAYMENTS_UNIFO_FIND_BY_PAYER_ID =
			"select pmt.*  from payments pmt,pmnt_elements_values pev, parameters_definitions pd " +
			" where pmt.guid= pev.pmnt_guid and "+
			"pev.param_guid = pd.guid and " +
			"pd.name in('UnifiedPayerIdentifier','AltPayerIdentifier') and " +
			"pev.elm_value = ?";
	
	private static final String EBPP_ID_QUERY_PARAM = "bsEbppId";
	private static final String DATE_START_QUERY_PARAM = "startDate"; //начальная дата диапазона 
	private static final String DATE_END_QUERY_PARAM = "endDate"; //конечная дата диапазона
	/**
	 * EclipseLink truncateDate with "dd" cuts a date to the start of its day.
	 */
	private static final String DATE_FIELD = "dd";
	private static final String BIK = "bikBankPayment";
	private static final String PAYMENT_DATE = "paymentDate";
	private static final String PAYMENT_ID = "paymentId";
	private static final String IS_ACTIVE = "isActive";
	private static final String PAYMENTS_IDS_QUERY = "select p.paymentId from Payment p where p.paymentId in :ids";
	
    private static final String BILL_ID = "billId";
    
    private static final String PAYMENTS_UNIFO_FIND = "Payments.UNIFOfind";
	private static final String QUERY_PAYMENT_BY_32_PAYMENT_ID = "Payment.findBy32PaymentId";
    
    private static final String PAYMENTS_BY_BIK_DOCNUN_DATE = "select o from Payment o where o.bikBankPayment = :bikBankPayment " +
			"and o.isActive = 1 and o.paymentId = :paymentId " +
			"and FUNCTION('TRUNC', o.paymentDate) = :paymentDate";
	
	private static final String AND_PMNT_IS_ACTIVE_IN = " and pmt.is_active in ";
	
	private static final short UNIQ_PAYMENT_ID_LENGTH = 32;
	private static final String ACTIVE_PAYMENTS_SQL = "select p from Payment p where p.paymentId in :ids and p.isActive=1"; 
	private static final String IDS = "ids";
    
    @PersistenceContext
    private EntityManager em;

    /**
     * Метод отыскивает активный платеж по БИК плательщика, 
     * номеру документа на оплату и дате документа на оплату.
     * 
     * @param bik - БИК плательщика
     * @param docNum - номер документа на оплату
     * @param pmntDateGreg - дата документа на оплату
     * @param lockMode - режим блокировки
     * @return найденный платеж или null
     */
    public Payment find(String bik, String docNum, XMLGregorianCalendar pmntDateGreg, LockModeType lockMode) {
        // A null date throws NullPointerException here. The query compares TRUNC(paymentDate) with
        // a DATE parameter, so the time of day does not matter.
        Calendar pmntDate = pmntDateGreg.toGregorianCalendar();

        try {
            // Найти платеж по номеру и времени и БИК
            List<Payment> res = em.createQuery(PAYMENTS_BY_BIK_DOCNUN_DATE, Payment.class)
                    .setParameter(BIK, bik)
                    .setParameter(PAYMENT_ID, docNum)
                    .setParameter("paymentDate", pmntDate, TemporalType.DATE)
                    .setLockMode(lockMode)
                    .getResultList();
            // The query has no ORDER BY, so if several active rows match, which one is returned is
            // not fixed.
            return res != null && !res.isEmpty() ? res.get(0) : null;
        } catch (EmptyResultDataAccessException ignored) {
            return null;
        }
    }

    /**
     * Поиск платежа по 32 х значному идентификатору
     * @param paymentId
     * @param lockMode
     * @return найденный платеж или null
     */
    public Payment find(String paymentId, LockModeType lockMode) {
        try {
            return em.createNamedQuery(QUERY_PAYMENT_BY_32_PAYMENT_ID, Payment.class)
                    .setParameter(PAYMENT_ID, paymentId)
                    .setLockMode(lockMode)
                    .getSingleResult();
        } catch (EmptyResultDataAccessException e1) {
            return null;
        }
    }

    /**
     * Поиск платежа по реквизитам документа на оплату.
     * @param paymentIdentification
     * @return найденный платеж или null, если он не активен или не существует
     * @throws DataFormatException Задано недостаточно информации по платежу - отсутствуют и GUID, и номер документа
     */
    public Payment findByDocIdentification(SettlementDocIdentificationType paymentIdentification, LockModeType lockMode) throws DataFormatException{
        String paymentId;

        XMLGregorianCalendar cal = paymentIdentification.getSettlementDocDate();
        String bik = paymentIdentification.getDrawer().getBIK();
        String docGuid = paymentIdentification.getSettlementDocGUID();
        String docNum = paymentIdentification.getSettlementDocNum();
        // GUID wins over the number. If both are blank, DataFormatException is thrown with no
        // message.
        if (!StringUtils.isBlank(docGuid)) {
            paymentId = docGuid;
        } else if (!StringUtils.isBlank(docNum)) {
            paymentId = docNum;
        } else {
            throw new DataFormatException();
        }
        // Identifiers of 32 or more characters are looked up by id alone, and BIK and date are
        // ignored. Shorter ones, for example a 6-character document number, also need the BIK and
        // the document date to match.
        if (paymentId.length()<UNIQ_PAYMENT_ID_LENGTH) {
            // Найти платеж по номеру и времени и БИК
            return find(bik, paymentId, cal, lockMode);
        } else {
            // Найти платеж по номеру
            return find(paymentId, lockMode);
        }
    }
    
    /**
     * MANDATORY means a caller without a transaction gets an exception instead of a new
     * transaction. The flush makes constraint errors surface here, inside the caller's
     * transaction.
     */
    @Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
    public void merge(Object pmt) {
        em.merge(pmt);
        em.flush();
    }

    // тело метода merge, вызываемое из замыкания PaymentService$AjcClosure1
    static final void merge_aroundBody0(PaymentService service, Object pmt) {
        service.em.merge(pmt);
        service.em.flush();
    }
    
    /**
     * Поиск платежей по УИН, номеру заявления, идентификатору плательщика или идентификатору платежа.
     * @return Результаты поиска
     */
    public List<Payment> findPaymentsByParams(String UIC, String appNumber,String payerId, String paymentId, boolean isActive){
    	
    	// Only all four being null short-circuits. An empty string is not null and still runs its
    	// query.
    	if(UIC == null && appNumber == null && payerId == null && paymentId == null)
    		return Collections.emptyList();
    	
    	// The suffix starts with a space because it is appended directly after "= ?". For example,
    	// true gives "... = ? and pmt.is_active in (1)", and false gives "in (1, 0)".
    	String isActiveInList = AND_PMNT_IS_ACTIVE_IN;
    	
    	if(isActive)
    		isActiveInList +="(1)";
    	else
    		isActiveInList +="(1, 0)";
    	
    	// The criteria are combined as OR by concatenation with no deduplication. A payment
    	// matched by two criteria appears twice.
    	List<Payment> payments = new ArrayList<Payment>();
    	
    	if(UIC != null){
	    	payments
	    	.addAll(em
	    			.createNativeQuery(PAYMENTS_UNIFO_FIND_BY_UIC+isActiveInList, Payment.class)
	    			.setParameter(1, UIC).getResultList());
    	}
    	if(paymentId != null){
	    	payments
	    	.addAll(em
	    			.createNativeQuery(PAYMENTS_UNIFO_FIND_BY_PAYMENT_ID+isActiveInList, Payment.class)
	    			.setParameter(1, paymentId).getResultList());
    	}
    	
    	if(appNumber != null){
	    	payments
	    	.addAll(em
	    			.createNativeQuery(PAYMENTS_UNIFO_FIND_BY_APPNUMBER+isActiveInList, Payment.class)
	    			.setParameter(1, appNumber).getResultList());
    	}
    	
    	// The join yields one row per matching element value, so a payment whose two payer
    	// identifier elements both equal payerId is added twice.
    	if(payerId != null){
	    	payments
	    	.addAll(em
	    			.createNativeQuery(PAYMENTS_UNIFO_FIND_BY_PAYER_ID+isActiveInList, Payment.class)
	    			.setParameter(1, payerId).getResultList());
    	}

    	return payments;
    } 
    
    /**
     * Поиск платежей по диапазону дат 
     * @param startDate Дата начала диапазона
     * @param endDate Дата конца диапазона
     * @param bsEbppId ЭПП ID поставщика; если не задан, фильтр по нему не применяется
     * @return Список платежей, попавших в диапазон дат
     */
     public List<Payment> findPaymentsByDatesAndEbppId(Date startDate, Date endDate, String bsEbppId)
    		throws NoResultException {
    	// A null bsEbppId drops the provider filter. Both date bounds are inclusive.
    	if(bsEbppId!=null) {
	    	return em.createQuery(QUERY_PAYMENTS_BY_DATE_EBPPID)
	    			.setParameter(EBPP_ID_QUERY_PARAM, bsEbppId)
	    			.setParameter(DATE_START_QUERY_PARAM, startDate, TemporalType.DATE)
	    			.setParameter(DATE_END_QUERY_PARAM, endOfDay(endDate), TemporalType.TIMESTAMP)
	    			.getResultList();
    	}

    	return em.createQuery(QUERY_PAYMENTS_BY_DATE)
    			.setParameter(DATE_START_QUERY_PARAM, startDate, TemporalType.DATE)
    			.setParameter(DATE_END_QUERY_PARAM, endOfDay(endDate), TemporalType.TIMESTAMP)
    			.getResultList();
    }

    // Last millisecond of the given day in the default time zone.
    private static Date endOfDay(Date date) {
    	if (date == null)
    		return null;
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	cal.set(Calendar.HOUR_OF_DAY, 0);
    	cal.set(Calendar.MINUTE, 0);
    	cal.set(Calendar.SECOND, 0);
    	cal.set(Calendar.MILLISECOND, 0);
    	cal.add(Calendar.DAY_OF_MONTH, 1);
    	cal.add(Calendar.MILLISECOND, -1);
    	return cal.getTime();
    }

   /**
    * Отыскивает активный платёж по идентификатору документа. Если идентификатор короче 32 символов,
    * дополнительно учитываются дата документа и БИК.
    * @param paymentIdentification
    * @return найденный платеж или null
    * @throws NoResultException
    * @throws DataFormatException не задан ни GUID, ни номер документа
    */
    public Payment find(SettlementDocIdentificationType paymentIdentification) throws NoResultException, DataFormatException {
    	ExpressionBuilder pmnt = new ExpressionBuilder();
    	
    	// The date and the drawer are read before the id is checked, so a null date or drawer
    	// throws NullPointerException even when the id is a full GUID.
    	Calendar pmntDate = paymentIdentification.getSettlementDocDate().toGregorianCalendar();
    	// Cut the time to midnight in the calendar's own zone, so the value compares equal to the
    	// day-truncated paymentDate in dateExp.
    	pmntDate.set(Calendar.HOUR_OF_DAY, 0);
    	pmntDate.set(Calendar.MINUTE, 0);
    	pmntDate.set(Calendar.SECOND, 0);
    	pmntDate.set(Calendar.MILLISECOND, 0);
    	
    	String bik = paymentIdentification.getDrawer().getBIK();
    	
    	Date date = pmntDate.getTime();
    	
    	String docId;
    	//Если не задан GUID, то ищем по номеру документа
    	docId = org.apache.commons.lang.StringUtils.isBlank(paymentIdentification.getSettlementDocGUID()) ? paymentIdentification.getSettlementDocNum()
    			: paymentIdentification.getSettlementDocGUID();
    	
    	Expression dateExp = pmnt.get(PAYMENT_DATE).truncateDate(DATE_FIELD).equal(date);
		Expression bikExp = pmnt.get(BIK).equal(bik);
		Expression activeExp = pmnt.get(IS_ACTIVE).equal(1);
		Expression guidExp = pmnt.get(PAYMENT_ID).equal(docId);
		
		List<Payment> res;
		
		try{
			// Only the id and the active flag are matched here, and the date and BIK are
			// ignored.
			if(org.apache.commons.lang.StringUtils.isNotBlank(docId) && docId.length() >= UNIQ_PAYMENT_ID_LENGTH)
				res = ((JpaEntityManager) em.getDelegate())
				.createQuery(guidExp.and(activeExp), Payment.class)
				.getResultList();
    		else if (org.apache.commons.lang.StringUtils.isBlank(docId))
				throw new DataFormatException();
			else{
				res = ((JpaEntityManager) em.getDelegate())
						.createQuery(dateExp.and(bikExp).and(guidExp).and(activeExp), Payment.class)
						.getResultList();
			}
			
	        return res != null && !res.isEmpty() ? res.get(0) : null; 
    	}
    	catch (EmptyResultDataAccessException ignored) {
    		return null;
		}
    }
    
    /**
     * Проверяет существуют ли переданные идентификаторы платежей в бд
     * @param ids
     * @return множество значений, которых не нашлось в бд
     */
    public Set<String> notAvailableIds(List<String> ids) {

        // The set removes duplicate ids. A null list throws NullPointerException.
        Set<String> idsToCheck = new HashSet<>(ids);

        List<String> storedPaymentsIds = em.createQuery(PAYMENTS_IDS_QUERY, String.class)
                .setParameter("ids", idsToCheck)
                .getResultList();

        // What remains are the ids with no payment row, whether active or not. The returned
        // HashSet can be modified by the caller.
        idsToCheck.removeAll(storedPaymentsIds);

        return idsToCheck;
    }
    
    /**
     * Получение активных платежей по списку идентификаторов платежей
     * @param paymentsIds
     * @return список активных платежей
     */
    public List<Payment> getPaymentsWithIds(List<String> paymentsIds) {
    	// Ids without an active payment are silently skipped, so the result can be shorter than
    	// the input, and its order is not tied to the input order.
    	return em.createQuery(ACTIVE_PAYMENTS_SQL, Payment.class).setParameter(IDS, paymentsIds).getResultList();
    }
     
    /**
     * Поиск платежей по идентификатору начисления
     */
    public List<Payment> findByBillId(String billId) {
        return em.createNamedQuery(PAYMENTS_UNIFO_FIND, Payment.class).setParameter(BILL_ID, billId).getResultList();
    }
}
