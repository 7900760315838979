/*
 * Holds the database columns shared by persisted documents: sender, agent and recipient ids,
 * contract details, status flags, a creation timestamp and a raw source payload. These sit on top
 * of whatever DeliveredEntityContainer maps. Each accessor only reads or replaces its field, with
 * no checks or conversion.
 */
package com.valritix.ebpp.model.cr7;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * As a mapped superclass it has no table of its own. Its columns are added to the table of each
 * entity class that extends it.
 */
@MappedSuperclass
public class DocumentBaseClass extends DeliveredEntityContainer {

	/**
	 * Keep this value unchanged so that serialized instances written earlier can still be read
	 * back.
	 */
	static final long serialVersionUID = -4273536650014491880L;

	@Column(name="SENDER_ID")
	private String senderId;

	@Column(name="AGENT_ID")
	private String agentId;

	@Column(name="RCP_ID")
	private String recipientId;

	@Column(name="CHANGE_STATUS")
	private Integer changeStatus;

	@Column(name="CONTRACT_ID")
	private String contractId;

	@Column(name="CONTRACT_REG_ID")
	private String contractRegisterNumber;

	@Column(name="CONTRACT_NUMBER")
	private String contractNumber;

	@Column(name="CONTRACT_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date contractDate;

	/**
	 * This is a nullable Integer, like the other flag fields, so a caller that unboxes a null
	 * value throws NullPointerException.
	 */
	@Column(name="IS_ACTIVE")
	private Integer isActive;

	@Column(name="REVOKED")
	private Integer isRevoked;

	/**
	 * TIMESTAMP keeps both date and time, like contractDate.
	 */
	@Column(name="CREATION_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date creationDate;

	/**
	 * A new instance starts at 0, so saving it without calling the setter writes 0 instead of
	 * NULL. Calling setAccStatus(null) can still clear it.
	 */
	@Column(name="ACC_STATUS")
	private Integer accStatus = 0;

	@Lob
	@Column(name="SRC")
	private byte[] src;

	public Integer getAccStatus() {
		return accStatus;
	}

	public void setAccStatus(Integer accStatus) {
		this.accStatus = accStatus;
	}

	public java.util.Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(java.util.Date creationDate) {
		this.creationDate = creationDate;
	}

	public byte[] getSrc() {
		return src;
	}

	public void setSrc(byte[] src) {
		this.src = src;
	}

	public Integer getIsRevoked() {
		return isRevoked;
	}
	public void setIsRevoked(Integer isRevoked) {
		this.isRevoked = isRevoked;
	}

	public Integer getIsActive() {
		return isActive;
	}

	public void setIsActive(Integer isActive) {
		this.isActive = isActive;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getRecipientId() {
		return recipientId;
	}

	public void setRecipientId(String recipientId) {
		this.recipientId = recipientId;
	}

	public Integer getChangeStatus() {
		return changeStatus;
	}

	public void setChangeStatus(Integer changeStatus) {
		this.changeStatus = changeStatus;
	}

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getContractRegisterNumber() {
		return contractRegisterNumber;
	}

	public void setContractRegisterNumber(String contractRegisterNumber) {
		this.contractRegisterNumber = contractRegisterNumber;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public java.util.Date getContractDate() {
		return contractDate;
	}

	public void setContractDate(java.util.Date contractDate) {
		this.contractDate = contractDate;
	}

}
