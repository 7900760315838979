/*
 * Contract for a strategy that returns the incomes matching an inquiry request.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.model.Income;

import java.util.List;

public interface FindIncomesStrategy {

    public List<Income> find(InquireMsgRq inquireMsgRq);
}
