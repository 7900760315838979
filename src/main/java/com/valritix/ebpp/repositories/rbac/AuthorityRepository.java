/*
 * Finds the authority a TenantAssignment grants to an active BS or CP provider for an operation
 * code. Some lookups are narrowed by role, and others return every matching authority as a list.
 * One derived query fetches an authority by its code within a participant type.
 */
package com.valritix.ebpp.repositories.rbac;

import com.valritix.ebpp.model.rbac.Authority;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface AuthorityRepository extends JpaRepository<Authority, String> {

    /**
     * pa.code equal to t.authority.code ensures the assigned authority is also one the participant
     * type declares. A provider whose assignment carries an undeclared authority yields null here.
     */
    @Query("select t.authority from TenantAssignment t, in (t.participantType.availableOperations) a, in (t.participantType.authorities) pa " +
            "where t.bsProvider.isActive=true and " +
            "t.bsProvider.ebppId=?1 and " +
            "a.operation.code=?2 and " +
            "t.authority.code=?3 and " +
            "pa.code=t.authority.code ")
    Authority findByBsEbppIdAndOperationCodeAndRole(String participantId, String operationCode, String role);

    @Query("select t.authority from TenantAssignment t, in (t.participantType.availableOperations) a " +
            "where t.bsProvider.isActive=true and " +
            "t.bsProvider.ebppId=?1 and " +
            "a.operation.code=?2")
    Authority findByBsEbppIdAndOperationCode(String participantId, String operationCode);

    /**
     * Unlike the BS role lookup, this query does not join the participant type's authorities. Only
     * the assignment's own authority code is compared.
     */
    @Query("select t.authority from TenantAssignment t, in (t.participantType.availableOperations) a " +
            "where t.cpProvider.isActive=true and " +
            "t.cpProvider.ebppId=?1 and " +
            "a.operation.code=?2 and " +
            "t.authority.code=?3")
    Authority findByCpEbppIdAndOperationCodeAndRole(String cppEbppid, String operationCode, String role);

    /**
     * This returns a single Authority, so a CP provider with several matching assignments raises
     * an error. findAnyByCppEbppIdAndOperation returns them all.
     */
    @Query("select t.authority from TenantAssignment t, in (t.participantType.availableOperations) a " +
            "where t.cpProvider.isActive=true and " +
            "t.cpProvider.ebppId=?1 and " +
            "a.operation.code=?2")
    Authority findByCpEbppIdAndOperationCode(String cppEbppid, String operationCode);
    
    /**
     * The query text is the same as findByBsEbppIdAndOperationCode, but every matching authority
     * is returned. The list is empty when none match.
     */
    @Query("select t.authority from TenantAssignment t, in (t.participantType.availableOperations) a " +
            "where t.bsProvider.isActive=true and " +
            "t.bsProvider.ebppId=?1 and " +
            "a.operation.code=?2")
    List<Authority> findAnyByBsEbppIdAndOperation(String ebppId, String operationCode);    

    @Query("select t.authority from TenantAssignment t, in (t.participantType.availableOperations) a " +
            "where t.cpProvider.isActive=true and " +
            "t.cpProvider.ebppId=?1 and " +
            "a.operation.code=?2")
    List<Authority> findAnyByCppEbppIdAndOperation(String ebppId, String operationCode);
    
	//строго в рамках прав нужного типа участников
    Authority findByCodeAndParticipantType_Code(String code, String participantTypeCode);

    /**
     * A caller must already hold a transaction, and any exception rolls it back.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    Authority save(Authority entity);

    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    void delete(Authority entity);
}
