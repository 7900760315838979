package com.valritix.ebpp.persistence;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.internal.helper.DatabaseField;
import org.eclipse.persistence.mappings.DatabaseMapping;
import org.eclipse.persistence.mappings.DirectToFieldMapping;
import org.eclipse.persistence.sessions.Session;
import org.h2.engine.Mode;

/**
 * What H2 in Oracle mode, standing in for the Oracle database, needs from EclipseLink:
 * <ul>
 * <li>Pages of JPA queries (setFirstResult / setMaxResults): H2Platform writes them as
 * "LIMIT ? OFFSET ?", which H2 accepts in Oracle mode only when the mode allows LIMIT.</li>
 * <li>The boolean attributes whose columns are Oracle NUMBER(1) flags (schema.sql) are written and
 * compared as the numbers 1 and 0, as on Oracle. Bound as booleans, they fail whenever H2 compiles
 * the statement again with its values set, which it does after every setQueryTimeout (a "SET
 * QUERY_TIMEOUT" on the session): "Values of types NUMERIC(1) and BOOLEAN are not comparable".</li>
 * </ul>
 */
public class OracleStandInSessionCustomizer implements SessionCustomizer {

    /** The NUMBER(1) flag columns of schema.sql. */
    private static final Set<String> NUMBER_FLAGS = new HashSet<>(Arrays.asList(
            "CHARGES.IS_ACTIVE", "CHARGES.IS_DUPLICATE", "PAYMENTS.IS_DUPLICATE", "PAYMENTS_TO_CHARGE.IS_ACTIVE",
            "SERVICES.IS_ACTIVE"));

    @Override
    public void customize(Session session) {
        if (session.getPlatform().isH2()) {
            Mode.getInstance("Oracle").limit = true;
        }
        for (ClassDescriptor descriptor : session.getDescriptors().values()) {
            for (DatabaseMapping mapping : descriptor.getMappings()) {
                if (mapping.isDirectToFieldMapping()) {
                    DatabaseField field = ((DirectToFieldMapping) mapping).getField();
                    String table = field.getTableName().isEmpty() ? descriptor.getTableName() : field.getTableName();
                    if (table != null && NUMBER_FLAGS.contains((table + '.' + field.getName()).toUpperCase())) {
                        field.setType(Integer.class);
                    }
                }
            }
        }
    }
}
