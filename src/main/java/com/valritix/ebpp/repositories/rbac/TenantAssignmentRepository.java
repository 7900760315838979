/*
 * Spring Data repository for TenantAssignment rows, listing a provider's assignments by BS or CP
 * ebppId.
 */
package com.valritix.ebpp.repositories.rbac;

import com.valritix.ebpp.model.rbac.TenantAssignment;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface TenantAssignmentRepository extends JpaRepository<TenantAssignment, String> {

    /**
     * This derived query filters on bsProvider.ebppId. Unlike the rbac lookup queries, it does not
     * check isActive.
     */
    List<TenantAssignment> findByBsProviderEbppId(String ebpId);

    List<TenantAssignment> findByCpProviderEbppId(String ebpId);

    /**
     * MANDATORY propagation throws without an active transaction, and any exception rolls it back.
     */
    @Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
    TenantAssignment save(TenantAssignment entity);

    @Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
    void delete(TenantAssignment entity);
    
    /**
     * This explicit query applies the same bsProvider.ebppId filter as findByBsProviderEbppId.
     */
    @Query("select t from TenantAssignment t where t.bsProvider.ebppId=?1")
    List<TenantAssignment> findByEbppId(String ebppId);

}
