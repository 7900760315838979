package com.valritix.ebpp.quittancesservice;

import static com.valritix.ebpp.Inquiries.*;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valritix.ebpp.WebAppTestBase;
import com.valritix.ebpp.doc.catalog.client.GetQuittancesFault_Exception;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType.SupplementaryIdentifiers;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Paging;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.Quittances;
import com.valritix.ebpp.doc.catalog.client.QuittancesService;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;


import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * getQuittances over SOAP on the payment links of quittances.sql (April 2001): Q1 with an earlier link
 * no longer active and its active one, Q2 with one active link, both for payer U.
 */
public class QuittancesServiceTest extends WebAppTestBase {

    private static final String Q1 = "18810220000000000013";
    private static final String Q2 = "18810220000000000021";
    private static final String U = "1010000000000000022001";

    @BeforeClass
    public static void loadQuittances() throws Exception {
        try (Connection connection = jdbc.getDataSource().getConnection()) {
            ScriptUtils.executeSqlScript(connection, new ClassPathResource("com/valritix/ebpp/quittancesservice/quittances.sql"));
        }
    }

    @Test
    public void getQuittancesReturnsTheLatestActiveQuittanceOfEachChargeOrAllOfThem() throws Exception {
        Quittances latest = getQuittances(bills(rq("c00001", "QUITTANCE"), Q1, Q2));
        assertEquals(asList(Q2, Q1), billIds(latest));
        QuittanceType q1 = latest.getQuittance().get(1);
        assertEquals(400, q1.getBalance().getValue());
        assertFalse(q1.isIsRevoked());
        assertEquals("2", q1.getBillStatus());
        assertEquals("10445250010000000000000022001", q1.getPaymentIdentification().getSettlementDocNum());
        assertEquals(0, latest.getQuittance().get(0).getBalance().getValue());
        assertFalse(latest.isHasMore());

        Quittances all = getQuittances(bills(rq("b00001", "ALLQUITTANCE"), Q1, Q2));
        assertEquals(asList(Q2, Q1, Q1), billIds(all));
        assertEquals(900, all.getQuittance().get(2).getBalance().getValue());
        assertTrue("the link no longer active", all.getQuittance().get(2).isIsRevoked());
        // the links are only read
        assertEquals(Integer.valueOf(1), jdbc.queryForObject(
                "SELECT IS_ACTIVE FROM PAYMENTS_TO_CHARGE WHERE GUID = 'qst-ptc-1'", Integer.class));
    }

    @Test
    public void theFinderFollowsBillIdsThenPayersThenTheTimeSlot() throws Exception {
        assertEquals(asList(Q1), billIds(getQuittances(payer(bills(rq("c00001", "QUITTANCE"), Q1), null, upi(U)))));
        assertEquals(asList(Q1, Q2), billIds(getQuittances(payer(rq("c00001", "QUITTANCE"), null, upi(U)))));
        assertEquals(asList(Q1, Q2), billIds(getQuittances(timeSlot(rq("b00001", "QUITTANCE"), "2001-04-01", "2001-04-30"))));
        assertEquals(asList(Q1, Q1, Q2), billIds(getQuittances(timeSlot(rq("b00001", "ALLQUITTANCE"), "2001-04-01", "2001-04-30"))));

        // by the time slot the charges are the sender's own as a charge administrator (a BS provider)
        assertFault("30", timeSlot(rq("c00001", "QUITTANCE"), "2001-04-01", "2001-04-30"));
        assertFault("EBPP6000", timeSlot(rq("c00001", "ALLQUITTANCE"), "2001-04-01", "2001-04-30"));
        // no identifiers and no time slot
        assertFault("34", rq("b00001", "QUITTANCE"));
    }

    @Test
    public void supplementaryIdentifiersAndPagingNarrowTheQuittances() throws Exception {
        // by payer and by dates (the JPQL and the native builders), and every link by bill ids (JPQL)
        List<InquireMsgRq> all = asList(payer(rq("b00001", "QUITTANCE"), null, upi(U)), timeSlot(rq("b00001", "QUITTANCE"), "2001-04-01", "2001-04-30"),
                bills(rq("b00001", "ALLQUITTANCE"), Q2));
        for (InquireMsgRq each : all) {
            supplementary(each).setKBKClassifier(new SupplementaryIdentifiers.KBKClassifier());
            supplementary(each).getKBKClassifier().getKBK().add("18811690040046000140");
            assertEquals(asList(Q2), billIds(getQuittances(each)));
            supplementary(each).setKBKClassifier(null);
            supplementary(each).setOKATOClassifier(new SupplementaryIdentifiers.OKATOClassifier());
            supplementary(each).getOKATOClassifier().getOKATO().add("45000000000");
            assertEquals(asList(Q2), billIds(getQuittances(each)));
            supplementary(each).setOKATOClassifier(null);
            assertEquals(asList(Q2), billIds(getQuittances(subordinate(each, "7701044044", "770104044", null))));
            assertEquals(asList(Q2), billIds(getQuittances(subordinate(each, null, null, "qst002"))));
            assertEquals(asList(Q2), billIds(getQuittances(subordinate(each, "7701044044", "770104044", "qst002"))));
            assertEquals(emptyList(), billIds(getQuittances(subordinate(each, "7701033033", "770104044", null))));
            supplementary(each).setSubordinateIdList(null);
        }
        InquireMsgRq byPayer = payer(rq("b00001", "QUITTANCE"), null, upi(U));
        byPayer.getCondition().setPaging(new Paging());
        byPayer.getCondition().getPaging().setPageLength(1);
        byPayer.getCondition().getPaging().setPageNumber(1);
        Quittances first = getQuittances(byPayer);
        assertEquals(asList(Q1), billIds(first));
        assertTrue(first.isHasMore());
        byPayer.getCondition().getPaging().setPageNumber(2);
        Quittances second = getQuittances(byPayer);
        assertEquals(asList(Q2), billIds(second));
        assertFalse(second.isHasMore());
    }

    private static Quittances getQuittances(InquireMsgRq rq) throws GetQuittancesFault_Exception {
        return port(QuittancesService.class, "QuittancesService").getQuittances(rq);
    }

    private static List<String> billIds(Quittances quittances) {
        List<String> billIds = new ArrayList<>();
        for (QuittanceType each : quittances.getQuittance()) {
            billIds.add(each.getSupplierBillID());
        }
        return billIds;
    }

    private static void assertFault(String code, InquireMsgRq rq) {
        try {
            getQuittances(rq);
            fail("fault " + code + " expected");
        } catch (GetQuittancesFault_Exception e) {
            assertEquals(code, e.getFaultInfo().getError().getCode());
        }
    }
}
