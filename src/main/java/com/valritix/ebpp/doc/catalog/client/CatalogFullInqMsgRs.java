package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServiceCatalog" type="{http://www.valritix.com/xsd/ebpp/055}ServiceCatalog_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "serviceCatalog"
})
@XmlRootElement(name = "CatalogFullInqMsgRs")
public class CatalogFullInqMsgRs {

    // Optional. When null the element is omitted entirely, so readers must treat a null catalog as
    // absent rather than as an empty catalog. The namespace is named explicitly, so the child is
    // qualified the same way whatever the package default is.
    @XmlElement(name = "ServiceCatalog", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected ServiceCatalogType serviceCatalog;

    /**
     * Gets the value of the serviceCatalog property.
     *
     * @return
     *     possible object is
     *     {@link ServiceCatalogType }
     *
     */
    public ServiceCatalogType getServiceCatalog() {
        return serviceCatalog;
    }

    /**
     * Sets the value of the serviceCatalog property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceCatalogType }
     *
     */
    public void setServiceCatalog(ServiceCatalogType value) {
        this.serviceCatalog = value;
    }

}
