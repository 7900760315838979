/*
 * Collects the SupplierBillNum of each BillIdentificationType element, keeping list order.
 * Elements of other types and bills with a null number are skipped, so the result can be shorter
 * than the input. A null input list throws NullPointerException.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;

import java.util.ArrayList;
import java.util.List;

/**
 * Преобразует список BillIdentificationType в список номеров начислений (SupplierBillNum)
 */
public class ListBillIdentificationTypeToListStringConverter {

    public List<String> convert(List<Object> listBillIdentificationType) {
        List<String> res = new ArrayList<String>(listBillIdentificationType.size());
        for (Object billIdentificationType : listBillIdentificationType) {
            if (billIdentificationType instanceof BillIdentificationType) {
                String supplierBillNum = ((BillIdentificationType) billIdentificationType).getSupplierBillNum();
                if (supplierBillNum != null) {
                    res.add(supplierBillNum);
                }
            }
        }
        return res;
    }
}
