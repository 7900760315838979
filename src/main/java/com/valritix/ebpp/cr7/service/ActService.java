/*
 * JPA-backed lookups and updates for Act records and their ActAccept records, using the
 * container-injected EntityManager. It plugs into AbstractEntityService by returning that manager
 * and the simple names of Act and ActAccept. Those names become the entity names in the inherited
 * delivery queries.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.AcceptDocumentAcceptStatus;
import com.valritix.ebpp.model.cr7.Act;
import com.valritix.ebpp.model.cr7.ActAccept;
import com.valritix.ebpp.model.cr7.EntityStatus;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;

@Service
public class ActService
        extends AbstractEntityService
        implements IDeliveredDocumentService,
        IDeliveredAcceptService
{

    /**
     * isActive <> 0 accepts any nonzero flag, unlike the list query below, which needs exactly 1.
     */
    private  final String ACT_ID_QUERY = "select a from Act a where a.actId = :actId and a.isActive <> 0";

    private final String STATUS_QUERY = "select a from Act a where a.isActive=:status";

    private final String ACT_LIST_ID_QUERY = "select a from Act a where a.actId in :actId and a.isActive=1";

    private final String IF_EXISTS_ACT_ACCEPT_QUERY =
            "select count(a) from ActAccept a where a.act = :act and a.status="+EntityStatus.ACTIVE;

    private final String UPDATE_ACT_ACCEPT_STATUS_QUERY = "update ActAccept a set a.status=:status where a.actId = :id";

    @PersistenceContext
    private EntityManager em;

    public  Act findActById(final String actId) {

        // setMaxResults(1) caps the list at one row, so the result is the first match or null.
        List<Act> acts = em.createQuery( ACT_ID_QUERY )
                .setParameter( "actId", actId )
                .setMaxResults(1)
                .getResultList();

        return ( acts.size() == 1 ) ? acts.get(0) : null;
    }

    /**
     * status is compared exactly against isActive, and maxRecords caps the number of rows
     * returned.
     */
    public List<Act> findActAllWithStatuses( final int status, final int maxRecords ) {
        Query query = em.createQuery(STATUS_QUERY);
        query.setParameter( "status", Integer.valueOf( status ) );
        query.setMaxResults(maxRecords);
        return query.getResultList();
    }

    @SuppressWarnings("unchecked")
    public List<Act> findActsById(final List<String> actIds) {
        Query query = em.createQuery(ACT_LIST_ID_QUERY);
        // The whole list binds to the single IN parameter.
        query.setParameter("actId", actIds);
        return query.getResultList();
    }

    public ActAccept findActAcceptById(final String actId) {
        ActAccept accept = null;
        List<Act> acts = em.createQuery( ACT_ID_QUERY )
                .setParameter( "actId", actId )
                .setMaxResults(1)
                .getResultList();
        return accept;
    }

    /**
     * This is a bulk update, so it needs an active transaction and returns the number of rows
     * changed. ActAccept instances already loaded in the persistence context are not updated by
     * it.
     */
    public int deactivateDocumentAccepts(String actId) {
        Query documentAcceptsQuery = em.createQuery(UPDATE_ACT_ACCEPT_STATUS_QUERY);
        documentAcceptsQuery.setParameter("id", actId);
        documentAcceptsQuery.setParameter("status", AcceptDocumentAcceptStatus.UN_ACCEPTED)  ;
        return documentAcceptsQuery.executeUpdate();  
    }

    public boolean existsActAcceptByActId(Act act) {
        Long quantity;
        // A JPQL count returns a Long; only accepts whose status equals EntityStatus.ACTIVE, which
        // is joined into the query text, are counted.
        quantity = (Long)em.createQuery(this.IF_EXISTS_ACT_ACCEPT_QUERY).setParameter("act", act).getSingleResult();
        return quantity!=0?true:false;
    }

    @Override
    public EntityManager getEntityManager() {
        return em;    
    }

    /**
     * The simple name is returned because the inherited queries expect an entity name such as
     * ActAccept.
     */
    @Override
    public String getAcceptClassName() {
        return ActAccept.class.getSimpleName();
    }

    @Override
    public String getDocumentClassName() {
        return Act.class.getSimpleName();
    }

}
