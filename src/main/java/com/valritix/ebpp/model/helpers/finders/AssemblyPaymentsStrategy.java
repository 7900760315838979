/*
 * A Spring service implementing GetPaymentsStrategy whose constructPaymentList ignores the inquiry
 * and returns null for any request.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;

import org.springframework.stereotype.Service;

// TODO реализовать класс
@Service
public class AssemblyPaymentsStrategy implements GetPaymentsStrategy {

    @Override
    public Object constructPaymentList(InquireMsgRq reqPaymentMsgRq) {
        return null;
    }

}
