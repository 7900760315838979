/*
 * JPA entity for rows of TEST_RESULT: a result string keyed by a numeric id. BsProvider,
 * CpProvider and BsOrgsTypesConfig each point to a result through their own testResult field, and
 * the three sets here are the read side of those links.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Модель результатов проверок
 */
@Entity
@Table(name="TEST_RESULT")
public class TestResult implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long with no generator defaults to 0, so each new result needs its id set before
	 * persisting.
	 */
	@Id
	private long id;
	
	private String result;
	
	//bi-directional one-to-many association to BsProvider
	@OneToMany(mappedBy="testResult")
	private Set<BsProvider> bsProviders;
	
	//bi-directional one-to-many association to CpProvider
	@OneToMany(mappedBy="testResult")
	private Set<CpProvider> cpProviders;

	//bi-directional one-to-many association to BsOrgsTypesConfig
	@OneToMany(mappedBy="testResult")
	private Set<BsOrgsTypesConfig> bsOrgsTypesConfigs;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * For a managed entity this one-to-many set loads lazily by default, so reading it after its
	 * persistence context closes can fail.
	 */
	public Set<BsProvider> getBsProviders() {
		return bsProviders;
	}

	/**
	 * Because of mappedBy, changing only this set writes nothing; each BsProvider's testResult
	 * must be set too.
	 */
	public void setBsProviders(Set<BsProvider> bsProviders) {
		this.bsProviders = bsProviders;
	}

	public Set<CpProvider> getCpProviders() {
		return cpProviders;
	}

	public void setCpProviders(Set<CpProvider> cpProviders) {
		this.cpProviders = cpProviders;
	}

	public Set<BsOrgsTypesConfig> getBsOrgsTypesConfigs() {
		return bsOrgsTypesConfigs;
	}

	public void setBsOrgsTypesConfigs(Set<BsOrgsTypesConfig> bsOrgsTypesConfigs) {
		this.bsOrgsTypesConfigs = bsOrgsTypesConfigs;
	}

}
