package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DescriptionSimpleParameter complex type.
 *
 * <p>Description of a single-value payment parameter: a check pattern, a default and the
 * allowed values.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptionSimpleParameter", propOrder = {
    "allowedValues"
})
public class DescriptionSimpleParameter
    extends DescriptionParameterType
{

    @XmlElement(name = "AllowedValues")
    protected AllowedValuesType allowedValues;
    @XmlAttribute(name = "regexp")
    protected String regexp;
    @XmlAttribute(name = "defaultValue")
    protected String defaultValue;

    /**
     * Gets the value of the allowedValues property.
     *
     * @return
     *     possible object is
     *     {@link AllowedValuesType }
     *
     */
    public AllowedValuesType getAllowedValues() {
        return allowedValues;
    }

    /**
     * Sets the value of the allowedValues property.
     *
     * @param value
     *     allowed object is
     *     {@link AllowedValuesType }
     *
     */
    public void setAllowedValues(AllowedValuesType value) {
        this.allowedValues = value;
    }

    /**
     * Gets the value of the regexp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRegexp() {
        return regexp;
    }

    /**
     * Sets the value of the regexp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRegexp(String value) {
        this.regexp = value;
    }

    /**
     * Gets the value of the defaultValue property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

}
