/*
 * Fetches one ParameterField by its name within a given parameter definition GUID through a JPA
 * named query.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.ParameterField;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class ParameterFieldService
{

    @PersistenceContext
    private EntityManager em;

    /*
     * Используемые запросы
     *
     * */
    private static final String QUERY_FIND_PARAMETER_FIELD = "ParameterField.find";

    /*
     * Используемые параметры запросов
     *
     * */
    private static final String NAME_QUERY_PARAM = "name";
    private static final String PARAM_GUID_QUERY_PARAM = "paramGuid";

    /**
     * getSingleResult throws NoResultException on no match and NonUniqueResultException if the
     * name repeats under the same definition; neither is caught here, so both reach the caller.
     */
    public ParameterField find(String name, String parametersDefinitionGuid) throws NoResultException
    {
        return (ParameterField) em.createNamedQuery(QUERY_FIND_PARAMETER_FIELD)
                .setParameter(NAME_QUERY_PARAM, name)
                .setParameter(PARAM_GUID_QUERY_PARAM, parametersDefinitionGuid)
                .getSingleResult();
    }
}
