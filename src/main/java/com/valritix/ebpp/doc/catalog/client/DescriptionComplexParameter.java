package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DescriptionComplexParameter complex type.
 *
 * <p>Description of a payment parameter made of fields, in the order given.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptionComplexParameter", propOrder = {
    "field"
})
public class DescriptionComplexParameter
    extends DescriptionParameterType
{

    @XmlElement(name = "Field", required = true)
    protected List<DescriptionFieldType> field;

    /**
     * Gets the value of the field property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getField().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DescriptionFieldType }
     *
     *
     */
    public List<DescriptionFieldType> getField() {
        if (field == null) {
            field = new ArrayList<DescriptionFieldType>();
        }
        return this.field;
    }

}
