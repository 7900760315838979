/*
 * Cancels a stored charge in a transaction of its own. It validates the transfer element, loads
 * the charge by bill identification under a pessimistic write lock, converts the element into a
 * new Charge that references the locked one, and saves both. Unless the new record is a duplicate,
 * the earlier charge and its payment and income links become inactive. Every failure leaves
 * process as an EBPPException, and the rollback setting undoes both writes.
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.converter.helper.ServiceNotFoundException;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doctransfer.validator.ImportChargeValidator;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.IncomeToCharge;
import com.valritix.ebpp.model.PaymentsToCharge;
import com.valritix.ebpp.service.ChargeService;

import java.util.Date;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionFailedException;
import org.springframework.core.convert.ConversionService;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ChargeCancellationHandler implements ChargeHandler {

    /**
     * Messages from this handler are logged under the DocTransfer_DocTransferSOAPImpl category,
     * not under this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger(DocTransfer_DocTransferSOAPImpl.class);

    @Autowired
    private ChargeService chargeService;

    @Autowired
    @Qualifier(value = "conversionService")
    private ConversionService conversionService;

    @Autowired
    private ImportChargeValidator importChargeValidator;

    @PersistenceContext
    private EntityManager em;

    /**
     * REQUIRES_NEW suspends any caller transaction, so a failure rolls back only this charge.
     * rollbackFor = Exception.class rolls back on checked exceptions too, and the row lock taken
     * below is held until this transaction ends.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public Charge process(BsProvider bsp, ChargeTransferData element, String messageLogID) throws EBPPException {
        try {
            importChargeValidator.validate(element, bsp);

            /* загружаем начисление для отмены, блокируя его в базе (PESSIMISTIC_WRITE) */

            Charge charge = chargeService.findCharge(element.getBillIdentification(), LockModeType.PESSIMISTIC_WRITE);
            // A charge with stored status 3 is rejected with UNIFO9 before anything is converted
            // or written.
            if (3 == charge.getStatus()) {
                throw new EBPPException(ErrorsCodes.UNIFO9, ErrorsMsg.SEVERITY.FATAL);
            }
            // An EBPPException thrown from this inner catch still reaches the outer EBPPException
            // clause, which logs it at debug and rethrows it unchanged.
            try {
                final Charge chargeUpdate = conversionService.convert(element, Charge.class);
                chargeUpdate.setCharge(charge);
                chargeUpdate.setBsProvider(bsp);
                chargeUpdate.setSrcDoc(element.getSrc());
                chargeUpdate.setSrcDocT(element.getSrcT());
                chargeUpdate.setMessageLogID(messageLogID);
                chargeUpdate.setSrcSignature(element.getSignature());

                // A duplicate is saved inactive and the earlier charge is explicitly kept active.
                // Otherwise the earlier charge and all its links are switched off.
                if (chargeUpdate.getIsDuplicate()) {
                    chargeUpdate.setIsActive(false);
                    charge.setIsActive(true);
                } else {
                    charge.setIsActive(false);
                    deactivateQuittances(charge);
                }

                /* Обновляем отменяемое начисление, сохраняем отменяющее */

                em.merge(charge);
                em.persist(chargeUpdate);

                return chargeUpdate;
            } catch (ConversionFailedException e) {
                // Both paths yield EBPP4004; only a ServiceNotFoundException cause is also logged
                // at error with its stack trace.
                if (e.getCause() instanceof ServiceNotFoundException) {
                    LOG.error(e.getMessage(), e);
                    throw new EBPPException(ErrorsCodes.EBPP4004, ErrorsMsg.SEVERITY.FATAL, e);
                }
                throw new EBPPException(ErrorsCodes.EBPP4004, ErrorsMsg.SEVERITY.FATAL, e);
            }
        } catch (EmptyResultDataAccessException e) {
            // An empty lookup result, such as no charge for the bill identification, is reported
            // as UNIFO7.
            LOG.debug(e.getMessage());
            throw new EBPPException(ErrorsCodes.UNIFO7, ErrorsMsg.SEVERITY.FATAL, e);
        } catch (EBPPException e) {
            LOG.debug(e.getMessage());
            throw e;
        } catch (Exception e) {
            // Any other failure from the steps above is logged with its stack trace and wrapped as
            // EBPP5000.
            LOG.error(e.getMessage(), e);
            throw new EBPPException(ErrorsCodes.EBPP5000, ErrorsMsg.SEVERITY.FATAL, e);
        }
    }

    /**
     * Sets every payment and income link inactive and stamps each with its own new Date(). Null or
     * empty sets are skipped, so stamps within one call can differ by milliseconds.
     */
    private void deactivateQuittances(Charge charge) {
        Set<PaymentsToCharge> pQuittanceList = charge.getPaymentsToCharges();
        if (null != pQuittanceList && !pQuittanceList.isEmpty()) {
            for (PaymentsToCharge eachQuittance : pQuittanceList) {
                eachQuittance.setIsActive(false);
                eachQuittance.setChangeDate(new Date());
            }
        }
        Set<IncomeToCharge> iQuittanceList = charge.getIncomeToCharges();
        if (null != iQuittanceList && !iQuittanceList.isEmpty()) {
            for (IncomeToCharge eachQuittance : iQuittanceList) {
                eachQuittance.setIsActive(false);
                eachQuittance.setChangeDate(new Date());
            }
        }
    }

}
