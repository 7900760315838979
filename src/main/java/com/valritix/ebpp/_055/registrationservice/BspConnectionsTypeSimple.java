package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Привязка
 *
 * <p>Java class for bspConnectionsTypeSimple complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="bspConnectionsTypeSimple"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="systemId" type="String30NonEmpty"/&gt;
 *         &lt;element name="uri" type="String128NonEmpty"/&gt;
 *         &lt;element name="keyStoreStorePath" type="String256NonEmpty"/&gt;
 *         &lt;element name="keyStoreStorePassword" type="String256NonEmpty"/&gt;
 *         &lt;element name="truststoreStorePath" type="String256NonEmpty"/&gt;
 *         &lt;element name="truststoreStorePassword" type="String256NonEmpty"/&gt;
 *         &lt;element name="endPointHost" type="String128NonEmpty"/&gt;
 *         &lt;element name="endPointPort" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="endPointProtocol" type="String10NonEmpty"/&gt;
 *         &lt;element name="ebppId" type="String30NonEmpty"/&gt;
 *         &lt;element name="guid" type="String128NonEmpty"/&gt;
 *         &lt;element name="mask" type="String128NonEmpty"/&gt;
 *         &lt;element name="nameSmev" type="String160"/&gt;
 *         &lt;element name="mnemonicsSmev" type="SmevMnemonicType"/&gt;
 *         &lt;element name="serviceFormat" type="ServiceFormatType"/&gt;
 *         &lt;element name="name" type="String160"/&gt;
 *         &lt;element name="region" type="RegionAnotherType"/&gt;
 *         &lt;element name="isActive" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="email" type="String50NonEmpty"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bspConnectionsTypeSimple", propOrder = {"systemId", "uri", "keyStoreStorePath", "keyStoreStorePassword", "truststoreStorePath", "truststoreStorePassword", "endPointHost", "endPointPort", "endPointProtocol", "ebppId", "guid", "mask", "nameSmev", "mnemonicsSmev", "serviceFormat", "name", "region", "isActive", "email"})
public class BspConnectionsTypeSimple implements Serializable
{
    // Every element of this record is required by the schema and marked so here, but JAXB does not
    // enforce it without validation. Any String or object field may be null and is then omitted
    // when writing. Field names double as element names and must match propOrder, whose order
    // fixes the output sequence.
    @XmlElement(required = true)
    protected String systemId;
    @XmlElement(required = true)
    protected String uri;
    @XmlElement(required = true)
    protected String keyStoreStorePath;
    // Both store passwords are plain String fields. They are marshalled as element text along with
    // the rest of the record, and go through Java serialization with it because the class is
    // Serializable.
    @XmlElement(required = true)
    protected String keyStoreStorePassword;
    @XmlElement(required = true)
    protected String truststoreStorePath;
    @XmlElement(required = true)
    protected String truststoreStorePassword;
    // endPointHost, endPointPort and endPointProtocol are kept as separate fields; nothing here
    // combines them into one address.
    @XmlElement(required = true)
    protected String endPointHost;
    // Primitive int: a missing endPointPort element reads as 0, which cannot be told apart from an
    // explicit 0. No range check is made, so negative or out-of-range port numbers pass through
    // unchanged.
    protected int endPointPort;
    @XmlElement(required = true)
    protected String endPointProtocol;
    @XmlElement(required = true)
    protected String ebppId;
    @XmlElement(required = true)
    protected String guid;
    @XmlElement(required = true)
    protected String mask;
    // nameSmev (schema String160) and mnemonicsSmev (schema SmevMnemonicType) are both bound as
    // plain Strings, so no length or format check happens here.
    @XmlElement(required = true)
    protected String nameSmev;
    @XmlElement(required = true)
    protected String mnemonicsSmev;
    // Unlike format in BspConnectionType, the service format here is bound to ServiceFormatType
    // rather than to a String.
    @XmlElement(required = true)
    protected ServiceFormatType serviceFormat;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected RegionAnotherType region;
    // The field name already starts with "is", so the getter reads isIsActive while the element
    // stays isActive, taken from the field name. Renaming the field would change the element name
    // and break propOrder. A missing element reads as false.
    protected boolean isActive;
    @XmlElement(required = true)
    protected String email;

