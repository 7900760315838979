package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Класс для получения экземпляра обработчика поступления
 */
@Repository
public class IncomeHandlerFactory {

    @Autowired
    private IncomeChangeHandler incomeChangeHandler;

    @Autowired
    private IncomeNewHandler incomeNewHandler;

    /**
     * Создание обработчика на основе данных из перечисления
     * @param element перечисление
     * @return обработчик
     * @throws EBPPException, если у перечисления не задан признак "Новое"/"На внесение изменений"
     */
    public IncomeHandler createHandler(IncomeTransferMsgRqType.TransferData element) throws EBPPException {
        final IncomeHandler res;
        // Status 1 selects the new-income handler, 2 selects the change handler, and any other
        // number gives EBPP4015. A null or non-numeric status throws NumberFormatException from
        // parseInt instead of EBPPException.
        if (Integer.parseInt(element.getChangeStatus()) == 2) {
            res = incomeChangeHandler;
        } else if (Integer.parseInt(element.getChangeStatus()) == 1) {
            res = incomeNewHandler;
        } else {
            throw new EBPPException(ErrorsCodes.EBPP4015, ErrorsMsg.SEVERITY.FATAL);
        }
        return res;
    }

}
