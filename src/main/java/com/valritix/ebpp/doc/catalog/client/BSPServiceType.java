package com.valritix.ebpp.doc.catalog.client;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for BSPService_Type complex type.
 *
 * <p>A service as a bank (BSP) catalog lists it: the content of Service_Type without the code,
 * amount limits, additional data and subservices.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BSPService_Type", propOrder = {
    "name",
    "desc",
    "isActive",
    "expires",
    "serviceCategory",
    "payee",
    "paymentKind",
    "paymentParameters",
    "commissions",
    "regions",
    "currenciesServices"
})
public class BSPServiceType {

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Desc")
    protected String desc;
    @XmlElement(name = "IsActive", required = true)
    protected boolean isActive;
    @XmlElement(name = "Expires")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expires;
    @XmlElement(name = "ServiceCategory")
    protected ServiceCategoryType serviceCategory;
    @XmlElement(name = "Payee", namespace = "http://www.valritix.com/ebpp/055/Organization", required = true)
    protected PayeeType payee;
    @XmlElement(name = "PaymentKind")
    protected BigInteger paymentKind;
    @XmlElement(name = "PaymentParameters")
    protected DescriptionParametersType paymentParameters;
    @XmlElement(name = "Commissions")
    protected CommissionsType commissions;
    @XmlElement(name = "Regions")
    protected ServiceType.Regions regions;
    @XmlElement(name = "CurrenciesServices")
    protected ServiceType.CurrenciesServices currenciesServices;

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
     * Gets the value of the isActive property.
     *
     */
    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Sets the value of the isActive property.
     *
     */
    public void setIsActive(boolean value) {
        this.isActive = value;
    }

    /**
     * Gets the value of the expires property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getExpires() {
        return expires;
    }

    /**
     * Sets the value of the expires property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setExpires(XMLGregorianCalendar value) {
        this.expires = value;
    }

    /**
     * Gets the value of the serviceCategory property.
     *
     * @return
     *     possible object is
     *     {@link ServiceCategoryType }
     *
     */
    public ServiceCategoryType getServiceCategory() {
        return serviceCategory;
    }

    /**
     * Sets the value of the serviceCategory property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceCategoryType }
     *
     */
    public void setServiceCategory(ServiceCategoryType value) {
        this.serviceCategory = value;
    }

    /**
     * Gets the value of the payee property.
     *
     * @return
     *     possible object is
     *     {@link PayeeType }
     *
     */
    public PayeeType getPayee() {
        return payee;
    }

    /**
     * Sets the value of the payee property.
     *
     * @param value
     *     allowed object is
     *     {@link PayeeType }
     *
     */
    public void setPayee(PayeeType value) {
        this.payee = value;
    }

    /**
     * Gets the value of the paymentKind property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getPaymentKind() {
        return paymentKind;
    }

    /**
     * Sets the value of the paymentKind property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setPaymentKind(BigInteger value) {
        this.paymentKind = value;
    }

    /**
     * Gets the value of the paymentParameters property.
     *
     * @return
     *     possible object is
     *     {@link DescriptionParametersType }
     *
     */
    public DescriptionParametersType getPaymentParameters() {
        return paymentParameters;
    }

    /**
     * Sets the value of the paymentParameters property.
     *
     * @param value
     *     allowed object is
     *     {@link DescriptionParametersType }
     *
     */
    public void setPaymentParameters(DescriptionParametersType value) {
        this.paymentParameters = value;
    }

    /**
     * Gets the value of the commissions property.
     *
     * @return
     *     possible object is
     *     {@link CommissionsType }
     *
     */
    public CommissionsType getCommissions() {
        return commissions;
    }

    /**
     * Sets the value of the commissions property.
     *
     * @param value
     *     allowed object is
     *     {@link CommissionsType }
     *
     */
    public void setCommissions(CommissionsType value) {
        this.commissions = value;
    }

    /**
     * Gets the value of the regions property.
     *
     * @return
     *     possible object is
     *     {@link ServiceType.Regions }
     *
     */
    public ServiceType.Regions getRegions() {
        return regions;
    }

    /**
     * Sets the value of the regions property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceType.Regions }
     *
     */
    public void setRegions(ServiceType.Regions value) {
        this.regions = value;
    }

    /**
     * Gets the value of the currenciesServices property.
     *
     * @return
     *     possible object is
     *     {@link ServiceType.CurrenciesServices }
     *
     */
    public ServiceType.CurrenciesServices getCurrenciesServices() {
        return currenciesServices;
    }

    /**
     * Sets the value of the currenciesServices property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceType.CurrenciesServices }
     *
     */
    public void setCurrenciesServices(ServiceType.CurrenciesServices value) {
        this.currenciesServices = value;
    }

}
