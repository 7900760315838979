/*
 * Contract for a strategy that assembles the full Quittances response for an inquiry request under
 * the given paging.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Quittances;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;

public interface GetQuittancesStrategy {

    Quittances constructQuittancesList(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException;
}
