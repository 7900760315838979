/*
 * Maps RNP_SYSTEM_PROPERTIES as code-to-value pairs; the code is the primary key, so each code has
 * at most one row.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Настроечный параметр системы: значение по коду (например "rnip.charges.xades.t.check").
 */
@Entity
@Table(name = "RNP_SYSTEM_PROPERTIES")
public class RnpSystemProperties implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String code;

    /**
     * The value is a String, so any numeric or flag setting must be parsed by the code that reads
     * it.
     */
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
