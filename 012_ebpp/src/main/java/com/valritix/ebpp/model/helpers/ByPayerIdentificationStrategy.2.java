package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.model.Charge;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;
import javax.xml.datatype.XMLGregorianCalendar;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each lookup from the container a new instance instead of a shared
 * singleton.
 */
@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

    /**
     * The container injects the EntityManager, so creating this class with new leaves em null.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Builds the JPA query for temporary-origin charges, choosing the JPQL text and bound parameters
     * according to the access level and the supplied date range and filter.
     */
    private Query createTempStatusOriginQuery(ParticipantIdentification participantIdentification, boolean fullAccess, String supplementaryConditions, String filterRegexp, XMLGregorianCalendar registerDateFrom, XMLGregorianCalendar registerDateTo, String JOIN_STATEMENT, String WHERE_STATEMENT) {
        // All eight branches assign a typed query, so the method never returns null.
        Query result = null;

        // With full access the query is not restricted by provider, and participantIdentification
        // is never read in this branch.
        if (fullAccess) {
            //показывать все
            if (registerDateFrom == null || registerDateTo == null) {
                // An empty pattern counts as no pattern, so REGEXP_COUNT is added only for a
                // non-empty filterRegexp.
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    //без поиска по регулярному выражению
                    final String DML_SEARCH_ALL_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" order by o.registerDate desc ");

                    // supplementaryConditions is concatenated before String.format runs, so a
                    // literal percent sign in it must be written as %%. A null
                    // supplementaryConditions makes concat throw NullPointerException.
                    final String DML_BASE_TEMP = String.format(DML_SEARCH_ALL_TMP, JOIN_STATEMENT, WHERE_STATEMENT);
                    result = em.createQuery(DML_BASE_TEMP, Charge.class);
                } else {
                    //с поиском по регулярному выражению
                    final String DML_SEARCH_ALL_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                            .concat(" order by o.registerDate desc ");
                    final String DML_BASE_TEMP = String.format(DML_SEARCH_ALL_TMP, JOIN_STATEMENT, WHERE_STATEMENT);
                    // A charge passes when the database function REGEXP_COUNT finds at least one
                    // match of the pattern in kbk. The pattern is bound as a parameter, never
                    // spliced into the query text.
                    result = em.createQuery(DML_BASE_TEMP, Charge.class).setParameter("regexp", filterRegexp);

                }
            } else {
                //с указанием периода
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    //без поиска по регулярному выражению
                    final String DML_SEARCH_ALL_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" order by o.registerDate desc ");

                    final String DML_BASE_TEMP = String.format(DML_SEARCH_ALL_TMP, JOIN_STATEMENT, WHERE_STATEMENT);
                    // BETWEEN includes both ends, and a from date later than the to date matches
                    // no rows. Each bound is converted through its calendar to an instant before
                    // binding.
                    result = em.createQuery(DML_BASE_TEMP, Charge.class)
                            .setParameter("sd", registerDateFrom.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", registerDateTo.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);

                } else {
                    //с поиском по регулярному выражению
                    final String DML_SEARCH_ALL_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                            .concat(" order by o.registerDate desc ");
                    final String DML_BASE_TEMP = String.format(DML_SEARCH_ALL_TMP, JOIN_STATEMENT, WHERE_STATEMENT);
                    result = em.createQuery(DML_BASE_TEMP, Charge.class)
                            .setParameter("regexp", filterRegexp)
                            .setParameter("sd", registerDateFrom.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", registerDateTo.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            }
        } else {
            // Every query in this branch is limited to the participant's charges. A charge matches
            // when either its service's catalog provider or its own provider has the given guid.
            if (registerDateFrom == null || registerDateTo == null) {
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    //без поиска по регулярному выражению
                    final String DML_SEARCH_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat("and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" order by o.registerDate desc ");

                    final String DML_TEMP = String.format(DML_SEARCH_TMP, JOIN_STATEMENT, WHERE_STATEMENT);

                    // One named parameter fills both guid occurrences in the OR.
                    result = em.createQuery(DML_TEMP, Charge.class).setParameter("guid", participantIdentification.getParticipantGuid());
                } else {
                    //с поиском по регулярному выражению
                    final String DML_SEARCH_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat("and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                            .concat(" order by o.registerDate desc ");
                    final String DML_TEMP = String.format(DML_SEARCH_TMP, JOIN_STATEMENT, WHERE_STATEMENT);

                    result = em.createQuery(DML_TEMP, Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                }
            } else {
                //с указанием периода
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    //без поиска по регулярному выражению
                    final String DML_SEARCH_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat("and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" order by o.registerDate desc ");

                    final String DML_TEMP = String.format(DML_SEARCH_TMP, JOIN_STATEMENT, WHERE_STATEMENT);

                    // Parameters are named, so the order of setParameter calls does not matter.
                    result = em.createQuery(DML_TEMP, Charge.class)
                            .setParameter("sd", registerDateFrom.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", registerDateTo.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                } else {
                    //с поиском по регулярному выражению
                    final String DML_SEARCH_TMP = "select o from Charge o "
                            .concat("%1$s ")
                            .concat("where o.isActive = true ")
                            .concat(" and o.isDuplicate = false ")
                            .concat("%2$s ")
                            .concat("and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)")
                            .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP ")
                            .concat(supplementaryConditions)
                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                            .concat(" order by o.registerDate desc ");

                    final String DML_TEMP = String.format(DML_SEARCH_TMP, JOIN_STATEMENT, WHERE_STATEMENT);

                    result = em.createQuery(DML_TEMP, Charge.class)
                            .setParameter("sd", registerDateFrom.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", registerDateTo.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                }
            }
        }
        return result;
    }
}
