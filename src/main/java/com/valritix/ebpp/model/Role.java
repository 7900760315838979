/*
 * JPA entity for the ROLES table, keyed by the guid string and holding a role name. The sysAdmins
 * set is the inverse side owned by SysAdmin.role, so it is populated from that field. With no
 * equals or hashCode override, two Role instances compare by identity.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ROLES")
public class Role implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    @Column(name = "ROLE_NAME")
    private String roleName;

    @OneToMany(mappedBy="role")
    private Set<SysAdmin> sysAdmins;
   
    public Role() {
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Set<SysAdmin> getSysAdmins() {
        return sysAdmins;
    }

    public void setSysAdmins(Set<SysAdmin> sysAdmins) {
        this.sysAdmins = sysAdmins;
    }

}
