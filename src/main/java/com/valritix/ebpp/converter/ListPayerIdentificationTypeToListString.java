/*
 * Maps each PayerIdentificationType in a list to one identifier string, the first value of its
 * first simple parameter. When Converter.hasRuAlfa holds for that value, it is upper-cased and
 * passed through Converter.identifierNormalizer; otherwise it is returned unchanged.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.helpers.Converter;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;

/**
 * Преобразует список PayerIdentificationType в список идентификаторов плательщиков
 */
public class ListPayerIdentificationTypeToListString {

    private static final String ALT_PAYER_IDENTIFIER = "AltPayerIdentifier";

    public List<String> convert(List<Object> payerIdentificationTypes) {
        // CollectionUtils.collect yields one output per input, in order, so the result has the
        // input's size. An element that is not a PayerIdentificationType throws
        // ClassCastException.
        return (List<String>) CollectionUtils.collect(payerIdentificationTypes, new Transformer() {
            @Override
            public Object transform(Object o) {
                for (ParameterType parameter : ((PayerIdentificationType) o).getSimpleParameterOrComplexParameter()) {
                    if (parameter instanceof SimpleParameterType) {
                        SimpleParameterType simpleParameter = (SimpleParameterType) parameter;
                        if (simpleParameter != null) {
                            String paramValue;
                            // The chosen parameter must have at least one value, otherwise get(0)
                            // throws IndexOutOfBoundsException.
                            if (Converter.hasRuAlfa(simpleParameter.getValue().get(0).getData())) {
                                paramValue = Converter.identifierNormalizer(simpleParameter.getValue().get(0).getData().toUpperCase());
                            } else {
                                paramValue = simpleParameter.getValue().get(0).getData();
                            }
                            return paramValue;
                        }
                    }
                }
                // An identification with no simple parameter maps to null, so the result can
                // contain null entries.
                return null;
            }
        });
    }

}
