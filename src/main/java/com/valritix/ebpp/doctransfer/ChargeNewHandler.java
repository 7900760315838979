/*
 * Creates a charge that must not exist yet, in a transaction of its own. After validation it looks
 * up the bill identification without locking: a hit is refused as UNIFO5. Only an
 * EmptyResultDataAccessException leads to converting the element into a Charge, filling its source
 * fields and persisting it. Conversion and save failures are logged and mapped to EBPP4004 or
 * EBPP5000.
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.converter.helper.ServiceNotFoundException;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doctransfer.validator.ImportChargeValidator;
import com.valritix.ebpp.doctransfer.validator.ServiceProviderValidator;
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
import org.springframework.core.convert.ConversionService;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ChargeNewHandler implements ChargeHandler {

    private static final Logger LOG = LoggerFactory.getLogger(ChargeNewHandler.class);

    @Autowired
    private ChargeService chargeService;

    @Autowired
    private ServiceProviderValidator serviceProviderValidator;

    @Autowired
    private ImportChargeValidator importChargeValidator;

    @Autowired
    @Qualifier(value = "conversionService")
    private ConversionService conversionService;

    @PersistenceContext
    private EntityManager em;


    /**
     * REQUIRES_NEW and rollbackFor = Exception.class keep each new charge in its own transaction,
     * rolled back on any exception.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public Charge process(BsProvider bsp, ChargeTransferData element, String messageLogID) throws EBPPException {

        // This validation sits outside the try, so any exception it throws leaves the method
        // without being caught or mapped here.
        importChargeValidator.validate(element, bsp);
        try {
            serviceProviderValidator.validate(element);
            // an existing charge with this identifier is a duplicate
            chargeService.findCharge(element.getBillIdentification(), LockModeType.NONE);
            // UNIFO5 is not an EmptyResultDataAccessException, so it propagates past the catch
            // below and no charge is created.
            throw new EBPPException(ErrorsCodes.UNIFO5, ErrorsMsg.SEVERITY.FATAL);
        } catch (EmptyResultDataAccessException ex) {
            try {
                final Charge charge = conversionService.convert(element, Charge.class);
                charge.setBsProvider(bsp);
                charge.setSrcDoc(element.getSrc());
                charge.setSrcDocT(element.getSrcT());
                charge.setMessageLogID(messageLogID);
                charge.setSrcSignature(element.getSignature());

                // A duplicate is stored inactive; otherwise the active flag stays as the converter
                // set it.
                if (charge.getIsDuplicate()) {
                    charge.setIsActive(false);
                }

                em.persist(charge);
                return charge;
            } catch (Exception e) {
                // A ServiceNotFoundException cause maps to EBPP4004, and every other failure here
                // maps to EBPP5000; both are logged with their stack trace.
                if (e.getCause() instanceof ServiceNotFoundException) {
                    LOG.error(e.getMessage(), e);
                    throw new EBPPException(ErrorsCodes.EBPP4004,
                            ErrorsMsg.SEVERITY.FATAL, e);
                } else {
                    LOG.error(e.getMessage(), e);
                    throw new EBPPException(ErrorsCodes.EBPP5000,
                            ErrorsMsg.SEVERITY.FATAL, e);
                }
            }
        }
    }
}
