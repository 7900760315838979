package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AllowedValues_Type complex type.
 *
 * <p>The values a described parameter or field may take, in the order given.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllowedValues_Type", propOrder = {
    "value"
})
public class AllowedValuesType {

    @XmlElement(name = "Value", required = true)
    protected List<ParamValueType> value;

    /**
     * Gets the value of the value property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the value property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValue().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParamValueType }
     *
     *
     */
    public List<ParamValueType> getValue() {
        if (value == null) {
            value = new ArrayList<ParamValueType>();
        }
        return this.value;
    }

}
