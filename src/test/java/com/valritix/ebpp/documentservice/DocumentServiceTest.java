/*
 * Drives the running document service through its web-service port and checks both its answers and
 * the database rows it leaves behind. A class-level setup seeds a currency, a catalog with one
 * service and one parameter definition, and two senders, one of them in a role that carries a KBK
 * filter. Each test then writes its own payments and charges through JDBC, calls the port, and
 * compares the returned statuses, fault codes or document ids with the stored rows. The state
 * tests go through acceptPayment, changePaymentStatus, getPaymentStatuses and restoreStatus, and
 * the search tests go through getPayments, whose source documents are read back as payment ids.
 * Two tests build the finder factories by hand and fill their fields by reflection, and helpers at
 * the end build requests, insert rows and compute valid bill ids.
 */
package com.valritix.ebpp.documentservice;

import static com.valritix.ebpp.Inquiries.subordinate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.WebAppTestBase;
import com.valritix.ebpp.doc.catalog.client.AcceptPaymentFault_Exception;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.ChangePaymentStatusFault_Exception;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.ErrorType;
import com.valritix.ebpp.doc.catalog.client.GetPaymentsFault_Exception;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.MsgHdrType;
import com.valritix.ebpp.doc.catalog.client.OriginalDocType;
import com.valritix.ebpp.doc.catalog.client.OriginalDocs;
import com.valritix.ebpp.doc.catalog.client.Paging;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParametersType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.PaymentDetail;
import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;
import com.valritix.ebpp.doc.catalog.client.PaymentStatusType;
import com.valritix.ebpp.doc.catalog.client.PaymentType;
import com.valritix.ebpp.doc.catalog.client.Payments;
import com.valritix.ebpp.doc.catalog.client.PaymentsServicePort;
import com.valritix.ebpp.doc.catalog.client.PaymentsStatusesType;
import com.valritix.ebpp.doc.catalog.client.RestoreStatusFault_Exception;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.helpers.finders.ByActiveAndUnpaidStrategy;
import com.valritix.ebpp.model.helpers.finders.ByBillIdentificationStrategy;
import com.valritix.ebpp.model.helpers.finders.ByPayerIdentificationStrategy;
import com.valritix.ebpp.model.helpers.finders.ByStartEndDateStrategy;
import com.valritix.ebpp.model.helpers.finders.GetPaymentsStrategyFactory;
import com.valritix.ebpp.model.helpers.finders.NullStrategy;
import com.valritix.ebpp.model.helpers.finders.OriginalPaymentsStrategy;
import com.valritix.ebpp.model.helpers.finders.PaymentsFindStrategyFactory;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.util.ReflectionUtils;

/**
 * DocumentService through the running app: payments accepted, moved through their states, asked for
 * and restored, and searched by the getPayments finders. The payments the state and search tests
 * start from are rows of their own (PAYMENT_ID "dst-…", registered in 2001, so that no other test's
 * payment falls in their date range), on service DSTSRV0001 of the catalog of b0d0c6, an АДБ sender
 * with role AN like b00001 but with this one catalog (the date and main-charge finders look for the
 * payments of the sender's catalog, whichever others b00001 gets from other tests).
 */
public class DocumentServiceTest extends WebAppTestBase {

    /**
     * Code of the service seeded in setup; every payment message and payer identifier sends it, so
     * the service resolves to that seeded row.
     */
    private static final String SERVICE_CODE = "DSTSRV0001";
    /**
     * One BIK is written into each inserted payment and sent as the drawer BIK of each
     * identification, so the stored payment and the message identify the same bank.
     */
    private static final String BIK = "044525999";
    /**
     * Fixed settlement document date sent with every payment identification.
     */
    private static final String DOC_DATE = "2026-03-01T00:00:00";

    /**
     * Port of the service under test, shared by every test and helper; it is assigned before the
     * early return in setup, so it is set even when the seed rows already exist.
     */
    private static PaymentsServicePort ds;

    @BeforeClass
    public static void catalogAndFilteredSender() {
        ds = port(PaymentsServicePort.class, "DocumentService");
        // The seed rows are written only once: if the service row is already in the database, the
        // inserts below are skipped and the existing rows are reused.
        if (jdbc.queryForObject("SELECT COUNT(*) FROM SERVICES WHERE GUID = 'dst-srv'", Integer.class) > 0) {
            return;
        }
        // MERGE keyed on CODE inserts the currency or leaves an existing row as it is, so this
        // step does not fail when another test has already added it.
        jdbc.update("MERGE INTO CURRENCIES_CODES (CODE, NAME) KEY (CODE) VALUES ('RUB', 'Российский рубль')");
        // The catalog sender: an active provider whose INN the accept test later expects as the
        // agent INN of an accepted payment.
        registerSender("dst-bsp-6", "b0d0c6", "7701000066", "seed-auth-an");
        // The catalog ties its sender to the payment side 'seed-cpp-c00001', which is why accepted
        // payments are stored with that CPP_GUID and the c00001 sender can see them.
        jdbc.update("INSERT INTO CATALOGS (GUID, IS_ACTIVE, NAME, BSP_GUIG, CPP_GUID)"
                + " VALUES ('dst-ctlg', TRUE, 'Payments catalog', 'dst-bsp-6', 'seed-cpp-c00001')");
        // The service is active (IS_ACTIVE 1) and belongs to the catalog, so a message carrying
        // SERVICE_CODE resolves to it.
        jdbc.update("INSERT INTO SERVICES (GUID, CODE, NAME, IS_ACTIVE, CTLG_GUID) VALUES ('dst-srv', ?, 'Fee', 1, 'dst-ctlg')",
                SERVICE_CODE);
        // The only parameter the service defines; acceptPayment stores values of PayerId and skips
        // any other name, and the payer finder searches these values.
        jdbc.update("INSERT INTO PARAMETERS_DEFINITIONS (GUID, NAME, LABEL, SRV_GUID) VALUES ('dst-pd', 'PayerId', 'Payer', 'dst-srv')");
        // b0d0c5: an АДБ sender whose role DSF carries an RBAC filter (payments whose KBK starts with 182)
        jdbc.update("INSERT INTO FILTERS (GUID, REG_EXP) VALUES ('dst-flt', '^182')");
        // The authority points to the filter row, so this role's searches are limited by the
        // anchored pattern on KBK.
        jdbc.update("INSERT INTO AUTHORITY (GUID, CODE, NAME, ABBREVIATION, PART_TYPE_GUID, FILTER_GUID)"
                + " VALUES ('dst-auth', 'DSF', 'Filtered', 'DSF', 'seed-pt-adb', 'dst-flt')");
        registerSender("dst-bsp-5", "b0d0c5", "7701000055", "dst-auth");
    }

