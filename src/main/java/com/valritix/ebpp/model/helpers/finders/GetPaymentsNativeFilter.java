/*
 * Native SQL counterpart of GetPaymentsJPAFilter, written against the is_active, status and guid
 * columns; ByStartEndDateStrategy uses it with alias p.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.gisgmp.GisGmpConstants;

class GetPaymentsNativeFilter extends GetFilterBasedOnType {

    GetPaymentsNativeFilter(String prefix, String requestedObject) {
        super(prefix, requestedObject);
    }

    /**
     * Returns an empty string for unlisted kinds; otherwise it returns a fragment opening with "
     * AND", which is appended after the date range.
     */
    @Override
    String invoke() {
        String filter = "";

        if (GisGmpConstants.DataRequestKind.PAYMENTUNMATCHED.code().equals(requestedObject)) {

            // Keeps active payments with status other than 3 whose guid has no active row in
            // payments_to_charge; the subquery is correlated on pmnt_guid equal to the outer guid.
            filter = " AND (".concat(prefix).concat(".is_active = 1 AND ")
                    .concat(prefix).concat(".guid NOT IN")
                    .concat(" (SELECT pc.pmnt_guid FROM payments_to_charge pc ")
                    .concat("WHERE pc.pmnt_guid = ").concat(prefix).concat(".guid AND pc.is_active = 1) AND ")
                    .concat(prefix).concat(".status <> 3) ");

        } else if (GisGmpConstants.DataRequestKind.PAYMENTMODIFIED.code().equals(requestedObject)) {

            filter = " AND (".concat(prefix).concat(".status in (2,3) AND ")
                    .concat(prefix).concat(".is_active = 1)");

        } else if (GisGmpConstants.DataRequestKind.PAYMENT.code().equals(requestedObject)) {

            filter = " AND ".concat(prefix).concat(".is_active = 1 AND ")
                    .concat(prefix).concat(".status <> 3 ");

        } else if (GisGmpConstants.DataRequestKind.PAYMENTCANCELLED.code().equals(requestedObject)) {

            filter = " AND (".concat(prefix).concat(".is_active = 1 AND ")
                    .concat(prefix).concat(".status = 3) ");

        }

        return filter;
    }
}
