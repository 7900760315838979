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
 * Spring makes a new instance for every lookup of this prototype bean, so no instance state is
 * shared between callers.
 */
@Component
@Scope("prototype")
public class ByPayerIdentificationStrategy extends Pagination<Charge> implements BillsFindStrategy {

    // Prior charge selection limited to the requesting participant's own charges
    private static final String OWN_CHARGE_PRIOR_SELECT = new StringBuilder(String.valueOf(CHARGE_PRIOR_SELECT))
            .append(" and (o.service.catalog.bsProvider.guid = :guid or o.bsProvider.guid = :guid) ").toString();

    /**
     * A container-managed EntityManager. Queries built here run in the caller's persistence
     * context.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Builds a query for PRIOR-origin charges, newest registerDate first. The template's format
     * placeholders take sqlSelectFrom and whereCondition. supplementaryConditions is joined into
     * the format pattern before String.format runs, so a literal % in it must be written as %%.
     * sqlSelectFrom and whereCondition must not be null.
     */
    private Query createPriorOriginQuery(ParticipantIdentification participantIdentification, boolean fullAccess,
                                         String supplementaryConditions, String filterRegexp, XMLGregorianCalendar startDate,
                                         XMLGregorianCalendar endDate, String sqlSelectFrom,
                                         String whereCondition) {
        // The branches below cover every mix of access, date range and regexp filter: 2 × 2 × 2 =
        // 8 queries. Each branch binds exactly the named parameters that its text uses. Adding a
        // parameter to one text means binding it in that same branch.
        Query charge;
        // Full access uses the unrestricted select, which has no :guid. participantIdentification
        // is not read on this path and may be null here.
        if (fullAccess) {
            // The date filter applies only when both bounds are given. With only one bound there
            // is no date filter at all. The bounds are bound as timestamps and cast to DATE in the
            // query. "between" includes both ends.
            if (startDate != null && endDate != null) {
                // A null or empty regexp turns the kbk filter off. A non-empty one keeps only
                // charges whose kbk contains at least one match (REGEXP_COUNT > 0).
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //по параметрам даты и по параметрам
                    charge = em.createQuery(
                            String.format(CHARGE_PRIOR_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions).concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("regexp", filterRegexp)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                } else {
                    //по параметрам даты и не по параметрам
                    charge = em.createQuery(
                            String.format(CHARGE_PRIOR_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP);
                }
            } else {
                // Without a complete date range, registerDate is not filtered. Only the order by
                // registerDate remains.
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //не по параметрам даты и по параметрам
                    charge = em.createQuery(
                            String.format(CHARGE_PRIOR_SELECT.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions).concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("regexp", filterRegexp);
                } else {
                    //не по параметрам даты и не по параметрам
                    charge = em.createQuery(
                            String.format(CHARGE_PRIOR_SELECT
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class);
                }
            }
        } else {
            // A restricted participant sees only charges where its guid matches the catalog
            // provider or the direct provider. So every branch below must bind :guid, and
            // participantIdentification must be non-null.
            if (startDate != null && endDate != null) {
                // The regexp is bound as a parameter, not joined into the text, so it does not
                // need % escaping.
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //по параметрам даты и по параметрам
                    charge = em.createQuery(
                            String.format(OWN_CHARGE_PRIOR_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions).concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    //по параметрам даты и не по параметрам
                    charge = em.createQuery(
                            String.format(OWN_CHARGE_PRIOR_SELECT.concat(" and o.registerDate between cast(:sd DATE) and cast(:ed DATE) ")
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("sd", startDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("ed", endDate.toGregorianCalendar().getTime(), TemporalType.TIMESTAMP)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            }
            //не по параметрам даты
            else {
                // The branches match the full-access ones above, plus the guid restriction.
                if (filterRegexp != null && !filterRegexp.isEmpty()) {
                    //не по параметрам даты и по параметрам
                    charge = em.createQuery(
                            String.format(OWN_CHARGE_PRIOR_SELECT.concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions).concat(" and func('REGEXP_COUNT', o.kbk, :regexp) > 0 ")
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid())
                            .setParameter("regexp", filterRegexp);
                } else {
                    //не по параметрам даты и не по параметрам
                    charge = em.createQuery(
                            String.format(OWN_CHARGE_PRIOR_SELECT
                                            .concat(" and o.origin = com.valritix.ebpp.model.ChargeOrigin.PRIOR ")
                                            .concat(supplementaryConditions)
                                            .concat(" order by o.registerDate desc "),
                                    sqlSelectFrom.toString(),
                                    whereCondition.toString()),
                            Charge.class)
                            .setParameter("guid", participantIdentification.getParticipantGuid());
                }
            }
        }
        // The query is returned without being run. The caller sets paging and executes it.
        return charge;
    }
}
