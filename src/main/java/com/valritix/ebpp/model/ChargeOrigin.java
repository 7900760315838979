package com.valritix.ebpp.model;

/**
 * Origin of a charge (Origin element of the charge): stored through the "origin" converter on Charge.
 */
public enum ChargeOrigin {
    PRIOR,
    TEMP
}
