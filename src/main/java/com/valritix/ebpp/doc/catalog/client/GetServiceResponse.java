/*
 * Response payload pairing a ServiceType with its bspServiceCode string under the
 * getServiceResponse root; propOrder writes service before bspServiceCode, and the accessors only
 * store and return references.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getServiceResponse", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = {
                "service",
                "bspServiceCode"
        })
public class GetServiceResponse {
    // Both children use the CatalogService namespace of the root, unlike
    // getServiceByBspServiceCodeResponse, whose Service element is in the xsd namespace.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)

    protected ServiceType service;
    // Marked required in the binding, but nothing in this class rejects a null value.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)

    protected String bspServiceCode;

    public ServiceType getService() {
        return service;
    }

    public void setService(ServiceType value) {
        this.service = value;
    }


    public String getBspServiceCode() {
        return bspServiceCode;
    }


    public void setBspServiceCode(String value) {
        this.bspServiceCode = value;
    }

}
