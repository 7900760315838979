/*
 * Creates client proxies for CatalogService. A static initializer parses the built-in WSDL
 * location once and keeps either the URL or the parse failure. The no-argument constructor
 * rethrows that failure on every construction, while the two-argument constructor accepts any WSDL
 * and service name and skips it. Both getCatalogServiceSOAP methods ask the base Service for the
 * CatalogServiceSOAP port, so a proxy can be made only after construction succeeds.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CatalogService",
                  wsdlLocation = "file:/var/lib/jenkins/jobs/RNIP-release-minor/workspace/sources/target/checkout/sources/catalog-project/catalog-service-client-jar/src/main/resources/catalog_wsdl/CatalogService.wsdl",
                  targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
public class CatalogService_Service extends Service {

    /**
     * After class loading exactly one of these two is non-null, so __getWsdlLocation can choose
     * between them without parsing again.
     */
    private final static URL CATALOGSERVICE_WSDL_LOCATION;
    private final static WebServiceException CATALOGSERVICE_EXCEPTION;
    private final static QName CATALOGSERVICE_QNAME = new QName("http://www.valritix.com/ebpp/055/CatalogService/", "CatalogService");

    static {
        // The failure is wrapped and stored rather than thrown here, so a bad built-in location
        // doesn't break class initialization and the two-argument constructor stays usable.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/var/lib/jenkins/jobs/RNIP-release-minor/workspace/sources/target/checkout/sources/catalog-project/catalog-service-client-jar/src/main/resources/catalog_wsdl/CatalogService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        CATALOGSERVICE_WSDL_LOCATION = url;
        CATALOGSERVICE_EXCEPTION = e;
    }

    public CatalogService_Service() {
        // If the built-in location failed to parse, the stored WebServiceException is thrown
        // before the base Service is constructed.
        super(__getWsdlLocation(), CATALOGSERVICE_QNAME);
    }

    /**
     * Pass a reachable WSDL URL here to avoid the built-in file location entirely.
     */
    public CatalogService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     *
     * @return
     *     returns CatalogService
     */
    @WebEndpoint(name = "CatalogServiceSOAP")
    public CatalogService getCatalogServiceSOAP() {
        // The port QName has to name a port in the WSDL this instance was built from.
        return super.getPort(new QName("http://www.valritix.com/ebpp/055/CatalogService/", "CatalogServiceSOAP"), CatalogService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CatalogService
     */
    @WebEndpoint(name = "CatalogServiceSOAP")
    public CatalogService getCatalogServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.valritix.com/ebpp/055/CatalogService/", "CatalogServiceSOAP"), CatalogService.class, features);
    }

    // Rethrows the failure recorded while parsing the built-in WSDL location.
    private static URL __getWsdlLocation() {
        if (CATALOGSERVICE_EXCEPTION != null) {
            throw CATALOGSERVICE_EXCEPTION;
        }
        return CATALOGSERVICE_WSDL_LOCATION;
    }

}
