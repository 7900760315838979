/*
 * Validates the requested payment kind of an inquiry and returns the single injected strategy for
 * every accepted kind.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GetPaymentsStrategyFactory {

    private static final Logger logger = LoggerFactory.getLogger(GetPaymentsStrategyFactory.class);
    /**
     * Anchored alternation of five kind codes: with ^ and $ around the group, find succeeds only
     * when the whole string is one of them, so a code with extra characters fails.
     */
    private final Pattern checkValidityPattern = Pattern.compile("^("
            .concat(GisGmpConstants.DataRequestKind.PAYMENT.code()).concat("|")
            .concat(GisGmpConstants.DataRequestKind.PAYMENTMAINCHARGE.code()).concat("|")
            .concat(GisGmpConstants.DataRequestKind.PAYMENTUNMATCHED.code()).concat("|")
            .concat(GisGmpConstants.DataRequestKind.PAYMENTCANCELLED.code()).concat("|")
            .concat(GisGmpConstants.DataRequestKind.PAYMENTMODIFIED.code()).concat(")$"));

    @Autowired
    private OriginalPaymentsStrategy originalPaymentsStrategy;

    public GetPaymentsStrategy create(InquireMsgRq msgRq) {
        final String kind = msgRq.getCondition().getRecquestedObject();

        // An unrecognised kind is logged and rejected with a RuntimeException instead of receiving
        // a strategy.
        if (!checkValidityPattern.matcher(kind).find()) {
            logger.error("Unknown type of payment {}", kind);
            throw new RuntimeException("Unknown payment status");
        }

        return originalPaymentsStrategy;
    }

}
