/*
 * Extends the catalog Paging with a has-more signal that is true when the flag is set or when
 * updateHasMore(true) has been called at least once. A false call never clears it, so reports from
 * several sources combine as a logical OR.
 */
package com.valritix.ebpp.model.helpers.paging;

import com.valritix.ebpp.doc.catalog.client.Paging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ExtendedPaging extends Paging {
    private AtomicBoolean hasMore = new AtomicBoolean(false);

    private final AtomicInteger hasMoreCount = new AtomicInteger(0);

    /**
     * Only true values count. A false call leaves the counter unchanged, so once any caller
     * reports more, isHasMore stays true.
     */
    public void updateHasMore(boolean value) {
        if (value) {
            hasMoreCount.incrementAndGet();
        }
    }

    public AtomicInteger getHasMoreCount() {
        return hasMoreCount;
    }

    public boolean isHasMore() {
        return hasMore.get() || hasMoreCount.intValue() > 0;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore.set(hasMore);
    }

    public ExtendedPaging() {
    }

    public ExtendedPaging(boolean hasMore) {
        this.hasMore = new AtomicBoolean(hasMore);
    }

    public Paging getPaging() {
        return this;
    }

    public ExtendedPaging(Paging paging) {
        // A null paging means no limit: the page length becomes Integer.MAX_VALUE and the page
        // number becomes 0.
        if (paging == null) {
            setPageLength(Integer.MAX_VALUE);
            setPageNumber(0);
        } else {
            setPageLength(paging.getPageLength());
            setPageNumber(paging.getPageNumber());
        }
    }

    /**
     * Traces false, true, false: the counter ends at 1, so this prints true.
     */
    public static void main(String... args) {
        ExtendedPaging paging = new ExtendedPaging();
        paging.updateHasMore(false);
        paging.updateHasMore(true);
        paging.updateHasMore(false);
        System.out.println(paging.isHasMore());
    }

}
