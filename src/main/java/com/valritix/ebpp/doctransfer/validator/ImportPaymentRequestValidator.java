/*
 * Checks whether a provider may import a payment, throwing a fatal EBPPException at the first rule
 * broken. validateCpp checks only the sender: its participant status and its IMPPMT right, both
 * through the RBAC service. validate checks the transfer data: under OWN access the payment must
 * belong to the sender or to a provider whose principal is the sender, and then CheckFLK runs its
 * checks.
 */
package com.valritix.ebpp.doctransfer.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg.SEVERITY;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType.TransferData;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.util.CheckFLK;
import com.valritix.gisgmp.GisGmpConstants.AccessMode;
import com.valritix.gisgmp.GisGmpConstants.AvailableOperations;
import com.valritix.gisgmp.GisGmpConstants.ParticipantStatus;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

import ru.mirono.gisgmp.rbac.RBACAuthorization;

@Component("importPaymentRequestValidator")
public class ImportPaymentRequestValidator {

    @Autowired
    private CpProviderService cpProviderService;
    @Autowired
    private RBACAuthorization rbacAuthorizationService;
    @Autowired
    private CheckFLK checkFLK;

    /**
     * A missing status is reported as UNIFO21 before an inactive one as UNIFO23, and authorization
     * (UNIFO8) is asked only for an active participant.
     */
    public final void validateCpp(CpProvider cpp, String roleId) throws EBPPException {
        Integer participantStatus = rbacAuthorizationService.participantStatus(cpp.getEbppId(), roleId);
        if (participantStatus == null) {
            throw new EBPPException(ErrorsCodes.UNIFO21, SEVERITY.FATAL);
        }
        if (participantStatus.intValue() != ParticipantStatus.ACTIVE.code()) {
            throw new EBPPException(ErrorsCodes.UNIFO23, SEVERITY.FATAL);
        }

        if (!rbacAuthorizationService.authorize(cpp.getEbppId(), AvailableOperations.IMPPMT.code(), roleId)) {
            throw new EBPPException(ErrorsCodes.UNIFO8, SEVERITY.FATAL);
        }
    }

    public final void validate(CpProvider cpp, TransferData transferData, String roleId) throws EBPPException {

        String access = rbacAuthorizationService.operationAccessMode(
                cpp.getEbppId(), AvailableOperations.IMPPMT, roleId);

        if (access.equals(AccessMode.OWN.code())) {
            String payeeEbppId = transferData.getOriginatorId();
            try {
                CpProvider payee;
                CpProvider principal;

                // An absent or empty originator means the sender imports its own payment, so both
                // payee and principal become cpp and the ownership test passes.
                if (payeeEbppId == null || payeeEbppId.isEmpty()) {
                    payee = cpp;
                    principal = cpp;
                } else {
                    payee = cpProviderService.findByEbppId(payeeEbppId);
                    principal = payee.getPrincipal();
                }

                // Passes when the payee is the sender, or when the payee has a principal and that
                // principal is the sender; otherwise UNIFO302.
                if (!StringUtils.equals(payee.getGuid(), cpp.getGuid()) &&
                        !(principal != null && StringUtils.equals(cpp.getGuid(), principal.getGuid()))) {
                    throw new EBPPException(ErrorsCodes.UNIFO302, SEVERITY.FATAL);
                }

                // A status of 3 needs a non-empty reason; a null or non-numeric status makes
                // parseInt throw NumberFormatException, which is not turned into an EBPPException.
                int result = Integer.parseInt(transferData.getChangeStatus());
                String info = transferData.getChangeStatusReason();
                if (result == 3 && (info == null || info.isEmpty())) {
                    throw new EBPPException(ErrorsCodes.UNIFO39, SEVERITY.FATAL);
                }
            } catch (EmptyResultDataAccessException e) {
                throw new EBPPException(ErrorsCodes.UNIFO302, SEVERITY.FATAL, e);
            }
        }

        checkFLK.check(transferData);
    }

}
