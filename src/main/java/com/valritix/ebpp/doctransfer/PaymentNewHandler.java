/*
 * Registers a new incoming payment from one transfer element. process first looks up any existing
 * payment with the element's payment identification and rejects the element with UNIFO5 if one is
 * found. Otherwise it converts the element to a Payment through the Spring ConversionService, adds
 * the provider GUID, message log ID, source document and signature, and persists it. Every failure
 * leaves as a fatal EBPPException with its own code.
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.converter.helper.ServiceNotFoundException;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.service.PaymentService;

import java.util.zip.DataFormatException;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class PaymentNewHandler implements PaymentHandler {

    private static final org.slf4j.Logger LOG = LoggerFactory.getLogger(DocTransfer_DocTransferSOAPImpl.class);

    @Autowired
    private PaymentService paymentService;

    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;

    @PersistenceContext
    private EntityManager em;

    /**
     * Runs in a new transaction that suspends any caller transaction and rolls back on any
     * exception, so a failed element does not undo the caller's work.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public Payment process(CpProvider cpp, PaymetTransferMsgRqType.TransferData element,
                           String messageLogID) throws EBPPException {
        try {
            // Read without a lock. Everything after this call sits in the inner catch-all, so the
            // outer DataFormatException handler can only see one thrown here.
            Payment payment = paymentService.findByDocIdentification(element.getPaymentIdentification(),
                    LockModeType.NONE);

            if (payment != null) {
                // Thrown outside the inner try, so it reaches the caller as UNIFO5 rather than
                // being rewrapped as EBPP5000.
                throw new EBPPException(ErrorsCodes.UNIFO5, ErrorsMsg.SEVERITY.FATAL);
            }

            try {

                payment = conversionService.convert(element, Payment.class);
                payment.setCppGuid(cpp.getGuid());
                payment.setMessageLogID(messageLogID);
                payment.setSrcDoc(element.getSrc());
                payment.setSrcSignature(element.getSignature());
                payment.setSrcDocT(element.getSrcT());

                // A payment that conversion flags as a duplicate is still stored, but with
                // isActive set to 0.
                if ((payment.getIsDuplicate())) {
                    payment.setIsActive(0);
                }
                em.persist(payment);
                return payment;

            } catch (Exception ex) {
                // Tests the cause, not the exception itself: a ServiceNotFoundException nested one
                // level down maps to EBPP4004, and any other failure, persist errors included,
                // maps to EBPP5000.
                if (ex.getCause() instanceof ServiceNotFoundException) {
                    LOG.error(ex.getMessage(), ex);
                    throw new EBPPException(ErrorsCodes.EBPP4004, ErrorsMsg.SEVERITY.FATAL, ex);
                } else {
                    LOG.error(ex.getMessage(), ex);
                    throw new EBPPException(ErrorsCodes.EBPP5000, ErrorsMsg.SEVERITY.FATAL, ex);
                }
            }
        } catch (DataFormatException ex) {
            LOG.error(ex.getMessage(), ex);
            throw new EBPPException(ErrorsCodes.EBPP0007, ErrorsMsg.SEVERITY.FATAL, ex);
        }
	}

}
