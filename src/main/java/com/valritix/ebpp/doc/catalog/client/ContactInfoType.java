package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContactInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContactInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Kind" type="{http://www.valritix.com/ebpp/055/Common}ContactKind_Type"/>
 *         &lt;element name="Value" type="{http://www.valritix.com/ebpp/055/Common}ContactValue_Type"/>
 *         &lt;element name="Comment" type="{http://www.valritix.com/ebpp/055/Common}ContactComment_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactInfoType", namespace = "http://www.valritix.com/ebpp/055/Common", propOrder = {
    "kind",
    "value",
    "comment"
})
public class ContactInfoType {

    // Kind and Value are required by the schema but not checked on set. Both rely on the package
    // default namespace.
    @XmlElement(name = "Kind", required = true)
    protected String kind;
    @XmlElement(name = "Value", required = true)
    protected String value;
    // Comment names the Common namespace explicitly, while Kind and Value do not. Moving the class
    // could change how those two are qualified but not Comment.
    @XmlElement(name = "Comment", namespace = "http://www.valritix.com/ebpp/055/Common")
    protected String comment;

    /**
     * Gets the value of the kind property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKind(String value) {
        this.kind = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        // The parameter shares the field's name, so "this." is needed. Without it the assignment
        // would write the parameter to itself and leave the field unchanged.
        this.value = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

}
