/*
 * Exercises DocTransfer's loadPayments, loadIncomes and uploadIncomes against the running
 * application, checking result codes or faults and the rows written. An SQL script run once per
 * class seeds the charges, service and participants. Builders assemble payments and income rows
 * through one shared fill step, so both carry the same bill, payer, amount and date fields. The
 * load helpers wrap the items in a request and return the error list. Some income tests store an
 * income first and then act on it, as a change or an inquiry does.
 */
package com.valritix.ebpp.doctransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.WebAppTestBase;
import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.DocTransfer;
import com.valritix.ebpp.doc.catalog.client.ErrorTransferMsgRsType;
import com.valritix.ebpp.doc.catalog.client.IncomeIdentificationType;
import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.IncomeType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.MsgHdrType;
import com.valritix.ebpp.doc.catalog.client.OriginalDocType;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParametersType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.PaymentType;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.doc.catalog.client.UploadIncomesFault_Exception;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * loadPayments, loadIncomes (new, change) and uploadIncomes through the running app, with the sender
 * rules of their validators. The charges, service and extra participants are in payments-incomes.sql.
 */
public class PaymentsAndIncomesTest extends WebAppTestBase {

    /**
     * Sent as the payments' supplier service code and as the incomes' KBK; the new-income test
     * expects it in the stored INCOMES row.
     */
    private static final String KBK = "18811601000010000140";
    /**
     * Drawer bank of every payment and income row; the type-1 payment ids in these tests begin
     * with 1 followed by this BIK.
     */
    private static final String BIK = "044525001";

    @BeforeClass
    public static void loadWorld() throws Exception {
        // Runs payments-incomes.sql, read as UTF-8, on one connection that try-with-resources
        // closes again.
        try (Connection connection = jdbc.getDataSource().getConnection()) {
            ScriptUtils.executeSqlScript(connection, new EncodedResource(new ClassPathResource("payments-incomes.sql"), "UTF-8"));
        }
    }

    @Test
    public void loadPaymentsStoresTheGoodPaymentMatchedToItsChargeAndReportsTheBadOne() throws Exception {
        // P1 has a payment id and the bill id of a seeded charge. P2 has an empty payment id and
        // is refused with EBPP5000, while P1 is stored.
        ErrorTransferMsgRsType res = loadPayments("c00001", "pay-pkg-1",
                payment("P1", "1044525001000000000010001", "18807703000000010013", 150000),
                payment("P2", "", "18807703000000010013", 150000));

        assertResults(res, "P1", "0", "P2", ErrorsCodes.EBPP5000.value());
        assertEquals(1, count("SELECT COUNT(*) FROM PAYMENTS WHERE MESSAGE_LOG_ID = 'pay-pkg-1'"));
        // The stored payment is linked to the charge inc-chg-p, its service, the sender's CP
        // provider and the BS provider inc-bsp-e2.
        assertEquals(1, count("SELECT COUNT(*) FROM PAYMENTS WHERE PAYMENT_ID = '1044525001000000000010001' AND CHG_GUID = 'inc-chg-p'"
                + " AND SRV_GUID = 'inc-srv' AND CPP_GUID = 'seed-cpp-c00001' AND SP_BSP_GUID = 'inc-bsp-e2' AND IS_ACTIVE = 1"));
        // count returns the query's single value, so this reads the charge's reconcile status,
        // expected to be 2 after the matching payment.
        assertEquals(2, count("SELECT RECONCILE_PAYMENTS_STATUS FROM CHARGES WHERE GUID = 'inc-chg-p'"));
        // Both items get a package entity, the refused one included.
        assertEquals(2, count("SELECT COUNT(*) FROM PACKAGE_ENTITIES WHERE PACKAGE_ID = 'pay-pkg-1'"));
        // a type-3 UIP starts with the originator's id (here the sender's), not the drawer's BIK
        assertResults(loadPayments("c00001", "pay-pkg-5", payment("P8", "3c00001000000000000010008", "18807703000000010013", 100)), "P8", "0");
    }

