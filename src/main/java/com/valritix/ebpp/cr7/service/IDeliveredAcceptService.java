package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.DeliveredEntity;

import java.util.List;

/**
 * <p>
 * Интерфейс сервиса, позволяющего администратору просматривать журнал доставки акцептов
 * </p>
 * @see com.valritix.ebpp.cr7.service.IDeliveredDocumentService
 */

public interface IDeliveredAcceptService {
    /**
     * Returns the acceptance delivery log entries for the administrator's view.
     */
    List<DeliveredEntity> getDeliveredAcceptEntities();
}
