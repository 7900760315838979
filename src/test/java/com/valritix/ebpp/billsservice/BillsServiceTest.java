/*
 * Runs getBills over SOAP against charges that loadCharges puts into the shared database once per
 * class. Each test builds an InquireMsgRq with the static Inquiries helpers (rq, bills, payer,
 * timeSlot, subordinate, supplementary, upi, document). It sends the request through getBills and
 * compares the answer's UINs, in order, with the constants below. setting changes a system
 * property and then calls getPayments so that the app reads its settings again. The quittance test
 * adds PAYMENTS and PAYMENTS_TO_CHARGE rows for C4 that stay in the database after it ends.
 */
package com.valritix.ebpp.billsservice;

import static com.valritix.ebpp.Inquiries.*;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valritix.ebpp.WebAppTestBase;
import com.valritix.ebpp.doc.catalog.client.Bills;
import com.valritix.ebpp.doc.catalog.client.BillsService;
import com.valritix.ebpp.doc.catalog.client.GetBillsFault_Exception;
import com.valritix.ebpp.doc.catalog.client.GetPaymentsFault_Exception;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType.SupplementaryIdentifiers;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.OriginalChargeDocType;
import com.valritix.ebpp.doc.catalog.client.OriginalDocs;
import com.valritix.ebpp.doc.catalog.client.Paging;
import com.valritix.ebpp.doc.catalog.client.Payments;
import com.valritix.ebpp.doc.catalog.client.PaymentsServicePort;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Holder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * getBills over SOAP on the charges of bills.sql (b00001's, registered in March 2001): C1 partly paid,
 * C2 paid in full, C3 of PRIOR origin, C4 of another payer and service.
 */
public class BillsServiceTest extends WebAppTestBase {

    /**
     * UINs of the four charges that bills.sql seeds, as the class comment describes them; the
     * tests compare answers against them in the order the service returns.
     */
    private static final String C1 = "18810110000000000011";
    private static final String C2 = "18810110000000000021";
    private static final String C3 = "18810110000000000038";
    private static final String C4 = "18810110000000000046";
    /**
     * Payer identifications used through upi(): U1 finds C1 and C2, and U2 finds C4.
     */
    private static final String U1 = "1010000000000000011001";
    private static final String U2 = "1010000000000000011002";

    /**
     * Runs once before any test, so every test reads the same rows, plus whatever an earlier test
     * has written.
     */
    @BeforeClass
    public static void loadCharges() throws Exception {
        // jdbc comes from WebAppTestBase; try-with-resources closes the connection once the script
        // has run.
        try (Connection connection = jdbc.getDataSource().getConnection()) {
            ScriptUtils.executeSqlScript(connection, new ClassPathResource("com/valritix/ebpp/billsservice/bills.sql"));
        }
    }

    @Test
    public void getBillsReturnsTheChargesOfTheBillsThatTheRequestedKindSelects() throws Exception {
        // For c00001 with CHARGE, only C1 comes back: C2 is paid in full and C3 has PRIOR origin.
        OriginalDocs unpaid = getBills(bills(rq("c00001", "CHARGE"), C1, C2, C3));
        assertEquals(asList(C1), uins(unpaid));
        OriginalChargeDocType c1 = unpaid.getOriginalChargeDoc().get(0);
        // the smallest active balance: payment 400, income 300
        assertEquals(300, c1.getAmountToPay());
        // The data field is raw bytes, so it is decoded as UTF-8 before the comparison.
        assertEquals("1", new String(c1.getData(), "UTF-8"));
        assertNull("no status fields for CHARGE", c1.getIsRevoked());

        // CHARGESTATUS also returns the fully paid C2, ahead of C1, but still leaves out the PRIOR
        // charge C3.
        OriginalDocs status = getBills(bills(rq("b00001", "CHARGESTATUS"), C1, C2, C3));
        assertEquals(asList(C2, C1), uins(status));
        // C2 is paid in full, so its amount is 0 and its quittance status is "1"; C1 is partly
        // paid and has "2".
        assertEquals(0, status.getOriginalChargeDoc().get(0).getAmountToPay());
        assertEquals("1", status.getOriginalChargeDoc().get(0).getQuittanceWithPaymentStatus());
        assertEquals("2", status.getOriginalChargeDoc().get(1).getQuittanceWithPaymentStatus());
        assertFalse(status.getOriginalChargeDoc().get(1).getIsRevoked().isValue());

        // CHARGENOTFULLMATCHED drops the fully paid C2, and CHARGEPRIOR keeps only C3.
        assertEquals(asList(C1), uins(getBills(bills(rq("b00001", "CHARGENOTFULLMATCHED"), C1, C2, C3))));
        assertEquals(asList(C3), uins(getBills(bills(rq("b00001", "CHARGEPRIOR"), C1, C2, C3))));
        // the charges are only read
        assertEquals(Integer.valueOf(2), jdbc.queryForObject(
                "SELECT COUNT(*) FROM PAYMENTS_TO_CHARGE WHERE CHG_GUID IN ('bst-chg-1', 'bst-chg-2', 'bst-chg-3') AND IS_ACTIVE = 1", Integer.class));
    }

    @Test
    public void notZeroWithoutATimeSlotFindsEveryBillButTheAllZeroOnes() throws Exception {
        // "NOTZERO" has no valid check digit, so that check is off for this request
        setting("flk.checksum.uin.export", "false");
        try {
            // With the check off, "NOTZERO" plus the "bst001" subordinate filter narrows the bills
            // to C1.
            assertEquals(asList(C1), uins(getBills(subordinate(bills(rq("b00001", "CHARGESTATUS"), "NOTZERO"), null, null, "bst001"))));
        } finally {
            // Runs in finally, so the check is back on for later tests even when the assertion
            // fails.
            setting("flk.checksum.uin.export", "true");
        }
    }

    @Test
    public void theStrategyFollowsBillIdsThenPayersThenTheTimeSlot() throws Exception {
        // Bill ids take precedence over the payer: U2 alone would find C4, yet only the named C1
        // comes back.
        assertEquals(asList(C1), uins(getBills(bills(payer(rq("b00001", "CHARGESTATUS"), null, upi(U2)), C1))));
        assertEquals(asList(C4), uins(getBills(payer(rq("c00001", "CHARGESTATUS"), null, upi(U2)))));
        // The March 2001 slot returns C4, C2 and C1 but not C3, which has PRIOR origin;
        // CHARGEPRIORSTATUS returns only C3.
        assertEquals(asList(C4, C2, C1), uins(getBills(timeSlot(rq("b00001", "CHARGESTATUS"), "2001-03-01", "2001-03-31"))));
        assertEquals(asList(C3), uins(getBills(timeSlot(rq("b00001", "CHARGEPRIORSTATUS"), "2001-03-01", "2001-03-31"))));
        // a time slot alone finds nothing for the kinds that need a charge's identifiers
        assertEquals(emptyList(), uins(getBills(timeSlot(rq("b00001", "CHARGE"), "2001-03-01", "2001-03-31"))));

        // no identifiers and no time slot; only an AN sender may give a time slot alone
        assertFault("34", rq("b00001", "CHARGE"));
        // The same slot that b00001 may use alone makes c00001 fault.
        assertFault("34", timeSlot(rq("c00001", "CHARGESTATUS"), "2001-03-01", "2001-03-31"));
        // not a kind of charge
        assertFault("EBPP1005", bills(rq("b00001", "PAYMENT"), C1));
    }

    @Test
    public void payerConditionsMatchSimpleAndComplexParametersWithTheirOwnServiceCodes() throws Exception {
        // U1 finds both of its charges, C2 before C1.
        assertEquals(asList(C2, C1), uins(getBills(payer(rq("b00001", "CHARGESTATUS"), null, upi(U1)))));
        // The document type is part of the match: type "01" with this number finds C1, and type
        // "02" with the same number finds nothing.
        assertEquals(asList(C1), uins(getBills(payer(rq("b00001", "CHARGESTATUS"), null, document("01", "4501011011")))));
        assertEquals(emptyList(), uins(getBills(payer(rq("b00001", "CHARGESTATUS"), null, document("02", "4501011011")))));
        // With both U1 and the document, only C1 comes back, so the two identifications must match
        // together.
        assertEquals(asList(C1), uins(getBills(payer(rq("b00001", "CHARGESTATUS"), null, upi(U1), document("01", "4501011011")))));
        // no TEMP charges here, but an answer and no fault
        assertEquals(emptyList(), uins(getBills(payer(rq("b00001", "TEMPCHARGING"), null, upi(U1)))));

        // each identification with its own service code: U1 in BST1 (C1, not C2 of BST2), U2 in BST2 (C4)
        InquireMsgRq twoPayers = payer(payer(rq("b00001", "CHARGESTATUS"), "BST1", upi(U1)), "BST2", upi(U2));
        // With a service code on each identification, U1 limited to BST1 and U2 limited to BST2
        // together give C4 and C1.
        assertEquals(asList(C4, C1), uins(getBills(twoPayers)));
    }

    @Test
    public void supplementaryIdentifiersAndPagingNarrowTheCharges() throws Exception {
        // by bill ids, by payer and by dates: the JPQL and the native builders
        List<InquireMsgRq> all = asList(bills(rq("b00001", "CHARGESTATUS"), C1, C2, C4),
                payer(payer(rq("b00001", "CHARGESTATUS"), null, upi(U1)), null, upi(U2)), timeSlot(rq("b00001", "CHARGESTATUS"), "2001-03-01", "2001-03-31"));
        // Each of the three requests is changed in place step by step. Every filter is cleared
        // before the next one is set, so each check sees a single filter.
        for (InquireMsgRq each : all) {
            // The KBK filter keeps C4 and C2.
            supplementary(each).setKBKClassifier(new SupplementaryIdentifiers.KBKClassifier());
            supplementary(each).getKBKClassifier().getKBK().add("18811690040046000140");
            assertEquals(asList(C4, C2), uins(getBills(each)));

            supplementary(each).setKBKClassifier(null);
            // The OKATO filter keeps C1.
            supplementary(each).setOKATOClassifier(new SupplementaryIdentifiers.OKATOClassifier());
            supplementary(each).getOKATOClassifier().getOKATO().add("45286555000");
            assertEquals(asList(C1), uins(getBills(each)));

            supplementary(each).setOKATOClassifier(null);
            // Only the first value is set, and it keeps C4 and C2. Adding the matching second
            // value keeps C1, and a second value that matches nothing gives an empty answer.
            assertEquals(asList(C4, C2), uins(getBills(subordinate(each, "7701022022", null, null))));
            assertEquals(asList(C1), uins(getBills(subordinate(each, "7701011011", "770101011", null))));
            assertEquals(emptyList(), uins(getBills(subordinate(each, "7701011011", "770199999", null))));
            // Adding "bst002" widens the answer: all three charges come back, and C4 and C2 still
            // come back with the unmatched second value.
            assertEquals(asList(C4, C2, C1), uins(getBills(subordinate(each, "7701011011", "770101011", "bst002"))));
            assertEquals(asList(C4, C2), uins(getBills(subordinate(each, "7701011011", "770199999", "bst002"))));
            assertEquals(asList(C1), uins(getBills(subordinate(each, null, null, "bst001"))));

            // Cleared so that paging runs over all three charges again.
            supplementary(each).setSubordinateIdList(null);
            each.getCondition().setPaging(new Paging());
            // With pages of 2, page 1 holds C4 and C2 with hasMore true, and page 2 holds only C1
            // with hasMore false.
            each.getCondition().getPaging().setPageLength(2);
            each.getCondition().getPaging().setPageNumber(1);
            OriginalDocs first = getBills(each);
            assertEquals(asList(C4, C2), uins(first));
            assertTrue(first.isHasMore());
            each.getCondition().getPaging().setPageNumber(2);
            OriginalDocs second = getBills(each);
            assertEquals(asList(C1), uins(second));
            assertFalse(second.isHasMore());
        }
    }

    @Test
    public void aQuittanceThatAnotherProgramWritesShowsInTheNextAnswer() throws Exception {
        // Before the insert, C4 still has 200 to pay.
        assertEquals(200, getBills(bills(rq("b00001", "CHARGESTATUS"), C4)).getOriginalChargeDoc().get(0).getAmountToPay());
        // as the database's reconciliation package writes it, beside the app
        jdbc.update("INSERT INTO PAYMENTS (GUID, PAYMENT_ID, AMOUNT, SUPPLIER_BILL_NUM, IS_ACTIVE, STATUS, PAYMENT_DATE, CPP_GUID, CHG_GUID, SRV_GUID)"
                + " VALUES ('bsn-pmt-4', '10445250010000000000000011004', 150, ?, 1, 1, TIMESTAMP '2001-03-11 09:00:00', 'seed-cpp-c00001', 'bst-chg-4', 'bst-srv-2')", C4);
        // The active link row carries a balance of 50, and the next getBills answer reads that 50
        // instead of the earlier 200.
        jdbc.update("INSERT INTO PAYMENTS_TO_CHARGE (GUID, CHG_GUID, PMNT_GUID, BALANCE, STATUS, IS_ACTIVE, IS_RECONCILABLE, CREATION_DATE)"
                + " VALUES ('bsn-ptc-4', 'bst-chg-4', 'bsn-pmt-4', 50, 2, 1, 1, TIMESTAMP '2001-03-11 09:05:00')");
        assertEquals(50, getBills(bills(rq("b00001", "CHARGESTATUS"), C4)).getOriginalChargeDoc().get(0).getAmountToPay());
    }

    /**
     * Sends the request through the SOAP port with both output holders. Only OriginalDocs may be
     * filled, so a Bills value fails the test. A null OriginalDocs becomes an empty one, so uins
     * returns an empty list instead of failing.
     */
    private static OriginalDocs getBills(InquireMsgRq rq) throws GetBillsFault_Exception {
        Holder<Bills> bills = new Holder<>();
        Holder<OriginalDocs> docs = new Holder<>();
        port(BillsService.class, "BillsService").getBills(rq, bills, docs);
        assertNull(bills.value);
        return docs.value == null ? new OriginalDocs() : docs.value;
    }

    /** Sets a system setting; getPayments makes the app read the settings again. */
    private static void setting(String code, String value) {
        // Only updates the row; the app keeps the old value until the getPayments call below makes
        // it read its settings again.
        jdbc.update("UPDATE RNP_SYSTEM_PROPERTIES SET VALUE = ? WHERE CODE = ?", value, code);
        try {
            // The call is made only for that side effect: a request with no conditions is expected
            // to fault, and its answer is dropped.
            port(PaymentsServicePort.class, "DocumentService").getPayments(rq("b00001", "PAYMENT"), new Holder<Payments>(), new Holder<OriginalDocs>());
        } catch (GetPaymentsFault_Exception noConditions) {
            // the settings are read before the request is checked
        }
    }

    /**
     * Keeps the answer's order, so every equality check on the list also checks the order the
     * service sorted the charges in.
     */
    private static List<String> uins(OriginalDocs docs) {
        List<String> uins = new ArrayList<>();
        for (OriginalChargeDocType each : docs.getOriginalChargeDoc()) {
            uins.add(each.getUin());
        }
        return uins;
    }

    /**
     * fail throws an AssertionError, which the catch for GetBillsFault_Exception does not take, so
     * a request that does not fault fails the test; a fault passes only if its error code equals
     * the expected one.
     */
    private static void assertFault(String code, InquireMsgRq rq) {
        try {
            getBills(rq);
            fail("fault " + code + " expected");
        } catch (GetBillsFault_Exception e) {
            assertEquals(code, e.getFaultInfo().getError().getCode());
        }
    }
}
