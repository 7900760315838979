/*
 * Checks which handler PaymentHandlerFactory and IncomeHandlerFactory return for each
 * ChangeStatus, using plain objects. Each test creates its own handlers with new and puts them
 * into the factory's private fields with inject. It then checks the returned handler by identity,
 * and checks that the first status without a handler fails with code EBPP4015.
 */
package com.valritix.ebpp.doctransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;

import java.lang.reflect.Field;

import org.junit.Test;

/** The handler the factories pick for a document's ChangeStatus. */
public class HandlerFactoriesTest {

    @Test
    public void paymentsHaveAHandlerForNewOnly() throws Exception {
        PaymentNewHandler newHandler = new PaymentNewHandler();
        PaymentHandlerFactory factory = new PaymentHandlerFactory();
        // Only the new-payment handler is injected, because status 1 is the only one the payment
        // factory is expected to serve.
        inject(factory, "paymentNewHandler", newHandler);

        assertSame(newHandler, factory.createHandler(payment("1")));
        try {
            // Status 2 must throw EBPPException with code EBPP4015 instead of returning a handler.
            factory.createHandler(payment("2"));
            fail("a change of a payment has no handler");
        } catch (EBPPException e) {
            assertEquals(ErrorsCodes.EBPP4015.value(), e.getFaultInfo().getCode());
        }
    }

    @Test
    public void incomesHaveHandlersForNewAndChanged() throws Exception {
        IncomeNewHandler newHandler = new IncomeNewHandler();
        IncomeChangeHandler changeHandler = new IncomeChangeHandler();
        IncomeHandlerFactory factory = new IncomeHandlerFactory();
        inject(factory, "incomeNewHandler", newHandler);
        inject(factory, "incomeChangeHandler", changeHandler);

        // Statuses 1 and 2 map to the new and change handlers, and status 3 must be refused with
        // EBPP4015.
        assertSame(newHandler, factory.createHandler(income("1")));
        assertSame(changeHandler, factory.createHandler(income("2")));
        try {
            factory.createHandler(income("3"));
            fail("a cancellation of an income has no handler");
        } catch (EBPPException e) {
            assertEquals(ErrorsCodes.EBPP4015.value(), e.getFaultInfo().getCode());
        }
    }

    /**
     * The transfer data carries only the change status.
     */
    private static PaymetTransferMsgRqType.TransferData payment(String changeStatus) {
        PaymetTransferMsgRqType.TransferData payment = new PaymetTransferMsgRqType.TransferData();
        payment.setChangeStatus(changeStatus);
        return payment;
    }

    private static IncomeTransferMsgRqType.TransferData income(String changeStatus) {
        IncomeTransferMsgRqType.TransferData income = new IncomeTransferMsgRqType.TransferData();
        income.setChangeStatus(changeStatus);
        return income;
    }

    /**
     * getDeclaredField looks only at the factory's own class, not its superclasses. A missing or
     * renamed field throws NoSuchFieldException, which fails the test.
     */
    private static void inject(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
