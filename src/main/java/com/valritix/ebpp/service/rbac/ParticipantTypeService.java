/*
 * Looks up ParticipantType records through ParticipantTypeRepository and classifies a type as ADB
 * or GAN by querying isADBType with its code. save and delete pass straight to the repository and
 * carry no Transactional annotation.
 */
package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.model.rbac.ParticipantType;
import com.valritix.ebpp.repositories.rbac.ParticipantTypeRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParticipantTypeService {

    @Autowired
    private ParticipantTypeRepository participantTypeRepository;

    public ParticipantType findByAuthorityCode(String authorityCode){
        List<ParticipantType> res = participantTypeRepository.findByAuthorityCode(authorityCode);
        // If one authority code matches several types, only the first is returned; if it matches
        // none, the result is null.
        return (res == null || res.isEmpty()) ? null : res.get(0);
    }

    public ParticipantType findByTypeCode(String code){
        return participantTypeRepository.findByCode(code);
    }

    /**
     * Проверяет - является ли тип участника ГАН (тип АДБ с косвенными участниками)
     */
    public boolean isGAN(ParticipantType type){
        ParticipantType adbType =  participantTypeRepository.isADBType(type.getCode());
        // GAN needs both an ADB match and indirect members; an ADB type without indirect members
        // returns false.
        if(adbType != null && adbType.getHasIndirectMembers()) return true;
        return false;
    }

    /**
     * Проверяет является ли тип участника АДБ
     */
    public boolean isADB(ParticipantType type) {
        // Any non-null ADB match counts, whatever its indirect-members flag says.
        ParticipantType adbType =  participantTypeRepository.isADBType(type.getCode());
        if(adbType != null) return true;
        return false;
    }

    public ParticipantType save(ParticipantType participantType){
        return participantTypeRepository.save(participantType);
    }

    public void delete(ParticipantType participantType){
        participantTypeRepository.delete(participantType);
    }
}
