package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * id and name are required strings. The two lists hold OrganizationRegType entries, and each of
 * those carries a region field of this same type, so the two types can refer to each other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegionAnotherType", propOrder = {
    "id",
    "name",
    "bsProviders",
    "gadbsById"
})
public class RegionAnotherType
    implements Serializable
{

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    // If an organization added here has this same object as its region, the result is a cycle that
    // JAXB rejects when marshalling. Leave that back-reference null, or point it at a separate
    // instance.
    protected List<OrganizationRegType> bsProviders;
    protected List<OrganizationRegType> gadbsById;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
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
     * Gets the value of the bsProviders property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bsProviders property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBsProviders().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrganizationRegType }
     * 
     * 
     */
    public List<OrganizationRegType> getBsProviders() {
        // Created on first access, so this never returns null. An empty list and an absent list
        // both marshal to nothing.
        if (bsProviders == null) {
            bsProviders = new ArrayList<OrganizationRegType>();
        }
        return this.bsProviders;
    }

    /**
     * Gets the value of the gadbsById property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gadbsById property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGadbsById().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrganizationRegType }
     * 
     * 
     */
    public List<OrganizationRegType> getGadbsById() {
        if (gadbsById == null) {
            gadbsById = new ArrayList<OrganizationRegType>();
        }
        return this.gadbsById;
    }

}
