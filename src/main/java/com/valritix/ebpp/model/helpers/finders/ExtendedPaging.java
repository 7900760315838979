/*
 * Adds a hasMore flag to the catalog Paging type and can build one from an optional request
 * Paging.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.doc.catalog.client.Paging;

public class ExtendedPaging extends Paging {

    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public ExtendedPaging() {
    }

    public ExtendedPaging(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * A null paging means no paging, namely page 0 with unbounded length, which getPageSize in
     * ByStartEndDateStrategy turns into its 730 cap.
     */
    public ExtendedPaging(Paging paging) {
        if (paging == null) {
            super.setPageLength(Integer.MAX_VALUE);
            super.setPageNumber(0);
        } else {
            super.setPageLength(paging.getPageLength());
            super.setPageNumber(paging.getPageNumber());
        }
    }
}
