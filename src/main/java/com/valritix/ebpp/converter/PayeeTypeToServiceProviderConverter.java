/*
 * Builds a new active ServicesProvider from a PayeeType by copying name, INN, KPP and OGRN. OKATO
 * and the region that RegionService finds for it are set only when OKATO is non-empty, so a null
 * or empty OKATO leaves both unset and skips the lookup.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.model.ServicesProvider;
import com.valritix.ebpp.service.RegionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;

public class PayeeTypeToServiceProviderConverter implements Converter<PayeeType, ServicesProvider> {

    /**
     * Written as the isActive flag of every provider this converter creates.
     */
    private static final int IS_ACTIVE = 1;

    @Autowired
    RegionService regionService;

    @Override
    public ServicesProvider convert(PayeeType payeeType) {

        ServicesProvider servicesProvider = new ServicesProvider();

        servicesProvider.setName(payeeType.getName());
        servicesProvider.setInn(payeeType.getINN());
        servicesProvider.setKpp(payeeType.getKPP());

        String okato = payeeType.getOKATO();

        if (okato != null && !okato.isEmpty()) {
            servicesProvider.setOkato(okato);
            servicesProvider.setRegion(regionService.findByOKATO(okato));
        }

        servicesProvider.setOgrn(payeeType.getOGRN());

        servicesProvider.setIsActive(IS_ACTIVE);

        return servicesProvider;
    }

}
