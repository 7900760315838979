/*
 * Payment lifecycle states, each carrying the integer code that status fields are compared with.
 */
package com.valritix.ebpp;

public enum PAYMENT_STATUS {
    NEW(0), CHECKED(1), PROCESSING(2), EXECUTED(3), REVOKED(4), NOT_ACCEPTED(5), CANCELING(6);

    private final Integer val;

    PAYMENT_STATUS(Integer val) {this.val = val;}

    public Integer value() {return val;}
}