    /**
     * Gets the value of the systemId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSystemId()
    {
        return systemId;
    }

    /**
     * Sets the value of the systemId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSystemId(String value)
    {
        this.systemId = value;
    }

    /**
     * Gets the value of the uri property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUri()
    {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUri(String value)
    {
        this.uri = value;
    }

    /**
     * Gets the value of the keyStoreStorePath property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKeyStoreStorePath()
    {
        return keyStoreStorePath;
    }

    /**
     * Sets the value of the keyStoreStorePath property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKeyStoreStorePath(String value)
    {
        this.keyStoreStorePath = value;
    }

    /**
     * Gets the value of the keyStoreStorePassword property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKeyStoreStorePassword()
    {
        return keyStoreStorePassword;
    }

    /**
     * Sets the value of the keyStoreStorePassword property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKeyStoreStorePassword(String value)
    {
        this.keyStoreStorePassword = value;
    }

    /**
     * Gets the value of the truststoreStorePath property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTruststoreStorePath()
    {
        return truststoreStorePath;
    }

    /**
     * Sets the value of the truststoreStorePath property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTruststoreStorePath(String value)
    {
        this.truststoreStorePath = value;
    }

    /**
     * Gets the value of the truststoreStorePassword property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTruststoreStorePassword()
    {
        return truststoreStorePassword;
    }

    /**
     * Sets the value of the truststoreStorePassword property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTruststoreStorePassword(String value)
    {
        this.truststoreStorePassword = value;
    }

    /**
     * Gets the value of the endPointHost property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEndPointHost()
    {
        return endPointHost;
    }

    /**
     * Sets the value of the endPointHost property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEndPointHost(String value)
    {
        this.endPointHost = value;
    }

    /**
     * Gets the value of the endPointPort property.
     *
     */
    public int getEndPointPort()
    {
        // Returns 0 when the port was never set or the element was missing.
        return endPointPort;
    }

    /**
     * Sets the value of the endPointPort property.
     *
     */
    public void setEndPointPort(int value)
    {
        this.endPointPort = value;
    }

    /**
     * Gets the value of the endPointProtocol property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEndPointProtocol()
    {
        return endPointProtocol;
    }

    /**
     * Sets the value of the endPointProtocol property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEndPointProtocol(String value)
    {
        this.endPointProtocol = value;
    }

    /**
     * Gets the value of the ebppId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEbppId()
    {
        return ebppId;
    }

    /**
     * Sets the value of the ebppId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEbppId(String value)
    {
        this.ebppId = value;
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
     * Gets the value of the mask property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMask()
    {
        return mask;
    }

    /**
     * Sets the value of the mask property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMask(String value)
    {
        this.mask = value;
    }

    /**
     * Gets the value of the nameSmev property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNameSmev()
    {
        return nameSmev;
    }

    /**
     * Sets the value of the nameSmev property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNameSmev(String value)
    {
        this.nameSmev = value;
    }

    /**
     * Gets the value of the mnemonicsSmev property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMnemonicsSmev()
    {
        return mnemonicsSmev;
    }

    /**
     * Sets the value of the mnemonicsSmev property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMnemonicsSmev(String value)
    {
        this.mnemonicsSmev = value;
    }

    /**
     * Gets the value of the serviceFormat property.
     *
     * @return possible object is {@link ServiceFormatType }
     *
     */
    public ServiceFormatType getServiceFormat()
    {
        return serviceFormat;
    }

    /**
     * Sets the value of the serviceFormat property.
     *
     * @param value allowed object is {@link ServiceFormatType }
     *
     */
    public void setServiceFormat(ServiceFormatType value)
    {
        this.serviceFormat = value;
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

    /**
     * Gets the value of the region property.
     *
     * @return possible object is {@link RegionAnotherType }
     *
     */
    public RegionAnotherType getRegion()
    {
        return region;
    }

    /**
     * Sets the value of the region property.
     *
     * @param value allowed object is {@link RegionAnotherType }
     *
     */
    public void setRegion(RegionAnotherType value)
    {
        this.region = value;
    }

    /**
     * Gets the value of the isActive property.
     *
     */
    public boolean isIsActive()
    {
        return isActive;
    }

    /**
     * Sets the value of the isActive property.
     *
     */
    public void setIsActive(boolean value)
    {
        this.isActive = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEmail()
    {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEmail(String value)
    {
        this.email = value;
    }

}
