package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type is named Endpoint_Type, unlike the class. Schema references use the annotated name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Endpoint_Type", propOrder = {
    "host",
    "port",
    "protocol"
})
public class EndpointType
    implements Serializable
{

    @XmlElement(required = true)
    protected String host;
    // BigInteger puts no range on port, so negative values or values above 65535 pass through.
    // intValue() keeps only the low 32 bits, so 2^32 + 80 becomes 80. Range-check before use.
    @XmlElement(required = true)
    protected BigInteger port;
    // Not marked required, so null simply leaves the protocol element out.
    protected String protocol;

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHost(String value) {
        this.host = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPort(BigInteger value) {
        this.port = value;
    }

    /**
     * Gets the value of the protocol property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtocol(String value) {
        this.protocol = value;
    }

}
