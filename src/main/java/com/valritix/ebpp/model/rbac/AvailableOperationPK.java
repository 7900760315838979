/*
 * Holds the two guid strings that together identify a row of AVAILABLE_OPERATIONS. Equality and
 * hashing both use the pair, so two key objects with the same guids count as the same row.
 */
package com.valritix.ebpp.model.rbac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AvailableOperationPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="PARTICIPANTS_TYPES_GUID")
    private String participantsTypesGuid;
    @Column(name="OPERATIONS_GUID")
    private String operationsGuid;

    public String getParticipantsTypesGuid() {
        return this.participantsTypesGuid;
    }

    public void setParticipantsTypesGuid(String participantsTypesGuid) {
        this.participantsTypesGuid = participantsTypesGuid;
    }

    public String getOperationsGuid() {
        return this.operationsGuid;
    }

    public void setOperationsGuid(String operationsGuid) {
        this.operationsGuid = operationsGuid;
    }


    /**
     * @param other
     * @return true if guid values are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
    		return true;
    	}
    	if (!(other instanceof AvailableOperationPK)) {
            return false;
        }
        AvailableOperationPK castOther = (AvailableOperationPK) other;
        // Both guids on this object must be non-null or a NullPointerException is thrown; a null
        // guid on the other object just makes the result false.
        return this.participantsTypesGuid.equals(castOther.participantsTypesGuid) && this.operationsGuid.equals(castOther.operationsGuid);
    }

    /**
     * @return The hash code combining both guid values.
     */
    public int hashCode() {
        // Combines the two guids in a fixed order, so (a, b) and (b, a) usually hash differently:
        // ((17 * 31) + h1) * 31 + h2. Set both guids before the key goes into a hash-based
        // collection, because a null field throws a NullPointerException here.
        int hash = 17;
        hash = hash * 31 + participantsTypesGuid.hashCode();
        hash = hash * 31 + operationsGuid.hashCode();
        return hash;
    }
}
