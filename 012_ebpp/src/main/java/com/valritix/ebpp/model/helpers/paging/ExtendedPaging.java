/*
 * Carries a request's page number and length plus a hasMore flag, which Pagination.getPage sets
 * after fetching one extra row.
 */
package com.valritix.ebpp.model.helpers.paging;

import com.valritix.ebpp.doc.catalog.client.Paging;

public class ExtendedPaging extends Paging {

	private boolean hasMore;

	public ExtendedPaging() {
	}

	public ExtendedPaging(Paging paging) {
		super();
		// Without request paging, everything is treated as one page starting at page 0.
		if (paging == null) {
			this.setPageLength(Integer.MAX_VALUE);
			this.setPageNumber(0);
		} else {
			this.setPageLength(paging.getPageLength());
			this.setPageNumber(paging.getPageNumber());
		}
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}
}
