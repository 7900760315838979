/*
 * Builds a persistent Service entity from a catalog ServiceType and then serves as a pass-through
 * facade over that entity. The five-argument constructor does the building in order: scalar
 * fields, the BSP category, the payee's services provider and account, regions, currencies,
 * parameter definitions with a forced "duplication" parameter, additional data groups, and then
 * the subservices. Each subservice is built by its own ServiceHelper with the current entity as
 * its parent. Every step writes into the one persistentService field, and later steps read what
 * earlier steps set, so the order of steps matters. The remaining getters and setters forward
 * unchanged to that entity.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.doc.catalog.client.AdditionalDataType;
import com.valritix.ebpp.doc.catalog.client.BSPCategoryType;
import com.valritix.ebpp.doc.catalog.client.CommissionType;
import com.valritix.ebpp.doc.catalog.client.CommissionsType;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.DescriptionParametersType;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.RegionType;
import com.valritix.ebpp.doc.catalog.client.ServiceCategoryType;
import com.valritix.ebpp.doc.catalog.client.ServiceType;
import com.valritix.ebpp.service.ServiceDaoService;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@org.springframework.stereotype.Service
public class ServiceHelper extends SpringBeanAutowiringSupport {

    /**
     * The named query takes two parameters: the provider INN under "inn" and the category code
     * under "id". Both category methods bind the same pair.
     */
    private final static String QUERY_FIND_BSP_CATEGORY = "BspCategories.find";
    private static final String ID_QUERY_PARAM = "id";
    private static final String INN_QUERY_PARAM = "inn";
    private final static Logger log = LoggerFactory.getLogger(ServiceHelper.class);
    /**
     * This field is injected when the helper is a Spring bean. The argument constructors overwrite
     * it with the manager passed in, and nested helpers receive that same manager.
     */
    @PersistenceContext
    private EntityManager em;
    /**
     * No constructor assigns this field. Only checkPayee uses it, so passing isCheckPayee as true
     * requires the field to have been injected.
     */
    @Autowired
    private ServiceDaoService serviceDaoService;
    /**
     * This is the single entity that every step fills and every getter or setter forwards to. It
     * is null after the no-argument constructor until something else sets it, so delegating calls
     * made before that point have no entity to work on.
     */
    private com.valritix.ebpp.model.Service persistentService;

    public ServiceHelper() {
    }

    /**
     * Wraps an entity that already exists without changing it, so the getters, setters, persist
     * and merge can work on it.
     */
    public ServiceHelper(EntityManager em, com.valritix.ebpp.model.Service service) {
        this.em = em;
        persistentService = service;
    }

    /**
     * Everything runs eagerly inside this constructor, and category rows may be persisted before a
     * later step throws. Nested subservices reuse the same em, catalog and isCheckPayee, so the
     * whole tree is built as one unit.
     */
    public ServiceHelper(
            EntityManager em,
            Catalog catalog,
            ServiceType bspService,
            com.valritix.ebpp.model.Service subService,
            boolean isCheckPayee
    ) throws EBPPException {

        this.em = em;
        persistentService = new com.valritix.ebpp.model.Service();
        // The name is trimmed, so bspService must carry a non-null name. For example, "  Water  "
        // is stored as "Water".
        persistentService.setName(bspService.getName().trim());
        persistentService.setBspSrvCode(bspService.getCode());
        // Each service built here starts at priority 1. Nothing in this constructor changes that
        // value afterwards.
        persistentService.setPriority(1);

        String buffer = bspService.getDesc();
        // A null or empty description leaves the entity's description untouched instead of storing
        // "".
        if ((buffer != null) && (!buffer.isEmpty())) {
            persistentService.setDescription(bspService.getDesc());
        }

        // catalogue
        persistentService.setCatalog(catalog);

        // payment kind
        if (null != bspService.getPaymentKind()) {
            // The payment kind is copied only when it is present. Otherwise the entity keeps its
            // own default.
            persistentService.setPaymentKind(bspService.getPaymentKind().intValue());
        }

        // subService
        if (null != subService) {
            // Only nested builds pass a parent. For a top-level service this stays unset.
            persistentService.setService(subService);
        }
        // is active
        persistentService.setIsActive(bspService.isIsActive());

        // code
        persistentService.setCode(bspService.getCode());

        // setCommissions
        if (bspService.getCommissions() != null) {
            log.debug("setCommissions");
            long time;
            time = System.currentTimeMillis();
            // The entity converts the commissions type itself. Timing is logged only at debug
            // level, and the isDebugEnabled guard avoids building the message otherwise.
            persistentService.setCommissions(bspService.getCommissions());
            if (log.isDebugEnabled()) {
                log.debug(new StringBuilder()
                        .append("setCommissions time(")
                        .append(System.currentTimeMillis() - time)
                        .append(")").toString()
                );
            }
        }

        // setMinMax
        Money minMaxAmount = bspService.getMaxAmount();
        // The maximum and minimum amounts are handled independently. A missing bound leaves that
        // field unset, so a service may have only a maximum, only a minimum, or neither.
        if (null != minMaxAmount) {
            persistentService.setMaxAmount(BigDecimal.valueOf(minMaxAmount.getValue()));
        }
        minMaxAmount = bspService.getMinAmount();
        if (null != minMaxAmount) {
            persistentService.setMinAmount(BigDecimal.valueOf(minMaxAmount.getValue()));
        }
        // service category

        long time;
        log.debug("validateExistsBsProvider");
        time = System.currentTimeMillis();
        // The debug label around this call says validateExistsBsProvider, but the timed work is
        // the category lookup or creation.
        setServiceCategory(catalog, bspService.getServiceCategory());
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder()
                    .append("validateExistsBsProvider time(")
                    .append(System.currentTimeMillis() - time)
                    .append(")").toString()
            );
        }
        // payee
        if (null == bspService.getPayee()) {
            // A missing payee aborts the build with code UNIFO30 at WARN severity. By this point
            // the entity already has its scalar fields and category, but it has no provider,
            // regions or parameters, and no subservices have been built.
            String mBody = MessageFormat.format("По услуге {0} не задан получатель платежа", bspService.getCode());
            throw new EBPPException(ErrorsCodes.UNIFO30, ErrorsMsg.SEVERITY.WARN, mBody);
        }

        log.debug("setPayee");
        time = System.currentTimeMillis();
        // The duplication flag and the fallback department both come from the catalog's business
        // provider, not from the payee. This call must run before the duplication block below,
        // because that block reads getServicesProvider().
        setPayee(
                bspService.getPayee(),
                catalog.getBsProvider().getIsDuplicate(),
                catalog.getBsProvider().getDepartment(),
                catalog,
                isCheckPayee
        );
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder()
                    .append("setPayee time(")
                    .append(System.currentTimeMillis() - time)
                    .append(")").toString()
            );
        }
        // set region
        if (bspService.getRegions() != null) {
            log.debug("setRegions");
            time = System.currentTimeMillis();
            // Regions and currencies are resolved through the passed em. Each is skipped when its
            // wrapper element is absent, so an absent element leaves the entity's current set as
            // it is.
            persistentService.setRegions(em, bspService.getRegions().getRegion());
            if (log.isDebugEnabled()) {
                log.debug(new StringBuilder()
                        .append("setRegions time(")
                        .append(System.currentTimeMillis() - time)
                        .append(")").toString()
                );
            }
        }

        if (bspService.getCurrenciesServices() != null) {
            log.debug("getCurrenciesServices");
            time = System.currentTimeMillis();
            persistentService.setCurrenciesService(em, bspService.getCurrenciesServices().getCurrencyCode());
            if (log.isDebugEnabled()) {
                log.debug(new StringBuilder()
                        .append("getCurrenciesServices time(")
                        .append(System.currentTimeMillis() - time)
                        .append(")").toString()
                );
            }
        }
        // paymentParameters
        log.debug("setParametersDefinitions");
        time = System.currentTimeMillis();
        // After this call the definitions set is non-null whenever paramsDescrs is null. The loops
        // below iterate that set.
        setParametersDefinitions(bspService.getPaymentParameters());
        Boolean exists = false;
        String defValue = "on";
        // When the provider's isDuplicate is 1, an existing "duplication" definition keeps
        // whatever default it has, and only a newly added one gets "on".
        if (persistentService.getServicesProvider().getIsDuplicate() == 1) {
            out:
            for (ParametersDefinition pd : persistentService.getParametersDefinitions()) {
                if (pd.getName().equals("duplication")) {
                    exists = true;
                    break out;
                }
            }
        } else {
            // For any other isDuplicate value, the default is "off", and an existing "duplication"
            // definition is reset to "off". For example, a definition imported with "on" ends up
            // as "off".
            defValue = "off";
            out:
            for (ParametersDefinition pd : persistentService.getParametersDefinitions()) {
                if (pd.getName().equals("duplication")) {
                    exists = true;
                    pd.setDefaultValue(defValue);
                    break out;
                }
            }
        }
        // At most one "duplication" definition is added, and only when the name match above
        // failed. The match is case-sensitive, so "Duplication" does not count and a second entry
        // would be added.
        if (exists == false) {
            ParametersDefinition pd = new ParametersDefinition();
            pd.setName("duplication");
            pd.setLabel("признак дублирования данных факта оплаты в ГИС ГМП");
            pd.setDefaultValue(defValue);
            pd.setParamType("S");
            pd.setRequired(0);
            pd.setReadonly(0);
            pd.setService(persistentService);
            pd.setVisible(1);
            pd.setForSearch(Boolean.FALSE);
            // The new definition goes after the existing ones. For example, with three definitions
            // present it gets ord 4. This assumes the existing ord values run from 1 upward.
            pd.setOrd((persistentService.getParametersDefinitions().size() + 1));
            persistentService.getParametersDefinitions().add(pd);
        }
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder()
                    .append("setParametersDefinitions time(")
                    .append(System.currentTimeMillis() - time)
                    .append(")").toString()
            );
        }

        // additional group
        log.debug("setAdditionalData");
        time = System.currentTimeMillis();
        // Additional data is attached after the parameters and before subservices. It does not
        // depend on the provider or on the parameters.
        setAdditionalData(bspService);
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder()
                    .append("setAdditionalData time(")
                    .append(System.currentTimeMillis() - time)
                    .append(")").toString()
            );
        }
        // services
        log.debug("setServices(em, catalog, bspService);");
        time = System.currentTimeMillis();
        // Subservices are built last, so each child sees a parent that is already complete except
        // for its own services set.
        setServices(catalog, bspService, isCheckPayee);
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder()
                    .append("setServices(em, catalog, bspService); time(")
                    .append(System.currentTimeMillis() - time)
                    .append(")").toString()
            );
        }
    }
    // additional group

    private void setAdditionalData(ServiceType bspService) {
        // Each trait group becomes a group bound to this entity. The set then absorbs groups that
        // AdditionalDataGroup's equals treats as duplicates.
        if (bspService.getAdditionalData() != null) {
            Set<AdditionalDataGroup> groups = new HashSet();
            for (AdditionalDataType.TraitGroup each : bspService.getAdditionalData().getTraitGroup()) {
                AdditionalDataGroup group = new AdditionalDataGroup(each, persistentService);
                groups.add(group);
            }
            // An empty trait group list changes nothing. Otherwise the new groups are merged into
            // the existing set, or become the set when there is none.
            if (!groups.isEmpty()) {
                if (persistentService.getAdditionalDataGroups() == null) {
                    persistentService.setAdditionalDataGroups(groups);
                } else {
                    persistentService.getAdditionalDataGroups().addAll(groups);
                }
            }
        }
    }
    
    // services

    private void setServices(Catalog catalog, ServiceType bspService, boolean isCheckPayee)
            throws EBPPException {
        // Each child is built by a new helper with persistentService as its parent, so nesting
        // depth in the input equals recursion depth. A payee error in any child propagates out of
        // the top-level constructor.
        if (bspService.getSubservices() != null) {
            Set<com.valritix.ebpp.model.Service> services = new HashSet();
            List<ServiceType> subservices = bspService.getSubservices().getService();
            for (ServiceType each : subservices) {
                // Children that compare equal under Service's equals and hashCode collapse into
                // one entry in the HashSet.
                services.add(new ServiceHelper(em, catalog, each, persistentService, isCheckPayee).getPersistent());
            }
            if (!services.isEmpty()) {
                persistentService.setServices(services);
                // each child is stored under the catalog too, so the catalog lists it
                catalog.getServices().addAll(services);
            }
        }
    }

    /**
     * This variant is the one the constructor uses. Unlike setBspCategory, it assigns no guid and
     * does not add the service to the category's services set.
     */
    private void setServiceCategory(Catalog catalog, ServiceCategoryType serviceCategoryType) {
        if (null != serviceCategoryType) {
            BspCategory bspCategory = null;
            // The code is converted to a String so it can be bound as the "id" parameter and
            // stored as the category id.
            String sCode = serviceCategoryType.getCode().toString();
            List<BspCategory> res = em.createNamedQuery(QUERY_FIND_BSP_CATEGORY, BspCategory.class)
                    .setParameter(INN_QUERY_PARAM, catalog.getBsProvider().getInn())
                    .setParameter(ID_QUERY_PARAM, sCode)
                    .getResultList();
            // Only the first match is used. For example, the first import with code 12 finds
            // nothing and creates category "12", and a later import finds and reuses it.
            bspCategory = res.isEmpty() ? null : res.get(0);

            if (null == bspCategory) {
                bspCategory = new BspCategory();
                bspCategory.setBsProvider(catalog.getBsProvider());

                bspCategory.setId(sCode);
                if ((serviceCategoryType.getName() != null) && (!serviceCategoryType.getName().isEmpty())) {
                    bspCategory.setName(serviceCategoryType.getName());
                }

                // A new category is persisted immediately, independent of whether the service
                // itself is persisted later.
                em.persist(bspCategory);
            } else { // update
                // The provider and id are re-applied on update. The name changes only when the new
                // one is non-empty and differs ignoring case, so "Taxes" against a stored "TAXES"
                // keeps "TAXES".
                bspCategory.setBsProvider(catalog.getBsProvider());
                bspCategory.setId(sCode);
                // name
                if (
                        (serviceCategoryType.getName() != null) &&
                                (!serviceCategoryType.getName().isEmpty()) &&
                                (!serviceCategoryType.getName().equalsIgnoreCase(bspCategory.getName()))
                        ) {
                    bspCategory.setName(serviceCategoryType.getName());
                }
                // id
                if (
                        (null != serviceCategoryType.getCode()) &&
                                (!bspCategory.getId().equalsIgnoreCase(sCode))) {
                    bspCategory.setId(sCode);
                }

            }
            persistentService.setBspCategory(bspCategory);
        }
    }

    /**
     * Does the same lookup as setServiceCategory but takes the code as a String directly. A new
     * category also gets a random UUID guid, and both sides of the link are set.
     */
    private void setBspCategory(Catalog catalog, BSPCategoryType category) {
        if (null != category) {
            BspCategory bspCategory = null;
            List<BspCategory> res = em.createNamedQuery(QUERY_FIND_BSP_CATEGORY, BspCategory.class)
                    .setParameter(INN_QUERY_PARAM, catalog.getBsProvider().getInn())
                    .setParameter(ID_QUERY_PARAM, category.getCode())
                    .getResultList();
            bspCategory = res.isEmpty() ? null : res.get(0);

            if (null == bspCategory) {
                bspCategory = new BspCategory();
                bspCategory.setGuid(UUID.randomUUID().toString());
                bspCategory.setBsProvider(catalog.getBsProvider());

                bspCategory.setId(category.getCode());
                if (category.getName() != null && !category.getName().isEmpty()) {
                    bspCategory.setName(category.getName());
                }
                em.persist(bspCategory);
            } else { // update
                bspCategory.setBsProvider(catalog.getBsProvider());
                bspCategory.setId(category.getCode());
                // name
                if (
                        (category.getName() != null) && (!category.getName().isEmpty()) &&
                                (
                                        !category.getName().equalsIgnoreCase(bspCategory.getName()))) {
                    bspCategory.setName(category.getName());
                }
                // id
                if (
                        (null != category.getCode()) && (!category.getCode().isEmpty()) &&
                                (
                                        !bspCategory.getId().equalsIgnoreCase(category.getCode()))) {
                    bspCategory.setId(category.getCode());
                }

            }
            persistentService.setBspCategory(bspCategory);
            // This adds the back-reference from the category, so the category's services set
            // includes this entity in memory as well.
            bspCategory.getServices().add(persistentService);

        }

    }

    /**
     * A simpler payee variant that passes no duplication flag, no catalog and no department
     * fallback, and does no existence check.
     */
    private void setPayee(PayeeType payee) {
        ServicesProviderHelper servicesProviderHelper = new ServicesProviderHelper(em, payee);
        persistentService.setServicesProvider(servicesProviderHelper.getServicesProvider());
        persistentService.setAccount(servicesProviderHelper.getCurrentAccount());
    }

    /**
     * @param payee         исходный payee
     * @param isDuplicate   дублирование
     * @param department    подразделение для получателя без подразделения
     * @param catalog
     * @param isCheckPayee
     */
    private void setPayee(PayeeType payee, int isDuplicate, Department department, Catalog catalog, boolean isCheckPayee) {
        // The provider and account are resolved from the payee together with the catalog's
        // duplication flag.
        ServicesProviderHelper servicesProviderHelper = new ServicesProviderHelper(em, payee, isDuplicate, catalog);
        persistentService.setServicesProvider(servicesProviderHelper.getServicesProvider());
        // An unknown payee does not stop the build. It only marks the service inactive, and this
        // overrides the isActive value copied from the input earlier.
        if (isCheckPayee) {
            boolean payeeExist = checkPayee(payee);
            if (!payeeExist) {
                persistentService.setActive(false);
            }
        }
        // The fallback department is applied only when a provider exists and has no department of
        // its own. An existing department is never replaced here.
        if (
                (null != persistentService.getServicesProvider()) &&
                        (null == persistentService.getServicesProvider().getDepartment())) {
            persistentService.getServicesProvider().setDepartment(department);
        }
        persistentService.setAccount(servicesProviderHelper.getCurrentAccount());
    }

    /**
     * Проверка получателя платежа,
     *
     * @param payee
     * @return true если по инн,кпп,окато найден получатель платежа, прив протвном случае false
     */
    private boolean checkPayee(PayeeType payee) {
        // Existence is decided by the DAO from the INN, KPP and OKATO triple alone. Any other
        // payee fields play no part.
        return serviceDaoService.checkPayee(
                payee.getINN(),
                payee.getKPP(),
                payee.getOKATO()
        );
    }

    // PaymentParameters

    private void setParametersDefinitions(DescriptionParametersType paramsDescrs) {
        // A null description leaves the current definitions as they are (an empty set for a new
        // service). Otherwise they are replaced by the set the helper builds.
        if (paramsDescrs != null) {
            // creating parameters and set them to given service
            List descrParamList = paramsDescrs.getDescriptionSimpleParameterOrDescriptionComplexParameter();
            // The raw list mixes simple and complex parameter descriptions, and the helper turns
            // it into a fresh set of definitions bound to this service.
            ParametersDefinitionHelper pdh = new ParametersDefinitionHelper(persistentService, descrParamList);
            persistentService.setParametersDefinitions(pdh.getParameters());
        } else if (persistentService.getParametersDefinitions() == null) {
            persistentService.setParametersDefinitions(new HashSet<ParametersDefinition>());
        }
    }

    // getters

    public com.valritix.ebpp.model.Service getPersistent() {
        return persistentService;
    }

    // service

    public boolean equals(ServiceType bspService) {
        // payee
        if (!persistentService.getServicesProvider().equals(bspService.getPayee())) {
            // This method is an overload that takes a ServiceType, so it plays no part in Object
            // equality. It returns false at the first mismatch, checking the payee first, then the
            // parameter names, then the commissions.
            return false;
        }
        // paymentParameters
        ParametersDefinitionHelper pd =
                new ParametersDefinitionHelper(persistentService.getParametersDefinitions());
        // Only parameter names are compared, so differences in labels, defaults or order still
        // count as equal.
        if (!pd.hasSameNamesWith(bspService.getPaymentParameters())) {
            return false;
        }
        // commissions
        CommissionHelper ch = new CommissionHelper(persistentService.getCommissions());
        if (!ch.equals(bspService.getCommissions())) {
            return false;
        }
        return true;
    }

    // drop

    private void removeParametersDefinitions() {
        // Each definition is scheduled for deletion through em. The entity's set is not cleared,
        // so it still holds the removed objects.
        Set<ParametersDefinition> parametersDefinitionSet = persistentService.getParametersDefinitions();
        for (ParametersDefinition each : parametersDefinitionSet) {
            em.remove(each);
        }
    }

    private void removeCommission() {
        // Each commission is scheduled for deletion in the same way as the parameter definitions,
        // and the commissions set is left as it is.
        Set<Commission> comissionSet = persistentService.getCommissions();
        for (Commission each : comissionSet) {
            em.remove(each);
        }
    }

    /**
     * The getters from here on return whatever the wrapped entity holds, so they all require a
     * non-null persistentService.
     */
    public Account getAccount() {
        return persistentService.getAccount();
    }

    public Set<AdditionalDataGroup> getAdditionalDataGroups() {
        return persistentService.getAdditionalDataGroups();
    }

    public BspCategory getBspCategory() {
        return persistentService.getBspCategory();
    }

    public String getBspSrvCode() {
        return persistentService.getBspSrvCode();
    }

    public Catalog getCatalog() {
        return persistentService.getCatalog();
    }

    public Set<Charge> getCharges() {
        return persistentService.getCharges();
    }

    public String getCode() {
        return persistentService.getCode();
    }

    public Set<Commission> getCommissions() {
        return persistentService.getCommissions();
    }

    public CommissionsType getCommissionsType() {
        return persistentService.getCommissionsType();
    }

    public CommissionType getCommissionType(Commission.COMMISSION_KIND kind) {
        return persistentService.getCommissionType(kind);
    }

    public CppCategory getCppCategory() {
        return persistentService.getCppCategory();
    }

    public Set<CurrenciesCode> getCurrenciesCodes() {
        return persistentService.getCurrenciesCodes();
    }

    public ServiceType.CurrenciesServices getCurrenciesServices() {
        return persistentService.getCurrenciesServices();
    }

    public String getDescription() {
        return persistentService.getDescription();
    }

    public DescriptionParametersType getDescriptionParametersType() {
        return persistentService.getDescriptionParametersType();
    }

    public Date getExpires() {
        return persistentService.getExpires();
    }

    public String getGuid() {
        return persistentService.getGuid();
    }

    public Set<Invoice> getInvoices() {
        return persistentService.getInvoices();
    }

    public boolean getIsActive() {
        return persistentService.getIsActive();
    }

    public String getName() {
        return persistentService.getName();
    }

    public Set<ParametersDefinition> getParametersDefinitions() {
        return persistentService.getParametersDefinitions();
    }

    public PayeeType getPayee() {
        return persistentService.getPayee();
    }

    public Integer getPaymentKind() {
        return persistentService.getPaymentKind();
    }

    public Set<Payment> getPayments() {
        return persistentService.getPayments();
    }

    public Integer getPriority() {
        return persistentService.getPriority();
    }

    public Set<Region> getRegions() {
        return persistentService.getRegions();
    }

    public Date getRevisionDate() {
        return persistentService.getRevisionDate();
    }

    public Service getService() {
        return persistentService.getService();
    }

    public Set<Service> getServices() {
        return persistentService.getServices();
    }

    public ServicesProvider getServicesProvider() {
        return persistentService.getServicesProvider();
    }

    public String getServiceType() {
        return persistentService.getServiceType();
    }

    public ServiceType.Regions getServiceTypeRegions() {
        return persistentService.getServiceTypeRegions();
    }

    @Override
    public int hashCode() {
        // The hash is taken from the wrapped entity, so two helpers around the same entity hash
        // alike.
        return persistentService.hashCode();
    }

    // setters

    public void setAccount(Account account) {
        // The setters write straight through to the entity without validation, and they do not
        // keep relations synchronized in both directions.
        persistentService.setAccount(account);
    }

    public void setAdditionalDataGroups(Set<AdditionalDataGroup> additionalDataGroups) {
        persistentService.setAdditionalDataGroups(additionalDataGroups);
    }

    public void setBspCategory(BspCategory bspCategory) {
        persistentService.setBspCategory(bspCategory);
    }

    public void setBspSrvCode(String bspSrvCode) {
        persistentService.setBspSrvCode(bspSrvCode);
    }

    public void setCatalog(Catalog catalog) {
        persistentService.setCatalog(catalog);
    }

    public void setCharges(Set<Charge> charges) {
        persistentService.setCharges(charges);
    }

    public void setCommissions(CommissionsType commissionsType) {
        persistentService.setCommissions(commissionsType);
    }

    public void setCommissions(Set<Commission> commissions) {
        persistentService.setCommissions(commissions);
    }

    public void setCppCategory(CppCategory cppCategory) {
        persistentService.setCppCategory(cppCategory);
    }

    public void setCurrenciesCodes(Set<CurrenciesCode> currenciesCodes) {
        persistentService.setCurrenciesCodes(currenciesCodes);
    }

    public void setCurrenciesService(EntityManager em,
                                     List<CurrencyCodeType> currencies
    ) {
        // Currencies, like regions, are resolved with the entity manager passed by the caller
        // rather than with the field.
        persistentService.setCurrenciesService(em, currencies);
    }

    public void setDescription(String description) {
        persistentService.setDescription(description);
    }

    public void setExpires(Date expires) {
        persistentService.setExpires(expires);
    }

    public void setGuid(String guid) {
        persistentService.setGuid(guid);
    }

    public void setInvoices(Set<Invoice> invoices) {
        persistentService.setInvoices(invoices);
    }

    public void setIsActive(boolean isActive) {
        persistentService.setIsActive(isActive);
    }

    public void setName(String name) {
        persistentService.setName(name);
    }

    public void setParametersDefinitions(Set<ParametersDefinition> parametersDefinitions) {
        persistentService.setParametersDefinitions(parametersDefinitions);
    }

    public void setPaymentKind(Integer paymentKind) {
        persistentService.setPaymentKind(paymentKind);
    }

    public void setPayments(Set<Payment> payments) {
        persistentService.setPayments(payments);
    }

    public void setPriority(Integer priority) {
        persistentService.setPriority(priority);
    }

    public void setRegions(EntityManager em, List<RegionType> regionList) {
        // This overload resolves the region types through em, while the Set overload below assigns
        // entities that are already resolved.
        persistentService.setRegions(em, regionList);
    }

    public void setRegions(Set<Region> regions) {
        persistentService.setRegions(regions);
    }

    public void setRevisionDate(Date revisionDate) {
        persistentService.setRevisionDate(revisionDate);
    }

    public void setService(Service service) {
        persistentService.setService(service);
    }

    public void setServices(Set<Service> services) {
        persistentService.setServices(services);
    }

    public void setServicesProvider(ServicesProvider servicesProvider) {
        persistentService.setServicesProvider(servicesProvider);
    }

    public void setServiceType(String serviceType) {
        persistentService.setServiceType(serviceType);
    }

    public void setChargesPlan(BigDecimal chargesPlan) {
        persistentService.setChargesPlan(chargesPlan);
    }

    public void setPeriodStartDate(Date periodStartDate) {
        persistentService.setPeriodStartDate(periodStartDate);
    }

    public void setPeriodicityId(BigDecimal periodicityId) {
        persistentService.setPeriodicityId(periodicityId);
    }

    public ServiceType toServiceType() {
        // The conversion back to the catalog client type is done entirely by the entity.
        return persistentService.toServiceType();
    }

    public void persist(EntityManager em) {
        // persist makes persistentService itself managed by the given em.
        em.persist(persistentService);
    }

    public void merge(EntityManager em) {
        // merge copies state onto a managed instance, and the result is discarded here, so
        // persistentService does not itself become managed by em.
        em.merge(persistentService);
    }

    public void setCode(String code) {
        persistentService.setCode(code);
    }

}
