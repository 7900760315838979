package com.valritix.ebpp._055.registrationservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * wsdlLocation names a file path fixed at build time; the default constructor loads
 * /wsdl/RegistrationService.wsdl from the classpath when there is one, and that path otherwise.
 */
@WebServiceClient(name = "RegistrationService", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/", wsdlLocation = "file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-registration-service-client-jar/src/main/resources/wsdl/RegistrationService.wsdl")
public class RegistrationService_Service
    extends Service
{

    private final static URL REGISTRATIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException REGISTRATIONSERVICE_EXCEPTION;
    private final static QName REGISTRATIONSERVICE_QNAME = new QName("http://www.valritix.com/ebpp/055/RegistrationService/", "RegistrationService");

    // A malformed WSDL URL is kept and only thrown when the default constructor is used.
    static {
        URL url = RegistrationService_Service.class.getResource("/wsdl/RegistrationService.wsdl");
        WebServiceException e = null;
        try {
            // new URL only checks the syntax, not whether the file exists. A missing file surfaces
            // later, when Service reads the WSDL.
            if (url == null) {
                url = new URL("file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-registration-service-client-jar/src/main/resources/wsdl/RegistrationService.wsdl");
            }
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        REGISTRATIONSERVICE_WSDL_LOCATION = url;
        REGISTRATIONSERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the built-in URL was malformed; otherwise it reads
     * the WSDL at that location.
     */
    public RegistrationService_Service() {
        super(__getWsdlLocation(), REGISTRATIONSERVICE_QNAME);
    }

    /**
     * Use this to point at a WSDL elsewhere; serviceName must name a service defined in that WSDL.
     */
    public RegistrationService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns RegistrationService
     */
    @WebEndpoint(name = "RegistrationServiceSOAP")
    public RegistrationService getRegistrationServiceSOAP() {
        // The port QName must match the port name in the WSDL, or getPort cannot find the
        // endpoint.
        return super.getPort(new QName("http://www.valritix.com/ebpp/055/RegistrationService/", "RegistrationServiceSOAP"), RegistrationService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RegistrationService
     */
    @WebEndpoint(name = "RegistrationServiceSOAP")
    public RegistrationService getRegistrationServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.valritix.com/ebpp/055/RegistrationService/", "RegistrationServiceSOAP"), RegistrationService.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same exception instance on every call, since it is created once at class
        // load.
        if (REGISTRATIONSERVICE_EXCEPTION!= null) {
            throw REGISTRATIONSERVICE_EXCEPTION;
        }
        return REGISTRATIONSERVICE_WSDL_LOCATION;
    }

}
