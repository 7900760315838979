/*
 * Contract for finding Charge records that match an inquiry request under the given
 * ExtendedPaging, with failures reported as EBPPException.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;

import java.util.List;

public interface BillsFindStrategy {

    public List<Charge> find(InquireMsgRq inquireMsgRq, ExtendedPaging paging) throws EBPPException;
}
