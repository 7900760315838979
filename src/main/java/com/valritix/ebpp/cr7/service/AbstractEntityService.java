/*
 * Base for services that track the delivery of entities. Subclasses supply the EntityManager and
 * the entity names of their document and accept classes. The shared methods splice those names
 * into JPQL to list in-progress entities or to load one by guid. setDeliveryEntityStatus either
 * updates or deletes a DeliveredEntity, depending on the requested status.
 */
package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.DeliveredEntity;
import com.valritix.ebpp.model.cr7.DeliveredEntityContainer;
import com.valritix.ebpp.model.cr7.DeliveredEntityStatus;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractEntityService {

    /**
     * This placeholder is replaced as plain text by an entity name, so any name passed in must be
     * a JPQL entity name, not a table name.
     */
    private  static final String CLASS_NAME = "%className";
    private static final String GET_UNDELIVERED_ENTITIES ="select a from "+CLASS_NAME+" a where a.delieveryStatus = :deliveredEntityStatus";
    private static final String GET_ENTITY="select a from "+CLASS_NAME+" a where a.guid = :guid";

    /**
     * Returns the undelivered containers of the given entity class.
     */
    public List<DeliveredEntity> getDeliveredEntities(String className) {
        EntityManager em = getEntityManager();
        String queryString = GET_UNDELIVERED_ENTITIES.replace(CLASS_NAME,className);
        Query query = em.createQuery(queryString);
        List<DeliveredEntity> entities = null;
        // Only rows whose delieveryStatus equals IN_PROGRESS are returned.
        query.setParameter("deliveredEntityStatus", DeliveredEntityStatus.IN_PROGRESS);
        entities = query.getResultList();
        return entities;
    }

    /**
     * Returns the undelivered document containers.
     */
    public List<DeliveredEntity> getDeliveredDocumentEntities() {
        return getDeliveredEntities(getDocumentClassName());
    }

    /**
     * Returns the undelivered accept containers.
     */
    public List<DeliveredEntity> getDeliveredAcceptEntities() {
        return getDeliveredEntities(getAcceptClassName());
    }

    public abstract EntityManager getEntityManager();

    public abstract String getAcceptClassName();

    public abstract String getDocumentClassName();

     /**
      * Static, so it works with whatever EntityManager is passed in. It returns null when no row
      * matches, while several matches still raise the JPA exception from getSingleResult.
      */
     public static DeliveredEntityContainer getEntityById(String guid, String className,EntityManager em)
     {
        String queryString = GET_ENTITY.replace(CLASS_NAME,className);
        Query query = em.createQuery(queryString);
         try {
             query.setParameter("guid", guid);
             Object result = query.getSingleResult();
            return (DeliveredEntityContainer)result;
         } catch (NoResultException e) {
            return null;
         }
     }

    @Transactional
    public  void setDeliveryEntityStatus (String guid, Integer deliveryStatus, EntityManager em)
    {
        DeliveredEntity deliveredEntity = em.find(DeliveredEntity.class, guid);
        // IN_PROGRESS stores the status and merges the entity; any other value deletes it; a guid
        // with no entity changes nothing.
        if(deliveryStatus.equals(DeliveredEntityStatus.IN_PROGRESS)) {
            if(deliveredEntity!=null) {
                        deliveredEntity.setDelieveryStatus(deliveryStatus);
                        em.merge(deliveredEntity);
            }
        }
        else if(deliveredEntity!=null) {
            em.remove(deliveredEntity);
        }
    }
}
