/*
 * Keeps a list of charge activity beans and eight long totals, one per bean counter. Callers fill
 * or replace the list and then call refreshCount, which zeroes every total and adds up the
 * matching counter of each bean. Changes to the list do not update the totals until that call.
 */
package com.valritix.ebpp.service;

import java.util.ArrayList;
import java.util.List;

public class ChargeActivityHolder {

    private long sumTotalCount;
    private long sumRefinedCount;
    private long sumCancelledCount;

    /**
     * Example: two beans with totalCount 3 and 5 and refinedCount 1 and 0 give sumTotalCount 8 and
     * sumRefinedCount 1.
     */
    public void refreshCount() {
        // Zeroing first makes the call repeatable, so a second call on the same list gives 8
        // again, not 16.
        this.sumTotalCount = 0;
        this.sumRefinedCount = 0;
        this.sumCancelledCount = 0;
        this.sumQuittedWithPmt = 0;
        this.sumQuittedWithInc = 0;
        this.sumPreQuittedWithPmt = 0;
        this.sumPreQuittedWithInc = 0;
        this.sumNotQuitted = 0;

        // An empty list leaves all totals at zero, while a null list set through setActivityList
        // makes this loop throw NullPointerException.
        for (ChargeActivityBean bean: this.activityList) {
            // This is plain long addition, so a sum beyond Long.MAX_VALUE wraps to a negative
            // value without an error.
            this.sumTotalCount        += bean.getTotalCount();
            this.sumRefinedCount      += bean.getRefinedCount();
            this.sumCancelledCount    += bean.getCancelledCount();
            this.sumQuittedWithPmt    += bean.getQuittedWithPmt();
            this.sumQuittedWithInc    += bean.getQuittedWithInc();
            this.sumPreQuittedWithPmt += bean.getPreQuittedWithPmt();
            this.sumPreQuittedWithInc += bean.getPreQuittedWithInc();
            this.sumNotQuitted        += bean.getNotQuitted();
        }
    }

    /**
     * Starts empty so refreshCount works before any setter runs; setActivityList stores the
     * caller's reference without copying it.
     */
    private List<ChargeActivityBean> activityList = new ArrayList<>();
    /**
     * Declared below refreshCount, yet reset and summed there like the three totals above.
     */
    private long sumQuittedWithPmt;
    private long sumQuittedWithInc;
    private long sumPreQuittedWithPmt;
    private long sumPreQuittedWithInc;
    private long sumNotQuitted;

    /**
     * A total set by hand holds only until the next refreshCount, which recomputes it from the
     * list.
     */
    public long getSumTotalCount()                  {return sumTotalCount;}
    public void setSumTotalCount(long count)        {this.sumTotalCount = count;}

    public long getSumRefinedCount()                {return sumRefinedCount;}
    public void setSumRefinedCount(long count)      {this.sumRefinedCount = count;}

    public long getSumCancelledCount()              {return sumCancelledCount;}
    public void setSumCancelledCount(long count)    {this.sumCancelledCount = count;}

    public long getSumQuittedWithPmt()              {return sumQuittedWithPmt;}
    public void setSumQuittedWithPmt(long count)    {this.sumQuittedWithPmt = count;}

    public long getSumQuittedWithInc()              {return sumQuittedWithInc;}
    public void setSumQuittedWithInc(long count)    {this.sumQuittedWithInc = count;}

    public long getSumPreQuittedWithPmt()              {return sumPreQuittedWithPmt;}
    public void setSumPreQuittedWithPmt(long count)    {this.sumPreQuittedWithPmt = count;}

    public long getSumPreQuittedWithInc()           {return sumPreQuittedWithInc;}
    public void setSumPreQuittedWithInc(long count) {this.sumPreQuittedWithInc = count;}

    public long getSumNotQuitted()                  {return sumNotQuitted;}
    public void setSumNotQuitted(long count)        {this.sumNotQuitted = count;}


    /**
     * Returns the live list, so beans added through it are counted by the next refreshCount.
     */
    public List<ChargeActivityBean> getActivityList() {return activityList;}
    public void setActivityList(List<ChargeActivityBean> activityList) {this.activityList = activityList;}

    /**
     * One row of counters; the holder reads only its eight long counters and does not use id or
     * description.
     */
    public static class ChargeActivityBean {
        private String id;
        private String description;
        private long totalCount;
        private long refinedCount;
        private long cancelledCount;
        private long quittedWithPmt;
        private long quittedWithInc;
        private long preQuittedWithPmt;
        private long preQuittedWithInc;
        private long notQuitted;

        public String getId() {return id;}
        public void setId(String id) {this.id = id;}

        public String getDescription() {return description;}
        public void setDescription(String description) {this.description = description;}

        public long getTotalCount() {return totalCount;}
        public void setTotalCount(long count) {this.totalCount = count;}

        public long getRefinedCount() {return refinedCount;}
        public void setRefinedCount(long count) {this.refinedCount = count;}

        public long getCancelledCount() {return cancelledCount;}
        public void setCancelledCount(long count) {this.cancelledCount = count;}

        public long getQuittedWithPmt() {return quittedWithPmt;}
        public void setQuittedWithPmt(long count) {this.quittedWithPmt = count;}

        public long getQuittedWithInc() {return quittedWithInc;}
        public void setQuittedWithInc(long count) {this.quittedWithInc = count;}

        public long getPreQuittedWithPmt() {return preQuittedWithPmt;}
        public void setPreQuittedWithPmt(long count) {this.preQuittedWithPmt = count;}

        public long getPreQuittedWithInc() {return preQuittedWithInc;}
        public void setPreQuittedWithInc(long count) {this.preQuittedWithInc = count;}

        public long getNotQuitted() {return notQuitted;}
        public void setNotQuitted(long count) {this.notQuitted = count;}
    }
}
