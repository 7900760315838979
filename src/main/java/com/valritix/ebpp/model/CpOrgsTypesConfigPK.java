/*
 * Composite primary key embedded in CpOrgsTypesConfig, made of the participant type code, the
 * provider GUID and the organisation id columns. Equality and hashing use all three fields, so two
 * keys match only when every part matches.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the cp_orgs_types_config database table.
 * 
 */
@Embeddable
public class CpOrgsTypesConfigPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="TYPE_ID16")
	private String typeId;

	@Column(name="CPP_GUID")
	private String cppGuid;

	@Column(name="ORG_ID")
	private long orgId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCppGuid() {
        return cppGuid;
    }

    public void setCppGuid(String cppGuid) {
        this.cppGuid = cppGuid;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CpOrgsTypesConfigPK)) {
			return false;
		}
		CpOrgsTypesConfigPK castOther = (CpOrgsTypesConfigPK)other;
		// Both string parts are dereferenced, so typeId and cppGuid must be set before keys are
		// compared or used in hash-based collections.
		return 
			this.typeId.equals(castOther.typeId)
			&& this.cppGuid.equals(castOther.cppGuid)
			&& (this.orgId == castOther.orgId);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + this.typeId.hashCode();
		hash = hash * prime + this.cppGuid.hashCode();
		// The long id is folded to an int by XORing its high and low halves; for example, orgId
		// 4294967301 (high half 1, low half 5) contributes 1 ^ 5 = 4.
		hash = hash * prime + ((int) (this.orgId ^ (this.orgId >>> 32)));
		
		return hash;
	}
}
