/*
 * Looks up a sender's INN, KPP and GUID by EBPP id, trying the BS provider service first and the
 * CP provider service when that finds nothing. Call invoke before the getters, which return null
 * until then.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CpProviderService;

import org.springframework.dao.EmptyResultDataAccessException;

class ParticipantIdentification {

    /**
     * Set once at construction; the three participant fields are filled by invoke.
     */
    private final String senderId;
    private String participantInn;
    private String participantKpp;
    private String participantGuid;
    private final BsProviderService bsProviderService;
    private final CpProviderService cpProviderService;

    public ParticipantIdentification(String senderId, BsProviderService bsProviderService, CpProviderService cpProviderService) {
        this.bsProviderService = bsProviderService;
        this.cpProviderService = cpProviderService;
        this.senderId = senderId;
    }

    public String getParticipantInn() {
        return participantInn;
    }

    public String getParticipantKpp() {
        return participantKpp;
    }

    public String getParticipantGuid() {
        return participantGuid;
    }

    /**
     * Returning this allows chaining, e.g. new ParticipantIdentification(id, bs,
     * cp).invoke().getParticipantInn().
     */
    public ParticipantIdentification invoke() {
        try {
            BsProvider bsp = bsProviderService.findByEbppId(senderId);
            participantInn = bsp.getInn();
            participantKpp = bsp.getKpp();
            participantGuid = bsp.getGuid();
        }
        catch (EmptyResultDataAccessException e){
            CpProvider cpp = cpProviderService.findByEbppId(senderId);
            participantInn = cpp.getInn();
            participantKpp = cpp.getKpp();
            participantGuid = cpp.getGuid();
        }
        return this;
    }
}
