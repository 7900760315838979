/*
 * Carries one provider report as a mutable bean: four per-group counters and a list of rows, each
 * row a nested item with eight String fields filled through setters. Nothing here checks or links
 * the counters to the rows, so a caller that wants them to agree must set both. The list starts
 * empty rather than null, and setProvidersList can replace it, with null included.
 */
package com.valritix.ebpp.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Providers of every group from one providers_report call. The counts are set per group by the
 * caller; they are not derived from the list.
 */
public class ProviderReportBaseHolder {
    /**
     * Defaults to zero until setAdbCount is called, as do the other three counters.
     */
    private int adbCount;
    private int koCount;
    private int ufkCount;
    private int pguCount;

    /**
     * Starts as an empty ArrayList, so getProvidersList returns a non-null list unless
     * setProvidersList has been given null.
     */
    private List<ProvideReportItem> providersList = new ArrayList<ProvideReportItem>();

    /**
     * One report row. No field gets any format check, so the inn, bik and kpp values are held
     * exactly as the caller sets them.
     */
    public static class ProvideReportItem {
        private String providerType;
        private String providerName;
        private String providerId;
        private String inn;
        private String bik;
        private String kpp;
        private String mode;
        private String tofk;

        public String getProviderType() {
            return providerType;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public String getInn() {
            return inn;
        }

        public void setInn(String inn) {
            this.inn = inn;
        }

        public String getBik() {
            return bik;
        }

        public void setBik(String bik) {
            this.bik = bik;
        }

        public String getKpp() {
            return kpp;
        }

        public void setKpp(String kpp) {
            this.kpp = kpp;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getTofk() {
            return tofk;
        }

        public void setTofk(String tofk) {
            this.tofk = tofk;
        }
    }

    public int getAdbCount() {
        return adbCount;
    }

    public void setAdbCount(int adbCount) {
        this.adbCount = adbCount;
    }

    public int getKoCount() {
        return koCount;
    }

    public void setKoCount(int koCount) {
        this.koCount = koCount;
    }

    public int getUfkCount() {
        return ufkCount;
    }

    public void setUfkCount(int ufkCount) {
        this.ufkCount = ufkCount;
    }

    public int getPguCount() {
        return pguCount;
    }

    public void setPguCount(int pguCount) {
        this.pguCount = pguCount;
    }

    /**
     * The held list itself, so callers add rows through it.
     */
    public List<ProvideReportItem> getProvidersList() {
        return providersList;
    }

    /**
     * Stores the given reference without copying it. Rows added afterwards through the previously
     * held list no longer reach this holder.
     */
    public void setProvidersList(List<ProvideReportItem> providersList) {
        this.providersList = providersList;
    }
}
