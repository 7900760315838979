/*
 * Contract for turning a bills inquiry message into a result object, possibly failing with
 * EBPPException.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;

/**
 *
 * Interface GetBills Strategy Pattern
 *
 */
public interface GetBillsStrategy {

    Object constructBillsList(final InquireMsgRq msgRq) throws EBPPException;

}