    @Test
    public void paymentsBreakingASenderOrItemRuleGetTheRulesCode() throws Exception {
        // c000e2's configuration is inactive
        assertResults(loadPayments("c000e2", "pay-pkg-2", payment("P3", "1044525001000000000010003", "18807703000000010013", 100)),
                "N/A", ErrorsCodes.UNIFO23.value());
        // c000e1 imports in OWN access mode: someone else's payment, a cancellation without a reason
        PaymetTransferMsgRqType.TransferData foreign = payment("P4", "1044525001000000000010004", "18807703000000010013", 100);
        // c000e1 sends a payment whose originator is c00001, refused with UNIFO302.
        foreign.setOriginatorId("c00001");
        PaymetTransferMsgRqType.TransferData cancel = payment("P5", "1044525001000000000010005", "18807703000000010013", 100);
        // Status 3 with no change reason, refused with UNIFO39 just as for charges.
        cancel.setChangeStatus("3");
        assertResults(loadPayments("c000e1", "pay-pkg-3", foreign, cancel),
                "P4", ErrorsCodes.UNIFO302.value(), "P5", ErrorsCodes.UNIFO39.value());
        // the format checks: a zero sum, a bill id with a wrong check digit
        assertResults(loadPayments("c00001", "pay-pkg-4",
                        payment("P6", "1044525001000000000010006", "18807703000000010013", 0),
                        payment("P7", "1044525001000000000010007", "18807703000000010012", 100)),
                "P6", ErrorsCodes.UNIFO32.value(), "P7", ErrorsCodes.UNIFO234.value());
        // No payment from the three refused requests is stored; loadPayments uses the package id
        // as the message log id.
        assertEquals(0, count("SELECT COUNT(*) FROM PAYMENTS WHERE MESSAGE_LOG_ID IN ('pay-pkg-2', 'pay-pkg-3', 'pay-pkg-4')"));
    }

    @Test
    public void loadIncomesStoresANewIncomeWithItsRowsLinkedToTheirCharges() throws Exception {
        // Two rows on two bills; each stored row is expected to link to its own seeded charge with
        // its own amount.
        IncomeTransferMsgRqType.TransferData income = income("I1", "1", "9101",
                row("1044525001000000000020001", "18807703000000010021", "1010000000007703000001", 150000),
                row("1044525001000000000020002", "18807703000000010031", "1010000000007703000002", 50000));
        // The same document number 9101 sent again as new in the same request, refused with
        // UNIFO5.
        IncomeTransferMsgRqType.TransferData again = income("I2", "1", "9101",
                row("1044525001000000000020003", "18807703000000010021", "1010000000007703000001", 100));

        assertResults(loadIncomes("c00001", income, again), "I1", "0", "I2", ErrorsCodes.UNIFO5.value());
        // Finds the income by document number and checks that it was matched to the service, the
        // sender's CP provider and the KBK.
        String guid = jdbc.queryForObject("SELECT GUID FROM INCOMES WHERE DOC_NUMBER = '9101' AND IS_ACTIVE = 1"
                + " AND SRV_GUID = 'inc-srv' AND CPP_GUID = 'seed-cpp-c00001' AND KBK = '" + KBK + "'", String.class);
        assertEquals(1, count("SELECT COUNT(*) FROM INCOME_ROWS WHERE INC_GUID = '" + guid + "' AND CHG_GUID = 'inc-chg-i1' AND AMOUNT = 150000"));
        assertEquals(1, count("SELECT COUNT(*) FROM INCOME_ROWS WHERE INC_GUID = '" + guid + "' AND CHG_GUID = 'inc-chg-i2' AND AMOUNT = 50000"));
        // Each of the two rows gets one element value under inc-pd-payer.
        assertEquals(2, count("SELECT COUNT(*) FROM INC_ELEMENTS_VALUES V, INCOME_ROWS R WHERE V.INC_ROW_GUID = R.GUID"
                + " AND R.INC_GUID = '" + guid + "' AND V.PARAM_GUID = 'inc-pd-payer'"));
        // Reconcile incomes status of the charge of the second row.
        assertEquals(2, count("SELECT RECONCILE_INCOMES_STATUS FROM CHARGES WHERE GUID = 'inc-chg-i2'"));
    }

    @Test
    public void loadIncomesChangeReplacesTheIncome() throws Exception {
        // The 9201 income must be stored before a change can refer to it.
        loadIncomes("c00001", income("I3", "1", "9201", row("1044525001000000000030001", "18807703000000010048", "1010000000007703000003", 150000)));
        String old = jdbc.queryForObject("SELECT GUID FROM INCOMES WHERE DOC_NUMBER = '9201'", String.class);

        // I3C changes 9201 to 140000. I4C changes 9299, which was never stored, and is refused
        // with EBPP4010.
        ErrorTransferMsgRsType res = loadIncomes("c00001",
                income("I3C", "2", "9201", row("1044525001000000000030001", "18807703000000010048", "1010000000007703000003", 140000)),
                income("I4C", "2", "9299", row("1044525001000000000030002", "18807703000000010048", "1010000000007703000003", 100)));

        assertResults(res, "I3C", "0", "I4C", ErrorsCodes.EBPP4010.value());
        // The change deactivates the old income and stores a new one that points to it through
        // CANCEL_INCOME_GUID.
        assertEquals(0, count("SELECT IS_ACTIVE FROM INCOMES WHERE GUID = '" + old + "'"));
        String changed = jdbc.queryForObject("SELECT GUID FROM INCOMES WHERE DOC_NUMBER = '9201' AND IS_ACTIVE = 1"
                + " AND CANCEL_INCOME_GUID = '" + old + "'", String.class);
        assertEquals(140000, count("SELECT AMOUNT FROM INCOME_ROWS WHERE INC_GUID = '" + changed + "' AND CHG_GUID = 'inc-chg-c'"));
    }

