package com.valritix.ebpp.doctransfer;

import static org.junit.Assert.assertEquals;

import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.WebAppTestBase;
import com.valritix.ebpp.doc.catalog.client.BillTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.DocTransfer;
import com.valritix.ebpp.doc.catalog.client.ErrorTransferMsgRsType;
import com.valritix.ebpp.doc.catalog.client.ObjectFactory;

import org.junit.Test;

public class DocTransferStartTest extends WebAppTestBase {

    @Test
    public void chargesFromAnUnregisteredSenderGetTheCodesOwnError() {
        BillTransferMsgRqType bills = new BillTransferMsgRqType();
        ChargeTransferData charge = new ChargeTransferData();
        charge.setChangeStatus("1");
        bills.getTransferDataAndSignature().add(new ObjectFactory().createBillTransferMsgRqTypeTransferData(charge));
        ErrorTransferMsgRsType res = port(DocTransfer.class, "DocTransfer").loadCharges("NOBODY", null, bills, "log-1", "pkg-1");
        assertEquals(1, res.getTransferError().size());
        assertEquals(ErrorsCodes.UNIFO21.value(), res.getTransferError().get(0).getCode());
    }
}
