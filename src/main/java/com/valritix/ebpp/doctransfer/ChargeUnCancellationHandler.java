/*
 * Undoes the cancellation of a charge in a transaction of its own. The incoming element is
 * validated, and the stored charge is found by bill identification under a pessimistic write lock
 * and must have status 3. The element is then converted into a new Charge linked to the stored
 * one, and activity flags decide which of the two stays active. The old charge is merged and the
 * new one persisted. Failures leave as EBPPException: UNIFO7 for a wrong status or an
 * EmptyResultDataAccessException, EBPP4004 for a failed conversion, and EBPP5000 otherwise.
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
import com.valritix.ebpp.service.ChargeService;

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

/**
 * Реализация обработчика для отмены аннулирования начисления
 */
@Component
public class ChargeUnCancellationHandler implements ChargeHandler {

    private static final Logger LOG = LoggerFactory
            .getLogger(DocTransfer_DocTransferSOAPImpl.class);

    @Autowired
    private ChargeService chargeService;

    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;

    @Autowired
    private ImportChargeValidator importChargeValidator;

    @PersistenceContext
    private EntityManager em;


    /**
     * REQUIRES_NEW suspends any caller transaction, so this charge commits or rolls back on its
     * own; rollbackFor = Exception.class makes the checked EBPPException roll it back too.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public Charge process(BsProvider bsp, ChargeTransferData element, String messageLogID)
            throws EBPPException {
        try {
            importChargeValidator.validate(element, bsp);

            // The write lock is held until this transaction ends, so a concurrent call for the
            // same bill waits instead of changing the same charge at once.
            Charge charge = chargeService.findCharge(element.getBillIdentification(), LockModeType.PESSIMISTIC_WRITE);
            // обрабатывается только начисление со статусом 3
            if (3 != charge.getStatus()) {
                throw new EBPPException(ErrorsCodes.UNIFO7, ErrorsMsg.SEVERITY.FATAL);
            }

            Charge chargeUpdate;
            try {
                chargeUpdate = conversionService.convert(element, Charge.class);
            } catch (ConversionFailedException e) {
                // Only a cause of type ServiceNotFoundException is logged at error level; both
                // paths throw EBPP4004 with the conversion error attached.
                if (e.getCause() instanceof ServiceNotFoundException) {
                    LOG.error(e.getMessage(), e);
                    throw new EBPPException(ErrorsCodes.EBPP4004, ErrorsMsg.SEVERITY.FATAL, e);
                }
                throw new EBPPException(ErrorsCodes.EBPP4004, ErrorsMsg.SEVERITY.FATAL, e);
            }
            // The new record points at the locked existing charge it is derived from.
            chargeUpdate.setCharge(charge);
            chargeUpdate.setBsProvider(bsp);

            chargeUpdate.setSrcDoc(element.getSrc());
            chargeUpdate.setSrcDocT(element.getSrcT());
            chargeUpdate.setMessageLogID(messageLogID);
            chargeUpdate.setSrcSignature(element.getSignature());

            // For a duplicate, the new record is stored inactive and the existing charge is set
            // active; otherwise the existing charge is deactivated and the new record keeps the
            // activity the converter gave it.
            if (chargeUpdate.getIsDuplicate()) {
                chargeUpdate.setIsActive(false);
                charge.setIsActive(true);
            } else {
                charge.setIsActive(false);
            }

            // Both writes commit together at the end of the new transaction.
            em.merge(charge);
            em.persist(chargeUpdate);

            return chargeUpdate;
        } catch (EmptyResultDataAccessException e) {
            LOG.debug(e.getMessage());
            throw new EBPPException(ErrorsCodes.UNIFO7, ErrorsMsg.SEVERITY.FATAL, e);
        } catch (EBPPException e) {
            LOG.debug(e.getMessage());
            throw e;
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new EBPPException(ErrorsCodes.EBPP5000, ErrorsMsg.SEVERITY.FATAL, e);
        }
    }

}
