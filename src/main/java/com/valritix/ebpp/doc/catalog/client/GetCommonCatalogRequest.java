package com.valritix.ebpp.doc.catalog.client;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://www.valritix.com/ebpp/055/CatalogService/}CatalogServiceEnum"/>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="endDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="allDateCatalog" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Paging" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.valritix.com/xsd/ebpp/055}Paging">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="SubordinateIdList" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.valritix.com/ebpp/055/CatalogService/}SubordinateIdList_Type">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "code",
    "startDate",
    "endDate",
    "allDateCatalog",
    "paging",
    "subordinateIdList"
})
@XmlRootElement(name = "getCommonCatalogRequest", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
public class GetCommonCatalogRequest {

    // code is a plain String although the schema types it as CatalogServiceEnum, so this class
    // does no enum check and any string is accepted.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    protected String code;
    // startDate and endDate are required xs:dateTime elements. Nothing here checks that startDate
    // precedes endDate, and both can still be null after unmarshalling unless a schema is set on
    // the unmarshaller.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;
    // allDateCatalog is a primitive boolean, so it is always written and reads false when the
    // element is absent or never set. There is no way to express "not given".
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
    protected boolean allDateCatalog;
    // Paging is optional, and a null value omits the element. The field's type is the nested
    // Paging class below, not the schema's base Paging type.
    @XmlElement(name = "Paging", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
    protected Paging paging;
    // SubordinateIdList is optional and a null value omits the element. A non-null instance with
    // an empty list still writes an empty SubordinateIdList element.
    @XmlElement(name = "SubordinateIdList", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
    protected SubordinateIdList subordinateIdList;

    /**
     * Gets the value of the code property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the allDateCatalog property.
     *
     */
    public boolean isAllDateCatalog() {
        // Returns false both when the flag was sent as false and when it was absent.
        return allDateCatalog;
    }

    /**
     * Sets the value of the allDateCatalog property.
     *
     */
    public void setAllDateCatalog(boolean value) {
        this.allDateCatalog = value;
    }

    /**
     * Gets the value of the paging property.
     *
     * @return
     *     possible object is
     *     {@link Paging }
     *
     */
    public Paging getPaging() {
        return paging;
    }

    /**
     * Sets the value of the paging property.
     *
     * @param value
     *     allowed object is
     *     {@link Paging }
     *
     */
    public void setPaging(Paging value) {
        this.paging = value;
    }

    /**
     * Gets the value of the subordinateIdList property.
     *
     * @return
     *     possible object is
     *     {@link SubordinateIdList }
     *
     */
    public SubordinateIdList getSubordinateIdList() {
        return subordinateIdList;
    }

    /**
     * Sets the value of the subordinateIdList property.
     *
     * @param value
     *     allowed object is
     *     {@link SubordinateIdList }
     *
     */
    public void setSubordinateIdList(SubordinateIdList value) {
        this.subordinateIdList = value;
    }


    /**
     * <p>Java class anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="pageNumber" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *       &lt;attribute name="pageSize" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Paging {

        /**
         * pageNumber is a required attribute. BigInteger accepts any size and sign, and nothing
         * here rejects zero or negative page numbers.
         */
        @XmlAttribute(name = "pageNumber", required = true)
        protected BigInteger pageNumber;
        /**
         * pageSize is optional; a null value omits the attribute, and no range check is made.
         */
        @XmlAttribute(name = "pageSize")
        protected BigInteger pageSize;

        /**
         * Gets the value of the pageNumber property.
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getPageNumber() {
            return pageNumber;
        }

        /**
         * Sets the value of the pageNumber property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setPageNumber(BigInteger value) {
            this.pageNumber = value;
        }

        /**
         * Gets the value of the pageSize property.
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getPageSize() {
            return pageSize;
        }

        /**
         * Sets the value of the pageSize property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setPageSize(BigInteger value) {
            this.pageSize = value;
        }

    }


    /**
     * <p>Java class anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://www.valritix.com/ebpp/055/CatalogService/}SubordinateIdList_Type">
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "subordinateIds"
    })
    public static class SubordinateIdList {

        // Zero or more SubordinateIds entries are allowed, all in the CatalogService namespace.
        @XmlElement(name = "SubordinateIds", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
        protected List<CatalogSubordinateIds> subordinateIds;

        /**
         * Gets the value of the subordinateIds property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the subordinateIds property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSubordinateIds().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link CatalogSubordinateIds }
         *
         *
         */
        public List<CatalogSubordinateIds> getSubordinateIds() {
            // The list is created lazily so the getter never returns null. Adding through it is
            // the only way to fill the list, since there is no setter.
            if (subordinateIds == null) {
                subordinateIds = new ArrayList<>();
            }
            return this.subordinateIds;
        }

    }

}
