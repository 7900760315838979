package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SettlementDocIdentification_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SettlementDocIdentification_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Drawer">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="BIK" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;choice>
 *           &lt;element name="SettlementDocNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;element name="SettlementDocGUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;/choice>
 *         &lt;element name="SettlementDocDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="CPPDocId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SettlementDocIdentification_Type", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo", propOrder = {
    "drawer",
    "settlementDocNum",
    "settlementDocGUID",
    "settlementDocDate",
    "cppDocId"
})
public class SettlementDocIdentificationType {

    @XmlElement(name = "Drawer", required = true)
    protected SettlementDocIdentificationType.Drawer drawer;
    // A document carries either a number or a GUID.
    @XmlElement(name = "SettlementDocNum")
    protected String settlementDocNum;
    @XmlElement(name = "SettlementDocGUID")
    protected String settlementDocGUID;
    @XmlElement(name = "SettlementDocDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar settlementDocDate;
    @XmlElement(name = "CPPDocId")
    protected String cppDocId;

    /**
     * Gets the value of the drawer property.
     * 
     * @return
     *     possible object is
     *     {@link SettlementDocIdentificationType.Drawer }
     *     
     */
    public SettlementDocIdentificationType.Drawer getDrawer() {
        return drawer;
    }

    /**
     * Sets the value of the drawer property.
     * 
     * @param value
     *     allowed object is
     *     {@link SettlementDocIdentificationType.Drawer }
     *     
     */
    public void setDrawer(SettlementDocIdentificationType.Drawer value) {
        this.drawer = value;
    }

    /**
     * Gets the value of the settlementDocNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSettlementDocNum() {
        return settlementDocNum;
    }

    /**
     * Sets the value of the settlementDocNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSettlementDocNum(String value) {
        this.settlementDocNum = value;
    }

    /**
     * Gets the value of the settlementDocGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSettlementDocGUID() {
        return settlementDocGUID;
    }

    /**
     * Sets the value of the settlementDocGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSettlementDocGUID(String value) {
        this.settlementDocGUID = value;
    }

    /**
     * Gets the value of the settlementDocDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getSettlementDocDate() {
        return settlementDocDate;
    }

    /**
     * Sets the value of the settlementDocDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setSettlementDocDate(XMLGregorianCalendar value) {
        this.settlementDocDate = value;
    }

    /**
     * Gets the value of the cppDocId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCPPDocId() {
        return cppDocId;
    }

    /**
     * Sets the value of the cppDocId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCPPDocId(String value) {
        this.cppDocId = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * The bank that drew the settlement document.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Drawer {

        @XmlAttribute(name = "BIK", required = true)
        protected String bik;

        /**
         * Gets the value of the bik property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBIK() {
            return bik;
        }

        /**
         * Sets the value of the bik property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBIK(String value) {
            this.bik = value;
        }

    }

}
