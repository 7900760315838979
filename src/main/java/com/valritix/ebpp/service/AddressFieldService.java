/*
 * Deletes address and contact rows with native SQL through the injected EntityManager, each public
 * method running in its own Spring transaction and matching rows by a GUID string.
 */
package com.valritix.ebpp.service;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AddressFieldService {

    /**
     * Both methods log the exception message and rethrow the exception, so callers can tell
     * when a delete has failed.
     */
    private final Logger LOG = LoggerFactory.getLogger(AddressFieldService.class);

    @PersistenceContext
    private EntityManager em;

    /**
     * Rows in address_fields are matched by addr_guid, the same GUID that identifies the row in
     * addresses.
     */
    private final String DELETE_ADDRESS_FIELD = "delete from address_fields af where af.addr_guid = ?";
    private final String DELETE_ADDRESS = "delete from addresses a where a.guid = ?";
    private final String DELETE_CONTACT = "delete from contacts c where c.ca_guid = ?";

    @Transactional
    public void deleteAddressField(String addressGuid) {
        try {
            em.createNativeQuery(DELETE_ADDRESS_FIELD).setParameter(1, addressGuid).executeUpdate();
            // Runs after the address_fields delete in the same transaction, so a failure here also
            // rolls back that first delete, because the rethrown exception is unchecked.
            em.createNativeQuery(DELETE_ADDRESS).setParameter(1, addressGuid).executeUpdate();
        } catch (Exception ex) {
            LOG.error(ex.getMessage());
            throw ex;
        }
    }

    @Transactional
    public void deleteContact(String contragentGuid) {
        try {
            em.createNativeQuery(DELETE_CONTACT).setParameter(1, contragentGuid).executeUpdate();
        } catch (Exception ex) {
            LOG.error(ex.getMessage());
            throw ex;
        }
    }

}
