package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SertificatesType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SertificatesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="organization" type="{}organizationRegType"/>
 *         &lt;element name="sertificate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isActive" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="creationDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="guid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="agent" type="{}agentsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SertificatesType", propOrder = {
    "organization",
    "sertificate",
    "isActive",
    "creationDate",
    "guid",
    "agent"
})
public class SertificatesType
    implements Serializable {

    // Output order follows propOrder: organization, sertificate, isActive, creationDate, guid,
    // agent. Reordering the field declarations has no effect on the XML, but reordering propOrder
    // changes it.
    @XmlElement(required = true)
    protected OrganizationRegType organization;
    @XmlElement(required = true)
    protected String sertificate;
    // This primitive has no annotation but still maps to an element through field access. When the
    // element is missing on input the field stays false, so an absent value and an explicit false
    // cannot be told apart.
    protected boolean isActive;
    // Declared as xs:date to match the schema fragment. The calendar is stored as given, and
    // nothing here checks that only date fields are set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar creationDate;
    @XmlElement(required = true)
    protected String guid;
    @XmlElement(required = true)
    protected AgentsType agent;

    /**
     * Gets the value of the organization property.
     *
     * @return
     *     possible object is
     *     {@link OrganizationRegType }
     *
     */
    public OrganizationRegType getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value
     *     allowed object is
     *     {@link OrganizationRegType }
     *
     */
    public void setOrganization(OrganizationRegType value) {
        this.organization = value;
    }

    /**
     * Gets the value of the sertificate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSertificate() {
        return sertificate;
    }

    /**
     * Sets the value of the sertificate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSertificate(String value) {
        this.sertificate = value;
    }

    /**
     * Gets the value of the isActive property.
     *
     */
    public boolean isIsActive() {
        // The doubled prefix comes from the property being named isActive. JAXB ignores this
        // getter under FIELD access, so renaming it changes no XML.
        return isActive;
    }

    /**
     * Sets the value of the isActive property.
     *
     */
    public void setIsActive(boolean value) {
        this.isActive = value;
    }

    /**
     * Gets the value of the creationDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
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
     * Gets the value of the agent property.
     *
     * @return
     *     possible object is
     *     {@link AgentsType }
     *
     */
    public AgentsType getAgent() {
        return agent;
    }

    /**
     * Sets the value of the agent property.
     *
     * @param value
     *     allowed object is
     *     {@link AgentsType }
     *
     */
    public void setAgent(AgentsType value) {
        this.agent = value;
    }

}
