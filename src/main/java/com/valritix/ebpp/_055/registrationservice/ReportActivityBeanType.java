package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReportActivityBeanType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportActivityBeanType", propOrder = {
    "participantId",
    "participantDesc",
    "exportCount",
    "importCount"
})
public class ReportActivityBeanType implements Serializable
{

    // Elements are written in propOrder: participantId, participantDesc, exportCount, importCount.
    // Reordering that list changes the XML element order.
    @XmlElement(required = true)
    protected String participantId;
    @XmlElement(required = true)
    protected String participantDesc;
    // Primitive ints: an absent count unmarshals as 0, the same as a reported 0. There is no range
    // check, so negative values are stored as given.
    protected int exportCount;
    protected int importCount;

    /**
     * Gets the value of the participantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParticipantId()
    {
        return participantId;
    }

    /**
     * Sets the value of the participantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParticipantId(String value)
    {
        this.participantId = value;
    }

    /**
     * Gets the value of the participantDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParticipantDesc()
    {
        return participantDesc;
    }

    /**
     * Sets the value of the participantDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParticipantDesc(String value)
    {
        this.participantDesc = value;
    }

    /**
     * Gets the value of the exportCount property.
     * 
     */
    public int getExportCount()
    {
        return exportCount;
    }

    /**
     * Sets the value of the exportCount property.
     * 
     */
    public void setExportCount(int value)
    {
        this.exportCount = value;
    }

    /**
     * Gets the value of the importCount property.
     * 
     */
    public int getImportCount()
    {
        return importCount;
    }

    /**
     * Sets the value of the importCount property.
     * 
     */
    public void setImportCount(int value)
    {
        this.importCount = value;
    }

}
