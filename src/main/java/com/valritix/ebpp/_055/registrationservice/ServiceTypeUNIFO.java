package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for serviceTypeUNIFO complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="serviceTypeUNIFO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{}DescriptionType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="guid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="SPName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="SPGuid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="catalogName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="catalogGuid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="desc" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="kbk" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceTypeUNIFO", propOrder = {
    "description"
})
public class ServiceTypeUNIFO
    implements Serializable {

    // This unannotated list maps to zero or more repeated description elements. It is the only
    // propOrder entry because every other property is an attribute. Unmarshalling a document with
    // no description elements leaves the field null.
    protected List<DescriptionType> description;
    @XmlAttribute(name = "guid")
    protected String guid;
    // The XML attribute is SPName while the field is spName. The explicit name keeps the wire name
    // fixed if the field is renamed, and the accessors use the getSPName/setSPName spelling.
    @XmlAttribute(name = "SPName")
    protected String spName;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "SPGuid")
    protected String spGuid;
    @XmlAttribute(name = "catalogName")
    protected String catalogName;
    @XmlAttribute(name = "catalogGuid")
    protected String catalogGuid;
    // desc is an attribute separate from the description elements; both can be present together
    // and neither is derived from the other.
    @XmlAttribute(name = "desc")
    protected String desc;
    // kbk is carried as a plain string attribute with no format check here.
    @XmlAttribute(name = "kbk")
    protected String kbk;

    /**
     * Gets the value of the description property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the description property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDescription().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DescriptionType }
     *
     *
     */
    public List<DescriptionType> getDescription() {
        // The list is created on first access, so callers never see null, even when nothing was
        // unmarshalled. The same list instance is returned on every later call.
        if (description == null) {
            description = new ArrayList<DescriptionType>();
        }
        // This returns the live list, not a copy, so adding or removing items changes what is
        // marshalled. There is no setter, so replacing the content means clearing and refilling
        // this list.
        return this.description;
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
     * Gets the value of the spName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSPName() {
        return spName;
    }

    /**
     * Sets the value of the spName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSPName(String value) {
        this.spName = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the spGuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSPGuid() {
        return spGuid;
    }

    /**
     * Sets the value of the spGuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSPGuid(String value) {
        this.spGuid = value;
    }

    /**
     * Gets the value of the catalogName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogName() {
        return catalogName;
    }

    /**
     * Sets the value of the catalogName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogName(String value) {
        this.catalogName = value;
    }

    /**
     * Gets the value of the catalogGuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCatalogGuid() {
        return catalogGuid;
    }

    /**
     * Sets the value of the catalogGuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCatalogGuid(String value) {
        this.catalogGuid = value;
    }

    /**
     * Gets the value of the desc property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets the value of the desc property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDesc(String value) {
        this.desc = value;
    }

    /**
     * Gets the value of the kbk property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKbk() {
        return kbk;
    }

    /**
     * Sets the value of the kbk property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKbk(String value) {
        this.kbk = value;
    }

}
