package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Charge;

/*Обработчик начислений,
* разные реализации обрабатывают разные типы начислений:
* новые, изменения и отмена, отмена отмены (восстановление)*/

public interface ChargeHandler {

    /**
     * Handles one charge from a request for the given provider and returns the charge record it
     * stored.
     */
    Charge process(BsProvider bsp, ChargeTransferData element, String messageLogID) throws EBPPException;

}
