/*
 * Checks an inquiry request before bills are fetched. The RBAC service must authorize the sender
 * for the requested operation, and the sender's participant status must equal the active code. The
 * condition must then carry basic identifiers, or, for the AN role, either basic identifiers or a
 * time slot, before CheckFLK runs. The first failed check throws a fatal EBPPException, so later
 * checks run only when earlier ones pass.
 */
package com.valritix.ebpp.billsservice.validator;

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

@Component("exportChargeRequestValidator")
public class ExportChargeRequestValidator {

    @Autowired
    private RBACAuthorization rbacAuthorizationService;
    @Autowired
    private CheckFLK checkFLK;

    /**
     * Dereferences the header, sender and condition directly. The requested object string doubles
     * as the operation code for authorization.
     */
    public final void validate(InquireMsgRq inquireMsgRq) throws EBPPException {

        Sender sender = inquireMsgRq.getMsgHdr().getSender();
        String operationCode = inquireMsgRq.getCondition().getRecquestedObject();
        String senderId = sender.getSenderId();
        String senderRole = sender.getSenderRole();

       
        //Проверка авторизации отправителя
        if (!rbacAuthorizationService.authorize(senderId, operationCode, senderRole)) {
            throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
        }
        //Проверка статуса участника
        Integer participantStatus = rbacAuthorizationService.participantStatus(senderId, senderRole);
        // A null status gives UNIFO21, separate from a known but non-active status (UNIFO23), and
        // is tested first so intValue cannot throw.
        if (participantStatus == null) {
            throw new EBPPException(ErrorsCodes.UNIFO21, ErrorsMsg.SEVERITY.FATAL);
        }
        if (participantStatus.intValue() != GisGmpConstants.ParticipantStatus.ACTIVE.code()) {
            throw new EBPPException(ErrorsCodes.UNIFO23, ErrorsMsg.SEVERITY.FATAL);
        }

        InquireConditionType condition = inquireMsgRq.getCondition();

        /* Не заполнено одно из обязательных полей в сообщении: набор базовых идентификаторов */

        if (senderRole != null && senderRole.equals(GisGmpConstants.SenderRoles.AN.code())) {
            // For AN a time slot alone is enough, which matches the factory's date-range branch.
            if (condition.getBasicIdentifiers() == null && condition.getTimeSlot() == null) {
                throw new EBPPException(ErrorsCodes.UNIFO34, ErrorsMsg.SEVERITY.FATAL);
            }
        } else {
            if (condition.getBasicIdentifiers() == null) {
                throw new EBPPException(ErrorsCodes.UNIFO34, ErrorsMsg.SEVERITY.FATAL);
            }
        }

        // Runs last, only after authorization and the presence checks pass.
        checkFLK.check(inquireMsgRq);
    }
}
