package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReportActivityHolderType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportActivityHolderType", propOrder = {
    "reportActivityBeans"
})
public class ReportActivityHolderType implements Serializable
{

    // Element list with no setter; add beans through getReportActivityBeans. It stays null until
    // first access or until unmarshalling adds an entry.
    protected List<ReportActivityBeanType> reportActivityBeans;
    // These are attributes, not elements. They are Integer rather than int, so null means the
    // attribute is absent, and a null value is left out of the XML.
    @XmlAttribute(name = "expCount")
    protected Integer expCount;
    // Nothing here keeps expCount or impCount in step with the bean list or with the beans' own
    // counts; each value is set on its own.
    @XmlAttribute(name = "impCount")
    protected Integer impCount;

    /**
     * Gets the value of the reportActivityBeans property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reportActivityBeans property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReportActivityBeans().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReportActivityBeanType }
     * 
     * 
     */
    public List<ReportActivityBeanType> getReportActivityBeans()
    {
        // Creating the list here keeps the getter from returning null; with no reportActivityBeans
        // elements it returns an empty list.
        if (reportActivityBeans == null) {
            reportActivityBeans = new ArrayList<ReportActivityBeanType>();
        }
        return this.reportActivityBeans;
    }

    /**
     * Gets the value of the expCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExpCount()
    {
        return expCount;
    }

    /**
     * Sets the value of the expCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExpCount(Integer value)
    {
        this.expCount = value;
    }

    /**
     * Gets the value of the impCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getImpCount()
    {
        return impCount;
    }

    /**
     * Sets the value of the impCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setImpCount(Integer value)
    {
        this.impCount = value;
    }

}
