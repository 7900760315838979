/*
 * Serves a SOAP catalog interface: it stores or revises the service catalog a provider sends, and
 * answers queries for a summary catalog, a single service or a paged common catalog of services. A
 * load runs in one transaction. The request is validated and optional bank-identifier and payee
 * checks are read from system settings. Services are then either added to a fresh catalog or, for
 * an update, matched by code against the active services of the stored catalog, with each new
 * version built through ServiceHelper. Export first checks that the sender is a known organisation
 * of an allowed type, then builds a SQL filter and fetches services page by page.
 */
package com.valritix.ebpp.catalogservice;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.catalogservice.validator.LoadCatalogRequestValidator;
import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.CatalogService;
import com.valritix.ebpp.doc.catalog.client.CatalogSubordinateIds;
import com.valritix.ebpp.doc.catalog.client.ErrorResponce;
import com.valritix.ebpp.doc.catalog.client.ErrorType;
import com.valritix.ebpp.doc.catalog.client.GetCommonCatalogRequest;
import com.valritix.ebpp.doc.catalog.client.GetCommonCatalogResponse;
import com.valritix.ebpp.doc.catalog.client.GetServiceRequest;
import com.valritix.ebpp.doc.catalog.client.GetServiceResponse;
import com.valritix.ebpp.doc.catalog.client.LoadCatalogRequest;
import com.valritix.ebpp.doc.catalog.client.ObjectFactory;
import com.valritix.ebpp.doc.catalog.client.ServiceCatalogType;
import com.valritix.ebpp.doc.catalog.client.ServiceType;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Catalog;
import com.valritix.ebpp.model.CatalogsSrc;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.CppCatalog;
import com.valritix.ebpp.model.CppService;
import com.valritix.ebpp.model.NsiBank;
import com.valritix.ebpp.model.Service;
import com.valritix.ebpp.model.ServiceHelper;
import com.valritix.ebpp.model.helpers.Converter;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CatalogDaoService;
import com.valritix.ebpp.service.CommonService;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.service.CppCatalogService;
import com.valritix.ebpp.service.ServiceDaoService;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.NonUniqueResultException;
import javax.persistence.TemporalType;
import javax.persistence.TypedQuery;

import org.apache.commons.collections.CollectionUtils;
import org.eclipse.persistence.config.EntityManagerProperties;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

