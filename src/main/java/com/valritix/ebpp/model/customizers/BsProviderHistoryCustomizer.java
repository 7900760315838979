/*
 * Gives the customized entity's descriptor an EclipseLink history policy backed by
 * BS_PROVIDERS_HISTORY, where START_DATE and END_DATE mark when each stored version of a row was
 * current.
 */
package com.valritix.ebpp.model.customizers;

import org.eclipse.persistence.config.DescriptorCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.history.HistoryPolicy;

/**
 * Правила для таблиц-истороий
 *
 */
public class BsProviderHistoryCustomizer implements DescriptorCustomizer {

	@Override
	public void customize(ClassDescriptor classDescriptor) throws Exception {
		HistoryPolicy historyPolicy = new HistoryPolicy();
		historyPolicy.addHistoryTableName("BS_PROVIDERS_HISTORY");
		historyPolicy.addStartFieldName("START_DATE");
		historyPolicy.addEndFieldName("END_DATE");
		classDescriptor.setHistoryPolicy(historyPolicy);
	}

}
