/*
 * Exposes a SOAP 1.1 web service whose getBills call validates an inquiry request, lets a factory
 * pick a GetBillsStrategy for it, and puts the strategy's result into one of two output holders,
 * bills or originalDocs, setting the other to null. Spring dependencies reach this endpoint
 * instance through SpringBeanAutowiringSupport. Each failure is logged and rethrown as a
 * GetBillsFault_Exception, which carries either the code and status of an EBPPException or a fixed
 * fatal code for database and other errors.
 */
package com.valritix.ebpp.billsservice;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.billsservice.validator.ExportChargeRequestValidator;
import com.valritix.ebpp.doc.catalog.client.AcceptBill;
import com.valritix.ebpp.doc.catalog.client.AcceptBillFault_Exception;
import com.valritix.ebpp.doc.catalog.client.AcceptBillResponse;
import com.valritix.ebpp.doc.catalog.client.Bills;
import com.valritix.ebpp.doc.catalog.client.BillsService;
import com.valritix.ebpp.doc.catalog.client.BillsType;
import com.valritix.ebpp.doc.catalog.client.ErrorType;
import com.valritix.ebpp.doc.catalog.client.GetBillsFault;
import com.valritix.ebpp.doc.catalog.client.GetBillsFault_Exception;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.OriginalDocs;
import com.valritix.ebpp.doc.catalog.client.OriginalDocsType;
import com.valritix.ebpp.model.helpers.GetBillsStrategy;
import com.valritix.ebpp.model.helpers.GetBillsStrategyFactory;

import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.Holder;
import javax.xml.ws.soap.SOAPBinding;

import org.eclipse.persistence.exceptions.DatabaseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

/**
 * With endpointInterface set, the published contract comes from BillsService, so the operation
 * signatures here must match that interface.
 */
@WebService(serviceName = "BillsService",
portName = "BillsServiceSOAP",
targetNamespace = "http://www.valritix.com/ebpp/BillsService/",
endpointInterface = "com.valritix.ebpp.doc.catalog.client.BillsService")
@BindingType(value = SOAPBinding.SOAP11HTTP_BINDING)
public class BillsService_BillsServiceSOAPImpl extends SpringBeanAutowiringSupport 
    implements BillsService {
 
    /**
     * The superclass wires this field from the current Spring web context, because JAX-WS, not
     * Spring, creates the endpoint instance.
     */
    @Autowired
    ExportChargeRequestValidator exportChargeRequestValidator;
    
    private Logger log = LoggerFactory.getLogger(BillsService_BillsServiceSOAPImpl.class);
    
    /**
     * Chooses the strategy that builds the result for each request.
     */
    @Autowired
    private GetBillsStrategyFactory billFactory;
    
    public  AcceptBillResponse acceptBill(AcceptBill parameters) throws AcceptBillFault_Exception { 
        return null;
    }

    /**
     * ErrorsMsg supplies the ErrorType for the severity and code, and that error's message becomes
     * the exception text.
     */
    private GetBillsFault_Exception createFault(ErrorsMsg.SEVERITY severity, ErrorsCodes errorCode) {
        GetBillsFault fault = new GetBillsFault();
        ErrorType error = com.valritix.ebpp.ErrorsMsg.createErrorsMsg().ebppError(severity, errorCode.value());
        fault.setError(error);
        return new GetBillsFault_Exception(error.getErrorMessage(), fault);
    }

    /**
     * Code and status come from the exception's fault info, but the message comes from the
     * exception itself, so the SOAP fault shows the same text that was logged.
     */
    private GetBillsFault_Exception createFault(EBPPException exc) {
        GetBillsFault fault = new GetBillsFault();
        ErrorType error = new ErrorType();
        error.setCode(exc.getFaultInfo().getCode());
        error.setStatus(exc.getFaultInfo().getStatus());
        error.setErrorMessage(exc.getMessage());
        fault.setError(error);
        return new GetBillsFault_Exception(error.getErrorMessage(), fault);
    }

    /**
     * Treats the catalog message as a MessageFormat pattern with who filling {0}: the pattern
     * "Sender {0} unknown" with who "X" gives "Sender X unknown". Only the exception text is
     * formatted, while the ErrorType inside the fault keeps the raw pattern.
     */
    private GetBillsFault_Exception createFault(ErrorsMsg.SEVERITY severity, String who, ErrorsCodes errorCode) {
        GetBillsFault fault = new GetBillsFault();
        ErrorType error = com.valritix.ebpp.ErrorsMsg.createErrorsMsg().ebppError(severity, errorCode.value());
        fault.setError(error);
        return new GetBillsFault_Exception(java.text.MessageFormat.format(error.getErrorMessage(), who), fault);
    }
    
    /**
     * At most one holder gets a value. A null result or either recognised result type assigns both
     * holders, and empty lists are returned as null rather than as empty elements.
     */
    public void getBills(InquireMsgRq inquireMsgRq,
    Holder<Bills> bills,
    Holder<OriginalDocs> originalDocs) throws GetBillsFault_Exception {
        try {

            // Runs first, so an unauthorized or incomplete request fails with its own code before
            // any strategy or database work.
            exportChargeRequestValidator.validate(inquireMsgRq);
            GetBillsStrategy getBillsStrategy = billFactory.create(inquireMsgRq);
            log.debug(new StringBuilder("Start getting bills. GetBills strategy class ")
                    .append(getBillsStrategy.getClass().getName()).toString());
            Object billList = getBillsStrategy.constructBillsList(inquireMsgRq);
            // A null result from the strategy lands in the else branch, which clears both holders.
            if(billList!=null) {
                if(billList instanceof BillsType) {
                    // An empty bill list is reported as an absent bills element, not an empty one.
                    if(!((BillsType)billList).getBillData().isEmpty()) {
                        bills.value = (Bills)billList;
                    } else {
                        bills.value = null;
                    }
                    // Cleared explicitly so the client never receives both outputs.
                    originalDocs.value = null;
                } else if(billList instanceof OriginalDocsType) {
                    OriginalDocs originalChargeDoc = (OriginalDocs)billList;
                    if(originalChargeDoc.getOriginalChargeDoc().isEmpty()) {
                        originalDocs.value = null;
                    } else {
                        originalDocs.value = originalChargeDoc;
                    }
                    bills.value = null;
                }
            } else {
                originalDocs.value = null;
                bills.value = null;
            }
            log.debug("End getting bills");
            
        } catch (EBPPException e) {
            // The validator's codes, such as UNIFO30, reach the client unchanged through this
            // branch.
            log.error(e.getMessage(), e);
            throw createFault(e);
        } catch (DatabaseException e) {
            log.error(e.getMessage(), e);
            // The underlying database message is only logged, and the client sees just the fixed
            // fatal code UNIFO888.
            throw createFault(ErrorsMsg.SEVERITY.FATAL,ErrorsCodes.UNIFO888);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // Any other failure, including the factory's IllegalArgumentException, becomes fatal
            // EBPP1005. This catch must stay last, after the more specific ones.
            throw createFault(ErrorsMsg.SEVERITY.FATAL,ErrorsCodes.EBPP1005);
        }
    }

}
