/*
 * Reads and writes Authority records through AuthorityRepository. findFor and hasAuthority look up
 * the participant id first as a Bs participant and then as a Cp or Cpp participant, then combine
 * the two answers. save and delete need a transaction the caller has already opened. The static
 * aroundBody methods repeat those bodies for the AjcClosure classes.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.model.rbac.Authority;
import com.valritix.ebpp.repositories.rbac.AuthorityRepository;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthorityService {
    @Autowired
    private AuthorityRepository authorityRepository;

    /**
     * Получение сущности <code>Authority</code>
     * по участнику мпровайдеру услуг/участнику - владельцу КБС услуги и коду операции
     * @param  ebppId код участника - мпровайдера услуг, участника - мсобственника КБС
     * @param  operationCode код операции
     * @param  senderRole код роли пользователя
     * @return  сущность <code>Authority</code> или null если не найдено
     *
     */
    public Authority findFor(String ebppId, String operationCode, String senderRole) throws EBPPException {
        try{
            // A null senderRole drops the role filter; otherwise both lookups are narrowed to that
            // role.
            Authority bsAuthority = (senderRole == null) ?
                    authorityRepository.findByBsEbppIdAndOperationCode(ebppId, operationCode):
                    authorityRepository.findByBsEbppIdAndOperationCodeAndRole(ebppId, operationCode, senderRole);
            Authority cpAuthority = (senderRole == null) ?
                    authorityRepository.findByCpEbppIdAndOperationCode(ebppId, operationCode):
                    authorityRepository.findByCpEbppIdAndOperationCodeAndRole(ebppId, operationCode, senderRole);
            // A match on both sides is ambiguous and gets the same UNIFO14 fatal error as a
            // multi-row result; the catch below does not handle this exception.
            if( bsAuthority != null && cpAuthority != null ) {
                throw new EBPPException(ErrorsCodes.UNIFO14, ErrorsMsg.SEVERITY.FATAL);
            }
            // Here at most one side is set: Bs null with Cp found returns Cp, and both null
            // returns null.
            return  (bsAuthority == null) ? cpAuthority: bsAuthority;
        } catch (IncorrectResultSizeDataAccessException e){
            // Spring raises this when a single-result repository query finds several rows; the
            // cause is kept.
            throw new EBPPException(ErrorsCodes.UNIFO14, ErrorsMsg.SEVERITY.FATAL, e);
        }
    }

    /**
     * MANDATORY fails the call when no transaction is active; rollbackFor also rolls back on
     * checked exceptions.
     */
    @Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
    public Authority save(Authority authority){
        return authorityRepository.save(authority);
    }

    @Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
    public void delete(Authority authority){
        authorityRepository.delete(authority);
    }

    /**
     * Проверяет - имеет ли УБ с указанным ebppId право на данный вид операции
     * @param ebppId - ид. УБ
     * @param operation - вид операции
     */
    public boolean hasAuthority(String ebppId, GisGmpConstants.AvailableOperations operation){
        List<Authority> authList = authorityRepository.findAnyByBsEbppIdAndOperation(ebppId, operation.code());
        if(authList.isEmpty()){
            // Cpp is queried only when the Bs side found nothing; any row on either side grants
            // the right.
            authList = authorityRepository.findAnyByCppEbppIdAndOperation(ebppId, operation.code());
        }
        return !authList.isEmpty();
    }

    public Authority findByCodeAndParticipantTypeCode(String operationCode, String participantTypeCode) {
        return authorityRepository.findByCodeAndParticipantType_Code(operationCode, participantTypeCode);
    }

    // тела методов save/delete, вызываемые из замыканий AjcClosure
    static final Authority save_aroundBody0(AuthorityService service, Authority authority){
        // Holds the same body as save as a static method that takes the instance as a parameter;
        // AuthorityService$AjcClosure1.run calls it.
        return service.authorityRepository.save(authority);
    }

    static final void delete_aroundBody2(AuthorityService service, Authority authority){
        service.authorityRepository.delete(authority);
    }
}
