/*
 * Immutable holder pairing one transfer-data block of an income transfer request with a
 * CpProvider, so both travel as one argument; both fields are set once in the constructor and only
 * read afterwards.
 */
package com.valritix.ebpp.converter.helper;

import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;
import com.valritix.ebpp.model.CpProvider;

public class IncomeTransferDataParam {
    
    private final IncomeTransferMsgRqType.TransferData transferData;
    private final CpProvider cpProvider;

    public IncomeTransferDataParam(IncomeTransferMsgRqType.TransferData transferData, CpProvider cpProvider) {
        this.transferData = transferData;
        this.cpProvider = cpProvider;
    }

    public IncomeTransferMsgRqType.TransferData getTransferData() {
        return transferData;
    }

    public CpProvider getCpProvider() {
        return cpProvider;
    }
}
