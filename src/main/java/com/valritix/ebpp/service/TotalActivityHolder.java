/*
 * Mutable holder of activity totals. Each total is a nullable Number with a plain getter and
 * setter and no other logic. By name, the fields fall into po_Chg_, po_Pmnt_ and po_IncR_ sets
 * plus four _Number counters. Nothing in the class ties a total to its parts, so keeping them
 * consistent is up to whoever fills the object.
 */
package com.valritix.ebpp.service;

/**
 * класс-контейнер для итоговых показателей деятельности
 */
public class TotalActivityHolder {
    /**
     * Every field starts as null and stays null until its setter runs, so readers must check for
     * null before calling intValue or similar.
     */
    private Number po_Chg_Matched_Payments;
    private Number po_Chg_Matched_Incomes;
    private Number po_Chg_Prematched_Payments;
    private Number po_Chg_Prematched_Incomes;
    private Number po_Chg_Nonmatched;
    private Number po_Chg_Refined;
    private Number po_Chg_Cancelled;
    /**
     * Stored on its own and not summed from the po_Chg_ fields above; changing one of those leaves
     * this value unchanged.
     */
    private Number po_Chg_Total;

    /**
     * Declared as Number, so any numeric subclass can be stored; reading one back with intValue
     * drops any fraction.
     */
    private Number po_Pmnt_Matched;
    private Number po_Pmnt_Nonmatched;
    private Number po_Pmnt_Advance;
    private Number po_Pmnt_Charge;
    private Number po_Pmnt_Refined;
    private Number po_IncR_Matched;
    private Number po_IncR_Nonmatched;
    private Number po_IncR_Advance;
    private Number po_IncR_Charge;
    private Number po_IncR_Refined;
    /**
     * Independent of the po_IncR_ values above, in the same way as po_Chg_Total.
     */
    private Number po_IncR_Total;
    /**
     * The four _Number fields are plain values like the rest; the class applies no range or sign
     * rule to them.
     */
    private Number po_ADB_Number;
    private Number po_KO_Number;
    private Number po_PGU_Number;
    private Number po_UFK_Number;
    /**
     * Not computed from the po_Pmnt_ fields; it holds only what was last passed to its setter.
     */
    private Number po_Pmnt_Total;

    /**
     * Getters return the stored reference as it is, with no copy and no default for null.
     */
    public Number getPo_Chg_Matched_Payments() {
        return po_Chg_Matched_Payments;
    }

    /**
     * Setters accept null, which clears the previous value.
     */
    public void setPo_Chg_Matched_Payments(Number po_Chg_Matched_Payments) {
        this.po_Chg_Matched_Payments = po_Chg_Matched_Payments;
    }

    public Number getPo_Chg_Matched_Incomes() {
        return po_Chg_Matched_Incomes;
    }

    public void setPo_Chg_Matched_Incomes(Number po_Chg_Matched_Incomes) {
        this.po_Chg_Matched_Incomes = po_Chg_Matched_Incomes;
    }

    public Number getPo_Chg_Prematched_Payments() {
        return po_Chg_Prematched_Payments;
    }

    public void setPo_Chg_Prematched_Payments(Number po_Chg_Prematched_Payments) {
        this.po_Chg_Prematched_Payments = po_Chg_Prematched_Payments;
    }

    public Number getPo_Chg_Prematched_Incomes() {
        return po_Chg_Prematched_Incomes;
    }

    public void setPo_Chg_Prematched_Incomes(Number po_Chg_Prematched_Incomes) {
        this.po_Chg_Prematched_Incomes = po_Chg_Prematched_Incomes;
    }

    public Number getPo_Chg_Nonmatched() {
        return po_Chg_Nonmatched;
    }

    public void setPo_Chg_Nonmatched(Number po_Chg_Nonmatched) {
        this.po_Chg_Nonmatched = po_Chg_Nonmatched;
    }

    public Number getPo_Chg_Refined() {
        return po_Chg_Refined;
    }

    public void setPo_Chg_Refined(Number po_Chg_Refined) {
        this.po_Chg_Refined = po_Chg_Refined;
    }

    public Number getPo_Chg_Cancelled() {
        return po_Chg_Cancelled;
    }

    public void setPo_Chg_Cancelled(Number po_Chg_Cancelled) {
        this.po_Chg_Cancelled = po_Chg_Cancelled;
    }

    public Number getPo_Chg_Total() {
        return po_Chg_Total;
    }

