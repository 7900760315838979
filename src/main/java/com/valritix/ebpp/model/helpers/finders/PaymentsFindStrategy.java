/*
 * Contract for finders that return one page of payments for an inquiry; the caller reads hasMore
 * from the same ExtendedPaging after the call.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.Payment;

import java.util.List;

public interface PaymentsFindStrategy {
    List<Payment> find(InquireMsgRq inquireMsgRq, ExtendedPaging paging) throws EBPPException;
}
