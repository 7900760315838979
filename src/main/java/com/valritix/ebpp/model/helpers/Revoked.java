/*
 * A payment state whose handle method always rejects the request by throwing an EBPPException with
 * code EBPP0004 and FATAL severity.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;

public class Revoked extends PaymentState {

    @Override
    public void handle(PaymentHelper paymentHelper, PaymentMsgRq paymentMsgRq) throws EBPPException {
        throw new EBPPException(ErrorsCodes.EBPP0004, ErrorsMsg.SEVERITY.FATAL);
    }

}
