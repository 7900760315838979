package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connectInfo",
    "ebppId"
})
@XmlRootElement(name = "registerExternalSystem")
public class RegisterExternalSystem implements Serializable 
{

    // propOrder fixes the XML order, so connectInfo is written before ebppId. required = true is a
    // schema rule only; setConnectInfo still stores null.
    @XmlElement(required = true)
    protected BspConnectionsTypeSimple connectInfo;
    // ebppId is the second child element. Like connectInfo it is required by the schema, but
    // nothing in this class rejects null.
    @XmlElement(required = true)
    protected String ebppId;

    /**
     * Gets the value of the connectInfo property.
     * 
     * @return
     *     possible object is
     *     {@link BspConnectionsTypeSimple }
     *     
     */
    public BspConnectionsTypeSimple getConnectInfo() 
    {
        return connectInfo;
    }

    /**
     * Sets the value of the connectInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BspConnectionsTypeSimple }
     *     
     */
    public void setConnectInfo(BspConnectionsTypeSimple value) 
    {
        this.connectInfo = value;
    }

    /**
     * Gets the value of the ebppId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEbppId() 
    {
        return ebppId;
    }

    /**
     * Sets the value of the ebppId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEbppId(String value) 
    {
        this.ebppId = value;
    }

}
