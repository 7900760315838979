package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One selectable value. data is the required attribute; label and isSelected are optional and are
 * written only when non-null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamValue_Type", namespace = "http://www.valritix.com/ebpp/055/Common")
public class ParamValueType {

    @XmlAttribute(name = "label")
    protected String label;
    /**
     * Boxed Boolean, so an absent attribute stays null. Callers must check for null before
     * unboxing the result of isIsSelected.
     */
    @XmlAttribute(name = "isSelected")
    protected Boolean isSelected;
    @XmlAttribute(name = "data", required = true)
    protected String data;

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the isSelected property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsSelected() {
        return isSelected;
    }

    /**
     * Sets the value of the isSelected property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsSelected(Boolean value) {
        this.isSelected = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setData(String value) {
        this.data = value;
    }

}
