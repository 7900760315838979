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
 * Prototype scope gives each bean lookup its own instance, so instance state is not shared between
 * callers.
 */
@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

    @PersistenceContext
    private EntityManager em;

    /*
     * Builds the charge query: the query text is assembled from the access flag, the date range,
     * the regexp filter and the participant guid, and the parameters are bound in turn.
     */
    private Query createChargeStatusQuery(ParticipantIdentification participantIdentification,
                                          boolean isViewFullInformationAllowed,
                                          String paymentsLimit,
                                          String filterRegexp,
                                          XMLGregorianCalendar startTime,
                                          XMLGregorianCalendar endTime,
                                          String selectFrom,
                                          String where) {

        // selectFrom fills the slot after "Charge o", and where fills the slot after the fixed
        // conditions. Both are inserted as raw text and must not be null. The where text needs its
        // own leading "and".
        TypedQuery<Charge> chargeStatusQuery;

        // Eight branches cover access flag × date range × regexp filter. Each text must declare
        // exactly the parameters it binds, or the query fails.
        if (isViewFullInformationAllowed) {
            // The date range applies only when both bounds are given. With one bound null, no date
            // condition is added at all.
            if (startTime != null && endTime != null) {
                // A null or empty filterRegexp means no kbk filter. REGEXP_COUNT is passed to the
                // database through func, so the database must provide that function.
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    // The concat calls bind to the literal before String.format runs. Any '%' in
                    // paymentsLimit is therefore read as a format specifier and must be doubled. A
                    // null paymentsLimit throws NullPointerException from concat, so pass "" when
                    // there is no limit.
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
                                    .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class).setParameter("regexp", filterRegexp)
                            .setParameter("sd", startTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    // The bounds are bound as timestamps and cast to DATE in the query, so the
                    // comparison uses the database DATE type.
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
                                    .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("sd", startTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            } else {
                // Reached when either time bound is null.
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class).setParameter("regexp", filterRegexp);
                } else {
                    // Every variant keeps the same base conditions and the order "newest
                    // registerDate first".
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s "
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class);
                }
            }
        } else {
            // Without full-information access, results are limited to charges whose own provider,
            // or the provider of their service's catalog, has the participant guid. The single
            // :guid value serves both comparisons.
            if (startTime != null && endTime != null) {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)"
                                    .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("sd", startTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)"
                                    .concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("sd", startTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endTime.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            } else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)"
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    chargeStatusQuery = em.createQuery(String.format(
                            "select o from Charge o %1$s where o.isActive = true  and o.isDuplicate = false %2$s and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid)"
                                    .concat(" and o.origin is null ").concat(paymentsLimit)
                                    .concat(" order by o.registerDate desc "),
                            selectFrom.toString(), where.toString()), Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            }
        }
        // Only the bound query is returned. Paging limits are not set here.
        return chargeStatusQuery;
    }
}
