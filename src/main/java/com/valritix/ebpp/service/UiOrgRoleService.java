/*
 * Looks up one UiOrgRole with the named JPA query UiOrgRoleService.findByBsRole, binding bspGuid
 * and roleId on the injected EntityManager.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.UiOrgRole;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class UiOrgRoleService {

	@PersistenceContext
	private EntityManager em;

	private final String ROLE_ID_QUERY_RARAM = "roleId";
	private final String BSP_GUID_QUERY_RARAM = "bspGuid";
	private static final String UI_ORG_ROLE_FIND_BY_BS_ROLE="UiOrgRoleService.findByBsRole";
	public UiOrgRole findByBsRole(String bspGuid, int roleId) {
		// getSingleResult throws, rather than returning null, when no row or more than one row
		// matches.
		return (UiOrgRole) em.createNamedQuery(UI_ORG_ROLE_FIND_BY_BS_ROLE)
				.setParameter(ROLE_ID_QUERY_RARAM, roleId)
				.setParameter(BSP_GUID_QUERY_RARAM, bspGuid)
				.getSingleResult();
	}
}
