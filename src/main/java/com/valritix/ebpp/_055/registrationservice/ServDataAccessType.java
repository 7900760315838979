package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServDataAccessType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ServDataAccessType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="bspName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="catalog" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="service" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="guid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="catalogName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="bsp" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="serviceName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServDataAccessType")
public class ServDataAccessType
    implements Serializable {

    /**
     * Every property of this type is an XML attribute, which is why there is no propOrder and the
     * sequence is empty; attribute order in a document carries no meaning. A missing attribute
     * leaves its field null, and a null field is not written.
     */
    @XmlAttribute(name = "bspName")
    protected String bspName;
    /**
     * catalog and catalogName are independent attributes, as are service and serviceName; nothing
     * here keeps either pair consistent.
     */
    @XmlAttribute(name = "catalog")
    protected String catalog;
    @XmlAttribute(name = "service")
    protected String service;
    /**
     * Here guid is an attribute, unlike RoleType and ServiceFormatType where guid is a child
     * element. Moving a value between the two forms changes the wire format.
     */
    @XmlAttribute(name = "guid")
    protected String guid;
    @XmlAttribute(name = "catalogName")
    protected String catalogName;
    /**
     * bsp and bspName are separate attributes with no enforced link; setting one leaves the other
     * unchanged.
     */
    @XmlAttribute(name = "bsp")
    protected String bsp;
    @XmlAttribute(name = "serviceName")
    protected String serviceName;

    /**
     * Gets the value of the bspName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBspName() {
        return bspName;
    }

    /**
     * Sets the value of the bspName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBspName(String value) {
        this.bspName = value;
    }

    /**
     * Gets the value of the catalog property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalog() {
        return catalog;
    }

    /**
     * Sets the value of the catalog property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalog(String value) {
        this.catalog = value;
    }

    /**
     * Gets the value of the service property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setService(String value) {
        this.service = value;
    }

    /**
     * Gets the value of the guid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the catalogName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogName() {
        return catalogName;
    }

    /**
     * Sets the value of the catalogName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogName(String value) {
        this.catalogName = value;
    }

    /**
     * Gets the value of the bsp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBsp() {
        return bsp;
    }

    /**
     * Sets the value of the bsp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBsp(String value) {
        this.bsp = value;
    }

    /**
     * Gets the value of the serviceName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

}