    public void setPo_Chg_Total(Number po_Chg_Total) {
        this.po_Chg_Total = po_Chg_Total;
    }

    /**
     * The po_Pmnt_ accessors follow the same pattern: store and return the reference, with no
     * checks.
     */
    public Number getPo_Pmnt_Matched() {
        return po_Pmnt_Matched;
    }

    public void setPo_Pmnt_Matched(Number po_Pmnt_Matched) {
        this.po_Pmnt_Matched = po_Pmnt_Matched;
    }

    public Number getPo_Pmnt_Nonmatched() {
        return po_Pmnt_Nonmatched;
    }

    public void setPo_Pmnt_Nonmatched(Number po_Pmnt_Nonmatched) {
        this.po_Pmnt_Nonmatched = po_Pmnt_Nonmatched;
    }

    public Number getPo_Pmnt_Advance() {
        return po_Pmnt_Advance;
    }

    public void setPo_Pmnt_Advance(Number po_Pmnt_Advance) {
        this.po_Pmnt_Advance = po_Pmnt_Advance;
    }

    public Number getPo_Pmnt_Charge() {
        return po_Pmnt_Charge;
    }

    public void setPo_Pmnt_Charge(Number po_Pmnt_Charge) {
        this.po_Pmnt_Charge = po_Pmnt_Charge;
    }

    public Number getPo_Pmnt_Refined() {
        return po_Pmnt_Refined;
    }

    public void setPo_Pmnt_Refined(Number po_Pmnt_Refined) {
        this.po_Pmnt_Refined = po_Pmnt_Refined;
    }

    /**
     * The po_IncR_ accessors behave the same way and do not update po_IncR_Total.
     */
    public Number getPo_IncR_Matched() {
        return po_IncR_Matched;
    }

    public void setPo_IncR_Matched(Number po_IncR_Matched) {
        this.po_IncR_Matched = po_IncR_Matched;
    }

    public Number getPo_IncR_Nonmatched() {
        return po_IncR_Nonmatched;
    }

    public void setPo_IncR_Nonmatched(Number po_IncR_Nonmatched) {
        this.po_IncR_Nonmatched = po_IncR_Nonmatched;
    }

    public Number getPo_IncR_Advance() {
        return po_IncR_Advance;
    }

    public void setPo_IncR_Advance(Number po_IncR_Advance) {
        this.po_IncR_Advance = po_IncR_Advance;
    }

    public Number getPo_IncR_Charge() {
        return po_IncR_Charge;
    }

    public void setPo_IncR_Charge(Number po_IncR_Charge) {
        this.po_IncR_Charge = po_IncR_Charge;
    }

    public Number getPo_IncR_Refined() {
        return po_IncR_Refined;
    }

    public void setPo_IncR_Refined(Number po_IncR_Refined) {
        this.po_IncR_Refined = po_IncR_Refined;
    }

    public Number getPo_IncR_Total() {
        return po_IncR_Total;
    }

    public void setPo_IncR_Total(Number po_IncR_Total) {
        this.po_IncR_Total = po_IncR_Total;
    }

    /**
     * The counter accessors have no bounds check; negative or fractional numbers are stored
     * unchanged.
     */
    public Number getPo_ADB_Number() {
        return po_ADB_Number;
    }

    public void setPo_ADB_Number(Number po_ADB_Number) {
        this.po_ADB_Number = po_ADB_Number;
    }

    public Number getPo_KO_Number() {
        return po_KO_Number;
    }

    public void setPo_KO_Number(Number po_KO_Number) {
        this.po_KO_Number = po_KO_Number;
    }

    public Number getPo_PGU_Number() {
        return po_PGU_Number;
    }

    public void setPo_PGU_Number(Number po_PGU_Number) {
        this.po_PGU_Number = po_PGU_Number;
    }

    public Number getPo_UFK_Number() {
        return po_UFK_Number;
    }

    public void setPo_UFK_Number(Number po_UFK_Number) {
        this.po_UFK_Number = po_UFK_Number;
    }

    /**
     * Reads back only what setPo_Pmnt_Total last stored; null if it was never called.
     */
    public Number getPo_Pmnt_Total() {
        return po_Pmnt_Total;
    }

    /**
     * Setting this does not change or validate the individual po_Pmnt_ values.
     */
    public void setPo_Pmnt_Total(Number po_Pmnt_Total) {
        this.po_Pmnt_Total = po_Pmnt_Total;
    }
}
