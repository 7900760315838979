/*
 * Validates an incomes export inquiry before it is processed. The condition must carry basic
 * identifiers or a time slot, the sender must be a known bank provider that is active for its
 * transaction type, and the message must then pass the FLK check. Every failure is raised as a
 * fatal EBPPException with a specific error code.
 */
package com.valritix.ebpp.doctransfer.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doctransfer.DocTransfer_DocTransferSOAPImpl;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.util.CheckFLK;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

@Component("exportIncomesRequestValidator")
public class ExportIncomesRequestValidator {

    private static Logger LOG = LoggerFactory.getLogger(DocTransfer_DocTransferSOAPImpl.class);

    @Autowired
    private CpProviderService cpProviderService;

    @Autowired
    private BsProviderService bsProviderService;
    @Autowired
    private CheckFLK checkFLK;

    public void validate(InquireMsgRq inquireMsgRq) throws EBPPException{

        InquireConditionType condition = inquireMsgRq.getCondition();
        //В запросе не задано ни одно значение из следующих:
        if ((condition.getBasicIdentifiers() == null) && (condition.getTimeSlot() == null)){
            throw new EBPPException(ErrorsCodes.UNIFO34, ErrorsMsg.SEVERITY.FATAL);
        }

        String senderId = inquireMsgRq.getMsgHdr().getSender().getSenderId();

        try {

            // When this lookup raises EmptyResultDataAccessException, the catch below decides
            // which error code the sender gets.
            BsProvider bsp = bsProviderService.findByEbppId(senderId);

            // Поставщик услуг является банком-субьектом и неактивен по типу транзакции АДБ
            boolean activeADB = bsp.getIsActive("АДБ") == 1;
            boolean activePGU = bsp.getIsActive("ПГУ") == 1;
            if (bsp.is("АДБ")) {
                // An АДБ provider passes if it is active for АДБ or for ПГУ. Otherwise the gadb
                // flag picks the code: 0 gives UNIFO303, 1 gives UNIFO231, and any other value
                // passes.
                if (!activeADB && (bsp.getIsGadb() == 0 && !activePGU)) {
                    throw new EBPPException(ErrorsCodes.UNIFO303, ErrorsMsg.SEVERITY.FATAL);
                }
                if (!activeADB && (bsp.getIsGadb() == 1 && !activePGU)) {
                    throw new EBPPException(ErrorsCodes.UNIFO231, ErrorsMsg.SEVERITY.FATAL);
                }
            }else{
                // A provider without АДБ must have ПГУ and be active for it; a provider with
                // neither type gives UNIFO30.
                if(bsp.is("ПГУ")){
                    if(!activePGU){
                        throw new EBPPException(ErrorsCodes.UNIFO24, senderId, ErrorsMsg.SEVERITY.FATAL);
                    }
                }else
                    throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
            }

        } catch (EmptyResultDataAccessException ex1) {
            try {
                // A sender found only through the cp provider lookup is refused with UNIFO30; a
                // sender found nowhere is logged and refused with UNIFO21.
                cpProviderService.findByEbppId(senderId);
                throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
            }catch (EmptyResultDataAccessException ex2){
                LOG.error("Sender ID " + senderId + " " + ex1.getMessage());
                throw new EBPPException(ErrorsCodes.UNIFO21, ErrorsMsg.SEVERITY.FATAL);
            }
        }

        // The FLK check runs only after the sender has passed, so sender errors take precedence
        // over format errors.
        checkFLK.check(inquireMsgRq);

    }

}
