package com.valritix.ebpp.doc.catalog.client;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Service_Type complex type.
 *
 * <p>One service of a catalog: its name and code, the payee, the payment parameters,
 * commissions, amount limits, regions, currencies, additional data and its subservices.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Service_Type", propOrder = {
    "name",
    "code",
    "desc",
    "isActive",
    "expires",
    "serviceCategory",
    "payee",
    "paymentKind",
    "paymentParameters",
    "commissions",
    "minAmount",
    "maxAmount",
    "regions",
    "currenciesServices",
    "additionalData",
    "subservices"
})
public class ServiceType {

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Code", required = true)
    protected String code;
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
    @XmlElement(name = "MinAmount")
    protected Money minAmount;
    @XmlElement(name = "MaxAmount")
    protected Money maxAmount;
    @XmlElement(name = "Regions")
    protected ServiceType.Regions regions;
    @XmlElement(name = "CurrenciesServices")
    protected ServiceType.CurrenciesServices currenciesServices;
    @XmlElement(name = "AdditionalData", namespace = "http://www.valritix.com/ebpp/055/Common")
    protected AdditionalDataType additionalData;
    @XmlElement(name = "Subservices")
    protected ServiceType.Subservices subservices;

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
     * Gets the value of the minAmount property.
     *
     * @return
     *     possible object is
     *     {@link Money }
     *
     */
    public Money getMinAmount() {
        return minAmount;
    }

    /**
     * Sets the value of the minAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link Money }
     *
     */
    public void setMinAmount(Money value) {
        this.minAmount = value;
    }

    /**
     * Gets the value of the maxAmount property.
     *
     * @return
     *     possible object is
     *     {@link Money }
     *
     */
    public Money getMaxAmount() {
        return maxAmount;
    }

    /**
     * Sets the value of the maxAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link Money }
     *
     */
    public void setMaxAmount(Money value) {
        this.maxAmount = value;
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

    /**
     * Gets the value of the additionalData property.
     *
     * @return
     *     possible object is
     *     {@link AdditionalDataType }
     *
     */
    public AdditionalDataType getAdditionalData() {
        return additionalData;
    }

    /**
     * Sets the value of the additionalData property.
     *
     * @param value
     *     allowed object is
     *     {@link AdditionalDataType }
     *
     */
    public void setAdditionalData(AdditionalDataType value) {
        this.additionalData = value;
    }

    /**
     * Gets the value of the subservices property.
     *
     * @return
     *     possible object is
     *     {@link ServiceType.Subservices }
     *
     */
    public ServiceType.Subservices getSubservices() {
        return subservices;
    }

    /**
     * Sets the value of the subservices property.
     *
     * @param value
     *     allowed object is
     *     {@link ServiceType.Subservices }
     *
     */
    public void setSubservices(ServiceType.Subservices value) {
        this.subservices = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The regions the service is offered in.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "region"
    })
    public static class Regions {

        @XmlElement(name = "Region", required = true)
        protected List<RegionType> region;

        /**
         * Gets the value of the region property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the region property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRegion().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link RegionType }
         *
         *
         */
        public List<RegionType> getRegion() {
            if (region == null) {
                region = new ArrayList<RegionType>();
            }
            return this.region;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The currencies the service accepts.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "currencyCode"
    })
    public static class CurrenciesServices {

        @XmlElement(name = "CurrencyCode", required = true)
        protected List<CurrencyCodeType> currencyCode;

        /**
         * Gets the value of the currencyCode property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the currencyCode property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCurrencyCode().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link CurrencyCodeType }
         *
         *
         */
        public List<CurrencyCodeType> getCurrencyCode() {
            if (currencyCode == null) {
                currencyCode = new ArrayList<CurrencyCodeType>();
            }
            return this.currencyCode;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The services nested in this one.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "service"
    })
    public static class Subservices {

        @XmlElement(name = "Service", required = true)
        protected List<ServiceType> service;

        /**
         * Gets the value of the service property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the service property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getService().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ServiceType }
         *
         *
         */
        public List<ServiceType> getService() {
            if (service == null) {
                service = new ArrayList<ServiceType>();
            }
            return this.service;
        }

    }

}
