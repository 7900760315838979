/*
 * Looks up ServicesProvider entities through JPA by ebppId, region, INN/KPP, primary key and a
 * gadb flag, and creates one from an incoming payee record when the INN/KPP lookup raises
 * EmptyResultDataAccessException. findOrCreateServicesProvider must run inside an existing
 * transaction. On a miss it builds the provider and resolves its region from OKATO through
 * RegionService. It turns each payee account into a model Account through convert, which reuses an
 * account found by BIK and number or builds a new one with a found or new Bank, and then persists
 * the provider. create() fetches this bean from the web application context for callers outside
 * injection.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.AccountsType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.model.Bank;
import com.valritix.ebpp.model.ServicesProvider;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.apache.commons.collections.Closure;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ContextLoader;

@Repository
@SuppressWarnings("unchecked")
public class ServiceProviderService {

    /**
     * Stored in isActive for every auto-created provider and compared against in isActiveProvider.
     */
    private static final int ACTIVE = 1;
    
    private static final String ACTIVE_SP = "activeSP";

    private static final String INN_QUERY_PARAM = "inn";

    private static final String KPP_QUERY_PARAM = "kpp";

    private static final String EBPP_ID_QUERY_PARAM = "ebppId";
    
    private static final String REGION_ID_QUERY_RARAM = "regionId";

    private static final String QUERY_SERVICE_PROVIDER_FIND_BY_REGION = "ServiceProvider.findAllByRegion";

    /**
     * Every provider created in findOrCreateServicesProvider gets this fixed name; the payee's own
     * name is not read.
     */
    private static final String SERVICE_PROVIDER_NAME = "Автоматическая загрузка";

    private static final String QUERY_FIND_BY_INN_KPP = "ServiceProvider.findByInnKpp";

    /**
     * Only providers whose linked bsProvider has isGadb = 1 are returned, sorted by provider name.
     */
    private static final String QUERY_FIND_ALL_SERVICE_PROVIDER = "select o from ServicesProvider o "
            + "where o.bsProvider.isGadb = 1 order by o.name";

    /**
     * Matches on the linked bsProvider's ebppId, unlike QUERY_FIND_BY_EBPP_ID, which matches the
     * provider's own ebppId.
     */
    private static final String QUERY_FIND_ALL_SERVICE_PROVIDER_BY_GADB_GUID = "select o from ServicesProvider o "
            + "where o.bsProvider.ebppId =:" + EBPP_ID_QUERY_PARAM + " and o.bsProvider.isGadb = 1";

    private static final String QUERY_FIND_BY_EBPP_ID = "select o from ServicesProvider o where o.ebppId = :"
            + EBPP_ID_QUERY_PARAM;

    @Autowired
    private RegionService regionService;

    @Autowired
    private BankService bankRepository;

    @Autowired
    private AccountService accountService;

    @PersistenceContext
    private EntityManager em;

    /**
     * Static lookup for code not managed by Spring; it depends on a web application context being
     * registered when it is called.
     */
    public static ServiceProviderService create() {
        return ContextLoader.getCurrentWebApplicationContext().getBean(
                ServiceProviderService.class);
    }

    /**
     * getSingleResult throws when no row matches or when several rows share the ebppId, so callers
     * never get null.
     */
    public ServicesProvider findByEbppId(final String ebppId) throws EmptyResultDataAccessException {
        return em.createQuery(QUERY_FIND_BY_EBPP_ID, ServicesProvider.class)
                .setParameter(EBPP_ID_QUERY_PARAM, ebppId)
                .getSingleResult();
    }

    /**
     * getResultList returns an empty list when nothing matches, so this returns an empty list
     * rather than throwing.
     */
    public List<ServicesProvider> findAll() throws NoResultException {
        TypedQuery<ServicesProvider> query = em.createQuery(QUERY_FIND_ALL_SERVICE_PROVIDER, ServicesProvider.class);
        return query.getResultList();
    }

    public List<ServicesProvider> findAllByRegion(final String regionId) throws NoResultException {
        TypedQuery<ServicesProvider> findByRegion = em.createNamedQuery(
                QUERY_SERVICE_PROVIDER_FIND_BY_REGION, ServicesProvider.class)
                .setParameter(REGION_ID_QUERY_RARAM, regionId);
        return findByRegion.getResultList();
    }

    public List<ServicesProvider> findAllByEbppIdGadb(final String ebppId) throws NoResultException {
        TypedQuery<ServicesProvider> query = em.createQuery(QUERY_FIND_ALL_SERVICE_PROVIDER_BY_GADB_GUID, ServicesProvider.class)
                .setParameter(EBPP_ID_QUERY_PARAM, ebppId);
        return query.getResultList();
    }

    /**
     * Both inn and kpp are bound, so a provider matches only on the pair; a miss or several
     * matches surface as exceptions from getSingleResult.
     */
    public ServicesProvider findByInnKpp(final String inn, final String kpp) {
        TypedQuery<ServicesProvider> findByInnKpp = em.createNamedQuery(
                QUERY_FIND_BY_INN_KPP, ServicesProvider.class)
                .setParameter(INN_QUERY_PARAM, inn)
                .setParameter(KPP_QUERY_PARAM, kpp);

        return findByInnKpp.getSingleResult();
    }

    /**
     * em.find returns null for an unknown key, which is turned into NoResultException so callers
     * handle it like a query miss.
     */
    public ServicesProvider findByGuid(final String guid) throws NoResultException {
        ServicesProvider servicesProvider = em.find(ServicesProvider.class, guid);
        if(servicesProvider==null){
            throw new NoResultException();
        }
        return servicesProvider;
    }

    public boolean isActiveProvider(final String inn, final String kpp) throws EmptyResultDataAccessException {
        TypedQuery<ServicesProvider> findByInnKpp = em.createNamedQuery(QUERY_FIND_BY_INN_KPP, ServicesProvider.class)
                .setParameter(INN_QUERY_PARAM, inn)
                .setParameter(KPP_QUERY_PARAM, kpp);
        ServicesProvider sp = findByInnKpp.getSingleResult();
        // getSingleResult throws when nothing matches, so false here means a provider was found
        // whose isActive differs from ACTIVE.
        return ((sp != null) && (sp.getIsActive()==ACTIVE));
    }

    /**
     * MANDATORY makes the call fail when no transaction is active; rollbackFor = Exception also
     * rolls back on checked exceptions.
     */
    @Transactional(propagation= Propagation.MANDATORY, rollbackFor = Exception.class)
    public ServicesProvider findOrCreateServicesProvider(final PayeeType payee) {
        String serviceProviderInn = payee.getINN();
        String serviceProviderKpp = payee.getKPP();
        ServicesProvider srvProvider;
        try{
            // A found provider is returned as is, and none of the payee's other fields are copied
            // onto it.
            srvProvider =  findByInnKpp(serviceProviderInn, serviceProviderKpp);
        }catch(EmptyResultDataAccessException e){
            final String okato = payee.getOKATO();
            final AccountsType accounts = payee.getAccounts();
            
            srvProvider = new ServicesProvider();
            srvProvider.setName(SERVICE_PROVIDER_NAME);
            srvProvider.setInn(serviceProviderInn);
            srvProvider.setKpp(serviceProviderKpp);
            srvProvider.setOkato(okato);
            srvProvider.setIsActive(ACTIVE);

            srvProvider.setRegDate(new Date());
            // The region comes from the payee's OKATO code, the same value stored on the provider.
            srvProvider.setRegion(regionService.findByOKATO(okato));

            if(accounts != null){
                Set<com.valritix.ebpp.model.Account> srvProviderAccounts = srvProvider.getAccounts();
                // A fresh entity may hold no account set, so a new HashSet is used; the variable
                // is final so the anonymous Closure can capture it.
                final Set<com.valritix.ebpp.model.Account> finalSrvProviderAccounts = (srvProviderAccounts == null) ? new HashSet<com.valritix.ebpp.model.Account>() : srvProviderAccounts;
                CollectionUtils.forAllDo(accounts.getAccount(), new Closure() {
                    public void execute(Object o) {
                        // Each payee account is converted one by one, so accounts already stored
                        // by BIK and number are reused instead of duplicated.
                        com.valritix.ebpp.model.Account account = convert((AccountType)o);
                        finalSrvProviderAccounts.add(account);
                    }
                });
                srvProvider.setAccounts(finalSrvProviderAccounts);
            }

            // Only newly built providers are persisted; the accounts go in through the provider's
            // account set.
            em.persist(srvProvider);
        }
        return srvProvider;
    }

    /**
     * Reuses the stored account with the same BIK and number. Otherwise it builds a new one tied
     * to the bank found by BIK, or to a new Bank filled from the source. The new Bank is only
     * attached here and is not persisted by this method.
     */
    public com.valritix.ebpp.model.Account convert(AccountType source) {
        com.valritix.ebpp.model.Account account = accountService.findByBikAndAccount(source.getBank().getBIK(), source.getAccountNumber());
        if (account == null) {
            account = new com.valritix.ebpp.model.Account();

            Bank bank = bankRepository.findByBik(source.getBank().getBIK());
            if (bank == null) {
                bank = new Bank();
                bank.setBik(source.getBank().getBIK());
                bank.setName(source.getBank().getName());
                bank.setCorrAccount(source.getBank().getCorrespondentBankAccount());
                account.setBank(bank);
                if (bank != null) {
                    account.setBankBik(bank.getBik());;
                }
            } else {
                account.setBank(bank);
                if (bank != null) {
                    account.setBankBik(bank.getBik());;
                }
            }

            // Only new accounts get the number set; a found account is returned unchanged.
            account.setAccount(source.getAccountNumber());
        }

        return account;
    }

    public void merge(ServicesProvider sp) {
        // The managed copy returned by merge is discarded, so later changes to sp itself are not
        // tracked by the persistence context.
        em.merge(sp);
    }
}
