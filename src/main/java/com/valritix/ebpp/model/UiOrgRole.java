/*
 * JPA entity for the UI_ORG_ROLES table, linking a numeric role id to a BsProvider, a CpProvider,
 * or both. The BSP_GUID and CP_GUID join columns live in this table.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the UI_ORG_ROLES database table.
 */
@Entity
@Table(name="UI_ORG_ROLES")
public class UiOrgRole implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The generator named system-uuid fills in the string key when the row is persisted.
     */
    @Id
    @GeneratedValue(generator="system-uuid")
    private String guid;

    /**
     * A primitive int stays 0 if never set, so it cannot be null in ROLE_ID.
     */
    @Column(name="ROLE_ID")
    private int roleId;

    //many-to-one association to BsProvider
    @ManyToOne
    @JoinColumn(name="BSP_GUID")
    private BsProvider bsProvider;

    //many-to-one association to CpProvider
    @ManyToOne
    @JoinColumn(name="CP_GUID")
    private CpProvider cpProvider;

    public UiOrgRole() {
    }

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public int getRoleId() {
		return this.roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public BsProvider getBsProvider() {
		return this.bsProvider;
	}

	/**
	 * This entity owns the BSP_GUID column, so calling this setter is what writes the provider
	 * link.
	 */
	public void setBsProvider(BsProvider bsProvider) {
        this.bsProvider = bsProvider;
	}

	public CpProvider getCpProvider() {
		return this.cpProvider;
	}

	/**
	 * This setter likewise writes CP_GUID; neither setter clears the other provider field.
	 */
	public void setCpProvider(CpProvider cpProvider) {
        this.cpProvider = cpProvider;
	}

}
