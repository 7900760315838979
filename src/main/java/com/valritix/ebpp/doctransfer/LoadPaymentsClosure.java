/*
 * AspectJ around closure that continues a payment load. run calls doLoadPayments with the
 * DocTransfer_DocTransferSOAPImpl taken from args[0] and the sender, role, payments, log id and
 * package id taken from state[1] to state[5].
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadPaymentsClosure  extends AroundClosure {
    public LoadPaymentsClosure(Object[] state) {
        super(state);
    }

    /**
     * state[0] is ignored here, and the casts fail if the state array is ordered differently.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;

        return  DocTransfer_DocTransferSOAPImpl.doLoadPayments((DocTransfer_DocTransferSOAPImpl) args[0],
                                                   (java.lang.String) state[1],
                                                   (java.lang.String) state[2],
                                                   (PaymetTransferMsgRqType) state[3],
                                                   (java.lang.String) state[4],
                                                   (java.lang.String) state[5]
        );
    }
}