    /** An active АДБ (BS) provider in the given role, as participants.sql registers b00001. */
    private static void registerSender(String guid, String ebppId, String inn, String authorityGuid) {
        // The provider name is built in SQL by concatenation, for example 'Sender b0d0c6'; the
        // ebppId argument is bound twice, once for EBPP_ID and once for the name.
        jdbc.update("INSERT INTO BS_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE, IS_GADB,"
                + " IS_INDIV_ENTREPRENEUR) VALUES (?, ?, 'Sender ' || ?, ?, '770101001', 'АДБ', 1, 0, 0, FALSE)", guid, ebppId, ebppId, inn);
        // Registers the provider's organisation type as active and unprivileged.
        jdbc.update("INSERT INTO BS_ORGS_TYPES_CONFIG (BSP_GUID, TYPE_ID16, ORG_ID, IS_ACTIVE, IS_PRIVILEGED)"
                + " VALUES (?, 'АДБ', 1, 1, FALSE)", guid);
        // Assigns the provider to the participant type with the given authority; the assignment
        // GUID is the provider GUID with "-ta" appended.
        jdbc.update("INSERT INTO TENANT_ASSIGNMENTS (GUID, BSP_GUID, PART_TYPE_GUID, AUTHORITY_GUID)"
                + " VALUES (?, ?, 'seed-pt-adb', ?)", guid + "-ta", guid, authorityGuid);
    }

    @Test
    public void acceptPaymentStoresACheckedPaymentAndOverwritesItWhileChecked() throws Exception {
        // A new payment in status 0 with amount 150000 and no stored row yet.
        PaymentMsgRq rq = message("dst-acc-1", 0, 150000);
        // One parameter the service defines and one it does not, so the stored values show which
        // are kept.
        rq.getPaymentDetail().setPaymentParameters(parameters("PayerId", "P-ACC-1", "NotInTheService", "x"));

        PaymentType res = ds.acceptPayment(rq);

        // Status 1 is the checked state an accepted payment starts in.
        assertEquals(BigInteger.ONE, res.getStatus());
        assertEquals("7701000066", res.getAgent().getINN());
        // Concatenating the columns checks six values in one query; the sender and the payment
        // side come from the catalog of the service, not from the message header.
        assertEquals("1/0/150000/dst-srv/dst-bsp-6/seed-cpp-c00001", jdbc.queryForObject(
                "SELECT STATUS || '/' || PREVIOUS_STATUS || '/' || AMOUNT || '/' || SRV_GUID || '/' || BSP_GUID || '/' || CPP_GUID"
                        + " FROM PAYMENTS WHERE PAYMENT_ID = 'dst-acc-1'", String.class));
        // the known parameter is kept, the one the service does not define is skipped
        assertEquals(Collections.singletonList("P-ACC-1"), jdbc.queryForList("SELECT v.ELM_VALUE FROM PMNT_ELEMENTS_VALUES v"
                + " JOIN PAYMENTS p ON v.PMNT_GUID = p.GUID WHERE p.PAYMENT_ID = 'dst-acc-1'", String.class));

        // a checked payment sent again is overwritten
        ds.acceptPayment(message("dst-acc-1", 0, 170000));
        // The same id resent while the row is still in status 1 replaces the amount: 150000
        // becomes 170000.
        assertEquals("170000", jdbc.queryForObject("SELECT AMOUNT FROM PAYMENTS WHERE PAYMENT_ID = 'dst-acc-1'", String.class));
    }

