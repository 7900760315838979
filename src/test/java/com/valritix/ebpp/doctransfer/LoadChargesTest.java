/*
 * Drives the DocTransfer loadCharges operation of the running application against its database,
 * and checks both the result code of each item and the rows it writes. A one-time catalog setup
 * adds a services provider for b00001 with a KBK service and a payer parameter, plus a forwarding
 * sender b00f01. Each test builds charges with the charge helper and sends them through load,
 * which first creates the package row. It then reads back CHARGES, PACKAGES and PACKAGE_ENTITIES.
 * Tests stay apart by using their own package ids and their own UIN serial; the sender tests share
 * serial 6 only because nothing is stored for it.
 */
package com.valritix.ebpp.doctransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.WebAppTestBase;
import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.BillTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.DocTransfer;
import com.valritix.ebpp.doc.catalog.client.ErrorTransferMsgRsType;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.ObjectFactory;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParametersType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.datatype.DatatypeFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.util.StreamUtils;

/**
 * loadCharges through the running app: new charges, a change, a cancellation and an
 * un-cancellation of a stored charge, the forward of a charge to GIS GMP (the delivery stand-in),
 * and the codes of refused senders and items.
 */
public class LoadChargesTest extends WebAppTestBase {

    /**
     * Set as the default value of the KBK parameter definition and sent as each charge's supplier
     * service code, so the stored service and the sent charges agree.
     */
    private static final String KBK = "18210803010011000110";
    /**
     * Sent as the AltPayerIdentifier parameter of each charge; the new-charges test expects it
     * back in CHG_ELEMENTS_VALUES under the lct-pd-payer definition.
     */
    private static final String PAYER_ID = "10643000000000012345";

    /**
     * The catalog the charges need: b00001's own services provider (the converter finds a charge's
     * originator by its ebppId), which is also the payee, with a service for the KBK and a payer
     * parameter; and b00f01, a second АДБ sender whose documents go on to GIS GMP (IS_DUPLICATE 1
     * on the sender and on the payee).
     */
    @BeforeClass
    public static void registerPayeeAndForwardingSender() {
        // Returns early when the service row already exists, so against a database kept between
        // runs the inserts run only once.
        if (jdbc.queryForObject("SELECT COUNT(*) FROM SERVICES WHERE GUID = 'lct-srv'", Integer.class) > 0) {
            return;
        }
        // The payee provider carries the same INN and KPP as the payee built in charge(), and it
        // links to the seeded provider seed-bsp-b00001.
        jdbc.update("INSERT INTO SERVICES_PROVIDERS (GUID, EBPP_ID, INN, KPP, NAME, IS_ACTIVE, IS_DUPLICATE, BSP_GUID)"
                + " VALUES ('lct-sp-b00001', 'b00001', '7709000001', '770901001', 'Payee', 1, 1, 'seed-bsp-b00001')");
        jdbc.update("INSERT INTO SERVICES (GUID, NAME, IS_ACTIVE, SP_GUID) VALUES ('lct-srv', 'Duty', 1, 'lct-sp-b00001')");
        jdbc.update("INSERT INTO PARAMETERS_DEFINITIONS (GUID, NAME, DEFAULT_VALUE, SRV_GUID) VALUES ('lct-pd-kbk', 'KBK', ?, 'lct-srv')", KBK);
        jdbc.update("INSERT INTO PARAMETERS_DEFINITIONS (GUID, NAME, SRV_GUID) VALUES ('lct-pd-payer', 'AltPayerIdentifier', 'lct-srv')");
        // The forwarding sender is a BS provider with IS_DUPLICATE 1. It then gets an active АДБ
        // type configuration, a tenant assignment to seeded part type and authority rows, and its
        // own services provider, also with IS_DUPLICATE 1.
        jdbc.update("INSERT INTO BS_PROVIDERS (GUID, EBPP_ID, NAME, INN, KPP, ORG_TYPE, IS_ACTIVE, IS_DUPLICATE, IS_GADB,"
                + " IS_INDIV_ENTREPRENEUR, UNIFO_SENDER_ID, UNIFO_SENDER_ROLE)"
                + " VALUES ('lct-bsp-b00f01', 'b00f01', 'Forwarding sender', '7709000002', '770901002', 'АДБ', 1, 1, 0, FALSE, 'b00f01', 'AN')");
        jdbc.update("INSERT INTO BS_ORGS_TYPES_CONFIG (BSP_GUID, TYPE_ID16, ORG_ID, IS_ACTIVE, IS_PRIVILEGED)"
                + " VALUES ('lct-bsp-b00f01', 'АДБ', 1, 1, FALSE)");
        jdbc.update("INSERT INTO TENANT_ASSIGNMENTS (GUID, BSP_GUID, PART_TYPE_GUID, AUTHORITY_GUID)"
                + " VALUES ('lct-ta-b00f01', 'lct-bsp-b00f01', 'seed-pt-adb', 'seed-auth-an')");
        jdbc.update("INSERT INTO SERVICES_PROVIDERS (GUID, EBPP_ID, INN, KPP, NAME, IS_ACTIVE, IS_DUPLICATE, BSP_GUID)"
                + " VALUES ('lct-sp-b00f01', 'b00f01', '7709000002', '770901002', 'Forwarding sender', 1, 1, 'lct-bsp-b00f01')");
    }

