package com.valritix.ebpp.persistence;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import org.eclipse.persistence.expressions.ExpressionOperator;
import org.eclipse.persistence.internal.databaseaccess.DatabaseCall;
import org.eclipse.persistence.internal.expressions.ExpressionSQLPrinter;
import org.eclipse.persistence.internal.expressions.FunctionExpression;
import org.eclipse.persistence.internal.expressions.SQLSelectStatement;
import org.eclipse.persistence.internal.sessions.AbstractSession;
import org.eclipse.persistence.platform.database.H2Platform;

/**
 * H2 (in Oracle mode) standing in for the Oracle database. A page of a query (setFirstResult /
 * setMaxResults) is written as "OFFSET ? ROWS FETCH NEXT ? ROWS ONLY", which H2 takes in Oracle mode,
 * where H2Platform writes "LIMIT ? OFFSET ?", which it refuses. With the Oracle operators that the
 * services' expression queries use and H2Platform lacks: truncateDate, which OraclePlatform prints
 * as TRUNC(date, format). H2's TRUNC takes the date only and cuts it to the day; the services only
 * truncate to the day ("dd"), so the format argument is left out.
 *
 * Boolean values are bound as 1 and 0, as Oracle's driver writes them to its NUMBER(1) flags. H2
 * converts a bound value to the type of the column it is compared with, but a statement that H2
 * compiles again before it runs (as it does after the query timeout the paged finders set) keeps
 * the bound value's own type, and H2 does not compare BOOLEAN with numbers (the NUMBER(1) flags of
 * schema.sql, and literals such as getPayments' "true not in (select pc.isActive ...)").
 */
public class OracleModeH2Platform extends H2Platform {

    @Override
    protected void initializePlatformOperators() {
        super.initializePlatformOperators();
        ExpressionOperator truncateDate = new ExpressionOperator();
        truncateDate.setType(ExpressionOperator.FunctionOperator);
        truncateDate.setSelector(ExpressionOperator.TruncateDate);
        Vector<String> strings = new Vector<>();
        strings.add("TRUNC(");
        strings.add(")");
        truncateDate.printsAs(strings);
        truncateDate.setArgumentIndices(new int[] {0});
        truncateDate.bePrefix();
        truncateDate.setNodeClass(FunctionExpression.class);
        addOperator(truncateDate);
    }

    @Override
    public void printSQLSelectStatement(DatabaseCall call, ExpressionSQLPrinter printer, SQLSelectStatement statement) {
        if (statement.getQuery() == null || statement.getQuery().getMaxRows() <= 0 || !shouldUseRownumFiltering()) {
            super.printSQLSelectStatement(call, printer, statement);
            return;
        }
        statement.setUseUniqueFieldAliases(true);
        call.setFields(statement.printSQL(printer));
        printer.printString(" OFFSET ");
        printer.printParameter(DatabaseCall.FIRSTRESULT_FIELD);
        printer.printString(" ROWS FETCH NEXT ");
        printer.printParameter(DatabaseCall.MAXROW_FIELD);
        printer.printString(" ROWS ONLY");
        call.setIgnoreFirstRowSetting(true);
        call.setIgnoreMaxResultsSetting(true);
    }

    @Override
    public void setParameterValueInDatabaseCall(Object parameter, PreparedStatement statement, int index,
            AbstractSession session) throws SQLException {
        if (parameter instanceof Boolean) {
            statement.setInt(index, ((Boolean) parameter).booleanValue() ? 1 : 0);
        } else {
            super.setParameterValueInDatabaseCall(parameter, statement, index, session);
        }
    }
}
