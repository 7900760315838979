package com.valritix.ebpp.model.helpers;
import com.valritix.ebpp.model.Charge;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.persistence.TypedQuery;
import javax.xml.datatype.XMLGregorianCalendar;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

	// restricts the not fully matched charges to the participant's own provider
	private final static String OWN_NOT_FULL_MATCHED_SELECT = NOT_FULL_MATCHED_SELECT +
			" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ";
	
	@PersistenceContext
    private EntityManager em;
	
	/**
	 * Builds the query for charges that are not fully matched. Without full access only the
	 * participant's own charges are selected; the date range and the KBK regexp filter are applied when given.
	 */
	private Query createChargeNotFullMatchedQuery(ParticipantIdentification participant,
												  boolean fullAccess,
												  String kbkFinal, 
												  String positionFilterRegexp, 
												  XMLGregorianCalendar startDate, 
												  XMLGregorianCalendar finishDate, 
												  String joinNewTable, 
												  String additionalColumns) {
		
		TypedQuery<Charge> qry;
		if(fullAccess){
			if(null != startDate 
					&& null != finishDate){
				if(null != positionFilterRegexp 
					&& !positionFilterRegexp.isEmpty()){
					qry = em.createQuery(String.format(
							NOT_FULL_MATCHED_SELECT
			    			+ " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) "
			    			+ " and o.origin is null " + kbkFinal
			    			+ " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 "
			    			+ " order by o.registerDate desc ", 
				    		joinNewTable.toString(), additionalColumns.toString()), Charge.class)
				    		.setParameter("regexp", positionFilterRegexp)
					        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("ed", finishDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
					
				}else {
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.NOT_FULL_MATCHED_SELECT
			    			+ " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) "
			    			+ " and o.origin is null " + kbkFinal
			    			+ " order by o.registerDate desc ", 
				    		joinNewTable.toString(), additionalColumns.toString()), Charge.class)
					        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("ed", finishDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
				}
			}else {
				if(null != positionFilterRegexp 
						&& !positionFilterRegexp.isEmpty()){
						qry = em.createQuery(String.format(
								ByPayerIdentificationStrategy.NOT_FULL_MATCHED_SELECT
				    			+ " and o.origin is null " + kbkFinal
				    			+ " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 "
				    			+ " order by o.registerDate desc ", 
					    		joinNewTable.toString(), additionalColumns.toString()), Charge.class)
					    		.setParameter("regexp", positionFilterRegexp);						
				}else {
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.NOT_FULL_MATCHED_SELECT
			    			+ " and o.origin is null " + kbkFinal
			    			+ " order by o.registerDate desc ", 
				    		joinNewTable.toString(), additionalColumns.toString()), Charge.class);
				}
			}
		}else {
			if(null != startDate 
					&& null != finishDate){
				if(null != positionFilterRegexp 
						&& !positionFilterRegexp.isEmpty()){
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.OWN_NOT_FULL_MATCHED_SELECT
							+ " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) "
							+ " and o.origin is null " + kbkFinal
							+ " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 "
							+ " order by o.registerDate desc ",
							joinNewTable.toString(), additionalColumns.toString()), Charge.class)
							.setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("ed", finishDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("guid", participant.getParticipantGuid())
					        .setParameter("regexp", positionFilterRegexp);						
				}else {
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.OWN_NOT_FULL_MATCHED_SELECT
							+ " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) "
							+ " and o.origin is null " + kbkFinal
							+ " order by o.registerDate desc ",
							joinNewTable.toString(), additionalColumns.toString()), Charge.class)
							.setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("ed", finishDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
					        .setParameter("guid", participant.getParticipantGuid());
				}		
			}else {
				if(null != positionFilterRegexp 
					&& !positionFilterRegexp.isEmpty()){				
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.OWN_NOT_FULL_MATCHED_SELECT
							+ " and o.origin is null " + kbkFinal
							+ " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 "
							+ " order by o.registerDate desc ",
							joinNewTable.toString(), additionalColumns.toString()), Charge.class)
							.setParameter("guid", participant.getParticipantGuid())
							.setParameter("regexp", positionFilterRegexp);
				}else {
					qry = em.createQuery(String.format(
							ByPayerIdentificationStrategy.OWN_NOT_FULL_MATCHED_SELECT
							+ " and o.origin is null " + kbkFinal
							+ " order by o.registerDate desc ",
							joinNewTable.toString(), additionalColumns.toString()), Charge.class)
							.setParameter("guid", participant.getParticipantGuid());
				}
			}	
		}
		return qry;
	}
	
}
