/*
 * Collects per-participant export and import counts in a mutable list and caches their sums in two
 * fields. The sums change only when refreshCount runs or a setter writes them directly, so callers
 * that add or edit beans must call refreshCount before reading getExpCount or getImpCount.
 */
package com.valritix.ebpp.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Хранит счетчики экспорта и импорта по участникам отчета об активности
 * и их общие суммы.
 */
public class ReportActivityHolder {
    /**
     * Starts as an empty list, so refreshCount on a fresh holder yields zero totals.
     * setActivityBeans replaces the reference, and a null list would make refreshCount throw
     * NullPointerException.
     */
    private List<ReportActivityBean> activityBeans = new ArrayList<ReportActivityBean>();
    private long expCount;
    private long impCount;
    
    /**
     * Resets both totals before summing so repeated calls never double count; for example, beans
     * with (export 3, import 1) and (export 2, import 0) give expCount 5 and impCount 1.
     */
    public void refreshCount() {
    	expCount = 0;
    	impCount = 0;
    	
    	for(ReportActivityBean activityBean : getActivityBeans()) {
    		expCount += activityBean.getExportCount();
    		impCount += activityBean.getImportCount();
    	}
    }
    
    public List<ReportActivityBean> getActivityBeans() {
    	return activityBeans;
    }
    
    public void setActivityBeans(List<ReportActivityBean> activityBeans) {
    	this.activityBeans = activityBeans;
    }
    
    public long getExpCount() {
    	return expCount;
    }
    
    public void setExpCount(long expCount) {
    	this.expCount = expCount;
    }
    
    public long getImpCount() {
    	return impCount;
    }
    
    public void setImpCount(long impCount) {
    	this.impCount = impCount;
    }
    
    public static class ReportActivityBean {
    	private String participantId;
    	private String participantDesc;
    	private long exportCount;
    	private long importCount;
		
		public String getParticipantId() {
			return participantId;
		}
		public void setParticipantId(String participantId) {
			this.participantId = participantId;
		}
		
		public String getParticipantDesc() {
			return participantDesc;
		}
		public void setParticipantDesc(String participantDesc) {
			this.participantDesc = participantDesc;
		}
		
		public long getExportCount() {
			return exportCount;
		}
		public void setExportCount(long exportCount) {
			this.exportCount = exportCount;
		}
		
		public long getImportCount() {
			return importCount;
		}
		public void setImportCount(long importCount) {
			this.importCount = importCount;
		}
    }
}
