/*
 * A Spring component that checks that the billing provider named in a catalog load request exists.
 * It looks the provider up through BsProviderService and discards the result. Both the JPA and the
 * Spring "no result" exceptions are turned into an FATAL EBPPException with code UNIFO21. Any
 * other exception propagates unchanged.
 */
package com.valritix.ebpp.catalogservice.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.doc.catalog.client.LoadCatalogRequest;
import com.valritix.ebpp.service.BsProviderService;

import javax.persistence.NoResultException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

@Component("loadCatalogRequestValidator")
public class LoadCatalogRequestValidator
{
	@Autowired
	private BsProviderService bsProviderService;
	
	public void validate(LoadCatalogRequest externalCatalog) throws EBPPException {
				
		// Both not-found types are caught, because the lookup can signal absence either raw from
		// JPA or translated by Spring's data layer.
		try {
			this.bsProviderService.findByEbppId(externalCatalog.getBspEbppId());	
		} catch (NoResultException e) {
			throw new EBPPException(ErrorsCodes.UNIFO21, ErrorsMsg.SEVERITY.FATAL);
		} catch (EmptyResultDataAccessException e) {
		    throw new EBPPException(ErrorsCodes.UNIFO21, ErrorsMsg.SEVERITY.FATAL);
		};
	}
}
