/*
 * Gives access to system administrator records: two credential checks (a database function called
 * over JDBC, and a named JPA query), a filtered listing, a lookup by primary key, and a check of
 * whether a bill id is visible to a sender. genPWD is passed unchanged to CppOperatorService. The
 * bill check first loads the BsProvider by sender id to get its INN and KPP, then runs a JPQL
 * count. Single-object lookups report absence by throwing NoResultException.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.SysAdmin;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcCall;
import org.springframework.stereotype.Service;

/**
 * Сервис для работы с Администраторами системы
 */
@Service
public class SysAdminService  {

    /**
     * Parameter names of the stored function; SimpleJdbcCall binds the values in checkAdminLogin
     * by these names, so they must match the database declaration.
     */
    private final String P_IN_VAL = "P_IN_VAL";

    private final String P_LOGIN = "p_login";

    private final String CHECK_LOGIN = "CHECK_ADMIN_LOGIN";

	/**
	 * Named query used by both findByLoginAndPass overloads; its definition must declare the login
	 * and password parameters bound there.
	 */
	private static final String QUERY_FIND_CPP_OPERATOR = "SysAdmin.find";

	/**
	 * These names must equal the literal placeholders written into the JPQL in findAllSysAdmins;
	 * renaming one without the other breaks binding.
	 */
	private static final String LOGIN_QUERY_RARAM = "login";
	private static final String PASSWORD_QUERY_RARAM = "password";
	private static final String REGION_ID_QUERY_RARAM = "regionId";
	private static final String ROLE_GUID_QUERY_RARAM = "roleGuid";
	private static final String LAST_NAME_QUERY_RARAM = "lastName";
	
	/**
	 * Counts Charge rows with the given billId that meet any of three conditions: the charge's own
	 * provider is the sender, its service is one the sender has a ServicesDataAccess row for, or
	 * its service provider's INN and KPP equal the sender's.
	 */
	private final String checkSql = "select count(o.guid) from Charge o where" + 
	" ( o.bsProvider.ebppId = :senderId and o.billId= :billId)" +
	" or (o.service.guid in (select s.service.guid from ServicesDataAccess s where s.bsProvider.ebppId=:senderId) and o.billId= :billId)" + 
	" or (o.service.servicesProvider.inn=:inn and o.service.servicesProvider.kpp= :kpp and o.billId = :billId)";
    
	private static final Logger log = LoggerFactory.getLogger(SysAdminService.class);
	
	@Autowired
	private CppOperatorService cppService;

    @Autowired
    private DataSource datasource;

	@PersistenceContext
	private EntityManager em;	
	
    @Autowired
    private BsProviderService bspService;

    public String genPWD(String password) {
        return cppService.genPWD(password);
    }

    /**
	 * Метод обеспечивает вализацию логина и пароля текущего пользователя с помощью выполнения хранимой процедуры БД
	 *  
	 * @param login
	 * @param password
	 * @return результат хранимой функции
	 * @throws DataAccessException
	 */
    public BigDecimal checkAdminLogin(String login, String password) {
		 // A new call object is built for each invocation from the injected DataSource;
		 // withFunctionName makes it call a function that returns a value, not a procedure.
		 SimpleJdbcCall jdbcCall = new SimpleJdbcCall(datasource);
	    jdbcCall.withFunctionName(CHECK_LOGIN);
	    SqlParameterSource in = new MapSqlParameterSource()
	       .addValue(P_LOGIN, login)
	       .addValue(P_IN_VAL, password);
        // Returns the function's return value as a BigDecimal; what each value means is defined in
        // the database.
        return jdbcCall.executeFunction(BigDecimal.class, in);
    }

    /**
     * getSingleResult throws NoResultException when no row matches and NonUniqueResultException
     * when several do.
     */
    public SysAdmin findByLoginAndPass(String login, String password) throws NoResultException {
		Query query = em.createNamedQuery(QUERY_FIND_CPP_OPERATOR)
				.setParameter(LOGIN_QUERY_RARAM, login)
				.setParameter(PASSWORD_QUERY_RARAM, password);
		return (SysAdmin) query.getSingleResult();
	}

