/*
 * Builds the JPQL fragment that narrows payments, referenced through the given alias, to the
 * requested kind.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.gisgmp.GisGmpConstants;

class GetPaymentsJPAFilter extends GetFilterBasedOnType {

    GetPaymentsJPAFilter(String prefix, String requestedObject) {
        super(prefix, requestedObject);
    }

    /**
     * Each fragment begins with " and", so it can follow an existing WHERE; with prefix p and the
     * PAYMENT code it yields " and p.isActive=true and p.status <> 3 ". Unlisted kinds, such as
     * PAYMENTMAINCHARGE, get an empty filter.
     */
    @Override
    String invoke() {
        String filter = "";

        if (GisGmpConstants.DataRequestKind.PAYMENTUNMATCHED.code().equals(requestedObject)) {
            // Unmatched means active, status other than 3, and no linked paymentsToCharges row
            // with isActive true.
            filter = " and (".concat(prefix).concat(".isActive=true and true not in (select pc.isActive from ")
                    .concat(prefix).concat(".paymentsToCharges pc)) and ").concat(prefix.concat(".status <> 3 "));

        } else if (GisGmpConstants.DataRequestKind.PAYMENTMODIFIED.code().equals(requestedObject)) {
            filter = " and (".concat(prefix.concat(".status in (2,3) and "))
                    .concat(prefix.concat(".isActive=true)"));

        } else if (GisGmpConstants.DataRequestKind.PAYMENT.code().equals(requestedObject)) {
            filter = " and ".concat(prefix.concat(".isActive=true and "))
                    .concat(prefix.concat(".status <> 3 "));

        } else if (GisGmpConstants.DataRequestKind.PAYMENTCANCELLED.code().equals(requestedObject)) {
            filter = " and (".concat(prefix.concat(".isActive=true and ").concat(prefix).concat(".status=3) "));

        }

        return filter;
    }
}
