/*
 * Response payload holding one ServiceType under the getServiceByBspServiceCodeResponse root
 * element; JAXB reads and writes the field directly, and the accessors only store and return the
 * reference.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getServiceByBspServiceCodeResponse", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = {"service"})
public class GetServiceByBspServiceCodeResponse {
    // The child element is in the xsd namespace, not the CatalogService namespace of its root, so
    // an incoming Service element must carry that URI or the field stays null after unmarshalling.
    @XmlElement(name = "Service", namespace = "http://www.valritix.com/xsd/ebpp/055")

    protected ServiceType service;

    public ServiceType getService() {
        return service;
    }

    public void setService(ServiceType value) {
        this.service = value;
    }

}
