/*
 * Checks a payment export inquiry before it is processed. The sender from the message header must
 * be known to the RBAC service, must have an active status and must be authorized for the
 * requested object. The condition must also carry basic identifiers or a time slot. Each failed
 * check throws an EBPPException with its own code and FATAL severity, so a check runs only when
 * all earlier ones have passed, and the format checks of CheckFLK run last.
 */
package com.valritix.ebpp.documentservice.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.util.CheckFLK;
import com.valritix.gisgmp.GisGmpConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import ru.mirono.gisgmp.rbac.RBACAuthorization;

/**
 * Валидация запросов на выгрузку платежей
 */
@Component("exportPaymentRequestValidator")
public class ExportPaymentRequestValidator {

    private static final Logger logger = LoggerFactory.getLogger(ExportPaymentRequestValidator.class);

    @Autowired
    private RBACAuthorization rbacAuthorizationService;
    @Autowired
    private CheckFLK checkFLK;

    /**
     * Метод проверки запроса на выгрузку платежей
     */
    public void validate(InquireMsgRq inquireMsgRq) throws EBPPException {
        Sender sender = inquireMsgRq.getMsgHdr().getSender();
        String senderId = sender.getSenderId();
        String senderRole = sender.getSenderRole();

        // A null status means the sender id and role pair is not in the participant registry. It
        // is tested first because the unboxing below would throw a NullPointerException on null.
        Integer participantStatus = rbacAuthorizationService.participantStatus(senderId, senderRole);

          //Проверяем существование участника, выполнившего запрос, в реестре участников ГИС ГМП по коду участника
        if (participantStatus == null) {
            throw new EBPPException(ErrorsCodes.UNIFO21, ErrorsMsg.SEVERITY.FATAL);
        }

        //Проверяем статус участника, выполнившего запрос для запроса
        if (!(participantStatus.intValue() == GisGmpConstants.ParticipantStatus.ACTIVE.code())) {
            throw new EBPPException(ErrorsCodes.UNIFO23, ErrorsMsg.SEVERITY.FATAL);
        }

        //Выполняется проверка наличия прав и участника, инициировавшего запрос, на формирование запросов на выгрузку реестра
        if (!rbacAuthorizationService.authorize(senderId,
                inquireMsgRq.getCondition().getRecquestedObject(),
                senderRole)) {
            throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
        }

        InquireConditionType condition = inquireMsgRq.getCondition();
        // Either criterion is enough, and the inquiry is rejected with UNIFO34 only when both are
        // absent; for example, a condition with a time slot but no identifiers passes.
        if ((condition.getBasicIdentifiers() == null) && condition.getTimeSlot() == null) {
            throw new EBPPException(ErrorsCodes.UNIFO34, ErrorsMsg.SEVERITY.FATAL);
        }

        // Format checks come after the access checks, so an unauthorized or inactive sender gets
        // an access error rather than a format error.
        checkFLK.check(inquireMsgRq);
    }
}
