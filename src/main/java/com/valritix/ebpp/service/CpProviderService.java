/*
 * Looks up participant providers (CpProvider) through JPA named queries and one native SQL count,
 * and saves changes by merging. The container-injected EntityManager is the only shared state. The
 * single-result finders let JPA's NoResultException or NonUniqueResultException propagate to the
 * caller, while findCpByBik returns null instead. findAll picks one of four named queries
 * depending on which filters are present.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.CpProvider;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class CpProviderService {

    /** entityManager */
    @PersistenceContext
    private EntityManager em;

    public static final int[] ARRAY_CPP_ROLE = {3, 4, 5, 6, 7, 8, 9, 13, 14};

    private static final String QUERY_FIND_BY_EBPP_ID = "CpProvider.find";
    private static final String EBPP_ID_QUERY_RARAM = "cpEbppId";
    private static final String INN_QUERY_PARAM = "inn";
    private static final String BIK_QUERY_PARAM = "bik";
    private static final String KPP_QUERY_PARAM = "kpp";
    private static final String TYPE_QUERY_RARAM = "type";
    private static final String QUERY_FIND_ALL = "CpProvider.findAll";
    private static final String QUERY_FIND_BY_TYPE_REGION = "CpProvider.findByTypeRegion";
    private static final String QUERY_FIND_BY_TYPE = "CpProvider.findByType";
    private static final String QUERY_FIND_BY_BIK = "CpProvider.findByBik";
    private static final String QUERY_FIND_BY_REGION = "CpProvider.findByRegion";
    private static final String QUERY_FIND_BY_INN_KPP = "CpProvider.findByInnKpp";
    private static final String FIND_BY_SENDER_ID_OR_TOFK_OR_UBP = "CpProvider.findBySenderIdOrTofkOrUbp";
    public static final String TOFK = "tofk";
    private static final String ORG_ID = "orgId";
    private static final String ROLE_ID_QUERY_RARAM = "roleId";
    private static final String REGION_ID_QUERY_RARAM = "regionId";

    /**
     * The org_id comparison is left open, so the caller's int is appended as text. The query
     * counts providers that have an active config row for that value.
     */
    private static final String FIND_COUNT_REG_CPP = "select count(cpp.guid) FROM cp_providers cpp, cp_orgs_types_config cotc " +
            "WHERE cotc.cpp_guid = cpp.guid AND cotc.is_active = 1 AND cotc.org_id = ";


    /**
     * getSingleResult throws NoResultException when no provider matches and
     * NonUniqueResultException when several do; findCpProvidersByEbppId runs the same query but
     * returns every match, or an empty list.
     */
    public CpProvider findByEbppId(String cppEbppId) throws NoResultException{
      return (CpProvider) em.createNamedQuery(QUERY_FIND_BY_EBPP_ID)
                                     .setParameter(EBPP_ID_QUERY_RARAM, cppEbppId)
                                     .getSingleResult();
    }

    @SuppressWarnings("unchecked")
    public List<CpProvider> findCpProvidersByEbppId(String cppEbppId) throws NoResultException{
      return (List<CpProvider>)em.createNamedQuery(QUERY_FIND_BY_EBPP_ID)
                                     .setParameter(EBPP_ID_QUERY_RARAM, cppEbppId)
                                     .getResultList();
    }

    public CpProvider findByGuid(String guid) throws NoResultException{
    	CpProvider cpp = em.find(CpProvider.class, guid);
    	// em.find returns null for an unknown key, so this is turned into NoResultException to
    	// match the other finders.
    	if(cpp == null){
    		throw new NoResultException();
    	}
        return cpp;
  }

    public CpProvider findByInnKpp(String inn, String kpp) throws NoResultException{
        return (CpProvider) em.createNamedQuery(QUERY_FIND_BY_INN_KPP)
                                       .setParameter(INN_QUERY_PARAM, inn)
                                       .setParameter(KPP_QUERY_PARAM, kpp)
                                       .getSingleResult();
    }

    /**
     * Typed query, so no cast is needed; it has the same single-result exceptions as findByInnKpp.
     */
    public CpProvider findActiveCpProviderByInnKpp(final String inn, final String kpp) {
        return em.createNamedQuery("CpProvider.findActiveByInnKpp", CpProvider.class)
                .setParameter("inn", inn)
                .setParameter("kpp", kpp)
                .getSingleResult();
    }

    @SuppressWarnings("unchecked")
    public List<CpProvider> findAll(String type, String regionId,int roleId) throws NoResultException{
        // The query depends on which filters are set. Type alone uses findByType with roleId;
        // region alone uses findByRegion and ignores roleId; both use findByTypeRegion; neither
        // uses findAll, also ignoring roleId. For example, type "X", regionId null and roleId 5
        // runs findByType with X and 5.
        if (type != null && regionId == null){
        return (List<CpProvider>)em.createNamedQuery(QUERY_FIND_BY_TYPE)
                                           .setParameter(TYPE_QUERY_RARAM, type)
                                           .setParameter(ROLE_ID_QUERY_RARAM, roleId)
                                           .getResultList();
        }else if (type == null && regionId != null){
            return (List<CpProvider>)em.createNamedQuery(QUERY_FIND_BY_REGION)
                                               .setParameter(REGION_ID_QUERY_RARAM, regionId)
                                               .getResultList();
        }else if (type != null){
            // Reached only when both type and regionId are non-null, because the earlier branches
            // took the one-sided cases.
            return (List<CpProvider>)em.createNamedQuery(QUERY_FIND_BY_TYPE_REGION)
                                               .setParameter(REGION_ID_QUERY_RARAM, regionId)
                                               .setParameter(TYPE_QUERY_RARAM, type)
                                               .setParameter(ROLE_ID_QUERY_RARAM, roleId)
                                               .getResultList();
        }
        // Both filters are null here.
        return (List<CpProvider>)em.createNamedQuery(QUERY_FIND_ALL).getResultList();
    }

    /**
     * The same sysId is bound to the ebpp id, tofk and orgId parameters, so one value is matched
     * against any of the three; two matching providers raise NonUniqueResultException.
     */
    public CpProvider findAsSystemMember(String sysId) throws NoResultException{
        return (CpProvider)em.createNamedQuery(FIND_BY_SENDER_ID_OR_TOFK_OR_UBP)
                .setParameter(EBPP_ID_QUERY_RARAM, sysId)
                .setParameter(TOFK, sysId)
                .setParameter(ORG_ID, sysId)
                .getSingleResult();
    }

    /**
     * поиск участника взаимодействия по БИК
     * @param bik - БИК
     * @return участник, если найден ровно один, иначе null
     */
    @SuppressWarnings("unchecked")
    public CpProvider findCpByBik(String bik){
        List<CpProvider> res = em.createNamedQuery(QUERY_FIND_BY_BIK)
                                     .setParameter(BIK_QUERY_PARAM, bik)
                                     .getResultList();
        // Two or more hits are treated like none, so a caller cannot tell ambiguity from absence.
        if (res != null && res.size() == 1){
            return res.get(0);
        }
        return null;
    }

    /**
     * поиск количества зарегистрированых пользователей УБП
     * @return количество пользователей УБП
     */
    public int findRegCountCpp(int roleId){
        // The cast assumes the driver returns the native count as BigDecimal; intValue drops
        // anything beyond int range.
        BigDecimal bigDecimal = (BigDecimal)em.createNativeQuery(FIND_COUNT_REG_CPP + roleId).getSingleResult();
        return bigDecimal.intValue();
    }

    public void merge(CpProvider cpp){
        // The managed copy that em.merge returns is discarded, so later changes made to cpp itself
        // are not tracked.
        em.merge(cpp);
    }

    public int getStatus(CpProvider cpProvider, String participantTypeCode) {
        // The result is cast to Integer and unboxed to int; no matching row raises
        // NoResultException.
        return (Integer) em.createNamedQuery("CpProvider.findStatus").setParameter("cppGuid", cpProvider.getGuid())
                .setParameter("code", participantTypeCode).getSingleResult();
    }

}
