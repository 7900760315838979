package com.valritix.ebpp._055.registrationservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.valritix.ebpp._055.registrationservice package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetActivityReportResponse1_QNAME = new QName("http://www.valritix.com/ebpp/055/RegistrationService/", "getActivityReportResponse1");
    private final static QName _GetChargesReportResponse1_QNAME = new QName("http://www.valritix.com/ebpp/055/RegistrationService/", "getChargesReportResponse1");
    private final static QName _GetTotalReportResponse1_QNAME = new QName("http://www.valritix.com/ebpp/055/RegistrationService/", "getTotalReportResponse1");
    private final static QName _GetProviderReportResponse1_QNAME = new QName("http://www.valritix.com/ebpp/055/RegistrationService/", "getProviderReportResponse1");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.valritix.ebpp._055.registrationservice
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RegisterBSProvider }
     * 
     */
    public RegisterBSProvider createRegisterBSProvider() {
        // Every plain create method in this class only calls the no-argument constructor of its
        // type and returns the result. Nothing is cached or reused between calls, so each caller
        // gets its own object. The factory holds no instance state, so one ObjectFactory can be
        // shared by several threads. Because this class is marked @XmlRegistry, a JAXBContext
        // built from this package or from ObjectFactory.class learns the bound classes from these
        // methods' return types. Removing a create method can leave its class unknown to the
        // context unless some other bound class or annotation still reaches it.
        return new RegisterBSProvider();
    }

    /**
     * Create an instance of {@link OrganizationRegType }
     * 
     */
    public OrganizationRegType createOrganizationRegType() {
        return new OrganizationRegType();
    }

    /**
     * Create an instance of {@link ChargeActivityHolderType }
     * 
     */
    public ChargeActivityHolderType createChargeActivityHolderType() {
        // ChargeActivityHolderType is also the declared type of the getChargesReportResponse1
        // element. An instance from this method is the value to hand to
        // createGetChargesReportResponse1 for root-level marshalling.
        return new ChargeActivityHolderType();
    }

    /**
     * Create an instance of {@link FindReceiptByParamsResponse1 }
     * 
     */
    public FindReceiptByParamsResponse1 createFindReceiptByParamsResponse1() {
        return new FindReceiptByParamsResponse1();
    }

    /**
     * Create an instance of {@link EntityTypeForReports }
     * 
     */
    public EntityTypeForReports createEntityTypeForReports() {
        return new EntityTypeForReports();
    }

    /**
     * Create an instance of {@link FindChargesByParamsResponse }
     * 
     */
    public FindChargesByParamsResponse createFindChargesByParamsResponse() {
        return new FindChargesByParamsResponse();
    }

    /**
     * Create an instance of {@link UrnEbppId }
     * 
     */
    public UrnEbppId createUrnEbppId() {
        return new UrnEbppId();
    }

    /**
     * Create an instance of {@link RegisterBSProviderFault }
     * 
     */
    public RegisterBSProviderFault createRegisterBSProviderFault() {
        return new RegisterBSProviderFault();
    }

    /**
     * Create an instance of {@link GetProviderReport }
     * 
     */
    public GetProviderReport createGetProviderReport() {
        return new GetProviderReport();
    }

    /**
     * Create an instance of {@link RegistrationBSPServices }
     * 
     */
    public RegistrationBSPServices createRegistrationBSPServices() {
        return new RegistrationBSPServices();
    }

    /**
     * Create an instance of {@link GetAllExtSystems }
     * 
     */
    public GetAllExtSystems createGetAllExtSystems() {
        return new GetAllExtSystems();
    }

    /**
     * Create an instance of {@link RegisterSP }
     * 
     */
    public RegisterSP createRegisterSP() {
        return new RegisterSP();
    }

    /**
     * Create an instance of {@link UrnParameters }
     * 
     */
    public UrnParameters createUrnParameters() {
        return new UrnParameters();
    }

    /**
     * Create an instance of {@link FindAllContragents }
     * 
     */
    public FindAllContragents createFindAllContragents() {
        return new FindAllContragents();
    }

    /**
     * Create an instance of {@link RegistrationCPPServicesFault }
     * 
     */
    public RegistrationCPPServicesFault createRegistrationCPPServicesFault() {
        return new RegistrationCPPServicesFault();
    }

    /**
     * Create an instance of {@link GetExternalSystemsResponse }
     * 
     */
    public GetExternalSystemsResponse createGetExternalSystemsResponse() {
        return new GetExternalSystemsResponse();
    }

    /**
     * Create an instance of {@link BspConnectionType }
     * 
     */
    public BspConnectionType createBspConnectionType() {
        return new BspConnectionType();
    }

    /**
     * Create an instance of {@link FindReceiptByParams }
     * 
     */
    public FindReceiptByParams createFindReceiptByParams() {
        return new FindReceiptByParams();
    }

    /**
     * Create an instance of {@link EntityParamsType }
     * 
     */
    public EntityParamsType createEntityParamsType() {
        return new EntityParamsType();
    }

    /**
     * Create an instance of {@link RegisterBSProviderResponse }
     * 
     */
    public RegisterBSProviderResponse createRegisterBSProviderResponse() {
        return new RegisterBSProviderResponse();
    }

    /**
     * Create an instance of {@link GetBSProvidersListResponse }
     * 
     */
    public GetBSProvidersListResponse createGetBSProvidersListResponse() {
        return new GetBSProvidersListResponse();
    }

    /**
     * Create an instance of {@link GetAllExtSystemsResponse }
     * 
     */
    public GetAllExtSystemsResponse createGetAllExtSystemsResponse() {
        return new GetAllExtSystemsResponse();
    }

    /**
     * Create an instance of {@link BspConnectionsTypeSimple }
     * 
     */
    public BspConnectionsTypeSimple createBspConnectionsTypeSimple() {
        return new BspConnectionsTypeSimple();
    }

    /**
     * Create an instance of {@link RegisterCPProvider }
     * 
     */
    public RegisterCPProvider createRegisterCPProvider() {
        return new RegisterCPProvider();
    }

    /**
     * Create an instance of {@link UpdateContragent }
     * 
     */
    public UpdateContragent createUpdateContragent() {
        return new UpdateContragent();
    }

    /**
     * Create an instance of {@link ContragentsType }
     * 
     */
    public ContragentsType createContragentsType() {
        return new ContragentsType();
    }

    /**
     * Create an instance of {@link NewOperationResponse }
     * 
     */
    public NewOperationResponse createNewOperationResponse() {
        return new NewOperationResponse();
    }

    /**
     * Create an instance of {@link TotalActivityHolderType }
     * 
     */
    public TotalActivityHolderType createTotalActivityHolderType() {
        // TotalActivityHolderType is also the declared type of the getTotalReportResponse1
        // element. Wrap an instance from here with createGetTotalReportResponse1 to marshal it as
        // that element.
        return new TotalActivityHolderType();
    }

    /**
     * Create an instance of {@link RegisterSysAdminResponse }
     * 
     */
    public RegisterSysAdminResponse createRegisterSysAdminResponse() {
        return new RegisterSysAdminResponse();
    }

    /**
     * Create an instance of {@link DeleteServiceAccessDataResponse }
     * 
     */
    public DeleteServiceAccessDataResponse createDeleteServiceAccessDataResponse() {
        return new DeleteServiceAccessDataResponse();
    }

    /**
     * Create an instance of {@link GetPaymentReportResponse1 }
     * 
     */
    public GetPaymentReportResponse1 createGetPaymentReportResponse1() {
        return new GetPaymentReportResponse1();
    }

    /**
     * Create an instance of {@link PaymentActivityHolderType }
     * 
     */
    public PaymentActivityHolderType createPaymentActivityHolderType() {
        return new PaymentActivityHolderType();
    }

    /**
     * Create an instance of {@link RegisterCatalog }
     * 
     */
    public RegisterCatalog createRegisterCatalog() {
        return new RegisterCatalog();
    }

    /**
     * Create an instance of {@link CatalogsType }
     * 
     */
    public CatalogsType createCatalogsType() {
        return new CatalogsType();
    }

    /**
     * Create an instance of {@link GetIncomeRowsReportResponse1 }
     * 
     */
    public GetIncomeRowsReportResponse1 createGetIncomeRowsReportResponse1() {
        return new GetIncomeRowsReportResponse1();
    }

    /**
     * Create an instance of {@link IncomeRowsActivityHolderType }
     * 
     */
    public IncomeRowsActivityHolderType createIncomeRowsActivityHolderType() {
        return new IncomeRowsActivityHolderType();
    }

    /**
     * Create an instance of {@link AddAgentCertificate }
     * 
     */
    public AddAgentCertificate createAddAgentCertificate() {
        return new AddAgentCertificate();
    }

    /**
     * Create an instance of {@link AgentsType }
     * 
     */
    public AgentsType createAgentsType() {
        return new AgentsType();
    }

    /**
     * Create an instance of {@link FindPaymentsByParams }
     * 
     */
    public FindPaymentsByParams createFindPaymentsByParams() {
        return new FindPaymentsByParams();
    }

    /**
     * Create an instance of {@link CheckCertificateResponse1 }
     * 
     */
    public CheckCertificateResponse1 createCheckCertificateResponse1() {
        return new CheckCertificateResponse1();
    }

    /**
     * Create an instance of {@link UpdateSystemSettingResponse }
     * 
     */
    public UpdateSystemSettingResponse createUpdateSystemSettingResponse() {
        return new UpdateSystemSettingResponse();
    }

    /**
     * Create an instance of {@link AddTestComment }
     * 
     */
    public AddTestComment createAddTestComment() {
        return new AddTestComment();
    }

    /**
     * Create an instance of {@link TestCommentsType }
     * 
     */
    public TestCommentsType createTestCommentsType() {
        return new TestCommentsType();
    }

    /**
     * Create an instance of {@link FindAllCatalog }
     * 
     */
    public FindAllCatalog createFindAllCatalog() {
        return new FindAllCatalog();
    }

    /**
     * Create an instance of {@link RegisterServiceProviderResponse }
     * 
     */
    public RegisterServiceProviderResponse createRegisterServiceProviderResponse() {
        return new RegisterServiceProviderResponse();
    }

    /**
     * Create an instance of {@link GetPaymentReport }
     * 
     */
    public GetPaymentReport createGetPaymentReport() {
        return new GetPaymentReport();
    }

    /**
     * Create an instance of {@link RegistrationBSPServicesResponse }
     * 
     */
    public RegistrationBSPServicesResponse createRegistrationBSPServicesResponse() {
        return new RegistrationBSPServicesResponse();
    }

    /**
     * Create an instance of {@link FindAllSPResponse1 }
     * 
     */
    public FindAllSPResponse1 createFindAllSPResponse1() {
        return new FindAllSPResponse1();
    }

    /**
     * Create an instance of {@link UpdateRegionResponse }
     * 
     */
    public UpdateRegionResponse createUpdateRegionResponse() {
        return new UpdateRegionResponse();
    }

    /**
     * Create an instance of {@link FindAllServiceDataAccess }
     * 
     */
    public FindAllServiceDataAccess createFindAllServiceDataAccess() {
        return new FindAllServiceDataAccess();
    }

    /**
     * Create an instance of {@link FindAllParamsResponse }
     * 
     */
    public FindAllParamsResponse createFindAllParamsResponse() {
        return new FindAllParamsResponse();
    }

    /**
     * Create an instance of {@link ParamsType }
     * 
     */
    public ParamsType createParamsType() {
        return new ParamsType();
    }

    /**
     * Create an instance of {@link GetCPProvidersList }
     * 
     */
    public GetCPProvidersList createGetCPProvidersList() {
        return new GetCPProvidersList();
    }

    /**
     * Create an instance of {@link AddCpCertificateResponse }
     * 
     */
    public AddCpCertificateResponse createAddCpCertificateResponse() {
        return new AddCpCertificateResponse();
    }

    /**
     * Create an instance of {@link RegistrationCPPServices }
     * 
     */
    public RegistrationCPPServices createRegistrationCPPServices() {
        return new RegistrationCPPServices();
    }

    /**
     * Create an instance of {@link AddCpCertificateRequest }
     * 
     */
    public AddCpCertificateRequest createAddCpCertificateRequest() {
        return new AddCpCertificateRequest();
    }

    /**
     * Create an instance of {@link FindAllContragentsResponse1 }
     * 
     */
    public FindAllContragentsResponse1 createFindAllContragentsResponse1() {
        return new FindAllContragentsResponse1();
    }

    /**
     * Create an instance of {@link FindSystemSettings }
     * 
     */
    public FindSystemSettings createFindSystemSettings() {
        return new FindSystemSettings();
    }

    /**
     * Create an instance of {@link GetChargesReport }
     * 
     */
    public GetChargesReport createGetChargesReport() {
        return new GetChargesReport();
    }

    /**
     * Create an instance of {@link ChangeAdminPassword }
     * 
     */
    public ChangeAdminPassword createChangeAdminPassword() {
        return new ChangeAdminPassword();
    }

    /**
     * Create an instance of {@link CheckAdminLogin }
     * 
     */
    public CheckAdminLogin createCheckAdminLogin() {
        return new CheckAdminLogin();
    }

    /**
     * Create an instance of {@link CheckAdminLoginResponse }
     * 
     */
    public CheckAdminLoginResponse createCheckAdminLoginResponse() {
        return new CheckAdminLoginResponse();
    }

    /**
     * Create an instance of {@link SysAdminsType }
     * 
     */
    public SysAdminsType createSysAdminsType() {
        return new SysAdminsType();
    }

    /**
     * Create an instance of {@link SaveServiceAccessDataResponse }
     * 
     */
    public SaveServiceAccessDataResponse createSaveServiceAccessDataResponse() {
        return new SaveServiceAccessDataResponse();
    }

    /**
     * Create an instance of {@link RegistrationService_Type }
     * 
     */
    public RegistrationService_Type createRegistrationService_Type() {
        return new RegistrationService_Type();
    }

    /**
     * Create an instance of {@link ServiceTypeUNIFO }
     * 
     */
    public ServiceTypeUNIFO createServiceTypeUNIFO() {
        return new ServiceTypeUNIFO();
    }

    /**
     * Create an instance of {@link GetBspConnections }
     * 
     */
    public GetBspConnections createGetBspConnections() {
        return new GetBspConnections();
    }

    /**
     * Create an instance of {@link GetBspConnectionBySenderIdAndSystemId }
     * 
     */
    public GetBspConnectionBySenderIdAndSystemId createGetBspConnectionBySenderIdAndSystemId() {
        return new GetBspConnectionBySenderIdAndSystemId();
    }

    /**
     * Create an instance of {@link ReportActivityHolderType }
     * 
     */
    public ReportActivityHolderType createReportActivityHolderType() {
        // ReportActivityHolderType is also the declared type of the getActivityReportResponse1
        // element built further down. Instances made here can be passed to
        // createGetActivityReportResponse1 when they must be marshalled as that element.
        return new ReportActivityHolderType();
    }

    /**
     * Create an instance of {@link UpdateSignerResponse1 }
     * 
     */
    public UpdateSignerResponse1 createUpdateSignerResponse1() {
        return new UpdateSignerResponse1();
    }

    /**
     * Create an instance of {@link UpdateSystemSetting }
     * 
     */
    public UpdateSystemSetting createUpdateSystemSetting() {
        return new UpdateSystemSetting();
    }

    /**
     * Create an instance of {@link SystemSeettingsType }
     * 
     */
    public SystemSeettingsType createSystemSeettingsType() {
        return new SystemSeettingsType();
    }

    /**
     * Create an instance of {@link FindChargesByParams }
     * 
     */
    public FindChargesByParams createFindChargesByParams() {
        return new FindChargesByParams();
    }

    /**
     * Create an instance of {@link SaveServiceAccessData }
     * 
     */
    public SaveServiceAccessData createSaveServiceAccessData() {
        return new SaveServiceAccessData();
    }

    /**
     * Create an instance of {@link ServDataAccessType }
     * 
     */
    public ServDataAccessType createServDataAccessType() {
        return new ServDataAccessType();
    }

    /**
     * Create an instance of {@link FindSystemSettingsResponse1 }
     * 
     */
    public FindSystemSettingsResponse1 createFindSystemSettingsResponse1() {
        return new FindSystemSettingsResponse1();
    }

    /**
     * Create an instance of {@link GetBspConnectionRequest }
     * 
     */
    public GetBspConnectionRequest createGetBspConnectionRequest() {
        return new GetBspConnectionRequest();
    }

    /**
     * Create an instance of {@link GetBsCertificatesRequest }
     * 
     */
    public GetBsCertificatesRequest createGetBsCertificatesRequest() {
        return new GetBsCertificatesRequest();
    }

    /**
     * Create an instance of {@link GetBspConnectionBySenderIdAndSystemIdResponse }
     * 
     */
    public GetBspConnectionBySenderIdAndSystemIdResponse createGetBspConnectionBySenderIdAndSystemIdResponse() {
        return new GetBspConnectionBySenderIdAndSystemIdResponse();
    }

    /**
     * Create an instance of {@link GetAllServiceProvider }
     * 
     */
    public GetAllServiceProvider createGetAllServiceProvider() {
        return new GetAllServiceProvider();
    }

    /**
     * Create an instance of {@link FindRegistrationReport }
     * 
     */
    public FindRegistrationReport createFindRegistrationReport() {
        return new FindRegistrationReport();
    }

    /**
     * Create an instance of {@link GetBsCertificatesResponse }
     * 
     */
    public GetBsCertificatesResponse createGetBsCertificatesResponse() {
        return new GetBsCertificatesResponse();
    }

    /**
     * Create an instance of {@link FindAllRoles }
     * 
     */
    public FindAllRoles createFindAllRoles() {
        return new FindAllRoles();
    }

    /**
     * Create an instance of {@link FindAllCatalogResponse }
     * 
     */
    public FindAllCatalogResponse createFindAllCatalogResponse() {
        return new FindAllCatalogResponse();
    }

    /**
     * Create an instance of {@link UpdateRegion }
     * 
     */
    public UpdateRegion createUpdateRegion() {
        return new UpdateRegion();
    }

    /**
     * Create an instance of {@link RegionAnotherType }
     * 
     */
    public RegionAnotherType createRegionAnotherType() {
        return new RegionAnotherType();
    }

    /**
     * Create an instance of {@link GetBSProvidersList }
     * 
     */
    public GetBSProvidersList createGetBSProvidersList() {
        return new GetBSProvidersList();
    }

    /**
     * Create an instance of {@link RegistrationServiceResponse }
     * 
     */
    public RegistrationServiceResponse createRegistrationServiceResponse() {
        return new RegistrationServiceResponse();
    }

    /**
     * Create an instance of {@link CheckCertificate }
     * 
     */
    public CheckCertificate createCheckCertificate() {
        return new CheckCertificate();
    }

    /**
     * Create an instance of {@link RegistrationCPPServicesResponse }
     * 
     */
    public RegistrationCPPServicesResponse createRegistrationCPPServicesResponse() {
        return new RegistrationCPPServicesResponse();
    }

    /**
     * Create an instance of {@link RegisterCPProviderFault }
     * 
     */
    public RegisterCPProviderFault createRegisterCPProviderFault() {
        return new RegisterCPProviderFault();
    }

    /**
     * Create an instance of {@link AddBsCertificateResponse }
     * 
     */
    public AddBsCertificateResponse createAddBsCertificateResponse() {
        return new AddBsCertificateResponse();
    }

    /**
     * Create an instance of {@link RegisterSPResponse1 }
     * 
     */
    public RegisterSPResponse1 createRegisterSPResponse1() {
        return new RegisterSPResponse1();
    }

    /**
     * Create an instance of {@link GetBSPResponse }
     * 
     */
    public GetBSPResponse createGetBSPResponse() {
        return new GetBSPResponse();
    }

    /**
     * Create an instance of {@link FindRegistrationReportResponse1 }
     * 
     */
    public FindRegistrationReportResponse1 createFindRegistrationReportResponse1() {
        return new FindRegistrationReportResponse1();
    }

    /**
     * Create an instance of {@link FindListPaymentByBsProviderResponse }
     * 
     */
    public FindListPaymentByBsProviderResponse createFindListPaymentByBsProviderResponse() {
        return new FindListPaymentByBsProviderResponse();
    }

    /**
     * Create an instance of {@link GetCpCertificatesResponse }
     * 
     */
    public GetCpCertificatesResponse createGetCpCertificatesResponse() {
        return new GetCpCertificatesResponse();
    }

    /**
     * Create an instance of {@link GetBSP }
     * 
     */
    public GetBSP createGetBSP() {
        return new GetBSP();
    }

    /**
     * Create an instance of {@link UpdateSigner }
     * 
     */
    public UpdateSigner createUpdateSigner() {
        return new UpdateSigner();
    }

    /**
     * Create an instance of {@link SystemSignersType }
     * 
     */
    public SystemSignersType createSystemSignersType() {
        return new SystemSignersType();
    }

    /**
     * Create an instance of {@link UpdateAgentResponse1 }
     * 
     */
    public UpdateAgentResponse1 createUpdateAgentResponse1() {
        return new UpdateAgentResponse1();
    }

    /**
     * Create an instance of {@link GetAllExtSystemsFault }
     * 
     */
    public GetAllExtSystemsFault createGetAllExtSystemsFault() {
        return new GetAllExtSystemsFault();
    }

    /**
     * Create an instance of {@link FindPaymentsByParamsResponse }
     * 
     */
    public FindPaymentsByParamsResponse createFindPaymentsByParamsResponse() {
        return new FindPaymentsByParamsResponse();
    }

    /**
     * Create an instance of {@link RegisterServiceProvider }
     * 
     */
    public RegisterServiceProvider createRegisterServiceProvider() {
        return new RegisterServiceProvider();
    }

    /**
     * Create an instance of {@link ServiceProviderType }
     * 
     */
    public ServiceProviderType createServiceProviderType() {
        return new ServiceProviderType();
    }

    /**
     * Create an instance of {@link ProviderReportBaseHolderType }
     * 
     */
    public ProviderReportBaseHolderType createProviderReportBaseHolderType() {
        // ProviderReportBaseHolderType is also the declared type of the getProviderReportResponse1
        // element. Wrap an instance from here with createGetProviderReportResponse1 to marshal it
        // under that name.
        return new ProviderReportBaseHolderType();
    }

    /**
     * Create an instance of {@link RegistrationBSPServicesFault }
     * 
     */
    public RegistrationBSPServicesFault createRegistrationBSPServicesFault() {
        return new RegistrationBSPServicesFault();
    }

    /**
     * Create an instance of {@link FindAllRolesResponse }
     * 
     */
    public FindAllRolesResponse createFindAllRolesResponse() {
        return new FindAllRolesResponse();
    }

    /**
     * Create an instance of {@link ChangeRoleADBSPResponse1 }
     * 
     */
    public ChangeRoleADBSPResponse1 createChangeRoleADBSPResponse1() {
        return new ChangeRoleADBSPResponse1();
    }

    /**
     * Create an instance of {@link UpdateSystemSigner }
     * 
     */
    public UpdateSystemSigner createUpdateSystemSigner() {
        return new UpdateSystemSigner();
    }

    /**
     * Create an instance of {@link GetCPProvidersListFault }
     * 
     */
    public GetCPProvidersListFault createGetCPProvidersListFault() {
        return new GetCPProvidersListFault();
    }

    /**
     * Create an instance of {@link GetCpCertificatesRequest }
     * 
     */
    public GetCpCertificatesRequest createGetCpCertificatesRequest() {
        return new GetCpCertificatesRequest();
    }

    /**
     * Create an instance of {@link FindAllServiceDataAccessResponse }
     * 
     */
    public FindAllServiceDataAccessResponse createFindAllServiceDataAccessResponse() {
        return new FindAllServiceDataAccessResponse();
    }

    /**
     * Create an instance of {@link FindAllSysAdmins }
     * 
     */
    public FindAllSysAdmins createFindAllSysAdmins() {
        return new FindAllSysAdmins();
    }

    /**
     * Create an instance of {@link RegisterCatalogResponse }
     * 
     */
    public RegisterCatalogResponse createRegisterCatalogResponse() {
        return new RegisterCatalogResponse();
    }

    /**
     * Create an instance of {@link RegisterCPProviderResponse }
     * 
     */
    public RegisterCPProviderResponse createRegisterCPProviderResponse() {
        return new RegisterCPProviderResponse();
    }

    /**
     * Create an instance of {@link AddBsCertificateRequest }
     * 
     */
    public AddBsCertificateRequest createAddBsCertificateRequest() {
        return new AddBsCertificateRequest();
    }

    /**
     * Create an instance of {@link FindAllAgents }
     * 
     */
    public FindAllAgents createFindAllAgents() {
        return new FindAllAgents();
    }

    /**
     * Create an instance of {@link FindListPaymentByBsProvider }
     * 
     */
    public FindListPaymentByBsProvider createFindListPaymentByBsProvider() {
        return new FindListPaymentByBsProvider();
    }

    /**
     * Create an instance of {@link GetIncomeRowsReport }
     * 
     */
    public GetIncomeRowsReport createGetIncomeRowsReport() {
        return new GetIncomeRowsReport();
    }

    /**
     * Create an instance of {@link FindAllSysAdminsResponse }
     * 
     */
    public FindAllSysAdminsResponse createFindAllSysAdminsResponse() {
        return new FindAllSysAdminsResponse();
    }

    /**
     * Create an instance of {@link UpdateSystemSignerResponse1 }
     * 
     */
    public UpdateSystemSignerResponse1 createUpdateSystemSignerResponse1() {
        return new UpdateSystemSignerResponse1();
    }

    /**
     * Create an instance of {@link UpdateContragentResponse1 }
     * 
     */
    public UpdateContragentResponse1 createUpdateContragentResponse1() {
        return new UpdateContragentResponse1();
    }

    /**
     * Create an instance of {@link DeleteServiceAccessData }
     * 
     */
    public DeleteServiceAccessData createDeleteServiceAccessData() {
        return new DeleteServiceAccessData();
    }

    /**
     * Create an instance of {@link GetBspConnectionsResponse }
     * 
     */
    public GetBspConnectionsResponse createGetBspConnectionsResponse() {
        return new GetBspConnectionsResponse();
    }

    /**
     * Create an instance of {@link AddTestCommentResponse1 }
     * 
     */
    public AddTestCommentResponse1 createAddTestCommentResponse1() {
        return new AddTestCommentResponse1();
    }

    /**
     * Create an instance of {@link GetBSProvidersListFault }
     * 
     */
    public GetBSProvidersListFault createGetBSProvidersListFault() {
        return new GetBSProvidersListFault();
    }

    /**
     * Create an instance of {@link RegisterExternalSystemResponse }
     * 
     */
    public RegisterExternalSystemResponse createRegisterExternalSystemResponse() {
        return new RegisterExternalSystemResponse();
    }

    /**
     * Create an instance of {@link FindAllParams }
     * 
     */
    public FindAllParams createFindAllParams() {
        return new FindAllParams();
    }

    /**
     * Create an instance of {@link GetBspConnectionResponse }
     * 
     */
    public GetBspConnectionResponse createGetBspConnectionResponse() {
        return new GetBspConnectionResponse();
    }

    /**
     * Create an instance of {@link FindIncomesByParams }
     * 
     */
    public FindIncomesByParams createFindIncomesByParams() {
        return new FindIncomesByParams();
    }

    /**
     * Create an instance of {@link GetTotalReport }
     * 
     */
    public GetTotalReport createGetTotalReport() {
        return new GetTotalReport();
    }

    /**
     * Create an instance of {@link RegisterExternalSystem }
     * 
     */
    public RegisterExternalSystem createRegisterExternalSystem() {
        return new RegisterExternalSystem();
    }

    /**
     * Create an instance of {@link FindIncomesByParamsResponse }
     * 
     */
    public FindIncomesByParamsResponse createFindIncomesByParamsResponse() {
        return new FindIncomesByParamsResponse();
    }

    /**
     * Create an instance of {@link FindAllAgentsResponse1 }
     * 
     */
    public FindAllAgentsResponse1 createFindAllAgentsResponse1() {
        return new FindAllAgentsResponse1();
    }

    /**
     * Create an instance of {@link UpdateAgent }
     * 
     */
    public UpdateAgent createUpdateAgent() {
        return new UpdateAgent();
    }

    /**
     * Create an instance of {@link RegisterSPFault }
     * 
     */
    public RegisterSPFault createRegisterSPFault() {
        return new RegisterSPFault();
    }

    /**
     * Create an instance of {@link GetExternalSystems }
     * 
     */
    public GetExternalSystems createGetExternalSystems() {
        return new GetExternalSystems();
    }

    /**
     * Create an instance of {@link ExtSysIdentificationType }
     * 
     */
    public ExtSysIdentificationType createExtSysIdentificationType() {
        return new ExtSysIdentificationType();
    }

    /**
     * Create an instance of {@link GetCPProvidersListResponse }
     * 
     */
    public GetCPProvidersListResponse createGetCPProvidersListResponse() {
        return new GetCPProvidersListResponse();
    }

    /**
     * Create an instance of {@link ChangeRoleADBSP }
     * 
     */
    public ChangeRoleADBSP createChangeRoleADBSP() {
        return new ChangeRoleADBSP();
    }

    /**
     * Create an instance of {@link GetAllServiceProviderResponse }
     * 
     */
    public GetAllServiceProviderResponse createGetAllServiceProviderResponse() {
        return new GetAllServiceProviderResponse();
    }

    /**
     * Create an instance of {@link RegisterExternalSystemFault }
     * 
     */
    public RegisterExternalSystemFault createRegisterExternalSystemFault() {
        return new RegisterExternalSystemFault();
    }

    /**
     * Create an instance of {@link ChangeAdminPasswordResponse }
     * 
     */
    public ChangeAdminPasswordResponse createChangeAdminPasswordResponse() {
        return new ChangeAdminPasswordResponse();
    }

    /**
     * Create an instance of {@link GetActivityReport }
     * 
     */
    public GetActivityReport createGetActivityReport() {
        return new GetActivityReport();
    }

    /**
     * Create an instance of {@link FindAllSP }
     * 
     */
    public FindAllSP createFindAllSP() {
        return new FindAllSP();
    }

    /**
     * Create an instance of {@link AddAgentCertificateResponse1 }
     * 
     */
    public AddAgentCertificateResponse1 createAddAgentCertificateResponse1() {
        return new AddAgentCertificateResponse1();
    }

    /**
     * Create an instance of {@link RegisterSysAdmin }
     * 
     */
    public RegisterSysAdmin createRegisterSysAdmin() {
        return new RegisterSysAdmin();
    }

    /**
     * Create an instance of {@link SertificatesType }
     * 
     */
    public SertificatesType createSertificatesType() {
        return new SertificatesType();
    }

    /**
     * Create an instance of {@link StoreType }
     * 
     */
    public StoreType createStoreType() {
        return new StoreType();
    }

    /**
     * Create an instance of {@link ProvideReportItemType }
     * 
     */
    public ProvideReportItemType createProvideReportItemType() {
        return new ProvideReportItemType();
    }

    /**
     * Create an instance of {@link EndpointType }
     * 
     */
    public EndpointType createEndpointType() {
        return new EndpointType();
    }

    /**
     * Create an instance of {@link DescriptionType }
     * 
     */
    public DescriptionType createDescriptionType() {
        return new DescriptionType();
    }

    /**
     * Create an instance of {@link ServiceFormatType }
     * 
     */
    public ServiceFormatType createServiceFormatType() {
        return new ServiceFormatType();
    }

    /**
     * Create an instance of {@link IncomeRowsHolderType }
     * 
     */
    public IncomeRowsHolderType createIncomeRowsHolderType() {
        return new IncomeRowsHolderType();
    }

    /**
     * Create an instance of {@link ChargeActivityBeanType }
     * 
     */
    public ChargeActivityBeanType createChargeActivityBeanType() {
        return new ChargeActivityBeanType();
    }

    /**
     * Create an instance of {@link TestResultType }
     * 
     */
    public TestResultType createTestResultType() {
        return new TestResultType();
    }

    /**
     * Create an instance of {@link LegalAddressType }
     * 
     */
    public LegalAddressType createLegalAddressType() {
        return new LegalAddressType();
    }

    /**
     * Create an instance of {@link ReportActivityBeanType }
     * 
     */
    public ReportActivityBeanType createReportActivityBeanType() {
        return new ReportActivityBeanType();
    }

    /**
     * Create an instance of {@link RoleType }
     * 
     */
    public RoleType createRoleType() {
        return new RoleType();
    }

    /**
     * Create an instance of {@link PaymentActivityBeanType }
     * 
     */
    public PaymentActivityBeanType createPaymentActivityBeanType() {
        return new PaymentActivityBeanType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReportActivityHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/ebpp/055/RegistrationService/", name = "getActivityReportResponse1")
    public JAXBElement<ReportActivityHolderType> createGetActivityReportResponse1(ReportActivityHolderType value) {
        // Wraps the value in the element named by _GetActivityReportResponse1_QNAME, so a
        // ReportActivityHolderType can be marshalled as a root element even though the type alone
        // carries no element name. The null third argument is the scope. JAXBElement turns a null
        // scope into JAXBElement.GlobalScope, which matches the @XmlElementDecl above having no
        // scope attribute. Passing a real class there would make this a local element, and it
        // would no longer match the global declaration. The declared type
        // ReportActivityHolderType.class is what the marshaller writes the content as. A null
        // value does not throw: the element reports isNil() as true. Each call builds a new
        // JAXBElement.
        return new JAXBElement<ReportActivityHolderType>(_GetActivityReportResponse1_QNAME, ReportActivityHolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChargeActivityHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/ebpp/055/RegistrationService/", name = "getChargesReportResponse1")
    public JAXBElement<ChargeActivityHolderType> createGetChargesReportResponse1(ChargeActivityHolderType value) {
        // Same pattern as the activity report element: the name getChargesReportResponse1 is
        // paired with ChargeActivityHolderType through _GetChargesReportResponse1_QNAME. The
        // declared class, the QName and the annotation must change together. The null scope again
        // means a global element. A null value gives a nil element rather than an exception.
        return new JAXBElement<ChargeActivityHolderType>(_GetChargesReportResponse1_QNAME, ChargeActivityHolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TotalActivityHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/ebpp/055/RegistrationService/", name = "getTotalReportResponse1")
    public JAXBElement<TotalActivityHolderType> createGetTotalReportResponse1(TotalActivityHolderType value) {
        // Pairs getTotalReportResponse1 with TotalActivityHolderType. The QName constant and the
        // @XmlElementDecl name must stay identical, or marshalled output and the context's element
        // map disagree. The null scope keeps this a global element, and a null value yields a nil
        // element.
        return new JAXBElement<TotalActivityHolderType>(_GetTotalReportResponse1_QNAME, TotalActivityHolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProviderReportBaseHolderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/ebpp/055/RegistrationService/", name = "getProviderReportResponse1")
    public JAXBElement<ProviderReportBaseHolderType> createGetProviderReportResponse1(ProviderReportBaseHolderType value) {
        // Pairs getProviderReportResponse1 with ProviderReportBaseHolderType. The declared type
        // passed here is the base holder type, so the content is written as that declared type.
        // The null scope marks the element global, as the annotation without a scope declares.
        return new JAXBElement<ProviderReportBaseHolderType>(_GetProviderReportResponse1_QNAME, ProviderReportBaseHolderType.class, null, value);
    }

}
