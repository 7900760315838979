/*
 * Quittance strategy that hands the whole search to the injected
 * FindByPayerIdsAppIdsBillIdsStrategy and wraps its result in a new Quittances object, with no
 * selection or filtering of its own.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.Quittances;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayerIdsAppIdsBillIdsGetQuittance implements GetQuittancesStrategy {

    @Autowired
    private FindByPayerIdsAppIdsBillIdsStrategy findByPayerIdsAppIdsBillIdsStrategy;

    @Override
    public Quittances constructQuittancesList(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {
        Quittances output = new Quittances();
        List<QuittanceType> quittances = findByPayerIdsAppIdsBillIdsStrategy.find(inquireMsgRq, requestPaging);
        // A null or empty result leaves the response with an empty quittance list instead of
        // returning null.
        if (quittances != null && !quittances.isEmpty()) output.getQuittance().addAll(quittances);
        return output;
    }

}
