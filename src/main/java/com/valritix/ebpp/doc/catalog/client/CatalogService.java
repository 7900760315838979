/*
 * Declares the SOAP contract that client proxies implement: a caller gets an instance from
 * CatalogService_Service, and each method call becomes one SOAP request carrying that method's
 * action URI. The first four operations use bare parameter style, so their single argument is the
 * whole request body element and the result is the whole response element.
 * getServiceByBspServiceCode uses generated wrapper classes instead. getCatalog and
 * getCommonCatalog report service faults as ErrorResponce, while loadCatalog reports errors
 * through its returned value.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The ObjectFactory reference pulls every type it can create into the JAXB context, so nested
 * response elements can be bound even when the signatures below don't name their types.
 */
@WebService(targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/", name = "CatalogService")
@XmlSeeAlso({com.valritix.ebpp.doc.catalog.client.ObjectFactory.class})
public interface CatalogService {

    // Errors come back as the CatalogErrorMsg body element rather than as an exception, so the
    // caller has to inspect the returned ErrorType.
    @WebMethod(action = "http://www.valritix.com/ebpp/CatalogService/loadCatalog")
    @WebResult(name = "CatalogErrorMsg", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/", partName = "err")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ErrorType loadCatalog(
        @WebParam(partName = "externalCatalog", name = "loadCatalogRequest", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
        LoadCatalogRequest loadCatalogRequest
    );

    // The bare String is sent as the text of the getCatalogRequest element, and the response
    // element maps straight to ServiceCatalogType.
    @WebMethod(action = "http://www.valritix.com/ebpp/CatalogService/getCatalog")
    @WebResult(name = "getCatalogResponce", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/", partName = "cppCatalog")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ServiceCatalogType getCatalog(
        @WebParam(partName = "cpp", name = "getCatalogRequest", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
        java.lang.String cpp
    ) throws ErrorResponce;

    // Unlike getCatalog, the request is a full GetCommonCatalogRequest element, and the response
    // keeps its own wrapper type rather than being mapped to ServiceCatalogType.
    @WebMethod(action = "http://www.valritix.com/ebpp/CatalogService/getCommonCatalog")
    @WebResult(name = "getCommonCatalogResponse", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/", partName = "cppCatalog")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetCommonCatalogResponse getCommonCatalog(
        @WebParam(partName = "cpp", name = "getCommonCatalogRequest", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
        GetCommonCatalogRequest cpp
    ) throws ErrorResponce;

    // With no declared fault, a SOAP fault from the server reaches the caller as an unchecked
    // WebServiceException rather than as a typed exception.
    @WebMethod(action = "http://www.valritix.com/ebpp/CatalogService/getService")
    @WebResult(name = "getServiceResponse", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetServiceResponse getService(
        @WebParam(partName = "parameters", name = "getServiceRequest", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
        GetServiceRequest parameters
    );

    // The three strings travel as child elements of the GetServiceByBspServiceCode wrapper in the
    // declared order, and the Service element is unpacked from the response wrapper before it is
    // returned.
    @WebMethod(action = "http://www.valritix.com/ebpp/CatalogService/getServiceByBspServiceCode")
    @WebResult(name = "Service", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
    @RequestWrapper(localName = "getServiceByBspServiceCode", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/", className = "com.valritix.ebpp.doc.catalog.client.GetServiceByBspServiceCode")
    @ResponseWrapper(localName = "getServiceByBspServiceCodeResponse", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/", className = "com.valritix.ebpp.doc.catalog.client.GetServiceByBspServiceCodeResponse")
    public ServiceType getServiceByBspServiceCode(
        @WebParam(name = "code", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
        java.lang.String code,
        @WebParam(name = "bspSystemId", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
        java.lang.String bspSystemId,
        @WebParam(name = "cppSystemId", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
        java.lang.String cppSystemId
    );
}
