/*
 * Runs read-only lookups of BspConnection entities through the container-injected EntityManager,
 * using named queries declared on the entity with parameters bound by name. Single-result methods
 * return one entity and leave it to JPA exceptions to report no match or several matches. List
 * methods return every row their query yields, which may be an empty list. The string fields must
 * match the declared query and parameter names exactly, and names such as senderId are reused
 * across several queries.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BspConnection;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class BspConnectionService{

    /**
     * Must equal the query name declared on BspConnection, or createNamedQuery throws
     * IllegalArgumentException.
     */
    private static final String BSP_CONNECTION_FIND_BY_SERVICE_PROVIDER_INN_AND_KPP = "BspConnection.findByServiceProviderInnAndKpp";

    @PersistenceContext
    private EntityManager em;

    private final String QUERY_BSP_CONNECTION_FIND = "BspConnection.find";
    private final String QUERY_BSP_CONNECTION_FIND_BY_PARAMS = "BspConnection.findByParams";

    /**
     * Any parameter name that the chosen query does not declare makes setParameter throw
     * IllegalArgumentException, so these names must follow the query text.
     */
    private final String GUID_QUERY_PARAM = "guid";
    private final String EBPPID_QUERY_PARAM = "ebppId";
    private final String MNEMONIC_SMEV_QUERY_PARAM = "mnemonicSmev";
    private final String REGION_ID_QUERY_PARAM = "regionId";

    private final String QUERY_BSP_CONNECTION = "BspConnection.findBySistemIdAndSenderId";
    private final String SENDER_ID_PARAM = "senderId";
    private final String SYSTEM_ID_PARAM = "systemId";

    private final String QUERY_EXT_SYS_BY_INN = "BspConnection.findExtSysByInnKpp";
    private final String KPP_PARAM = "kpp";
    private final String INN_PARAM = "inn";

    private final String QUERY_UNIFO_EXT_SYS = "BspConnection.findUNIFOExtSys";

    private final String QUERY_EXT_SYS = "BspConnection.findExtSys";
    private final String QUERY_ALL_EXT_SYS = "BspConnection.findAllExtSys";

    /**
     * getSingleResult throws NoResultException when no row matches the guid and ebppId pair, and
     * NonUniqueResultException when more than one row matches.
     */
    public BspConnection find(String bspGuid, final String cppEbppId) throws NoResultException {
        return (BspConnection) em
                .createNamedQuery(QUERY_BSP_CONNECTION_FIND)
                .setParameter(GUID_QUERY_PARAM, bspGuid)
                .setParameter(EBPPID_QUERY_PARAM, cppEbppId)
                .getSingleResult();
    }

    public BspConnection findByGuid(String guid) throws NoResultException{
        BspConnection bspCon = em.find(BspConnection.class, guid);
        // Turning null into NoResultException gives this lookup the same failure contract as find.
        if (bspCon == null) {
            throw new NoResultException();
        }
        return bspCon;
    }

    // expects exactly one connection for the given system and sender
    public BspConnection findBySystemAndSenderId(final String systemId, final String senderId){
        // Parameters are bound by name, so the order of the setParameter calls does not matter.
        return (BspConnection) em.createNamedQuery(QUERY_BSP_CONNECTION)
                .setParameter(SENDER_ID_PARAM, senderId)
                .setParameter(SYSTEM_ID_PARAM, systemId)
                .getSingleResult();
    }

    public List<BspConnection> findBspConnectionBySenderAndAttributes(final String senderId, final String inn, final String kpp){
        // The untyped query yields a raw List, which is returned as List<BspConnection> by an
        // unchecked conversion.
        return em.createNamedQuery(QUERY_EXT_SYS_BY_INN)
                .setParameter(SENDER_ID_PARAM, senderId)
                .setParameter(INN_PARAM, inn)
                .setParameter(KPP_PARAM, kpp)
                .getResultList();
    }

    public List<BspConnection> findBySenderId(final String senderId){
        // Filters only by sender, and no match gives an empty list rather than an exception.
        return em.createNamedQuery(QUERY_UNIFO_EXT_SYS)
                .setParameter(SENDER_ID_PARAM, senderId)
                .getResultList();
    }

    public List<BspConnection> findExtSystemBySenderId(final String senderId){
        return em.createNamedQuery(QUERY_EXT_SYS, BspConnection.class)
                .setParameter(SENDER_ID_PARAM, senderId)
                .getResultList();
    }

    public List<BspConnection> findByServiceProviderInnAndKpp(String inn,
                                                              String kpp, String senderId) {
        // Takes the same inn, kpp and sender values as findBspConnectionBySenderAndAttributes but
        // runs a different named query with a typed result.
        return em.createNamedQuery(BSP_CONNECTION_FIND_BY_SERVICE_PROVIDER_INN_AND_KPP, BspConnection.class)
                .setParameter(INN_PARAM, inn)
                .setParameter(KPP_PARAM, kpp)
                .setParameter(SENDER_ID_PARAM, senderId)
                .getResultList();
    }

    public List<BspConnection> findAllExtSystems(){
        return em.createNamedQuery(QUERY_ALL_EXT_SYS).getResultList();
    }

    public List<BspConnection> findAllExtSystems(
            final String systemId, final String ebppId,
            final String mnemonicsSMEV, final String regionId){
        // All four arguments are bound as given, so how a null value filters depends on the
        // declared query text.
        return em.createNamedQuery(QUERY_BSP_CONNECTION_FIND_BY_PARAMS, BspConnection.class)
                .setParameter(SYSTEM_ID_PARAM, systemId)
                .setParameter(EBPPID_QUERY_PARAM, ebppId)
                .setParameter(MNEMONIC_SMEV_QUERY_PARAM, mnemonicsSMEV)
                .setParameter(REGION_ID_QUERY_PARAM, regionId)
                .getResultList();
    }

}
