/*
 * Reads, saves and deletes the stored progress of an invoice export run, keyed by request id,
 * through a JPA EntityManager. Lookups that find no row return a new unsaved object, so callers
 * get a starting state and must call save to persist it. remove clears rows in export_store_uins
 * and export_store_extsys before the export_store row, all in one transaction. findStorageUin only
 * reports whether a row exists for a request and uin pair.
 */
package com.valritix.ebpp.service;

import com.valritix.ebpp.model.ExportStore;
import com.valritix.ebpp.model.ExportStoreExtSys;
import com.valritix.ebpp.model.ExportStoreUins;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StorageService {
    @PersistenceContext
    private EntityManager em;

    private static final String STORAGE_FIND = "Storage.find";
    private static final String REQUEST_ID = "requestId";
    private static final String SYSTEM_ID = "systemId";
    private static final String STORAGE_EXT_FIND = "StorageExt.find";

    /**
     * Поиск записи сохранения состояния выгрузки счет-фактур; если запись не найдена, возвращается новая
     */
    public ExportStore findStorage(String requestId) {
        // The named query is bound by the requestId parameter; if several rows match, only the
        // first in result order is returned.
        Query query = em.createNamedQuery(STORAGE_FIND);
        query.setParameter(REQUEST_ID, requestId);
        List<ExportStore> store = query.getResultList();

        if (store != null && store.size() >= 1) {
            return store.get(0);
        } else {
            // Nothing is persisted here: findStorage("r1") with no row gives requestId r1, page 0
            // and the current time, and it becomes a row only after save.
            ExportStore res = new ExportStore();
            res.setRequestId(requestId);
            res.setPageNumber(0);
            res.setCreationDate(new Date());
            return res;
        }

    }

    /**
     * Добавление или обновление записи сохранения состояния выгрузки счет-фактур
     * @param entity
     */
    @Transactional
    public void save(ExportStore entity) {
        // merge inserts or updates by identity and leaves the passed object unmanaged, so later
        // changes to it need another save.
        em.merge(entity);
    }

    /**
     * Удаление записи сохранения состояния выгрузки счет-фактур
     * @param entity
     */
    @Transactional
    public void remove(ExportStore entity) {
        // Rows are deleted by request id alone, so the other fields of entity are ignored; the two
        // child tables are cleared before export_store.
        Query query1 = em.createNativeQuery("delete from export_store_uins where request_id = ?");
        query1.setParameter(1, entity.getRequestId());
        query1.executeUpdate();

        Query query2 = em.createNativeQuery("delete from export_store_extsys where request_id = ?");
        query2.setParameter(1, entity.getRequestId());
        query2.executeUpdate();

        Query query3 = em.createNativeQuery("delete from export_store where request_id = ?");
        query3.setParameter(1, entity.getRequestId());
        query3.executeUpdate();
    }

    //ext
    public ExportStoreExtSys findStorageExtSys(String requestId, String guid) {
        Query query = em.createNamedQuery(STORAGE_EXT_FIND);
        query.setParameter(REQUEST_ID, requestId);
        query.setParameter(SYSTEM_ID, guid);
        List<ExportStoreExtSys> store = query.getResultList();

        if (store != null && store.size() >= 1) {
            return store.get(0);
        } else {
            ExportStoreExtSys res = new ExportStoreExtSys();
            // The new object gets a random guid, but neither requestId nor systemId is set and it
            // is not persisted.
            res.setGuid(UUID.randomUUID().toString());
            return res;
        }
    }


    //uin
    @SuppressWarnings("unchecked")
    public boolean findStorageUin(String requestId, String uin) {
        boolean find = false;
        try {
            // Matching rows are mapped to ExportStoreUins only to be counted.
            Query query = em.createNativeQuery("select * from export_store_uins where request_id = ? and uin = ?", ExportStoreUins.class);
            query.setParameter(1, requestId);
            query.setParameter(2, uin);
            List<Object> o = query.getResultList();
            if (o.size()>0){
                find = true;
            }
        } catch (Exception e) {
            // Any query failure is rethrown as an unchecked exception, so an error never shows up
            // as a false result.
            throw new RuntimeException(e);
        }
        return find;
    }
}