    @Test
    public void uploadIncomesReturnsTheStoredIncomeByBillByPayerAndByDates() throws Exception {
        // The income is stored first; the queries then ask as b000e2, the BS provider the income
        // belongs to.
        loadIncomes("c00001", income("I5", "1", "9301", row("1044525001000000000040001", "18807703000000010056", "1010000000007703000005", 150000)));
        DocTransfer port = port(DocTransfer.class, "DocTransfer");

        InquireMsgRq byBill = inquiry("b000e2");
        byBill.getCondition().setBasicIdentifiers(new InquireConditionType.BasicIdentifiers());
        byBill.getCondition().getBasicIdentifiers().setBillIdentifiers(new InquireConditionType.BasicIdentifiers.BillIdentifiers());
        byBill.getCondition().getBasicIdentifiers().getBillIdentifiers().getBillIdentification().add(bill("18807703000000010056"));
        // A query by bill returns the original src bytes of the matching income, decoded by
        // sources.
        assertEquals("[<Income id=\"I5\"/>]", sources(port.uploadIncomes(byBill).getOriginalIncomeDoc()).toString());
        // b000e4 has access to b000e2's service and a services provider of its own, but the income is b000e2's
        byBill.getMsgHdr().getSender().setSenderId("b000e4");
        // The same inquiry object is reused with only the sender changed.
        assertEquals("[]", sources(port.uploadIncomes(byBill).getOriginalIncomeDoc()).toString());

        InquireMsgRq byPayer = inquiry("b000e2");
        PayerIdentificationType payer = new PayerIdentificationType();
        // The payer query uses the row's UnifiedPayerIdentifier value.
        payer.getSimpleParameterOrComplexParameter().add(param("UnifiedPayerIdentifier", "1010000000007703000005"));
        byPayer.getCondition().setBasicIdentifiers(new InquireConditionType.BasicIdentifiers());
        byPayer.getCondition().getBasicIdentifiers().setPayerIdentifiers(new InquireConditionType.BasicIdentifiers.PayerIdentifiers());
        byPayer.getCondition().getBasicIdentifiers().getPayerIdentifiers().getPayerIdentification().add(payer);
        assertEquals("[<Income id=\"I5\"/>]", sources(port.uploadIncomes(byPayer).getOriginalIncomeDoc()).toString());

        InquireMsgRq byDates = inquiry("b000e2");
        byDates.getCondition().setTimeSlot(new InquireConditionType.TimeSlot());
        byDates.getCondition().getTimeSlot().setStartDate(date("2000-01-01T00:00:00"));
        byDates.getCondition().getTimeSlot().setEndDate(date("2100-01-01T00:00:00"));
        // The wide window also covers incomes stored by other tests, so this only checks that I5
        // is among them.
        assertTrue(sources(port.uploadIncomes(byDates).getOriginalIncomeDoc()).contains("<Income id=\"I5\"/>"));
    }

    @Test
    public void incomesFromASenderThatIsNoActiveUfkAreRefused() throws Exception {
        // A well-formed income, refused before any row is written: for c000e1 with UNIFO8 and for
        // c000e2 with UNIFO26.
        IncomeTransferMsgRqType.TransferData income = income("I6", "1", "9401", row("1044525001000000000050001", "18807703000000010021", "1010000000007703000006", 100));
        assertResults(loadIncomes("c000e1", income), "N/A", ErrorsCodes.UNIFO8.value());
        assertResults(loadIncomes("c000e2", income), "N/A", ErrorsCodes.UNIFO26.value());
        assertEquals(0, count("SELECT COUNT(*) FROM INCOMES WHERE DOC_NUMBER = '9401'"));
    }

