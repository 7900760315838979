package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Catalog;
import com.valritix.ebpp.model.CatalogsSrc;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.ServicesDataAccess;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * Методы для доступа к каталогам услуг.
 *
 */
@Repository
public class CatalogDaoService {

	private static final String QUERY_CATALOGS_FIND = "Catalogs.find";
	private static final String QUERY_FIND_CPP_CATALOGS = "Catalogs.findCPPCatalogs";
	private static final String QUERY_FIND_BS_PROVIDER = "BsProvider.find";
	private static final String QUERY_FIND_CP_PROVIDER = "CpProvider.find";
	private static final String QUERY_CATALOGS_FIND_ALL = "Catalogs.findAll";
	private static final String PRIORITY_QUERY_PARAM = "priority";
	private static final String CP_EBPP_ID_QUERY_PARAM = "cpEbppId";
	private static final String BS_EBPP_ID_QUERY_PARAM = "bsEbppId";
	private static final String QUERY_CATALOGS_FIND_BY_BSP = "Catalogs.findByBsp";
	private static final String QUERY_SD_ACCESS_BY_CATALOG = "ServiceDataAccess.findByCatalog";
	private static final String CLTG_GUID_QUERY_PARAM = "ctlg_guid";
	@PersistenceContext
	private EntityManager em;

	/**
	 *
	 * Получить нужный каталог
	 *
	 * @param bspEBPPId Код ЭБПП ЕПУ
	 * @param cppEBPPId Код ЭБПП ЕПП
	 * @param revisionDate Дата получения(замены) каталога ЕПУ
	 * @return Catalog
	 */
	public Catalog getCatalog(String bspEBPPId, String cppEBPPId, Date revisionDate) {
		// Builds an unsaved catalog with the fixed name TEMP. Either provider lookup throws
		// NoResultException if the code is unknown.
		Catalog ctlg = new Catalog();
		if (cppEBPPId != null && !cppEBPPId.isEmpty()) {
			CpProvider cpp = (CpProvider) (this.em.createNamedQuery(QUERY_FIND_CP_PROVIDER).setParameter(CP_EBPP_ID_QUERY_PARAM, cppEBPPId).getSingleResult());
			ctlg.setCpProvider(cpp);
		}
		BsProvider bsp = (BsProvider) (this.em.createNamedQuery(QUERY_FIND_BS_PROVIDER).setParameter(BS_EBPP_ID_QUERY_PARAM, bspEBPPId).getSingleResult());
		ctlg.setBsProvider(bsp);
		ctlg.setRevisionDate(revisionDate);
		ctlg.setActive(true);
		ctlg.setName("TEMP");


		return ctlg;


	}

	/**
	 * Создает каталоги услуг
	 *
	 * @param nameCatalog		Имя каталога
	 * @param bspEBPPId			Код ЭБПП (ЕПУ)
	 * @param cppEBPPId			Код ЭБПП (ЕПП)
	 * @param revisionDate		Дата получения(замены) каталога
	 * @param catalogSource		Содержимое каталога
	 * @throws UnsupportedEncodingException
	 */
	public Catalog createCatalog(String nameCatalog, String bspEBPPId, String cppEBPPId, Date revisionDate,String catalogSource) throws UnsupportedEncodingException {
		Catalog catalog = new Catalog();
		if (cppEBPPId != null && !cppEBPPId.isEmpty()) {
			CpProvider cpp = (CpProvider) (this.em.createNamedQuery(QUERY_FIND_CP_PROVIDER).setParameter(CP_EBPP_ID_QUERY_PARAM, cppEBPPId).getSingleResult());
			catalog.setCpProvider(cpp);
		}
        BsProvider bsp = (BsProvider) (this.em.createNamedQuery(QUERY_FIND_BS_PROVIDER).setParameter(BS_EBPP_ID_QUERY_PARAM, bspEBPPId).getSingleResult());
        catalog.setBsProvider(bsp);
        catalog.setRevisionDate(revisionDate);
        catalog.setActive(true);
        catalog.setName(nameCatalog);
        // The source is stored as UTF-8 bytes and linked in both directions. Nothing is persisted
        // here; the caller must save the catalog.
        if (catalogSource!=null) {
            Set<CatalogsSrc> sources = new HashSet<>();
            CatalogsSrc catalogsSrc = new CatalogsSrc();
            catalogsSrc.setCatalog(catalog);
            catalogsSrc.setSrc(catalogSource.getBytes("UTF-8"));
            catalogsSrc.setRegisterDate(new Date());
            sources.add(catalogsSrc);
            catalog.setCatalogSources(sources);
        }




		return catalog;


	}
	/**
	 *
	 * Добавить или обновить каталог
	 *
	 * @param catalog Каталог
	 */
	@Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
	public void save(Catalog catalog) {
        // A null guid marks a new catalog. Merge copies state into a managed instance, so later
        // changes to the passed object are not tracked. MANDATORY propagation throws if there is
        // no transaction.
        if (catalog.getGuid() == null) {
            this.em.persist(catalog);
        } else {
            this.em.merge(catalog);
        }
	}

	/**
	 * 
	 * Добавить или обновить каталог и сбросить изменения.
	 * 
	 * @param catalog Каталог
	 */
	@Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
	public void saveAndFlush(Catalog catalog) {
        if (catalog.getGuid() == null) {
            this.em.persist(catalog);
        } else {
            this.em.merge(catalog);
        }
        // Flushing sends the SQL now, so constraint errors surface inside this call rather than at
        // commit.
        this.em.flush();
	}

