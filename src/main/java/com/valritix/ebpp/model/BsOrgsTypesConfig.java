/*
 * A JPA entity for the BS_ORGS_TYPES_CONFIG table, keyed by an embedded composite id, that holds
 * per-row settings (an integer active flag, a privileged flag, an optional export right and a
 * registration timestamp) plus links to an admin and a test result. Its organisation, participant
 * type and provider links map columns marked neither insertable nor updatable, so they only
 * reflect values written through other mappings.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.model.rbac.ParticipantType;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table (name="BS_ORGS_TYPES_CONFIG")
public class BsOrgsTypesConfig implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
	private BsOrgsTypesConfigPK id;
	
	// Stored as an int rather than a boolean, so callers compare it with numbers; a new instance
	// holds 0.
	@Column(name="IS_ACTIVE")
	private int isActive;
	
	@Column(name="IS_PRIVILEGED")
	private boolean isPrivileged;

    @Column(name="EXPORT_RIGHT")
    private Integer exportRight;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REG_DATE")
	private Date regDate;
	
	
	@ManyToOne
	@JoinColumn(name="SYS_ADM_GUID")
	private SysAdmin sysAdmin;
	
	@ManyToOne
	@JoinColumn(name="TEST_RESULT_ID")
	private TestResult testResult;
	

	// Setting this reference does not change ORG_ID on insert or update, because this mapping may
	// not write that column.
	@ManyToOne
	@JoinColumn(name="ORG_ID", insertable=false, updatable=false)
	private UiOrgName uiOrgName;
	
	@ManyToOne
	@JoinColumn(name="TYPE_ID16", insertable=false, updatable=false, referencedColumnName="CODE")
	private ParticipantType bsOrgType;
	
	@ManyToOne
	@JoinColumn(name="BSP_GUID", insertable=false, updatable=false)
	private BsProvider bsProvider;

	public BsOrgsTypesConfigPK getId() {
		return id;
	}


	public void setId(BsOrgsTypesConfigPK id) {
		this.id = id;
	}


	public int getIsActive() {
		return isActive;
	}


	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}


	public Date getRegDate() {
		return regDate;
	}


	public void setRegDate(Date regDate) {
		this.regDate = regDate;
	}



	public SysAdmin getSysAdmin() {
		return sysAdmin;
	}


	public void setSysAdmin(SysAdmin sysAdmin) {
		this.sysAdmin = sysAdmin;
	}


	public TestResult getTestResult() {
		return testResult;
	}


	public void setTestResult(TestResult testResult) {
		this.testResult = testResult;
	}


	public ParticipantType getBsOrgType() {
		return bsOrgType;
	}


	public void setBsOrgType(ParticipantType bsOrgType) {
		this.bsOrgType = bsOrgType;
	}


	public BsProvider getBsProvider() {
		return bsProvider;
	}


	public void setBsProvider(BsProvider bsProvider) {
		this.bsProvider = bsProvider;
	}


	public UiOrgName getUiOrgName() {
		return uiOrgName;
	}


	public void setUiOrgName(UiOrgName uiOrgName) {
		this.uiOrgName = uiOrgName;
	}


	public Integer getExportRight() {
		return exportRight;
	}


	public void setExportRight(Integer exportRight) {
		this.exportRight = exportRight;
	}
	
	// The annotations sit on fields, so persistence reads the isPrivileged field directly; these
	// accessors only expose it as the bean property privileged.
	public boolean isPrivileged() {
		return isPrivileged;
	}


	public void setPrivileged(boolean isPrivileged) {
		this.isPrivileged = isPrivileged;
	}
}
