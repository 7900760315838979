/*
 * Picks the income lookup strategy for an inquiry request from its condition, checking bill
 * identifiers first, then payer identifiers, then a complete time slot. The first non-empty
 * criterion wins, so a request carrying both bill and payer identifiers is handled by bill
 * identification only.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FindIncomesStrategyFactory {

    @Autowired
    private FindByBillIdentificationStrategy findByBillIdentificationStrategy;

    @Autowired
    private FindByPayerIdentificationStrategy findByPayerIdentificationStrategy;

    @Autowired
    private FindByStartEndDateStrategy findByStartEndDateStrategy;

    public final FindIncomesStrategy create(InquireMsgRq msgRq) {
        InquireConditionType.BasicIdentifiers basicIdent = msgRq.getCondition().getBasicIdentifiers();

        InquireConditionType.BasicIdentifiers.BillIdentifiers billIdent =
                basicIdent == null ? null : basicIdent.getBillIdentifiers();

        if (billIdent != null && !billIdent.getBillIdentification().isEmpty()) {
            return findByBillIdentificationStrategy;
        }

        InquireConditionType.BasicIdentifiers.PayerIdentifiers payerIdent =
                basicIdent == null ? null : basicIdent.getPayerIdentifiers();
        if (payerIdent != null && !payerIdent.getPayerIdentification().isEmpty()) {
            return findByPayerIdentificationStrategy;
        }

        InquireConditionType.TimeSlot timeSlot = msgRq.getCondition().getTimeSlot();
        // Both dates are required because the date strategy converts each one without a null
        // check.
        if (timeSlot != null && timeSlot.getStartDate() != null && timeSlot.getEndDate() != null) {
            return findByStartEndDateStrategy;
        }

        // When no criterion applies, null is returned and the caller gets no strategy to run.
        return null;
    }
}
