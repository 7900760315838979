/*
 * Reads status-change history rows for a provider through JPQL queries on the EntityManager. A
 * provider is found either by bsProvider guid or by cpProvider guid. Each public method binds the
 * named parameters, loads the full result list and reduces it to a yes/no answer, a list or a
 * single newest row. For an empty result, the list and single-row methods return null instead of
 * an empty value.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.HistoryChStatus;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Service;

@Service
public class HistoryChStatusService {

    @PersistenceContext
    private EntityManager em;

    /**
     * These strings must match the :name placeholders in the queries below exactly, or
     * setParameter fails at run time.
     */
    private final String BSP_GUID_QUERY_PARAM = "bspGuid";
    private final String CPP_GUID_QUERY_PARAM = "cppGuid";
    private final String KIND_QUERY_PARAM = "kind";
    private final String VALUE_QUERY_PARAM = "value";
    private final String ORG_TYPE_QUERY_PARAM = "orgType";



    private static final String HISTORY_CH_STATUS_FIND_BY_BSP_KIND_VALUE_TYPE = "select o from HistoryChStatus o "
                                                                    + " where o.bsProvider.guid = :bspGuid "
                                                                    + " and o.kind = :kind "
                                                                    + " and o.value = :value ";

    /**
     * Sorting by revisionDate descending puts the newest change first. Rows with equal dates have
     * no defined order among themselves.
     */
    private static final String HISTORY_CH_STATUS_FIND_BY_BSP_KIND_ORDER_DATE = "select o from HistoryChStatus o "
            + " where o.bsProvider.guid = :bspGuid "
            + " and o.kind = :kind "
            + " order by o.revisionDate DESC";

    private static final String HISTORY_CH_STATUS_FIND_BY_CPP_KIND_ORDER_DATE = "select o from HistoryChStatus o "
            + " where o.cpProvider.guid = :cppGuid "
            + " and o.kind = :kind "
            + " order by o.revisionDate DESC";

    private static final String HISTORY_CH_STATUS_FIND_BY_CPP_KIND_VALUE = "select o from HistoryChStatus o "
            + " where o.cpProvider.guid = :cppGuid"
            + " and o.kind = :kind "
            + " and o.value = :value";

    /**
     * No kind filter here, so the newest change of any kind is selected.
     */
    private static final String HISTORY_CH_STATUS_FIND_BY_LAST_CPP_RECORD = "select o from HistoryChStatus o "
            + " where o.cpProvider.guid = :cppGuid "
            + " order by o.revisionDate desc ";

        private static final String HISTORY_CH_STATUS_FIND_BY_LAST_BSP_RECORD = "select o from HistoryChStatus o "
                + " where o.bsProvider.guid = :bspGuid"
                + " order by o.revisionDate desc";

    /**
     * Returns true when at least one row matches the guid, kind and value. It does this by loading
     * every matching row and checking the list size.
     */
    public boolean isExistBspHistoryChStatus(String bspGuid, int kind, int value, String orgType) {
        TypedQuery<HistoryChStatus> typedQuery = em.createQuery(HISTORY_CH_STATUS_FIND_BY_BSP_KIND_VALUE_TYPE, HistoryChStatus.class)
                .setParameter(BSP_GUID_QUERY_PARAM, bspGuid)
                .setParameter(KIND_QUERY_PARAM, kind)
                .setParameter(VALUE_QUERY_PARAM, value);
        List<HistoryChStatus> listFromDB = typedQuery.getResultList();
        if (listFromDB.size() != 0)
            return true;
        return false;
    }

    /**
     * Same check as the bsProvider variant, but keyed on the cpProvider guid.
     */
    public boolean isExistCppHistoryChStatus(String cppGuid, int kind, int value) {
        TypedQuery<HistoryChStatus> typedQuery = em.createQuery(HISTORY_CH_STATUS_FIND_BY_CPP_KIND_VALUE, HistoryChStatus.class)
                .setParameter(CPP_GUID_QUERY_PARAM, cppGuid)
                .setParameter(KIND_QUERY_PARAM, kind)
                .setParameter(VALUE_QUERY_PARAM, value);
        List<HistoryChStatus> listFromDB = typedQuery.getResultList();
        if (listFromDB.size() != 0)
            return true;
        return false;
    }


    /**
     * Returns the rows newest first, or null (not an empty list) when nothing matches, so callers
     * must check for null.
     */
    public List<HistoryChStatus> findHistoryByKindBsp (String bspGuid, int kind, String orgType) {
        TypedQuery<HistoryChStatus> typedQuery = em.createQuery(HISTORY_CH_STATUS_FIND_BY_BSP_KIND_ORDER_DATE, HistoryChStatus.class)
                                        .setParameter(BSP_GUID_QUERY_PARAM, bspGuid)
                                        .setParameter(KIND_QUERY_PARAM, kind);
        List<HistoryChStatus> listFromDB = typedQuery.getResultList();
        if (listFromDB.size() == 0)
            return null;
        return listFromDB;
    }

    /**
     * Same as findHistoryByKindBsp, but keyed on cpProvider guid. It likewise returns null when no
     * row matches.
     */
    public List<HistoryChStatus> findHistoryByKindCpp (String cppGuid, int kind) {
        TypedQuery<HistoryChStatus> typedQuery = em.createQuery(HISTORY_CH_STATUS_FIND_BY_CPP_KIND_ORDER_DATE, HistoryChStatus.class)
                .setParameter(CPP_GUID_QUERY_PARAM, cppGuid)
                .setParameter(KIND_QUERY_PARAM, kind);
        List<HistoryChStatus> listFromDB = typedQuery.getResultList();
        if (listFromDB.size() == 0)
            return null;
        return listFromDB;
    }

    /**
     * Relies on the descending order of the query, so element 0 is the row with the latest
     * revisionDate. For example, rows dated March and May give the May row. Returns null when the
     * provider has no history.
     */
    public HistoryChStatus getLastChangeCppDate (String cppGuid) {
        TypedQuery<HistoryChStatus> typedQuery = em.createQuery(HISTORY_CH_STATUS_FIND_BY_LAST_CPP_RECORD, HistoryChStatus.class)
                                .setParameter(CPP_GUID_QUERY_PARAM, cppGuid);
        List<HistoryChStatus> listFromDB = typedQuery.getResultList();
        if (listFromDB.size() == 0)
            return null;
        return listFromDB.get(0);
    }

    /**
     * Same as getLastChangeCppDate, but keyed on bsProvider guid.
     */
    public HistoryChStatus getLastChangeBspDate (String bspGuid, String orgType) {
        TypedQuery<HistoryChStatus> typedQuery = em.createQuery(HISTORY_CH_STATUS_FIND_BY_LAST_BSP_RECORD, HistoryChStatus.class)
                .setParameter(BSP_GUID_QUERY_PARAM, bspGuid);
        List<HistoryChStatus> listFromDB = typedQuery.getResultList();
        if (listFromDB.size() == 0)
            return null;
        return listFromDB.get(0);
    }

}
