/*
 * Looks up one active payment by bank BIK, document number and payment day, using an EclipseLink
 * expression query on the injected entity manager. The caller's date is cut to midnight and
 * compared with the stored payment date truncated to the day, so the time of day never affects the
 * match. The caller also picks the lock mode set on the query.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.UrpPayment;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Работа с платежами в разрезе УРП
 */
@Service
@Transactional
public class UrpPaymentService {

    private static final Logger log = LoggerFactory.getLogger(PaymentService.class);

    /**
     * Truncation unit passed to truncateDate; the constants after it are entity attribute names
     * used by find.
     */
    private final String DATE_FIELD = "dd";
    private final String BIK = "bikBankPayment";
    private final String PAYMENT_DATE = "paymentDate";
    private final String PAYMENT_ID = "paymentId";
    private final String IS_ACTIVE = "isActive";

    @PersistenceContext
    private EntityManager em;

    public UrpPayment find(String bik, String docNum, XMLGregorianCalendar pmntDateGreg,
                    LockModeType lockMode) {
        ExpressionBuilder builder = new ExpressionBuilder();
        // pmntDateGreg must not be null. The following steps zero the time, so 14:35:10.250
        // becomes 00:00:00.000 on the same day, matching the truncated column.
        Calendar pmntDate = pmntDateGreg.toGregorianCalendar();
        pmntDate.set(Calendar.HOUR_OF_DAY, 0);
        pmntDate.set(Calendar.MINUTE, 0);
        pmntDate.set(Calendar.SECOND, 0);
        pmntDate.set(Calendar.MILLISECOND, 0);
        Expression exp = builder.get(PAYMENT_DATE).truncateDate(DATE_FIELD).equal(pmntDate.getTime());
        Expression expBik = builder.get(BIK).equal(bik);
        Expression expActive = builder.get(IS_ACTIVE).equal(1);
        Expression expDocNum = builder.get(PAYMENT_ID).equal(docNum);
        log.debug(MessageFormat.format("Start retrieving payment for bik {0}, document {1}, date {2}",bik,docNum,pmntDate));
        List<UrpPayment> res = ((org.eclipse.persistence.jpa.JpaEntityManager)em.getDelegate()).createQuery(exp.and(expBik).and(expDocNum).and(expActive), UrpPayment.class).setLockMode(lockMode).getResultList();
        // With several matches only the first is returned; with none, null.
        return (res != null && !res.isEmpty()) ? res.get(0) : null;
    }
}
