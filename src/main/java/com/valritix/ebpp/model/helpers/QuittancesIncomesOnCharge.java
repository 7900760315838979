/*
 * Answers an income-on-charge quittance inquiry by choosing one of three injected finders from the
 * request condition: by bill id, by payer id, or by time slot. It runs that finder and copies any
 * results into a fresh Quittances. When none of the three applies, no query runs and an empty
 * Quittances is returned. filterQuittances is a pass-through hook called on every request.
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

public class QuittancesIncomesOnCharge implements GetQuittancesStrategy {

    @Autowired
    private FindChargeToIncomeQuittanceByBillId findChargeToIncomeQuittanceByBillId;

    @Autowired
    private FindChargeToIncomeQuittanceByPayersIds findChargeToIncomeQuittanceByPayersIds;

    @Autowired
    private FindChargeToIncomeQuittanceByDates findChargeToIncomeQuittanceByDates;

    @Override
    public Quittances constructQuittancesList(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException {

        Quittances res = new Quittances();

        FindQuittances finder = null;
        InquireConditionType.BasicIdentifiers basicIdentifiers = inquireMsgRq.getCondition().getBasicIdentifiers();
        InquireConditionType.TimeSlot timeslot = inquireMsgRq.getCondition().getTimeSlot();

        // Bill identifiers take priority over payer identifiers, and payer identifiers over the
        // time slot; only the first match is used. When basicIdentifiers is present and bill
        // identifiers do not match, its payer identifier holder is dereferenced.
        if (basicIdentifiers != null && basicIdentifiers.getBillIdentifiers() != null
                && !basicIdentifiers.getBillIdentifiers().getBillIdentification().isEmpty()) {

            finder = findChargeToIncomeQuittanceByBillId;

        } else if (basicIdentifiers != null && !basicIdentifiers.getPayerIdentifiers().getPayerIdentification().isEmpty()) {

            finder = findChargeToIncomeQuittanceByPayersIds;

        } else if (timeslot != null && timeslot.getStartDate() != null && timeslot.getEndDate() != null) {

            // Reached only when both slot bounds are set; if this branch fails as well, finder
            // stays null and the response stays empty.
            finder = findChargeToIncomeQuittanceByDates;
        }
        // If asked finder
        if (finder != null) {

            // querying by query type
            List<QuittanceType> quittancesList = finder.find(inquireMsgRq, requestPaging);
            if (quittancesList != null && !quittancesList.isEmpty()) {
                res.getQuittance().addAll(quittancesList);
            }
        }

        // The return value is discarded, so an override of filterQuittances only takes effect by
        // changing res in place.
        filterQuittances(res, inquireMsgRq);

        return res;
    }

    public Quittances filterQuittances(Quittances quittances, InquireMsgRq inquireMsgRq) {
        return quittances;
    }

}
