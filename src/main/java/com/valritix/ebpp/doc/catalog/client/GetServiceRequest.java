/*
 * Request payload carrying one service code under the getServiceRequest root element, bound by
 * field access with no logic beyond storing the string.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getServiceRequest", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = {"serviceCode"})
public class GetServiceRequest {
    // The element shares the CatalogService namespace of its root; required only marks the
    // binding, and the setter accepts null without any check.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)

    protected String serviceCode;


    public String getServiceCode() {
        return serviceCode;
    }


    public void setServiceCode(String value) {
        this.serviceCode = value;
    }


}
