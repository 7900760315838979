package com.valritix.ebpp.model.cr7;

/**
 * Класс описывает возможные статусы документа "Подтверждение приема".
 */

public class AcceptDocumentAcceptStatus {

    /**
     * Boxed Integers: compare statuses with equals; null matches none of these.
     */
    public static final Integer UN_ACCEPTED = 0;
    public static final Integer ACCEPTED = 1;
    public static final Integer DECLINED = 2;
}
