package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;
import com.valritix.ebpp.model.CpProvider;

/**
 * Интерфейс для классов, обрабатывающих информацию о поступлении
 */
public interface IncomeHandler {

    /**
     * Обработка поступления.
     * @param cpp поставщик
     * @param element данные поступления
     * @param messageLogID GUID лога сообщения
     * @return GUID обработанного поступления
     *
     * @throws EBPPException в случае возникновения ошибки
     */
    public String process(CpProvider cpp, IncomeTransferMsgRqType.TransferData element, String messageLogID)
            throws EBPPException;

}
