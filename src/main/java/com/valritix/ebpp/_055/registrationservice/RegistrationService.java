/*
 * Declares the SOAP operations of a registration service as a JAX-WS service endpoint interface
 * and holds no logic of its own. A JAX-WS runtime either builds a client proxy from it or binds a
 * server implementation to it. The operations register, list and update provider organizations,
 * external systems, certificates, admin accounts, catalogs, settings, agents and signers, and
 * fetch reports. Most operations use the wrapped style, where the named RequestWrapper and
 * ResponseWrapper classes carry each parameter as an unqualified child element. The BARE ones send
 * a single request object as the whole body part. Only operations that declare a Fault_Exception
 * surface service faults as checked exceptions.
 */
package com.valritix.ebpp._055.registrationservice;

import com.valritix.ebpp._055.organization.OrganizationType;
import com.valritix.ebpp.doc.catalog.client.PaymentType;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The targetNamespace and name fix the WSDL port type. Each SOAPAction URL below leaves out the
 * /055/ segment that the namespace contains, so changing either string changes what goes on the
 * wire. XmlSeeAlso adds three ObjectFactory classes to the JAXB context, which lets types from the
 * catalog client and organization packages be marshalled. Examples are PaymentType, returned by
 * findListPaymentByBsProvider, and OrganizationType, returned by getBSP; dropping a factory leaves
 * its types unknown to JAXB. Every localName and every WebParam name is an element name in the
 * message, including the names ending in 1, so renaming one changes the message format.
 */