    /**
     * Two items in one request. The first, with a valid UIN, is stored. The second, with an empty
     * bill id, is refused on its own with UNIFO238.
     */
    @Test
    public void newChargesAreStoredAndABadItemGetsItsOwnError() {
        String billId = uin("b00001", 1);
        Map<String, String> codes = load("b00001", null, "lct-pkg-new", charge("new-1", billId, "1"), charge("new-2", "", "1"));

        assertEquals("0", codes.get("new-1"));
        assertEquals(ErrorsCodes.UNIFO238.value(), codes.get("new-2"));
        // One version with status 1, active, and linked to no earlier version.
        assertEquals("[1/1/0]", versions(billId));
        assertEquals(PAYER_ID, jdbc.queryForObject("SELECT v.ELM_VALUE FROM CHG_ELEMENTS_VALUES v JOIN CHARGES c ON v.CHG_GUID = c.GUID"
                + " WHERE c.BILL_ID = ? AND v.PARAM_GUID = 'lct-pd-payer'", String.class, billId));
        assertEquals("FINISHED", packageStatus("lct-pkg-new"));
        // Every item gets a package entity with its own result code, the refused one included.
        // Neither is marked for GIS GMP for this sender, and the package ends FINISHED.
        assertEquals("[new-1/0/FALSE, new-2/238/FALSE]", jdbc.queryForList("SELECT ENTITY_ID || '/' || RESULT_CODE || '/' || IS_SEND_GISGMP"
                + " FROM PACKAGE_ENTITIES WHERE PACKAGE_ID = 'lct-pkg-new' ORDER BY ENTITY_ID", String.class).toString());
    }

    /**
     * A second load of the same bill, with change status 2 and a new amount.
     */
    @Test
    public void aChangeStoresANewVersionAndDeactivatesTheOldOne() {
        String billId = uin("b00001", 2);
        load("b00001", null, "lct-pkg-chg-1", charge("chg-1", billId, "1"));
        ChargeTransferData change = charge("chg-2", billId, "2");
        // Raised from the helper's 150000, so the final query can tell the new version's amount
        // from the old one's.
        change.getTotalAmount().setValue(250000L);

        assertEquals("0", load("b00001", null, "lct-pkg-chg-2", change).get("chg-2"));
        // The first version is now inactive, and the status-2 version is active and points through
        // CANCEL_CHARGE_GUID to a stored row.
        assertEquals("[1/0/0, 2/1/1]", versions(billId));
        assertEquals(250000, jdbc.queryForObject("SELECT AMOUNT FROM CHARGES WHERE BILL_ID = ? AND IS_ACTIVE = 1", Integer.class, billId).intValue());
    }

