/*
 * Answers a payment-on-charge quittance inquiry by choosing one injected finder: by bill id, by
 * payer id, or otherwise by dates. It runs that finder and copies any results into a new
 * Quittances. Unlike the income variant, it null-checks the payer identifier holder and always
 * selects a finder. When the request has no time slot, the dates fallback throws EBPP5001.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.Quittances;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuittancesPaymentOnCharge implements GetQuittancesStrategy {

    @Autowired
    private FindChargeToPaymentQuittanceByBillId findChargeToPaymentQuittanceByBillId;

    @Autowired
    private FindChargeToPaymentQuittanceByPayersIds findChargeToPaymentQuittanceByPayersIds;

    @Autowired
    private FindChargeToPaymentQuittanceByDates findChargeToPaymentQuittanceByDates;

    @Override
    public Quittances constructQuittancesList(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {
        Quittances res = new Quittances();

        FindQuittances finder;
        InquireConditionType.BasicIdentifiers basicIdentifiers = inquireMsgRq.getCondition().getBasicIdentifiers();
        // Bill identifiers take priority over payer identifiers; only one finder runs per request.
        if (basicIdentifiers != null && basicIdentifiers.getBillIdentifiers() != null && !basicIdentifiers.getBillIdentifiers().getBillIdentification().isEmpty()) {

            finder = findChargeToPaymentQuittanceByBillId;

        } else if (basicIdentifiers != null && basicIdentifiers.getPayerIdentifiers() != null && !basicIdentifiers.getPayerIdentifiers().getPayerIdentification().isEmpty()) {

            finder = findChargeToPaymentQuittanceByPayersIds;

        } else {

            // Chosen whenever neither identifier list is usable, with no check here that a time
            // slot exists.
            finder = findChargeToPaymentQuittanceByDates;
        }

        // If asked finder
        if (finder != null) {

            // querying by query type
            List<QuittanceType> quittancesList = finder.find(inquireMsgRq, requestPaging);
            if (quittancesList != null && !quittancesList.isEmpty()) {
                res.getQuittance().addAll(quittancesList);
            }
        }

        // The return value is ignored, so an override must modify res in place to have any effect.
        filterQuittances(res, inquireMsgRq);

        return res;

    }

    public Quittances filterQuittances(Quittances quittances, InquireMsgRq inquireMsgRq) {
        return quittances;
    }
}
