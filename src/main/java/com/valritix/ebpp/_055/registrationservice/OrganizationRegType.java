package com.valritix.ebpp._055.registrationservice;

import com.valritix.ebpp._055.organization.OrganizationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads and writes the fields directly and never calls these getters or
 * setters, so a check added to a setter is skipped on unmarshalling. The propOrder fixes the order
 * of this type's own child elements, and elements inherited from OrganizationType are written
 * before them. Every name in propOrder must match a field here, and attribute fields must stay out
 * of it. No serialVersionUID is declared, so adding or renaming a field changes the computed one,
 * and previously serialized instances can no longer be read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationRegType", propOrder = {
    "region",
    "testResult",
    "sertificates",
    "organization",
    "testComments"
})
public class OrganizationRegType
    extends OrganizationType
    implements Serializable
{

    // required = true makes the element mandatory in the schema. Without schema validation, an
    // absent region still unmarshals to null, so readers must handle null.
    @XmlElement(required = true)
    protected RegionAnotherType region;
    @XmlElement(required = true)
    protected TestResultType testResult;
    // With no element annotation, each entry is written as its own repeated sertificates element
    // with no wrapper around them. An empty list writes nothing, the same as null.
    protected List<SertificatesType> sertificates;
    // This element nests the same type inside itself, and a null here ends the nesting. Pointing
    // it back at this object or at an enclosing one forms a cycle, which JAXB rejects when
    // marshalling.
    @XmlElement(required = true)
    protected OrganizationRegType organization;
    protected List<TestCommentsType> testComments;
    // Every attribute field is a wrapper type, so a missing attribute reads as null rather than
    // false or 0, and unboxing one without a null check throws NullPointerException. The XML
    // attribute name comes from this annotation, not from the getter name getBIK.
    @XmlAttribute(name = "BIK")
    protected String bik;
    @XmlAttribute(name = "ebppId")
    protected String ebppId;
    @XmlAttribute(name = "guid")
    protected String guid;
    @XmlAttribute(name = "correspAccount")
    protected String correspAccount;
    @XmlAttribute(name = "settlementAccount")
    protected String settlementAccount;
    @XmlAttribute(name = "bankName")
    protected String bankName;
    // isIsActive, isIsGADB and isIsPrevileged return Boolean, not boolean. JavaBeans introspection
    // recognises the is prefix only for primitive boolean, so bean-based tools find no readable
    // property behind these getters.
    @XmlAttribute(name = "isActive")
    protected Boolean isActive;
    @XmlAttribute(name = "orgType")
    protected String orgType;
    @XmlAttribute(name = "OKTMO")
    protected String oktmo;
    @XmlAttribute(name = "isGADB")
    protected Boolean isGADB;
    // regDate and revisionChDate are plain strings, and no parsing or format check happens here,
    // so whatever text arrives is stored as it is.
    @XmlAttribute(name = "regDate")
    protected String regDate;
    @XmlAttribute(name = "sysAdminGuid")
    protected String sysAdminGuid;
    @XmlAttribute(name = "tofk")
    protected String tofk;
    @XmlAttribute(name = "revisionChDate")
    protected String revisionChDate;
    @XmlAttribute(name = "pageId")
    protected Integer pageId;
    @XmlAttribute(name = "email")
    protected String email;
    @XmlAttribute(name = "isPrevileged")
    protected Boolean isPrevileged;
    @XmlAttribute(name = "chkDS")
    protected Integer chkDS;

    /**
     * Gets the value of the region property.
     * 
     * @return
     *     possible object is
     *     {@link RegionAnotherType }
     *     
     */
    public RegionAnotherType getRegion() {
        return region;
    }

    /**
     * Sets the value of the region property.
     * 
     * @param value
     *     allowed object is
     *     {@link RegionAnotherType }
     *     
     */
    public void setRegion(RegionAnotherType value) {
        this.region = value;
    }

    /**
     * Gets the value of the testResult property.
     * 
     * @return
     *     possible object is
     *     {@link TestResultType }
     *     
     */
    public TestResultType getTestResult() {
        return testResult;
    }

    /**
     * Sets the value of the testResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link TestResultType }
     *     
     */
    public void setTestResult(TestResultType value) {
        this.testResult = value;
    }

    /**
     * Gets the value of the sertificates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sertificates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSertificates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SertificatesType }
     * 
     * 
     */
    public List<SertificatesType> getSertificates() {
        // Creating the list on first access means this getter never returns null. The field stays
        // null until then, and a null list and an empty list both marshal to no elements.
        if (sertificates == null) {
            sertificates = new ArrayList<SertificatesType>();
        }
        return this.sertificates;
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
     * Gets the value of the testComments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testComments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestComments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestCommentsType }
     * 
     * 
     */
    public List<TestCommentsType> getTestComments() {
        // The list returned is the field itself, so callers add to it rather than replace it, and
        // every later call returns the same instance.
        if (testComments == null) {
            testComments = new ArrayList<TestCommentsType>();
        }
        return this.testComments;
    }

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

    /**
     * Gets the value of the ebppId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEbppId() {
        return ebppId;
    }

    /**
     * Sets the value of the ebppId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEbppId(String value) {
        this.ebppId = value;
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
     * Gets the value of the correspAccount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrespAccount() {
        return correspAccount;
    }

    /**
     * Sets the value of the correspAccount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrespAccount(String value) {
        this.correspAccount = value;
    }

    /**
     * Gets the value of the settlementAccount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSettlementAccount() {
        return settlementAccount;
    }

    /**
     * Sets the value of the settlementAccount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSettlementAccount(String value) {
        this.settlementAccount = value;
    }

    /**
     * Gets the value of the bankName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * Sets the value of the bankName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBankName(String value) {
        this.bankName = value;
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
     * Gets the value of the orgType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgType() {
        return orgType;
    }

    /**
     * Sets the value of the orgType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgType(String value) {
        this.orgType = value;
    }

    /**
     * Gets the value of the oktmo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOKTMO() {
        return oktmo;
    }

    /**
     * Sets the value of the oktmo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOKTMO(String value) {
        this.oktmo = value;
    }

    /**
     * Gets the value of the isGADB property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsGADB() {
        return isGADB;
    }

    /**
     * Sets the value of the isGADB property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsGADB(Boolean value) {
        this.isGADB = value;
    }

    /**
     * Gets the value of the regDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegDate() {
        return regDate;
    }

    /**
     * Sets the value of the regDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegDate(String value) {
        this.regDate = value;
    }

    /**
     * Gets the value of the sysAdminGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSysAdminGuid() {
        return sysAdminGuid;
    }

    /**
     * Sets the value of the sysAdminGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSysAdminGuid(String value) {
        this.sysAdminGuid = value;
    }

    /**
     * Gets the value of the tofk property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTofk() {
        return tofk;
    }

    /**
     * Sets the value of the tofk property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTofk(String value) {
        this.tofk = value;
    }

    /**
     * Gets the value of the revisionChDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevisionChDate() {
        return revisionChDate;
    }

    /**
     * Sets the value of the revisionChDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevisionChDate(String value) {
        this.revisionChDate = value;
    }

    /**
     * Gets the value of the pageId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPageId() {
        return pageId;
    }

    /**
     * Sets the value of the pageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPageId(Integer value) {
        this.pageId = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the isPrevileged property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsPrevileged() {
        return isPrevileged;
    }

    /**
     * Sets the value of the isPrevileged property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsPrevileged(Boolean value) {
        this.isPrevileged = value;
    }

    /**
     * Gets the value of the chkDS property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getChkDS() {
        return chkDS;
    }

    /**
     * Sets the value of the chkDS property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setChkDS(Integer value) {
        this.chkDS = value;
    }

}
