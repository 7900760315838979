/*
 * Rejects a charge whose payee, found by INN and KPP, is a known service provider marked inactive;
 * a payee with no matching provider is let through.
 */
package com.valritix.ebpp.doctransfer.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.model.ServicesProvider;
import com.valritix.ebpp.service.ServiceProviderService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

/**
 *  Валидция полученных от поставщика транспортных сообщение.
 *
 */
@Component("serviceProviderValidator")
public class ServiceProviderValidator {

    @Autowired
    ServiceProviderService serviceProviderService;

    /**
     * Проверка
     * @param charge
     */
    public void validate(ChargeTransferData charge) throws EBPPException{
        // EmptyResultDataAccessException means no provider has this INN/KPP pair, and it is
        // swallowed so the charge passes; only a found provider with isActive equal to 0 fails,
        // with UNIFO23.
        try {
            ServicesProvider sp = serviceProviderService.findByInnKpp(charge.getPayee().getINN(),charge.getPayee().getKPP());
            if (sp.getIsActive() == 0)
                throw new EBPPException(ErrorsCodes.UNIFO23, ErrorsMsg.SEVERITY.FATAL);
        } catch (EmptyResultDataAccessException e) {
            //Не нашли поставщика услуг
        }
    }
}
