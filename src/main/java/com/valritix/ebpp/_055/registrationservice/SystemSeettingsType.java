package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SystemSeettingsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SystemSeettingsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mnemonicsSystem234" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mnemonicsSystem244" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nameSystem234" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nameSystem244" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="guid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isLogMistMessage" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isLogMistMessageFormat" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isCheckSertifficate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isLogOnce" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="idFK" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nameFK" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="intervalSendMessage" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="intervalUploadFile" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="inn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="kpp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ogrn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="systemSigners" type="{}SystemSignersType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemSeettingsType", propOrder = {
    "mnemonicsSystem234",
    "mnemonicsSystem244",
    "nameSystem234",
    "nameSystem244",
    "guid",
    "isLogMistMessage",
    "isLogMistMessageFormat",
    "isCheckSertifficate",
    "isLogOnce",
    "idFK",
    "nameFK",
    "intervalSendMessage",
    "intervalUploadFile",
    "inn",
    "kpp",
    "ogrn",
    "systemSigners"
})
public class SystemSeettingsType
    implements Serializable {

    // propOrder has seventeen entries that must match the schema sequence exactly. The type name
    // SystemSeettingsType is also the XML name, so its spelling must stay as it is for documents
    // that use it.
    @XmlElement(required = true)
    protected String mnemonicsSystem234;
    @XmlElement(required = true)
    protected String mnemonicsSystem244;
    @XmlElement(required = true)
    protected String nameSystem234;
    @XmlElement(required = true)
    protected String nameSystem244;
    @XmlElement(required = true)
    protected String guid;
    // The four flags are unannotated primitive booleans. Each reads as false when its element is
    // absent, so an absent flag and an explicit false look the same.
    protected boolean isLogMistMessage;
    protected boolean isLogMistMessageFormat;
    protected boolean isCheckSertifficate;
    protected boolean isLogOnce;
    // idFK and nameFK are independent required strings; nothing here keeps them consistent with
    // each other.
    @XmlElement(required = true)
    protected String idFK;
    @XmlElement(required = true)
    protected String nameFK;
    // Primitive ints default to 0 when the element is absent. There is no range check here, so 0
    // and negative values pass through unchanged. This class does not define the units of either
    // interval.
    protected int intervalSendMessage;
    protected int intervalUploadFile;
    // inn, kpp and ogrn are held as strings. No numeric parsing or length check happens here, and
    // leading zeros survive a round trip.
    @XmlElement(required = true)
    protected String inn;
    @XmlElement(required = true)
    protected String kpp;
    @XmlElement(required = true)
    protected String ogrn;
    // Zero or more signers. Each SystemSignersType carries a systemSetting of this type, so
    // pointing a signer back at the settings that contain it forms a cycle, which JAXB refuses to
    // marshal.
    protected List<SystemSignersType> systemSigners;

    /**
     * Gets the value of the mnemonicsSystem234 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMnemonicsSystem234() {
        return mnemonicsSystem234;
    }

    /**
     * Sets the value of the mnemonicsSystem234 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMnemonicsSystem234(String value) {
        this.mnemonicsSystem234 = value;
    }

    /**
     * Gets the value of the mnemonicsSystem244 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMnemonicsSystem244() {
        return mnemonicsSystem244;
    }

    /**
     * Sets the value of the mnemonicsSystem244 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMnemonicsSystem244(String value) {
        this.mnemonicsSystem244 = value;
    }

    /**
     * Gets the value of the nameSystem234 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNameSystem234() {
        return nameSystem234;
    }

    /**
     * Sets the value of the nameSystem234 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNameSystem234(String value) {
        this.nameSystem234 = value;
    }

    /**
     * Gets the value of the nameSystem244 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNameSystem244() {
        return nameSystem244;
    }

    /**
     * Sets the value of the nameSystem244 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNameSystem244(String value) {
        this.nameSystem244 = value;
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
     * Gets the value of the isLogMistMessage property.
     *
     */
    public boolean isIsLogMistMessage() {
        // The getter name doubles "is" because the property is named isLogMistMessage. JAXB does
        // not call it under FIELD access; the same applies to the other flag getters.
        return isLogMistMessage;
    }

    /**
     * Sets the value of the isLogMistMessage property.
     *
     */
    public void setIsLogMistMessage(boolean value) {
        this.isLogMistMessage = value;
    }

    /**
     * Gets the value of the isLogMistMessageFormat property.
     *
     */
    public boolean isIsLogMistMessageFormat() {
        return isLogMistMessageFormat;
    }

    /**
     * Sets the value of the isLogMistMessageFormat property.
     *
     */
    public void setIsLogMistMessageFormat(boolean value) {
        this.isLogMistMessageFormat = value;
    }

    /**
     * Gets the value of the isCheckSertifficate property.
     *
     */
    public boolean isIsCheckSertifficate() {
        return isCheckSertifficate;
    }

    /**
     * Sets the value of the isCheckSertifficate property.
     *
     */
    public void setIsCheckSertifficate(boolean value) {
        this.isCheckSertifficate = value;
    }

    /**
     * Gets the value of the isLogOnce property.
     *
     */
    public boolean isIsLogOnce() {
        return isLogOnce;
    }

    /**
     * Sets the value of the isLogOnce property.
     *
     */
    public void setIsLogOnce(boolean value) {
        this.isLogOnce = value;
    }

    /**
     * Gets the value of the idFK property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIdFK() {
        return idFK;
    }

    /**
     * Sets the value of the idFK property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIdFK(String value) {
        this.idFK = value;
    }

    /**
     * Gets the value of the nameFK property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNameFK() {
        return nameFK;
    }

    /**
     * Sets the value of the nameFK property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNameFK(String value) {
        this.nameFK = value;
    }

    /**
     * Gets the value of the intervalSendMessage property.
     *
     */
    public int getIntervalSendMessage() {
        return intervalSendMessage;
    }

    /**
     * Sets the value of the intervalSendMessage property.
     *
     */
    public void setIntervalSendMessage(int value) {
        this.intervalSendMessage = value;
    }

    /**
     * Gets the value of the intervalUploadFile property.
     *
     */
    public int getIntervalUploadFile() {
        return intervalUploadFile;
    }

    /**
     * Sets the value of the intervalUploadFile property.
     *
     */
    public void setIntervalUploadFile(int value) {
        this.intervalUploadFile = value;
    }

    /**
     * Gets the value of the inn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInn() {
        return inn;
    }

    /**
     * Sets the value of the inn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInn(String value) {
        this.inn = value;
    }

    /**
     * Gets the value of the kpp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKpp() {
        return kpp;
    }

    /**
     * Sets the value of the kpp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKpp(String value) {
        this.kpp = value;
    }

    /**
     * Gets the value of the ogrn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOgrn() {
        return ogrn;
    }

    /**
     * Sets the value of the ogrn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOgrn(String value) {
        this.ogrn = value;
    }

    /**
     * Gets the value of the systemSigners property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the systemSigners property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSystemSigners().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SystemSignersType }
     *
     *
     */
    public List<SystemSignersType> getSystemSigners() {
        // The list is created lazily so callers never get null, including after unmarshalling a
        // document with no systemSigners elements.
        if (systemSigners == null) {
            systemSigners = new ArrayList<SystemSignersType>();
        }
        // This is the live list, not a copy, and any change to it is marshalled. With no setter,
        // modifying this list is the only way to replace the signers.
        return this.systemSigners;
    }

}
