package com.valritix.ebpp.service;

import com.valritix.ebpp.model.TestResult;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;

/**
 * Сервис для работы с результатами тестирования для формирования отчетов
 */
@Service
public class TestResultService {

	@PersistenceContext
	private EntityManager em;
	
	private final String QUERY_TEST_RESULT_FIND_ALL = "TestResult.findAll";
	
	/**
	 * Возвращает список всех результатов тестирования
	 */
	public List<TestResult> findAllTestResult() throws NoResultException{
		// Returns an empty list, not NoResultException, when there are no rows.
		Query query = em.createNamedQuery(QUERY_TEST_RESULT_FIND_ALL);
		return query.getResultList();
	}

	/**
	 * Возвращает результат тестирования по идентификатору
	 */
	public TestResult findById(Long id) {
		// Returns null when no result has this id.
		return em.find(TestResult.class, id);
	}		
}
