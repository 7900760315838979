package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds five independent lists. Each entry is marshalled as a repeated element named after its
 * field (roles, regions and so on), in propOrder sequence, with no wrapper element. There are no
 * setters, so contents change only through the live lists the getters return.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamsType", propOrder = {
    "roles",
    "regions",
    "gadbs",
    "testResults",
    "gadbsByRegionId"
})
public class ParamsType
    implements Serializable
{

    protected List<RoleType> roles;
    protected List<RegionAnotherType> regions;
    // gadbs and gadbsByRegionId share the element type but are separate lists. An entry put in one
    // does not appear in the other, and nothing here filters either list by region.
    protected List<OrganizationRegType> gadbs;
    protected List<TestResultType> testResults;
    protected List<OrganizationRegType> gadbsByRegionId;

    /**
     * Gets the value of the roles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the roles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRoles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RoleType }
     * 
     * 
     */
    public List<RoleType> getRoles() {
        // The first call creates an empty list, so this never returns null. A list that stays
        // empty writes no roles elements at all, exactly as if it had never been touched.
        if (roles == null) {
            roles = new ArrayList<RoleType>();
        }
        return this.roles;
    }

    /**
     * Gets the value of the regions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the regions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RegionAnotherType }
     * 
     * 
     */
    public List<RegionAnotherType> getRegions() {
        if (regions == null) {
            regions = new ArrayList<RegionAnotherType>();
        }
        return this.regions;
    }

    /**
     * Gets the value of the gadbs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gadbs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGadbs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrganizationRegType }
     * 
     * 
     */
    public List<OrganizationRegType> getGadbs() {
        if (gadbs == null) {
            gadbs = new ArrayList<OrganizationRegType>();
        }
        return this.gadbs;
    }

    /**
     * Gets the value of the testResults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testResults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestResults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestResultType }
     * 
     * 
     */
    public List<TestResultType> getTestResults() {
        if (testResults == null) {
            testResults = new ArrayList<TestResultType>();
        }
        return this.testResults;
    }

    /**
     * Gets the value of the gadbsByRegionId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gadbsByRegionId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGadbsByRegionId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrganizationRegType }
     * 
     * 
     */
    public List<OrganizationRegType> getGadbsByRegionId() {
        if (gadbsByRegionId == null) {
            gadbsByRegionId = new ArrayList<OrganizationRegType>();
        }
        return this.gadbsByRegionId;
    }

}
