/*
 * Creates a new income after checking that none exists yet. The first incoming row's drawer BIK,
 * the settlement document number and the settlement date form the lookup key, and a match aborts
 * with UNIFO5. Otherwise the element is converted into an Income and given the source text,
 * signature and message log id. The income is then persisted and its GUID returned.
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.converter.helper.IncomeTransferDataParam;
import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.PaymentType;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.Income;
import com.valritix.ebpp.service.IncomeService;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Реализация обработчика для заведения нового поступления
 */
@Component
public class IncomeNewHandler implements IncomeHandler {

    private static final Logger logger = LoggerFactory.getLogger(IncomeNewHandler.class);

    @Autowired
    private IncomeService incomeService;

    @Autowired
    @Qualifier("conversionService")
    private ConversionService conversionService;

    @PersistenceContext
    private EntityManager em;

    /**
     * Сохранение данных по поступлению выполняется в рамках транзакции.<br/>
     * Если поступление с переданной структурой уже существует, то выбрасывается исключение.
     * В противном случае возвращается GUID поступления
     */
    @Override
    @Transactional(rollbackFor = EBPPException.class)
    public String process(CpProvider cpp, IncomeTransferMsgRqType.TransferData element, String messageLogID)
            throws EBPPException {

        logger.debug("Start searching for an income");

        // get(0) throws on an empty row list. This happens outside the try, so the raw runtime
        // exception leaves the method rather than an EBPPException.
        List<PaymentType> rows = element.getIncomeRows().getIncomeRow();
        String bik = rows.get(0).getPaymentIdentification().getDrawer().getBIK();

        logger.debug("Start checking bik " + bik);

        // The XML calendar value becomes a Date including its time part and is passed as is to the
        // lookup.
        Date date = (element.getIncomeIdentification().getSettlementDocDate()).toGregorianCalendar().getTime();
        String docNum = element.getIncomeIdentification().getSettlementDocNum();

        logger.debug(MessageFormat.format(
                "Start fetching entity with bik {0}, docNum {1}, date {2}", bik, docNum, date));

        // A null result means no income with this bik, docNum and date exists. Unlike the change
        // handler, no lock is taken here.
        Income income = incomeService.find(bik, docNum, date);
        if (income != null) {
            throw new EBPPException(ErrorsCodes.UNIFO5, ErrorsMsg.SEVERITY.FATAL);
        }

        try {
            income = conversionService.convert(new IncomeTransferDataParam(
                    element, cpp), Income.class);
            income.setSrcDoc(element.getSrc());
            income.setSrcSignature(element.getSignature());
            income.setMessageLogID(messageLogID);

            logger.debug("Start saving income with guid " + income.getGuid());

            em.persist(income);
            logger.debug("Success!");

            return income.getGuid();
        } catch (EmptyResultDataAccessException ex) {
            logger.error(ExceptionUtils.getFullStackTrace(ex));
            return null;
        } catch (Exception ex) {
            logger.error(ExceptionUtils.getFullStackTrace(ex));
            throw new EBPPException(ErrorsCodes.EBPP5000, ErrorsMsg.SEVERITY.FATAL, ex);
        }

    }
}
