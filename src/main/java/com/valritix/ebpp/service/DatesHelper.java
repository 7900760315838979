package com.valritix.ebpp.service;

import com.valritix.ebpp.StringUtils;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Appends creation date conditions to query strings and builds queries with the date parameters bound.
 */
@Service
public class DatesHelper {

    /**
     * Conditions start with " and", so every query string must already have a where clause and
     * alias the entity as o. Nothing can be appended after the sort.
     */
    private static final String SORT = " order by o.creationDate desc";
    private static final Logger log = LoggerFactory.getLogger(DatesHelper.class);

    @PersistenceContext
    private EntityManager em;

    /**
     * Appends a creation date condition, chosen by which dates are given, to every query string.
     * With no dates the last-24-hours condition is appended only when dayDifference is set.
     */
    public Set<String> appendDates(Set<String> sqlSet, Date df, Date dt, boolean dayDifference) {

        // With only a start date, the match is exact equality on creationDate, not a range.
        if (df != null && dt == null) {
            log.debug("Sd: " + df);
            final String cond = " and o.creationDate =:sd " + SORT;
            sqlSet = StringUtils.addStringToAll(sqlSet, cond);
        } else if (df == null && dt != null) {
            log.debug("Ed: " + dt);
            final String cond = " and o.creationDate =:ed " + SORT;
            sqlSet = StringUtils.addStringToAll(sqlSet, cond);
        } else if (df != null) {
            log.debug(MessageFormat.format("Both dates present, df: {0}, dt: {1}", df, dt));
            final String cond = " and o.creationDate between :df and :dt " + SORT;
            sqlSet = StringUtils.addStringToAll(sqlSet, cond);
        } else if (dayDifference) {
            log.debug("Appending condition with both dates");
            final String cond = " and o.creationDate between :df and :dt " + SORT;
            sqlSet = StringUtils.addStringToAll(sqlSet, cond);
        }
        return sqlSet;
    }

    /**
     * Returns a single entry mapping the moment 24 hours ago to the current moment.
     */
    public Map<Date, Date> getDayDifferenceDates() {
        // Key is the start and value the end. For example, now 10:00 gives 10:00 the previous day
        // mapped to 10:00 today.
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        cal.add(Calendar.HOUR, -24);
        Date date2 = cal.getTime();
        return Collections.singletonMap(date2, date);
    }

    /**
     * Turns each query string into a Query, binding the date parameters it contains.
     * @param sqlSet - query strings
     * @param df - start date
     * @param dt - end date
     */
    public Map<String, Query> sqlToQuery(Set<String> sqlSet, Date df, Date dt) {
        // Insertion order keeps the queries in the iteration order of sqlSet.
        Map<String, Query> map = new LinkedHashMap < String, Query >();
        Query q;
        Map.Entry <Date, Date > me;
        Iterator<Map.Entry <Date, Date > > iterator;
        for (String s : sqlSet) {
            // Only strings built by appendDates hold these placeholders. Strings with none are
            // created with no parameters bound.
            if (s.contains(":sd")) {
                log.debug("Setting sd " + df);
                // TIMESTAMP binds date and time, so :sd matches only an identical instant.
                q = em.createQuery(s).setParameter("sd", df, TemporalType.TIMESTAMP);
                map.put(s, q);
            } else if (s.contains(":ed")) {
                log.debug("Setting ed " + dt);
                q = em.createQuery(s).setParameter("ed", dt, TemporalType.TIMESTAMP);
                map.put(s, q);
            } else if (s.contains(":df")) {
                // With both dates null, the range is the last 24 hours, matching the dayDifference
                // branch of appendDates.
                Map<Date, Date> dateMap = (df == null && dt == null)
                        ? getDayDifferenceDates()
                        : Collections.singletonMap(df, dt);
                log.debug("Setting df and dt " + dateMap);
                iterator = dateMap.entrySet().iterator();
                // The map always has exactly one entry, so one next() is enough.
                me = iterator.next();
                q = em.createQuery(s).setParameter("df", me.getKey(), TemporalType.TIMESTAMP)
                        .setParameter("dt", me.getValue(), TemporalType.TIMESTAMP);
                map.put(s, q);
            } else {
                map.put(s, em.createQuery(s));
            }
        }
        return map;
    }

}
