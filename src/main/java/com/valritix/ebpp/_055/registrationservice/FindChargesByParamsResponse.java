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
 *         &lt;element name="charges" maxOccurs="unbounded" minOccurs="0"/>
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
    "charges"
})
@XmlRootElement(name = "findChargesByParamsResponse")
public class FindChargesByParamsResponse
    implements Serializable
{

    // JAXB writes this field directly. After unmarshalling a response with zero charges, it stays
    // null until the getter is called.
    protected List<EntityTypeForReports> charges;

    /**
     * Gets the value of the charges property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the charges property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCharges().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityTypeForReports }
     * 
     * 
     */
    public List<EntityTypeForReports> getCharges() {
        // Ensures a non-null, modifiable list. Additions made through the returned reference are
        // marshalled as charges elements, and an empty list emits none.
        if (charges == null) {
            charges = new ArrayList<EntityTypeForReports>();
        }
        return this.charges;
    }

}
