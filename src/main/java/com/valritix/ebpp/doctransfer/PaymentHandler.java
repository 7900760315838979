package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.Payment;

/**
 * Обработчик платежей; реализации обрабатывают разные типы платежей по признаку изменения.
 */
public interface PaymentHandler {

    /**
     * Handles one payment from a request for the given provider and returns the payment record it
     * stored.
     */
    Payment process(CpProvider cpp, PaymetTransferMsgRqType.TransferData element, String messageLogID)
            throws EBPPException;

}
