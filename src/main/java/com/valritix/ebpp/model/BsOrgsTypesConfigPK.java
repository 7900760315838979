/*
 * Embeddable composite key of three columns (type id, provider GUID, organisation id) for JPA.
 * equals and hashCode both use all three values, so keys with the same column values match in hash
 * maps and in the persistence context.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@SuppressWarnings("rawtypes")
@Embeddable
public class BsOrgsTypesConfigPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name="TYPE_ID16")
	private String typeId;
	
	@Column(name="BSP_GUID")
	private String bspGuid;
	
	@Column(name="ORG_ID")
	private long orgId;

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getBspGuid() {
		return bspGuid;
	}

	public void setBspGuid(String bspGuid) {
		this.bspGuid = bspGuid;
	}

	public long getOrgId() {
		return orgId;
	}

	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		// instanceof is also false for null, so equals(null) returns false instead of failing on
		// the cast.
		if(!(obj instanceof BsOrgsTypesConfigPK))
			return false;

		BsOrgsTypesConfigPK other = (BsOrgsTypesConfigPK) obj;
		return this.getTypeId().equals(other.getTypeId()) && this.getBspGuid().equals(other.getBspGuid())
		&& this.getOrgId() == other.getOrgId();
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		hash = hash * 31 + this.getTypeId().hashCode();
		hash = hash * 31 + this.getBspGuid().hashCode();
		// Folds the 64-bit id into 32 bits the way Long.hashCode does. For example, orgId 2^32+1
		// gives high word 1 XOR low word 1, which is 0.
		hash = hash * 31 + (int) (this.getOrgId() ^ (this.getOrgId() >>> 32));
		return hash;
	}
	
}
