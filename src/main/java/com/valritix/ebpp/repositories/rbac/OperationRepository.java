/*
 * Spring Data repository for Operation rows keyed by string. Its save and delete require an
 * already active transaction.
 */
package com.valritix.ebpp.repositories.rbac;

import com.valritix.ebpp.model.rbac.Operation;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface OperationRepository extends JpaRepository<Operation, String> {

    /**
     * This throws when called outside a transaction, and any exception rolls the transaction back.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    Operation save(Operation entity);

    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    void delete(Operation entity);

}