    @Test
    public void incomeInquiriesBreakingARuleGetTheRulesFault() throws Exception {
        // An inquiry with no identifiers and no time slot is refused with UNIFO34.
        InquireMsgRq noCondition = inquiry("b000e2");
        assertFault(noCondition, ErrorsCodes.UNIFO34);
        InquireMsgRq fromCp = inquiry("c00001");
        // A time slot without dates. This one inquiry is then reused with three senders, c00001,
        // an unknown id and b000e3, and each gets its own code.
        fromCp.getCondition().setTimeSlot(new InquireConditionType.TimeSlot());
        assertFault(fromCp, ErrorsCodes.UNIFO30);
        fromCp.getMsgHdr().getSender().setSenderId("nobody");
        assertFault(fromCp, ErrorsCodes.UNIFO21);
        fromCp.getMsgHdr().getSender().setSenderId("b000e3");
        assertFault(fromCp, ErrorsCodes.UNIFO303);
    }

    // --- requests and checks

    private static ErrorTransferMsgRsType loadPayments(String sender, String packageId, PaymetTransferMsgRqType.TransferData... items) {
        // Creates the package row first and passes packageId as both the message log id and the
        // package id, so tests find the payments by MESSAGE_LOG_ID. Items go into the list
        // directly, without a JAXB wrapper, and no role is sent.
        jdbc.update("INSERT INTO PACKAGES (GUID) VALUES (?)", packageId);
        PaymetTransferMsgRqType payments = new PaymetTransferMsgRqType();
        for (PaymetTransferMsgRqType.TransferData item : items) {
            payments.getTransferDataAndSignature().add(item);
        }
        return port(DocTransfer.class, "DocTransfer").loadPayments(sender, null, payments, packageId, packageId);
    }

    /**
     * No package is created and every call uses the log id income-log, so tests find incomes by
     * document number instead.
     */
    private static ErrorTransferMsgRsType loadIncomes(String sender, IncomeTransferMsgRqType.TransferData... items) {
        IncomeTransferMsgRqType incomes = new IncomeTransferMsgRqType();
        for (IncomeTransferMsgRqType.TransferData item : items) {
            incomes.getTransferDataAndSignature().add(item);
        }
        return port(DocTransfer.class, "DocTransfer").loadIncomes(sender, incomes, "income-log");
    }

    private static PaymetTransferMsgRqType.TransferData payment(String id, String docNum, String billId, long amount) throws Exception {
        PaymetTransferMsgRqType.TransferData t = new PaymetTransferMsgRqType.TransferData();
        // fill must run before the payee parameters are added, since it replaces the parameter
        // list with a new one that holds only the payer identifier; docNum ends up as the stored
        // PAYMENT_ID.
        fill(t, docNum, billId, "1010000000007703000009", amount);
        t.setId(id);
        t.setChangeStatus("1");
        t.setSupplierServiceCode(KBK);
        t.getPaymentParameters().getSimpleParameterOrComplexParameter().add(param("payeeINN", "7703000007"));
        t.getPaymentParameters().getSimpleParameterOrComplexParameter().add(param("payeeKPP", "770301001"));
        PayeeType payee = new PayeeType();
        payee.setINN("7703000007");
        payee.setKPP("770301001");
        AccountType account = new AccountType();
        account.setAccountNumber("40101810800000010041");
        account.setBank(new AccountType.Bank());
        account.getBank().setBIK("044525000");
        payee.setAccounts(new AccountsType());
        payee.getAccounts().getAccount().add(account);
        t.setPayee(payee);
        // The src snippet carries the item id; getBytes with a charset name throws a checked
        // exception, one reason the helper declares Exception.
        t.setSrc(("<Payment id=\"" + id + "\"/>").getBytes("UTF-8"));
        return t;
    }

    /**
     * changeStatus 1 stores a new income, and 2 replaces the active income with the same document
     * number, as the change test shows. The rows are added in the order given, and src holds the
     * income id.
     */
    private static IncomeTransferMsgRqType.TransferData income(String id, String changeStatus, String docNum, PaymentType... rows) throws Exception {
        IncomeTransferMsgRqType.TransferData t = new IncomeTransferMsgRqType.TransferData();
        t.setId(id);
        t.setChangeStatus(changeStatus);
        t.setIncomeIdentification(new IncomeIdentificationType());
        t.getIncomeIdentification().setSettlementDocNum(docNum);
        t.getIncomeIdentification().setSettlementDocDate(date("2024-03-06T00:00:00"));
        t.setPayeeINN("7703000007");
        t.setPayeeKPP("770301001");
        t.setKBK(KBK);
        t.setOKATO("45286555000");
        t.setIncomeRows(new IncomeType.IncomeRows());
        for (PaymentType row : rows) {
            t.getIncomeRows().getIncomeRow().add(row);
        }
        t.setSrc(("<Income id=\"" + id + "\"/>").getBytes("UTF-8"));
        return t;
    }

