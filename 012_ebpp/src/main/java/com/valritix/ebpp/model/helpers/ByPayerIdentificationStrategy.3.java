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
 * Стратегия поиска последнего временного или не оплаченного начисления клиента
 */
@Component
@Scope(value = "prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {
    /**
     * The same :guid parameter appears twice, so binding it once filters on both the
     * service-catalog provider and the charge's own provider.
     */
    private static final String OWN_NOT_PAYED_SELECT = NOT_PAID_SELECT +
            " and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) " ;

    @PersistenceContext
    private EntityManager em;


    /**
     * Builds one of eight queries for unpaid TEMP-origin charges, newest first. The choices are
     * admin or own-provider, with or without a date range, and with or without a kbk regexp.
     * select and where fill the two format slots of the base select and must be non-null.
     * additionalQueryStmt becomes part of the format pattern, so a literal % in it must be written
     * as %%.
     */
    private Query createTempOriginQuery(ParticipantIdentification identification, boolean adminQuery,
                                        final String additionalQueryStmt, final String filterRegexp,
                                        final XMLGregorianCalendar sd, final XMLGregorianCalendar ed,
                                        final String select, final String where) {

        String queryStmt = null;
        Query query;
        // Only the own-provider branch reads identification, to get the participant guid. It may
        // therefore be null only when adminQuery is true.
        if (adminQuery) {
            // The date range applies only when both bounds are given. A single bound is ignored
            // and the query has no date limit.
            if (sd != null && ed != null) {
                // An empty regexp is treated the same as null, so no kbk filter is added.
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //если выполняется запрос на выборку администраторскими процедурами, то имя клиента не учитывается
                    queryStmt = String.format(NOT_PAID_SELECT +
                            " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) " +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 " +
                            " order by o.registerDate desc ", select.toString(), where.toString());
                    // Every placeholder in the built text must be bound, and no extra parameter
                    // may be set. The setParameter chain must change together with the statement
                    // in each branch.
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("regexp", filterRegexp).
                            setParameter("sd", sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("ed", ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    queryStmt = String.format(NOT_PAID_SELECT +
                            " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) " +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " order by o.registerDate desc ", select.toString(), where.toString());
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("sd", sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("ed", ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            } else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    queryStmt = String.format(NOT_PAID_SELECT +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 " +
                            " order by o.registerDate desc ", select.toString(), where.toString());
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("regexp", filterRegexp);
                } else {
                    queryStmt = String.format(NOT_PAID_SELECT +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " order by o.registerDate desc ", select.toString(), where.toString());
                    query = em.createQuery(queryStmt, Charge.class);
                }
            }
        } else {
            if (sd != null && ed != null) {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    queryStmt = String.format(OWN_NOT_PAYED_SELECT +
                            " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) " +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 " +
                            " order by o.registerDate desc ", select.toString(), where.toString());
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("sd", sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("ed", ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("guid", identification.getParticipantGuid()).
                            setParameter("regexp", filterRegexp);
                } else {
                    queryStmt = String.format(OWN_NOT_PAYED_SELECT +
                            " and o.registerDate between cast(:sd DATE) and cast(:ed DATE) " +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " order by o.registerDate desc ", select.toString(), where.toString());
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("sd", sd.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("ed", ed.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP).
                            setParameter("guid", identification.getParticipantGuid());
                }

            } else {
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    queryStmt = String.format(OWN_NOT_PAYED_SELECT +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " and func('REGEXP_COUNT', o.kbk, :regexp) > 0 " +
                            " order by o.registerDate desc ", select.toString(), where.toString());
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("guid", identification.getParticipantGuid()).
                            setParameter("regexp", filterRegexp);
                } else {
                    queryStmt = String.format(OWN_NOT_PAYED_SELECT +
                            " and o.origin = com.valritix.ebpp.model.ChargeOrigin.TEMP " + additionalQueryStmt +
                            " order by o.registerDate desc ", select.toString(), where.toString());
                    query = em.createQuery(queryStmt, Charge.class).
                            setParameter("guid", identification.getParticipantGuid());

                }
            }
        }
        return query;
    }

}
