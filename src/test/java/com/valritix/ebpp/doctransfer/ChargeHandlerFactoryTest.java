/*
 * Checks that ChargeHandlerFactory picks its handler from a charge's change status, with plain
 * objects and no Spring context. The constructor creates the four handlers with new and writes
 * them into the factory's private fields by reflection. Because JUnit makes a new instance for
 * each test, every test gets a fresh factory. The test then checks by identity which handler each
 * status returns, and that an unknown status is refused.
 */
package com.valritix.ebpp.doctransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;

import java.lang.reflect.Field;

import org.junit.Test;
import org.springframework.util.ReflectionUtils;

/** The handler of a charge by its change status: 1 new, 2 change, 3 cancellation, 4 un-cancellation. */
public class ChargeHandlerFactoryTest {

    /**
     * Kept as fields so that assertSame can compare the factory's answer against these exact
     * instances.
     */
    private final ChargeHandlerFactory factory = new ChargeHandlerFactory();
    private final ChargeNewHandler newHandler = new ChargeNewHandler();
    private final ChargeChangeHandler changeHandler = new ChargeChangeHandler();
    private final ChargeCancellationHandler cancellationHandler = new ChargeCancellationHandler();
    private final ChargeUnCancellationHandler unCancellationHandler = new ChargeUnCancellationHandler();

    /**
     * The names must match the factory's fields exactly as they are spelled. findField returns
     * null for a name it cannot find, and the constructor then fails before any test runs.
     */
    public ChargeHandlerFactoryTest() {
        set(factory, "chargeNewHandler", newHandler);
        set(factory, "chargeChangeHandler", changeHandler);
        set(factory, "chargeCancellationHandier", cancellationHandler);
        set(factory, "chargeUnCancellationHandier", unCancellationHandler);
    }

    @Test
    public void theChangeStatusPicksTheHandler() throws EBPPException {
        // assertSame checks identity: the factory must return the injected instance, not a new
        // handler.
        assertSame(newHandler, factory.createHandler(charge("1")));
        assertSame(changeHandler, factory.createHandler(charge("2")));
        assertSame(cancellationHandler, factory.createHandler(charge("3")));
        assertSame(unCancellationHandler, factory.createHandler(charge("4")));
        try {
            // A status outside 1 to 4 must throw EBPPException with code EBPP4015.
            factory.createHandler(charge("5"));
            fail("status 5 got a handler");
        } catch (EBPPException e) {
            assertEquals(ErrorsCodes.EBPP4015.value(), e.getFaultInfo().getCode());
        }
    }

    /**
     * Sets only the change status, so the factory has nothing else to choose by.
     */
    private static ChargeTransferData charge(String changeStatus) {
        ChargeTransferData charge = new ChargeTransferData();
        charge.setChangeStatus(changeStatus);
        return charge;
    }

    /**
     * Finds the field on the class or its superclasses, opens it and writes the value, whatever
     * its visibility.
     */
    private static void set(Object target, String name, Object value) {
        Field field = ReflectionUtils.findField(target.getClass(), name);
        ReflectionUtils.makeAccessible(field);
        ReflectionUtils.setField(field, target, value);
    }
}