    private static PaymentType row(String docNum, String billId, String payerId, long amount) throws Exception {
        // An income row is a plain PaymentType filled just like a payment, with its own payer id.
        return fill(new PaymentType(), docNum, billId, payerId, amount);
    }

    /**
     * Generic on the subtype, so one method fills both a payment's transfer data and a bare income
     * row and returns it with its own type. It sets a new identification with the fixed drawer
     * BIK, the document number and a 2024-03-05 date. It also sets the amount in RUB, a new
     * parameter list holding only UnifiedPayerIdentifier, and a bill reference. Any parameters
     * added before this call are replaced.
     */
    private static <T extends PaymentType> T fill(T p, String docNum, String billId, String payerId, long amount) throws Exception {
        p.setPaymentIdentification(new SettlementDocIdentificationType());
        p.getPaymentIdentification().setDrawer(new SettlementDocIdentificationType.Drawer());
        p.getPaymentIdentification().getDrawer().setBIK(BIK);
        p.getPaymentIdentification().setSettlementDocNum(docNum);
        p.getPaymentIdentification().setSettlementDocDate(date("2024-03-05T10:00:00"));
        p.setAmount(new Money());
        p.getAmount().setValue(amount);
        p.getAmount().setCurrency(CurrencyCodeType.RUB);
        p.setPaymentParameters(new ParametersType());
        p.getPaymentParameters().getSimpleParameterOrComplexParameter().add(param("UnifiedPayerIdentifier", payerId));
        p.setPaymentDate(date("2024-03-05T10:00:00"));
        p.setBillIdentification(bill(billId));
        p.setPurpose("Оплата " + billId);
        return p;
    }

    private static BillIdentificationType bill(String billId) throws Exception {
        BillIdentificationType bill = new BillIdentificationType();
        bill.setSupplierBillNum(billId);
        // Bill date 2024-03-01 in every use; only the bill number varies.
        bill.setBillDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-03-01"));
        return bill;
    }

    private static SimpleParameterType param(String name, String value) {
        SimpleParameterType p = new SimpleParameterType();
        p.setName(name);
        ParamValueType v = new ParamValueType();
        v.setData(value);
        p.getValue().add(v);
        return p;
    }

    /**
     * Builds the header and an INCOME condition asking for originals, with no identifiers and no
     * time slot. Callers add those; without them the service faults with UNIFO34.
     */
    private static InquireMsgRq inquiry(String sender) throws Exception {
        InquireMsgRq q = new InquireMsgRq();
        q.setMsgHdr(new MsgHdrType());
        q.getMsgHdr().setSender(new Sender());
        q.getMsgHdr().getSender().setSenderId(sender);
        q.getMsgHdr().setMsgDt(date("2024-03-07T10:00:00"));
        q.setCondition(new InquireConditionType());
        q.getCondition().setRecquestedObject("INCOME");
        q.getCondition().setOriginal(true);
        return q;
    }

    private static XMLGregorianCalendar date(String value) throws Exception {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(value);
    }

    private static List<String> sources(List<OriginalDocType> docs) throws Exception {
        List<String> res = new ArrayList<>();
        for (OriginalDocType doc : docs) {
            // Decodes each returned document as UTF-8 so it can be compared with the src strings
            // the builders encoded.
            res.add(new String(doc.getData(), "UTF-8"));
        }
        return res;
    }

    /** The results in order, as pairs of document id and code. */
    private static void assertResults(ErrorTransferMsgRsType res, String... idsAndCodes) {
        // Flattens the response into id, code, id, code in response order and compares it with the
        // arguments, so the count, the order and the codes must all match. Stored items appear
        // with code 0.
        List<String> actual = new ArrayList<>();
        for (ErrorTransferMsgRsType.TransferError error : res.getTransferError()) {
            actual.add(error.getDocID());
            actual.add(error.getCode());
        }
        assertEquals(Arrays.asList(idsAndCodes), actual);
    }

    private static void assertFault(InquireMsgRq inquiry, ErrorsCodes code) {
        // fail throws an AssertionError, which the catch below does not take, so a reply without a
        // fault fails the test; a fault with another code fails the assertion.
        try {
            port(DocTransfer.class, "DocTransfer").uploadIncomes(inquiry);
            fail("no fault");
        } catch (UploadIncomesFault_Exception e) {
            assertEquals(code.value(), e.getFaultInfo().getUploadIncomesFault().getCode());
        }
    }

    private static int count(String sql) {
        // Expects exactly one row and returns its first column as an integer, so it also reads
        // single values such as a status, a flag or an amount.
        return jdbc.queryForObject(sql, Integer.class);
    }
}
