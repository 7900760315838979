/*
 * JPA entity for rows of TEST_COMMENT: a comment text with its timestamp, linked by foreign key to
 * a BsProvider, a CpProvider and a SysAdmin. This class owns all three relations through its join
 * columns, so setting these fields is what the provider writes to BSP_GUID, CPP_GUID and
 * SYS_ADM_GUID.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Модель комментариев к тест-кейсу
 */
@Entity
@Table(name="TEST_COMMENT")
public class TestComment implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * No generation strategy is declared, so the caller must assign a unique guid before
	 * persisting.
	 */
	@Id
	private String guid;
	
	@Column(name="DATE_COMMENT")
	private Timestamp dateComment;
	
	private String text;
	
	//bi-directional many-to-one association to BsProvider
	@ManyToOne
	@JoinColumn(name="BSP_GUID")
	private BsProvider bsProvider;
	
	//bi-directional many-to-one association to CpProvider
	@ManyToOne
	@JoinColumn(name="CPP_GUID")
	private CpProvider cpProvider;
	
	//bi-directional many-to-one association to SysAdmin
	@ManyToOne
	@JoinColumn(name="SYS_ADM_GUID")
	private SysAdmin sysAdmin;

	public SysAdmin getSysAdmin() {
		return sysAdmin;
	}

	public void setSysAdmin(SysAdmin sysAdmin) {
		this.sysAdmin = sysAdmin;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public Timestamp getDateComment() {
		return dateComment;
	}

	public void setDateComment(Timestamp dateComment) {
		this.dateComment = dateComment;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public BsProvider getBsProvider() {
		return bsProvider;
	}

	public void setBsProvider(BsProvider bsProvider) {
		this.bsProvider = bsProvider;
	}	

	public CpProvider getCpProvider() {
		return cpProvider;
	}

	public void setCpProvider(CpProvider cpProvider) {
		this.cpProvider = cpProvider;
	}

}
