/*
 * Spring Data repository for AvailableOperation rows keyed by the composite AvailableOperationPK.
 * Its writes require an existing transaction.
 */
package com.valritix.ebpp.repositories.rbac;

import com.valritix.ebpp.model.rbac.AvailableOperation;
import com.valritix.ebpp.model.rbac.AvailableOperationPK;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface AvailableOperationRepository extends JpaRepository<AvailableOperation, AvailableOperationPK> {

    /**
     * MANDATORY propagation throws when no transaction is active, and rollbackFor Exception rolls
     * back on checked exceptions too.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    AvailableOperation save(AvailableOperation entity);

    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    void delete(AvailableOperation entity);

}
