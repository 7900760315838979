/*
 * Serves the payments SOAP port: accepting payments, changing and restoring their status,
 * reporting statuses, and returning payment lists or original documents. As a
 * SpringBeanAutowiringSupport subclass, it gets its services injected from the current Spring web
 * context even when the JAX-WS runtime creates the instance. Write operations follow one path:
 * find or build a PaymentHelper, change it, then persist or merge its Payment through
 * CommonService's entity manager and flush at once. changePaymentStatus records the prior status
 * as one step of history, which restoreStatus consumes. Most operations turn EBPPException into
 * their own SOAP fault carrying its error info, while other failures end as a RuntimeException or
 * a generic fault code, depending on the method.
 */
package com.valritix.ebpp.documentservice;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.PAYMENT_STATUS;
import com.valritix.ebpp.doc.catalog.client.AcceptPaymentFault;
import com.valritix.ebpp.doc.catalog.client.AcceptPaymentFault_Exception;
import com.valritix.ebpp.doc.catalog.client.ChangePaymentStatusFault;
import com.valritix.ebpp.doc.catalog.client.ChangePaymentStatusFault_Exception;
import com.valritix.ebpp.doc.catalog.client.ErrorType;
import com.valritix.ebpp.doc.catalog.client.GetPaymentStatusesFault_Exception;
import com.valritix.ebpp.doc.catalog.client.GetPaymentsFault;
import com.valritix.ebpp.doc.catalog.client.GetPaymentsFault_Exception;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.OriginalDocs;
import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;
import com.valritix.ebpp.doc.catalog.client.PaymentStatusType;
import com.valritix.ebpp.doc.catalog.client.PaymentType;
import com.valritix.ebpp.doc.catalog.client.Payments;
import com.valritix.ebpp.doc.catalog.client.PaymentsServicePort;
import com.valritix.ebpp.doc.catalog.client.PaymentsStatusesType;
import com.valritix.ebpp.doc.catalog.client.PaymentsType;
import com.valritix.ebpp.doc.catalog.client.RestoreStatusFault;
import com.valritix.ebpp.doc.catalog.client.RestoreStatusFault_Exception;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.documentservice.validator.ExportPaymentRequestValidator;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.helpers.Converter;
import com.valritix.ebpp.model.helpers.PaymentHelper;
import com.valritix.ebpp.model.helpers.finders.GetPaymentsStrategy;
import com.valritix.ebpp.model.helpers.finders.GetPaymentsStrategyFactory;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CommonService;
import com.valritix.ebpp.service.PaymentService;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.math.BigInteger;
import java.util.List;

