/*
 * Hands a list of identifier objects to the payer or the bill converter, chosen only by the type
 * of the first element. Null or empty input yields an immutable empty list, and an unrecognized
 * first element throws ClassCastException.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;

import java.util.Collections;
import java.util.List;

import org.springframework.core.convert.converter.Converter;

/**
 * Конвертирует список PayerIdentificationType или BillIdentificationType
 * в список строк с идентификаторами.
 */
public class ListIdentifiersToListString
        implements Converter<List<Object>, List<String>> {

    @Override
    public List<String> convert(List<Object> objects) {
        if (objects == null || objects.isEmpty()) {
            return Collections.emptyList();
        }

        // Mixed lists are passed on whole: the bill converter skips non-bill elements, while the
        // payer converter casts every element.
        if (objects.get(0) instanceof PayerIdentificationType) {
            return new ListPayerIdentificationTypeToListString().convert(objects);
        } else if (objects.get(0) instanceof BillIdentificationType) {
            return new ListBillIdentificationTypeToListStringConverter().convert(objects);
        }
        throw new ClassCastException();
    }
}
