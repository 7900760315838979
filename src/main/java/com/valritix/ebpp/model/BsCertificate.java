/*
 * A JPA entity for the BSP_CERTIFICATES table that ties a certificate string to one provider, with
 * a creation timestamp, an active flag and the EclipseLink customizer
 * BsCertificateHistoryCustomizer. The serial number is kept as text in the row but read and
 * written as a BigInteger through its accessors.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.model.customizers.BsCertificateHistoryCustomizer;

import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.eclipse.persistence.annotations.Customizer;

@Entity
@Table(name="BSP_CERTIFICATES")
@Customizer(BsCertificateHistoryCustomizer.class)
public class BsCertificate {
    @Id
    @GeneratedValue(generator = "system-uuid")	
	private String guid;
	
	private String certificate;
	// stored as a decimal string, exposed as BigInteger
	@Column(name="SERIAL_NUMBER")
	private String serialNumber;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATION_DATE")
	private Date creationDate;
	
	@Column(name="IS_ACTIVE")
	private Boolean isActive;
	
	
	/**
	 * Many certificates may point at one provider, whose key is held in this table's BSP_GUID
	 * column.
	 */
	@ManyToOne
	@JoinColumn(name="BSP_GUID")
	private BsProvider bsProvider;
	
	
	
	public BsCertificate(){
		super();
	}

	
	public BsProvider getBsProvider() {
		return bsProvider;
	}

	public void setBsProvider(BsProvider bsProvider) {
		this.bsProvider = bsProvider;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
	
	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}
	
	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public BigInteger getSerialNumber() {
		// Parses the text again on each call, so every call returns a new object; stored "255"
		// yields 255, and non-numeric text throws NumberFormatException.
		return (serialNumber == null) ? null : new BigInteger(serialNumber);
	}

	public void setSerialNumber(BigInteger serialNumber) {
		// Radix 10 keeps the column in decimal, matching the parse in the getter; null clears the
		// column.
		this.serialNumber = (serialNumber == null) ? null : serialNumber.toString(10);
	}
}
