package ru.mirono.gisgmp.rbac;

import com.valritix.ebpp.EBPPException;
import com.valritix.gisgmp.GisGmpConstants;

/**
 * Интерфейс для сервиса
 */
public interface RBACAuthorization {

    /**
     * Авторизация пользователя при выполнении операции
     *
     * @param participantId   ключ пользователя, см AuthorizationService.authorize(...)
     * @param operationId    код операции
     * @param effectiveRole  эффективная роль пользователя. Если она передана непустая, то используется она
     * @return	true если авторизация успешна
     */
    boolean authorize(String participantId, String operationId, String effectiveRole) throws EBPPException;

    /**
     * Returns the access mode code for the role resolved as in authorize.
     */
    String operationAccessMode(String participantId, GisGmpConstants.AvailableOperations operation, String effectiveRole) throws EBPPException;

    /**
     * Returns the filter regexp of the resolved role's authority, or null when it has no filter.
     */
    String restrictionFilterFor(String participantId, GisGmpConstants.AvailableOperations operation, String effectiveRole) throws EBPPException;

    String restrictionFilterFor(String participantId, String operationId, String effectiveRole) throws EBPPException;

    /**
     * AuthorizationService ignores roleId; the status comes from the BS or CP provider found for
     * participantId.
     */
    Integer participantStatus(String participantId, String roleId) throws EBPPException;

    /**
     * Checks authority without any role resolution.
     */
    boolean authorize(String participantId, GisGmpConstants.AvailableOperations operation);

    String getAuthorityCode(String participantId, String operationId) throws EBPPException;
}
