package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only legalAddress and signer are elements, so only they appear in propOrder. Every other field
 * is an attribute, and XML keeps attributes unordered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContragentsType", propOrder = {
    "legalAddress",
    "signer"
})
public class ContragentsType
    implements Serializable
{

    // required is a schema marker only, and the setter still takes null.
    @XmlElement(required = true)
    protected LegalAddressType legalAddress;
    // signer may repeat, hence a list. It stays null until the first getSigner call.
    protected List<SystemSignersType> signer;
    // Every attribute uses an object type, so each can be absent. Null means the attribute is not
    // written, and a missing attribute reads back as null.
    @XmlAttribute(name = "guid")
    protected String guid;
    @XmlAttribute(name = "name")
    protected String name;
    // The Java field and the XML attribute are both named laetName. Changing either one changes
    // the attribute that other parties read or write. The same holds for patronimic.
    @XmlAttribute(name = "laetName")
    protected String laetName;
    @XmlAttribute(name = "firstName")
    protected String firstName;
    @XmlAttribute(name = "patronimic")
    protected String patronimic;
    // inn, kpp and ogrn are kept as strings, so leading zeros survive. No length or digit check is
    // made here.
    @XmlAttribute(name = "inn")
    protected String inn;
    @XmlAttribute(name = "kpp")
    protected String kpp;
    @XmlAttribute(name = "ogrn")
    protected String ogrn;
    @XmlAttribute(name = "idEd")
    protected String idEd;
    // Boolean rather than boolean, so an absent attribute (null) stays distinct from false.
    @XmlAttribute(name = "isActive")
    protected Boolean isActive;
    // orgBudgetCode, taxAuthority, tofkCode and ubpCode are opaque strings here, with no format
    // enforced.
    @XmlAttribute(name = "orgBudgetCode")
    protected String orgBudgetCode;
    @XmlAttribute(name = "taxAuthority")
    protected String taxAuthority;
    @XmlAttribute(name = "tofkCode")
    protected String tofkCode;
    @XmlAttribute(name = "ubpCode")
    protected String ubpCode;
    @XmlAttribute(name = "contactPhone")
    protected String contactPhone;
    // Free text. No date format is parsed or checked, so sorting or comparing these as dates needs
    // parsing elsewhere.
    @XmlAttribute(name = "connectionDate")
    protected String connectionDate;
    @XmlAttribute(name = "codeFree")
    protected String codeFree;

    /**
     * Gets the value of the legalAddress property.
     * 
     * @return
     *     possible object is
     *     {@link LegalAddressType }
     *     
     */
    public LegalAddressType getLegalAddress() {
        return legalAddress;
    }

    /**
     * Sets the value of the legalAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link LegalAddressType }
     *     
     */
    public void setLegalAddress(LegalAddressType value) {
        this.legalAddress = value;
    }

    /**
     * Gets the value of the signer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the signer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSigner().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SystemSignersType }
     * 
     * 
     */
    public List<SystemSignersType> getSigner() {
        // Lazy creation means getSigner never returns null. A contragent with no signers gives an
        // empty, mutable list.
        if (signer == null) {
            signer = new ArrayList<SystemSignersType>();
        }
        return this.signer;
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
     * Gets the value of the laetName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaetName() {
        return laetName;
    }

    /**
     * Sets the value of the laetName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaetName(String value) {
        this.laetName = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the patronimic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPatronimic() {
        return patronimic;
    }

    /**
     * Sets the value of the patronimic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPatronimic(String value) {
        this.patronimic = value;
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
     * Gets the value of the idEd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdEd() {
        return idEd;
    }

    /**
     * Sets the value of the idEd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdEd(String value) {
        this.idEd = value;
    }

    /**
     * Gets the value of the isActive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsActive() {
        // Returns the wrapper unchanged, so "if (c.isIsActive())" throws NullPointerException when
        // the attribute was absent.
        return isActive;
    }

    /**
     * Sets the value of the isActive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsActive(Boolean value) {
        this.isActive = value;
    }

    /**
     * Gets the value of the orgBudgetCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgBudgetCode() {
        return orgBudgetCode;
    }

    /**
     * Sets the value of the orgBudgetCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgBudgetCode(String value) {
        this.orgBudgetCode = value;
    }

    /**
     * Gets the value of the taxAuthority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxAuthority() {
        return taxAuthority;
    }

    /**
     * Sets the value of the taxAuthority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxAuthority(String value) {
        this.taxAuthority = value;
    }

    /**
     * Gets the value of the tofkCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTofkCode() {
        return tofkCode;
    }

    /**
     * Sets the value of the tofkCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTofkCode(String value) {
        this.tofkCode = value;
    }

    /**
     * Gets the value of the ubpCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUbpCode() {
        return ubpCode;
    }

    /**
     * Sets the value of the ubpCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUbpCode(String value) {
        this.ubpCode = value;
    }

    /**
     * Gets the value of the contactPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Sets the value of the contactPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactPhone(String value) {
        this.contactPhone = value;
    }

    /**
     * Gets the value of the connectionDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectionDate() {
        return connectionDate;
    }

    /**
     * Sets the value of the connectionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnectionDate(String value) {
        this.connectionDate = value;
    }

    /**
     * Gets the value of the codeFree property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeFree() {
        return codeFree;
    }

    /**
     * Sets the value of the codeFree property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeFree(String value) {
        this.codeFree = value;
    }

}
