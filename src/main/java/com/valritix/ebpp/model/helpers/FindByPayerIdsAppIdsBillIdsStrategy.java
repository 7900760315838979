/*
 * Selects a quittance finder for a request, preferring payer identifiers, then bill identifiers,
 * and otherwise the date finder, which here is chosen without checking for a time slot. The chosen
 * finder runs on a worker thread with a copy of the caller's paging and a fixed 50-second wait.
 * Its results and hasMore flag flow back to the caller. Two public helpers pull identifier strings
 * out of payer identification parameters.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;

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

/**
 * Страными условиями запроса выгрузки квитанций на оплату является:
 * 1) получатель услуг и/или  идентификаторы услуги
 * 2) время слота  (при отсутсивии вышесказанных)
 */
@Service
public class FindByPayerIdsAppIdsBillIdsStrategy extends BasicFindQuittance<QuittanceType> {
    
    /**
     * Hides the base class logger, so messages here, including those from the worker task, are
     * logged under this class's name.
     */
    private static final Logger logger = LoggerFactory.getLogger(FindByPayerIdsAppIdsBillIdsStrategy.class);
    
    @Autowired
    private FindChargeToPaymentQuittanceByPayersIds payerQuittanceCharge;
    @Autowired
    private FindChargeToPaymentQuittanceByBillId billIdsQuittanceCharge;
    @Autowired
    private FindChargeToPaymentQuittanceByDates datesQuittanceCharge;

    
    /**
     * Replaces the base find entirely, so doFind and the ConversionService step are not used for
     * this class's results; the chosen finder's QuittanceType list is returned as it comes.
     */
    @Override
    public List<QuittanceType> find(InquireMsgRq inquireMsgRq, com.valritix.ebpp.model.helpers.paging.ExtendedPaging requestPaging) throws EBPPException {

        List<QuittanceType> res = new ArrayList<>();
        InquireConditionType condition = inquireMsgRq.getCondition();       
        List<FindQuittances> strategy = new ArrayList<>();
        InquireConditionType.BasicIdentifiers basicIdentifiers = condition.getBasicIdentifiers();
        InquireConditionType.BasicIdentifiers.PayerIdentifiers payerIdentifiers = basicIdentifiers == null ? null :
                basicIdentifiers.getPayerIdentifiers();
        // An empty payer identification list counts as absent and falls through to bill
        // identifiers; a missing BasicIdentifiers block leads straight to the date finder.
        if (payerIdentifiers != null && !payerIdentifiers.getPayerIdentification().isEmpty()) {
            strategy.add(payerQuittanceCharge);
        } else {
            InquireConditionType.BasicIdentifiers.BillIdentifiers billIdentifiers = basicIdentifiers == null ? null :
                    basicIdentifiers.getBillIdentifiers();
            if (billIdentifiers != null && !billIdentifiers.getBillIdentification().isEmpty()) {
                strategy.add(billIdsQuittanceCharge);
            } else {
                strategy.add(datesQuittanceCharge);
            }
        }      

        res.addAll(findQuittances(inquireMsgRq, strategy, requestPaging));
        return res;       
    }

    /**
     * Reads only simple parameters and only the first value of each. AltPayerIdentifier values are
     * uppercased and passed through Converter.identifierNormalizer, UnifiedPayerIdentifier values
     * are taken as is, and other names are skipped. A payer entry carrying both kinds contributes
     * two ids, in parameter order.
     */
    public List<String> extractPayerIds(List<PayerIdentificationType> payerIdentification) {
        List<String> payerIds = new ArrayList<>();
        String UNI_PAYER_IDENTIFIER = "UnifiedPayerIdentifier";
        for (PayerIdentificationType aPayerIdentification : payerIdentification) {
            for (ParameterType parameter : aPayerIdentification.getSimpleParameterOrComplexParameter()) {
                if (parameter instanceof SimpleParameterType) {
                    SimpleParameterType simpleParameter = (SimpleParameterType) parameter;
                    if (simpleParameter != null) {
                        if (simpleParameter.getName().equals("AltPayerIdentifier")) {
                            String paramValue = Converter.identifierNormalizer(simpleParameter.getValue().get(0).getData().toUpperCase());
                            payerIds.add(paramValue);
                        } else if (simpleParameter.getName().equals(UNI_PAYER_IDENTIFIER)) {
                            String paramValue = simpleParameter.getValue().get(0).getData();
                            payerIds.add(paramValue);
                        }
                    }
                }
            }
        }
        return payerIds;
    }

