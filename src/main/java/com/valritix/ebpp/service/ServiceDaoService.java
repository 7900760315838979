/*
 * Looks up, creates and lists Service entities through a JPA EntityManager, mostly by named
 * queries bound to the parameter-name constants declared here. Single-row lookups either return
 * the first row of a list, or null when there is none, or call getSingleResult, which throws
 * NoResultException on no match and NonUniqueResultException on several. createUnifoServiceWith
 * builds and persists a new Service for a payee, resolving its provider and catalog through the
 * injected provider services and attaching seven parameter definitions, and it requires a
 * transaction already in progress. The find overloads select active services by revision date,
 * with optional paging through getPagingQuery; the six-argument one builds native SQL with
 * positional date parameters and a caller-supplied condition.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Catalog;
import com.valritix.ebpp.model.ParametersDefinition;
import com.valritix.ebpp.model.Service;
import com.valritix.ebpp.model.ServicesProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ServiceDaoService {

    /**
     * Names passed to createNamedQuery; the parameter names bound below must match the ones each
     * named query declares.
     */
    private static final String RNIP_QUERY_SERVICE_BY_CODE_INN_KPP = "RNIP_QUERY_SERVICE_BY_CODE_INN_KPP";
    private static final String RNIP_QUERY_SERVICE_BY_KBK_INN_KPP = "RNIP_QUERY_SERVICE_BY_KBK_INN_KPP";


    private static final String QUERY_FIND_SERVICE_BY_CODE = "Service.findByCode";
    private static final String QUERY_FINDSERVICE_BY_BSP_SERVICE_CODE = "Service.findByBspServiceCode";
    private static final String QUERY_FINDSERVICE_BY_BSP_SRV_CODE = "Service.findByBspSrvCode";
    private static final String QUERY_BSP_GUID_FIND = "Service.findBspBySrvCodeAndCppEbppId";
    private static final String QUERY_SERVICE_FIND_BY_SP_PARAM = "Service.findBySPParam";
    private static final String QUERY_SERVICE_FIND = "Service.find";

    /**
     * Parameter names bound with setParameter; binding a name the query does not declare makes JPA
     * throw IllegalArgumentException.
     */
    private static final String CATALOG_QUERY_PARAM = "catalog";
    private static final String CP_EBPP_ID_QUERY_PARAM = "cpEbppId";
    private static final String BS_EBPP_ID_QUERY_PARAM = "bsEbppId";
    private static final String BSP_CODE_QUERY_PARAM = "bspCode";
    private static final String SRV_CODE_QUERY_PARAM = "srvCode";
    private static final String KPP_QUERY_PARAM = "kpp";
    private static final String INN_QUERY_PARAM = "inn";

    /**
     * Primary key of the catalog that createUnifoServiceWith falls back to when the provider
     * supplies no catalog.
     */
    private static final String SYSTEM_CATALOGUE_ID = "UNIFO-SYSTEM-CATALOGUE";
    /**
     * Twenty '0' characters. Lookups substitute it only for a null kbk, while
     * createUnifoServiceWith substitutes it for a null or empty one, so an empty kbk is searched
     * as an empty string.
     */
    private static final String EMPTY_KBK = StringUtils.repeat("0", 20);

    private static final String QUERY_SERVICE_FIND_ALL_ACTIVE = "Service.findAllActive";
    private static final String QUERY_SERVICE_FIND_BY_SP_KBK_PARAM = "Service.findBySPKBKParam";
    private static final String QUERY_SERVICE_FIND_UNIFO_BY_SP_KBK_PARAM = "Service.findUNIFOBySPParam";
    /**
     * Same literal "kbk" that findByrnipFindByKbkInnKpp binds directly.
     */
    private static final String KBK_QUERY_PARAM = "kbk";
    
    /**
     * Used only by createUnifoServiceWith, as are bsProviderService and
     * parameterDefinitionService.
     */
    @Autowired
    private ServiceProviderService serviceProviderService;
    
    @Autowired
    private BsProviderService bsProviderService;
    
    /**
     * Container-injected EntityManager shared by every method; createUnifoServiceWith reaches it
     * through the dao argument.
     */
    @PersistenceContext
    private EntityManager em;

    @Autowired
    private ParameterDefinitionService parameterDefinitionService;

    /**
     * em.find returns null for an unknown key, and turning that into NoResultException gives
     * callers the same failure as the getSingleResult lookups below.
     */
    public Service findByGuid(String guid) throws NoResultException {
        Service srv = em.find(Service.class, guid);
        if(srv == null){
            throw new NoResultException();
        }
        return srv;
    }

    /**
     * Unlike findByGuid, this returns null instead of throwing when nothing matches, and the first
     * row when several match.
     */
    public Service findBySrvCode(String srvCode) throws NoResultException {
        Query query = em.createNamedQuery(QUERY_FIND_SERVICE_BY_CODE).setParameter(SRV_CODE_QUERY_PARAM, srvCode);
        List<Service> sList = query.getResultList();
        Service srv = null;
        if (sList != null && !sList.isEmpty()) {
            srv = sList.get(0);
        }
        return srv;
    }
    
    /**
     * getSingleResult throws NoResultException when no row matches all three values and
     * NonUniqueResultException when more than one does.
     */
    public Service findByBspServiceCode( String code, 
                                         String bspSystemId,
                                         String cppSystemId ){
        Query query = em.createNamedQuery(QUERY_FINDSERVICE_BY_BSP_SERVICE_CODE)
                          .setParameter( BSP_CODE_QUERY_PARAM, code )
                          .setParameter( BS_EBPP_ID_QUERY_PARAM, bspSystemId )
                          .setParameter( CP_EBPP_ID_QUERY_PARAM, cppSystemId );
        return (Service)query.getSingleResult();
    }
    
    /**
     * Binds only bspCode and bsEbppId; zero or several matches throw just as in
     * findByBspServiceCode.
     */
    public Service findByBspSrvCode( String code, String bspSystemId ){
        Query query = em.createNamedQuery(QUERY_FINDSERVICE_BY_BSP_SRV_CODE)
                          .setParameter( BSP_CODE_QUERY_PARAM, code )
                          .setParameter( BS_EBPP_ID_QUERY_PARAM, bspSystemId );
        return (Service)query.getSingleResult();
    }

    /**
     * The catalog is bound as an entity, so the named query compares against that Catalog instance
     * rather than an id string.
     */
    public Service findByBspServiceCodeForCatalog( String bspSrvCode, Catalog cppCatalog ) throws NoResultException {
        Query query = em.createNamedQuery(QUERY_SERVICE_FIND)
            .setParameter( BSP_CODE_QUERY_PARAM, bspSrvCode )
            .setParameter( CATALOG_QUERY_PARAM, cppCatalog );
        return (Service)query.getSingleResult();
    }

    /**
     * Returns the BsProvider, not a Service; a missing match or several matches throw.
     */
    public BsProvider findBspBySrvCodeAndCppEbppId( String serviceCode, 
                                                    String cppEbppId  ) throws NoResultException{
                                                              
        Query query = em.createNamedQuery(QUERY_BSP_GUID_FIND)
            .setParameter(CP_EBPP_ID_QUERY_PARAM, cppEbppId ).setParameter(SRV_CODE_QUERY_PARAM, serviceCode );
        return (BsProvider)query.getSingleResult();
    }

    /**
     * A null kbk is bound under srvCode as EMPTY_KBK, so findBySPParameters(null, inn, kpp)
     * searches the code made of twenty zeros; inn and kpp are bound unchanged.
     */
    public Service findBySPParameters( String kbk, String inn, String kpp ) throws NoResultException {
        Query query = em.createNamedQuery(QUERY_SERVICE_FIND_BY_SP_PARAM)
            .setParameter(SRV_CODE_QUERY_PARAM, kbk == null ? EMPTY_KBK : kbk )
            .setParameter(INN_QUERY_PARAM, inn ).setParameter(KPP_QUERY_PARAM, kpp );
        return (Service)query.getSingleResult();
    }
    
    /**
     * Same null substitution as findBySPParameters, but bound under the "kbk" parameter of a
     * different named query.
     */
    public Service findBySPKBKParameters( String kbk, String inn, String kpp ) throws NoResultException {
        Query query = em.createNamedQuery(QUERY_SERVICE_FIND_BY_SP_KBK_PARAM)
                        .setParameter(KBK_QUERY_PARAM, kbk == null ? EMPTY_KBK : kbk )
                        .setParameter(INN_QUERY_PARAM, inn ).setParameter(KPP_QUERY_PARAM, kpp );
        return (Service)query.getSingleResult();
    }
    
    /**
     * No throws clause, yet getSingleResult still throws the unchecked NoResultException or
     * NonUniqueResultException.
     */
    public Service findUnifoServiceBySPParameters( String kbk, String inn, String kpp ){
        Query query = em.createNamedQuery(QUERY_SERVICE_FIND_UNIFO_BY_SP_KBK_PARAM)
                .setParameter(KBK_QUERY_PARAM, kbk == null ? EMPTY_KBK : kbk )
                .setParameter(INN_QUERY_PARAM, inn ).setParameter(KPP_QUERY_PARAM, kpp );
            return (Service)query.getSingleResult();

    }
    
    /**
     * MANDATORY makes Spring throw IllegalTransactionStateException when no transaction is active,
     * so the persist always joins the caller's transaction; rollbackFor = Exception.class also
     * rolls back on checked exceptions.
     */
    @Transactional(propagation = Propagation.MANDATORY,rollbackFor = Exception.class)
    public Service createUnifoServiceWith( PayeeType payee, String kbk ){
        return createUnifoServiceWith_aroundBody0(this, payee, kbk);
    }

    // тело метода createUnifoServiceWith, вызываемое также из замыкания ServiceDaoService$AjcClosure1
    static final Service createUnifoServiceWith_aroundBody0( ServiceDaoService dao, PayeeType payee, String kbk ){
        // The provider's INN and KPP later form the service name through concat, so both must be
        // non-null or a NullPointerException follows.
        ServicesProvider srvProvider = dao.serviceProviderService.findOrCreateServicesProvider(payee);
        BsProvider bsProvider = srvProvider.getBsProvider(); 
        // When the services provider has no linked BS provider, one is looked up by the payee's
        // INN and KPP; the result may still be null.
        if ( bsProvider == null ){
            bsProvider = dao.bsProviderService.findBsByInnKpp(payee.getINN(), payee.getKPP());
        }
        // catalogs stays null when no BS provider was found, which sends control to the system
        // catalogue branch.
        Set<Catalog> catalogs = bsProvider == null ? null : bsProvider.getCatalogs();
        Service service = new Service();
        // Set iteration order is not specified, so when the provider has several catalogs any one
        // of them may be chosen.
        if( catalogs != null && !catalogs.isEmpty() ){
            service.setCatalog(catalogs.iterator().next()); 
        } else {
            // When the system catalogue row is also absent, the service is persisted without a
            // catalog.
            Catalog catalogue = dao.em.find( Catalog.class, SYSTEM_CATALOGUE_ID );
            if( catalogue != null ){
                service.setCatalog( catalogue );
            }
        }
        service.setActive(true);
        service.setPriority(1);
        service.setServicesProvider(srvProvider);
        // Null and empty kbk are treated alike: the stored code becomes EMPTY_KBK while the name
        // uses the text NULL.
        boolean emptyKBK = kbk == null || kbk.isEmpty();
        service.setBspSrvCode( emptyKBK ? EMPTY_KBK : kbk );
        service.setRevisionDate( new Date() );
        // Name example: inn "123", kpp "456" and kbk "789" give "123 456 789"; with an empty kbk
        // the name is "123 456 NULL".
        service.setName( srvProvider.getInn().concat(" ")
                .concat(srvProvider.getKpp()).concat(" ").concat(emptyKBK ? "NULL" : kbk ) );
        // Each definition is created with a reference to the service before persist; as a HashSet,
        // the set keeps only one of any definitions that are equal by equals/hashCode.
        Set<ParametersDefinition> parameters = new HashSet<ParametersDefinition>();
        parameters.add( dao.parameterDefinitionService.createUnifoApplicationIDParameter(service) );
        parameters.add( dao.parameterDefinitionService.createUnifoAltPayerIdentifierParameter(service) );
        parameters.add( dao.parameterDefinitionService.createUnifoKBKParameter(service) );
        parameters.add( dao.parameterDefinitionService.createUnifoUnifiedPayerIdentifierParameter(service) );
        parameters.add( dao.parameterDefinitionService.createUnifoOKATOParameter(service) );
        parameters.add( dao.parameterDefinitionService.createUnifoAltRecipientServicesIdentifierParameter(service) );
        parameters.add( dao.parameterDefinitionService.createUnifoRecipientServicesIdentifierParameter(service) );
        service.setParametersDefinitions( parameters );
        // The row is written at flush or commit of the caller's transaction and rolls back along
        // with it.
        dao.em.persist( service );
        return service;
    }

    
    /**
     * Проверка получателя платежа по справочнику НСИ: true, если есть учреждение с этими ИНН, КПП и ОКАТО.
     */
    public boolean checkPayee( String inn, String kpp, String okato ){
        // JPQL count yields a Long; reading it as Number and comparing longValue with zero turns
        // the count into a yes/no answer.
        Number count = (Number) em.createQuery(
                "select count(o) from NsiEstablishment o where o.inn = :inn and o.kpp = :kpp and o.okato = :okato")
                .setParameter(INN_QUERY_PARAM, inn)
                .setParameter(KPP_QUERY_PARAM, kpp)
                .setParameter("okato", okato)
                .getSingleResult();
        return count.longValue() > 0;
    }

    public List<Service> findAllActive( int maxRows ){
        Query query = em.createNamedQuery(QUERY_SERVICE_FIND_ALL_ACTIVE);
        return query.getResultList();
    }
    
    /**
     * Picks a JPQL variant by which bounds are non-null: start only gives revisionDate >= start,
     * end only gives revisionDate <= end, and both give an inclusive between. Each bound is
     * converted through toGregorianCalendar().getTime(), which applies its timezone offset.
     */
    public List<Service> find(XMLGregorianCalendar modifedStartDate, XMLGregorianCalendar modifedEndDate, int maxRows ){
        List<Service> result = null;
        
        String jpqlQuery = ""; 
        
        if( modifedStartDate == null || modifedEndDate == null ){
            if( modifedStartDate != null ){
                jpqlQuery = "select o from Service o where o.isActive=1 and o.type = '1.16' and o.revisionDate >= :sd and o.code is not null ";
                result = em.createQuery(jpqlQuery)
                    .setParameter("sd", modifedStartDate.toGregorianCalendar().getTime()).getResultList();
            } else if( modifedEndDate != null ){
                jpqlQuery = "select o from Service o where o.isActive=1 and o.type = '1.16' and o.revisionDate <= :ed and o.code is not null ";
                result = em.createQuery(jpqlQuery)
                    .setParameter("ed", modifedEndDate.toGregorianCalendar().getTime()).getResultList();
            } else {
                // With neither bound given, this delegates to findAllActive.
                result = findAllActive(maxRows);
            }
        } else {
            jpqlQuery = "select o from Service o where o.isActive=1 and o.type = '1.16' and o.revisionDate between :sd and :ed and o.code is not null ";
            result = em.createQuery(jpqlQuery)
                .setParameter("sd", modifedStartDate.toGregorianCalendar().getTime())
                .setParameter("ed", modifedEndDate.toGregorianCalendar().getTime()).getResultList();
        }
        
        return result;
    }

    /**
     * Same branching as the three-argument find, but every branch passes through getPagingQuery,
     * so paging applies only when firstRow and maxRows are both non-negative.
     */
    public List<Service> find(XMLGregorianCalendar modifedStartDate, XMLGregorianCalendar modifedEndDate, int firstRow , int maxRows ){
        List<Service> result = null;
        
        String jpqlQuery = ""; 
        Query query = null;
        if( modifedStartDate == null || modifedEndDate == null ){
            if( modifedStartDate != null ){
                jpqlQuery = "select o from Service o where o.isActive=1 and o.type = '1.16' and o.revisionDate >= :sd and o.code is not null ";
                query = em.createQuery(jpqlQuery)
                    .setParameter("sd", modifedStartDate.toGregorianCalendar().getTime());
                query = getPagingQuery( query, firstRow, maxRows );
                result = query.getResultList();
            } else if( modifedEndDate != null ){
                jpqlQuery = "select o from Service o where o.isActive=1 and o.type = '1.16' and o.revisionDate <= :ed and o.code is not null ";
                query = em.createQuery(jpqlQuery)
                    .setParameter("ed", modifedEndDate.toGregorianCalendar().getTime());
                query = getPagingQuery( query, firstRow, maxRows );
                result = query.getResultList();
            } else {
                query = em.createNamedQuery(QUERY_SERVICE_FIND_ALL_ACTIVE);
                query = getPagingQuery( query, firstRow, maxRows );
                result = query.getResultList();
            }
        } else {
            jpqlQuery = "select o from Service o where o.isActive=1 and o.type = '1.16' and o.revisionDate between :sd and :ed and o.code is not null ";
            query = em.createQuery(jpqlQuery)
                .setParameter("sd", modifedStartDate.toGregorianCalendar().getTime())
                .setParameter("ed", modifedEndDate.toGregorianCalendar().getTime());
            query = getPagingQuery( query, firstRow, maxRows );
            result = query.getResultList();
            
        }
        
        return result;
    }
    
    /**
     * Как find выше, для сводного каталога: filter - условие SQL по подчинённым участникам над
     * псевдонимами bp (БСП каталога услуги) и sp (поставщик услуги), пустое - без ограничения;
     * allDateCatalog - весь каталог без учёта дат изменения. Без страниц (firstRow = -1) строки
     * не ограничиваются, как в find(sd, ed, maxRows).
     */
    public List<Service> find(XMLGregorianCalendar modifedStartDate, XMLGregorianCalendar modifedEndDate, int maxRows, String filter, boolean allDateCatalog ){
        return find(modifedStartDate, modifedEndDate, -1, maxRows, filter, allDateCatalog);
    }

    public List<Service> find(XMLGregorianCalendar modifedStartDate, XMLGregorianCalendar modifedEndDate, int firstRow, int maxRows, String filter, boolean allDateCatalog ){
        // Native SQL, so the query uses column names such as revision_date and ctlg_guid, and
        // Service.class maps each row back to the entity; the aliases sp, c and bp are available
        // to the filter.
        StringBuilder sql = new StringBuilder("select o.* from services o"
                + " left join services_providers sp on sp.guid = o.sp_guid"
                + " left join catalogs c on c.guid = o.ctlg_guid"
                + " left join bs_providers bp on bp.guid = c.bsp_guig"
                + " where o.is_active = 1 and o.type = '1.16' and o.code is not null");
        // Dates are collected in the order their placeholders are appended, so position 1 is the
        // first '?'; with only an end date, that date is bound at position 1.
        List<Date> dates = new ArrayList<Date>();
        // When allDateCatalog is true, both date conditions are skipped even if dates are given.
        if( !allDateCatalog && modifedStartDate != null ){
            sql.append(" and o.revision_date >= ?");
            dates.add(modifedStartDate.toGregorianCalendar().getTime());
        }
        if( !allDateCatalog && modifedEndDate != null ){
            sql.append(" and o.revision_date <= ?");
            dates.add(modifedEndDate.toGregorianCalendar().getTime());
        }
        if( filter != null && !filter.trim().isEmpty() ){
            // Parentheses keep any OR terms in the filter grouped beneath the fixed AND
            // conditions.
            sql.append(" and (").append(filter).append(")");
        }
        Query query = em.createNativeQuery(sql.toString(), Service.class);
        for( int i = 0; i < dates.size(); i++ ){
            // TIMESTAMP binding keeps the time of day in the comparison instead of the date alone.
            query.setParameter(i + 1, dates.get(i), TemporalType.TIMESTAMP);
        }
        return getPagingQuery( query, firstRow, maxRows ).getResultList();
    }

    /**
     * Paging applies only when both values are non-negative: (20, 10) returns rows 21 to 30, while
     * (-1, 10) or (0, -1) leaves the query unlimited. The same Query object is returned after it
     * is changed.
     */
    public Query getPagingQuery( Query query, int firstRow , int maxRows ){
        if( firstRow >= 0 && maxRows >= 0 ){
            query.setFirstResult(firstRow);
            query.setMaxResults(maxRows);
        }
        return query;
    }
    
    /**
     * Like findBySrvCode, this returns the first match or null instead of throwing.
     */
    public Service rnipFindBySrvCodeInnKpp( String serviceCode, String payeeINN, String payeeKPP ){
        Query query = em.createNamedQuery(RNIP_QUERY_SERVICE_BY_CODE_INN_KPP)
            .setParameter(SRV_CODE_QUERY_PARAM, serviceCode ).setParameter(INN_QUERY_PARAM, payeeINN ).setParameter(KPP_QUERY_PARAM, payeeKPP );
        List<Service> res = query.getResultList();
        return res != null && !res.isEmpty() ? res.get(0) : null;
    }
    
    
    /**
     * getResultList returns an empty list rather than throwing NoResultException when nothing
     * matches; kbk is bound as given, without EMPTY_KBK substitution.
     */
    public List<Service> findByrnipFindByKbkInnKpp( String kbk, String inn, String kpp ) throws NoResultException {
        Query query = em.createNamedQuery(RNIP_QUERY_SERVICE_BY_KBK_INN_KPP)
            .setParameter("kbk", kbk ).setParameter(INN_QUERY_PARAM, inn ).setParameter(KPP_QUERY_PARAM, kpp );
            return  query.getResultList();
    }
}
