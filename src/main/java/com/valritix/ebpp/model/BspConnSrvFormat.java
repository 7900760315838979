/*
 * Maps a named format record to the BSP_CONN_SRV_FORMAT table, keyed by a string guid, and exposes
 * the BspConnection rows that reference it.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BSP_CONN_SRV_FORMAT")
@NamedQueries({
	// Matches the exact name passed as positional parameter 1; nothing in this mapping makes name
	// unique, so several rows may match.
	@NamedQuery(
		name = "BspConnSrvFormat.findByNmae",
		query = "select o from BspConnSrvFormat o where o.name = ?1"
	)	
})
public class BspConnSrvFormat implements Serializable {
	
	private static final long serialVersionUID = 1L;

	// No generator is declared, so guid must be set before persisting.
	@Id
	private String guid;
	
	private String name;
	
	// Inverse side owned by BspConnection.bspConnSrvFormat, so changing this set alone is not
	// persisted; it loads lazily on first access.
	@OneToMany(mappedBy="bspConnSrvFormat", fetch=FetchType.LAZY)
	private Set<BspConnection> bspConnections;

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
	
	public Set<BspConnection> getBspConnections() {
		return bspConnections;
	}

	public void setBspConnections(Set<BspConnection> bspConnections) {
		this.bspConnections = bspConnections;
	}
}
