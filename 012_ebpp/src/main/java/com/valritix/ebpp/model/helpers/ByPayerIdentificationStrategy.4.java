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

/**
 * Prototype scope makes Spring create a new instance for each injection or lookup.
 */
@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

    // Select for the participant's own not full matched bills
    private static final String OWN_NOT_FULL_MATCHED_SELECT = NOT_FULL_MATCHED_SELECT +
            " and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ";

    @PersistenceContext
    private EntityManager em;

    /**
     * Builds the query for prior, not fully matched charges, choosing the clauses by the
     * access mode, the date range and the regular expression filter on the KBK.
     */
    private Query createPriorNotFullMatchedOriginQuery(
            ParticipantIdentification participantIdentification,
            boolean fullAccess,
            String supplementaryConditions, String filterRegexp,
            XMLGregorianCalendar startDate, XMLGregorianCalendar endDate,
            String sqlSelectFrom, String whereCondition) {
        // All eight variants keep only charges of PRIOR origin and sort them by registerDate
        // descending, newest first. Every branch assigns this variable, so it never stays null.
        TypedQuery<Charge> query = null;
        // Each variant binds exactly the named parameters its clauses add. A clause without its
        // setParameter call fails when the query runs, and binding a name the query lacks throws
        // IllegalArgumentException.
        if (fullAccess) {
            // Both bounds are needed. If only one date is given, the range clause is left out and
            // no date filtering applies. BETWEEN includes both ends, and the bounds are bound as
            // timestamps and then cast to DATE inside the query.
            if (startDate != null && endDate != null) {
                // A null or empty expression means no KBK filter, so :regexp is neither added to
                // the query nor bound.
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    // The assembled text, supplementaryConditions included, serves as the format
                    // string into which sqlSelectFrom and whereCondition are substituted. A '%' in
                    // supplementaryConditions is therefore read as a format specifier.
                    query = em.createQuery(
                            String.format(
                                    NOT_FULL_MATCHED_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat( " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(), whereCondition.toString()),
                            Charge.class)
                        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    // REGEXP_COUNT is reached through func. A count above zero keeps charges whose
                    // KBK matches the expression at least once.
                    query = em.createQuery(
                            String.format(
                                    NOT_FULL_MATCHED_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat( " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(), whereCondition.toString()),
                            Charge.class)
                        .setParameter("regexp", filterRegexp) // Oracle REGEXP_COUNT
                        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }

            } else if (filterRegexp == null || filterRegexp.isEmpty()) {
                query = em.createQuery(String.format(
                        NOT_FULL_MATCHED_SELECT.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                .concat(supplementaryConditions)
                                .concat( " order by o.registerDate desc "),
                        sqlSelectFrom.toString(), whereCondition.toString()), Charge.class);
            } else {
                query = em.createQuery(String.format(NOT_FULL_MATCHED_SELECT.
                        concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                .concat(supplementaryConditions)
                        .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                        .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
                    .setParameter("regexp", filterRegexp); // Oracle REGEXP_COUNT
            }
        } else {
            // Without full access the select keeps only charges whose catalog provider or own
            // provider has the participant's GUID. participantIdentification is read only on this
            // path.
            if (startDate != null && endDate != null) {
                if (filterRegexp == null || filterRegexp.isEmpty()) {
                    // The single :guid binding covers both places it appears in
                    // OWN_NOT_FULL_MATCHED_SELECT.
                    query = em.createQuery(
                            String.format(
                                    OWN_NOT_FULL_MATCHED_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat( " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(), whereCondition.toString()),
                            Charge.class)
                        .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                        .setParameter("guid", participantIdentification.getParticipantGuid());
                } else {
                    query = em.createQuery(
                            String.format(
                                    OWN_NOT_FULL_MATCHED_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat( " and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(), whereCondition.toString()),
                            Charge.class)
                            .setParameter("regexp", filterRegexp) // Oracle REGEXP_COUNT
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            } else if (filterRegexp == null || filterRegexp.isEmpty()) {
                query = em.createQuery(String.format(
                        OWN_NOT_FULL_MATCHED_SELECT
                                .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                .concat(supplementaryConditions)
                                .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
                    .setParameter("guid", participantIdentification.getParticipantGuid());
            } else {
                query = em.createQuery(String.format(OWN_NOT_FULL_MATCHED_SELECT
                                .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                .concat(supplementaryConditions)
                                .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                .concat(" order by o.registerDate desc "), sqlSelectFrom.toString(), whereCondition.toString()), Charge.class)
                    .setParameter("regexp", filterRegexp) // Oracle REGEXP_COUNT
                    .setParameter("guid", participantIdentification.getParticipantGuid());
            }
        }

        // No first result or maximum row count is set here.
        return query;
    }
}
