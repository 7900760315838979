/*
 * Answers a quittance inquiry by choosing one search strategy from what the request carries. Bill
 * identifiers come first, then payer identifiers, and otherwise a time slot is required and a date
 * search is used. The chosen finder runs on a worker thread with its own copy of the paging, and
 * its results are gathered into a Quittances document. The copy's hasMore flag is fed back into
 * the caller's paging, and failures in the worker or while waiting become fatal EBPPExceptions.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.Quittances;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AllQuittances extends BasicFindQuittance<QuittanceType> implements GetQuittancesStrategy {

    /**
     * Registered under BasicFindQuittance's category, so this logger and the inherited logger used
     * inside the worker task write to the same log name.
     */
    protected static final Logger log = LoggerFactory.getLogger(BasicFindQuittance.class);

    @Autowired
    private FindChargeToPaymentQuittanceByBillId findChargeToPaymentQuittanceByBillId;
    @Autowired
    private FindChargeToPaymentQuittanceByPayersIds findChargeToPaymentQuittanceByPayersIds;
    @Autowired
    private FindChargeToPaymentQuittanceByDates findChargeToPaymentQuittanceByDates;

    @Autowired
    private SystemSettings systemSettings;
    
	@Override
	public Quittances constructQuittancesList(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging)
			throws EBPPException {

        List<FindQuittances> searchStrategies = new ArrayList<>();
        InquireConditionType condition = inquireMsgRq.getCondition();
        InquireConditionType.BasicIdentifiers basicIdentifiers = condition.getBasicIdentifiers();
        
    	// A missing BasicIdentifiers block counts as no identifiers, and an empty bill
    	// identification list also falls through to the payer check.
    	InquireConditionType.BasicIdentifiers.BillIdentifiers billIdentifiers = basicIdentifiers != null ? 
                basicIdentifiers.getBillIdentifiers() : null;
        // 1. Использование в запросе идентификаторов услуги к оплате (BillIdentifiers) 
    	if (billIdentifiers != null && !billIdentifiers.getBillIdentification().isEmpty()) {
            searchStrategies.add(findChargeToPaymentQuittanceByBillId);
        } else {
            InquireConditionType.BasicIdentifiers.PayerIdentifiers payerIdentifiers = basicIdentifiers != null ? 
                    basicIdentifiers.getPayerIdentifiers() : null;
            // 2. Идентификаторы получателя услуг
            if (payerIdentifiers != null && !payerIdentifiers.getPayerIdentification().isEmpty()) {
                searchStrategies.add(findChargeToPaymentQuittanceByPayersIds);
            } else {
                // With neither bill nor payer identifiers, a time slot is the only criterion left;
                // without it the request fails with EBPP5002 before any search runs.
                if (condition.getTimeSlot() == null) {
                    throw new EBPPException(ErrorsCodes.EBPP5002, ErrorsMsg.SEVERITY.FATAL);
                }
                searchStrategies.add(findChargeToPaymentQuittanceByDates);
            }
        }
        Quittances quittancesList = new Quittances();
        quittancesList.getQuittance().addAll(findQuittances(inquireMsgRq, searchStrategies, requestPaging));
        return quittancesList;
	}

    /**
     * The pool is sized to the strategy count, which is one thread here because the caller adds
     * exactly one strategy; results go into a copy-on-write list because the task appends from
     * another thread.
     */
    private  List<QuittanceType> findQuittances(final InquireMsgRq inquireMsgRq, List<FindQuittances> searchStrategies, final ExtendedPaging requestPaging) throws EBPPException {
        try {
            final CopyOnWriteArrayList<QuittanceType> quittances = new CopyOnWriteArrayList<>();
            final String property = systemSettings.getProperty("max.quittance.query.timeout");
            // The setting is read in seconds, so "30" gives 30000 ms, while an empty value gives
            // 50000 ms.
            int waitTimeout = property.isEmpty() ? 50000 : Integer.parseInt(property) * 1000;
            final List<Exception> errors = new CopyOnWriteArrayList<>();
            final ExecutorService taskExecutor = Executors.newFixedThreadPool(searchStrategies.size());
            for (final FindQuittances finder : searchStrategies) {
                taskExecutor.execute(new Thread() {
                    public void run() {
                        try {
                            // Each task works on its own paging copy, so the finder's hasMore
                            // updates do not touch the shared object; the copy's flag is then
                            // handed to requestPaging.updateHasMore.
                            ExtendedPaging paging = new ExtendedPaging(requestPaging.getPaging());
                            quittances.addAll(finder.find(inquireMsgRq, paging));
                            requestPaging.updateHasMore(paging.isHasMore());
                        } catch (Exception e) {
                            logger.error("Error in find thread", e);
                            errors.add(e);
                        }
                    }
                });
            }
            taskExecutor.shutdown();
            // shutdown still lets the submitted task finish; the boolean from awaitTermination is
            // not checked, so after the timeout the method continues with whatever the task has
            // added so far.
            taskExecutor.awaitTermination(waitTimeout, TimeUnit.MILLISECONDS);
            if (!errors.isEmpty()) {
                // This is thrown inside the try, so the generic catch below logs it and replaces
                // it with a new EBPP6000.
                throw new EBPPException(ErrorsCodes.EBPP6000, ErrorsMsg.SEVERITY.FATAL);
            }
            return quittances;

        } catch (InterruptedException e) {
        	log.error(e.getMessage());
            throw new EBPPException(ErrorsCodes.UNIFO888, ErrorsMsg.SEVERITY.FATAL);
        } catch (Exception e) {
        	log.error(e.getMessage());
            throw new EBPPException(ErrorsCodes.EBPP6000, ErrorsMsg.SEVERITY.FATAL);
        }
    }
}
