/*
 * Maps one row of the CONSIGNMENTS table onto a JPA entity that extends DocumentBaseClass, holding
 * identifiers, weights, amounts and a timestamp, plus a many-to-one link to a Bill through the
 * BILL_GUID column. Every accessor only reads or writes its field, with no checks or derived
 * values.
 */
package com.valritix.ebpp.model.cr7;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CONSIGNMENTS")
public class Consignment extends DocumentBaseClass{

    @Column(name = "ID")
    private String consId; 
    
    @Column(name = "NOTE_NUMBER")
    private String noteNumber;
    
    @Column(name = "QUANTITY")
    private BigDecimal quiantity;
    
    @Column(name = "BRUTTO")
    private BigDecimal brutto;
    
    @Column(name = "NETTO")
    private BigDecimal netto;
    
    /**
     * The field name differs from its column: totalAmountWithoutNDS is stored in TOTAL_AMOUNT, so
     * native queries must use the column name.
     */
    @Column(name = "TOTAL_AMOUNT")
    private BigDecimal totalAmountWithoutNDS;
    
    @Column(name = "TOTAL_AMOUNT_NDS")
    private BigDecimal totalAmountNDS;
    
    /**
     * No method here computes fullSum or checks it against totalAmountWithoutNDS and
     * totalAmountNDS; each of the three is set on its own.
     */
    @Column(name = "FULL_SUM")
    private BigDecimal  fullSum;
    
    /**
     * Many consignments may point to one Bill, and the foreign key BILL_GUID lives in this table.
     */
    @ManyToOne
    @JoinColumn(name="BILL_GUID")
    private Bill bill;
    
    /**
     * TemporalType.TIMESTAMP stores both the calendar date and the time of day of consDate.
     */
    @Column(name="CONS_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date consDate;
    
    /**
     * Get connected bill document
     * @return bill doc
     */
    public Bill getBill() {
		return bill;
	}
    
    public void setBill(Bill bill) {
		// Only this side of the link is set; nothing here updates the Bill.
		this.bill = bill;
	}
    /**
     * Get id of consignment
     * @return id
     */
	public String getConsId() {
		return consId;
	}

	public void setConsId(String consId) {
		this.consId = consId;
	}

	public String getNoteNumber() {
		return noteNumber;
	}

	public void setNoteNumber(String noteNumber) {
		this.noteNumber = noteNumber;
	}

	public BigDecimal getBrutto() {
		return brutto;
	}

	public void setBrutto(BigDecimal brutto) {
		this.brutto = brutto;
	}

	public BigDecimal getNetto() {
		return netto;
	}

	public void setNetto(BigDecimal netto) {
		this.netto = netto;
	}

	public BigDecimal getTotalAmountWithoutNDS() {
		return totalAmountWithoutNDS;
	}

	public void setTotalAmountWithoutNDS(BigDecimal totalAmountWithoutNDS) {
		this.totalAmountWithoutNDS = totalAmountWithoutNDS;
	}

	public BigDecimal getTotalAmountNDS() {
		return totalAmountNDS;
	}

	public void setTotalAmountNDS(BigDecimal totalAmountNDS) {
		this.totalAmountNDS = totalAmountNDS;
	}

	public BigDecimal getFullSum() {
		return fullSum;
	}

	public void setFullSum(BigDecimal fullSum) {
		this.fullSum = fullSum;
	}

	public Date getConsDate() {
		return consDate;
	}

	/**
	 * The given Date reference is stored as is, so later changes to that object show through this
	 * entity.
	 */
	public void setConsDate(Date consDate) {
		this.consDate = consDate;
	}
    
	public BigDecimal getQuiantity() {
		return quiantity;
	}

	public void setQuiantity(BigDecimal quiantity) {
		this.quiantity = quiantity;
	}

}
