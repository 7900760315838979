package com.valritix.ebpp.model.helpers;
import com.valritix.ebpp.model.Charge;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {
	
    @PersistenceContext
    private EntityManager em;

    // Builds the query for charges of PRIOR origin; without full access only the participant's own charges are selected.
    private Query createPriorStatusOriginQuery(
        final ParticipantIdentification participantIdentification,
		final boolean fullAccess,
		final String supplementaryConditions, // фильтры, задаваемые пользователем 
		final String filterRegexp, // фильтрация по КБК
		final XMLGregorianCalendar fromDateTime, 
        final XMLGregorianCalendar toDateTime, 
        final String sqlSelectFrom, 
        final String whereCondition) {
        Query selectNotInTrashWithDate;
        
		if (fullAccess) {
			if (fromDateTime != null && toDateTime != null) {
				if (filterRegexp != null && !filterRegexp.isEmpty()) {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
									.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
									.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
									.concat(supplementaryConditions)
									.concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
									.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
										.setParameter("regexp", filterRegexp)
										.setParameter("sd", fromDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
										.setParameter("ed", toDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
				} else {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
									.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
									.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
									.concat(supplementaryConditions)
									.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
										.setParameter("sd", fromDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
										.setParameter("ed", toDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
				}
			} else {
				if (filterRegexp != null && !filterRegexp.isEmpty()) {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
									.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
									.concat(supplementaryConditions)
									.concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
									.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
										.setParameter("regexp", filterRegexp);
				} else {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
									.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
									.concat(supplementaryConditions)
									.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class);
				}

			}
		} else {
			if (fromDateTime != null && toDateTime != null) {
				if (filterRegexp != null && !filterRegexp.isEmpty()) {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s"
																.concat(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
																.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
																.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
																.concat(supplementaryConditions)
																.concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
																.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
												.setParameter("sd", fromDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
												.setParameter("ed", toDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
												.setParameter("guid", participantIdentification.getParticipantGuid())
												.setParameter("regexp", filterRegexp);

				} else {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s"
																.concat(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
																.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
																.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
																.concat(supplementaryConditions)
																.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
												.setParameter("sd", fromDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
												.setParameter("ed", toDateTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
												.setParameter("guid", participantIdentification.getParticipantGuid());
				}
			} else {
				if (filterRegexp != null && !filterRegexp.isEmpty()) {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s"
																.concat(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
																.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
																.concat(supplementaryConditions)
																.concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
																.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
												.setParameter("guid", participantIdentification.getParticipantGuid())
												.setParameter("regexp", filterRegexp);
				} else {
					selectNotInTrashWithDate = em.createQuery(String.format("select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s"
																.concat(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
																.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
																.concat(supplementaryConditions)
																.concat(" order by o.registerDate desc "),
									sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
												.setParameter("guid", participantIdentification.getParticipantGuid());
				}
			}

		}
        return selectNotInTrashWithDate;
    }

}
