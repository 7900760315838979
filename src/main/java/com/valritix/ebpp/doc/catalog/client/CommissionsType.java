package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Commissions_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Commissions_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Comission" type="{http://www.valritix.com/ebpp/055/Common}Commission_Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Commissions_Type", namespace = "http://www.valritix.com/ebpp/055/Common", propOrder = {
    "comission"
})
public class CommissionsType {

    // The schema requires at least one Comission. An empty list still marshals without error and
    // produces no elements, so the minimum is not enforced here.
    @XmlElement(name = "Comission", required = true)
    protected List<CommissionType> comission;

    /**
     * Gets the value of the comission property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the comission property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComission().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommissionType }
     *
     *
     */
    public List<CommissionType> getComission() {
        // Lazily created and returned live. Callers add entries to this list, since there is no
        // setter.
        if (comission == null) {
            comission = new ArrayList<CommissionType>();
        }
        return this.comission;
    }

}
