/*
 * A Spring component that checks a billing provider id exists by looking it up through
 * BsProviderService and ignoring the result. It reports absence as a FATAL EBPPException with code
 * EBPP5003.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.service.BsProviderService;

import javax.persistence.NoResultException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

@Component
public class CatalogServiceHelper {

    @Autowired
    private BsProviderService bsProviderService;

    public void validateExistsBsProvider(String bspEbppId) throws EBPPException {
        try {
            // Only the two not-found exceptions are converted here; other lookup failures
            // propagate to the caller as they are.
            this.bsProviderService.findByEbppId(bspEbppId);
        } catch (NoResultException e) {
            throw new EBPPException(ErrorsCodes.EBPP5003, ErrorsMsg.SEVERITY.FATAL);
        } catch (EmptyResultDataAccessException e) { 
            throw new EBPPException(ErrorsCodes.EBPP5003, ErrorsMsg.SEVERITY.FATAL);
        }
    }
}
