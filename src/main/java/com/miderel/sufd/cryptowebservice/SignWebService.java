/*
 * Client-side JAX-WS service that parses its built-in WSDL URL once, when the class loads, and
 * hands out proxies for the signing port. The static block stores either the parsed URL or the
 * parse failure, and the no-argument constructor reads that state through the private lookup.
 */
package com.miderel.sufd.cryptowebservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "signWebService", targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", wsdlLocation = "file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-otr-security-ws-client-jar/src/main/resources/otr_wsdl/signWebService.wsdl")
public class SignWebService
    extends Service
{

    private final static URL SIGNWEBSERVICE_WSDL_LOCATION;
    private final static WebServiceException SIGNWEBSERVICE_EXCEPTION;
    private final static QName SIGNWEBSERVICE_QNAME = new QName("http://www.miderel.com/sufd/cryptoWebService", "signWebService");

    static {
        // After this block exactly one of the two fields is non-null, because the URL is assigned
        // only when parsing succeeds.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/var/lib/jenkins/jobs/FK-release-minor/workspace/sources/target/checkout/sources/fk-project/fk-otr-security-ws-client-jar/src/main/resources/otr_wsdl/signWebService.wsdl");
        } catch (MalformedURLException ex) {
            // A bad URL is wrapped instead of thrown, so the class still loads and the failure
            // surfaces only when the default constructor runs.
            e = new WebServiceException(ex);
        }
        SIGNWEBSERVICE_WSDL_LOCATION = url;
        SIGNWEBSERVICE_EXCEPTION = e;
    }

    /**
     * Instantiates service
     */
    public SignWebService() {
        super(__getWsdlLocation(), SIGNWEBSERVICE_QNAME);
    }

    /**
     * Instantiates service
     */
    public SignWebService(URL wsdlLocation, QName serviceName) {
        // This constructor never reads the stored location, so it works even when the built-in URL
        // failed to parse.
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "signWebServicePort")
    public SignWebServicePortType getSignWebServicePort() {
        return (super.getPort(new QName("http://www.miderel.com/sufd/cryptoWebService", "signWebServicePort"), SignWebServicePortType.class));
    }

    @WebEndpoint(name = "signWebServicePort")
    public SignWebServicePortType getSignWebServicePort(WebServiceFeature... features) {
        // Same port proxy, with the given features applied to it.
        return (super.getPort(new QName("http://www.miderel.com/sufd/cryptoWebService", "signWebServicePort"), SignWebServicePortType.class, features));
    }

    private static URL __getWsdlLocation() {
        if (SIGNWEBSERVICE_EXCEPTION!= null) {
            // Every call rethrows the same stored exception instance.
            throw SIGNWEBSERVICE_EXCEPTION;
        }
        return SIGNWEBSERVICE_WSDL_LOCATION;
    }

}
