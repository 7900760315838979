/*
 * Fetches one page of JPA query results and records whether more rows follow; subclasses supply
 * the page size and a query timeout.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;

import java.util.List;

import javax.persistence.Query;

import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.DatabaseQuery;

public abstract class Pagination<T> {

    /**
     * Pages count from 1, with 0 also meaning the first; page 3 with size 20 starts at offset 40.
     */
    protected final int getOffset(ExtendedPaging paging) {
        int pageNumber = paging.getPageNumber();
        if (pageNumber == 0 || pageNumber == 1) {
            return 0;
        } else {
            return (pageNumber -1) * getPageSize(paging);
        }
    }

    protected final List<T> getPage(Query query, ExtendedPaging requestPaging) {
        final int maxCountChargesInQueryResult = getPageSize(requestPaging);
        final int offset = getOffset(requestPaging);

        query.setFirstResult(offset);
        // One extra row tells whether another page exists
        query.setMaxResults(maxCountChargesInQueryResult + 1);
        DatabaseQuery databaseQuery = JpaHelper.getDatabaseQuery(query);
        // The timeout is set on the EclipseLink DatabaseQuery behind the JPA query.
        databaseQuery.setQueryTimeout(getTimeOut());
        List outList = query.getResultList();
        int queryResultCount = outList.size();
        // Example: size 20 and 21 rows returned give hasMore true and drop the 21st row, so 20
        // rows are returned.
        requestPaging.setHasMore(queryResultCount > maxCountChargesInQueryResult);
        if (requestPaging.isHasMore()) {
            outList.remove(queryResultCount - 1);
        }
        return outList;
    }

    protected abstract int getPageSize(ExtendedPaging requestPaging);

    protected abstract int getTimeOut();
}
