/*
 * JPA entity that stores one certificate string per row of SPP_CERTIFICATES, with a generated uuid
 * key, a creation timestamp, an active flag and a lazily fetched link to its ServicesProvider
 * through SPP_GUID. The serial number is held in the row as text and exposed as a BigInteger only
 * through its accessor pair.
 */
package com.valritix.ebpp.model;

import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.eclipse.persistence.annotations.Customizer;

/**
 * Сертификаты ПУ/УИП
 */
@Entity
@Customizer(com.valritix.ebpp.model.customizers.SpCertificateHistoryCustomizer.class)
@Table(name = "SPP_CERTIFICATES")
public class SpCertificate implements Cloneable {

    static final long serialVersionUID = 3035933290340127121L;

	@Id
	@GeneratedValue(generator = "system-uuid")
	private String uuid;

	private String certificate;

    /**
     * The field keeps the base-10 text that the accessors convert to and from, so the column never
     * holds a BigInteger.
     */
    @Column(name = "SERIAL_NUMBER")
    private String serialNumber;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATION_DATE")
	private Date creationDate;

	@Column(name = "IS_ACTIVE")
	private Boolean isActive; // признак - был ли данный сертификат последним для данного ПУ

	/**
	 * Because the fetch is lazy, the provider row is loaded only when the field is first reached.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SPP_GUID")
	private ServicesProvider servicesProvider;

	public SpCertificate() {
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public ServicesProvider getServicesProvider() {
        return servicesProvider;
    }

    public void setServicesProvider(ServicesProvider servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    // Stored as a decimal string in the database
    public BigInteger getSerialNumber() {
        // Null passes through; any text that is not a decimal integer makes the BigInteger
        // constructor throw NumberFormatException.
        return serialNumber == null ? null : new BigInteger(serialNumber);
    }

    public void setSerialNumber(BigInteger serialNumber) {
        // The explicit radix 10 keeps the round trip exact, for example 255 is stored as "255" and
        // read back as 255.
        this.serialNumber = serialNumber == null ? null : serialNumber.toString(10);
    }
}
