/*
 * Reads a service parameter definition by name and service GUID, and builds new
 * ParametersDefinition objects for a fixed set of seven Unifo parameters of a given Service. Each
 * builder assigns a random guid, the simple type code, a name, a label, the owning service, flags
 * and a display position ord. Together the seven builders fill positions 1 to 7 without gaps. The
 * builders only create objects in memory and never touch the EntityManager, so persisting them is
 * up to the caller.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.ParametersDefinition;
import com.valritix.ebpp.model.Service;

import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class ParameterDefinitionService {
    @PersistenceContext
    private EntityManager em;
    
    /**
     * Named query key and its parameter names; the strings must match the parameter names declared
     * in the ParametersDefinition.find named query, or setParameter fails.
     */
    private static final class Constants {
        private static final String QUERY_FIND_PARAMETERS_DEFINITION = "ParametersDefinition.find";
        private static final String NAME_QUERY_PARAM = "name";
        private static final String SRV_GUID_QUERY_PARAM = "srvGuid";        
    }
    
    /**
     * Values written into ParametersDefinition.name, plus the labels for the two payer
     * identifiers; ApplicationID, KBK and OKATO use their own name as the label.
     */
    private static final class UnifoParameterNames {
            private static final String    UnifiedPayerIdentifier                      = "UnifiedPayerIdentifier";
            private static final String    UnifiedPayerIdentifierLabel                 = "Единый идентификатор физического лица";
            private static final String    AltPayerIdentifier                          = "AltPayerIdentifier";
            private static final String    AltPayerIdentifierLabel                     = "Альтернативный идентификатор физического лица";
            private static final String    ApplicationID                               = "ApplicationID";
            private static final String    KBK                                         = "KBK";
            private static final String    OKATO                                   	   = "OKATO";
            private static final String    AltRecipientServicesIdentifier              = "AltRecipientServicesIdentifier";
            private static final String    RecipientServicesIdentifier                 = "RecipientServicesIdentifier";
    }

    /**
     * Codes for paramType; every builder below sets the simple code S.
     */
    private static final class UnifoParameterTypes {
        private static final String    SimpleType                                  = "S";
        private static final String    ComplexType                                 = "C";

    }
     
   
    /**
     * getSingleResult throws NoResultException when nothing matches and NonUniqueResultException
     * when several rows match, so a name must be unique within a service for this to return.
     */
    public ParametersDefinition find(String name, String serviceGuid) throws NoResultException {
        Query query = em.createNamedQuery(Constants.QUERY_FIND_PARAMETERS_DEFINITION)
                .setParameter(Constants.NAME_QUERY_PARAM, name)
                .setParameter(Constants.SRV_GUID_QUERY_PARAM, serviceGuid);
        return  (ParametersDefinition)query.getSingleResult();
    }
    /**
     * Integer 0/1 flag values for isId, required, visible and readonly; forPayment and forSearch
     * take booleans instead.
     */
    private static final int    N                                    = 0;
    private static final int    Y                                    = 1;

    /**
     * Position 1: an identifier used for both payment and search, required and visible; unlike the
     * builders for positions 2 to 7, readonly is not set here.
     */
    public ParametersDefinition createUnifoApplicationIDParameter(Service unifoSvc) {
        ParametersDefinition  unifoSvcParam = new ParametersDefinition();
        // A new random guid on every call, so calling a builder twice yields two distinct
        // definitions with the same name.
        unifoSvcParam.setGuid(UUID.randomUUID().toString());
        unifoSvcParam.setParamType(UnifoParameterTypes.SimpleType);
        unifoSvcParam.setName(UnifoParameterNames.ApplicationID);
        unifoSvcParam.setLabel(UnifoParameterNames.ApplicationID);
        unifoSvcParam.setService(unifoSvc);
        unifoSvcParam.setIsId(Y);    
        unifoSvcParam.setForPayment(true);
        unifoSvcParam.setForSearch(true);
        unifoSvcParam.setRequired (Y);    
        unifoSvcParam.setVisible  (Y);    
        unifoSvcParam.setOrd(1);
        return unifoSvcParam ;
    }

    /**
     * Position 2: identifier used for payment and search, required, visible and editable (readonly
     * N).
     */
    public ParametersDefinition createUnifoAltPayerIdentifierParameter(Service unifoSvc) {
        ParametersDefinition  unifoSvcParam = new ParametersDefinition();
        unifoSvcParam.setGuid(UUID.randomUUID().toString());
        unifoSvcParam.setParamType(UnifoParameterTypes.SimpleType);
        unifoSvcParam.setName(UnifoParameterNames.AltPayerIdentifier);
        unifoSvcParam.setLabel(UnifoParameterNames.AltPayerIdentifierLabel);
        unifoSvcParam.setService(unifoSvc);
        unifoSvcParam.setIsId(Y);    
        unifoSvcParam.setForPayment(true);
        unifoSvcParam.setForSearch(true);
        unifoSvcParam.setRequired (Y);    
        unifoSvcParam.setVisible  (Y);    
        unifoSvcParam.setReadonly (N);    
        unifoSvcParam.setOrd(2);
        return unifoSvcParam ;
    }

    /**
     * Position 4, placed after KBK at 3, with the same flag set as position 2.
     */
    public ParametersDefinition createUnifoUnifiedPayerIdentifierParameter(Service unifoSvc) {
        ParametersDefinition  unifoSvcParam = new ParametersDefinition();
        unifoSvcParam.setGuid(UUID.randomUUID().toString());
        unifoSvcParam.setParamType(UnifoParameterTypes.SimpleType);
        unifoSvcParam.setName(UnifoParameterNames.UnifiedPayerIdentifier);
        unifoSvcParam.setLabel(UnifoParameterNames.UnifiedPayerIdentifierLabel);
        unifoSvcParam.setService(unifoSvc);
        unifoSvcParam.setIsId(Y);    
        unifoSvcParam.setForPayment(true);
        unifoSvcParam.setForSearch(true);
        unifoSvcParam.setRequired (Y);    
        unifoSvcParam.setVisible  (Y);    
        unifoSvcParam.setReadonly (N);    
        unifoSvcParam.setOrd(4);
        return unifoSvcParam ;
    }

    /**
     * Position 3: required for payment but excluded from search, and isId is not set, so this
     * parameter is not an identifier.
     */
    public ParametersDefinition createUnifoKBKParameter(Service unifoSvc) {
        ParametersDefinition  unifoSvcParam = new ParametersDefinition();
        unifoSvcParam.setGuid(UUID.randomUUID().toString());
        unifoSvcParam.setParamType(UnifoParameterTypes.SimpleType);
        unifoSvcParam.setName(UnifoParameterNames.KBK);
        unifoSvcParam.setLabel(UnifoParameterNames.KBK);
        unifoSvcParam.setService(unifoSvc);
        unifoSvcParam.setForPayment(true);
        unifoSvcParam.setForSearch(false);
        unifoSvcParam.setRequired (Y);    
        unifoSvcParam.setVisible  (Y);    
        unifoSvcParam.setReadonly (N);    
        unifoSvcParam.setOrd(3);
        return unifoSvcParam ;
    }

    /**
     * Position 5: the only optional parameter of the set (required N); like KBK it is used for
     * payment, not for search, and isId is not set.
     */
    public ParametersDefinition createUnifoOKATOParameter(Service unifoSvc) {
        ParametersDefinition  unifoSvcParam = new ParametersDefinition();
        unifoSvcParam.setGuid(UUID.randomUUID().toString());
        unifoSvcParam.setParamType(UnifoParameterTypes.SimpleType);
        unifoSvcParam.setName(UnifoParameterNames.OKATO);
        unifoSvcParam.setLabel(UnifoParameterNames.OKATO);
        unifoSvcParam.setService(unifoSvc);
        unifoSvcParam.setForPayment(true);
        unifoSvcParam.setForSearch(false);
        unifoSvcParam.setRequired (N);    
        unifoSvcParam.setVisible  (Y);    
        unifoSvcParam.setReadonly (N);    
        unifoSvcParam.setOrd(5);
        return unifoSvcParam ;
    }

    /**
     * Position 6, with the same flags as positions 2 and 4: identifier, payment and search,
     * required, visible, editable.
     */
    public ParametersDefinition createUnifoAltRecipientServicesIdentifierParameter(Service unifoSvc) {
        ParametersDefinition  unifoSvcParam = new ParametersDefinition();
        unifoSvcParam.setGuid(UUID.randomUUID().toString());
        unifoSvcParam.setParamType(UnifoParameterTypes.SimpleType);
        unifoSvcParam.setName(UnifoParameterNames.AltRecipientServicesIdentifier);
        unifoSvcParam.setLabel(UnifoParameterNames.AltPayerIdentifierLabel);
        unifoSvcParam.setService(unifoSvc);
        unifoSvcParam.setIsId(Y);    
        unifoSvcParam.setForPayment(true);
        unifoSvcParam.setForSearch(true);
        unifoSvcParam.setRequired (Y);    
        unifoSvcParam.setVisible  (Y);    
        unifoSvcParam.setReadonly (N);    
        unifoSvcParam.setOrd(6);
        return unifoSvcParam ;
    }

    /**
     * Position 7, the last of the set, with the same flags as position 6.
     */
    public ParametersDefinition createUnifoRecipientServicesIdentifierParameter(Service unifoSvc) {
        ParametersDefinition  unifoSvcParam = new ParametersDefinition();
        unifoSvcParam.setGuid(UUID.randomUUID().toString());
        unifoSvcParam.setParamType(UnifoParameterTypes.SimpleType);
        unifoSvcParam.setName(UnifoParameterNames.RecipientServicesIdentifier);
        unifoSvcParam.setLabel(UnifoParameterNames.UnifiedPayerIdentifierLabel);
        unifoSvcParam.setService(unifoSvc);
        unifoSvcParam.setIsId(Y);    
        unifoSvcParam.setForPayment(true);
        unifoSvcParam.setForSearch(true);
        unifoSvcParam.setRequired (Y);    
        unifoSvcParam.setVisible  (Y);    
        unifoSvcParam.setReadonly (N);    
        unifoSvcParam.setOrd(7);
        return unifoSvcParam ;
    }
}