    /**
     * Unlike extractPayerIds, every simple parameter contributes its first value: ApplicationID
     * values are uppercased and normalized, and any other name is added unchanged, so the list can
     * hold values of other parameters too.
     */
    public List<String> extractApplicationIds(List<PayerIdentificationType> payerIdentification) {
        List<String> applicationIds = new ArrayList<>();
        for (PayerIdentificationType aPayerIdentification : payerIdentification) {
            for (ParameterType parameter : aPayerIdentification.getSimpleParameterOrComplexParameter()) {
                if (parameter instanceof SimpleParameterType) {
                    SimpleParameterType simpleParameter = (SimpleParameterType) parameter;
                    if (simpleParameter != null) {
                        String paramValue;
                        if (simpleParameter.getName().equals("ApplicationID")) {
                            paramValue = Converter.identifierNormalizer(simpleParameter.getValue().get(0).getData().toUpperCase());
                        } else {
                            paramValue = simpleParameter.getValue().get(0).getData();
                        }
                        applicationIds.add(paramValue);
                    }
                }
            }
        }
        return applicationIds;
    }

    /**
     * The pool gets one thread per strategy, which is one here because find adds exactly one;
     * results go into a copy-on-write list because the task appends from another thread.
     */
    private  List<QuittanceType> findQuittances(final InquireMsgRq inquireMsgRq, List<FindQuittances> strategy, final com.valritix.ebpp.model.helpers.paging.ExtendedPaging requestPaging)
            throws EBPPException {
        final CopyOnWriteArrayList<QuittanceType> quittances = new CopyOnWriteArrayList<>();
        try {
            final List<Exception> errors = new CopyOnWriteArrayList<>();
            final ExecutorService taskExecutor = Executors.newFixedThreadPool(strategy.size());
            for (final FindQuittances finder : strategy) {
                taskExecutor.execute(new Thread() {
                    public void run() {
                        try {
                            // A fresh paging copy per task keeps the finder's hasMore updates off
                            // the shared object; the copy's flag is then handed to
                            // requestPaging.updateHasMore.
                            com.valritix.ebpp.model.helpers.paging.ExtendedPaging paging = new com.valritix.ebpp.model.helpers.paging.ExtendedPaging(requestPaging.getPaging());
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
            // Waits at most 50000 ms regardless of settings; the return value is not checked, so
            // on timeout whatever the task has added so far is returned.
            taskExecutor.awaitTermination(50000, TimeUnit.MILLISECONDS);
            if (!errors.isEmpty()) {
                // Carries the first task failure as its cause. Because it is thrown inside the
                // try, the generic catch below logs it and wraps it in a new EBPP6000 whose cause
                // is this exception.
                throw new com.valritix.ebpp.EBPPException(ErrorsCodes.EBPP6000, ErrorsMsg.SEVERITY.FATAL, errors.get(0));
            }
            return quittances;

        } catch (InterruptedException e) {
            logger.error(e.getMessage(), e);
            throw new com.valritix.ebpp.EBPPException(ErrorsCodes.UNIFO888, ErrorsMsg.SEVERITY.FATAL, e);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new com.valritix.ebpp.EBPPException(ErrorsCodes.EBPP6000, ErrorsMsg.SEVERITY.FATAL, e);
        }
    }
}
