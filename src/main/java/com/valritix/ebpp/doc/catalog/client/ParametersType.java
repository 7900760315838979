package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Parameters_Type", namespace = "http://www.valritix.com/ebpp/055/Common", propOrder = {
    "simpleParameterOrComplexParameter"
})
public class ParametersType {

    // Both element kinds share one list typed by their common base. Each item's runtime class
    // picks its element name, and list order is document order, so mixed items keep their
    // interleaving.
    @XmlElements({
        @XmlElement(name = "SimpleParameter", namespace = "http://www.valritix.com/ebpp/055/Common", type = SimpleParameterType.class),
        @XmlElement(name = "ComplexParameter", namespace = "http://www.valritix.com/ebpp/055/Common", type = ComplexParameterType.class)
    })
    protected List<ParameterType> simpleParameterOrComplexParameter;

    /**
     * Gets the value of the simpleParameterOrComplexParameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the simpleParameterOrComplexParameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSimpleParameterOrComplexParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SimpleParameterType }
     * {@link ComplexParameterType }
     * 
     * 
     */
    public List<ParameterType> getSimpleParameterOrComplexParameter() {
        // Created empty on first call, so the getter never returns null.
        if (simpleParameterOrComplexParameter == null) {
            simpleParameterOrComplexParameter = new ArrayList<ParameterType>();
        }
        return this.simpleParameterOrComplexParameter;
    }

}
