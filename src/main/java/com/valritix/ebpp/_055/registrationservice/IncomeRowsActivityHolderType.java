package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Named schema type. incomesList is the only child element; the three counters are written as XML
 * attributes, which is why propOrder leaves them out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeRowsActivityHolderType", propOrder = {
    "incomesList"
})
public class IncomeRowsActivityHolderType implements Serializable {

    // Each entry becomes a repeated incomesList element, with no wrapper element around the list.
    protected List<IncomeRowsHolderType> incomesList;
    // Attributes use Integer rather than int. An omitted attribute therefore reads back as null,
    // and a null value is not written at all.
    @XmlAttribute(name = "sumTotalCount")
    protected Integer sumTotalCount;
    @XmlAttribute(name = "prepaidCount")
    protected Integer prepaidCount;
    @XmlAttribute(name = "chToIncomeCount")
    protected Integer chToIncomeCount;

    /**
     * Gets the value of the incomesList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incomesList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncomesList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IncomeRowsHolderType }
     * 
     * 
     */
    public List<IncomeRowsHolderType> getIncomesList() {
        // Created lazily, so the getter never returns null. With no setter, this is the only way
        // to add rows.
        if (incomesList == null) {
            incomesList = new ArrayList<IncomeRowsHolderType>();
        }
        return this.incomesList;
    }

    /**
     * Gets the value of the sumTotalCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSumTotalCount() {
        return sumTotalCount;
    }

    /**
     * Sets the value of the sumTotalCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSumTotalCount(Integer value) {
        this.sumTotalCount = value;
    }

    /**
     * Gets the value of the prepaidCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPrepaidCount() {
        return prepaidCount;
    }

    /**
     * Sets the value of the prepaidCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPrepaidCount(Integer value) {
        this.prepaidCount = value;
    }

    /**
     * Gets the value of the chToIncomeCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getChToIncomeCount() {
        return chToIncomeCount;
    }

    /**
     * Sets the value of the chToIncomeCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setChToIncomeCount(Integer value) {
        this.chToIncomeCount = value;
    }

}
