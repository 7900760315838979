package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 *
 * Implementation of the Strategy pattern, to extract Bills from DB by client request GetBillsRequest
 *
 * for empty lists
 *
 */
@Component
public class EmptyStrategy implements BillsFindStrategy {

    /**
     * Ignores the request and paging and always returns an immutable empty list.
     */
    @Override
    public List<Charge> find(final InquireMsgRq msgRq, final ExtendedPaging requestPaging) {
        return Collections.emptyList();
    }

}
