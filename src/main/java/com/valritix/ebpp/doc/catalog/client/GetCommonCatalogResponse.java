package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="getCommonCatalogResponse" type="{http://www.valritix.com/xsd/ebpp/055}ServiceCatalog_Type"/>
 *         &lt;element name="hasMoreElements" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="Error" type="{http://www.valritix.com/xsd/ebpp/055}Error_Type" minOccurs="0"/>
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
    "getCommonCatalogResponse",
    "hasMoreElements",
    "error"
})
@XmlRootElement(name = "getCommonCatalogResponse", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
public class GetCommonCatalogResponse {

    // The field shares its name with the root element, hence the accessor
    // getGetCommonCatalogResponse. It is required by the schema but may still be null after
    // unmarshalling. Nothing here stops a response from carrying both a catalog and an Error.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    protected ServiceCatalogType getCommonCatalogResponse;
    // This is Boolean, not boolean, so null means the element was absent. Callers that unbox
    // isHasMoreElements must handle null.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
    protected Boolean hasMoreElements;
    // Error lives in the 055 namespace, unlike the two CatalogService children before it.
    @XmlElement(name = "Error", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected ErrorType error;

    /**
     * Gets the value of the getCommonCatalogResponse property.
     *
     * @return
     *     possible object is
     *     {@link ServiceCatalogType }
     *
     */
    public ServiceCatalogType getGetCommonCatalogResponse() {
        return getCommonCatalogResponse;
    }

    /**
     * Sets the value of the getCommonCatalogResponse property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceCatalogType }
     *
     */
    public void setGetCommonCatalogResponse(ServiceCatalogType value) {
        this.getCommonCatalogResponse = value;
    }

    /**
     * Gets the value of the hasMoreElements property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isHasMoreElements() {
        return hasMoreElements;
    }

    /**
     * Sets the value of the hasMoreElements property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setHasMoreElements(Boolean value) {
        this.hasMoreElements = value;
    }

    /**
     * Gets the value of the error property.
     *
     * @return
     *     possible object is
     *     {@link ErrorType }
     *
     */
    public ErrorType getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     *
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *
     */
    public void setError(ErrorType value) {
        this.error = value;
    }

}
