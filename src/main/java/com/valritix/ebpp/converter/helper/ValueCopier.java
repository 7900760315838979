/*
 * Copies the chosen value of one incoming simple parameter into a new IncElementsValue with a
 * random GUID, bound to the given definition and income row.
 */
package com.valritix.ebpp.converter.helper;

import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.IncElementsValue;
import com.valritix.ebpp.model.IncomeRow;
import com.valritix.ebpp.model.ParametersDefinition;

import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Service;

@Service
public class ValueCopier {
    public IncElementsValue getInc(SimpleParameterType simpleParameter, ParametersDefinition pd, IncomeRow incomeRow) throws ParameterHasNoValue {
        IncElementsValue incValue = new IncElementsValue();
        incValue.setGuid(UUID.randomUUID().toString());
        incValue.setParametersDefinition(pd);
        ParamValueType paramValueType = null;
        List<ParamValueType> values = simpleParameter.getValue();
        // A single value is taken even if not marked selected; among several, the last one marked
        // selected wins, e.g. [A selected, B, C selected] gives C, and none selected, or an empty
        // list, throws with the definition's label.
        if (values.size() == 1) {
            paramValueType = values.get(0);
        } else {
            for (ParamValueType each : values) {
                if (each.isIsSelected()) {
                    paramValueType = each;
                }
            }
            if (paramValueType == null) {
                throw new ParameterHasNoValue(pd.getLabel());
            }
        }
        incValue.setElmValue(paramValueType.getData());
        incValue.setLabel(paramValueType.getLabel());
        incValue.setIncomeRow(incomeRow);
        return incValue;
    }

}