import javax.jws.WebService;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingType;
import javax.xml.ws.Holder;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.eclipse.persistence.exceptions.DatabaseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@WebService(portName = "DocumentServiceSOAP", serviceName = "DocumentService", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", endpointInterface = "com.valritix.ebpp.doc.catalog.client.PaymentsServicePort")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class DocumentService_DocumentServiceSOAPImpl
    extends SpringBeanAutowiringSupport
    implements PaymentsServicePort {

    private final Logger logger = LoggerFactory.getLogger(DocumentService_DocumentServiceSOAPImpl.class);

    @Autowired
    private BsProviderService bsProviderService;

    @Autowired
    private PaymentService paymentService;

    @Autowired
    private GetPaymentsStrategyFactory getPaymentsStrategyFactory;

    /**
     * Used here only through find; acceptPayment builds its per-payment helper from a fresh
     * context bean instead of this shared one.
     */
    @Autowired
    private PaymentHelper paymentHelper;

    @Autowired
    private CommonService commonService;

    @Autowired
    private ExportPaymentRequestValidator exportPaymentRequestValidator;

    /**
     * Turns the stored payment date into the XMLGregorianCalendar that status reports carry.
     */
    @Autowired
    private ConversionService conversionService;

    @Autowired
    private SystemSettings systemSettings;


    /**
     * Stores an incoming payment, inserting it when its identification is unknown and replacing
     * the stored record otherwise, then echoes it back with the status and agent the helper
     * computed.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public PaymentType acceptPayment(PaymentMsgRq paymentMsgRq) throws AcceptPaymentFault_Exception {
        try {
            Payment existingPayment = paymentService.find(paymentMsgRq.getPaymentDetail().getPaymentIdentification());
            // A known payment may be resent as NEW only while it is still CHECKED: stored status 3
            // (EXECUTED) with incoming 0 (NEW) raises EBPP0001, stored 1 (CHECKED) with incoming 0
            // is accepted and replaces it, and any incoming status other than NEW skips this
            // check.
            if (existingPayment != null
                && existingPayment.getStatus().compareTo(PAYMENT_STATUS.CHECKED.value()) != 0
                && paymentMsgRq.getPaymentDetail().getStatus().intValue() == PAYMENT_STATUS.NEW.value()
            ) {
                throw new EBPPException(ErrorsCodes.EBPP0001, ErrorsMsg.SEVERITY.FATAL);
            }

            // A new helper (prototype) per payment: initHelper fills the helper's own payment.
            PaymentHelper payment = ContextLoader.getCurrentWebApplicationContext().getBean(PaymentHelper.class)
                    .initHelper(paymentMsgRq.getPaymentDetail());
            payment.setSrcDoc(paymentMsgRq.getPaymentDetail());

            // Unknown payments are inserted; a known one is replaced by the entity that replaceBy
            // returns from the new helper's payment, and that result is merged.
            if (existingPayment == null) {
                persistPayment(payment);
            } else {
                updatePayment(existingPayment.replaceBy(
                    commonService.getEm(),
                    payment.getPersistentPayment()
                ));
            }

            return acceptedPayment(paymentMsgRq, payment);

        } catch (EBPPException e) {
            AcceptPaymentFault fault = new AcceptPaymentFault();
            fault.setAcceptPaymentFault(e.getFaultInfo());
            logger.error(e.getMessage());
            throw new AcceptPaymentFault_Exception(e.getMessage(), fault);
        } catch (JAXBException e) {
            AcceptPaymentFault fault = new AcceptPaymentFault();
            ErrorType err = new ErrorType();
            err.setCode(ErrorsCodes.EBPP1000.value());
            err.setStatus(BigInteger.valueOf(ErrorsMsg.SEVERITY.FATAL.value()));
            String msg = ErrorsMsg.createErrorsMsg().getMsg(ErrorsCodes.EBPP1000.value());
            err.setErrorMessage(msg);
            fault.setAcceptPaymentFault(err);
            logger.error(e.getMessage());
            throw new AcceptPaymentFault_Exception(msg, fault);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Inserts through the helper and flushes at once, so database errors are raised here, inside
     * acceptPayment's try block, instead of at a later flush or commit.
     */
    private void persistPayment(PaymentHelper payment) throws NotSupportedException,
                                                              SystemException,
                                                              RollbackException,
                                                              HeuristicMixedException,
                                                              HeuristicRollbackException {
        payment.persist(commonService.getEm());
        commonService.getEm().flush();
    }

    /**
     * Builds the reply mostly from the request, but status and agent come from the helper and
     * purpose from the stored payment; purpose and fine sum are left unset when empty or absent.
     */
    private PaymentType acceptedPayment(PaymentMsgRq paymentMsgRq, PaymentHelper payment) {
        PaymentType res = new PaymentType();
        res.setAmount(paymentMsgRq.getPaymentDetail().getAmount());
        res.setPaymentParameters(paymentMsgRq.getPaymentDetail().getPaymentParameters());
        res.setPaymentIdentification(paymentMsgRq.getPaymentDetail().getPaymentIdentification());
        res.setServiceCode(paymentMsgRq.getPaymentDetail().getServiceCode());
        res.setStatus(BigInteger.valueOf(payment.getStatus().intValue()));
        res.setAgent(payment.getAgent());
        res.setPaymentComission(paymentMsgRq.getPaymentDetail().getPaymentComission());
        String purpose = payment.getPersistentPayment().getPurpose();
        if (purpose != null && !purpose.isEmpty()) {
            res.setPurpose(purpose);
        }
        Money fineSum = paymentMsgRq.getPaymentDetail().getFineSum();
        if (fineSum != null) {
            res.setFineSum(fineSum);
        }
        return res;
    }

    /**
     * Copies the payment's state into the persistence context with merge and flushes, so the
     * update runs immediately and its errors surface in the calling operation.
     */
    @Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
    private void updatePayment(Payment payment) throws NotSupportedException,
                                                       SystemException,
                                                       SecurityException,
                                                       IllegalStateException,
                                                       RollbackException,
                                                       HeuristicMixedException,
                                                       HeuristicRollbackException {
        commonService.getEm().merge(payment);
        commonService.getEm().flush();
    }

    /**
     * Applies a status message to a stored payment, optionally overriding its status description
     * with the supplied error text, and returns the incoming payment fields with the resulting
     * status.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public PaymentType changePaymentStatus(PaymentMsgRq paymentMsgRq, ErrorType error) throws ChangePaymentStatusFault_Exception {

        try {
            // Both lookup and echo use the payment detail when present and fall back to the recall
            // part otherwise.
            PaymentHelper payment = findPayment(paymentMsgRq);
            PaymentType comingPayment = getComingPayment(paymentMsgRq);
            // The current status is read before handle() changes it, so restoreStatus can revert
            // exactly one step. It is stored after handle(): a same-status message sets the lazy
            // source document, which loads the payment's unfetched columns and drops earlier sets.
            Integer previousStatus = payment.getStatus();
            payment.handle(paymentMsgRq);
            payment.setPreviousStatus(previousStatus);

            // The error argument is optional; a null error or one with an empty message leaves the
            // description unchanged by this method.
            if (error != null) {
                String errorMessage = error.getErrorMessage();
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    payment.setStatusDescr(errorMessage);
                }
            }

            // The helper's persistent payment now holds the new status, previous status and
            // description, and is merged and flushed in one step.
            updatePayment(payment.getPersistentPayment());

            return paymentWithCangedStatus(payment, comingPayment);
        } catch (EBPPException e) {
            ChangePaymentStatusFault fault = new ChangePaymentStatusFault();
            fault.setChangePaymentsStatusesFault(e.getFaultInfo());
            logger.error(e.getMessage());
            throw new ChangePaymentStatusFault_Exception(e.getMessage(), fault);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Resolves the payment by the detail's identification, falling back to the recall's only when
     * there is no detail; a message with neither fails with a NullPointerException.
     */
    private PaymentHelper findPayment(PaymentMsgRq paymentMsgRq) throws EBPPException {
        PaymentHelper res;
        if (paymentMsgRq.getPaymentDetail() == null) {
            res = paymentHelper.find(paymentMsgRq.getPaymentRecall().getPaymentIdentification());
        } else {
            res = paymentHelper.find(paymentMsgRq.getPaymentDetail().getPaymentIdentification());
        }
        return res;
    }


    /**
     * Returns whichever of detail or recall findPayment used, cast to PaymentType; the part
     * present must be of that type or the cast throws.
     */
    private PaymentType getComingPayment(PaymentMsgRq paymentMsgRq) {
        Object paymentRecall;
        if (paymentMsgRq.getPaymentDetail() == null) {
            paymentRecall = paymentMsgRq.getPaymentRecall();
        } else {
            paymentRecall = paymentMsgRq.getPaymentDetail();
        }
        return (PaymentType) paymentRecall;
    }

    /**
     * Unlike acceptedPayment, every echoed field, including agent and purpose, comes from the
     * incoming message; only the status is read from the helper after handle() ran.
     */
    private PaymentType paymentWithCangedStatus(PaymentHelper payment, PaymentType comingPayment) {
        PaymentType res = new PaymentType();
        res.setAgent(comingPayment.getAgent());
        res.setAmount(comingPayment.getAmount());
        Money fineSum = comingPayment.getFineSum();
        if (fineSum != null) {
            res.setFineSum(fineSum);
        }
        res.setPaymentComission(comingPayment.getPaymentComission());
        res.setPaymentIdentification(comingPayment.getPaymentIdentification());
        res.setPaymentParameters(comingPayment.getPaymentParameters());
        res.setPurpose(comingPayment.getPurpose());
        res.setServiceCode(comingPayment.getServiceCode());
        res.setStatus(BigInteger.valueOf(payment.getStatus().intValue()));
        return res;
    }

    /**
     * Reports current status and identification for each requested payment; an identification
     * whose lookup fails with EBPPException is logged and left out of the result.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public PaymentsStatusesType getPaymentStatuses(List<SettlementDocIdentificationType> paymentIdentification) throws GetPaymentStatusesFault_Exception {
        PaymentsStatusesType res = null;
        // An empty request yields null, not an empty PaymentsStatusesType.
        if (!paymentIdentification.isEmpty()) {
            res = new PaymentsStatusesType();
            for (SettlementDocIdentificationType each: paymentIdentification) {
                try {
                    PaymentHelper payment = paymentHelper.find(each);
                    PaymentStatusType paymentStatus = new PaymentStatusType();
                    paymentStatus.setStatus(BigInteger.valueOf(payment.getStatus().intValue()));
                    String statusDescr = payment.getStatusDescr();
                    if (statusDescr != null && !statusDescr.isEmpty()) {
                        paymentStatus.setDescription(statusDescr);
                    }
                    SettlementDocIdentificationType docIdentification = new SettlementDocIdentificationType();
                    SettlementDocIdentificationType.Drawer drawer = new SettlementDocIdentificationType.Drawer();
                    // Identification is rebuilt from the stored payment rather than copied from
                    // the request.
                    drawer.setBIK(payment.getPersistentPayment().getBikBankPayment());
                    docIdentification.setDrawer(drawer);
                    String paymentId = payment.getPersistentPayment().getPaymentId();
                    // The stored payment id goes into exactly one slot: the GUID field when
                    // Converter recognises it as a GUID, the document number otherwise.
                    if (Converter.isGUID(paymentId)) {
                        docIdentification.setSettlementDocGUID(paymentId);
                    } else {
                        docIdentification.setSettlementDocNum(paymentId);
                    }
                    docIdentification.setSettlementDocDate(conversionService.convert(payment.getPersistentPayment().getPaymentDate(), XMLGregorianCalendar.class));
                    String cppDocId = payment.getPersistentPayment().getCppDocId();
                    if (cppDocId != null && !cppDocId.isEmpty()) {
                        docIdentification.setCPPDocId(cppDocId);
                    }
                    paymentStatus.setPaymentIdentification(docIdentification);
                    res.getPaymentStatus().add(paymentStatus);
                } catch (EBPPException e) {
                    logger.error(e.getMessage());
                }
            }
        }
        return res;
    }

    /**
     * Восстанавливает предыдущий статус платежа.
     * @see com.valritix.ebpp.doc.catalog.client.PaymentsServicePort#restoreStatus(com.valritix.ebpp.doc.catalog.client.PaymentMsgRq)
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public boolean restoreStatus(PaymentMsgRq paymentMsgRq) throws RestoreStatusFault_Exception {
        try {
            PaymentHelper payment = findPayment(paymentMsgRq);

            // Only one step of history is kept: after a change from 1 to 3, the first restore
            // returns the payment to 1 and clears the previous status, so a second restore fails
            // here with EBPP0004.
            if (payment.getPreviousStatus() == null) {
                throw new EBPPException(ErrorsCodes.EBPP0004, ErrorsMsg.SEVERITY.FATAL);
            }

            payment.setStatus(payment.getPreviousStatus());
            payment.setPreviousStatus(null);

            updatePayment(payment.getPersistentPayment());

            return true;
        } catch (EBPPException e) {
            RestoreStatusFault fault = new RestoreStatusFault();
            fault.setRestoreStatusFault(e.getFaultInfo());
            throw new RestoreStatusFault_Exception(e.getMessage(), fault);
        } catch (Exception e) {
            logger.error(e.getMessage());
            EBPPException ex = new EBPPException(ErrorsCodes.EBPP1000, ErrorsMsg.SEVERITY.FATAL);
            RestoreStatusFault fault = new RestoreStatusFault();
            fault.setRestoreStatusFault(ex.getFaultInfo());
            throw new RestoreStatusFault_Exception(ex.getMessage(), fault);
        }
    }

    /**
     * Returns either payments or original documents for an inquiry: settings are read from the
     * database, the request is validated, and a strategy chosen from it builds the list.
     */
    @Override
    public void getPayments(InquireMsgRq inquireMsgRq, Holder<Payments> payments, Holder<OriginalDocs> originalDocs) throws GetPaymentsFault_Exception {
        try {
            systemSettings.getSettingFromDatabase();
            this.exportPaymentRequestValidator.validate(inquireMsgRq);
            GetPaymentsStrategy getPaymentsStrategy = getPaymentsStrategyFactory.create(inquireMsgRq);
            logger.debug("GetPayments strategy class " + getPaymentsStrategy.getClass().getName());
            // The strategy returns null, Payments or OriginalDocs; at most one holder is set and
            // an empty list is reported as null, while any other result type leaves both holders
            // untouched.
            Object paymentList = getPaymentsStrategy.constructPaymentList(inquireMsgRq);
            if (paymentList == null) {
                originalDocs.value = null;
                payments.value = null;
            } else if (paymentList instanceof Payments) {
                if (((PaymentsType) paymentList).getPaymentDetail().isEmpty()){
                    payments.value = null;
                } else {
                    payments.value = (Payments) paymentList;
                }
                originalDocs.value = null;
            } else if (paymentList instanceof OriginalDocs) {
                OriginalDocs originalPaymentDoc = (OriginalDocs) paymentList;
                if(originalPaymentDoc.getOriginalPaymentDoc().isEmpty()){
                    originalDocs.value = null;
                } else {
                    originalDocs.value = originalPaymentDoc;
                }
                payments.value = null;
            }
        } catch (EBPPException e) {
            logger.error(ExceptionUtils.getFullStackTrace(e));
            throw createGetPaymentsFault_Exception(e);
        } catch (DatabaseException e) {
            logger.error(ExceptionUtils.getFullStackTrace(e));
            throw createGetPaymentsFault_Exception(ErrorsCodes.UNIFO888, ErrorsMsg.SEVERITY.FATAL);
        } catch (Exception e) {
            logger.error(ExceptionUtils.getFullStackTrace(e));
            throw createGetPaymentsFault_Exception(ErrorsCodes.EBPP0010, ErrorsMsg.SEVERITY.FATAL);
        }
    }

    /**
     * Builds a fault from a catalogue code and severity; the resulting error message doubles as
     * the exception message.
     */
    private GetPaymentsFault_Exception createGetPaymentsFault_Exception(ErrorsCodes errorCode, ErrorsMsg.SEVERITY severity){
        ErrorType error = ErrorsMsg.createErrorsMsg().ebppError(severity, errorCode.value());
        GetPaymentsFault fault = new GetPaymentsFault();
        fault.setGetPaymentsFault(error);
        return new GetPaymentsFault_Exception(error.getErrorMessage(), fault);
    }

    /**
     * Copies code and status from the exception's fault info but takes the message from the
     * exception itself rather than from that fault info.
     */
    private GetPaymentsFault_Exception createGetPaymentsFault_Exception(EBPPException exc){
        ErrorType error = new ErrorType();
        error.setCode(exc.getFaultInfo().getCode());
        error.setErrorMessage(exc.getMessage());
        error.setStatus(exc.getFaultInfo().getStatus());
        GetPaymentsFault fault = new GetPaymentsFault();
        fault.setGetPaymentsFault(error);
        return new GetPaymentsFault_Exception(error.getErrorMessage(), fault);
    }

}
