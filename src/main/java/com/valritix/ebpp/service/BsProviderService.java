/*
 * Looks up BsProvider entities through the injected EntityManager, mostly with named queries whose
 * names and parameter names are the string constants above, plus two native SQL statements: one
 * for a sequence value and one for a count. Each finder binds its arguments to one query and
 * returns either the result list or the single result. Single-result finders let the JPA
 * NoResultException reach the caller when nothing matches. generateEbppId turns the next sequence
 * value into a six-character hex identifier, and merge is the only method that writes an entity.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Catalog;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BsProviderService {

    public static final int[] ARRAY_BSP_ROLE = {1,2,10,11,12};

    private static final String QUERY_BS_PROVIDER_FIND = "BsProvider.find";
    private static final String QUERY_BS_PROVIDER_FIND_ALL = "BsProvider.findAll";
    private static final String QUERY_BS_PROVIDER_FIND_ALL_BY_REGION = "BsProvider.findAllByRegionId";
    private static final String QUERY_BS_PROVIDER_GADB_FIND_ALL = "BsProvider.findAllGadb";
    private static final String QUERY_BS_PROVIDER_FIND_ALL_WITHOUT_PARAM = "BsProvider.findAllWithoutParam";
    private static final String QUERY_BS_PROVIDER_FIND_ALL_BY_TYPE_UNP = "BsProvider.findAllByTypeUNP";
    private static final String QUERY_BS_PROVIDER_FIND_BY_TYPE_REGION = "BsProvider.findAllByTypeRegion";
    private static final String QUERY_BS_PROVIDER_FIND_ADB_UI_BY_TYPE_REGION = "BsProvider.findAllADBForUIByTypeRegion";
    private static final String QUERY_BS_PROVIDER_FIND_BY_TYPE_ROLE = "BsProvider.findAllByTypeRole";
    private static final String QUERY_BS_PROVIDER_FIND_ADB_UI_BY_TYPE_ROLE = "BsProvider.findAllADBForUIByTypeRole";
    private static final String QUERY_BS_PROVIDER_FIND_BY_TYPE = "BsProvider.findAllByType";
    private static final String QUERY_BS_PROVIDER_FIND_BY_REGION = "BsProvider.findAllByRegion";
    private static final String QUERY_BS_PROVIDER_FIND_BY_INN_KPP = "BsProvider.findByInnKpp";

    private static final String BSEBPP_ID_QUERY_RARAM = "bsEbppId";

    private static final String EBPP_ID_QUERY_RARAM = "ebppId";
    private static final String INN_KPP_QUERY = "BsProvider.findByInnAndKpp";

    private static final String ORG_TYPE_RARAM = "orgType";

    private static final String BS_INN_KPP_QUERY = "BsProvider.findBsByInnAndKpp";

    private static final String TYPE_QUERY_RARAM = "type";
    private static final String INN_QUERY_RARAM = "inn";
    private static final String KPP_QUERY_RARAM = "kpp";
    private static final String REGION_ID_QUERY_RARAM = "regionId";
    private static final String ROLE_ID_QUERY_RARAM = "roleId";

    private static final String GET_EBPP_ID = "select EBPPID_SQ.NEXTVAL from DUAL";

    /**
     * Padding prefix: prepending six zeros to the hex text guarantees at least six characters
     * before the last six are cut off.
     */
    private static final String FIRST_ZERO_VALUE = "000000";
    
    /**
     * The statement ends with "org_id = " so the caller must append the value; findRegCountBsp
     * appends its roleId there.
     */
    private static final String FIND_COUNT_REG_BSP = "select count(bsp.guid) FROM bs_providers bsp, bs_orgs_types_config botc " +
            "WHERE botc.bsp_guid = bsp.guid AND botc.is_active = 1 AND botc.org_id = ";


    //Fields ----------------------------------------------------
    @PersistenceContext
    private EntityManager em;

    @Autowired
    private ServiceDataAccessService serviceDataAccessService;

    @Autowired
    private CatalogDaoService catalogDaoService;

    //Methods ---------------------------------------------------
    public List<BsProvider> findAllBsProviders(String type) throws NoResultException {
        // A null type selects the unfiltered query; any other value, including an empty string, is
        // bound as orgType.
        if (type == null) {
            return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ALL_WITHOUT_PARAM).getResultList();
        } else {
            return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ALL_BY_TYPE_UNP)
                    .setParameter(ORG_TYPE_RARAM, type)
                    .getResultList();
        }
    }


    /**
     * Функция формирует выборку БПП в зависимости от переданных параметров
     * @param type - тип БПП
     * @param regionId - регион
     * @param roleId - роль
     * @return
     * @throws NoResultException
     */
    public List<BsProvider> findAllBsProviders(String type, String regionId, int roleId) throws NoResultException {
        // Choice table: type set and region null picks a by-role query; type and region set picks
        // a by-region query. In both, roleId 1 switches to the ADB UI variant. Type null with a
        // region set picks the plain region query, and both null falls through to the unfiltered
        // query with roleId ignored. Example: type "A", region null, roleId 1 runs the ADB UI
        // by-type-role query with type and roleId bound.
        if (type != null && regionId == null) {
            if (roleId == 1) {
                return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ADB_UI_BY_TYPE_ROLE)
                        .setParameter(TYPE_QUERY_RARAM, type)
                        .setParameter(ROLE_ID_QUERY_RARAM, roleId)
                        .getResultList();
            } else {
                // Only roleId is bound here; type is not passed to this query.
                return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_BY_TYPE_ROLE)
                        .setParameter(ROLE_ID_QUERY_RARAM, roleId)
                        .getResultList();
            }
        } else if (type != null) {
            if (roleId == 1) {
                return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ADB_UI_BY_TYPE_REGION)
                        .setParameter(ROLE_ID_QUERY_RARAM, roleId)
                        .setParameter(REGION_ID_QUERY_RARAM, regionId)
                        .setParameter(TYPE_QUERY_RARAM, type)
                        .getResultList();
            } else {
                // Type is not bound here, only roleId and regionId.
                return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_BY_TYPE_REGION)
                        .setParameter(ROLE_ID_QUERY_RARAM, roleId)
                        .setParameter(REGION_ID_QUERY_RARAM, regionId)
                        .getResultList();
            }
        } else if (regionId != null) {
            return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_BY_REGION)
                    .setParameter(REGION_ID_QUERY_RARAM, regionId)
                    .getResultList();
        }
        return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ALL_WITHOUT_PARAM).getResultList();
    }

    public List<BsProvider> findByType(String type) throws NoResultException {
        return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_BY_TYPE)
                .setParameter(TYPE_QUERY_RARAM, type)
                .getResultList();
    }

    /**
     * Example: a sequence value of 255 gives "ff", padded to "000000ff", and the last six
     * characters give "0000ff". Values above 16777215 (0xFFFFFF) keep only their last six hex
     * digits, and intValue truncates anything beyond the int range.
     */
    public String generateEbppId() {
        //В БД генератор с именем EBPPID_SQ по которой можно получить идентификатор ЕБПП
        // следующий за тем, который уже в БД был
        BigDecimal ebppIdNumber = (BigDecimal) em.createNativeQuery(GET_EBPP_ID).getSingleResult();
        String hexString = FIRST_ZERO_VALUE + Integer.toHexString(ebppIdNumber.intValue()); //Перевод в hex строку
        return hexString.substring(hexString.length() - 6, hexString.length());            //последние 6 символов строки
    }


    /**
     * Функция формирует список БПП с фиктивным БПП - GADB
     * @return
     * @throws NoResultException
     */
    public List<BsProvider> findAllGadb() throws NoResultException {
        return em.createNamedQuery(QUERY_BS_PROVIDER_GADB_FIND_ALL)
                .getResultList();
    }

    /**
     * Метод возвращает БПП по идентификатору выбранного БПП
     * @param ebppId
     * @return
     * @throws NoResultException
     */
    public BsProvider findByEbppId(String ebppId) throws NoResultException {
        // getSingleResult throws NoResultException when no row matches and
        // NonUniqueResultException when several do.
        return (BsProvider) em.createNamedQuery(QUERY_BS_PROVIDER_FIND)
                .setParameter(BSEBPP_ID_QUERY_RARAM, ebppId)
                .getSingleResult();
    }

    /**
     * Runs the same query as findByEbppId but returns a list, so no match gives an empty list
     * instead of an exception.
     */
    public List<BsProvider> findBsProvidersByEbppId(String ebppId) throws NoResultException {
        return em.createNamedQuery(QUERY_BS_PROVIDER_FIND)
                .setParameter(BSEBPP_ID_QUERY_RARAM, ebppId)
                .getResultList();
    }

    /**
     * Uses the findAll query with the ebppId parameter, which differs from the bsEbppId parameter
     * of the find query.
     */
    public List<BsProvider> findBsProviders(String ebppId) throws NoResultException {
        return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ALL)
                .setParameter(EBPP_ID_QUERY_RARAM, ebppId)
                .getResultList();
    }

    public BsProvider findBsProviderByInnKpp(String inn, String kpp) throws NoResultException {
        return (BsProvider) em.createNamedQuery(QUERY_BS_PROVIDER_FIND_BY_INN_KPP)
                .setParameter(INN_QUERY_RARAM, inn)
                .setParameter(KPP_QUERY_RARAM, kpp)
                .getSingleResult();
    }
	
	/**
	 * Typed query, so no cast is needed; no match still throws the unchecked NoResultException
	 * even though it is not declared.
	 */
	public BsProvider findActiveBsProviderByInnKpp(String inn, String kpp) {
        return em.createNamedQuery("BsProvider.findActiveByInnKpp", BsProvider.class)
                .setParameter(INN_QUERY_RARAM, inn)
                .setParameter(KPP_QUERY_RARAM, kpp)
                .getSingleResult();
    }
    public BsProvider findByGuid(String guid) throws NoResultException {
        // em.find returns null for an unknown key; turning that into NoResultException gives
        // callers the same failure as the query-based finders.
        final BsProvider bsp = em.find(BsProvider.class, guid);
        if (bsp == null) {
            throw new NoResultException();
        }
        return bsp;
    }

    public boolean findByInnKpp(String inn, String kpp) {
        // The query result is read as a Number so any numeric type the provider returns for a
        // count can be handled.
        final Number count = (Number) em.createNamedQuery(INN_KPP_QUERY)
                .setParameter(INN_QUERY_RARAM, inn)
                .setParameter(KPP_QUERY_RARAM, kpp)
                .getSingleResult();
        // True for any count of one or more, so duplicates also report existence.
        if (count.intValue() > 0) {
            //БПП с такими реквизитами существует
            return true;
        } else {
            //БПП с такими реквизитами НЕ существует
            return false;
            
         }

    }
    public  BsProvider findBsByInnKpp( String inn, String kpp ){

        final List<BsProvider> res = em.createNamedQuery(BS_INN_KPP_QUERY)
                .setParameter(INN_QUERY_RARAM, inn)
                .setParameter(KPP_QUERY_RARAM, kpp)
                .getResultList();
        // Returns null both when nothing matches and when more than one provider matches, so
        // callers cannot tell these two cases apart.
        if( res != null && res.size() == 1 )
            return res.get( 0 );

        return null;
    }

    public List<BsProvider> findBSByRegionIdAndUndefinedRegion(String regionId) {
        return em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ALL_BY_REGION)
                .setParameter(REGION_ID_QUERY_RARAM, regionId)
                .getResultList();
    }

    public Catalog getCatalogByBS(String bsGuid) throws NoResultException {
        // findByGuid throws NoResultException for an unknown guid instead of returning null.
        BsProvider bsProvider = this.findByGuid(bsGuid);
        if (bsProvider != null) {
            // возвращается первый каталог БПП
            for (Catalog catalog : bsProvider.getCatalogs()) {
                // Returns the first catalog in the collection's iteration order; an empty
                // collection leads to null.
                return catalog;
            }
        }
        return null;
    }
    
    /**
     * Поиск числа БПП, действующих в рамках определенной роли
     * @param roleId - идентификатор роли
     * @return count
     */
    public int findRegCountBsp(int roleId) {
        // roleId is an int appended into the SQL text, so the statement changes with every role
        // value and is not parameterised.
        String select_count = FIND_COUNT_REG_BSP + roleId;
        // The count is cast to BigDecimal, which relies on the JDBC driver returning that type for
        // a native count.
        final BigDecimal bd = (BigDecimal) em.createNativeQuery(select_count).getSingleResult();
        return bd.intValue();
    }

    public void merge(BsProvider bsp) {
        // merge copies the state of the argument into a managed instance and returns that
        // instance; the instance is dropped here, so the passed object itself stays unmanaged.
        em.merge(bsp);
    }

    public int getStatus(BsProvider bsProvider, String participantTypeCode) {
        // The single result is cast to Integer and unboxed; no matching row throws
        // NoResultException, and a null status would throw NullPointerException on unboxing.
        return (Integer) em.createNamedQuery("BsProvider.findStatus")
                .setParameter("bspGuid", bsProvider.getGuid())
                .setParameter("code", participantTypeCode)
                .getSingleResult();
    }

    
}
