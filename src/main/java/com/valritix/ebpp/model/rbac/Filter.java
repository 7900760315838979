/*
 * JPA entity for FILTERS rows, each holding one regular expression in REG_EXP under a generated
 * string guid. It has only getters and setters.
 */
package com.valritix.ebpp.model.rbac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Фильтр ограничения полномочия: регулярное выражение.
 */
@Entity
@Table(name = "FILTERS")
public class Filter implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The value comes from the generator named "system-uuid", so callers normally leave guid unset
	 * before persisting.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	private String guid;

	@Column(name = "REG_EXP")
	private String regexp;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getRegexp() {
		return regexp;
	}

	public void setRegexp(String regexp) {
		this.regexp = regexp;
	}

}
