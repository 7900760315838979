/*
 * Maps a mask template in MASK_TEMPLATES, made of a guid key, a name, a regex string and the
 * BsProvider entities it is linked to through the BS_MASK_TEMPLATES join table.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * Класс-сущность "Шаблоны масок лицевых счетов"
 */

@Entity
@Table(name = "MASK_TEMPLATES")
public class MaskTemplate implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Key with no generator, so it must be set before persisting.
	 */
	@Id
	private String guid;
    
    private String name;
	
    private String regex;
	
	/**
	 * Owning side of the link: each join row pairs MASK_TEMP_GUID, this template's key, with
	 * BSP_GUID, a provider's key, so editing this set changes the join rows.
	 */
	@ManyToMany
	@JoinTable(name = "BS_MASK_TEMPLATES", 
	joinColumns = {@JoinColumn(name="MASK_TEMP_GUID")}, 
	inverseJoinColumns = {@JoinColumn(name="BSP_GUID")})
	private Set<BsProvider> bsProviders;

		public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	/**
	 * Returns the held set itself, not a copy.
	 */
	public Set<BsProvider> getBsProviders() {
		return bsProviders;
	}

	public void setBsProviders(Set<BsProvider> bsProviders) {
		this.bsProviders = bsProviders;
	}


}
