/*
 * Chooses which payment finder serves an inquiry, based on the identifiers present in its
 * condition. The PAYMENTMAINCHARGE request kind or bill identifiers lead to the active-unpaid or
 * bill-based finder. Payer identifiers lead to the payer finder, and otherwise a complete start
 * and end date pair leads to the date finder. Any combination that fits none of these gets a
 * NullStrategy. The finders are injected Spring beans, while each NullStrategy is created anew per
 * call.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.gisgmp.GisGmpConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaymentsFindStrategyFactory {
    private static final Logger logger = LoggerFactory.getLogger(PaymentsFindStrategyFactory.class);


    @Autowired
    private ByActiveAndUnpaidStrategy byActiveAndUnpaidStrategy;
    @Autowired
    private ByBillIdentificationStrategy byBillIdentificationStrategy;
    @Autowired
    private ByStartEndDateStrategy byStartEndDateStrategy;
    @Autowired
    private ByPayerIdentificationStrategy byPayerIdentificationStrategy;


    /**
     * Precedence: PAYMENTMAINCHARGE wins over everything. Bill identifiers together with payer
     * identifiers give NullStrategy rather than either finder. Payer identifiers without bill
     * identifiers give the payer finder.
     */
    public PaymentsFindStrategy createStrategy(final InquireMsgRq msgRq){
        logger.debug("Start selecting strategy");

        final InquireConditionType.BasicIdentifiers basicIdentifiers = msgRq
                .getCondition().getBasicIdentifiers();

        final InquireConditionType.BasicIdentifiers.PayerIdentifiers payerIdentifiers =
                basicIdentifiers == null  ? null : basicIdentifiers.getPayerIdentifiers();

        // condition is true only when payer identifiers exist and hold at least one entry; an
        // empty payer list counts as absent.
        final boolean condition = payerIdentifiers != null && !(payerIdentifiers
                .getPayerIdentification().isEmpty());

        final boolean isPaymentMain = GisGmpConstants.DataRequestKind.PAYMENTMAINCHARGE.code().equals
                (msgRq.getCondition().getRecquestedObject());

        final InquireConditionType.BasicIdentifiers.BillIdentifiers billIdentifiers =
                basicIdentifiers == null ? null : basicIdentifiers.getBillIdentifiers();

        PaymentsFindStrategy strategy;
        if ((billIdentifiers != null && !billIdentifiers.getBillIdentification().isEmpty()) || isPaymentMain) {
            logger.debug("From first clause, condition " + condition);

            if (isPaymentMain){
                strategy = byActiveAndUnpaidStrategy;
            } else {
                if (!condition) {
                    strategy = byBillIdentificationStrategy;
                } else {
                    strategy = new NullStrategy();
                }
            }
        } else {
            if (condition) {
                strategy = byPayerIdentificationStrategy;
            } else {
                // Reached only when there are no bill or payer identifiers and the kind is not
                // PAYMENTMAINCHARGE; a date range with only one end set falls back to
                // NullStrategy.
                final InquireConditionType.TimeSlot timeSlot = msgRq.getCondition().getTimeSlot();
                if (timeSlot.getStartDate() != null && timeSlot.getEndDate() != null) {
                    strategy = byStartEndDateStrategy;
                } else {
                    strategy = new NullStrategy();
                }
            }
        }

        logger.debug("Strategy class is " + (strategy != null? strategy.getClass().getName() : "null"));

        return strategy;
    }
}
