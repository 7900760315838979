package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.gisgmp.GisGmpConstants;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GetQuittancesStrategyFactory {

    @Autowired
    private QuittancesPaymentOnCharge quittancesPaymentOnCharge;

    @Autowired
    private AllQuittances allQuittances;

    /**
     * QUITTANCE gets the quittances of payments on charges, ALLQUITTANCE all of them, inactive
     * ones included. Any other kind throws IllegalArgumentException, and a null kind throws
     * NullPointerException.
     */
    public GetQuittancesStrategy create(final InquireMsgRq msgRq) {
        final String requestedObject = msgRq.getCondition().getRecquestedObject();
        if (requestedObject.equals(GisGmpConstants.DataRequestKind.QUITTANCE.code())) {
            return quittancesPaymentOnCharge;
        }
        if (requestedObject.equals(GisGmpConstants.DataRequestKind.ALLQUITTANCE.code())) {
            return allQuittances;
        }
        throw new IllegalArgumentException("Cannot find GetQuittances strategy");
    }

}
