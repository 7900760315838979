/*
 * Integer status codes stored in DeliveredEntity; new entities start at IN_PROGRESS.
 */
package com.valritix.ebpp.model.cr7;

public class DeliveredEntityStatus {
    public static final Integer GOS_CHECK = -1; // статус проверки в ГОС
    public static final Integer SEND = 1;
    public static final Integer IN_PROGRESS = 0;
}
