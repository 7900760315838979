/*
 * Contract for building the payment list that answers an inquiry, returned as an untyped Object.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;

public interface GetPaymentsStrategy {
    Object constructPaymentList(InquireMsgRq msgRq) throws EBPPException;
}
