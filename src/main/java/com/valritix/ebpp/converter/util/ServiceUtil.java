/*
 * Resolves the billing Service for an incoming charge or payment and decides whether duplicate
 * checking applies to it. A service is found in one of two ways through the injected
 * ServiceDaoService. If a usable service code is given, the lookup uses the code plus payee
 * INN/KPP, and the KBK parameter of the found service must then match the supplied KBK. Otherwise
 * the lookup uses KBK plus INN/KPP and takes the first result. Duplicate checking combines
 * provider flags with the service's "duplication" parameter, and the class holds no mutable state
 * beyond the DAO.
 */
package com.valritix.ebpp.converter.util;

import com.valritix.ebpp.converter.helper.ServiceNotFoundException;
import com.valritix.ebpp.doc.catalog.client.AdditionalDataType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.TraitType;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.ParametersDefinition;
import com.valritix.ebpp.model.Service;
import com.valritix.ebpp.service.ServiceDaoService;

import java.text.MessageFormat;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class ServiceUtil {

    private static final Logger log = LoggerFactory.getLogger(ServiceUtil.class);

    @Autowired
    private ServiceDaoService serviceDaoService;

    /**
     * A KBK of twenty zeros counts as absent: the lookups refuse to search with it, and the KBK
     * comparison treats it like "0" or null.
     */
    public static final String NULL_KBK = "00000000000000000000";

    /**
     * Returns false if the BS provider or the service's provider has an isDuplicate flag of 0.
     * Otherwise it returns true unless the "duplication" parameter equals "off", ignoring case. A
     * null bsProvider skips the first check. Any exception, such as a null service or provider,
     * yields false. Example: flags 1 and 1 with no parameter gives true; parameter "OFF" gives
     * false.
     */
    public boolean isDublication(Service service, BsProvider bsProvider){
        try {
            if( bsProvider != null &&  bsProvider.getIsDuplicate() == 0){
                return false;
            }

            if( service.getServicesProvider().getIsDuplicate() == 0  ){
                return false;
            }

            String serviceDuplication = getDuplicationValue(service);

            if( serviceDuplication == null || !"off".equalsIgnoreCase( serviceDuplication ) ){
                return true;
            }

        }catch (Exception e){
            return false;
        }

        return false;
    }

    /**
     * Same rules as the BsProvider overload, except that a null service returns true once the CP
     * provider check has passed.
     */
    public boolean isDublication(Service service, CpProvider cpProvider ){
        try {
            if( cpProvider != null &&  cpProvider.getIsDuplicate() == 0){
                return false;
            }

            if( service == null ){
                return true;
            }

            if( service.getServicesProvider().getIsDuplicate() == 0  ){
                return false;
            }

            String serviceDuplication = getDuplicationValue(service);

            if( serviceDuplication == null || !"off".equalsIgnoreCase( serviceDuplication ) ){
                return true;
            }

        }catch (Exception e){
            return false;
        }

        return false;
    }


    /**
     * Takes the service code from the first trait named SRV_CODE in the charge's additional data,
     * ignoring case. It then looks up by code or by KBK, as described for the class, and throws
     * ServiceNotFoundException rather than returning null.
     */
    public Service findServiceByParametersFrom(ChargeTransferData charge ) throws ServiceNotFoundException {

        Service service = null;

        PayeeType payee = charge.getPayee();

        String payeeINN = payee.getINN();
        String payeeKPP = payee.getKPP();

        String serviceCode = null;
        String bspEbppId = null;

        AdditionalDataType addDatas = charge.getAdditionalData();
        if(addDatas != null){
            List<AdditionalDataType.TraitGroup> traitGroups = addDatas.getTraitGroup();
            if (!CollectionUtils.isEmpty(traitGroups)) {
                bspEbppId = traitGroups.get(0).getName();
                // The loop stops at the start of the group after the one where a service code was
                // found, because bspEbppId is already non-null by then. Only groups reached before
                // a code is found are scanned for traits.
                for (AdditionalDataType.TraitGroup traitGroup : traitGroups ) {
                    if ( traitGroup.getName() != null ) {
                        bspEbppId = traitGroup.getName();
                    }

                    if (serviceCode != null && bspEbppId != null) break;

                    List<TraitType> traits = traitGroup.getTrait();
                    if (!CollectionUtils.isEmpty(traits) && serviceCode == null) {
                        for( TraitType trait : traits   ) {
                            if ("SRV_CODE".equalsIgnoreCase(trait.getName())) {
                                serviceCode = trait.getValue();
                                break;
                            }
                        }
                    }
                }
            }
        }


        String kbkFromCharge = charge.getSupplierServiceCode();
        // A blank supplier service code becomes null, so the KBK comparison treats it the same as
        // a missing KBK.
        kbkFromCharge = StringUtils.isBlank(kbkFromCharge) ? null : kbkFromCharge;


        // An empty service code or "00" counts as no code and sends the lookup down the KBK
        // branch.
        if( serviceCode != null && !serviceCode.isEmpty() && !"00".equals(serviceCode) ){
            service = serviceDaoService.rnipFindBySrvCodeInnKpp(serviceCode, payeeINN, payeeKPP);

            if( service == null ){
                log.debug("Error: service ({}:{}:{}) not found", new String[]{serviceCode, payeeINN, payeeKPP});
                throw new ServiceNotFoundException();
            }

            String kbkFromService = getKbkValue(service);

            // A found service whose KBK does not match the charge is rejected, even though its
            // code, INN and KPP matched.
            if( !iskbKFromServiceEqualsKbkFromCharge(kbkFromService, kbkFromCharge) ){
                log.debug(String.format("Error: kbkFromCharge(%s) != kbkFromService(%s)", kbkFromCharge, kbkFromService));
                throw new ServiceNotFoundException();
            }

        }else{
            if( log.isDebugEnabled() ) {
                log.debug("Error: no service setted");
            }

            // A null KBK is not caught here and goes on to the DAO search as null.
            if( NULL_KBK.equals(kbkFromCharge) ){ // 20 нулей
                throw new ServiceNotFoundException();
            }

            log.debug(MessageFormat.format("Start to find a service with parameters kbk {0}, inn {1}, kpp {2}", kbkFromCharge, payeeINN, payeeKPP));
            List<Service> services = serviceDaoService.findByrnipFindByKbkInnKpp(kbkFromCharge,payeeINN,payeeKPP);
            if(!CollectionUtils.isEmpty(services)) {
                // Only the first match is used, in whatever order the DAO returns the list.
                service = services.get(0);
            }

            if(service == null) {
                throw new ServiceNotFoundException();
            }
        }

        return service;
    }

    /**
     * Works like findServiceByParametersFrom but takes the KBK and service code as arguments. In
     * the KBK branch, a CP provider whose org type is "ФО" gets null instead of an exception.
     * cpProvider is dereferenced only there, when the KBK is twenty zeros or the search finds
     * nothing.
     */
    public Service findServiceByPayment(String kbk, String payeeINN, String payeeKPP, String serviceCode, CpProvider cpProvider, PaymetTransferMsgRqType.TransferData payment ) throws ServiceNotFoundException {

        Service service = null;

        kbk = StringUtils.isBlank(kbk) ? null : kbk;

        if( serviceCode != null && !serviceCode.isEmpty() && !"00".equals(serviceCode) ){
            service = serviceDaoService.rnipFindBySrvCodeInnKpp(serviceCode, payeeINN, payeeKPP);

            if( service == null ){
                log.debug("Error: service ({}:{}:{}) not found", new String[]{serviceCode, payeeINN, payeeKPP});
                throw new ServiceNotFoundException();
            }

            String kbkFromService = getKbkValue( service );

            if( !iskbKFromServiceEqualsKbkFromCharge( kbkFromService, kbk) ){
                log.debug( String.format("Error: kbkFromPayment(%s) != kbkFromService(%s)", kbk, kbkFromService) );
                throw new ServiceNotFoundException();
            }

        }else{
            if( log.isDebugEnabled() ) {
                log.debug("Error: no service setted");
            }

            if( NULL_KBK.equals(kbk) ) { // 20 нулей
                if( "ФО".equals(cpProvider.getOrgType()) ){
                    return null;
                }
                log.debug( "Error: kbk 20 zeros" );
                throw new ServiceNotFoundException();
            }

            log.debug(MessageFormat.format("Start to find a service with parameters kbk {0}, inn {1}, kpp {2}", kbk, payeeINN, payeeKPP));
            List<Service> services = serviceDaoService.findByrnipFindByKbkInnKpp(kbk,payeeINN,payeeKPP);

            if(!CollectionUtils.isEmpty(services)) {
                service = services.get(0);
            }

            if(service == null) {
                if( "ФО".equals(cpProvider.getOrgType()) ){
                    return null;
                }
                throw new ServiceNotFoundException();
            }
        }

        return service;
    }

    /**
     * A service without a KBK parameter matches any KBK. Otherwise it matches when both sides are
     * null-like or when they are equal ignoring case. Twenty zeros and "0" are null-like on both
     * sides, and null is null-like only on the charge side. Example: service "0" with charge null
     * gives true; service "123" with charge null gives false.
     */
    private boolean iskbKFromServiceEqualsKbkFromCharge(String kbkFromService, String kbkFromCharge) {

        if( kbkFromService == null ){
            return true;
        }

        boolean isNullKbkFromCharge  = NULL_KBK.equals(kbkFromCharge) || "0".equals(kbkFromCharge) || kbkFromCharge == null;
        boolean isNullKbkFromService = NULL_KBK.equals(kbkFromService) || "0".equals(kbkFromService) ;

        return
            (isNullKbkFromCharge && isNullKbkFromService) || (kbkFromCharge != null && kbkFromCharge.equalsIgnoreCase(kbkFromService));
    }

    /**
     * Returns the default value of the first parameter named KBK, ignoring case, or null if there
     * is none. The service's parameter list must not be null.
     */
    private static String getKbkValue( Service service ){
        for( ParametersDefinition pd : service.getParametersDefinitions()  ){
            if( "KBK".equalsIgnoreCase( pd.getName() )  ){
                return pd.getDefaultValue();
            }
        }

        return null;
    }

    /**
     * Uses the same first-match, case-insensitive lookup as getKbkValue, but for the "duplication"
     * parameter. Its null result makes isDublication return true.
     */
    private static String getDuplicationValue( Service service ){
        for( ParametersDefinition pd : service.getParametersDefinitions()  ){
            if( "duplication".equalsIgnoreCase( pd.getName() )  ){
                return pd.getDefaultValue();
            }
        }

        return null;
    }

}
