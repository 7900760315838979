package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Поиск всех Администраторов (в разрезе указанной роли, региона, ФИО)
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="roleGuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="regionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "roleGuid",
    "regionId",
    "name",
    "lastName"
})
@XmlRootElement(name = "findAllSysAdmins")
public class FindAllSysAdmins
    implements Serializable
{

    // The four filters are required elements written in the propOrder sequence roleGuid, regionId,
    // name, lastName. Changing that order changes the XML and no longer matches the schema
    // fragment above.
    @XmlElement(required = true)
    protected String roleGuid;
    // Like the other three fields, this is required only in the schema. Nothing here stops a null,
    // and a null field is omitted from the request instead of being sent empty.
    @XmlElement(required = true)
    protected String regionId;
    @XmlElement(required = true)
    protected String name;
    // lastName is a separate element from name. An empty string is sent as an empty element, while
    // null drops the element entirely.
    @XmlElement(required = true)
    protected String lastName;

    /**
     * Gets the value of the roleGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleGuid() {
        return roleGuid;
    }

    /**
     * Sets the value of the roleGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleGuid(String value) {
        // All setters in this class store the value as given, with no trimming or validation.
        this.roleGuid = value;
    }

    /**
     * Gets the value of the regionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegionId() {
        return regionId;
    }

    /**
     * Sets the value of the regionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegionId(String value) {
        this.regionId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

}
