/*
 * Fallback PaymentsFindStrategy for requests whose search strategy could not be determined; it
 * logs an error and answers with an empty, immutable payment list.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.Payment;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NullStrategy implements PaymentsFindStrategy {

    private static final Logger logger = LoggerFactory.getLogger(PaymentsFindStrategyFactory.class);

    @Override
    public List<Payment> find(InquireMsgRq msgRq, ExtendedPaging paging) {
        logger.error("Ошибка в запросе платежей. PaymentsFindStrategy не может быть определена");
        return Collections.emptyList();
    }
}
