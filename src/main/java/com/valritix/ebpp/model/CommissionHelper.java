/*
 * Wraps a set of Commission entities for a service and compares it with incoming CommissionsType
 * data. The second constructor builds one Commission per incoming item, tied to the given service.
 * The equals(CommissionsType) method is an overload, not an override of Object.equals, so
 * collections and hashing never call it.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.CommissionType;
import com.valritix.ebpp.doc.catalog.client.CommissionsType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommissionHelper {

	private Set<Commission> comissionSet;

	public CommissionHelper(Set<Commission> comissionSet) {
		this.comissionSet = comissionSet;
	}

	public CommissionHelper(Service service, CommissionsType commissions) {
		// The set is a HashSet, so incoming items whose Commission objects are equal collapse into
		// one element.
		comissionSet = new HashSet<Commission>();
		List<CommissionType> commissionList = commissions.getComission();
		for (CommissionType each : commissionList) {
			comissionSet.add(new Commission(service, each));
		}
	}

	public Set<Commission> getCommission() {
		return comissionSet;
	}

	/**
	 * The result is false as soon as any incoming commission of the same kind fails a check, even
	 * if another item of that kind would match.
	 */
	public boolean equals(CommissionsType commissionsType) {
		List<CommissionType> commissions = commissionsType.getComission();

		int inCount =commissions.size();
		int existCommCount = comissionSet.size();
		int count = 0;
		// Sizes are compared first. For example, two stored commissions against three incoming
		// ones give false without any matching.
		if (existCommCount != inCount) {
			return false;
		}
		for (Commission each : comissionSet) {
			boolean matched = false;
			for (CommissionType comm : commissions) {
				if (Integer.valueOf(comm.getKind()).compareTo(each.getKind()) == 0) {
					// A stored bound that is null accepts any incoming bound, but a stored bound
					// that is set requires the incoming one to be set.
					if (each.getMaxValue() != null) {
						if (comm.getMaxValue() == null) {
							return false;
						}
						// The value is compared only when the incoming currency name equals the
						// stored currency code, ignoring case. If the currencies differ, the value
						// check is skipped and the item still counts as matched.
						if (comm.getMaxValue().getCurrency().name().equalsIgnoreCase(
							each.getCurrencyCode()) &&
							comm.getMaxValue().getValue() != each.getMaxValue().longValue()) {
							return false;
						}
					}
					if (each.getMinValue() != null) {
						if (comm.getMinValue() == null) {
							return false;
						}
						if (comm.getMinValue().getCurrency().name().equalsIgnoreCase(
							each.getCurrencyCode()) &&
							comm.getMinValue().getValue() != each.getMinValue().longValue()) {
							return false;
						}
					}
					if (each.getPercent() != null) {
						if (comm.getPercent() == null) {
							return false;
						}
						// Percent equality uses compareTo, not equals.
						if (each.getPercent().compareTo(comm.getPercent())!=0) {
							return false;
						}
					}	
					// This is set when at least one incoming item of the same kind passed every
					// check.
					matched = true;
				}
			}
			if (matched) {
				++count;
			}
		}
		
		
		// Counts stored commissions that have an incoming one of equal kind. For example, stored kinds {1,2} and incoming {2,1} give
		// count 2, which equals the size 2.
		return count==existCommCount;
	}

}
