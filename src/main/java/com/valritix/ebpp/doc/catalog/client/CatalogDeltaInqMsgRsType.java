package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for CatalogDeltaInqMsgRs_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CatalogDeltaInqMsgRs_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ModificationDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Changes" type="{http://www.valritix.com/xsd/ebpp/055}ServiceCatalog_Type" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogDeltaInqMsgRs_Type", propOrder = {
    "modificationDate",
    "changes"
})
public class CatalogDeltaInqMsgRsType {

    // Required, so the schema expects a date on every delta response, but the setter does not
    // reject null. The date schema type sets the lexical form the marshaller uses for this
    // calendar.
    @XmlElement(name = "ModificationDate", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar modificationDate;
    // Required but nillable: a null here is written as a Changes element marked xsi:nil rather
    // than left out. A response with no changes therefore still carries the element.
    @XmlElement(name = "Changes", required = true, nillable = true)
    protected ServiceCatalogType changes;

    /**
     * Gets the value of the modificationDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getModificationDate() {
        return modificationDate;
    }

    /**
     * Sets the value of the modificationDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setModificationDate(XMLGregorianCalendar value) {
        this.modificationDate = value;
    }

    /**
     * Gets the value of the changes property.
     *
     * @return
     *     possible object is
     *     {@link ServiceCatalogType }
     *
     */
    public ServiceCatalogType getChanges() {
        return changes;
    }

    /**
     * Sets the value of the changes property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceCatalogType }
     *
     */
    public void setChanges(ServiceCatalogType value) {
        this.changes = value;
    }

}
