package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name keeps the trailing 1. Its single child element is
 * incomeRowsActivityHolder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "incomeRowsActivityHolder"
})
@XmlRootElement(name = "getIncomeRowsReportResponse1")
public class GetIncomeRowsReportResponse1 implements Serializable {

    // Required in the schema only. A response that omits the holder unmarshals with it null, so
    // check for null before reading it.
    @XmlElement(required = true)
    protected IncomeRowsActivityHolderType incomeRowsActivityHolder;

    /**
     * Gets the value of the incomeRowsActivityHolder property.
     * 
     * @return
     *     possible object is
     *     {@link IncomeRowsActivityHolderType }
     *     
     */
    public IncomeRowsActivityHolderType getIncomeRowsActivityHolder() {
        return incomeRowsActivityHolder;
    }

    /**
     * Sets the value of the incomeRowsActivityHolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link IncomeRowsActivityHolderType }
     *     
     */
    public void setIncomeRowsActivityHolder(IncomeRowsActivityHolderType value) {
        this.incomeRowsActivityHolder = value;
    }

}
