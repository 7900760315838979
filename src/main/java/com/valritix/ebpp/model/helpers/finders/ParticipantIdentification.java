/*
 * Resolves a sender id to the INN, KPP, GUID and type of a participant, looking it up first as a
 * BsProvider and then as a CpProvider. The getters return null until invoke() has run. invoke()
 * fills all four fields and returns this, so the lookup can be chained directly off the
 * constructor.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CpProviderService;

import org.springframework.dao.EmptyResultDataAccessException;

class ParticipantIdentification {
    public enum PART_TYPE {BSP, CPP}
    private final String senderId;
    private String participantInn;
    private String participantKpp;
    private String participantGuid;
    private PART_TYPE participantType;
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

    public PART_TYPE getParticipantType() {
        return participantType;
    }

    /**
     * Only EmptyResultDataAccessException from the BsProvider lookup leads to the CpProvider
     * lookup; any other exception from the first lookup, and any exception from the second,
     * propagates out of invoke().
     */
    public ParticipantIdentification invoke() {

        try{
            final BsProvider bsp = bsProviderService.findByEbppId(senderId);
            participantInn = bsp.getInn();
            participantKpp = bsp.getKpp();
            participantGuid = bsp.getGuid();
            participantType = PART_TYPE.BSP;
        } catch (EmptyResultDataAccessException e1) {
            final CpProvider cpp = cpProviderService.findByEbppId(senderId);
            participantInn = cpp.getInn();
            participantKpp = cpp.getKpp();
            participantGuid = cpp.getGuid();
            participantType = PART_TYPE.CPP;
        }
        return this;
    }
}
