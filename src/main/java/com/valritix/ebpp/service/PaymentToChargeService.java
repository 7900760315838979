/*
 * Finds payments-to-charge records by several criteria and makes unsaved copies of them, all
 * through the injected EntityManager. findAlreadyQuittedPaymentsId fills the alreadyQuittedSql
 * template with the numbered IN clause built by inPlaceholders. It then binds each payment id to
 * its position. findPaymentsByParams runs one native query per supplied criterion and concatenates
 * the results. cloneQuittance relies on EclipseLink's copy API, so it works only when that
 * provider backs the EntityManager.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.PaymentsToCharge;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.eclipse.persistence.jpa.JpaEntityManager;
import org.eclipse.persistence.sessions.CopyGroup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaymentToChargeService {

    @PersistenceContext
    private EntityManager em;

    /**
     * The %s slot receives the text from inPlaceholders, e.g. "pmt.payment_id IN (?1, ?2)" for two
     * ids. DISTINCT makes a payment with several matching active links appear once.
     */
    @Autowired
    private static final String alreadyQuittedSql = "SELECT DISTINCT pmt.payment_id FROM PAYMENTS_TO_CHARGE PC, payments pmt WHERE pc.is_active = 1 AND pc.status<>3 and pc.pmnt_guid=pmt.guid AND pmt.payment_id %s";
    private static final String FINDBYGUID="select o from PaymentsToCharge o where o.guid in :guids ";

    private static final String PAYMENTS_TO_CHARGE_UNIFO_FIND_BY_UIC =
            "select pmtch.* from payments_to_charge pmtch, charges chg where pmtch.is_active = 1 and chg.is_active = 1 and pmtch.CHG_GUID = chg.guid and chg.bill_id = ?";

    private static final String PAYMENTS_TO_CHARGE_UNIFO_FIND_BY_PAYMENT_ID =
        "select pmtch.* from payments_to_charge pmtch, payments pmt where pmtch.is_active = 1 and pmt.is_active = 1 and pmtch.PMNT_GUID = pmt.guid and pmt.PAYMENT_ID = ?";

    /**
     * A link row is returned once per matching element value, so a charge whose values under both
     * parameter names equal the payer id yields the same link twice.
     */
    private static final String CHG_PAYMENTS_TO_CHARGE_UNIFO_FIND_BY_PAYER_ID =
            "select pmtch.* from payments_to_charge pmtch, charges chg, chg_elements_values pev, parameters_definitions pd where " +
                "pmtch.is_active = 1 and chg.is_active = 1 and chg.guid = pev.chg_guid and pmtch.chg_guid = chg.guid and pev.param_guid  = pd.guid and pd.name in('UnifiedPayerIdentifier','AltPayerIdentifier') and pev.elm_value = ?";

    private static final Logger log = LoggerFactory.getLogger(PaymentToChargeService.class);

    /**
     * Returns those of the given payment ids that have an active link with status other than 3.
     * Null or empty input returns a new mutable list without querying, since an empty "IN ()" is
     * invalid SQL.
     */
    public List<String> findAlreadyQuittedPaymentsId(String chargeId, List<String> paymentsId) {
        if (paymentsId == null || paymentsId.isEmpty()) {
            return new ArrayList<String>();
        }
        //условие IN по списку идентификаторов платежей
        String inCondition = inPlaceholders(paymentsId.size());
        String sql = String.format(alreadyQuittedSql, inCondition);
        log.debug("Sql for quitted services is " + sql);
        Query query = em.createNativeQuery(sql);
        // Positions are 1-based to match the ?1..?n placeholders, binding the ids in list order.
        for (int i = 0; i < paymentsId.size(); i++) {
            query.setParameter(i + 1, paymentsId.get(i));
        }
        List paymentsQuitted = query.getResultList();
        log.debug("Found payment ids " + paymentsQuitted);
        return paymentsQuitted;
    }

    /**
     * Null or empty guid lists return an empty mutable list before the JPQL IN query is built.
     */
    public List<PaymentsToCharge> findPaymentToCharge(List<String> quittanceIds) {
        if (quittanceIds == null || quittanceIds.isEmpty()) {
            return new ArrayList<PaymentsToCharge>();
        }
        //условие IN по списку guid квитанций
        String sql = FINDBYGUID;
        Query query = em.createQuery(sql);
        query.setParameter("guids", quittanceIds);
        List list = query.getResultList();
        log.debug(MessageFormat.format("findPaymentToCharge query ''{0}'', list size {1}", sql, Integer.valueOf(list.size())));
        return (List<PaymentsToCharge>) list;
    }

    /**
     * Any non-null enrollmentId yields an empty list even when other criteria are set. Otherwise
     * each non-null criterion adds its own results in the order UIC, paymentId, payerId, without
     * removing duplicates. For example, 2 rows by UIC plus 1 by paymentId give a list of 3.
     */
    public List<PaymentsToCharge> findPaymentsByParams(String UIC, String payerId, String paymentId, String enrollmentId) {

        if (UIC == null && enrollmentId == null && payerId == null && paymentId == null) {
            return Collections.emptyList();
        }

        // Поиск квитанций по enrollmentId не поддерживается
        if (enrollmentId != null) {
            return Collections.emptyList();
        }

        List<PaymentsToCharge> quittances = new ArrayList();

        if (UIC != null) {
            // Passing the entity class maps the pmtch.* columns onto PaymentsToCharge instances.
            Query query = em.createNativeQuery(PAYMENTS_TO_CHARGE_UNIFO_FIND_BY_UIC, PaymentsToCharge.class);
            query.setParameter(1, UIC);
            List<PaymentsToCharge> list = query.getResultList();
            quittances.addAll(list);
        }

        if(paymentId != null) {
            Query query = em.createNativeQuery(PAYMENTS_TO_CHARGE_UNIFO_FIND_BY_PAYMENT_ID, PaymentsToCharge.class);
            query.setParameter(1, paymentId);
            List<PaymentsToCharge> list = query.getResultList();
            quittances.addAll(list);
        }

        if(payerId != null) {
            Query query = em.createNativeQuery(CHG_PAYMENTS_TO_CHARGE_UNIFO_FIND_BY_PAYER_ID, PaymentsToCharge.class);
            query.setParameter(1, payerId);
            List<PaymentsToCharge> list = query.getResultList();
            quittances.addAll(list);
        }

        return quittances;
    }

    /**
     * Returns a new PaymentsToCharge copied from the given one. The copy is limited to the
     * attributes added to the group and is not persisted here.
     */
    public final PaymentsToCharge cloneQuittance(PaymentsToCharge quittance) {
        CopyGroup group = new CopyGroup();
        // Clearing the primary key on the copy makes a later persist create a new row instead of
        // clashing with the source record's id.
        group.setShouldResetPrimaryKey(true);
        group.addAttribute("balance");
        group.addAttribute("isActive");
        group.addAttribute("charge");
        group.addAttribute("payment");
        group.addAttribute("isReconcilable");
        group.addAttribute("status");
        group.addAttribute("isReconcilable");

        // copy is not part of the standard EntityManager interface, so the EclipseLink interface
        // is unwrapped first; unwrap throws if the provider does not support it.
        JpaEntityManager entityManager = em.unwrap(JpaEntityManager.class);
        return (PaymentsToCharge) entityManager.copy(quittance, group);
    }

    /**
     * For count 3 this yields "IN (?1, ?2, ?3)"; count 0 yields "IN ()", which is why the caller
     * returns early on empty lists.
     */
    private static String inPlaceholders(int count) {
        StringBuilder sb = new StringBuilder("IN (");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append('?').append(i + 1);
        }
        return sb.append(')').toString();
    }

}
