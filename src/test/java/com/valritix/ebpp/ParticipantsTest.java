package com.valritix.ebpp;

import static org.junit.Assert.assertEquals;

import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.BillTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.DocTransfer;
import com.valritix.ebpp.doc.catalog.client.ErrorTransferMsgRsType;
import com.valritix.ebpp.doc.catalog.client.ObjectFactory;

import org.junit.Test;

/**
 * The BS provider of participants.sql passes the sender checks of loadCharges (registered, active,
 * IMPCHRG right and its access mode), so its charge reaches the per-document checks.
 */
public class ParticipantsTest extends WebAppTestBase {

    @Test
    public void theSeededBsProviderIsAcceptedAndItsChargeIsChecked() {
        ChargeTransferData charge = new ChargeTransferData();
        charge.setId("doc-1");
        charge.setChangeStatus("1");
        BillIdentificationType bill = new BillIdentificationType();
        bill.setSupplierBillNum("");
        charge.setBillIdentification(bill);
        BillTransferMsgRqType bills = new BillTransferMsgRqType();
        bills.getTransferDataAndSignature().add(new ObjectFactory().createBillTransferMsgRqTypeTransferData(charge));

        // the package record that the request's results are written to
        jdbc.update("INSERT INTO PACKAGES (GUID) VALUES (?)", "participants-pkg-1");

        ErrorTransferMsgRsType res = port(DocTransfer.class, "DocTransfer")
                .loadCharges("b00001", null, bills, "log-1", "participants-pkg-1");

        assertEquals(1, res.getTransferError().size());
        assertEquals("doc-1", res.getTransferError().get(0).getDocID());
        // an empty bill id is not 20 or 25 digits
        assertEquals(ErrorsCodes.UNIFO238.value(), res.getTransferError().get(0).getCode());
        assertEquals("FINISHED", jdbc.queryForObject("SELECT STATUS FROM PACKAGES WHERE GUID = ?", String.class, "participants-pkg-1"));
    }
}
