/*
 * JPA entity for rows of the UI_ORG_NAME table, holding a numeric id and a name. It also gives
 * access to the BsOrgsTypesConfig and CpOrgsTypesConfig rows that point back to it through their
 * uiOrgName field.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the UI_ORG_NAME database table.
 */
@Entity
@Table(name="UI_ORG_NAME")
public class UiOrgName implements Serializable {
	private static final long serialVersionUID = 1L;
	
    @Id
    private long id;

    private String name;

    //bi-directional one-to-many association to BsOrgsTypesConfig
    @OneToMany(mappedBy="uiOrgName")
    private Set<BsOrgsTypesConfig> bsOrgsTypesConfigs;

    //bi-directional one-to-many association to CpOrgsTypesConfig
    @OneToMany(mappedBy="uiOrgName")
    private Set<CpOrgsTypesConfig> cpOrgsTypesConfigs;

    public UiOrgName() {
    }

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * The config entities own this link through mappedBy, so changes made only to this set do not
	 * update their foreign keys.
	 */
	public Set<BsOrgsTypesConfig> getBsOrgsTypesConfigs() {
		return this.bsOrgsTypesConfigs;
	}

	public void setBsOrgsTypesConfigs(Set<BsOrgsTypesConfig> bsOrgsTypesConfigs) {
		this.bsOrgsTypesConfigs = bsOrgsTypesConfigs;
	}
	
	/**
	 * Same inverse mapping as above: set uiOrgName on each CpOrgsTypesConfig to change the stored
	 * link.
	 */
	public Set<CpOrgsTypesConfig> getCpOrgsTypesConfigs() {
		return this.cpOrgsTypesConfigs;
	}

	public void setCpOrgsTypesConfigs(Set<CpOrgsTypesConfig> cpOrgsTypesConfigs) {
		this.cpOrgsTypesConfigs = cpOrgsTypesConfigs;
	}

}