	public boolean checkMembershipByBillId(String senderId, String billId) {
		
		// The sender must resolve to a provider, because its INN and KPP are read straight away.
		BsProvider bsProvider = bspService.findByEbppId(senderId);
		String inn = bsProvider.getInn();
		String kpp = bsProvider.getKpp();
        log.debug("Check sql : " + checkSql);
      // задаём параметры и выполняем запрос
		Query query = em.createQuery(checkSql)
				.setParameter("senderId", senderId)
				.setParameter("billId", billId)
				.setParameter("inn", inn)
				.setParameter("kpp", kpp);
		// Cast to Number so the check does not depend on the exact type the count comes back as;
		// for example, a count of 0 gives false and a count of 3 gives true.
		Number number = (Number) query.getSingleResult();
		if(number.intValue()>0) return true; else return false;
	}
	
	/**
	 * Same query as the other overload, but it runs in the caller's EntityManager, so the result
	 * belongs to that persistence context.
	 */
	public SysAdmin findByLoginAndPass(EntityManager em, String login, String password) throws NoResultException {
		Query query = em.createNamedQuery(QUERY_FIND_CPP_OPERATOR)
				.setParameter(LOGIN_QUERY_RARAM, login)
				.setParameter(PASSWORD_QUERY_RARAM, password);
		return (SysAdmin) query.getSingleResult();
	}
	
	/**
	 * Each filter is appended, and later bound, only when it is non-null and non-empty, so the two
	 * sets of conditions must stay identical. Otherwise a parameter is left unbound or does not
	 * exist. The isActive 0-or-1 restriction is always applied.
	 */
	public List<SysAdmin> findAllSysAdmins(String regionId, String roleGuid, String login, String lastName) throws NoResultException{
		String sqlString = "select o from SysAdmin o where " 
			+"(o.isActive=0 or o.isActive=1)";

		if(regionId!=null && !"".equals(regionId)){
			sqlString += " and o.region.id = :regionId";
		}
		if(roleGuid != null && !"".equals(roleGuid)){
			sqlString += " and o.role.guid = :roleGuid";
		}
		if(login != null && !"".equals(login)){
			// Upper-casing both sides, together with the wrapping % added below, gives a
			// case-insensitive substring match.
			sqlString += " and UPPER(o.login) LIKE :login";
		}
		if(lastName != null && !"".equals(lastName)){
			sqlString += " and UPPER(o.lastName) LIKE :lastName";
		}
		Query query = em.createQuery(sqlString);
		
		if(regionId != null && !"".equals(regionId)){
			query.setParameter(REGION_ID_QUERY_RARAM, regionId);
		}
		if(roleGuid != null && !"".equals(roleGuid)){
			query.setParameter(ROLE_GUID_QUERY_RARAM, roleGuid);
		}
		if(login != null && !"".equals(login)){
			// Example: "adm" becomes "%ADM%", which matches a login of "SysAdmin1".
			login = "%"+login.toUpperCase()+"%";
			query.setParameter(LOGIN_QUERY_RARAM, login);
		}
		if(lastName != null && !"".equals(lastName)){
			lastName = "%"+lastName.toUpperCase()+"%";
			query.setParameter(LAST_NAME_QUERY_RARAM, lastName);
		}
		// When nothing matches, this returns an empty list; no exception is thrown.
		return query.getResultList();
	}

    /**
     * Поиск объекта по PK
     */    
	public SysAdmin findByGuid(String guid) throws NoResultException {
 		// em.find returns null for an unknown key; that null is turned into NoResultException so
 		// callers handle it the same way as the query lookups.
 		SysAdmin srv = em.find(SysAdmin.class, guid);
		if(srv == null) {
			throw new NoResultException();
		} else {
			return srv;
		}
	}
}
