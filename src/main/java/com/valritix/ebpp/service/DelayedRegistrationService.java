/*
 * Spring service that hands each call straight to the injected DelayedRegistrationRepository,
 * adding no logic of its own. It looks up, lists, saves and deletes DelayedRegistration records,
 * including those whose registration is due but not yet made.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.DelayedRegistration;
import com.valritix.ebpp.repositories.DelayedRegistrationRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DelayedRegistrationService {

    @Autowired
    private DelayedRegistrationRepository delayedRegistrationRepository;

    /**
     * Извлекаем записи из БД где регистрация платежных реквизитов отложена но еще не сделана
     */
    public List<DelayedRegistration> notRegisteredRecordFor(String kind, Date when) {
        // The query is keyed on kind, an upper bound on whenRegister and a null errorMsg, so
        // records that already carry an error message are left out. Under Spring Data naming,
        // LessThan is strict, so a record due exactly at when is not returned.
        return delayedRegistrationRepository
                .findByKindAndWhenRegisterLessThanAndErrorMsgIsNull(kind, when);
    }

    public DelayedRegistration findByGuid(String guid) {
        return delayedRegistrationRepository.findByGuid(guid);
    }

    public List<DelayedRegistration> findAll() {
        return delayedRegistrationRepository.findAll() ;
    }

    /**
     * Callers should keep the returned instance, since the repository may hand back a different
     * object from the one passed in.
     */
    public DelayedRegistration save(DelayedRegistration delayedRegistration) {
        return delayedRegistrationRepository.save(delayedRegistration) ;
    }

    /**
     * All four identifiers are passed together; what happens when no record or several records
     * match is decided by the repository.
     */
    public DelayedRegistration findRecordWith(String inn, String kpp, String guid, String ebppId) {
        return delayedRegistrationRepository
                .findRecordWith(inn, kpp, guid, ebppId);
    }

    public void delete(DelayedRegistration registrationRecord) {
        delayedRegistrationRepository.delete(registrationRecord);
    }

}