    @Test
    public void aCancellationStoresACancellingVersion() {
        String billId = uin("b00001", 3);
        load("b00001", null, "lct-pkg-cnl-1", charge("cnl-1", billId, "1"));
        ChargeTransferData cancel = charge("cnl-2", billId, "3");
        // A cancellation needs a reason; the rules test shows status 3 without one refused with
        // UNIFO39.
        cancel.setChangeStatusReason("issued by mistake");

        assertEquals("0", load("b00001", null, "lct-pkg-cnl-2", cancel).get("cnl-2"));
        assertEquals("[1/0/0, 3/1/1]", versions(billId));
    }

    @Test
    public void anUnCancellationRestoresACancelledCharge() {
        String billId = uin("b00001", 4);
        load("b00001", null, "lct-pkg-unc-1", charge("unc-1", billId, "1"));
        ChargeTransferData cancel = charge("unc-2", billId, "3");
        cancel.setChangeStatusReason("issued by mistake");
        load("b00001", null, "lct-pkg-unc-2", cancel);

        assertEquals("0", load("b00001", null, "lct-pkg-unc-3", charge("unc-3", billId, "4")).get("unc-3"));
        // After new, cancel and un-cancel, only the status-4 version is active. The cancelled
        // version stays stored but inactive, and both later versions link to an earlier row.
        assertEquals("[1/0/0, 3/0/1, 4/1/1]", versions(billId));
    }

    @Test
    public void aChargeToBeSentReachesTheDeliveryServiceInAPackage() throws Exception {
        // A bill of the forwarding sender b00f01, so its UIN begins with that sender's id in
        // decimal.
        String billId = uin("b00f01", 5);
        assertEquals("0", load("b00f01", null, "lct-pkg-fwd", charge("fwd-1", billId, "1")).get("fwd-1"));
        // a duplicate is kept inactive here; the package waits for GIS GMP
        assertEquals("[1/0/0]", versions(billId));
        // The stored charge carries the duplicate flag and its package entity is marked for GIS
        // GMP, while the package is still NEW.
        assertEquals(1, jdbc.queryForObject("SELECT IS_DUPLICATE FROM CHARGES WHERE BILL_ID = ?", Integer.class, billId).intValue());
        assertEquals(Boolean.TRUE, jdbc.queryForObject("SELECT IS_SEND_GISGMP FROM PACKAGE_ENTITIES WHERE PACKAGE_ID = 'lct-pkg-fwd'", Boolean.class));
        assertEquals("NEW", packageStatus("lct-pkg-fwd"));
        String received;
        // Opens deliveryUrl and reads the whole body as UTF-8; try-with-resources closes the
        // stream even when reading fails.
        try (InputStream in = new URL(deliveryUrl).openStream()) {
            received = StreamUtils.copyToString(in, StandardCharsets.UTF_8);
        }
        assertTrue(received, received.contains("ParentGuid: lct-pkg-fwd"));
        // The forwarded document carries the sender as originatorID and embeds the charge's src
        // bytes as the charge helper built them.
        assertTrue(received, received.contains("<pir123:Document originatorID=\"b00f01\"><Charge supplierBillID=\"" + billId + "\"/>"));
    }

