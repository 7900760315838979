/*
 * Applies a change to a stored charge in a transaction of its own. It validates the transfer
 * element, loads the charge by bill identification under a pessimistic write lock, and rejects
 * changes the stored state forbids. It then converts the element into a new Charge that references
 * the locked one and saves both. A non-duplicate change retires the earlier charge and its payment
 * and income links, while a duplicate is saved inactive beside it; lookup, conversion and other
 * failures each map to their own EBPPException code.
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
public class ChargeChangeHandler implements ChargeHandler {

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
     * REQUIRES_NEW gives each change its own transaction. rollbackFor = Exception.class rolls back
     * the merge and persist on any exception, checked or not, and the pessimistic lock lasts until
     * that transaction ends.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public Charge process(BsProvider bsp, ChargeTransferData element, String messageLogID) throws EBPPException {
        try {
            importChargeValidator.validate(element, bsp);

            /* загружаем изменяемое начисление, блокируя его в базе (PESSIMISTIC_WRITE) */

            Charge charge = chargeService.findCharge(element.getBillIdentification(), LockModeType.PESSIMISTIC_WRITE);
            // Status 3 is rejected with UNIFO7, the same code used when no charge is found.
            if (charge.getStatus() == 3) {
                throw new EBPPException(ErrorsCodes.UNIFO7, ErrorsMsg.SEVERITY.FATAL);
            }
            // A zero total without origin cannot replace a charge that has one. With stored origin
            // set, element origin null and total 0, the result is UNIFO40; a total of 100 or a
            // non-null element origin passes.
            if (charge.getOrigin() != null && element.getOrigin() == null && element.getTotalAmount().getValue() == 0L) {
                throw new EBPPException(ErrorsCodes.UNIFO40, ErrorsMsg.SEVERITY.FATAL);
            }
            try {
                final Charge chargeUpdate = conversionService.convert(element, Charge.class);
                chargeUpdate.setCharge(charge);
                chargeUpdate.setBsProvider(bsp);
                chargeUpdate.setSrcDoc(element.getSrc());
                chargeUpdate.setSrcDocT(element.getSrcT());
                chargeUpdate.setMessageLogID(messageLogID);
                chargeUpdate.setSrcSignature(element.getSignature());

                // For a duplicate, the new record is inactive and the earlier charge is kept
                // active. Otherwise the links are switched off before the earlier charge itself;
                // both are in-memory edits written by the merge below.
                if (chargeUpdate.getIsDuplicate()) {
                    chargeUpdate.setIsActive(false);
                    charge.setIsActive(true);
                } else {
                    deactivateQuittances(charge);
                    charge.setIsActive(false);
                }

                /* Обновляем старое начисление, сохраняем новое */

                em.merge(charge);
                em.persist(chargeUpdate);

                return chargeUpdate;
            } catch (EmptyResultDataAccessException e) {
                // An empty result during conversion or saving is reported as EBPP4004, unlike the
                // UNIFO7 given below for a failed charge lookup.
                throw new EBPPException(ErrorsCodes.EBPP4004, ErrorsMsg.SEVERITY.FATAL, e);
            }
        }
        catch (EmptyResultDataAccessException ex) {
            throw new EBPPException(ErrorsCodes.UNIFO7, ErrorsMsg.SEVERITY.FATAL, ex);
        }
        catch (ConversionFailedException e) {
            // Conversion failures are caught here, outside the inner try. A
            // ServiceNotFoundException cause is logged and becomes EBPP4004; any other cause
            // becomes EBPP4017 carrying the exception message, without logging.
            if (e.getCause() instanceof ServiceNotFoundException) {
                    LOG.error(e.getMessage(), e);
                    throw new EBPPException(ErrorsCodes.EBPP4004, ErrorsMsg.SEVERITY.FATAL, e);
            }
            throw new EBPPException(ErrorsCodes.EBPP4017, e.getMessage(), ErrorsMsg.SEVERITY.FATAL, e);
        }catch (EBPPException e) {
            // Codes raised above, such as UNIFO7 and UNIFO40, pass through unwrapped and unlogged.
            throw e;
        } catch (Exception e) {
            // Anything else is logged with its stack trace and wrapped as EBPP5000.
            LOG.error(e.getMessage(), e);
            throw new EBPPException(ErrorsCodes.EBPP5000, ErrorsMsg.SEVERITY.FATAL, e);
        }
    }

    /**
     * Marks each payment and income link inactive with a fresh change date. A null set is skipped,
     * and an empty one simply loops zero times.
     */
    private void deactivateQuittances(Charge charge) {
        Set<PaymentsToCharge> paymentQuittances = charge.getPaymentsToCharges();
        if (paymentQuittances != null) {
            for (PaymentsToCharge eachQuittance : paymentQuittances) {
                eachQuittance.setIsActive(false);
                eachQuittance.setChangeDate(new Date());
            }
        }
        Set<IncomeToCharge> incomeQuittances = charge.getIncomeToCharges();
        if (incomeQuittances != null) {
            for (IncomeToCharge eachQuittance : incomeQuittances) {
                eachQuittance.setIsActive(false);
                eachQuittance.setChangeDate(new Date());
            }
        }
    }
}
