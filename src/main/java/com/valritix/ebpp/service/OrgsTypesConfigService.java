/*
 * Looks up organization type configuration rows for a BSP or CPP role through JPA named queries,
 * each bound to an organization GUID and a type id. Both lookups use the injected EntityManager
 * and the shared typeId parameter name. Each runs its query as a list and returns one entity or
 * null, so callers must check for null rather than catch an exception.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BsOrgsTypesConfig;
import com.valritix.ebpp.model.CpOrgsTypesConfig;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;

/**
 * сервис для работы с конфигурацией по организациям типа БСПП/ЦПП
 *
 */
@Service
public class OrgsTypesConfigService {

	@PersistenceContext
    private EntityManager em;

	private final String QUERY_BS_PROVIDER_FIND_ORG_TYPE_BY_BSP_ROLE = "BsOrgsTypesConfig.findByBspRole";
	private final String TYPE_ID_QUERY_RARAM = "typeId";
	private final String BSP_GUID_QUERY_RARAM = "bspGuid";


	/**
	 * Returns the row only when exactly one matches. An empty list and two or more matches both
	 * fall through to null, so 2 matching rows also give null.
	 */
	public BsOrgsTypesConfig findByBspRole(String bspGuid, String typeId) throws NoResultException {
		Query query = em.createNamedQuery(QUERY_BS_PROVIDER_FIND_ORG_TYPE_BY_BSP_ROLE)
					.setParameter(TYPE_ID_QUERY_RARAM, typeId).setParameter(BSP_GUID_QUERY_RARAM, bspGuid);

		List<BsOrgsTypesConfig> results = query.getResultList();
		if (results.size() == 1){
			return results.get(0);
		}

		// если ничего не нашлось, то возвращается null
		return null;
	}

	private final String QUERY_CP_PROVIDER_FIND_ORG_TYPE_BY_BSP_ROLE = "CpOrgsTypesConfig.findByCppRole";
	/**
	 * Parameter name for the CPP GUID in the CpOrgsTypesConfig query; the typeId name is shared
	 * with the BSP query.
	 */
	private final String CPP_GUID_QUERY_RARAM = "cppGuid";

	public CpOrgsTypesConfig findByCppRole(String cppGuid, String typeId) throws NoResultException {
		Query query = em.createNamedQuery(QUERY_CP_PROVIDER_FIND_ORG_TYPE_BY_BSP_ROLE)
				.setParameter(TYPE_ID_QUERY_RARAM, typeId).setParameter(CPP_GUID_QUERY_RARAM, cppGuid);

		List<CpOrgsTypesConfig> results = query.getResultList();
		if (results.size() == 1){
			return results.get(0);
		}
		// если ничего не нашлось, то возвращается null
		return null;
	}

}
