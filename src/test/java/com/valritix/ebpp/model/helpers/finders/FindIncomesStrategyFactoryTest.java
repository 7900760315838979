package com.valritix.ebpp.model.helpers.finders;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;

import java.lang.reflect.Field;

import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;

/** The strategy an income inquiry is answered with: bill ids, else payer ids, else a full time slot. */
public class FindIncomesStrategyFactoryTest {

    private final FindByBillIdentificationStrategy byBill = new FindByBillIdentificationStrategy();
    private final FindByPayerIdentificationStrategy byPayer = new FindByPayerIdentificationStrategy();
    private final FindByStartEndDateStrategy byDates = new FindByStartEndDateStrategy();

    @Test
    public void theFirstKindOfIdentifierGiven() throws Exception {
        FindIncomesStrategyFactory factory = new FindIncomesStrategyFactory();
        inject(factory, "findByBillIdentificationStrategy", byBill);
        inject(factory, "findByPayerIdentificationStrategy", byPayer);
        inject(factory, "findByStartEndDateStrategy", byDates);

        InquireMsgRq rq = new InquireMsgRq();
        rq.setCondition(new InquireConditionType());
        assertNull(factory.create(rq));

        rq.getCondition().setTimeSlot(new InquireConditionType.TimeSlot());
        rq.getCondition().getTimeSlot().setStartDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-01-01T00:00:00"));
        assertNull("a time slot needs both dates", factory.create(rq));
        rq.getCondition().getTimeSlot().setEndDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-12-31T00:00:00"));
        assertSame(byDates, factory.create(rq));

        InquireConditionType.BasicIdentifiers ids = new InquireConditionType.BasicIdentifiers();
        rq.getCondition().setBasicIdentifiers(ids);
        ids.setBillIdentifiers(new InquireConditionType.BasicIdentifiers.BillIdentifiers());
        ids.setPayerIdentifiers(new InquireConditionType.BasicIdentifiers.PayerIdentifiers());
        assertSame("empty identifier lists count for nothing", byDates, factory.create(rq));

        ids.getPayerIdentifiers().getPayerIdentification().add(new PayerIdentificationType());
        assertSame(byPayer, factory.create(rq));

        ids.getBillIdentifiers().getBillIdentification().add(new BillIdentificationType());
        assertSame(byBill, factory.create(rq));
    }

    private static void inject(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
