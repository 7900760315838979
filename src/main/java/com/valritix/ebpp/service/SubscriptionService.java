/*
 * Spring service that reads and writes subscriptions, charges, income rows and a single job-state
 * row through one injected JPA EntityManager. The job-state row gates a periodic job: getJobLock
 * decides whether a run may start at a given time, and releaseJobLock records the new last period
 * time afterwards. getJobState expects that row to exist, so it should follow a getJobLock call
 * that may have created it.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.IncomeRow;
import com.valritix.ebpp.model.Subscription;
import com.valritix.ebpp.model.SubscriptionJobState;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SubscriptionService {

    //constants
    private final static String SUBSCRIBER_ID = "subscriberId";
    private final static String SUBSCRIPTION_FIND_BY_SUBSCRIBER_ID = "Subscription.findBySubscriberId";
    private final static String SUBSCRIPTION_FIND_ALL = "Subscription.findAll";

    //persistence context
    @PersistenceContext
    private EntityManager em;

    public List<Subscription> getSubscriptions(String subscriberId) {
        // The subscriberId argument is bound to the named query's subscriberId parameter.
        return em.createNamedQuery(SUBSCRIPTION_FIND_BY_SUBSCRIBER_ID).setParameter(SUBSCRIBER_ID, subscriberId).getResultList();
    }

    public List<Subscription> getAllSubscriptions() {
        return em.createNamedQuery(SUBSCRIPTION_FIND_ALL).getResultList();
    }

    public void persists(Object object) {
        em.persist(object);
    }

    public void remove(Object object) {
        em.remove(object);
        // Flushing sends the delete to the database at once, so constraint errors are raised here
        // rather than at commit.
        em.flush();
    }

    public EntityManager getEm() {
        return em;
    }

    public Charge getChargeByGUID(String guid) {
        // Returns null when no charge has this key.
        return em.find(Charge.class, guid);
    }

    public Subscription getSubscription(String guid) {
        return em.find(Subscription.class, guid);
    }

    // Tells whether the job may run at startTime; creates the initial job state when none exists
    @Transactional
    public boolean getJobLock(final long startTime) {
        List<SubscriptionJobState> jobStates = em.createQuery(
                "select o from SubscriptionJobState o")
                .getResultList();
        
        // If several job-state rows exist, only the first returned one is consulted.
        SubscriptionJobState jobState = (jobStates != null && !jobStates.isEmpty()) ? jobStates.get(0) : null;

        // jobState not exists
        if(jobState == null) {
            jobState = new SubscriptionJobState();
            jobState.setGuid(UUID.randomUUID().toString());
            // The first run is allowed at once; for example startTime 7,200,000 stores a last
            // period time of 3,600,000.
            jobState.setLastPeriodTime(new Date(startTime - 3600000L));
            jobState.setJobInterval(new BigDecimal(3600));
            jobState.setPeriodInterval(new BigDecimal(600));
            jobState.setLockStatus(0);
            em.persist(jobState);
            em.flush();
            return true;
        }

        // A lock status of 1 refuses every run, whatever the times.
        if (jobState.getLockStatus()==1){
            return false;
        }

        if (startTime < jobState.getLastPeriodTime().getTime()) {
            return false;
        }

        // The period interval, in seconds, is converted to milliseconds and added to the epoch-millisecond
        // last period time. The job may run only once startTime reaches that sum.
        if (startTime < jobState.getLastPeriodTime().getTime() + jobState.getPeriodInterval().longValue() * 1000L) {
            // Example: last period 1,000,000 with interval 600 needs startTime of at least
            // 1,600,000, so 1,599,999 is refused.
            return false;
        }

        return true;
    }

    public SubscriptionJobState getJobState(){
        // getSingleResult throws when there is no job-state row or more than one.
        return (SubscriptionJobState) em.createQuery("select o from SubscriptionJobState o").getSingleResult();
    }

    @Transactional
    public void releaseJobLock(final SubscriptionJobState jobState, final long lastPeriod) {
        // Only the last period time changes; the lock status is left as it was.
        jobState.setLastPeriodTime(new Date(lastPeriod));
        em.merge(jobState);
        em.flush();
    }

    public IncomeRow getIncomeRowByGUID(String guid) {
        return em.find(IncomeRow.class, guid);
    }

    @SuppressWarnings("unchecked")
    public Date getLastUpdate() {
        try {
            List<Timestamp> dates = em.createNativeQuery("select max(update_date) from subscriptions").getResultList();
            // Any failure, such as a null maximum on an empty table, falls to the catch and yields
            // null.
            return new Date(dates.get(0).getTime());
        } catch (Exception e) {
            return null;
        }
    }
}
