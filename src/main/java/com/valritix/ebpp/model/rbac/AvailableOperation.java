/*
 * Maps one row of the AVAILABLE_OPERATIONS table, which links a participant type and an operation,
 * identified together by the embedded composite key, to an access mode. The participant type and
 * operation columns are stored through the key, while the two matching associations only read
 * them. The access mode column is the one foreign key this entity writes itself.
 */
package com.valritix.ebpp.model.rbac;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="AVAILABLE_OPERATIONS")
public class AvailableOperation implements Serializable {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
    private AvailableOperationPK id;

    /**
     * ACCESS_MODE_GUID is not part of the key, so this association is what inserts and updates
     * that column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="ACCESS_MODE_GUID")
    private AccessMode accessMode;

    /**
     * OPERATIONS_GUID is owned by the embedded id, so calling setOperation alone does not change
     * the stored row; the id's operationsGuid must be set to match.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="OPERATIONS_GUID", insertable=false, updatable=false)
    private Operation operation;

    /**
     * Read-only for the same reason: PARTICIPANTS_TYPES_GUID is written from the id's
     * participantsTypesGuid.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="PARTICIPANTS_TYPES_GUID", insertable=false, updatable=false)
    private ParticipantType participantType;

    public AvailableOperationPK getId() {
        return this.id;
    }

    public void setId(AvailableOperationPK id) {
        this.id = id;
    }

    public AccessMode getAccessMode() {
        return this.accessMode;
    }

    public void setAccessMode(AccessMode accessMode) {
        this.accessMode = accessMode;
    }

    public Operation getOperation() {
        return this.operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public ParticipantType getParticipantType() {
        return this.participantType;
    }

    public void setParticipantType(ParticipantType participantType) {
        this.participantType = participantType;
    }

}
