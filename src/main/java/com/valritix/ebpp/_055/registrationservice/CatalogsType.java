package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Catalogs
 *
 * <p>Java class for CatalogsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CatalogsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="service" type="ServiceTypeUNIFO" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="bspGuid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="guid" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogsType", propOrder = {"service", "bspGuid", "version"})
public class CatalogsType implements Serializable
{
    // service is first in propOrder, so service elements are written before bspGuid and version.
    // The field stays null until getService is first called. Zero services is allowed and writes
    // no service elements.
    protected List<ServiceTypeUNIFO> service;
    // Required in the schema but not enforced by JAXB without validation, so bspGuid and version
    // may still be null and are then not written.
    @XmlElement(required = true)
    protected String bspGuid;
    @XmlElement(required = true)
    protected String version;
    // guid and name are attributes, so they are not in propOrder, and each is omitted when null.
    @XmlAttribute(name = "guid")
    protected String guid;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the service property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the service property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getService().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link ServiceTypeUNIFO }
     *
     *
     */
    public List<ServiceTypeUNIFO> getService()
    {
        // Creates the list lazily so callers always receive a non-null, live list. Changes to it
        // are what gets marshalled, and there is no setter to swap it out.
        if (service == null)
        {
            service = new ArrayList<>();
        }
        return this.service;
    }

    /**
     * Gets the value of the bspGuid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBspGuid()
    {
        return bspGuid;
    }

    /**
     * Sets the value of the bspGuid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBspGuid(String value)
    {
        this.bspGuid = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVersion(String value)
    {
        this.version = value;
    }

    /**
     * Gets the value of the guid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGuid()
    {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGuid(String value)
    {
        this.guid = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value)
    {
        this.name = value;
    }

}
