/*
 * Runs a collection of JPQL strings against the injected EntityManager and concatenates their
 * result lists in iteration order, keeping rows that appear in more than one query. getQueries
 * builds one Query per string and binds the whole map to it through setParametersForQuery, which
 * the map-taking overload calls before executing.
 */
package com.valritix.ebpp.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;

@Service
public class JpaHelper {

@PersistenceContext
private EntityManager em;

    public <T> List<T> getResultListForJpaQuery(Collection<String> listQuery, Class<? extends T> clazz) {
	final List<T> list = new ArrayList<T>();
	for (String query : listQuery) {
	    List<T> tempList = em.createQuery(query).getResultList();
	    // Null or empty results are skipped, so an empty input collection yields an empty list
	    // rather than null.
	    if (tempList != null && !tempList.isEmpty()) {
		list.addAll(tempList);
	    }
	}
	return list;
    }

    public <T> List<T> getResultListForJpaQuery(Collection<String> listQuery, Class<? extends T> clazz, Map<String, Object> objects) {
	final List<T> list = new ArrayList<T>();
	final List<Query> queryList = getQueries(listQuery, objects);
	for (Query query : queryList) {
	    List<T> tempList = query.getResultList();
	    if (tempList != null && !tempList.isEmpty()) {
		list.addAll(tempList);
	    }
	}
	return list;
    }

    public List<Query> getQueries(Collection<String> listQuery, Map<String, Object> map) {
	final List<Query> queryList = new ArrayList<Query>();
	for (String s : listQuery) {
	    final Query query = em.createQuery(s);
	    setParametersForQuery(query, map);
	    queryList.add(query);
	}
	return queryList;
    }

    public void setParametersForQuery(Query query, Map<String, Object> map) {
	// Every entry is bound to this one query, so each key must name a parameter of it; JPA throws
	// IllegalArgumentException otherwise.
	for (Map.Entry<String, Object> entry : map.entrySet()) {
	    String key = entry.getKey();
	    Object value = entry.getValue();
	    query.setParameter(key, value);
	}
    }
}