	// тела методов save/saveAndFlush, вызываемые из замыканий AjcClosure1/AjcClosure3
	static final void save_aroundBody0(CatalogDaoService service, Catalog catalog) {
		if (catalog.getGuid() == null) {
			service.em.persist(catalog);
		} else {
			service.em.merge(catalog);
		}
	}

	static final void saveAndFlush_aroundBody2(CatalogDaoService service, Catalog catalog) {
		save_aroundBody0(service, catalog);
		service.em.flush();
	}
	/**
	 *
	 * Получить каталог
	 *
	 * @param bspEBPPId Код ЭБПП ЕПУ
	 * @param cppEBPPId Код ЭБПП ЕПП
	 * @return Catalog
	 */
	public Catalog find(String bspEBPPId, String cppEBPPId) {
		// Returns null when no catalog exists. Only a missing result is turned into null; several
		// matches still throw. Without a CPP code, this takes the locking BSP-only lookup.
		try {
			if (cppEBPPId != null && !cppEBPPId.isEmpty()) {
				return this.em.createNamedQuery(QUERY_CATALOGS_FIND, Catalog.class).setParameter(BS_EBPP_ID_QUERY_PARAM, bspEBPPId).setParameter(CP_EBPP_ID_QUERY_PARAM, cppEBPPId).getSingleResult();
			}

			return findByBsp(this.em, bspEBPPId);
		} catch (NoResultException e) {
			return null;
		} catch (EmptyResultDataAccessException e) {
			return null;
		}

	}

	/**
	 *
	 * Получить каталог по коду провайдера
	 *
	 * @param bspEBPPId Код ЭБПП ЕПУ
	 * @return Catalog
	 */
	public static Catalog findByBsp(EntityManager em, String bspEBPPId) {
		// Takes a pessimistic write lock, so it needs an active transaction, and the catalog row
		// stays locked until that transaction ends. It throws NoResultException when nothing
		// matches and NonUniqueResultException when several rows match. It is static so callers
		// can pass their own EntityManager.
		return em.createNamedQuery(QUERY_CATALOGS_FIND_BY_BSP, Catalog.class)
				.setParameter(BS_EBPP_ID_QUERY_PARAM, bspEBPPId)
				.setLockMode(LockModeType.PESSIMISTIC_WRITE)
				.getSingleResult();
	}

	/**
	 *
	 * Получить каталоги заданного CPP с приоритетом 1
	 *
	 * @param cppEBPPId Код ЭБПП ЕПП
	 * @return List<Catalog>
	 */
	public List<Catalog> fidCPPCatalogs(String cppEBPPId) throws NoResultException {
		// Only catalogs with priority 1 are returned. The result is an empty list, not an
		// exception, when none match.
		return this.em.createNamedQuery(QUERY_FIND_CPP_CATALOGS, Catalog.class).setParameter(PRIORITY_QUERY_PARAM, 1).setParameter(CP_EBPP_ID_QUERY_PARAM, cppEBPPId).getResultList();
	}

	/**
	 *
	 * Получить список каталогов по кодам ЭБПП операторов платежей и коду договора кредитной организации.
	 * Обработанные каталоги по операторам платежей и договору кредитной организации
	 * помещаются в общий список
	 *
	 * @param operatorIds список кодов операторов
	 * @return List<Catalog>
	 * @throws NoResultException
	 */
	public List<Catalog> findByOperatorsAndBankId(String ebppId, List<String> operatorIds) throws NoResultException {
		List<Catalog> catalogs = new ArrayList<>();
		for (String operatorId : operatorIds) {
			// The operator code goes in as the BSP code and the shared ebppId as the CPP code. The
			// result has one entry per operator, in the same order, with null where no catalog
			// exists.
			catalogs.add(find(operatorId, ebppId));
		}
		return catalogs;
	}

	/**
	 * Возвращает каталог по guid
	 *
	 * @throws NoResultException
	 */
	public Catalog findByGuid(String guid) throws NoResultException {
		Catalog cat = this.em.find(Catalog.class, guid);
		// em.find returns null for an unknown guid. Throwing keeps the not-found signal the same
		// as the query-based lookups.
		if (cat == null) {
			throw new NoResultException();
		}

		return cat;
	}

	/**
	 * Возвращает все каталоги
	 *
	 * @throws NoResultException
	 */
	public List<Catalog> findAllCatalogs() throws NoResultException {
		return this.em.createNamedQuery(QUERY_CATALOGS_FIND_ALL).getResultList();
	}

	/**
	 * Возвращает список доступов к поставщикам услуг по каталогу
	 */
	public List<ServicesDataAccess> findServicesDataAccess(Catalog catalog) {
		if (catalog != null) {
			return this.em.createNamedQuery(QUERY_SD_ACCESS_BY_CATALOG).setParameter(CLTG_GUID_QUERY_PARAM, catalog.getGuid()).getResultList();
		}
		// A null catalog yields null, not an empty list.
		return null;
	}

	/**
	 * Добавляет доступ к ПУ для каталога
	 */

	public void addServicesDataAccess(List<BsProvider> bsProviders, Catalog catalog) {
		// A null list adds nothing. Each access row gets a fresh random guid, and persisting needs
		// a surrounding transaction.
		if (bsProviders != null) {
			for (BsProvider bspCandidate : bsProviders) {
				ServicesDataAccess dataAccess = new ServicesDataAccess();
				dataAccess.setGuid(UUID.randomUUID().toString());
				dataAccess.setBsProvider(bspCandidate);
				dataAccess.setCatalog(catalog);
				this.em.persist(dataAccess);
			}
		}
	}

}
