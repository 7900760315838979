/*
 * Spring Data repository for DelayedRegistration rows. Besides simple lookups, it offers a native
 * query that searches inside the stored XML request.
 */
package com.valritix.ebpp.repositories;

import com.valritix.ebpp.model.DelayedRegistration;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface DelayedRegistrationRepository extends JpaRepository<DelayedRegistration, String> {



    /**
     * This derived query matches the given kind and a whenRegister strictly before the given date,
     * and skips rows whose errorMsg is set.
     */
    List<DelayedRegistration> findByKindAndWhenRegisterLessThanAndErrorMsgIsNull(String kind, Date whenRegister);


    DelayedRegistration findByGuid(String guid);

    List<DelayedRegistration> findAll();

    /**
     * This native Oracle query parses the request column as XML with root OrganizationRegType. A
     * row matches on the INN and KPP pair together, or on guid alone, or on ebppId alone. The
     * method returns one row, so several matches raise an error.
     */
    @Query(value = "select o.* from DELAYED_REGISTRATIONS o " +
            "where (extract(xmltype(o.request), '/OrganizationRegType/@INN').getStringVal() = ?1 " +
            "and extract(xmltype(o.request), '/OrganizationRegType/@KPP').getStringVal() = ?2) " +
            "or extract(xmltype(o.request), '/OrganizationRegType/@guid').getStringVal() = ?3 " +
            "or extract(xmltype(o.request), '/OrganizationRegType/@ebppId').getStringVal() = ?4",
            nativeQuery = true)
    DelayedRegistration findRecordWith(String inn, 
                                               String kpp,
                                               String guid,
                                               String ebppId);

}
