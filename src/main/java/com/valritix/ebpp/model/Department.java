/*
 * Maps DEPARTMENTS with nothing but its key; the guid is assigned by the caller, since no
 * generator is declared.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Подразделение, к которому относится получатель платежа.
 */
@Entity
@Table(name = "DEPARTMENTS")
public class Department implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
