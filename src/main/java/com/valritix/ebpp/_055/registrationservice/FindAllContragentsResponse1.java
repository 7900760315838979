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
 *         &lt;element name="contragents" maxOccurs="unbounded" minOccurs="0"/>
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
    "contragents"
})
@XmlRootElement(name = "findAllContragentsResponse1")
public class FindAllContragentsResponse1
    implements Serializable
{

    // No @XmlElement name is given, so the element name comes from this field name. Renaming the
    // field changes the XML and must match the propOrder entry.
    protected List<ContragentsType> contragents;

    /**
     * Gets the value of the contragents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contragents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContragents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ContragentsType }
     * 
     * 
     */
    public List<ContragentsType> getContragents() {
        // The getter never returns null. A response with zero contragents and a freshly created
        // one both yield an empty, modifiable list here.
        if (contragents == null) {
            contragents = new ArrayList<ContragentsType>();
        }
        return this.contragents;
    }

}
