/*
 * Calls the database functions GEN_PWD and CHECK_LOGIN through SimpleJdbcCall on the injected
 * DataSource, and finds a CppOperator by ebpp id, login and password with a named query. The
 * lookup opens its own EntityManager from the factory and closes it afterwards. The class has no
 * @Transactional, so its calls share no persistence context.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.CppOperator;

import java.math.BigDecimal;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NoResultException;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcCall;
import org.springframework.stereotype.Service;

@Service
public class CppOperatorService{

	@Autowired
	private EntityManagerFactory factory;

    @Autowired
    private DataSource dataSource;
	
    private final String QUERY_FIND_CPP_OPERATOR = "CppOperator.find";

    /**
     * These three names must match the parameter names used in the CppOperator.find named query.
     */
    private final String EBPP_ID_QUERY_RARAM = "cpEbppId";
    
    private final String LOGIN_QUERY_RARAM = "login";
    
    private final String PASSWORD_QUERY_RARAM = "password";
    
    private final String P_EBPP_ID="P_EBPP_ID";
    private final String P_IN_VAL="P_IN_VAL"; 
    private final String P_LOGIN="p_login";
	private final String CHECK_LOGIN="CHECK_LOGIN";
	private final String GEN_PWD="GEN_PWD";
    
    public String genPWD(String password){
      
    	// A new SimpleJdbcCall is built on each call, so no call metadata is kept between
    	// invocations.
    	SimpleJdbcCall jdbcCall = new SimpleJdbcCall(dataSource);
      	jdbcCall.withFunctionName(GEN_PWD);
      	
      	SqlParameterSource in = new MapSqlParameterSource()
      	.addValue(P_IN_VAL, password);	
      	
      	// executeFunction returns the function's return value converted to String.
      	return jdbcCall.executeFunction(String.class,in);
      	
          }
    
    public BigDecimal checkLogin(String login, String password, String ebppId){
      	
        SimpleJdbcCall jdbcCall = new SimpleJdbcCall(dataSource);
        jdbcCall.withFunctionName(CHECK_LOGIN);
        	
        // The keys must match the parameter names the CHECK_LOGIN function declares.
        SqlParameterSource in = new MapSqlParameterSource()
           	.addValue(P_LOGIN, login)
        	.addValue(P_IN_VAL, password)
        	.addValue(P_EBPP_ID, ebppId);
        	
        // The function's result is read as a BigDecimal, which covers any numeric SQL return type.
        return jdbcCall.executeFunction(BigDecimal.class,in);
        	
        }
    
    public CppOperator findByEbppIdAndLoginAndPass(String cppEbppId, String login, String password) throws NoResultException{
        // An application-managed EntityManager is not closed by the container, so the finally
        // block closes it even when the query throws.
        EntityManager em = factory.createEntityManager();
        try {
        Query q = em
			.createNamedQuery(QUERY_FIND_CPP_OPERATOR);
        q.setParameter(EBPP_ID_QUERY_RARAM, cppEbppId);
        q.setParameter(LOGIN_QUERY_RARAM, login);
        q.setParameter(PASSWORD_QUERY_RARAM, password);
        // This throws NoResultException when no operator matches all three values.
        return (CppOperator) q.getSingleResult();
        } finally {
            em.close();
        }
    }
}
