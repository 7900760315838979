/*
 * Holds a list of per-item payment activity counts and three totals over that list. Only
 * refreshCount recomputes the totals, reading each bean's private fields directly, which the
 * nested class allows. Adding beans, replacing the list or calling the sum setters leaves the
 * totals as they were, so callers fill the list first and then call refreshCount before reading
 * the sums.
 */
package com.valritix.ebpp.service;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivityHolder
{
    private long sumAllCount;     // total paymentsCount
	private long sumPrePaidCount;  // prepaidCount
	private long sumPmtTochargeCount;
	/**
	 * Starts as an empty list rather than null, so refreshCount works before any list is set.
	 */
	private List<PaymentActivityBean> paymentList = new ArrayList<PaymentActivityBean>();
    
    /**
     * Resets all three totals, then adds up every bean. For example, beans with allCount 3 and 5
     * give sumAllCount 8. An empty list gives zeros, and a null list throws NullPointerException.
     */
    public void refreshCount()
    {
        sumAllCount=0;
        sumPrePaidCount=0;
        sumPmtTochargeCount=0;
        for (PaymentActivityBean bean : paymentList)
        {
            sumAllCount = sumAllCount + bean.allCount;
            sumPrePaidCount = sumPrePaidCount + bean.prePaidCount;
            sumPmtTochargeCount = sumPmtTochargeCount + bean.pmtTochargeCount;
        }
    }
    
    /**
     * One row of counts with an id and a description; its values reach the totals only through
     * refreshCount.
     */
    public static class PaymentActivityBean
    {
        private String id;
        private String description;
        private long allCount;     // total paymentsCount
		private long prePaidCount;  // prepaidCount
		private long pmtTochargeCount;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public long getAllCount() {
			return allCount;
		}

		public void setAllCount(long allCount) {
			this.allCount = allCount;
		}

		public long getPrePaidCount() {
			return prePaidCount;
		}

		public void setPrePaidCount(long prePaidCount) {
			this.prePaidCount = prePaidCount;
		}

		public long getPmtTochargeCount() {
			return pmtTochargeCount;
		}

		public void setPmtTochargeCount(long pmtTochargeCount) {
			this.pmtTochargeCount = pmtTochargeCount;
		}
    }

	public long getSumAllCount() {
		return sumAllCount;
	}

	/**
	 * A value set here is overwritten by the next refreshCount.
	 */
	public void setSumAllCount(long sumAllCount) {
		this.sumAllCount = sumAllCount;
	}

	public long getSumPrePaidCount() {
		return sumPrePaidCount;
	}

	public void setSumPrePaidCount(long sumPrePaidCount) {
		this.sumPrePaidCount = sumPrePaidCount;
	}

	public long getSumPmtTochargeCount() {
		return sumPmtTochargeCount;
	}

	public void setSumPmtTochargeCount(long sumPmtTochargeCount) {
		this.sumPmtTochargeCount = sumPmtTochargeCount;
	}

	public List<PaymentActivityBean> getPaymentList() {
		return paymentList;
	}

	/**
	 * Stores the given list reference; the totals stay unchanged until refreshCount runs.
	 */
	public void setPaymentList(List<PaymentActivityBean> paymentList) {
		this.paymentList = paymentList;
	}
}
