/*
 * Picks the PaymentHandler for one transferred payment from its change status: status 1 goes to
 * the injected paymentNewHandler, and any other number raises EBPP4015.
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PaymentHandlerFactory {

    @Autowired
    private PaymentNewHandler paymentNewHandler;

    /**
     * Picks the handler by changeStatus: 1 new. Any other number gives EBPP4015.
     */
    public PaymentHandler createHandler(PaymetTransferMsgRqType.TransferData element) throws EBPPException {
        final PaymentHandler res;
        // Integer.parseInt throws NumberFormatException, not EBPPException, when the status is
        // null or not a number.
        if (Integer.parseInt(element.getChangeStatus()) == 1) {
            res = paymentNewHandler;
        } else {
            throw new EBPPException(ErrorsCodes.EBPP4015, ErrorsMsg.SEVERITY.FATAL);
        }
        return res;
    }

}
