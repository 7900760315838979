/*
 * Chooses the ChargeHandler that processes one transferred charge, based on the charge's numeric
 * changeStatus. The four handlers are injected beans shared across calls, so the same instance is
 * returned for every element with a given status, and the factory keeps no per-request state.
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ChargeHandlerFactory {

    @Autowired
    private ChargeChangeHandler chargeChangeHandler;

    @Autowired
    private ChargeNewHandler chargeNewHandler;

    @Autowired
    private ChargeCancellationHandler chargeCancellationHandier;

    @Autowired
    private ChargeUnCancellationHandler chargeUnCancellationHandier;

    /**
     * Picks the handler by changeStatus: 1 new, 2 change, 3 cancellation, 4 uncancellation. Any
     * other number gives EBPP4015.
     */
    public ChargeHandler createHandler(ChargeTransferData element) throws EBPPException {
        // The null start value is never returned, because every branch either assigns res or
        // throws.
        ChargeHandler res = null;
        // A null or non-numeric status throws NumberFormatException here, not an EBPPException.
        final int status = Integer.parseInt(element.getChangeStatus());
        // Example: changeStatus "02" parses to 2 and selects the change handler, the same as "2".
        if (status == 2) {
            res = chargeChangeHandler;
        } else if (status == 1) {
            res = chargeNewHandler;
        } else if (status == 3) {
            res = chargeCancellationHandier;
        } else if (status == 4) {
            res = chargeUnCancellationHandier;
        } else {
            throw new EBPPException(ErrorsCodes.EBPP4015, ErrorsMsg.SEVERITY.FATAL);
        }
        return res;
    }

}
