/*
 * Maps one row of CP_ORGS_TYPES_CONFIG to a JPA entity whose identity is an embedded composite key
 * made of a type code, a provider GUID and an organisation id. The same three key columns also
 * back the organisation, participant type and provider associations. Those associations are mapped
 * read-only, so only the key decides what is written to those columns. The admin and test result
 * links are ordinary writable foreign keys. The entity holds no logic: callers set the key through
 * setId and read the linked objects through the getters.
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
@Table(name="CP_ORGS_TYPES_CONFIG")
public class CpOrgsTypesConfig implements Serializable {
	private static final long serialVersionUID = 1L;


	/**
	 * The key columns are written only from this object, so changing uiOrgName, cpOrgType or
	 * cpProvider leaves the stored ORG_ID, TYPE_ID16 and CPP_GUID values unchanged.
	 */
	@EmbeddedId
	private CpOrgsTypesConfigPK id;

	@Column(name="IS_ACTIVE")
	private int isActive;

    /**
     * Stored as a full timestamp, so the time of day is kept along with the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
	@Column(name="REG_DATE")
	private Date regDate;

	//many-to-one association to SysAdmin

	@ManyToOne
	@JoinColumn(name="SYS_ADM_GUID")
	private SysAdmin sysAdmin;

	//many-to-one association to UiOrgName
    @JoinColumn(name="ORG_ID",insertable=false, updatable=false)
    @ManyToOne
	private UiOrgName uiOrgName;	

	//many-to-one association to TestResult
	@ManyToOne
	@JoinColumn(name="TEST_RESULT_ID")
	private TestResult testResult;
	
	//many-to-one association to ParticipantType
	@JoinColumn(name="TYPE_ID16", insertable = false, updatable = false, referencedColumnName = "CODE")
	@ManyToOne
    private ParticipantType cpOrgType;	

	//many-to-one association to CpProvider
	@ManyToOne
	@JoinColumn(name="CPP_GUID", insertable = false, updatable = false)
	private CpProvider cpProvider;

    public CpOrgsTypesConfigPK getId() {
        return id;
    }

    public void setId(CpOrgsTypesConfigPK id) {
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

    /**
     * This link joins TYPE_ID16 to the CODE column of ParticipantType rather than to that entity's
     * primary key.
     */
    public ParticipantType getCpOrgType() {
        return cpOrgType;
    }

    /**
     * Because TYPE_ID16 is mapped read-only on this association, this only changes the in-memory
     * link; to point the row at another type, change typeId in the key.
     */
    public void setCpOrgType(ParticipantType cpOrgType) {
        this.cpOrgType = cpOrgType;
    }

    public CpProvider getCpProvider() {
        return cpProvider;
    }

    public void setCpProvider(CpProvider cpProvider) {
        this.cpProvider = cpProvider;
    }

    public UiOrgName getUiOrgName() {
		return uiOrgName;
	}

	public void setUiOrgName(UiOrgName uiOrgName) {
		this.uiOrgName = uiOrgName;
	}
}
