package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Record of BSP Connection
 *
 *
 * <p> Java class for BspConnectionType complex type.
 *
 * <p> The following schema fragment specifies the expected content contained within this class.
 *
 * <pre> &lt;complexType name="BspConnectionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="systemId" type="String30NonEmpty"/>
 *         &lt;element name="keystore" type="StoreType" minOccurs="0"/>
 *         &lt;element name="truststore" type="StoreType" minOccurs="0"/>
 *         &lt;element name="uri" type="String128" minOccurs="0"/>
 *         &lt;element name="format" type="ServiceType" minOccurs="0"/>
 *         &lt;element name="smevMnemonic" type="SmevMnemonicType" minOccurs="0"/>
 *         &lt;element name="smevSystemName" type="String160" minOccurs="0"/>
 *         &lt;element name="endpoint" type="EndpointType" minOccurs="0"/>
 *         &lt;element name="terminalId" type="TerminalIdType" minOccurs="0"/>
 *         &lt;element name="mask" type="String50NonEmpty"/>
 *       &lt;/sequence>
 *       &lt;attribute name="guid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BspConnectionType",
         propOrder = {"systemId",
         "keystore",
         "truststore",
         "uri",
         "format",
         "smevMnemonic",
         "smevSystemName",
         "endpoint",
         "terminalId",
         "mask"})
public class BspConnectionType implements Serializable
{
    // systemId and mask are the only required elements. All other elements are optional in the
    // schema and stay null when absent. As elsewhere, JAXB does not enforce required without
    // schema validation.
    @XmlElement(required = true)
    protected String systemId;
    // keystore and truststore are nested StoreType records. A missing element leaves them null, so
    // callers must check before use.
    protected StoreType keystore;
    protected StoreType truststore;
    protected String uri;
    // format holds the schema's ServiceType value as a plain String, so no allowed-value check
    // happens here.
    protected String format;
    protected String smevMnemonic;
    protected String smevSystemName;
    // Null when no endpoint element was present.
    protected EndpointType endpoint;
    protected String terminalId;
    // mask is last in propOrder, so it is written after terminalId. The propOrder sequence decides
    // element order in the output and must match the schema sequence.
    @XmlElement(required = true)
    protected String mask;
    // guid is an XML attribute rather than an element, so it is not listed in propOrder. Null
    // means the attribute is omitted.
    @XmlAttribute(name = "guid")
    protected String guid;

    /**
     * Gets the value of the systemId property.
     *
     * <p>String (30) Terminal system identifier </p>
     *
     * @return possible object is {@link String }
     *
     */
    public String getSystemId()
    {
        // The 30-character limit in the description is not enforced here; longer values are stored
        // and written unchanged.
        return systemId;
    }

    /**
     * Sets the value of the systemId property.
     *
     * <p>String (30) Terminal system identifier </p>
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSystemId(String value)
    {
        this.systemId = value;
    }

    /**
     * Gets the value of the keystore property.
     * <p>Terminal keystore record</p>
     *
     * @return possible object is {@link StoreType }
     *
     */
    public StoreType getKeystore()
    {
        return keystore;
    }

    /**
     * Sets the value of the keystore property.
     * <p>Terminal keystore record</p>
     *
     * @param value allowed object is {@link StoreType }
     *
     */
    public void setKeystore(StoreType value)
    {
        this.keystore = value;
    }

    /**
     * Gets the value of the truststore property.
     * <p>BSP gateway truststore record </p>
     *
     * @return possible object is {@link StoreType }
     *
     */
    public StoreType getTruststore()
    {
        return truststore;
    }

    /**
     * Sets the value of the truststore property.
     * <p>BSP gateway truststore record </p>
     *
     * @param value allowed object is {@link StoreType }
     *
     */
    public void setTruststore(StoreType value)
    {
        this.truststore = value;
    }

    /**
     * Gets the value of the uri property.
     *
     * <p>String (128) Service URI </p>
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
     * <p>String (128) Service URI </p>
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUri(String value)
    {
        this.uri = value;
    }

    /**
     * Gets the value of the format property.
     *
     * <p>Service type </p>
     *
     * @return possible object is {@link String }
     *
     */
    public String getFormat()
    {
        return format;
    }

    /**
     * Sets the value of the format property.
     *
     * <p>Service type </p>
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFormat(String value)
    {
        this.format = value;
    }

    /**
     * Gets the value of the smevMnemonic property.
     *
     * <p>String (10) Mnemonics </p>
     *
     * @return possible object is {@link String }
     *
     */
    public String getSmevMnemonic()
    {
        return smevMnemonic;
    }

    /**
     * Sets the value of the smevMnemonic property.
     *
     * <p>String (10) Mnemonics </p>
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSmevMnemonic(String value)
    {
        this.smevMnemonic = value;
    }

    /**
     * Gets the value of the smevSystemName property.
     *
     * <p>String (160) Subsystem name </p>
     *
     * @return possible object is {@link String }
     *
     */
    public String getSmevSystemName()
    {
        return smevSystemName;
    }

    /**
     * Sets the value of the smevSystemName property.
     *
     * <p>String (160) Subsystem name </p>
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSmevSystemName(String value)
    {
        this.smevSystemName = value;
    }

    /**
     * Gets the value of the endpoint property.
     * BSP gateway service record
     *
     * @return possible object is {@link EndpointType }
     *
     */
    public EndpointType getEndpoint()
    {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     * BSP gateway service record
     *
     * @param value allowed object is {@link EndpointType }
     *
     */
    public void setEndpoint(EndpointType value)
    {
        this.endpoint = value;
    }

    /**
     * Gets the value of the terminalId property.
     *
     * <p>String (16) Application identifier </p>
     *
     * @return possible object is {@link String }
     *
     */
    public String getTerminalId()
    {
        // The 16-character limit noted above is likewise not checked by this class.
        return terminalId;
    }

    /**
     * Sets the value of the terminalId property.
     *
     * <p>String (16) Application identifier </p>
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTerminalId(String value)
    {
        this.terminalId = value;
    }

    /**
     * Gets the value of the mask property.
     * Assignment date mask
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
     * Assignment date mask
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMask(String value)
    {
        this.mask = value;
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

}
