/*
 * Spring Data repository for ParticipantType rows, with lookups by authority code, by own code,
 * and a check for one specific operation.
 */
package com.valritix.ebpp.repositories.rbac;

import com.valritix.ebpp.model.rbac.ParticipantType;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface ParticipantTypeRepository extends JpaRepository<ParticipantType, String> {

    /**
     * A type appears once for each of its authorities with this code.
     */
    @Query("select p from ParticipantType p, in (p.authorities) a "
            + "where a.code=?1")
    List<ParticipantType> findByAuthorityCode(String authorityCode);

    ParticipantType findByCode(String code);
    
    /**
     * This returns the participant type only when one of its available operations has code
     * IMPCHRG, and null otherwise. Callers therefore treat a non-null result as true.
     */
    @Query("select p from ParticipantType p, in (p.availableOperations) a "
    		+"where a.operation.code='IMPCHRG' "
    		+"and p.code=?1")
    public ParticipantType isADBType(String participantTypeCode);

    /**
     * A caller must already hold a transaction, and any exception rolls it back.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    ParticipantType save(ParticipantType entity);

    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    void delete(ParticipantType entity);

}
