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
 *         &lt;element name="receipts" maxOccurs="unbounded" minOccurs="0"/>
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
    "receipts"
})
@XmlRootElement(name = "findReceiptByParamsResponse1")
public class FindReceiptByParamsResponse1
    implements Serializable
{

    // JAXB reads and writes this list through the field. It remains null when the response carries
    // no receipts elements and the getter has not run.
    protected List<EntityTypeForReports> receipts;

    /**
     * Gets the value of the receipts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the receipts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReceipts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityTypeForReports }
     * 
     * 
     */
    public List<EntityTypeForReports> getReceipts() {
        // Guarantees a non-null, modifiable result. Items added to the returned list become
        // receipts elements when marshalled, and an empty list emits none.
        if (receipts == null) {
            receipts = new ArrayList<EntityTypeForReports>();
        }
        return this.receipts;
    }

}
