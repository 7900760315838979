/*
 * Holds a list of per-row counters (total, prepaid, and chToIncome) plus three totals over that
 * list. The totals are plain fields that are recomputed only when refreshCount is called. After
 * changing the list or any row, call refreshCount before reading the totals. Values set directly
 * through the total setters are overwritten by the next refresh.
 */
package com.valritix.ebpp.service;

import java.util.ArrayList;
import java.util.List;

public class IncomeRowsActivityHolder {
    private long sumTotalCount;
    private long prepaidCount;
    private long chToIncomeCount;

    /**
     * Starting with an empty list lets refreshCount run on a fresh holder and give zeros.
     */
    private List<IncomeRowsHolder> incomesList = new ArrayList<IncomeRowsHolder>();

    /**
     * Resets all three totals and then adds up every row, so repeated calls do not double-count.
     * For example, rows with totalCount 3 and 5 give sumTotalCount 8.
     */
    public void refreshCount() {
        sumTotalCount = 0;
        prepaidCount = 0;
        chToIncomeCount = 0;

        // A list set to null through setIncomesList makes this loop throw.
        for (IncomeRowsHolder bean : incomesList) {
            sumTotalCount += bean.getTotalCount();
            prepaidCount += bean.getPrepaidCount();
            chToIncomeCount += bean.getChToIncomeCount();
        }
    }


    public static class IncomeRowsHolder {
        private String id;
        private String description;
        private long totalCount;
        private long prepaidCount;
        private long chToIncomeCount;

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

        public long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public long getPrepaidCount() {
            return prepaidCount;
        }

        public void setPrepaidCount(long prepaidCount) {
            this.prepaidCount = prepaidCount;
        }

        public long getChToIncomeCount() {
            return chToIncomeCount;
        }

        public void setChToIncomeCount(long chToIncomeCount) {
            this.chToIncomeCount = chToIncomeCount;
        }
    }

    public long getSumTotalCount() {
        return sumTotalCount;
    }

    public void setSumTotalCount(long sumTotalCount) {
        this.sumTotalCount = sumTotalCount;
    }

    public long getPrepaidCount() {
        return prepaidCount;
    }

    public void setPrepaidCount(long prepaidCount) {
        this.prepaidCount = prepaidCount;
    }

    public long getChToIncomeCount() {
        return chToIncomeCount;
    }

    public void setChToIncomeCount(long chToIncomeCount) {
        this.chToIncomeCount = chToIncomeCount;
    }

    public List<IncomeRowsHolder> getIncomesList() {
        return incomesList;
    }

    /**
     * Stores the caller's list reference itself, so later additions to that list are counted on
     * the next refreshCount.
     */
    public void setIncomesList(List<IncomeRowsHolder> incomesList) {
        this.incomesList = incomesList;
    }

}
