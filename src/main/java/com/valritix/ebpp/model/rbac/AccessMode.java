/*
 * JPA entity for the ACCESS_MODE table, pairing a code with a name under a string key.
 */
package com.valritix.ebpp.model.rbac;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ACCESS_MODE")
public class AccessMode implements Serializable {
	
	
	private static final long serialVersionUID = 1L;

	/**
	 * The key value comes from the generator registered as system-uuid when the entity is
	 * persisted.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	private String guid;
	
	private String code;
	
	private String name;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
