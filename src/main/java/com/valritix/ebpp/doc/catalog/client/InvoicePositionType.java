/*
 * Binds one invoice line of the Invoice namespace's InvoicePosition_Type: a service code,
 * description, unit, unit price, quantity, line total and tax. Elements are written in propOrder
 * and carry no namespace of their own, so they follow the package default. The class only stores
 * values and applies no arithmetic or checks.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvoicePosition_Type", namespace = "http://www.valritix.com/ebpp/055/Invoice", propOrder = {
    "supplierServiceCode",
    "description",
    "unit",
    "pricePerOneUnit",
    "quantity",
    "totalPosAmount",
    "tax"
})
public class InvoicePositionType {

    @XmlElement(name = "SupplierServiceCode")
    protected String supplierServiceCode;
    @XmlElement(name = "Description", required = true)
    protected String description;
    @XmlElement(name = "Unit")
    protected String unit;
    @XmlElement(name = "PricePerOneUnit")
    protected Money pricePerOneUnit;
    // BigDecimal keeps fractional quantities to their exact decimal digits; null omits the
    // element.
    @XmlElement(name = "Quantity")
    protected BigDecimal quantity;
    // The line total is stored as given. Nothing here derives it from pricePerOneUnit and
    // quantity, so a caller must keep the three consistent.
    @XmlElement(name = "TotalPosAmount", required = true)
    protected Money totalPosAmount;
    @XmlElement(name = "Tax")
    protected TaxType tax;

    public String getSupplierServiceCode() {
        return supplierServiceCode;
    }

    public void setSupplierServiceCode(String value) {
        this.supplierServiceCode = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String value) {
        this.unit = value;
    }

    public Money getPricePerOneUnit() {
        return pricePerOneUnit;
    }

    public void setPricePerOneUnit(Money value) {
        this.pricePerOneUnit = value;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    public Money getTotalPosAmount() {
        return totalPosAmount;
    }

    public void setTotalPosAmount(Money value) {
        this.totalPosAmount = value;
    }

    public TaxType getTax() {
        return tax;
    }

    public void setTax(TaxType value) {
        this.tax = value;
    }

}
