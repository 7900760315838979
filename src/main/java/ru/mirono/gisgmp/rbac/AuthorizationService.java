/*
 * Decides what a participant may do in an operation and reports the participant's status, by
 * delegating to injected RBAC and provider services. The authorize, access-mode and
 * restriction-filter methods share one step: a non-empty effective role is used as given,
 * otherwise the role is the code of the authority found for the participant and operation with a
 * null role, and no such authority fails with UNIFO30. The resolved role then drives a second
 * lookup. participantStatus combines a BsProvider lookup, a type code from the participant's
 * single tenant assignment and a CpProvider lookup, and fails with UNIFO14 when a BS status exists
 * and a CPP participant is also found.
 */
package ru.mirono.gisgmp.rbac;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.rbac.Authority;
import com.valritix.ebpp.model.rbac.Filter;
import com.valritix.ebpp.model.rbac.TenantAssignment;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.service.rbac.AccessModeService;
import com.valritix.ebpp.service.rbac.AuthorityService;
import com.valritix.ebpp.service.rbac.ParticipantTypeService;
import com.valritix.ebpp.service.rbac.TenantAssignmentService;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;

/**
 * Сервис авторизации
 */
@Service
public class AuthorizationService implements RBACAuthorization {

    /**
     * Looks up authorities by participant, operation and role; every public method except
     * participantStatus relies on it.
     */
    @Autowired
    private AuthorityService authorityService;

    @Autowired
    private AccessModeService accessModeService;

    @Autowired
    private BsProviderService bsProviderService;

    @Autowired
    private CpProviderService cpProviderService;

    @Autowired
    private ParticipantTypeService participantTypeService;

    @Autowired
    private TenantAssignmentService tenantAssignmentService;

    protected Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    /**
     * Авторизация пользователя при выполнении операции
     *
     * @param participantId  идентификатор участника
     * @param operationId    сведения о выполняемой операции
     * @param effectiveRole эффективная роль пользователя. Если она передана непустая, то используется она
     * @return	true если авторизация успешна
     */
    @Override
    public boolean authorize(String participantId, String operationId, String effectiveRole) throws EBPPException {
        // An empty effectiveRole counts as absent, so it falls through to the lookup with a null
        // role.
        String targetRole;

        if (effectiveRole != null && !effectiveRole.isEmpty()) {
            targetRole = effectiveRole;
        } else {
            // With a null role the lookup yields an authority whose code serves as the role; a
            // null result fails with UNIFO30 instead of returning false.
            Authority authority = authorityService.findFor(participantId, operationId, null);
            targetRole = authority == null ? null : authority.getCode();

            //Если не удалось определить роль, то возвращаем ошибку
            if (targetRole == null) {
                throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
            }
        }

        // The second lookup, with the resolved role, decides the answer, so an explicitly passed
        // role the participant lacks yields false without an exception.
        return authorityService.findFor(participantId, operationId, targetRole)!=null;
    }

    /**
     * Получение кода уровня доступа к операции
     *
     * @param participantId  идентификатор участника
     * @param operationId    сведения о выполняемой операции
     * @param effectiveRole эффективная роль пользователя. Если она передана непустая, то используется она
     * @return	код уровня доступа
     */
    @Override
    public String operationAccessMode(String participantId, GisGmpConstants.AvailableOperations operationId, String effectiveRole) throws EBPPException {
        // Same role resolution as authorize, keyed by the operation's code().
        String targetRole;

        if (effectiveRole != null && !effectiveRole.isEmpty()) {
            targetRole = effectiveRole;
        } else {
            Authority authority = authorityService.findFor(participantId, operationId.code(), null);
            targetRole = authority == null ? null : authority.getCode();

            //Если не удалось определить роль, то возвращаем ошибку
            if (targetRole == null) {
                throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
            }
        }

        // The access mode found for participant, operation code and role supplies the returned
        // code.
        return accessModeService.findFor(participantId, operationId.code(), targetRole).getCode();
    }

    /**
     * Enum-keyed variant that repeats the String overload's steps with operationId.code().
     */
    @Override
    public String restrictionFilterFor(String participantId, GisGmpConstants.AvailableOperations operationId, String effectiveRole) throws EBPPException {
        String targetRole;

        if (effectiveRole != null && !effectiveRole.isEmpty()) {
            targetRole = effectiveRole;
        } else {
            Authority authority = authorityService.findFor(participantId, operationId.code(), null);
            targetRole = authority == null ? null : authority.getCode();

            //Если не удалось определить роль, то возвращаем ошибку
            if (targetRole == null) {
                throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
            }
        }

        // Unlike authorize, a missing authority for the resolved role is an error (UNIFO30), not a
        // negative result.
        Authority targetAuthority = authorityService.findFor(participantId, operationId.code(), targetRole);
        if (targetAuthority == null) {
            throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
        }
        Filter filter = targetAuthority.getFilter();
        // Null means the authority carries no filter; otherwise the filter's regexp text is
        // returned.
        return filter == null?null:filter.getRegexp();
    }