    @Test
    public void acceptPaymentRefusals() throws Exception {
        // A stored payment already in status 2 (processing), to show that resending it is refused.
        insertPayment("dst-acc-proc", 2, null, null);
        // acceptFault returns the fault code, or "accepted" if no fault came, so a missing refusal
        // fails this assertion with a readable value.
        assertEquals(ErrorsCodes.EBPP0001.value(), acceptFault(message("dst-acc-proc", 0, 100)));

        // A service code with no seeded row.
        PaymentMsgRq unknownService = message("dst-acc-2", 0, 100);
        unknownService.getPaymentDetail().setServiceCode("NO-SUCH-SERVICE");
        assertEquals(ErrorsCodes.EBPP0002.value(), acceptFault(unknownService));

        // No service code at all gets a different code from an unknown one.
        PaymentMsgRq noService = message("dst-acc-3", 0, 100);
        noService.getPaymentDetail().setServiceCode(null);
        assertEquals(ErrorsCodes.EBPP0011.value(), acceptFault(noService));
        // Neither refused message leaves a row behind.
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM PAYMENTS WHERE PAYMENT_ID IN ('dst-acc-2', 'dst-acc-3')",
                Integer.class));
    }

    @Test
    public void changePaymentStatusMovesAStoredPaymentAndKeepsTheReason() throws Exception {
        // The payment starts in status 1 with no previous status.
        insertPayment("dst-chg-1", 1, null, null);
        ErrorType reason = new ErrorType();
        reason.setCode("1");
        reason.setStatus(BigInteger.ZERO);
        reason.setErrorMessage("taken into processing");

        // The reason travels beside the message; its error text is what ends up in STATUS_DESCR.
        PaymentType res = ds.changePaymentStatus(message("dst-chg-1", 2, 100), reason);

        assertEquals(BigInteger.valueOf(2), res.getStatus());
        // Expected "2/1/...": the new status, the status it left, and the reason text.
        assertEquals("2/1/taken into processing", jdbc.queryForObject("SELECT STATUS || '/' || PREVIOUS_STATUS || '/' || STATUS_DESCR"
                + " FROM PAYMENTS WHERE PAYMENT_ID = 'dst-chg-1'", String.class));
    }

    /** Each case starts from a stored payment in the first status and asks for the second. */
    @Test
    public void statusMovesThePaymentStatesAllowAndRefuse() throws Exception {
        // Code returned for any move the state rules forbid.
        String refused = ErrorsCodes.EBPP0004.value();
        // Checked: stays checked, or goes to canceling, processing or not accepted
        assertEquals("1", move(1, 1));
        assertEquals("6", move(1, 6));
        // move(from, to) inserts a fresh row for each pair, so every case starts from its own
        // payment in status "from"; with amount 4321 and a payment date in every message.
        assertEquals("2", move(1, 2));
        assertEquals("5", move(1, 5));
        assertEquals(refused, move(1, 3));
        assertEquals(refused, move(1, 4));
        // Processing: stays, or goes to executed (with a payment date), not accepted or canceling
        assertEquals("2", move(2, 2));
        assertEquals("3", move(2, 3));
        // The same 2→3 move without a payment date is refused; the "-nodate" suffix keeps its row
        // apart from the dated 2→3 case.
        assertEquals(ErrorsCodes.EBPP0010.value(), move(2, 3, null));
        assertEquals("5", move(2, 5));
        assertEquals("6", move(2, 6));
        assertEquals(refused, move(2, 1));
        // Executed: only canceling
        assertEquals("6", move(3, 6));
        assertEquals(refused, move(3, 3));
        // Canceling: only revoked
        assertEquals("4", move(6, 4));
        assertEquals(refused, move(6, 6));
        // Revoked: nothing; not accepted: every message is ignored
        assertEquals(refused, move(4, 6));
        // The answer is the stored status, 5, not a fault, because a message to a payment in
        // status 5 is ignored rather than refused.
        assertEquals("5", move(5, 2));

        // a refused move leaves the payment as it was; an executed one gets its execution date, a
        // repeated status its new amount, and each move records the status it left
        assertEquals("1/null", jdbc.queryForObject("SELECT STATUS || '/' || COALESCE(CAST(PREVIOUS_STATUS AS VARCHAR), 'null')"
                + " FROM PAYMENTS WHERE PAYMENT_ID = 'dst-mv-1-3'", String.class));
        // The payment date carried by the 2→3 message becomes EXECUTION_DATE.
        assertEquals("2026-03-02 12:00:00", jdbc.queryForObject("SELECT CAST(EXECUTION_DATE AS VARCHAR) FROM PAYMENTS"
                + " WHERE PAYMENT_ID = 'dst-mv-2-3'", String.class));
        // The 1→1 row went in with amount 100 and now holds 4321 from the message; its previous
        // status is 1.
        assertEquals("1/1/4321", jdbc.queryForObject("SELECT STATUS || '/' || PREVIOUS_STATUS || '/' || AMOUNT FROM PAYMENTS"
                + " WHERE PAYMENT_ID = 'dst-mv-1-1'", String.class));
        // Canceling an executed payment records 3 as the status it left.
        assertEquals("6/3", jdbc.queryForObject("SELECT STATUS || '/' || PREVIOUS_STATUS FROM PAYMENTS"
                + " WHERE PAYMENT_ID = 'dst-mv-3-6'", String.class));
    }

    @Test
    public void getPaymentStatusesAnswersForTheStoredPaymentsOnly() throws Exception {
        // A stored payment in status 2 with a description, and below one in status 6 without one.
        insertPayment("dst-st-1", 2, null, null);
        jdbc.update("UPDATE PAYMENTS SET STATUS_DESCR = 'in processing' WHERE PAYMENT_ID = 'dst-st-1'");
        insertPayment("dst-st-2", 6, null, null);

        // Four identifications: two stored, one unknown and one with an empty number.
        PaymentsStatusesType res = ds.getPaymentStatuses(Arrays.asList(
                identification("dst-st-1"), identification("dst-st-unknown"), identification("dst-st-2"), identification("")));

        // Each answer is flattened to "number/status/description"; string concatenation turns a
        // null description into "null".
        List<String> answers = new ArrayList<>();
        for (PaymentStatusType each : res.getPaymentStatus()) {
            answers.add(each.getPaymentIdentification().getSettlementDocNum() + "/" + each.getStatus() + "/" + each.getDescription());
        }
        // Only the two stored payments are answered, in the order they were asked; the unknown and
        // empty ids are dropped without a fault.
        assertEquals(Arrays.asList("dst-st-1/2/in processing", "dst-st-2/6/null"), answers);
        // The drawer BIK in the answer is the BIK stored on the payment.
        assertEquals(BIK, res.getPaymentStatus().get(0).getPaymentIdentification().getDrawer().getBIK());
    }

    @Test
    public void restoreStatusGoesBackOneStep() throws Exception {
        // The payment goes 1→2 first, with no reason, so that it has a previous status to return
        // to.
        insertPayment("dst-rs-1", 1, null, null);
        ds.changePaymentStatus(message("dst-rs-1", 2, 100), null);

        // Restoring goes back to status 1 and clears the previous status, leaving "1/null".
        assertTrue(ds.restoreStatus(message("dst-rs-1", 2, 100)));
        assertEquals("1/null", jdbc.queryForObject("SELECT STATUS || '/' || COALESCE(CAST(PREVIOUS_STATUS AS VARCHAR), 'null')"
                + " FROM PAYMENTS WHERE PAYMENT_ID = 'dst-rs-1'", String.class));

        // only one step back; an unknown or unidentified payment gets its own code
        assertEquals(ErrorsCodes.EBPP0004.value(), restoreFault(message("dst-rs-1", 2, 100)));
        // An id with no stored payment.
        assertEquals(ErrorsCodes.EBPP0003.value(), restoreFault(message("dst-rs-unknown", 2, 100)));
        // An empty document number.
        assertEquals(ErrorsCodes.EBPP0007.value(), restoreFault(message("", 2, 100)));
    }

    @Test
    public void getPaymentsByBillPageByPage() throws Exception {
        // Computes a bill id with a valid check digit, so it passes the bill id check.
        String bill = uin("1881000000000000101");
        // Three payments on one bill, registered one second apart, so their order newest first is
        // fixed.
        insertPayment("dst-bill-1", 1, bill, null, "2001-02-03 10:00:01");
        insertPayment("dst-bill-2", 1, bill, null, "2001-02-03 10:00:02");
        insertPayment("dst-bill-3", 2, bill, null, "2001-02-03 10:00:03");

        InquireMsgRq rq = inquiry("b00001", "AN", "PAYMENT");
        billIds(rq, bill);
        // Page 1 of length 2 holds the two newest payments.
        rq.getCondition().setPaging(paging(1, 2));
        OriginalDocs page1 = getPayments(rq);
        // The same request is reused with only the page number changed.
        rq.getCondition().setPaging(paging(2, 2));
        OriginalDocs page2 = getPayments(rq);

        // newest first
        assertEquals(Arrays.asList("dst-bill-3", "dst-bill-2"), docs(page1));
        // hasMore is true on page 1 because a third payment remains, and false on page 2 because
        // that page holds the last one.
        assertTrue(page1.isHasMore());
        assertEquals(Collections.singletonList("dst-bill-1"), docs(page2));
        // With no paging set, the payment-side sender c00001 in role KO gets all three payments of
        // the bill.
        assertEquals(false, page2.isHasMore());
        // the payment side sees them too
        assertEquals(3, docs(getPayments(billIds(inquiry("c00001", "KO", "PAYMENT"), bill))).size());
    }

    @Test
    public void getPaymentsByPayerAndByDates() throws Exception {
        // insertPayment uses the id as both GUID and PAYMENT_ID, so the value row below can link
        // to the payment by 'dst-payer-1'.
        insertPayment("dst-payer-1", 1, null, null, "2001-03-04 10:00:00");
        // The PayerId value P-77 under the service's parameter definition, which the payer finder
        // matches.
        jdbc.update("INSERT INTO PMNT_ELEMENTS_VALUES (GUID, ELM_VALUE, PARAM_GUID, PMNT_GUID) VALUES ('dst-ev-1', 'P-77', 'dst-pd', 'dst-payer-1')");
        insertPayment("dst-date-1", 1, null, null, "2001-03-05 10:00:00");
        insertPayment("dst-date-2", 1, null, null, "2001-03-09 10:00:00");

        InquireMsgRq byPayer = inquiry("b00001", "AN", "PAYMENT");
        byPayer.getCondition().setBasicIdentifiers(new InquireConditionType.BasicIdentifiers());
        byPayer.getCondition().getBasicIdentifiers().setPayerIdentifiers(payer("P-77"));
        // Only the payment holding P-77 matches the payer identifier.
        assertEquals(Collections.singletonList("dst-payer-1"), docs(getPayments(byPayer)));

        InquireMsgRq byDates = inquiry("b0d0c6", "AN", "PAYMENT");
        // The slot opens two hours after dst-payer-1 was registered and closes before dst-date-2
        // was registered, so only dst-date-1 falls inside it.
        byDates.getCondition().setTimeSlot(timeSlot("2001-03-04T12:00:00", "2001-03-08T00:00:00"));
        assertEquals(Collections.singletonList("dst-date-1"), docs(getPayments(byDates)));
    }

    /** By dates, a subordinate entry (INN and KPP, payee id) keeps only the payments of that payee's services. */
    @Test
    public void getPaymentsByDatesForASubordinatePayee() throws Exception {
        // A payee with INN, KPP and id, which the subordinate entry below names.
        jdbc.update("INSERT INTO SERVICES_PROVIDERS (GUID, EBPP_ID, INN, KPP, NAME, IS_ACTIVE, IS_DUPLICATE)"
                + " VALUES ('dst-sp', 'dst001', '7702000061', '770201061', 'Payee', 1, 0)");
        // A second service of the same catalog, owned by that payee.
        jdbc.update("INSERT INTO SERVICES (GUID, CODE, NAME, IS_ACTIVE, SP_GUID, CTLG_GUID)"
                + " VALUES ('dst-srv-sp', 'DSTSRV0002', 'Fee', 1, 'dst-sp', 'dst-ctlg')");
        insertPayment("dst-sub-1", 1, null, null, "2001-07-01 10:00:00");
        insertPayment("dst-sub-2", 1, null, null, "2001-07-01 10:00:01");
        // Both payments fall in the slot, but only dst-sub-2 moves to the payee's service.
        jdbc.update("UPDATE PAYMENTS SET SRV_GUID = 'dst-srv-sp' WHERE GUID = 'dst-sub-2'");

        InquireMsgRq rq = inquiry("b0d0c6", "AN", "PAYMENT");
        rq.getCondition().setTimeSlot(timeSlot("2001-07-01T00:00:00", "2001-07-02T00:00:00"));
        // Without the subordinate entry both payments would fall in the slot; with it only
        // dst-sub-2 is returned.
        assertEquals(Collections.singletonList("dst-sub-2"),
                docs(getPayments(subordinate(rq, "7702000061", "770201061", "dst001"))));
    }

    @Test
    public void getPaymentsActiveAndUnpaidFindsPaymentsOfUnreconciledCharges() throws Exception {
        String unpaid = uin("1881000000000000201");
        String reconciled = uin("1881000000000000202");
        // Two charges of the service with the bills as main ids, one in payments reconciliation
        // status 3 and one in status 1.
        insertCharge("dst-chg-open", unpaid, 3);
        insertCharge("dst-chg-done", reconciled, 1);
        insertPayment("dst-main-1", 1, unpaid, null, "2001-04-01 10:00:00");
        insertPayment("dst-main-2", 1, reconciled, null, "2001-04-01 10:00:00");

        // Both bills are asked for, but only the payment on the charge in status 3 comes back.
        assertEquals(Collections.singletonList("dst-main-1"),
                docs(getPayments(billIds(inquiry("b0d0c6", "AN", "PAYMENTMAINCHARGE"), unpaid, reconciled))));
    }

    /** A sender whose role carries an RBAC filter sees the payments whose KBK matches it, by each finder. */
    @Test
    public void getPaymentsForAFilteredRoleMatchesTheKbk() throws Exception {
        String bill = uin("1881000000000000301");
        insertCharge("dst-chg-flt", bill, 3);
        // Two payments on one bill and one charge; only the first KBK starts with 182, so only it
        // matches the '^182' filter of role DSF.
        insertPayment("dst-flt-182", 1, bill, "18210101010010000110", "2001-05-01 10:00:00");
        insertPayment("dst-flt-100", 1, bill, "10010101010010000110", "2001-05-01 10:00:01");
        // Both payments carry the same payer value, so the payer search also finds both before the
        // filter is applied.
        jdbc.update("INSERT INTO PMNT_ELEMENTS_VALUES (GUID, ELM_VALUE, PARAM_GUID, PMNT_GUID) VALUES ('dst-ev-2', 'P-FLT', 'dst-pd', 'dst-flt-182')");
        jdbc.update("INSERT INTO PMNT_ELEMENTS_VALUES (GUID, ELM_VALUE, PARAM_GUID, PMNT_GUID) VALUES ('dst-ev-3', 'P-FLT', 'dst-pd', 'dst-flt-100')");

        List<String> expected = Collections.singletonList("dst-flt-182");
        // The bill finder, the main-charge finder and the payer finder each keep only the KBK that
        // matches the filter.
        assertEquals(expected, docs(getPayments(billIds(inquiry("b0d0c5", "DSF", "PAYMENT"), bill))));
        assertEquals(expected, docs(getPayments(billIds(inquiry("b0d0c5", "DSF", "PAYMENTMAINCHARGE"), bill))));
        InquireMsgRq byPayer = inquiry("b0d0c5", "DSF", "PAYMENT");
        byPayer.getCondition().setBasicIdentifiers(new InquireConditionType.BasicIdentifiers());
        byPayer.getCondition().getBasicIdentifiers().setPayerIdentifiers(payer("P-FLT"));
        assertEquals(expected, docs(getPayments(byPayer)));
    }

    @Test
    public void getPaymentsRequestedKindFiltersThePayments() throws Exception {
        // One charge and four payments on its bill: statuses 1, 2, 3 and 1, registered one second
        // apart, the last one linked to the charge.
        String bill = uin("1881000000000000401");
        insertCharge("dst-chg-kind", bill, 3);
        insertPayment("dst-kind-new", 1, bill, null, "2001-06-01 10:00:01");
        insertPayment("dst-kind-proc", 2, bill, null, "2001-06-01 10:00:02");
        insertPayment("dst-kind-exec", 3, bill, null, "2001-06-01 10:00:03");
        insertPayment("dst-kind-matched", 1, bill, null, "2001-06-01 10:00:04");
        // An active link with status 1 between the charge and the last payment, which makes it the
        // matched one.
        jdbc.update("INSERT INTO PAYMENTS_TO_CHARGE (GUID, IS_ACTIVE, STATUS, CHG_GUID, PMNT_GUID)"
                + " VALUES ('dst-ptc-1', 1, 1, 'dst-chg-kind', 'dst-kind-matched')");

        // PAYMENT returns every payment except the executed one (status 3), newest first.
        assertEquals(Arrays.asList("dst-kind-matched", "dst-kind-proc", "dst-kind-new"), kinds("PAYMENT", bill));
        // PAYMENTUNMATCHED also drops the payment linked to the charge.
        assertEquals(Arrays.asList("dst-kind-proc", "dst-kind-new"), kinds("PAYMENTUNMATCHED", bill));
        // PAYMENTCANCELLED returns only the executed payment.
        assertEquals(Collections.singletonList("dst-kind-exec"), kinds("PAYMENTCANCELLED", bill));
        // PAYMENTMODIFIED returns the executed and the processing payments and leaves out both
        // payments in status 1.
        assertEquals(Arrays.asList("dst-kind-exec", "dst-kind-proc"), kinds("PAYMENTMODIFIED", bill));

        // with the service flag and an earlier inactive link: both attributes, the bill of the active link
        insertCharge("dst-chg-old", uin("1881000000000000402"), 3);
        // An inactive link (IS_ACTIVE 0) of the same payment to another charge, whose bill must
        // not show up in the attributes.
        jdbc.update("INSERT INTO PAYMENTS_TO_CHARGE (GUID, IS_ACTIVE, STATUS, CHG_GUID, PMNT_GUID)"
                + " VALUES ('dst-ptc-old', 0, 1, 'dst-chg-old', 'dst-kind-matched')");
        // Sets the service flag on the matched payment.
        jdbc.update("UPDATE PAYMENTS SET SERVICE_FLAG = 1 WHERE GUID = 'dst-kind-matched'");
        List<String> attributes = new ArrayList<>();
        // The first document is the matched payment because it was registered last and results
        // come newest first.
        for (OriginalDocType.DocAttributes.Attribute each : getPayments(billIds(inquiry("b00001", "AN", "PAYMENT"), bill))
                .getOriginalPaymentDoc().get(0).getDocAttributes().getAttribute()) {
            attributes.add(each.getName() + "=" + each.getValue());
        }
        // Two attributes in this order: the service flag, and the bill of the active link rather
        // than the inactive one.
        assertEquals(Arrays.asList("Услуга предоставлена=1", "Сквитировано с начислением=" + bill), attributes);
    }

    @Test
    public void getPaymentsChecksTheSenderAndTheRequest() throws Exception {
        String bill = uin("1881000000000000501");
        // An unknown sender id and an empty sender id are both refused with the same code.
        assertEquals(ErrorsCodes.UNIFO21.value(), getPaymentsFault(billIds(inquiry("x00000", "AN", "PAYMENT"), bill)));
        assertEquals(ErrorsCodes.UNIFO21.value(), getPaymentsFault(billIds(inquiry("", "", "PAYMENT"), bill)));
        // c00001 has no right to ask for charge imports
        assertEquals(ErrorsCodes.UNIFO30.value(), getPaymentsFault(billIds(inquiry("c00001", "KO", "IMPCHRG"), bill)));
        // neither identifiers nor a time slot
        assertEquals(ErrorsCodes.UNIFO34.value(), getPaymentsFault(inquiry("b00001", "AN", "PAYMENT")));
        // a bill id with a wrong check digit
        String badBill = bill.substring(0, 19) + ((bill.charAt(19) - '0' + 1) % 10);
        // badBill keeps the first 19 digits and raises the check digit by one, 9 wrapping to 0, so
        // it never equals the computed check digit.
        assertEquals(ErrorsCodes.UNIFO234.value(), getPaymentsFault(billIds(inquiry("b00001", "AN", "PAYMENT"), badBill)));
    }

    @Test
    public void getPaymentsStrategyFactoryAcceptsThePaymentKindsOnly() {
        // The factory is built without a Spring context, so its collaborator is set by reflection.
        GetPaymentsStrategyFactory factory = new GetPaymentsStrategyFactory();
        OriginalPaymentsStrategy original = new OriginalPaymentsStrategy();
        // The field name must match the factory's field exactly, or inject fails.
        inject(factory, "originalPaymentsStrategy", original);

        for (String kind : Arrays.asList("PAYMENT", "PAYMENTMAINCHARGE", "PAYMENTUNMATCHED", "PAYMENTCANCELLED", "PAYMENTMODIFIED")) {
            // Each of the five payment kinds gets the same injected instance; the kind is the
            // assertion message, so a failure names it.
            assertSame(kind, original, factory.create(inquiry("b00001", "AN", kind)));
        }
        // A kind outside the payment kinds throws a RuntimeException instead of returning a
        // strategy.
        try {
            factory.create(inquiry("b00001", "AN", "CHARGE"));
            fail("a charge request has no payments strategy");
        } catch (RuntimeException expected) {
            // Unknown payment status
        }
    }

    @Test
    public void paymentsFindStrategyFactoryChoosesTheFinderByTheRequest() {
        // Each finder is created here and injected under its field name, so assertSame can show
        // which one the factory returned.
        PaymentsFindStrategyFactory factory = new PaymentsFindStrategyFactory();
        ByActiveAndUnpaidStrategy activeAndUnpaid = new ByActiveAndUnpaidStrategy();
        ByBillIdentificationStrategy byBill = new ByBillIdentificationStrategy();
        ByStartEndDateStrategy byDates = new ByStartEndDateStrategy();
        ByPayerIdentificationStrategy byPayer = new ByPayerIdentificationStrategy();
        inject(factory, "byActiveAndUnpaidStrategy", activeAndUnpaid);
        inject(factory, "byBillIdentificationStrategy", byBill);
        inject(factory, "byStartEndDateStrategy", byDates);
        inject(factory, "byPayerIdentificationStrategy", byPayer);
        String bill = uin("1881000000000000601");

        // Bill identifiers only choose the bill finder.
        assertSame(byBill, factory.createStrategy(billIds(inquiry("b00001", "AN", "PAYMENT"), bill)));
        InquireMsgRq payerOnly = inquiry("b00001", "AN", "PAYMENT");
        payerOnly.getCondition().setBasicIdentifiers(new InquireConditionType.BasicIdentifiers());
        payerOnly.getCondition().getBasicIdentifiers().setPayerIdentifiers(payer("P-1"));
        // Payer identifiers only choose the payer finder.
        assertSame(byPayer, factory.createStrategy(payerOnly));
        InquireMsgRq billAndPayer = billIds(inquiry("b00001", "AN", "PAYMENT"), bill);
        billAndPayer.getCondition().getBasicIdentifiers().setPayerIdentifiers(payer("P-1"));
        // Bill and payer identifiers together choose a NullStrategy; no NullStrategy is injected,
        // so the test checks only its class.
        assertEquals(NullStrategy.class, factory.createStrategy(billAndPayer).getClass());
        // the main-charge request takes the active-and-unpaid finder whatever it identifies
        billAndPayer.getCondition().setRecquestedObject("PAYMENTMAINCHARGE");
        // The same request object now asks for PAYMENTMAINCHARGE.
        assertSame(activeAndUnpaid, factory.createStrategy(billAndPayer));
        // The main-charge finder is chosen even with no identifiers at all.
        assertSame(activeAndUnpaid, factory.createStrategy(inquiry("b00001", "AN", "PAYMENTMAINCHARGE")));

        InquireMsgRq dates = inquiry("b00001", "AN", "PAYMENT");
        dates.getCondition().setTimeSlot(timeSlot("2001-01-01T00:00:00", "2001-02-01T00:00:00"));
        assertSame(byDates, factory.createStrategy(dates));
        // With a start but no end date, the date finder is no longer chosen.
        dates.getCondition().getTimeSlot().setEndDate(null);
        assertEquals(NullStrategy.class, factory.createStrategy(dates).getClass());
    }

    // --- requests and rows ---------------------------------------------------------------------------

    /** A payment row of the test service, as acceptPayment leaves it, in the given status. */
    private static void insertPayment(String id, int status, String billId, String kbk) {
        // The default register date lies outside each time slot these tests send to the service,
        // so payments inserted this way never turn up in the date searches.
        insertPayment(id, status, billId, kbk, "2001-01-01 10:00:00");
    }

    /**
     * GUID and PAYMENT_ID are both the id, which lets other rows and updates refer to the payment
     * by its id; a null bill or KBK is stored as null.
     */
    private static void insertPayment(String id, int status, String billId, String kbk, String registerDate) {
        // Amount 100 in RUB, active and not a duplicate, on the seeded service, sender and payment
        // side; SRC_DOC holds the UTF-8 bytes of "<doc>id</doc>", which docs reads back.
        jdbc.update("INSERT INTO PAYMENTS (GUID, PAYMENT_ID, PAYMENT_DATE, BIK_BANK_PAYMENT, AMOUNT, CURRENCY_CODE, IS_ACTIVE,"
                + " IS_DUPLICATE, STATUS, SRV_GUID, BSP_GUID, CPP_GUID, SUPPLIER_BILL_NUM, KBK, REGISTER_DATE, SRC_DOC)"
                + " VALUES (?, ?, TIMESTAMP '2026-03-01 09:30:00', ?, 100, 'RUB', 1, 0, ?, 'dst-srv', 'dst-bsp-6',"
                + " 'seed-cpp-c00001', ?, ?, CAST(? AS TIMESTAMP), ?)",
                id, id, BIK, status, billId, kbk, registerDate, ("<doc>" + id + "</doc>").getBytes(StandardCharsets.UTF_8));
    }

    /** An active charge of the service with its main id, in the given payments reconciliation status. */
    private static void insertCharge(String guid, String billId, int reconcilePayments) {
        // Incomes reconciliation status is fixed at 3 and the charge status at 1; only the
        // payments reconciliation status varies between tests.
        jdbc.update("INSERT INTO CHARGES (GUID, BILL_ID, IS_ACTIVE, IS_DUPLICATE, RECONCILE_PAYMENTS_STATUS, RECONCILE_INCOMES_STATUS,"
                + " STATUS, SRV_GUID) VALUES (?, ?, 1, 0, ?, 3, 1, 'dst-srv')", guid, billId, reconcilePayments);
        // The bill id is also stored as the charge's main id, under the charge GUID with "-mid"
        // appended.
        jdbc.update("INSERT INTO CHG_MAIN_IDS (GUID, VALUE, CHG_GUID) VALUES (?, ?, ?)", guid + "-mid", billId, guid);
    }

    /** Moves a new payment from one status to another; the stored status or the fault code. */
    private static String move(int from, int to) throws Exception {
        // Sends a fixed payment date by default; the two-argument form is the dated case.
        return move(from, to, "2026-03-02T12:00:00");
    }

    private static String move(int from, int to, String paymentDate) throws Exception {
        // Each (from, to) pair gets its own id, for example "dst-mv-2-3", so the assertions on
        // stored rows can find a given case.
        String id = "dst-mv-" + from + "-" + to + (paymentDate == null ? "-nodate" : "");
        insertPayment(id, from, null, null);
        PaymentMsgRq rq = message(id, to, 4321);
        if (paymentDate != null) {
            // Only the dated form sets a payment date; the null form sends none.
            rq.getPaymentDetail().setPaymentDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(paymentDate));
        }
        // On success the stored status is read back as text so it can be compared with a fault
        // code in the same assertion.
        try {
            ds.changePaymentStatus(rq, null);
            return jdbc.queryForObject("SELECT CAST(STATUS AS VARCHAR) FROM PAYMENTS WHERE PAYMENT_ID = ?", String.class, id);
        } catch (ChangePaymentStatusFault_Exception e) {
            // A refusal returns its fault code instead of a status.
            return e.getFaultInfo().getChangePaymentsStatusesFault().getCode();
        }
    }

    /**
     * Returns "accepted" when no fault is thrown, so the caller's assertEquals fails with that
     * text.
     */
    private static String acceptFault(PaymentMsgRq rq) {
        try {
            ds.acceptPayment(rq);
            return "accepted";
        } catch (AcceptPaymentFault_Exception e) {
            return e.getFaultInfo().getAcceptPaymentFault().getCode();
        }
    }

    /**
     * Returns "restored" plus the result when no fault is thrown, for the same reason.
     */
    private static String restoreFault(PaymentMsgRq rq) {
        try {
            return "restored " + ds.restoreStatus(rq);
        } catch (RestoreStatusFault_Exception e) {
            return e.getFaultInfo().getRestoreStatusFault().getCode();
        }
    }

    /**
     * Returns "found" plus the ids when no fault is thrown.
     */
    private static String getPaymentsFault(InquireMsgRq rq) {
        try {
            return "found " + docs(getPayments(rq));
        } catch (GetPaymentsFault_Exception e) {
            return e.getFaultInfo().getGetPaymentsFault().getCode();
        }
    }

    /** The original documents found, or null when none; the payments part is never set. */
    private static OriginalDocs getPayments(InquireMsgRq rq) throws GetPaymentsFault_Exception {
        // getPayments answers through two Holder out-parameters instead of a return value.
        Holder<Payments> payments = new Holder<>();
        Holder<OriginalDocs> originalDocs = new Holder<>();
        ds.getPayments(rq, payments, originalDocs);
        // Every search asserts that the payments holder stays empty.
        assertNull(payments.value);
        return originalDocs.value;
    }

    /** The payment ids of the documents found (the test rows hold "<doc>id</doc>"), in their order. */
    private static List<String> docs(OriginalDocs found) {
        // A null answer gives an empty list, so "nothing found" compares equal to an empty
        // expected list.
        List<String> ids = new ArrayList<>();
        if (found != null) {
            for (OriginalDocType each : found.getOriginalPaymentDoc()) {
                // The pattern removes both "<doc>" and "</doc>", leaving the payment id the row
                // was inserted with.
                ids.add(new String(each.getData(), StandardCharsets.UTF_8).replaceAll("</?doc>", ""));
            }
        }
        return ids;
    }

    /**
     * Searches the given kind for one bill as b00001 in role AN, with no paging.
     */
    private static List<String> kinds(String kind, String bill) throws Exception {
        return docs(getPayments(billIds(inquiry("b00001", "AN", kind), bill)));
    }

    /**
     * A payment message sent as c00001 in role KO, on SERVICE_CODE, with an empty parameter list
     * that tests may replace.
     */
    private static PaymentMsgRq message(String docNum, int status, long amount) throws Exception {
        PaymentDetail detail = new PaymentDetail();
        detail.setPaymentIdentification(identification(docNum));
        Money money = new Money();
        // The amount goes in as given with exponent 2; the stored AMOUNT in the accept test equals
        // this value.
        money.setValue(amount);
        money.setCurrency(CurrencyCodeType.RUB);
        money.setExponent(BigInteger.valueOf(2));
        detail.setAmount(money);
        detail.setServiceCode(SERVICE_CODE);
        detail.setPaymentParameters(new ParametersType());
        // The status the message asks for; the move and restore tests depend on it.
        detail.setStatus(BigInteger.valueOf(status));
        PaymentMsgRq rq = new PaymentMsgRq();
        rq.setMsgHdr(header("c00001", "KO"));
        rq.setPaymentDetail(detail);
        return rq;
    }

    /**
     * Identifies a payment by document number, the shared BIK and the fixed document date.
     */
    private static SettlementDocIdentificationType identification(String docNum) throws Exception {
        SettlementDocIdentificationType id = new SettlementDocIdentificationType();
        SettlementDocIdentificationType.Drawer drawer = new SettlementDocIdentificationType.Drawer();
        drawer.setBIK(BIK);
        id.setDrawer(drawer);
        id.setSettlementDocNum(docNum);
        // DatatypeFactory.newInstance throws a checked exception, which callers of this helper
        // declare.
        id.setSettlementDocDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(DOC_DATE));
        return id;
    }

    private static ParametersType parameters(String... namesAndValues) {
        ParametersType res = new ParametersType();
        // Reads the arguments as name and value pairs; an odd count indexes past the end and
        // throws.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            res.getSimpleParameterOrComplexParameter().add(simple(namesAndValues[i], namesAndValues[i + 1]));
        }
        return res;
    }

    /**
     * A simple parameter with exactly one value.
     */
    private static SimpleParameterType simple(String name, String value) {
        SimpleParameterType param = new SimpleParameterType();
        param.setName(name);
        ParamValueType paramValue = new ParamValueType();
        paramValue.setData(value);
        param.getValue().add(paramValue);
        return param;
    }

    private static MsgHdrType header(String senderId, String role) {
        Sender sender = new Sender();
        sender.setSenderId(senderId);
        sender.setSenderRole(role);
        MsgHdrType hdr = new MsgHdrType();
        hdr.setSender(sender);
        // The checked exception of DatatypeFactory is wrapped, so helpers that call this one need
        // no throws clause.
        try {
            hdr.setMsgDt(DatatypeFactory.newInstance().newXMLGregorianCalendar("2026-03-01T10:00:00"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return hdr;
    }

    /**
     * A request with only a header and a requested kind: no identifiers, time slot or paging.
     */
    private static InquireMsgRq inquiry(String senderId, String role, String kind) {
        InquireMsgRq rq = new InquireMsgRq();
        rq.setMsgHdr(header(senderId, role));
        rq.setCondition(new InquireConditionType());
        // The kind string selects both the payments strategy and the finder in the factories.
        rq.getCondition().setRecquestedObject(kind);
        return rq;
    }

    private static InquireMsgRq billIds(InquireMsgRq rq, String... bills) {
        // A new identifiers object replaces any already on the request, so payer identifiers must
        // be added after this call, as the finder factory test does.
        InquireConditionType.BasicIdentifiers ids = new InquireConditionType.BasicIdentifiers();
        ids.setBillIdentifiers(new InquireConditionType.BasicIdentifiers.BillIdentifiers());
        for (String bill : bills) {
            BillIdentificationType id = new BillIdentificationType();
            id.setSupplierBillNum(bill);
            ids.getBillIdentifiers().getBillIdentification().add(id);
        }
        rq.getCondition().setBasicIdentifiers(ids);
        return rq;
    }

    /**
     * A payer identifier for the seeded service with one PayerId value, as the payer finder
     * expects.
     */
    private static InquireConditionType.BasicIdentifiers.PayerIdentifiers payer(String payerId) {
        PayerIdentificationType payer = new PayerIdentificationType();
        payer.setServiceCode(SERVICE_CODE);
        payer.getSimpleParameterOrComplexParameter().add(simple("PayerId", payerId));
        InquireConditionType.BasicIdentifiers.PayerIdentifiers res = new InquireConditionType.BasicIdentifiers.PayerIdentifiers();
        res.getPayerIdentification().add(payer);
        return res;
    }

    private static InquireConditionType.TimeSlot timeSlot(String start, String end) {
        try {
            InquireConditionType.TimeSlot slot = new InquireConditionType.TimeSlot();
            slot.setStartDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(start));
            // A null end date leaves the slot open-ended, which the finder factory test uses to
            // get a NullStrategy.
            slot.setEndDate(end == null ? null : DatatypeFactory.newInstance().newXMLGregorianCalendar(end));
            return slot;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Page numbers start at 1, as the bill paging test uses them.
     */
    private static Paging paging(int number, int length) {
        Paging paging = new Paging();
        paging.setPageNumber(number);
        paging.setPageLength(length);
        return paging;
    }

    /** A 20-digit bill id (UIN) with its check digit, as CheckFLK computes it. */
    private static String uin(String first19) {
        // Weights 1 to 10 repeat over the 19 digits; for "1881000000000000101" the sum is
        // 1+16+24+4+7+9 = 61, and 61 % 11 = 6, so the id ends in 6.
        long mod = weightedSum(first19, 1);
        // A remainder of 10 cannot be one digit, so the sum is taken again with weights starting
        // at 3.
        if (mod == 10) {
            mod = weightedSum(first19, 3) % 10;
        }
        // The check digit is appended, making 20 digits.
        return first19 + mod;
    }

    /**
     * Returns the weighted digit sum modulo 11; the weight parameter is changed locally as the
     * loop walks the digits.
     */
    private static long weightedSum(String digits, int weight) {
        long sum = 0;
        for (char c : digits.toCharArray()) {
            sum += (c - '0') * weight;
            // After weight 10 the cycle starts again at 1.
            weight = weight == 10 ? 1 : weight + 1;
        }
        // In the second pass a remainder of 10 becomes 0 through the caller's % 10.
        return sum % 11;
    }

    /**
     * Sets a private field by name, since the factories are built here without dependency
     * injection.
     */
    private static void inject(Object target, String field, Object value) {
        // findField also searches superclasses; it returns null for an unknown name, and the next
        // call then fails.
        Field f = ReflectionUtils.findField(target.getClass(), field);
        ReflectionUtils.makeAccessible(f);
        ReflectionUtils.setField(f, target, value);
    }
}