@WebService(targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", name = "RegistrationService")
@XmlSeeAlso({ObjectFactory.class, com.valritix.ebpp.doc.catalog.client.ObjectFactory.class, com.valritix.ebpp._055.organization.ObjectFactory.class})
public interface RegistrationService {

    /**
     * 
     * @param parameters
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.GetBspConnectionResponse
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getBspConnection")
    @WebResult(name = "getBspConnectionResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetBspConnectionResponse getBspConnection(

        @WebParam(partName = "parameters", name = "getBspConnectionRequest", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        GetBspConnectionRequest parameters);

    /**
     * 
     * @param urnParameters
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.UrnEbppId
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getUrnByInnKpp")
    @WebResult(name = "urnEbppId", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public UrnEbppId getUrnByInnKpp(

        @WebParam(partName = "parameters", name = "urnParameters", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        UrnParameters urnParameters);

    /**
     * 
     * @param ebppId
     * @return
     *     returns com.valritix.ebpp._055.organization.OrganizationType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getBSP")
    @WebResult(name = "bsp", targetNamespace = "")
    @RequestWrapper(localName = "getBSP", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetBSP")
    @ResponseWrapper(localName = "getBSPResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetBSPResponse")
    public OrganizationType getBSP(
        @WebParam(name = "ebppId", targetNamespace = "")
        String ebppId);

    /**
     * 
     * @param senderId
     * @param extSysIdentification
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.BspConnectionType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getExternalSystems")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "getExternalSystems", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetExternalSystems")
    @ResponseWrapper(localName = "getExternalSystemsResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetExternalSystemsResponse")
    public List<BspConnectionType> getExternalSystems(
        @WebParam(name = "senderId", targetNamespace = "")
        String senderId,
        @WebParam(name = "ExtSysIdentification", targetNamespace = "")
        ExtSysIdentificationType extSysIdentification);

    /**
     * 
     * @param orgInfo
     * @return
     *     returns java.lang.String
     * @throws RegisterBSProviderFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registerBSProvider")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "registerBSProvider", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterBSProvider")
    @ResponseWrapper(localName = "registerBSProviderResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterBSProviderResponse")
    public String registerBSProvider(
        @WebParam(name = "orgInfo", targetNamespace = "")
        OrganizationRegType orgInfo)
        throws RegisterBSProviderFault_Exception
    ;

    /**
     * 
     * @param orgInfo
     * @return
     *     returns java.lang.String
     * @throws RegisterCPProviderFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registerCPProvider")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "registerCPProvider", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterCPProvider")
    @ResponseWrapper(localName = "registerCPProviderResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterCPProviderResponse")
    public String registerCPProvider(
        @WebParam(name = "orgInfo", targetNamespace = "")
        OrganizationRegType orgInfo)
        throws RegisterCPProviderFault_Exception
    ;

    /**
     * 
     * @param ebppId
     * @param type
     * @param regionId
     * @param pageId
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.OrganizationRegType>
     * @throws GetCPProvidersListFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getCPProvidersList")
    @WebResult(name = "orgInfo", targetNamespace = "")
    @RequestWrapper(localName = "getCPProvidersList", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetCPProvidersList")
    @ResponseWrapper(localName = "getCPProvidersListResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetCPProvidersListResponse")
    public List<OrganizationRegType> getCPProvidersList(
        @WebParam(name = "ebppId", targetNamespace = "")
        List<String> ebppId,
        @WebParam(name = "type", targetNamespace = "")
        String type,
        @WebParam(name = "regionId", targetNamespace = "")
        String regionId,
        @WebParam(name = "pageId", targetNamespace = "")
        int pageId)
        throws GetCPProvidersListFault_Exception
    ;

    /**
     * 
     * @param ebppId
     * @param type
     * @param regionId
     * @param pageId
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.OrganizationRegType>
     * @throws GetBSProvidersListFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getBSProvidersList")
    @WebResult(name = "orgInfo", targetNamespace = "")
    @RequestWrapper(localName = "getBSProvidersList", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetBSProvidersList")
    @ResponseWrapper(localName = "getBSProvidersListResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetBSProvidersListResponse")
    public List<OrganizationRegType> getBSProvidersList(
        @WebParam(name = "ebppId", targetNamespace = "")
        List<String> ebppId,
        @WebParam(name = "type", targetNamespace = "")
        String type,
        @WebParam(name = "regionId", targetNamespace = "")
        String regionId,
        @WebParam(name = "pageId", targetNamespace = "")
        int pageId)
        throws GetBSProvidersListFault_Exception
    ;

    /**
     * 
     * @param connectInfo
     * @param ebppId
     * @return
     *     returns boolean
     * @throws RegisterExternalSystemFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registerExternalSystem")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "registerExternalSystem", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterExternalSystem")
    @ResponseWrapper(localName = "registerExternalSystemResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterExternalSystemResponse")
    public boolean registerExternalSystem(
        @WebParam(name = "connectInfo", targetNamespace = "")
        BspConnectionsTypeSimple connectInfo,
        @WebParam(name = "ebppId", targetNamespace = "")
        String ebppId)
        throws RegisterExternalSystemFault_Exception
    ;

    /**
     * 
     * @param in
     * @return
     *     returns boolean
     * @throws RegistrationCPPServicesFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registrationCPPServices")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "registrationCPPServices", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegistrationCPPServices")
    @ResponseWrapper(localName = "registrationCPPServicesResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegistrationCPPServicesResponse")
    public boolean registrationCPPServices(
        @WebParam(name = "in", targetNamespace = "")
        List<OrganizationRegType> in)
        throws RegistrationCPPServicesFault_Exception
    ;

    /**
     * 
     * @param in
     * @return
     *     returns boolean
     * @throws RegistrationBSPServicesFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registrationBSPServices")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "registrationBSPServices", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegistrationBSPServices")
    @ResponseWrapper(localName = "registrationBSPServicesResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegistrationBSPServicesResponse")
    public boolean registrationBSPServices(
        @WebParam(name = "in", targetNamespace = "")
        List<OrganizationRegType> in)
        throws RegistrationBSPServicesFault_Exception
    ;

    /**
     * 
     * @param systemId
     * @param systemName
     * @param mnemonicsSMEV
     * @param regionId
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.BspConnectionsTypeSimple>
     * @throws GetAllExtSystemsFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getAllExtSystems")
    @WebResult(name = "bspConnections", targetNamespace = "")
    @RequestWrapper(localName = "getAllExtSystems", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetAllExtSystems")
    @ResponseWrapper(localName = "getAllExtSystemsResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetAllExtSystemsResponse")
    public List<BspConnectionsTypeSimple> getAllExtSystems(
        @WebParam(name = "systemId", targetNamespace = "")
        String systemId,
        @WebParam(name = "systemName", targetNamespace = "")
        String systemName,
        @WebParam(name = "mnemonicsSMEV", targetNamespace = "")
        String mnemonicsSMEV,
        @WebParam(name = "regionId", targetNamespace = "")
        String regionId)
        throws GetAllExtSystemsFault_Exception
    ;

    /**
     * 
     * @param in
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.CatalogsType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findAllCatalog")
    @WebResult(name = "catalogs", targetNamespace = "")
    @RequestWrapper(localName = "findAllCatalog", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllCatalog")
    @ResponseWrapper(localName = "findAllCatalogResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllCatalogResponse")
    public List<CatalogsType> findAllCatalog(
        @WebParam(name = "in", targetNamespace = "")
        String in);

    /**
     * 
     * @param servDataAccess
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/saveServiceAccessData")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "saveServiceAccessData", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.SaveServiceAccessData")
    @ResponseWrapper(localName = "saveServiceAccessDataResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.SaveServiceAccessDataResponse")
    public String saveServiceAccessData(
        @WebParam(name = "servDataAccess", targetNamespace = "")
        ServDataAccessType servDataAccess);

    /**
     * 
     * @param serviceAccessData
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/deleteServiceAccessData")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "deleteServiceAccessData", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.DeleteServiceAccessData")
    @ResponseWrapper(localName = "deleteServiceAccessDataResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.DeleteServiceAccessDataResponse")
    public String deleteServiceAccessData(
        @WebParam(name = "serviceAccessData", targetNamespace = "")
        ServDataAccessType serviceAccessData);

    /**
     * 
     * @param in
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.ServDataAccessType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findAllServiceDataAccess")
    @WebResult(name = "servDataAccess", targetNamespace = "")
    @RequestWrapper(localName = "findAllServiceDataAccess", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllServiceDataAccess")
    @ResponseWrapper(localName = "findAllServiceDataAccessResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllServiceDataAccessResponse")
    public List<ServDataAccessType> findAllServiceDataAccess(
        @WebParam(name = "in", targetNamespace = "")
        String in);

    /**
     * 
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.ServiceProviderType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getAllServiceProvider")
    @WebResult(name = "serviceProvider", targetNamespace = "")
    @RequestWrapper(localName = "getAllServiceProvider", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetAllServiceProvider")
    @ResponseWrapper(localName = "getAllServiceProviderResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetAllServiceProviderResponse")
    public List<ServiceProviderType> getAllServiceProvider();

    /**
     * 
     * @param service
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registrationService")
    @WebResult(name = "check", targetNamespace = "")
    @RequestWrapper(localName = "registrationService", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegistrationService_Type")
    @ResponseWrapper(localName = "registrationServiceResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegistrationServiceResponse")
    public boolean registrationService(
        @WebParam(name = "service", targetNamespace = "")
        ServiceTypeUNIFO service);

    /**
     * 
     * @param login
     * @param password
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.SysAdminsType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/checkAdminLogin")
    @WebResult(name = "check", targetNamespace = "")
    @RequestWrapper(localName = "checkAdminLogin", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.CheckAdminLogin")
    @ResponseWrapper(localName = "checkAdminLoginResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.CheckAdminLoginResponse")
    public SysAdminsType checkAdminLogin(
        @WebParam(name = "login", targetNamespace = "")
        String login,
        @WebParam(name = "password", targetNamespace = "")
        String password);

    /**
     * 
     * @param login
     * @param password
     * @param newPassword
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/changeAdminPassword")
    @WebResult(name = "change", targetNamespace = "")
    @RequestWrapper(localName = "changeAdminPassword", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.ChangeAdminPassword")
    @ResponseWrapper(localName = "changeAdminPasswordResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.ChangeAdminPasswordResponse")
    public boolean changeAdminPassword(
        @WebParam(name = "login", targetNamespace = "")
        String login,
        @WebParam(name = "password", targetNamespace = "")
        String password,
        @WebParam(name = "newPassword", targetNamespace = "")
        String newPassword);

    /**
     * 
     * @param senderId
     * @param systemId
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.BspConnectionType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getBspConnectionBySenderIdAndSystemId")
    @WebResult(name = "bspConnection", targetNamespace = "")
    @RequestWrapper(localName = "getBspConnectionBySenderIdAndSystemId", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetBspConnectionBySenderIdAndSystemId")
    @ResponseWrapper(localName = "getBspConnectionBySenderIdAndSystemIdResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetBspConnectionBySenderIdAndSystemIdResponse")
    public BspConnectionType getBspConnectionBySenderIdAndSystemId(
        @WebParam(name = "senderId", targetNamespace = "")
        String senderId,
        @WebParam(name = "systemId", targetNamespace = "")
        String systemId);

    /**
     * 
     * @param startDate
     * @param endDate
     * @param ebppId
     * @return
     *     returns java.util.List<com.valritix.ebpp.doc.catalog.client.PaymentType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findListPaymentByBsProvider")
    @WebResult(name = "payments", targetNamespace = "")
    @RequestWrapper(localName = "findListPaymentByBsProvider", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindListPaymentByBsProvider")
    @ResponseWrapper(localName = "findListPaymentByBsProviderResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindListPaymentByBsProviderResponse")
    public List<PaymentType> findListPaymentByBsProvider(
        @WebParam(name = "startDate", targetNamespace = "")
        XMLGregorianCalendar startDate,
        @WebParam(name = "endDate", targetNamespace = "")
        XMLGregorianCalendar endDate,
        @WebParam(name = "ebppId", targetNamespace = "")
        String ebppId);

    /**
     * 
     * @param serviceProvider
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registerServiceProvider")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "registerServiceProvider", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterServiceProvider")
    @ResponseWrapper(localName = "registerServiceProviderResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterServiceProviderResponse")
    public boolean registerServiceProvider(
        @WebParam(name = "serviceProvider", targetNamespace = "")
        ServiceProviderType serviceProvider);

    /**
     * 
     * @param catalog
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registerCatalog")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "registerCatalog", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterCatalog")
    @ResponseWrapper(localName = "registerCatalogResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterCatalogResponse")
    public String registerCatalog(
        @WebParam(name = "catalog", targetNamespace = "")
        CatalogsType catalog);

    /**
     * 
     * @param addBsCertificateRequest
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.AddBsCertificateResponse
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/addBsCertificate")
    @WebResult(name = "addBsCertificateResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "response")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public AddBsCertificateResponse addBsCertificate(

        @WebParam(partName = "request", name = "addBsCertificateRequest", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        AddBsCertificateRequest addBsCertificateRequest);

    /**
     * 
     * @param addCpCertificateRequest
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.AddCpCertificateResponse
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/addCpCertificate")
    @WebResult(name = "addCpCertificateResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "response")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public AddCpCertificateResponse addCpCertificate(

        @WebParam(partName = "request", name = "addCpCertificateRequest", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        AddCpCertificateRequest addCpCertificateRequest);

    /**
     * 
     * @param getBsCertificatesRequest
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.GetBsCertificatesResponse
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getBsCertificates")
    @WebResult(name = "getBsCertificatesResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "response")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetBsCertificatesResponse getBsCertificates(

        @WebParam(partName = "request", name = "getBsCertificatesRequest", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        GetBsCertificatesRequest getBsCertificatesRequest);

    /**
     * 
     * @param getCpCertificatesRequest
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.GetCpCertificatesResponse
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getCpCertificates")
    @WebResult(name = "getCpCertificatesResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "response")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetCpCertificatesResponse getCpCertificates(

        @WebParam(partName = "request", name = "getCpCertificatesRequest", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        GetCpCertificatesRequest getCpCertificatesRequest);

    /**
     * 
     * @param roleGuid
     * @param regionId
     * @param name
     * @param lastName
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.SysAdminsType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findAllSysAdmins")
    @WebResult(name = "sysAdmins", targetNamespace = "")
    @RequestWrapper(localName = "findAllSysAdmins", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllSysAdmins")
    @ResponseWrapper(localName = "findAllSysAdminsResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllSysAdminsResponse")
    public List<SysAdminsType> findAllSysAdmins(
        @WebParam(name = "roleGuid", targetNamespace = "")
        String roleGuid,
        @WebParam(name = "regionId", targetNamespace = "")
        String regionId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "lastName", targetNamespace = "")
        String lastName);

    /**
     * 
     * @param sysAdmin
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registerSysAdmin")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "registerSysAdmin", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterSysAdmin")
    @ResponseWrapper(localName = "registerSysAdminResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterSysAdminResponse")
    public boolean registerSysAdmin(
        @WebParam(name = "sysAdmin", targetNamespace = "")
        SysAdminsType sysAdmin);

    /**
     * 
     * @param regionId
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.ParamsType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findAllParams")
    @WebResult(name = "params", targetNamespace = "")
    @RequestWrapper(localName = "findAllParams", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllParams")
    @ResponseWrapper(localName = "findAllParamsResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllParamsResponse")
    public ParamsType findAllParams(
        @WebParam(name = "regionId", targetNamespace = "")
        String regionId);

    /**
     * 
     * @param region
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/updateRegion")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "updateRegion", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateRegion")
    @ResponseWrapper(localName = "updateRegionResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateRegionResponse")
    public boolean updateRegion(
        @WebParam(name = "region", targetNamespace = "")
        RegionAnotherType region);

    /**
     * 
     * @param params
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.EntityTypeForReports>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findChargesByParams")
    @WebResult(name = "charges", targetNamespace = "")
    @RequestWrapper(localName = "findChargesByParams", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindChargesByParams")
    @ResponseWrapper(localName = "findChargesByParamsResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindChargesByParamsResponse")
    public List<EntityTypeForReports> findChargesByParams(
        @WebParam(name = "params", targetNamespace = "")
        EntityParamsType params);

    /**
     * 
     * @param params
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.EntityTypeForReports>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findPaymentsByParams")
    @WebResult(name = "payments", targetNamespace = "")
    @RequestWrapper(localName = "findPaymentsByParams", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindPaymentsByParams")
    @ResponseWrapper(localName = "findPaymentsByParamsResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindPaymentsByParamsResponse")
    public List<EntityTypeForReports> findPaymentsByParams(
        @WebParam(name = "params", targetNamespace = "")
        EntityParamsType params);

    /**
     * 
     * @param params
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.EntityTypeForReports>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findIncomesByParams")
    @WebResult(name = "incomes", targetNamespace = "")
    @RequestWrapper(localName = "findIncomesByParams", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindIncomesByParams")
    @ResponseWrapper(localName = "findIncomesByParamsResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindIncomesByParamsResponse")
    public List<EntityTypeForReports> findIncomesByParams(
        @WebParam(name = "params", targetNamespace = "")
        EntityParamsType params);

    /**
     * 
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.SystemSeettingsType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findSystemSettings")
    @WebResult(name = "systemSeettings", targetNamespace = "")
    @RequestWrapper(localName = "findSystemSettings", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindSystemSettings")
    @ResponseWrapper(localName = "findSystemSettingsResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindSystemSettingsResponse1")
    public List<SystemSeettingsType> findSystemSettings();

    /**
     * 
     * @param systemSetting
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/updateSystemSetting")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "updateSystemSetting", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateSystemSetting")
    @ResponseWrapper(localName = "updateSystemSettingResponse", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateSystemSettingResponse")
    public boolean updateSystemSetting(
        @WebParam(name = "systemSetting", targetNamespace = "")
        SystemSeettingsType systemSetting);

    /**
     * 
     * @param ebppId
     * @param certificate
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/checkCertificate")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "checkCertificate", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.CheckCertificate")
    @ResponseWrapper(localName = "checkCertificateResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.CheckCertificateResponse1")
    public boolean checkCertificate(
        @WebParam(name = "ebppId", targetNamespace = "")
        String ebppId,
        @WebParam(name = "certificate", targetNamespace = "")
        String certificate);

    /**
     * 
     * @param params
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.EntityTypeForReports>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findReceiptByParams")
    @WebResult(name = "receipts", targetNamespace = "")
    @RequestWrapper(localName = "findReceiptByParams", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindReceiptByParams")
    @ResponseWrapper(localName = "findReceiptByParamsResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindReceiptByParamsResponse1")
    public List<EntityTypeForReports> findReceiptByParams(
        @WebParam(name = "params", targetNamespace = "")
        EntityParamsType params);

    /**
     * 
     * @param type
     * @param dateFrom
     * @param dateTo
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.PaymentActivityHolderType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getPaymentReport")
    @WebResult(name = "paymentActivityHolder", targetNamespace = "")
    @RequestWrapper(localName = "getPaymentReport", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetPaymentReport")
    @ResponseWrapper(localName = "getPaymentReportResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetPaymentReportResponse1")
    public PaymentActivityHolderType getPaymentReport(
        @WebParam(name = "type", targetNamespace = "")
        String type,
        @WebParam(name = "dateFrom", targetNamespace = "")
        XMLGregorianCalendar dateFrom,
        @WebParam(name = "dateTo", targetNamespace = "")
        XMLGregorianCalendar dateTo);

    /**
     * 
     * @param type
     * @param dateFrom
     * @param dateTo
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.IncomeRowsActivityHolderType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getIncomeRowsReport")
    @WebResult(name = "incomeRowsActivityHolder", targetNamespace = "")
    @RequestWrapper(localName = "getIncomeRowsReport", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetIncomeRowsReport")
    @ResponseWrapper(localName = "getIncomeRowsReportResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.GetIncomeRowsReportResponse1")
    public IncomeRowsActivityHolderType getIncomeRowsReport(
        @WebParam(name = "type", targetNamespace = "")
        String type,
        @WebParam(name = "dateFrom", targetNamespace = "")
        XMLGregorianCalendar dateFrom,
        @WebParam(name = "dateTo", targetNamespace = "")
        XMLGregorianCalendar dateTo);

    /**
     * 
     * @param getChargesReportRequest
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.ChargeActivityHolderType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getChargesReport")
    @WebResult(name = "getChargesReportResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ChargeActivityHolderType getChargesReport(

        @WebParam(partName = "parameters", name = "getChargesReport", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        GetChargesReport getChargesReportRequest);

    /**
     * 
     * @param getProviderReportRequest
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.ProviderReportBaseHolderType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getProviderReport")
    @WebResult(name = "getProviderReportResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ProviderReportBaseHolderType getProviderReport(

        @WebParam(partName = "parameters", name = "getProviderReport", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        GetProviderReport getProviderReportRequest);

    /**
     * 
     * @param getTotalReportRequest
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.TotalActivityHolderType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getTotalReport")
    @WebResult(name = "getTotalReportResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public TotalActivityHolderType getTotalReport(

        @WebParam(partName = "parameters", name = "getTotalReport", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        GetTotalReport getTotalReportRequest);

    /**
     * 
     * @param getActivityReportRequest
     * @return
     *     returns com.valritix.ebpp._055.registrationservice.ReportActivityHolderType
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/getActivityReport")
    @WebResult(name = "getActivityReportResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ReportActivityHolderType getActivityReport(

        @WebParam(partName = "parameters", name = "getActivityReport", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
        GetActivityReport getActivityReportRequest);

    /**
     * 
     * @param systemSigner
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/updateSystemSigner")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "updateSystemSigner", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateSystemSigner")
    @ResponseWrapper(localName = "updateSystemSignerResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateSystemSignerResponse1")
    public boolean updateSystemSigner(
        @WebParam(name = "systemSigner", targetNamespace = "")
        SystemSignersType systemSigner);

    /**
     * 
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.ContragentsType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findAllContragents")
    @WebResult(name = "contragents", targetNamespace = "")
    @RequestWrapper(localName = "findAllContragents", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllContragents")
    @ResponseWrapper(localName = "findAllContragentsResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllContragentsResponse1")
    public List<ContragentsType> findAllContragents();

    /**
     * 
     * @param contragent
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/updateContragent")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "updateContragent", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateContragent")
    @ResponseWrapper(localName = "updateContragentResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateContragentResponse1")
    public boolean updateContragent(
        @WebParam(name = "contragent", targetNamespace = "")
        ContragentsType contragent);

    /**
     * 
     * @param signer
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/updateSigner")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "updateSigner", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateSigner")
    @ResponseWrapper(localName = "updateSignerResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateSignerResponse1")
    public boolean updateSigner(
        @WebParam(name = "signer", targetNamespace = "")
        SystemSignersType signer);

    /**
     * 
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.AgentsType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findAllAgents")
    @WebResult(name = "agents", targetNamespace = "")
    @RequestWrapper(localName = "findAllAgents", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllAgents")
    @ResponseWrapper(localName = "findAllAgentsResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllAgentsResponse1")
    public List<AgentsType> findAllAgents();

    /**
     * 
     * @param agent
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/updateAgent")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "updateAgent", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateAgent")
    @ResponseWrapper(localName = "updateAgentResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.UpdateAgentResponse1")
    public boolean updateAgent(
        @WebParam(name = "agent", targetNamespace = "")
        AgentsType agent);

    /**
     * 
     * @param agent
     * @param certificate
     * @return
     *     returns boolean
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/addAgentCertificate")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "addAgentCertificate", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.AddAgentCertificate")
    @ResponseWrapper(localName = "addAgentCertificateResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.AddAgentCertificateResponse1")
    public boolean addAgentCertificate(
        @WebParam(name = "agent", targetNamespace = "")
        AgentsType agent,
        @WebParam(name = "certificate", targetNamespace = "")
        String certificate);

    /**
     * 
     * @param ebppIdGuid
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.OrganizationRegType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findAllSP")
    @WebResult(name = "sps", targetNamespace = "")
    @RequestWrapper(localName = "findAllSP", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllSP")
    @ResponseWrapper(localName = "findAllSPResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindAllSPResponse1")
    public List<OrganizationRegType> findAllSP(
        @WebParam(name = "ebppIdGuid", targetNamespace = "")
        String ebppIdGuid);

    /**
     * 
     * @param sp
     * @return
     *     returns java.lang.String
     * @throws RegisterSPFault_Exception
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/registerSP")
    @WebResult(name = "result", targetNamespace = "")
    @RequestWrapper(localName = "registerSP", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterSP")
    @ResponseWrapper(localName = "registerSPResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.RegisterSPResponse1")
    public String registerSP(
        @WebParam(name = "sp", targetNamespace = "")
        OrganizationRegType sp)
        throws RegisterSPFault_Exception
    ;

    /**
     * 
     * @param testComment
     * @param type
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/addTestComment")
    @WebResult(name = "out", targetNamespace = "")
    @RequestWrapper(localName = "addTestComment", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.AddTestComment")
    @ResponseWrapper(localName = "addTestCommentResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.AddTestCommentResponse1")
    public String addTestComment(
        @WebParam(name = "testComment", targetNamespace = "")
        TestCommentsType testComment,
        @WebParam(name = "type", targetNamespace = "")
        String type);

    /**
     * 
     * @param bsSQL
     * @param cpSQL
     * @param bsTypeId
     * @return
     *     returns java.util.List<com.valritix.ebpp._055.registrationservice.OrganizationRegType>
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/findRegistrationReport")
    @WebResult(name = "reportRegOperator", targetNamespace = "")
    @RequestWrapper(localName = "findRegistrationReport", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindRegistrationReport")
    @ResponseWrapper(localName = "findRegistrationReportResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.FindRegistrationReportResponse1")
    public List<OrganizationRegType> findRegistrationReport(
        @WebParam(name = "bsSQL", targetNamespace = "")
        String bsSQL,
        @WebParam(name = "cpSQL", targetNamespace = "")
        String cpSQL,
        @WebParam(name = "bsTypeId", targetNamespace = "")
        String bsTypeId);

    /**
     * 
     * @param organization
     * @param isSP
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://www.valritix.com/ebpp/RegistrationService/changeRoleADBSP")
    @WebResult(name = "id", targetNamespace = "")
    @RequestWrapper(localName = "changeRoleADBSP", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.ChangeRoleADBSP")
    @ResponseWrapper(localName = "changeRoleADBSPResponse1", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", className = "com.valritix.ebpp._055.registrationservice.ChangeRoleADBSPResponse1")
    public String changeRoleADBSP(
        @WebParam(name = "organization", targetNamespace = "")
        OrganizationRegType organization,
        @WebParam(name = "isSP", targetNamespace = "")
        boolean isSP);

}
