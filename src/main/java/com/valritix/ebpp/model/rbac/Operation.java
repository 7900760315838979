/*
 * JPA entity for OPERATIONS rows: a generated string guid plus a code. Neither field has a
 * @Column, so both map to default column names.
 */
package com.valritix.ebpp.model.rbac;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Операция, доступная типам участников (AvailableOperation), по коду.
 */
@Entity
@Table(name = "OPERATIONS")
public class Operation implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(generator = "system-uuid")
	private String guid;

	/**
	 * No length, uniqueness or nullability is declared for code.
	 */
	private String code;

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

}
