/*
 * Replaces an existing income with a changed version. The stored income is found by payee INN, KPP
 * and income identification under a pessimistic write lock. The transfer element is then converted
 * into a new Income, and the old one is marked inactive. Charges on the old income's rows get
 * their reconciliation reset and their links deactivated. The first stored row's BIK must equal
 * the first incoming row's drawer BIK before the old income is merged and the new one persisted
 * with a reference back to it. The new GUID is returned; failures surface as EBPPException with
 * code EBPP4004, EBPP4010 or EBPP5000.
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.converter.helper.IncomeTransferDataParam;
import com.valritix.ebpp.doc.catalog.client.IncomeIdentificationType;
import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.Income;
import com.valritix.ebpp.model.IncomeRow;
import com.valritix.ebpp.model.IncomeToCharge;
import com.valritix.ebpp.service.IncomeService;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.Calendar;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Реализация обработчика для поступления, требующего внесения изменений
 */
@Component
public class IncomeChangeHandler implements IncomeHandler {

    private static final Logger LOG = LoggerFactory
            .getLogger(DocTransfer_DocTransferSOAPImpl.class);

    @Autowired
    private IncomeService incomeService;

    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;

    @PersistenceContext
    private EntityManager em;

    /**
     * Новое поступление, требующего внесения изменений создается на основе полученных данных.<br/>
     * Признак активности старого поступления устанавливается в "неактивное" состояние.<br/>
     * Сохранение данных по поступлению выполняется в рамках транзакции.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public final String process(CpProvider cpp, IncomeTransferMsgRqType.TransferData element, String messageLogID)
            throws EBPPException {
        try {
            IncomeIdentificationType incomeIdData = element.getIncomeIdentification();
            String inn = element.getPayeeINN();
            String kpp = element.getPayeeKPP();
            // An EmptyResultDataAccessException from this lookup reaches the outer catch and
            // becomes EBPP4010; the lock keeps the old income fixed until commit.
            Income income = incomeService.find(inn, kpp, incomeIdData, LockModeType.PESSIMISTIC_WRITE);
            Income incomeUpdate;
            try {
                // Any failure inside this inner block other than an EBPPException is logged and
                // rethrown as EBPP5000.
                incomeUpdate = conversionService.convert(new IncomeTransferDataParam(
                        element, cpp), Income.class);

                //помечаем старый платеж как неактивный
                income.setIsActive(0);

                incomeUpdate.setMessageLogID(messageLogID);
                incomeUpdate.setSrcDoc(element.getSrc());
                incomeUpdate.setSrcSignature(element.getSignature());
                // This runs before the BIK check. If that check throws, rollbackFor =
                // Exception.class rolls the transaction back, so these changes are not committed.
                deactivateQuittances(income);
                // Takes the BIK of the first stored row, in the iteration order of the row
                // collection, and the drawer BIK of the first incoming row. An empty row list on
                // either side throws, and the inner catch turns that into EBPP5000.
                final String incomeBik = income.getIncomeRows().iterator().next().getBikBankPayment();
                final String incomeBikForUpdate = element.getIncomeRows().getIncomeRow().get(0).getPaymentIdentification()
                        .getDrawer().getBIK();
                // Assert.notNull throws IllegalArgumentException, which maps to EBPP5000. Two
                // non-null BIKs that differ give EBPP4004 instead, for example "044525225" against
                // "044525226".
                Assert.notNull(incomeBik, "BIK for existing income cannot be null");
                Assert.notNull(incomeBikForUpdate, "BIK for updating income cannot be null");
                if (!incomeBik.equals(incomeBikForUpdate)) {
                    throw new EBPPException(ErrorsCodes.EBPP4004, ErrorsMsg.SEVERITY.FATAL);
                }
                // Links the replacement to the income it supersedes.
                incomeUpdate.setCancelledIncome(income);

                // The inactive flag on the old income and the inserted replacement commit
                // together.
                em.merge(income);
                em.persist(incomeUpdate);

                return incomeUpdate.getGuid();
            } catch (EBPPException e) {
                LOG.error(ExceptionUtils.getFullStackTrace(e));
                throw e;
            } catch (Exception e) {
                LOG.error(ExceptionUtils.getFullStackTrace(e));
                throw new EBPPException(ErrorsCodes.EBPP5000, ErrorsMsg.SEVERITY.FATAL, e);
            }
        } catch (EmptyResultDataAccessException e) {
            LOG.error(ExceptionUtils.getFullStackTrace(e));
            throw new EBPPException(ErrorsCodes.EBPP4010, ErrorsMsg.SEVERITY.FATAL, e);
        }
    }

    /**
     * Деактивация квитанций, привязанных к поступлению по начислениям.
     * @param income поступление
     */
    private void deactivateQuittances(Income income) {
        // A null income is a no-op. Each row with a charge gets that charge set to NOT_RECONCILE,
        // and every IncomeToCharge link of that row is made inactive with the current time. Rows
        // without a charge are left as they are, even if they have links.
        if (income != null) {
            for (IncomeRow eachRow : income.getIncomeRows()) {
                Charge charge = eachRow.getCharge();
                if (charge != null) {
                    charge.setReconcileIncomesStatus(GisGmpConstants.ReconcileStatus.NOT_RECONCILE.value());
                    Set<IncomeToCharge> quittanceList = eachRow.getIncomeToCharges();
                    if (quittanceList != null) {
                        for (IncomeToCharge quittance : quittanceList) {
                            quittance.setIsActive(false);
                            quittance.setChangeDate(Calendar.getInstance().getTime());
                        }
                    }
                }
            }
        }
    }
}
