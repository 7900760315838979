/*
 * Holds the data of one charge to be created and binds it to XML through JAXB field access. The
 * elements are supplier bill id, supplier organization with its account, KBK, OKTMO and one payer
 * identifier, written in that order under the package's namespace. Because fields rather than
 * accessors are bound, the getKBK and getOKTMO method names have no effect on the element names.
 */
package ru.mirono.gisgmp.xsd._116.chargecreationrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.mirono.gisgmp.xsd._116.organization.OrganizationType;

/**
 * <p>Java class for ChargeTemplateType complex type: the data of the charge to create. The payer
 * is named by its unified identifier or by an alternative one.
 *
 * <pre>
 * &lt;complexType name="ChargeTemplateType">
 *   &lt;sequence>
 *     &lt;element name="SupplierBillID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="SupplierOrgInfo" type="{http://mirono.ru/gisgmp/xsd/116/Organization}OrganizationType"/>
 *     &lt;element name="KBK" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="OKTMO" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;choice>
 *       &lt;element name="UnifiedPayerIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="AltPayerIdentifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;/choice>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChargeTemplateType", propOrder = {
    "supplierBillID",
    "supplierOrgInfo",
    "kbk",
    "oktmo",
    "unifiedPayerIdentifier",
    "altPayerIdentifier"
})
public class ChargeTemplateType {

    // Optional; a null value writes no SupplierBillID element.
    @XmlElement(name = "SupplierBillID")
    protected String supplierBillID;
    // Nests the organization, whose own required child is its Account.
    @XmlElement(name = "SupplierOrgInfo", required = true)
    protected OrganizationType supplierOrgInfo;
    // Required in the schema, but JAXB writes nothing for a null value instead of failing, so
    // callers must fill KBK and OKTMO.
    @XmlElement(name = "KBK", required = true)
    protected String kbk;
    @XmlElement(name = "OKTMO", required = true)
    protected String oktmo;
    // This field and the next form the schema's choice, so exactly one should be set. The class
    // does not enforce this, and if both are set, both elements are written with the unified one
    // first.
    @XmlElement(name = "UnifiedPayerIdentifier")
    protected String unifiedPayerIdentifier;
    @XmlElement(name = "AltPayerIdentifier")
    protected String altPayerIdentifier;

    public String getSupplierBillID() {
        return supplierBillID;
    }

    public void setSupplierBillID(String value) {
        this.supplierBillID = value;
    }

    public OrganizationType getSupplierOrgInfo() {
        return supplierOrgInfo;
    }

    public void setSupplierOrgInfo(OrganizationType value) {
        this.supplierOrgInfo = value;
    }

    public String getKBK() {
        return kbk;
    }

    public void setKBK(String value) {
        this.kbk = value;
    }

    public String getOKTMO() {
        return oktmo;
    }

    public void setOKTMO(String value) {
        this.oktmo = value;
    }

    public String getUnifiedPayerIdentifier() {
        return unifiedPayerIdentifier;
    }

    public void setUnifiedPayerIdentifier(String value) {
        this.unifiedPayerIdentifier = value;
    }

    public String getAltPayerIdentifier() {
        return altPayerIdentifier;
    }

    // When switching a template to the alternative id, set unifiedPayerIdentifier back to null.
    public void setAltPayerIdentifier(String value) {
        this.altPayerIdentifier = value;
    }

}
