/*
 * Serves quittance lists over a SOAP 1.1 web service endpoint. Each request is validated, then a
 * strategy chosen by the factory from that request builds the list. The strategy notes on a shared
 * paging object whether more results remain, and that flag is copied onto the response. Any
 * failure is logged and turned into a fault that always carries FATAL status: an EBPPException
 * keeps its own code and message, a database error becomes UNIFO888, and anything else becomes
 * UNIFO30.
 */
package com.valritix.ebpp.quittancesservice;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.ErrorType;
import com.valritix.ebpp.doc.catalog.client.GetQuittancesFault;
import com.valritix.ebpp.doc.catalog.client.GetQuittancesFault_Exception;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Quittances;
import com.valritix.ebpp.doc.catalog.client.QuittancesService;
import com.valritix.ebpp.model.helpers.GetQuittancesStrategy;
import com.valritix.ebpp.model.helpers.GetQuittancesStrategyFactory;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.quittancesservice.validator.ExportQuittanceRequestValidator;
import com.valritix.ebpp.service.BsProviderService;

import java.math.BigInteger;

import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.SOAPBinding;

import org.eclipse.persistence.exceptions.DatabaseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@WebService(portName = "QuittancesServiceSOAP",
        serviceName = "QuittancesService",
        targetNamespace = "http://www.valritix.com/ebpp/QuittancesService/",
        endpointInterface = "com.valritix.ebpp.doc.catalog.client.QuittancesService")
@BindingType(value = SOAPBinding.SOAP11HTTP_BINDING)
public class QuittancesService_QuittancesServiceSOAPImpl  extends SpringBeanAutowiringSupport
        implements QuittancesService{

    private static final Logger log = LoggerFactory.getLogger(QuittancesService_QuittancesServiceSOAPImpl.class);

    @Autowired
    private BsProviderService bsProviderService;

    @Autowired
    private GetQuittancesStrategyFactory quittancesStrategyFactory;

    @Autowired
    private ExportQuittanceRequestValidator exportQuittanceRequestValidator;

    @Override
    public Quittances getQuittances(InquireMsgRq inquireMsgRq) throws GetQuittancesFault_Exception {
        log.debug("Start getting quittances");
        try {
            // Validation runs before the request's condition and paging are read.
            exportQuittanceRequestValidator.validate(inquireMsgRq);
            // A request without paging gets an unlimited page.
            ExtendedPaging paging = new ExtendedPaging(inquireMsgRq.getCondition().getPaging());
            // The factory looks at the request's contents to decide which strategy builds the
            // list, so two requests can be served by different strategies.
            GetQuittancesStrategy getQuittancesStrategy = quittancesStrategyFactory.create(inquireMsgRq);
            // The strategy records on this paging object whether more quittances remain.
            Quittances quittanceOutList = getQuittancesStrategy.constructQuittancesList(inquireMsgRq, paging);
            // This must be read after the strategy has run, or it would always report false.
            quittanceOutList.setHasMore(paging.isHasMore());
            log.debug("End getting quittances. QuittanceType list size "+quittanceOutList.getQuittance().size());
            return quittanceOutList;
        } catch (EBPPException e) {
            log.error(e.getMessage(), e);
            throw createGetQuittancesFault_Exception(e);
        } catch (DatabaseException e) {
            log.error(e.getMessage(), e);
            throw createGetQuittancesFault_Exception(ErrorsMsg.SEVERITY.FATAL, ErrorsCodes.UNIFO888);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw createGetQuittancesFault_Exception(ErrorsMsg.SEVERITY.FATAL, ErrorsCodes.UNIFO30);
        }
    }

    /**
     * The error text is looked up through ErrorsMsg from the code's value, so the client gets the
     * catalog message rather than the caught exception's text.
     */
    private GetQuittancesFault_Exception createGetQuittancesFault_Exception(ErrorsMsg.SEVERITY severity, ErrorsCodes errorCode) {
        GetQuittancesFault fault = new GetQuittancesFault();
        ErrorType err = ErrorsMsg.createErrorsMsg().ebppError(severity, errorCode.value());
        // The status is always FATAL, whatever severity was passed.
        err.setStatus(BigInteger.valueOf(ErrorsMsg.SEVERITY.FATAL.value()));
        fault.setError(err);
        // The exception message and the fault's error message are the same string, so logs and
        // clients see the same text.
        return new GetQuittancesFault_Exception(err.getErrorMessage(), fault);
    }

    /**
     * The code, message and status are copied from the exception, so the client sees the original
     * error.
     */
    private GetQuittancesFault_Exception createGetQuittancesFault_Exception(EBPPException exc) {
        GetQuittancesFault fault = new GetQuittancesFault();
        ErrorType err = new ErrorType();
        // The exception's fault info is read twice, for the code and the status, and must be
        // present for either line to succeed.
        err.setCode(exc.getFaultInfo().getCode());
        // The message comes from the exception itself, not from the fault info.
        err.setErrorMessage(exc.getMessage());
        err.setStatus(exc.getFaultInfo().getStatus());
        fault.setError(err);
        return new GetQuittancesFault_Exception(err.getErrorMessage(), fault);
    }
}
