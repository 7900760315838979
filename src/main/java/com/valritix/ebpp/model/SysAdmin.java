/*
 * Maps one row of SYS_ADMINS to an administrator record with a string key, a login, a password, a
 * last name, an Integer activity flag and many-to-one links to a Region and a Role. The class only
 * holds state, through plain getters and setters.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Администратор системы: логин, пароль, роль и регион.
 */
@Entity
@Table(name = "SYS_ADMINS")
public class SysAdmin implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the guid must be set before the entity is persisted.
     */
    @Id
    private String guid;

    private String login;

    private String password;

    @Column(name = "LAST_NAME")
    private String lastName;

    /**
     * An Integer rather than a boolean, so the column may hold null as well as a number.
     */
    @Column(name = "IS_ACTIVE")
    private Integer isActive;

    /**
     * Many-to-one links load eagerly by default in JPA, so reading an admin also loads its region
     * and its role.
     */
    @ManyToOne
    @JoinColumn(name = "REGION_ID")
    private Region region;

    @ManyToOne
    @JoinColumn(name = "ROLE_GUID")
    private Role role;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }
}
