/*
 * JPA entity for TENANT_ASSIGNMENTS that links one participant to a participant type and an
 * authority. The three kinds of participant each have their own foreign key: BSP_GUID, CPP_GUID
 * and SP_GUID. Nothing in this class requires exactly one of them to be set. Every association is
 * declared LAZY, so related rows are meant to load on access rather than together with the
 * assignment. EclipseLink applies TenantAssignmentHistoryCustomizer to this entity's descriptor
 * through @Customizer.
 */
package com.valritix.ebpp.model.rbac;

import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.ServicesProvider;
import com.valritix.ebpp.model.customizers.TenantAssignmentHistoryCustomizer;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Customizer;

/**
 * Назначение участнику (БСП, ЦПП или поставщику услуг) типа участника и полномочия.
 */
@Entity
@Table(name = "TENANT_ASSIGNMENTS")
@Customizer(TenantAssignmentHistoryCustomizer.class)
public class TenantAssignment implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the "system-uuid" generator, so it is normally left null before persisting.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	private String guid;

	/**
	 * Used together with or instead of cpProvider and servicesProvider; the setters do not clear
	 * the other two.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "BSP_GUID")
	private BsProvider bsProvider;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CPP_GUID")
	private CpProvider cpProvider;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SP_GUID")
	private ServicesProvider servicesProvider;

	/**
	 * These two references are the grant itself: which participant type and which authority the
	 * participant receives.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PART_TYPE_GUID")
	private ParticipantType participantType;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "AUTHORITY_GUID")
	private Authority authority;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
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

	public ServicesProvider getServicesProvider() {
		return servicesProvider;
	}

	public void setServicesProvider(ServicesProvider servicesProvider) {
		this.servicesProvider = servicesProvider;
	}

	public ParticipantType getParticipantType() {
		return participantType;
	}

	public void setParticipantType(ParticipantType participantType) {
		this.participantType = participantType;
	}

	public Authority getAuthority() {
		return authority;
	}

	public void setAuthority(Authority authority) {
		this.authority = authority;
	}

}
