package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TestCommentsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TestCommentsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sysAdmin" type="{}SysAdminsType"/>
 *         &lt;element name="organization" type="{}organizationRegType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="guid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="text" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dateComment" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="operatorData" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestCommentsType", propOrder = {
    "sysAdmin",
    "organization"
})
public class TestCommentsType
    implements Serializable {

    // Only the two element fields appear in propOrder. The four attributes are not listed because
    // attribute order is not part of the XML sequence.
    @XmlElement(required = true)
    protected SysAdminsType sysAdmin;
    // sysAdmin and organization are full nested objects. Marshalling a comment writes the whole
    // admin record inline, including every element SysAdminsType maps, such as password.
    @XmlElement(required = true)
    protected OrganizationRegType organization;
    // guid, text and operatorData are optional attributes and stay null when absent from the
    // input; a null one is not written.
    @XmlAttribute(name = "guid")
    protected String guid;
    @XmlAttribute(name = "text")
    protected String text;
    // dateComment is a string attribute, not a date type. It is not parsed or format-checked here,
    // and a missing attribute leaves null.
    @XmlAttribute(name = "dateComment")
    protected String dateComment;
    @XmlAttribute(name = "operatorData")
    protected String operatorData;

    /**
     * Gets the value of the sysAdmin property.
     *
     * @return
     *     possible object is
     *     {@link SysAdminsType }
     *
     */
    public SysAdminsType getSysAdmin() {
        return sysAdmin;
    }

    /**
     * Sets the value of the sysAdmin property.
     *
     * @param value
     *     allowed object is
     *     {@link SysAdminsType }
     *
     */
    public void setSysAdmin(SysAdminsType value) {
        this.sysAdmin = value;
    }

    /**
     * Gets the value of the organization property.
     *
     * @return
     *     possible object is
     *     {@link OrganizationRegType }
     *
     */
    public OrganizationRegType getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value
     *     allowed object is
     *     {@link OrganizationRegType }
     *
     */
    public void setOrganization(OrganizationRegType value) {
        this.organization = value;
    }

    /**
     * Gets the value of the guid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the text property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setText(String value) {
        this.text = value;
    }

    /**
     * Gets the value of the dateComment property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDateComment() {
        return dateComment;
    }

    /**
     * Sets the value of the dateComment property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDateComment(String value) {
        this.dateComment = value;
    }

    /**
     * Gets the value of the operatorData property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperatorData() {
        return operatorData;
    }

    /**
     * Sets the value of the operatorData property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperatorData(String value) {
        this.operatorData = value;
    }

}
