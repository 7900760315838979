/*
 * Base class for finders that read one page of JPA query results and report whether another page
 * follows. Subclasses supply the page size and the query timeout. getPage applies offset, limit
 * and timeout to a query and records hasMore on the ExtendedPaging it was given, which the caller
 * reads back after the fetch.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.Paging;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.eclipse.persistence.jpa.JpaHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Pagination <T>{
    protected static final Logger logger = LoggerFactory.getLogger(Pagination.class);

    @PersistenceContext
    protected EntityManager em;

    /**
     * Page numbers 0 and 1 both map to offset 0; page n from 2 upward starts at (n-1) times
     * pageLength, e.g. page 3 with length 20 starts at row 40. The offset uses the request's page
     * length, not getPageSize.
     */
    protected final int getOffset(final Paging paging){
        int pageNumber = paging.getPageNumber();

        return (((pageNumber == 0) || (pageNumber == 1))? 0 : (pageNumber - 1)
                *  paging.getPageLength());
    }

    protected abstract int getPageSize(ExtendedPaging requestPaging);

    protected abstract int getTimeOut();

    protected final List<T> getPage(Query query, ExtendedPaging requestPaging){

        int maxCountChargesInQueryResult = getPageSize(requestPaging);

        query.setFirstResult(getOffset(requestPaging));
        query.setMaxResults(maxCountChargesInQueryResult + 1);
        // The timeout is set on the EclipseLink DatabaseQuery behind the JPA query, obtained
        // through JpaHelper.
        JpaHelper.getDatabaseQuery(query).setQueryTimeout(getTimeOut());
        List<T> outList = query.getResultList();
        int size = outList.size();
        // запрашиваем на одну запись больше размера страницы:
        // если она пришла, значит есть следующая страница
        requestPaging.setHasMore(size > maxCountChargesInQueryResult);

        // For example, a page size of 20 fetches up to 21 rows; if 21 arrive, hasMore is true and
        // the 21st is dropped, leaving 20.
        if (requestPaging.isHasMore()){
            outList.remove(size - 1); // удаляем последний, ему не место в списке
        }

        return outList;
    }
}
