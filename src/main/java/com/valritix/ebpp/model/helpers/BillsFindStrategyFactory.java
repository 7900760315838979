/*
 * Picks the BillsFindStrategy bean for a request by checking its identifiers in a fixed order:
 * non-empty bill identifiers first, then non-empty payer identifiers, then a time slot with both
 * dates set. For a time slot, six charge-related request kinds get EmptyStrategy and any other
 * kind gets ByStartEndDateStrategy. Beans are looked up from the current web application context
 * on each call. A request that matches none of these cases raises IllegalArgumentException.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.gisgmp.GisGmpConstants;

import org.springframework.stereotype.Service;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

@Service
public class BillsFindStrategyFactory {

    public BillsFindStrategy createStrategy(InquireMsgRq inquireMsgRq) {
        // Looked up on each call rather than injected; outside a running web application this is
        // null and the getBean calls below fail.
        WebApplicationContext context = ContextLoader.getCurrentWebApplicationContext();

        String setRequestedObject = inquireMsgRq.getCondition().getRecquestedObject();
        InquireConditionType.BasicIdentifiers basicIdentifiers = inquireMsgRq.getCondition().getBasicIdentifiers();
        InquireConditionType.BasicIdentifiers.BillIdentifiers billIdentifiers = null;

        if (basicIdentifiers != null) {
            billIdentifiers = inquireMsgRq.getCondition().getBasicIdentifiers().getBillIdentifiers();
        }

        // Если пришли billIdentifiers
        if (billIdentifiers != null && !billIdentifiers.getBillIdentification().isEmpty()) {
            return context.getBean(ByBillIdentificationStrategy.class);
        }

        // Reached only without bill identification entries; payer identifiers win over a time slot
        // even when both are sent.
        InquireConditionType.BasicIdentifiers.PayerIdentifiers payerIdentifiers = null;
        if (basicIdentifiers != null) {
            payerIdentifiers = inquireMsgRq.getCondition().getBasicIdentifiers().getPayerIdentifiers();
        }

        // Если не пришли billIdentifiers, но пришли payerIdentifiers
        if (payerIdentifiers != null && !payerIdentifiers.getPayerIdentification().isEmpty()) {
            return context.getBean(ByPayerIdentificationStrategy.class);
        }

        // Если не пришли BILL и PAYER-идентификаторы, но пришли время
        InquireConditionType.TimeSlot timeSlot = inquireMsgRq.getCondition().getTimeSlot();
        // Both dates are required, so a slot with only a start date falls through to the
        // exception.
        if (timeSlot != null && timeSlot.getStartDate() != null && timeSlot.getEndDate() != null) {

            // For example, a CHARGE request with only a time slot gets EmptyStrategy, while a kind
            // outside this list is searched by date range.
            if (setRequestedObject.equals(GisGmpConstants.DataRequestKind.CHARGE.code())
                    || setRequestedObject.equals(GisGmpConstants.DataRequestKind.CHARGENOTFULLMATCHED.code())
                    || setRequestedObject.equals(GisGmpConstants.DataRequestKind.TEMPCHARGING.code())
                    || setRequestedObject.equals(GisGmpConstants.DataRequestKind.CHARGEPRIOR.code())
                    || setRequestedObject.equals(GisGmpConstants.DataRequestKind.CHARGEPRIORNOTFULLMATCHED.code())
                    || setRequestedObject.equals(GisGmpConstants.DataRequestKind.TEMPCHARGINGNOTFULLMATCHED.code())) {

                return context.getBean(EmptyStrategy.class);
            } else {

                return context.getBean(ByStartEndDateStrategy.class);
            }
        }
        // Reached, for example, when a non-AN sender passes validation with basic identifiers
        // whose lists are both empty and no complete time slot; getBills reports this as EBPP1005.
        throw new IllegalArgumentException("Cannot find billFind strategy!");
    }
}
