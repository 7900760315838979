/*
 * A Spring GetBillsStrategy whose constructBillsList ignores the request and returns null, which
 * getBills turns into two null holders.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;

import org.springframework.stereotype.Service;

@Service
public class AssemblyBillsStrategy implements GetBillsStrategy {

    @Override
    public Object constructBillsList(InquireMsgRq inquireMsgRq) {
        return null;
    }

}
