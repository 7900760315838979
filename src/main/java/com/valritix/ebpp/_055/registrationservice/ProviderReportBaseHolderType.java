package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Items are written as repeated provideReportItemType elements, so the element name comes from the
 * field, not the class. The four counts are attributes of the holder element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderReportBaseHolderType", propOrder = {
    "provideReportItemType"
})
public class ProviderReportBaseHolderType
    implements Serializable
{

    protected List<ProvideReportItemType> provideReportItemType;
    // The counts are plain settable values and are not derived from the item list. With three
    // items in the list, adbCount stays null until it is set. A missing attribute unmarshals to
    // null, and unboxing it throws.
    @XmlAttribute(name = "adbCount")
    protected Integer adbCount;
    @XmlAttribute(name = "koCount")
    protected Integer koCount;
    @XmlAttribute(name = "pguCount")
    protected Integer pguCount;
    @XmlAttribute(name = "ufkCount")
    protected Integer ufkCount;

    /**
     * Gets the value of the provideReportItemType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the provideReportItemType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProvideReportItemType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProvideReportItemType }
     * 
     * 
     */
    public List<ProvideReportItemType> getProvideReportItemType() {
        // This never returns null. The returned list is the one that gets marshalled, so additions
        // through it appear in the output.
        if (provideReportItemType == null) {
            provideReportItemType = new ArrayList<ProvideReportItemType>();
        }
        return this.provideReportItemType;
    }

    /**
     * Gets the value of the adbCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAdbCount() {
        return adbCount;
    }

    /**
     * Sets the value of the adbCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAdbCount(Integer value) {
        this.adbCount = value;
    }

    /**
     * Gets the value of the koCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getKoCount() {
        return koCount;
    }

    /**
     * Sets the value of the koCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setKoCount(Integer value) {
        this.koCount = value;
    }

    /**
     * Gets the value of the pguCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPguCount() {
        return pguCount;
    }

    /**
     * Sets the value of the pguCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPguCount(Integer value) {
        this.pguCount = value;
    }

    /**
     * Gets the value of the ufkCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUfkCount() {
        return ufkCount;
    }

    /**
     * Sets the value of the ufkCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUfkCount(Integer value) {
        this.ufkCount = value;
    }

}
