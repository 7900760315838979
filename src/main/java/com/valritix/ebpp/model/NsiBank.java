/*
 * Maps one NSI_BANK row keyed by an id string, with the bik value and an activity flag.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Банк из справочника НСИ: БИК и признак активности.
 */
@Entity
@Table(name = "NSI_BANK")
public class NsiBank implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    private String bik;

    /**
     * Held as an int, not a boolean, so it compares as a number; a new instance starts at 0, and
     * the primitive cannot hold a null column value.
     */
    @Column(name = "IS_ACTIVE")
    private int isActive;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBik() {
        return bik;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }
}
