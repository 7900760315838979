/*
 * Contract for a finder that turns an inquiry request and paging settings into a list of
 * quittances, possibly throwing EBPPException.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;

import java.util.List;

public interface FindQuittances {

    List<QuittanceType> find(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException;
}
