/*
 * Validates an export-quittance inquiry and throws EBPPException at FATAL severity when a check
 * fails. The sender must have a status, that status must be active, and the sender must be
 * authorized for the requested object. At least one selection criterion must be present. checkFLK
 * runs only after all of these pass.
 */
package com.valritix.ebpp.quittancesservice.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.util.CheckFLK;
import com.valritix.gisgmp.GisGmpConstants;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import ru.mirono.gisgmp.rbac.RBACAuthorization;

/**
 * Выполняет проверку системы клиента, проверку
 * полномочий клиента на выполнение операции и проверку
 * успешности выполнения форматно­логического контроля. А
 * также проверяет,
 * что в запросе содержатся данные отбора документов, что
 * содержится хотя бы одно из полей Basic Identifiers либо TimeSlot
 */
@Component(value = "exportQuittanceRequestValidator")
public class ExportQuittanceRequestValidator {
    @Autowired
    private RBACAuthorization rbacAuthorizationService;

    @Autowired
    private CheckFLK checkFLK;

    /**
     * Expects the header, sender and condition to be set; a missing header or sender fails with
     * NullPointerException, not EBPPException.
     */
    public void validate(InquireMsgRq request) throws EBPPException {

        Sender sender = request.getMsgHdr().getSender();
        // The requested object name is used as the operation code when authorizing.
        String operationCode = request.getCondition().getRecquestedObject();

        String participantCode = sender.getSenderId();
        // The sender role is passed to the RBAC calls as the region code.
        String regionCode = sender.getSenderRole();
        Integer status = rbacAuthorizationService.participantStatus(participantCode, regionCode);
        // An absent status is reported before the active-status comparison.
        if (status == null) {
            throw new EBPPException(ErrorsCodes.UNIFO21, ErrorsMsg.SEVERITY.FATAL);
        }
        if (status != GisGmpConstants.ParticipantStatus.ACTIVE.code()) {
            throw new EBPPException(ErrorsCodes.UNIFO23, ErrorsMsg.SEVERITY.FATAL);
        }
        if (!rbacAuthorizationService.authorize(participantCode, operationCode, regionCode)) {
            throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
        }
        InquireConditionType condition = request.getCondition();
        // The check fails only when both fields are null; either one alone passes.
        if (condition.getBasicIdentifiers() == null) {
            if (condition.getTimeSlot() == null) {
                throw new EBPPException(ErrorsCodes.UNIFO34, ErrorsMsg.SEVERITY.FATAL);
            }
        }
        checkFLK.check(request);
    }

}
