/*
 * Provides a JAX-WS client that binds a fixed WSDL file URL and service name and hands out typed
 * DeliveryWebService proxies for one SOAP port. A static initializer builds the URL once and keeps
 * either that URL or the wrapped MalformedURLException. The no-argument constructor reads this
 * state through __getWsdlLocation, so a bad URL shows up as a WebServiceException when an instance
 * is built, not when the class loads. Callers then ask for a port, with or without features.
 */
package com.valritix.ebpp.deliveryservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DeliveryService", 
                  wsdlLocation = "file:/var/lib/jenkins/jobs/RNIP-deploy/workspace/sources/unp-project/unp-delivery-service-client-jar/src/main/resources/delivery_service_wsdl/DeliveryService.wsdl",
                  targetNamespace = "http://www.valritix.com/ebpp/DeliveryService/") 
public class DeliveryService extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("http://www.valritix.com/ebpp/DeliveryService/", "DeliveryService");
    /**
     * Port name passed to getPort by both getters, so every proxy targets this endpoint.
     */
    private final static QName DeliveryServiceSOAP = new QName("http://www.valritix.com/ebpp/DeliveryService/", "DeliveryServiceSOAP");
    static {
        // Results go into locals first so each final static field is assigned exactly once,
        // whether parsing succeeds or fails.
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("file:/var/lib/jenkins/jobs/RNIP-deploy/workspace/sources/unp-project/unp-delivery-service-client-jar/src/main/resources/delivery_service_wsdl/DeliveryService.wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    /**
     * Uses the caller's WSDL and service name, so neither the stored URL nor its error is
     * consulted.
     */
    public DeliveryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DeliveryService() {
        super(__getWsdlLocation(), SERVICE);
    }
    


    /**
     * 
     * @return
     *     returns DeliveryWebService
     */
    @WebEndpoint(name = "DeliveryServiceSOAP")
    public DeliveryWebService getDeliveryServiceSOAP() {
        return super.getPort(DeliveryServiceSOAP, DeliveryWebService.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DeliveryWebService
     */
    @WebEndpoint(name = "DeliveryServiceSOAP")
    public DeliveryWebService getDeliveryServiceSOAP(WebServiceFeature... features) {
        // Asks for the same port as the no-feature getter and passes the varargs array straight to
        // getPort.
        return super.getPort(DeliveryServiceSOAP, DeliveryWebService.class, features);
    }

    /**
     * Returns the default WSDL location, rethrowing the error recorded if its URL could not be built.
     */
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            // Because the field is static and final, every failing construction throws the same
            // exception instance.
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