public class CatalogService_CatalogServiceSOAPImpl extends SpringBeanAutowiringSupport
	implements CatalogService {

	@Autowired
	private BsProviderService bsProviderService;	
	@Autowired
	private CpProviderService cpProviderService;
	@Autowired
	private CatalogDaoService catalogDaoService;

	private static final Logger log = LoggerFactory.getLogger(CatalogService_CatalogServiceSOAPImpl.class);

	/**
	 * Request type that selects creating a catalog; any other type, including null, takes the
	 * update path because NEW_CATALOG.equals(null) is false.
	 */
	private static final Integer NEW_CATALOG = 1;
	/**
	 * Passed to findAllBsProviders when a new catalog gets its data-access entries, and in export
	 * the only org type (case ignored) accepted for a sender found among BsProviders.
	 */
	private static final String PGU_MEMBER = "ПГУ";
	private static final String NSI_FIND_BANK = "NsiBank.find";
	private static final String BIK_NAME = "bik";
	private static final String CHECK_BIK = "IsCheckBik";

	/**
	 * Row limit handed to the unpaged export query.
	 */
	private static final int MAX_ROWS = 2000;
	/**
	 * Settings key for the largest allowed page size; if it is missing or not a number, 1200 is
	 * used.
	 */
	private static final String PAGING_SIZE = "CatalogPagingSize";

	private static final String CHECK_PAYEE ="IsCheckPayee";


	@Autowired
	private CommonService commonService;

	@Autowired
	private LoadCatalogRequestValidator loadCatalogRequestValidator;

	@Autowired
	private CppCatalogService cppCatalogService;

	/**
	 * Joins any running transaction with a one-hour timeout; the body catches every exception
	 * itself, so rollback happens only through the explicit setRollbackOnly calls below.
	 */
	@Transactional(timeout=3600, propagation = Propagation.REQUIRED, rollbackFor = EBPPException.class)
	@Override
	public ErrorType loadCatalog(LoadCatalogRequest externalCatalog) {
		// Default result is success: code "0", empty message, status zero, returned as is when
		// nothing fails and no inactive providers were met.
		ErrorType err = new ErrorType();
		err.setCode("0");
		err.setErrorMessage("");
		err.setStatus(BigInteger.ZERO);

		// Filled by addNewService with codes of services whose provider is inactive.
		List<String> errCodes = new ArrayList<String>();
		try {
			// The catalog is built in memory while its lookups flush: new objects that stored ones
			// already link to (regions to services) are stored with that flush.
			commonService.getEm().setProperty(EntityManagerProperties.PERSISTENCE_CONTEXT_COMMIT_WITHOUT_PERSIST_RULES, "true");
			this.doLoadCatalog(externalCatalog, errCodes);
			// Only a non-empty list changes err, and it is a warning: the transaction still
			// commits.
			setLoadCatalogError(err, errCodes);

		} catch (EBPPException ebppException) {
			log.error("ebppException " + ebppException.getMessage());
			// The exception never leaves the method, so the declared rollbackFor rule cannot fire;
			// marking rollback-only here is what undoes writes made before the failure.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			ErrorType excErr = ebppException.getFaultInfo(); 
			err.setCode(excErr.getCode());			
			err.setErrorMessage(excErr.getErrorMessage());
			err.setErrorStack(excErr.getErrorStack());
			err.setStatus(excErr.getStatus());
		} catch (Throwable e) {
			// Any other failure is reported as the generic EBPP4000 fault, but errorStack carries
			// the full trace of the real cause rather than of this wrapper.
			EBPPException ebppException = new EBPPException(ErrorsCodes.EBPP4000, ErrorsMsg.SEVERITY.WARN);
			log.error(e.getMessage(), e);
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			ErrorType excErr = ebppException.getFaultInfo(); 
			err.setCode(excErr.getCode());
			err.setErrorMessage(excErr.getErrorMessage());
			err.setErrorStack(ExceptionUtils.getFullStackTrace(e));
			err.setStatus(excErr.getStatus());
			
		}
		return err;
	}
	
	/**
	 * Формирует предупреждение со списком кодов услуг, поставщики которых находятся в статусе не активный.
	 * @param err
	 * @param errCodes - список кодов услуг неактивных поставщиков
	 */
	private void setLoadCatalogError(ErrorType err, List<String> errCodes) {
		// Example: codes A1 and B2 give an R49 warning whose text is built from "[A1, B2]", the
		// List.toString form.
		if (errCodes != null && !errCodes.isEmpty()) {
			ErrorType warning = ErrorsMsg.createErrorsMsg().ebppError(ErrorsMsg.SEVERITY.WARN, ErrorsCodes.R49.value(), errCodes.toString());
			err.setCode(warning.getCode());
			err.setErrorMessage(warning.getErrorMessage());
			err.setErrorStack(warning.getErrorStack());
			err.setStatus(warning.getStatus());
		}				
	}	

	/**
	 * Encoding src with getBytes("UTF-8") is what declares UnsupportedEncodingException.
	 */
	private void doLoadCatalog(LoadCatalogRequest loadCatalogRequest, final List<String> errCodes) throws EBPPException, UnsupportedEncodingException {

		loadCatalogRequestValidator.validate(loadCatalogRequest);
		
		// One timestamp for the whole request, so the catalog and every service deactivated or
		// created in this load share the same revision date.
		final Date revisionDate = Calendar.getInstance().getTime();
        final String cppEbppId = loadCatalogRequest.getCppEbppId();
        
		// Looked up by provider and cpp ids; whether it exists decides between R135, R134 and the
		// two load paths.
		Catalog oldCatalog = catalogDaoService.find(loadCatalogRequest.getBspEbppId(), cppEbppId);
		
		String src = loadCatalogRequest.getSrc();
		boolean isCheckBik = false;
		boolean isCheckPayee = false;
		// If reading either setting throws, both checks stay off.
		try {
			isCheckBik = "true".equalsIgnoreCase(systemSettings.getProperty(CHECK_BIK));
			isCheckPayee = "true".equalsIgnoreCase(systemSettings.getProperty(CHECK_PAYEE));
		} catch(Exception ex){
			
		}
		if (NEW_CATALOG.equals(loadCatalogRequest.getType())) {
			if (oldCatalog == null){
				// The name is trimmed on creation, while the update path stores it as sent.
				Catalog catalog = catalogDaoService.createCatalog(loadCatalogRequest.getName().trim(), loadCatalogRequest.getBspEbppId(), cppEbppId, revisionDate, src);
				catalog.setVersion(loadCatalogRequest.getVersion());
				catalog.setServices(new HashSet<Service>());
				// Data access is granted before any service is added to the empty set created
				// above.
				catalogDaoService.addServicesDataAccess(bsProviderService.findAllBsProviders(PGU_MEMBER), catalog);

				for (ServiceType loadableService : loadCatalogRequest.getService()) {
					// A bank failure aborts the whole load, and loadCatalog then rolls back
					// services already added.
					if (isCheckBik){
						checkBik(loadableService);
					}
					addNewService(revisionDate, catalog, loadableService, isCheckPayee, errCodes);
				}
				catalogDaoService.save(catalog);
			}else{
				throw new EBPPException(ErrorsCodes.R135, ErrorsMsg.SEVERITY.FATAL);
			}
		} else {
			if(oldCatalog == null) {
				throw new EBPPException(ErrorsCodes.R134, ErrorsMsg.SEVERITY.FATAL);
			}

			// existentServices is the catalog's live set, to which addNewService adds new
			// versions; oldServices is a copy holding only stored services, from which each
			// matched one is removed, so what is left at the end is what the request omitted.
			Set<Service> existentServices = oldCatalog.getServices();
			Set<Service> oldServices = new HashSet<Service>();
			oldServices.addAll(existentServices);
			for(ServiceType loadableService: loadCatalogRequest.getService()) {
				if (isCheckBik){
					checkBik(loadableService);
				}
				@SuppressWarnings({  "unchecked" })
				Service existentService = (Service) CollectionUtils.find(existentServices, new Predicate() {
					@Override
					public boolean evaluate(Object o) {
						if (loadableService.getCode().equals(((Service)o).getCode()) && ((Service)o).getIsActive()) {
							return true;
						}
						return false;
					}
				});

				if(existentService == null) {
					addNewService(revisionDate, oldCatalog, loadableService, isCheckPayee, errCodes);
				} else {
					// The stored version is always closed; a new version is created only for an
					// active incoming service, so an inactive one simply ends the code. The new
					// version takes periodicity, period start date and charges plan from the
					// version it replaces.
					oldServices.remove(existentService);
					existentService.setIsActive(false);
					existentService.setRevisionDate(revisionDate);
					if (loadableService.isIsActive()) {
					    ServiceHelper newService = addNewService(revisionDate, oldCatalog, loadableService, isCheckPayee, errCodes);
					    newService.setPeriodicityId(existentService.getPeriodicityId());
					    newService.setPeriodStartDate(existentService.getPeriodStartDate());
					    newService.setChargesPlan(existentService.getChargesPlan());
			        }
				}
			}

			// Example: stored active A and B, request holds A and C. A is closed and re-added, C
			// is added, and B, still in oldServices, is deactivated here.
			for (Service s : oldServices) {
				s.setActive(false);				//услуги, отсутствующие в запросе, деактивируются
				s.setRevisionDate(revisionDate);
			}

			// A non-empty source is kept as UTF-8 bytes in a new CatalogsSrc, creating the
			// catalog's source set if it is null; its register date is a fresh time, not
			// revisionDate.
			if (src!= null && (!src.isEmpty())){
				CatalogsSrc catalogsSrc = new CatalogsSrc();
				catalogsSrc.setCatalog(oldCatalog);
				catalogsSrc.setSrc(src.getBytes("UTF-8"));
				catalogsSrc.setRegisterDate(new Date());

				Set<CatalogsSrc> sources = oldCatalog.getCatalogSources() == null ? new HashSet<CatalogsSrc>(): oldCatalog.getCatalogSources();
				sources.add(catalogsSrc);
				oldCatalog.setCatalogSources(sources);
			}
			oldCatalog.setRevisionDate(revisionDate);
			oldCatalog.setName(loadCatalogRequest.getName());
			oldCatalog.setVersion(loadCatalogRequest.getVersion());
			catalogDaoService.save(oldCatalog);
		}
	}


	/**
	 * Проверка бика банка. Ошибка, если он отсутсвует или присутсвует и isActive != 1
	 * @param loadCatalogRequest
	 * @throws EBPPException
	 */
	private void checkBik(LoadCatalogRequest loadCatalogRequest) throws  EBPPException{
		// Applies the per-service check to every service of the request in turn.
		for (ServiceType loadableService : loadCatalogRequest.getService()) {
			checkBik(loadableService);
		}
	}
	/**
	 * Проверка бика банка. Ошибка, если он отсутсвует или присутсвует и isActive != 1
	 * @param loadableService
	 * @throws EBPPException
	 */
	private void checkBik(ServiceType loadableService) throws  EBPPException{
		// Only active services are checked. Each account's BIK must yield exactly one NsiBank:
		// getSingleResult throws when there is none or several, and that or any other exception
		// becomes R23 with the BIK, as does a bank whose isActive is not 1.
		if (loadableService.isIsActive()){
			for (AccountType acc: loadableService.getPayee().getAccounts().getAccount()){
				String bik = acc.getBank().getBIK();
				NsiBank bank=null;
				try {
					bank = (NsiBank) commonService.getEm()
							.createNamedQuery(NSI_FIND_BANK)
							.setParameter(BIK_NAME, bik)
							.getSingleResult();
				}catch (Exception ex){
					throw new EBPPException(ErrorsCodes.R23, ErrorsMsg.SEVERITY.FATAL,bik);
				}
				if (bank.getIsActive()!=1){
					throw new EBPPException(ErrorsCodes.R23, ErrorsMsg.SEVERITY.FATAL,bik);
				}
			}
		}
	}





	private ServiceHelper addNewService(Date revisionDate, Catalog cppCatalog, ServiceType inputService, boolean isCheckPayee, List<String> errCodes) throws EBPPException{
        // The helper builds the persistent Service from the input through the shared
        // EntityManager; it is returned so callers can copy extra fields onto it.
        ServiceHelper newService = new ServiceHelper(commonService.getEm(), cppCatalog, inputService, null, isCheckPayee);
        newService.setRevisionDate(revisionDate);
        // the catalog may have no service set yet
        if (cppCatalog.getServices() == null) {
            cppCatalog.setServices(new HashSet<Service>());
        }
        Service s = newService.getPersistent();
		cppCatalog.getServices().add(s);
		// Such a service is still added; its code only feeds the inactive-provider warning.
		if (s.getServicesProvider().getIsActive() == 0) {
			errCodes.add(inputService.getCode());
		}			
		return newService;
	}

	/**
	 * Деактивирует услуги каталога, найденные по дате обновления, и соответствующие им услуги КПП.
	 *
	 * @param em - EntityManager
	 * @param cppCatalog - каталог
	 * @param revisionDate - дата обновления
	 */
	private void disableServices (EntityManager em, Catalog cppCatalog, Date revisionDate){
		// The date parameter is bound with TemporalType.DATE, so only the day part of revisionDate
		// is sent to the query.
		try {
			TypedQuery<Service> tq = em.
					createNamedQuery(REMOVED_SERVICES_FIND, Service.class).
					setParameter(UPDATE_DATE_QUERY_PARAM, revisionDate, TemporalType.DATE).
					setParameter(CATALOG_QUERY_PARAM, cppCatalog);
			List<Service> removedServices = tq.getResultList();

			//деактивируем услуги
			for (Service removedService : removedServices) {
				removedService.setIsActive(false);

				//деактивируем аналогичную услугу на стороне КПП
				String bankSrvCode = removedService.getCode();
				if (bankSrvCode != null && !bankSrvCode.isEmpty()) {
					// The service code is used as the CppService primary key; that service is also
					// set inactive with the same revision date.
					CppService bankService = em.find(CppService.class, bankSrvCode);
					bankService.setIsActive(0);
					bankService.setRevisionDate(revisionDate);
				}
			}
		} catch (EmptyResultDataAccessException ignored) {
		}

	}
	private static final String CATALOG_QUERY_PARAM = "catalog";
	private static final String UPDATE_DATE_QUERY_PARAM = "updDate";
	private static final String REMOVED_SERVICES_FIND = "RemovedServices.find";

	@Override
	public ServiceCatalogType getCatalog(String cpp) throws ErrorResponce {
		ServiceCatalogType res = new ServiceCatalogType();

		// findCatalog throws EBPP3000 when the cpp catalog is absent or has no services, so the
		// name below is built only for a non-empty catalog.
		CppCatalog catalog = findCatalog(cpp);
		res.setName("Сводный каталог " + catalog.getCpProvider().getName());
		Calendar calendar = Calendar.getInstance();
		res.setRevisionDate(Converter.dateConverter(calendar.getTime()));


		return res;

	}

	@Override
	public GetCommonCatalogResponse getCommonCatalog(
			GetCommonCatalogRequest cpp) throws ErrorResponce {
		try {
			int maxRows = MAX_ROWS;
			
			// Starts true, but a setting that reads without error and is not "true" turns the
			// check off; only an exception keeps it on.
			boolean isCheckPayee = true;
			try {
				isCheckPayee = "true".equalsIgnoreCase(systemSettings.getProperty(CHECK_PAYEE));
			} catch(Exception ex){ }
			
			
			String senderId = cpp.getCode();
			// An end date before the start date is rejected with R136.
			if(cpp.getEndDate()!=null 
					&& cpp.getStartDate()!=null 
					&& cpp.getEndDate().toGregorianCalendar().before(cpp.getStartDate().toGregorianCalendar())){
					EBPPException ebppException = new EBPPException(ErrorsCodes.R136, ErrorsMsg.SEVERITY.FATAL);
					throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());
			}
			
			// A date range cannot be combined with the all-dates flag (R137).
			if ((cpp.getEndDate()!=null || cpp.getStartDate()!=null) && cpp.isAllDateCatalog()){
				EBPPException ebppException = new EBPPException(ErrorsCodes.R137, ErrorsMsg.SEVERITY.FATAL);
				throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());				
			}			
			// The sender is looked up first among BsProviders, each of which must have the
			// PGU_MEMBER org type; only if none match does it fall back to CpProviders, each of
			// which must have the "КО" type. A wrong type gives UNIFO30, an unknown sender
			// UNIFO21.
			List<BsProvider> bsProviders = bsProviderService.findBsProvidersByEbppId(senderId);
			if (bsProviders != null && !bsProviders.isEmpty()) {
				for (BsProvider bsProvider : bsProviders) {
					if (!PGU_MEMBER.equalsIgnoreCase(bsProvider.getOrgType())) {
						EBPPException ebppException = new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.WARN);
						throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());
					}
				}
			} else {
				List<CpProvider> cpProviders = cpProviderService.findCpProvidersByEbppId(senderId);
				if (cpProviders != null && !cpProviders.isEmpty()) {
					for (CpProvider cpProvider : cpProviders) {
						if (!"КО".equalsIgnoreCase(cpProvider.getOrgType())) {
							EBPPException ebppException = new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.WARN);
							throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());
						}
					}
				} else {
					EBPPException ebppException = new EBPPException(ErrorsCodes.UNIFO21, ErrorsMsg.SEVERITY.WARN);
					throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());
				}
			}



			GetCommonCatalogResponse res = new GetCommonCatalogResponse();
			res.setGetCommonCatalogResponse(new ServiceCatalogType());
			GetCommonCatalogRequest.Paging paging = cpp.getPaging();
			BigInteger maxPageSize ;
			try {
				maxPageSize = BigInteger.valueOf(Long.valueOf(systemSettings.getProperty(PAGING_SIZE)));
			} catch (Exception e) {
				log.info("Can not find paging.pageSize property. Set default: 1200.");
				maxPageSize = BigInteger.valueOf(1200);
			}
			if (paging != null) {

				// An oversized page is cut to the cap in the request object itself, so the query
				// below uses the capped size; for example a cap of 1200 and a request for 5000
				// fetch 1200 rows with warning EBPP0042.
				if (paging.getPageSize() != null && paging.getPageSize().longValue() > maxPageSize.longValue()) {
					paging.setPageSize(maxPageSize);
					ErrorsMsg errMsg = ErrorsMsg.createErrorsMsg();
					res.setError(errMsg.ebppError(ErrorsMsg.SEVERITY.WARN, ErrorsCodes.EBPP0042.value()));
				}

				// Page number is checked whenever paging is present, even when page size is null
				// or zero.
				if (paging.getPageNumber().longValue() < 1) {
					EBPPException ebppException = new EBPPException(ErrorsCodes.EBPP0041, ErrorsMsg.SEVERITY.FATAL);
					throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());
				}
			}


			List<Service> serviceList = null;
			StringBuilder filter = new StringBuilder("") ;
			// Each subordinate adds one OR term; a payee id takes precedence over the INN and KPP
			// pair, and every value is quoted after escapeSqlValue doubles its single quotes.
			if (cpp.getSubordinateIdList()!=null
					&& cpp.getSubordinateIdList().getSubordinateIds()!=null
					&& cpp.getSubordinateIdList().getSubordinateIds().size()>0){
				for (CatalogSubordinateIds subordinateIds : cpp.getSubordinateIdList().getSubordinateIds()){
					if (subordinateIds.getPayeeID()!=null){
						filter.append(" or (bp.ebpp_id = '")
							  .append(escapeSqlValue(subordinateIds.getPayeeID()))
							  .append("') ");
					}else{
							filter.append(" or (sp.inn = '")
								  .append(escapeSqlValue(subordinateIds.getTaxpayerIdentification().getINN()))
								  .append("'");
							 filter.append(" and sp.kpp = '")
							  	   .append(escapeSqlValue(subordinateIds.getTaxpayerIdentification().getKPP()))
							       .append("') ");
					}
				}
			}
			// drop the leading " or"
			if (filter.length()>0){
				// Example: payee ids X and Y build " or (bp.ebpp_id = 'X')  or (bp.ebpp_id = 'Y')
				// ", and deleting three characters leaves " (bp.ebpp_id = 'X')  or (bp.ebpp_id =
				// 'Y') ".
				filter.delete(0,3);
			}
			log.debug("Start date: "+ cpp.getStartDate()+ " End date: "+ cpp.getEndDate()+ " Max row:" + maxRows + " Filter:" + filter.toString());
			// Example: page size 100 and page 3 give offset 200 and a limit of 101 rows.
			if  (paging != null && paging.getPageSize() != null && paging.getPageSize().intValue() != 0) {
				// one extra row tells whether a next page exists
				serviceList = serviceDaoService.find(cpp.getStartDate(), cpp.getEndDate(),
						paging.getPageSize().intValue() * (paging.getPageNumber().intValue() - 1),
						paging.getPageSize().intValue() + 1,
						filter.toString(), cpp.isAllDateCatalog());
			} else {
				// Taken when paging is absent or its page size is null or zero.
				serviceList = serviceDaoService.find(cpp.getStartDate(), cpp.getEndDate(),
						maxRows,
						filter.toString(), cpp.isAllDateCatalog());
			}
			log.debug("Services list size: "+ serviceList.size());
			if (serviceList != null && !serviceList.isEmpty()) {
				
				// Applies only when no paging object was sent: with a cap of 1200, an unpaged
				// result of 1500 rows is rejected with EBPP0040.
				if (paging == null && (serviceList != null && serviceList.size() > maxPageSize.longValue())) {
					EBPPException ebppException = new EBPPException(ErrorsCodes.EBPP0040, ErrorsMsg.SEVERITY.FATAL);
					throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());
				}


				Calendar calendar = Calendar.getInstance();
				ServiceCatalogType catalog = res.getGetCommonCatalogResponse();
				catalog.setName("Сводный каталог");
				catalog.setRevisionDate(Converter.dateConverter(calendar.getTime()));
				List<ServiceType> catalogServices = catalog.getService();
				List<String> errCodes = new ArrayList<String>();
				// Example: page size 100 and 101 rows returned set hasMore and keep the first 100.
				boolean hasMore = paging != null && paging.getPageSize() != null && paging.getPageSize().intValue() != 0
						&& serviceList.size() > paging.getPageSize().intValue();
				if (hasMore) {
					serviceList = serviceList.subList(0, paging.getPageSize().intValue());
				}
				for (Service eachService : serviceList) {

					// Payee filtering happens after paging, so a page may hold fewer services than
					// the page size; skipped codes go into the R21 warning, which
					// setExportCatalogError sets after any EBPP0042 warning set earlier.
					if (isCheckPayee){
						if (!serviceDaoService.checkPayee(eachService.getServicesProvider().getInn(), eachService.getServicesProvider().getKpp(), eachService.getServicesProvider().getOkato())){
							errCodes.add(eachService.getCode());
							continue;
						}
					}
		      		catalogServices.add(eachService.toServiceType());									
				}
				setExportCatalogError(res, errCodes);

				if (paging != null && paging.getPageSize() != null && paging.getPageSize().intValue() != 0) {
					// hasMoreElements is set only in paged mode; an unpaged response leaves it
					// untouched.
					res.setHasMoreElements(false);
					if (hasMore) {
						res.setHasMoreElements(true);
					}
					return res;
				} else {
					return res;
				}
			} else {
				// No matching services at all is reported as the R132 fault.
				EBPPException ebppException = new EBPPException(ErrorsCodes.R132, ErrorsMsg.SEVERITY.WARN);
				throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());
			}

		} catch (Throwable e) {
			// ErrorResponce faults raised above are rethrown unchanged; any other failure is
			// wrapped in a RuntimeException.
			e.printStackTrace();
			log.error("Unexpected exception", e);
			if (e instanceof ErrorResponce){
				throw (ErrorResponce)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Doubles single quotes so that a value can be placed inside a quoted SQL literal.
	 */
	private static String escapeSqlValue(Object value) {
		// Example: O'Neil becomes O''Neil; a null value returns null, which StringBuilder.append
		// writes as the text null.
		return value == null ? null : value.toString().replace("'", "''");
	}

	/**
	 * Формирует предупреждение со списком кодов услуг, не прошедших проверку получателя.
	 * @param res
	 * @param errCodes - список кодов услуг, не прошедших проверку
	 */
	
	private void setExportCatalogError(GetCommonCatalogResponse res, List<String> errCodes) {
		// The warning text is the list's toString form, for example "[S1, S2]".
		if (errCodes != null && !errCodes.isEmpty()) {
			ErrorType err = ErrorsMsg.createErrorsMsg().ebppError(ErrorsMsg.SEVERITY.WARN, ErrorsCodes.R21.value(), errCodes.toString());
			res.setError(err);
		}				
	}

	/**
	 * A missing catalog and a catalog with an empty service set both end in the same EBPP3000
	 * fault.
	 */
	private CppCatalog findCatalog(String cpp) throws ErrorResponce {
		try {
			CppCatalog catalog = cppCatalogService.findCPPCatalogByEbppId(cpp);
			if (catalog.getCppServices().isEmpty()){
				EBPPException ebppException = new EBPPException(ErrorsCodes.EBPP3000, ErrorsMsg.SEVERITY.FATAL);
				throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());
			}
			return catalog;
		} catch (EmptyResultDataAccessException e) {
			EBPPException ebppException = new EBPPException(ErrorsCodes.EBPP3000, ErrorsMsg.SEVERITY.FATAL);
			throw new ErrorResponce(ebppException.getMessage(),ebppException.getFaultInfo());	
		}
	}

	@Override
	public GetServiceResponse getService(GetServiceRequest parameters) {
		// When no service has the code, the warning is logged and null is returned instead of a
		// fault.
		GetServiceResponse res = null;
		try {
			Service service = serviceDaoService.findBySrvCode(parameters.getServiceCode());
			ObjectFactory obFactory = new ObjectFactory();
			res = obFactory.createGetServiceResponse();
			res.setService(service.toServiceType());
			res.setBspServiceCode(service.getBspSrvCode());
		} catch (EmptyResultDataAccessException e) {
			log.warn(e.getMessage());
		}
		return res;
	}

	/**
	 * Injected like the fields at the top; both loadCatalog and getCommonCatalog read flags and
	 * the page cap from it.
	 */
	@Autowired
    private SystemSettings systemSettings;

	@Autowired
	private ServiceDaoService serviceDaoService;

	@Override
	public ServiceType getServiceByBspServiceCode(
			String code, String bspSystemId, String cppSystemId) {
		// Stays null when no service, several services or an IllegalStateException occur; the last
		// two are logged, an empty result is not.
		ServiceType res = null;

		try {
			Service service = serviceDaoService.findByBspServiceCode(code, bspSystemId, cppSystemId);
			res = service.toServiceType();
		} catch (EmptyResultDataAccessException ignored) {
		} catch (NonUniqueResultException e) {
			log.error(e.getMessage());
		} catch (IllegalStateException e) {
			log.error(e.getMessage());
		}

		return res;
	}

}
