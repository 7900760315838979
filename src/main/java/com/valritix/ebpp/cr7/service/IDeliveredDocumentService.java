package com.valritix.ebpp.cr7.service;

import com.valritix.ebpp.model.cr7.DeliveredEntity;

import java.util.List;

/**
 * <p>
 * Интерфейс сервиса, позволяющего администратору просматривать журнал доставки документов
 * </p>
 * @see com.valritix.ebpp.cr7.service.IDeliveredAcceptService
 */

public interface IDeliveredDocumentService {
    /**
     * Returns the document delivery log entries for the administrator's view.
     */
    List<DeliveredEntity> getDeliveredDocumentEntities();
}
