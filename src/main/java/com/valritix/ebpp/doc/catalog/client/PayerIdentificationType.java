package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes ServiceCode before the parameters. Renaming either field means updating that
 * list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayerIdentification_Type", namespace = "http://www.valritix.com/ebpp/055/Common", propOrder = {
    "serviceCode",
    "simpleParameterOrComplexParameter"
})
public class PayerIdentificationType {

    // Optional; a null code is left out of the output.
    @XmlElement(name = "ServiceCode")
    protected String serviceCode;
    // Mixed list as in ParametersType: each item's class picks SimpleParameter or
    // ComplexParameter, and list order is kept.
    @XmlElements({
        @XmlElement(name = "SimpleParameter", namespace = "http://www.valritix.com/ebpp/055/Common", type = SimpleParameterType.class),
        @XmlElement(name = "ComplexParameter", namespace = "http://www.valritix.com/ebpp/055/Common", type = ComplexParameterType.class)
    })
    protected List<ParameterType> simpleParameterOrComplexParameter;

    /**
     * Gets the value of the serviceCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * Sets the value of the serviceCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceCode(String value) {
        this.serviceCode = value;
    }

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
        // Lazily created, so the getter never returns null.
        if (simpleParameterOrComplexParameter == null) {
            simpleParameterOrComplexParameter = new ArrayList<ParameterType>();
        }
        return this.simpleParameterOrComplexParameter;
    }

}