    @Test
    public void sendersWithoutTheRightGetOneErrorAndAnErrorPackage() {
        // An unknown sender is refused for the whole request: there is one error under the doc id
        // N/A instead of one per item, and the package turns ERROR.
        assertEquals(ErrorsCodes.UNIFO21.value(), load("NOBODY", null, "lct-pkg-snd-1", charge("snd-1", uin("b00001", 6), "1")).get("N/A"));
        assertEquals("ERROR", packageStatus("lct-pkg-snd-1"));
        // a CP provider, and the BS provider under a role that is not its own
        assertEquals(ErrorsCodes.UNIFO8.value(), load("c00001", null, "lct-pkg-snd-2", charge("snd-2", uin("b00001", 6), "1")).get("N/A"));
        assertEquals(ErrorsCodes.UNIFO8.value(), load("b00001", "KO", "lct-pkg-snd-3", charge("snd-3", uin("b00001", 6), "1")).get("N/A"));
        // The same UIN serves all three requests; none of them stored it, so it has no versions.
        assertEquals("[]", versions(uin("b00001", 6)));
    }

    @Test
    public void itemsBreakingTheRequestRulesGetTheirCodesAndAreNotStored() throws Exception {
        // Four items in one request, each breaking one rule; each gets its own code and none is
        // stored.
        ChargeTransferData oldBill = charge("rule-1", uin("b00001", 7), "1");
        // A bill date in 2012 instead of the helper's 2026 date, refused with UNIFO30.
        oldBill.getBillIdentification().setBillDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2012-12-31"));
        ChargeTransferData noReason = charge("rule-2", uin("b00001", 8), "3");
        ChargeTransferData tempOrigin = charge("rule-3", uin("b00001", 9), "1");
        tempOrigin.setOrigin("TEMP");
        // Change status 2 for a bill that was never stored, refused with UNIFO7.
        ChargeTransferData unknownBill = charge("rule-4", uin("b00001", 10), "2");

        Map<String, String> codes = load("b00001", null, "lct-pkg-rules", oldBill, noReason, tempOrigin, unknownBill);

        assertEquals(ErrorsCodes.UNIFO30.value(), codes.get("rule-1"));
        assertEquals(ErrorsCodes.UNIFO39.value(), codes.get("rule-2"));
        // ImportChargeValidator: only a ПГУ sender may send a TEMP charge
        assertEquals(ErrorsCodes.UNIFO8.value(), codes.get("rule-3"));
        assertEquals(ErrorsCodes.UNIFO7.value(), codes.get("rule-4"));
        // load derives the message log id as log- plus the package id, so this counts every charge
        // written by this request.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM CHARGES WHERE MESSAGE_LOG_ID = 'log-lct-pkg-rules'", Integer.class).intValue());
    }

    /** Sends the charges in one request, after creating its package as the front end does; the result code by document id. */
    private static Map<String, String> load(String sender, String role, String packageId, ChargeTransferData... charges) {
        // The message log id is log- followed by packageId. Each charge is wrapped as a JAXB
        // element of the transfer-data-and-signature list. Errors are keyed by doc id, so a
        // request-wide refusal appears under N/A, an id missing from the response maps to null,
        // and a repeated id keeps only its last code.
        jdbc.update("INSERT INTO PACKAGES (GUID, STATUS) VALUES (?, 'NEW')", packageId);
        BillTransferMsgRqType bills = new BillTransferMsgRqType();
        for (ChargeTransferData charge : charges) {
            bills.getTransferDataAndSignature().add(new ObjectFactory().createBillTransferMsgRqTypeTransferData(charge));
        }
        ErrorTransferMsgRsType res = port(DocTransfer.class, "DocTransfer").loadCharges(sender, role, bills, "log-" + packageId, packageId);
        Map<String, String> codes = new HashMap<>();
        for (ErrorTransferMsgRsType.TransferError error : res.getTransferError()) {
            codes.put(error.getDocID(), error.getCode());
        }
        return codes;
    }

