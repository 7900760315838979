/*
 * Attaches an EclipseLink history policy to the descriptor it is given, so the customized entity's
 * earlier row versions are kept in TENANT_ASSIG_HYSTORY.
 */
package com.valritix.ebpp.model.customizers;

import org.eclipse.persistence.config.DescriptorCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.history.HistoryPolicy;

/**
 * Правила для таблиц-истороий
 *
 */
public class TenantAssignmentHistoryCustomizer implements DescriptorCustomizer {

    @Override
    public void customize(ClassDescriptor classDescriptor) throws Exception {
        HistoryPolicy historyPolicy = new HistoryPolicy();
        historyPolicy.addHistoryTableName("TENANT_ASSIG_HYSTORY");
        // Each stored version is bounded by START_DATE and END_DATE.
        historyPolicy.addStartFieldName("START_DATE");
        historyPolicy.addEndFieldName("END_DATE");
        classDescriptor.setHistoryPolicy(historyPolicy);

    }

}
