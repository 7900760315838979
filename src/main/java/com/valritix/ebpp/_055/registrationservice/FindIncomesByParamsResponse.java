package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="incomes" maxOccurs="unbounded" minOccurs="0"/>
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
    "incomes"
})
@XmlRootElement(name = "findIncomesByParamsResponse")
public class FindIncomesByParamsResponse
    implements Serializable
{

    // Uses the same EntityTypeForReports element type as the charge, payment and receipt results.
    // The field is null until unmarshalling or the getter fills it.
    protected List<EntityTypeForReports> incomes;

    /**
     * Gets the value of the incomes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the incomes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncomes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityTypeForReports }
     * 
     * 
     */
    public List<EntityTypeForReports> getIncomes() {
        // The getter never returns null. With no incomes elements in the response, callers get an
        // empty list that they may add to.
        if (incomes == null) {
            incomes = new ArrayList<EntityTypeForReports>();
        }
        return this.incomes;
    }

}