    /**
     * Builds a charge that b00001's requests accept: a bill date of 2026-12-01, a payee matching
     * the seeded provider's INN and KPP with one account, the KBK service code, 150000 in RUB and
     * the payer parameter. changeStatus is passed through as given; these tests use 1 new, 2
     * change, 3 cancel and 4 un-cancel. src is a one-element XML snippet holding the bill id,
     * which the forward test looks for unchanged.
     */
    private static ChargeTransferData charge(String docId, String billId, String changeStatus) {
        ChargeTransferData charge = new ChargeTransferData();
        charge.setId(docId);
        charge.setChangeStatus(changeStatus);
        BillIdentificationType bill = new BillIdentificationType();
        bill.setSupplierBillNum(billId);
        try {
            bill.setBillDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2026-12-01"));
        } catch (javax.xml.datatype.DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
        charge.setBillIdentification(bill);
        PayeeType payee = new PayeeType();
        payee.setName("Payee");
        payee.setINN("7709000001");
        payee.setKPP("770901001");
        payee.setOKATO("45382000");
        AccountType account = new AccountType();
        account.setAccountNumber("40101810800000010041");
        account.setBank(new AccountType.Bank());
        account.getBank().setBIK("044525000");
        payee.setAccounts(new AccountsType());
        payee.getAccounts().getAccount().add(account);
        charge.setPayee(payee);
        charge.setSupplierServiceCode(KBK);
        Money amount = new Money();
        amount.setValue(150000L);
        amount.setCurrency(CurrencyCodeType.RUB);
        charge.setTotalAmount(amount);
        SimpleParameterType payer = new SimpleParameterType();
        payer.setName("AltPayerIdentifier");
        payer.getValue().add(new ParamValueType());
        payer.getValue().get(0).setData(PAYER_ID);
        charge.setPaymentParamters(new ParametersType());
        charge.getPaymentParamters().getSimpleParameterOrComplexParameter().add(payer);
        charge.setSrc(("<Charge supplierBillID=\"" + billId + "\"/>").getBytes(StandardCharsets.UTF_8));
        return charge;
    }

    /** The stored versions of a bill as status/active/linked-to-the-previous, by status. */
    private static String versions(String billId) {
        // The subquery counts rows whose GUID equals CANCEL_CHARGE_GUID, so the third field is 1
        // when the version points at a stored row and 0 otherwise. Ordering by STATUS keeps the
        // list stable, e.g. [1/0/0, 3/0/1, 4/1/1] after new, cancel and un-cancel. A bill with no
        // rows gives [].
        return jdbc.queryForList("SELECT c.STATUS || '/' || c.IS_ACTIVE || '/' || (SELECT COUNT(*) FROM CHARGES p WHERE p.GUID = c.CANCEL_CHARGE_GUID)"
                + " FROM CHARGES c WHERE c.BILL_ID = ? ORDER BY c.STATUS", String.class, billId).toString();
    }

    private static String packageStatus(String packageId) {
        return jdbc.queryForObject("SELECT STATUS FROM PACKAGES WHERE GUID = ?", String.class, packageId);
    }

    /** A 25-digit UIN of the sender: its ebppId in decimal, a serial and the check digit that CheckFLK computes. */
    private static String uin(String ebppId, int serial) {
        // The id is read as hex and written in decimal, zero-padded to at least 8 digits, and the
        // serial offset by 770000 is padded to 16 digits. So b00001 gives 11534337 and serial 1
        // gives 0000000000770001, 24 digits in all. The check digit is the weighted sum mod 11
        // with weights from 1. If that is 10, it is retried with weights from 3 and reduced mod
        // 10, so the result is always one digit.
        String body = String.format("%08d%016d", Long.parseLong(ebppId, 16), 770000 + serial);
        int check = weightedSumMod11(body, 1);
        if (check == 10) {
            check = weightedSumMod11(body, 3) % 10;
        }
        return body + check;
    }

    /**
     * Weights start at the given value, run up to 10 and wrap back to 1. For 12 with weight 1 the
     * sum is 1*1 + 2*2 = 5, giving 5.
     */
    private static int weightedSumMod11(String digits, int weight) {
        int sum = 0;
        for (char digit : digits.toCharArray()) {
            sum += (digit - '0') * weight;
            weight = weight % 10 + 1;
        }
        return sum % 11;
    }
}
