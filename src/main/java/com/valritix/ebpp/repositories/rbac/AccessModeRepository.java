/*
 * Resolves the access mode an active BS or CP provider has for an operation code. The path runs
 * from TenantAssignment through its participant type's available operations, optionally narrowed
 * by role. Save and delete must run inside an existing transaction.
 */
package com.valritix.ebpp.repositories.rbac;

import com.valritix.ebpp.model.rbac.AccessMode;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface AccessModeRepository extends JpaRepository<AccessMode, String> {

    /**
     * ?3 is bound twice. The role must equal the assignment's own authority and must also appear
     * among the participant type's authorities. Inactive providers never match.
     */
    @Query("select a.accessMode from TenantAssignment t, in (t.participantType.availableOperations) a, in (t.participantType.authorities) pa " +
            "where t.bsProvider.isActive=true and " +
            "t.bsProvider.ebppId=?1 and " +
            "a.operation.code=?2 and " +
            "pa.code=?3 and " +
            "t.authority.code=?3")
    AccessMode findByBsEbppIdAndOperationCodeAndRole(String participantId, String operationCode, String role);

    /**
     * Without a role, every assignment of the provider counts. Because a single AccessMode is
     * returned, more than one matching row raises an error.
     */
    @Query("select a.accessMode from TenantAssignment t, in (t.participantType.availableOperations) a " +
            "where t.bsProvider.isActive=true and " +
            "t.bsProvider.ebppId=?1 and " +
            "a.operation.code=?2")
    AccessMode findByBsEbppIdAndOperationCodeAndRole(String participantId, String operationCode);

    /**
     * This mirrors the BS role variant, but the lookup goes through cpProvider.
     */
    @Query("select a.accessMode from TenantAssignment t, in (t.participantType.availableOperations) a, in (t.participantType.authorities) pa " +
            "where t.cpProvider.isActive=true and " +
            "t.cpProvider.ebppId=?1 and " +
            "a.operation.code=?2 and " +
            "pa.code = ?3 and " +
            "t.authority.code=?3")
    AccessMode findByCppEbppIdAndOperationCodeAndRole(String cppeId, String operationCode, String role);

    /**
     * This is the CP counterpart of the role-less lookup, with the same single-result limit.
     */
    @Query(
                    "select a.accessMode from TenantAssignment t, in (t.participantType.availableOperations) a " +
                    "where t.cpProvider.isActive=true and " +
                    "t.cpProvider.ebppId=?1 and " +
                    "a.operation.code=?2"
            )
    AccessMode findByCppEbppIdAndOperationCodeAndRole(String cppeID, String operationCode);

    /**
     * MANDATORY propagation throws when no transaction is active.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    AccessMode save(AccessMode entity);

    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    void delete(AccessMode entity);
}
