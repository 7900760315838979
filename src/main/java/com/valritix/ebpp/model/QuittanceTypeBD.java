/*
 * Maps one flat row keyed by cGUID, with every column named explicitly after its c- or p-prefixed
 * field. No @Table is given, so the mapped table takes the entity's default name, QuittanceTypeBD.
 * The class holds data only: each field has a plain getter and setter, with no logic, defaults or
 * validation.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class QuittanceTypeBD implements Serializable{
	
	/**
	 * The UID is fixed, so serialized instances stay compatible across field changes, and fields
	 * absent from the stream come back null.
	 */
	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(name="cGUID")
	private String cGUID;

	@Column(name="pGUID")
	private String pGUID;
	
	/**
	 * DATE temporal type keeps only the calendar date, so any time of day is dropped on save. The
	 * same holds for creationDate and paymentDate below.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="SettlementDocDate")
	private Date settlementDocDate;

	@Temporal(TemporalType.DATE)
	@Column(name="CreationDate")
	private Date creationDate;
	
	/**
	 * The column sets no precision or scale, so a generated schema takes the provider's defaults
	 * for amounts.
	 */
	@Column(name="balance")
	private BigDecimal balance;

	@Column(name="SupplierBillID")
	private String supplierBillID;
	
	@Column(name="cINN")
	private String cINN;
	
	@Column(name="cKPP")
	private String cKPP;

	@Column(name="pINN")
	private String pINN;
	
	@Column(name="pKPP")
	private String pKPP;

	@Column(name="pKBK")
	private String pKBK;

	@Column(name="cKBK")
	private String cKBK;

	@Column(name="cOKATO")
	private String cOKATO;

	@Column(name="pOKATO")
	private String pOKATO;
	
	@Temporal(TemporalType.DATE)
	@Column(name="payment_date")
	private Date paymentDate;

	@Column(name="payment_id")
	private String paymentId;

	@Column(name="DrawerBIK")
	private String drawerBIK;
	
	@Column(name="ApplicationID")
	private String applicationID;
	
	@Column(name="p_elm_value")
	private String pElmValue;

	@Column(name="p_label")
	private String pLabel;
	
	@Column(name="pdName")
	private String pdName;

	@Column(name="currencyCode")
	private String currencyCode;

	/**
	 * Keeping the lowercase letter after get makes bean introspection report the property as
	 * cGUID. Renaming the method to getCGUID would expose it as CGUID instead, which matters to
	 * anything that binds by property name.
	 */
	public String getcGUID() {
		return cGUID;
	}

	public void setcGUID(String cGUID) {
		this.cGUID = cGUID;
	}

	public String getcINN() {
		return cINN;
	}

	public void setcINN(String cINN) {
		this.cINN = cINN;
	}

	public String getpGUID() {
		return pGUID;
	}

	public void setpGUID(String pGUID) {
		this.pGUID = pGUID;
	}

	public Date getSettlementDocDate() {
		return settlementDocDate;
	}

	public void setSettlementDocDate(Date settlementDocDate) {
		this.settlementDocDate = settlementDocDate;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getSupplierBillID() {
		return supplierBillID;
	}

	public void setSupplierBillID(String supplierBillID) {
		this.supplierBillID = supplierBillID;
	}

	public String getcKPP() {
		return cKPP;
	}

	public void setcKPP(String cKPP) {
		this.cKPP = cKPP;
	}

	public String getpINN() {
		return pINN;
	}

	public void setpINN(String pINN) {
		this.pINN = pINN;
	}

	public String getpKPP() {
		return pKPP;
	}

	public void setpKPP(String pKPP) {
		this.pKPP = pKPP;
	}

	public String getcOKATO() {
		return cOKATO;
	}

	public void setcOKATO(String cOKATO) {
		this.cOKATO = cOKATO;
	}

	public String getpOKATO() {
		return pOKATO;
	}

	public void setpOKATO(String pOKATO) {
		this.pOKATO = pOKATO;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public String getDrawerBIK() {
		return drawerBIK;
	}

	public void setDrawerBIK(String drawerBIK) {
		this.drawerBIK = drawerBIK;
	}

	public String getApplicationID() {
		return applicationID;
	}

	public void setApplicationID(String applicationID) {
		this.applicationID = applicationID;
	}

	public String getpElmValue() {
		return pElmValue;
	}

	public void setpElmValue(String pElmValue) {
		this.pElmValue = pElmValue;
	}

	public String getpLabel() {
		return pLabel;
	}

	public void setpLabel(String pLabel) {
		this.pLabel = pLabel;
	}

	public String getPdName() {
		return pdName;
	}

	public void setPdName(String pdName) {
		this.pdName = pdName;
	}

	/**
	 * The matching setter sits at the end of the class, after the KBK accessors.
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getpKBK() {
		return pKBK;
	}

	public void setpKBK(String pKBK) {
		this.pKBK = pKBK;
	}

	public String getcKBK() {
		return cKBK;
	}

	public void setcKBK(String cKBK) {
		this.cKBK = cKBK;
	}

	/**
	 * Like every setter here, it stores the argument as given, including null, with no format or
	 * length check.
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
}
