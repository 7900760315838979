package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DescriptionParameters_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DescriptionParameters_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{http://www.valritix.com/xsd/ebpp/055}DescriptionSimpleParameter"/>
 *           &lt;element ref="{http://www.valritix.com/xsd/ebpp/055}DescriptionComplexParameter"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptionParameters_Type", propOrder = {
    "descriptionSimpleParameterOrDescriptionComplexParameter"
})
public class DescriptionParametersType {

    // The element name written for each item is picked from its runtime class. A
    // DescriptionSimpleParameter item becomes a DescriptionSimpleParameter element, and a
    // DescriptionComplexParameter item becomes the other. Only these two classes map. List order
    // is document order, so both kinds may be interleaved.
    @XmlElements({
        @XmlElement(name = "DescriptionSimpleParameter", namespace = "http://www.valritix.com/xsd/ebpp/055", type = DescriptionSimpleParameter.class),
        @XmlElement(name = "DescriptionComplexParameter", namespace = "http://www.valritix.com/xsd/ebpp/055", type = DescriptionComplexParameter.class)
    })
    protected List<DescriptionParameterType> descriptionSimpleParameterOrDescriptionComplexParameter;

    /**
     * Gets the value of the descriptionSimpleParameterOrDescriptionComplexParameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the descriptionSimpleParameterOrDescriptionComplexParameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDescriptionSimpleParameterOrDescriptionComplexParameter().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DescriptionSimpleParameter }
     * {@link DescriptionComplexParameter}
     * 
     * 
     * @return
     *     The value of the descriptionSimpleParameterOrDescriptionComplexParameter property.
     */
    public List<DescriptionParameterType> getDescriptionSimpleParameterOrDescriptionComplexParameter() {
        // The list is created on first access, so this never returns null. The schema choice needs
        // at least one item, but an empty list simply marshals to no elements.
        if (descriptionSimpleParameterOrDescriptionComplexParameter == null) {
            descriptionSimpleParameterOrDescriptionComplexParameter = new ArrayList<DescriptionParameterType>();
        }
        return this.descriptionSimpleParameterOrDescriptionComplexParameter;
    }

}
