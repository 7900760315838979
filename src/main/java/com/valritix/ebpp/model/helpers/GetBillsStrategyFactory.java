/*
 * Chooses the GetBills strategy for an inquiry by its requested-object code. Each of the nine
 * charge, prior-charge and temporary-charge codes gets the same injected OriginalBillsStrategy,
 * and any other code is rejected with IllegalArgumentException.
 */
package com.valritix.ebpp.model.helpers;

import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.CHARGE;
import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.CHARGENOTFULLMATCHED;
import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.CHARGEPRIOR;
import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.CHARGEPRIORNOTFULLMATCHED;
import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.CHARGEPRIORSTATUS;
import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.CHARGESTATUS;
import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.TEMPCHARGING;
import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.TEMPCHARGINGNOTFULLMATCHED;
import static com.valritix.gisgmp.GisGmpConstants.DataRequestKind.TEMPCHARGINGSTATUS;

import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;

import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GetBillsStrategyFactory {

    /**
     * The group is anchored with ^ and $, so find succeeds only when the whole code equals one of
     * the nine listed codes, not when it merely contains one.
     */
    private final Pattern pt = Pattern.compile(  "^(" +
            CHARGESTATUS.code() + '|' +
            CHARGE.code() +  '|' +
            CHARGENOTFULLMATCHED.code() + '|' +
            CHARGEPRIOR.code() + '|' +
            CHARGEPRIORSTATUS.code() + '|' +
            CHARGEPRIORNOTFULLMATCHED.code() + '|' +
            TEMPCHARGINGSTATUS.code() + '|' +
            TEMPCHARGINGNOTFULLMATCHED.code() + '|' +
            TEMPCHARGING.code() +
            ")$");
    /**
     * This one instance is returned for every accepted code.
     */
    @Autowired
    private OriginalBillsStrategy originalStrategy;

    public GetBillsStrategy create(final InquireMsgRq msgRq) {
        final String requestedObject = msgRq.getCondition().getRecquestedObject();
        // A null code makes Pattern.matcher throw NullPointerException before any strategy is
        // chosen.
        if (pt.matcher(requestedObject).find()) {
            return originalStrategy;
        }
        throw new IllegalArgumentException("Cannot find GetBills strategy");
    }
    
}