    /**
     * Same steps as the enum overload, with the operation passed as its raw code.
     */
    @Override
    public String restrictionFilterFor(String participantId, String operationId, String effectiveRole) throws EBPPException {
        String targetRole;

        if (effectiveRole != null && !effectiveRole.isEmpty()) {
            targetRole = effectiveRole;
        } else {
            Authority authority = authorityService.findFor(participantId, operationId, null);
            targetRole = authority == null ? null : authority.getCode();

            //Если не удалось определить роль, то возвращаем ошибку
            if (targetRole == null) {
                throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
            }
        }

        Authority targetAuthority = authorityService.findFor(participantId, operationId, targetRole);
        if (targetAuthority == null) {
            throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
        }
        Filter filter = targetAuthority.getFilter();
        return filter == null?null:filter.getRegexp();
    }

    /**
     * Получение статуса участника. Ищем БС, затем ЦПП.
     */
    @Override
    public Integer participantStatus(String participantId, String roleId) throws EBPPException {

        // From here on roleId is null, so typeCodeBy receives null and the CPP branch below is
        // always entered.
        roleId = null; //входной параметр не используется

        String typeCode = null;
        Integer status = null;
        BsProvider bsProvider = null;
        //Ищем участника - БС
        try {
            // Any failure here is swallowed, leaving bsProvider null so only the CPP lookup can
            // give a status.
            bsProvider = bsProviderService.findByEbppId(participantId);
        } catch (Exception e) {
        }
        try {
            // No tenant assignment, or more than one, is only logged at debug level; typeCode
            // stays null and is still passed to both getStatus calls.
            typeCode = typeCodeBy(participantId, roleId);
        } catch (Exception e) {
            logger.debug("Status not found:" + participantId + " " + roleId);
        }

        if (bsProvider != null) {
            try {
                status = bsProviderService.getStatus(bsProvider, typeCode);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                // An error reading the BS status ends the method with null and skips the CPP
                // lookup.
                return status;
            }
        }
        if (status == null || roleId == null) {
            //Ищем участника ЦПП
            try {
                // EmptyResultDataAccessException here means no CPP participant; the outer handler
                // catches it and the BS status, possibly null, is returned.
                CpProvider cpProvider = cpProviderService.findByEbppId(participantId);
                Integer statusCPP = null;

                try {
                    // A missing CPP status is logged and leaves statusCPP null.
                    statusCPP = cpProviderService.getStatus(cpProvider, typeCode);
                } catch (EmptyResultDataAccessException e) {
                    logger.error(e.getMessage(), e);
                }

                // Any BS status combined with a found CPP participant fails with UNIFO14, even
                // when statusCPP is null; e.g. BS status 1 plus a CPP match throws.
                if (status != null) //если нашли еще и БС
                    throw new EBPPException(ErrorsCodes.UNIFO14, ErrorsMsg.SEVERITY.FATAL);

                // Reached only without a BS status, so the result is the CPP status, which may be
                // null.
                status = statusCPP;
            } catch (EmptyResultDataAccessException e) {
                // Не нашли ни БС ни ЦПП
            }
        }
        return status;
    }

    /**
     * Возвращаем код типа
     */
    private String typeCodeBy(String participantId, String roleId) throws EBPPException {
        String typeCode;
        // Exactly one assignment is required: the size check runs first, so two or more raise
        // UNIFO14 and none raises UNIFO30.
        List<TenantAssignment> tenantAssignments = tenantAssignmentService.findByParticipantId(participantId);
        if (tenantAssignments.size() > 1) {
            throw new EBPPException(ErrorsCodes.UNIFO14, ErrorsMsg.SEVERITY.FATAL);
        }
        if (tenantAssignments.isEmpty()) {
            throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.FATAL);
        }
        // That single assignment's participant type code is what the status lookups receive.
        typeCode = tenantAssignments.get(0).getParticipantType().getCode();
        return typeCode;
    }

    @Override
    public boolean authorize(String participantId, GisGmpConstants.AvailableOperations operation){
        // Asks the authority service directly, with no role resolution and no EBPPException.
        return authorityService.hasAuthority(participantId, operation);
    }

    @Override
    public String getAuthorityCode(String participantId, String operationId) throws EBPPException{
        // Uses the same null-role lookup that authorize uses to derive a default role, returning
        // that authority's code.
        return authorityService.findFor(participantId, operationId, null).getCode();
    }
}
