/*
 * Turns catalog parameter descriptions into ParametersDefinition entities, with ParameterField and
 * AllowedValue children, and merges later descriptions into a stored set of them. One constructor
 * wraps an existing set and the other builds a new set from a description list. hasSameNamesWith
 * checks whether a description matches the stored set by name. updateOrInsert merges descriptions
 * in list order: updateParameter changes a stored definition whose name matches ignoring case, and
 * insert adds a new one. When a description brings new allowed values, the old ones are removed
 * through the EntityManager. Every ord counter starts at 1 for each list it numbers.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AllowedValuesType;
import com.valritix.ebpp.doc.catalog.client.DescriptionComplexParameter;
import com.valritix.ebpp.doc.catalog.client.DescriptionFieldType;
import com.valritix.ebpp.doc.catalog.client.DescriptionParameterType;
import com.valritix.ebpp.doc.catalog.client.DescriptionParametersType;
import com.valritix.ebpp.doc.catalog.client.DescriptionSimpleParameter;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.persistence.EntityManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParametersDefinitionHelper {

    private final static Logger log = LoggerFactory.getLogger(ParametersDefinitionHelper.class);

    /**
     * Codes written to paramType. A description that is neither simple nor complex gets only the
     * common attributes and no paramType.
     */
    private final static String SIMPLE_PARAMETER_TYPE = "S";
    private final static String COMPLEX_PARAMETER_TYPE = "C";

    /**
     * The working set. insert adds to it and getParameters returns this same reference, so callers
     * see every insertion.
     */
    private Set<ParametersDefinition> paramDefSet;

    /**
     * Wraps the caller's set as is; updateOrInsert later adds to this same object.
     */
    public ParametersDefinitionHelper(Set<ParametersDefinition> paramDefSet) {
        this.paramDefSet = paramDefSet;
    }

    /**
     * ord follows position in the list, so the third description gets ord 3. Boolean flags become
     * 1 or 0, and each definition is tied to the given service.
     */
    public ParametersDefinitionHelper(Service service, List<DescriptionParameterType> descrParamList) {
        this.paramDefSet = new HashSet<ParametersDefinition>();
        int order = 1;

        for (DescriptionParameterType each : descrParamList) {

            ParametersDefinition pd = new ParametersDefinition();
            pd.setName(each.getName());
            pd.setLabel(each.getLabel());
            pd.setRequired(each.isRequired() ? 1 : 0);
            pd.setReadonly(each.isReadonly() ? 1 : 0);

            pd.setService(service);

            // Nullable attributes are copied only when present, so the entity keeps its own value
            // for any attribute the description omits.
            if (each.getIsId() != null) {
                pd.setIsId(each.getIsId().intValue());
            }

            if (each.isVisible() != null) {
                pd.setVisible(each.isVisible() ? 1 : 0);
            }

            if (each.isForSearch() != null) {
                pd.setForSearch(each.isForSearch());
            }

            if (each.isForPayment() != null) {
                pd.setForPayment(each.isForPayment());
            }

            pd.setOrd(order);

            if (each instanceof DescriptionSimpleParameter) {

                String regexp = ((DescriptionSimpleParameter) each).getRegexp();
                // An empty regexp is treated the same as a missing one.
                if (regexp != null && !regexp.isEmpty()) {
                    pd.setRegexp(regexp);
                }

                pd.setParamType(SIMPLE_PARAMETER_TYPE);

                if (((DescriptionSimpleParameter) each).getDefaultValue() != null) {
                    pd.setDefaultValue(((DescriptionSimpleParameter) each).getDefaultValue());
                }

                log.error("((DescriptionSimpleParameter) each).getAllowedValues() != null = " +
                        (((DescriptionSimpleParameter) each).getAllowedValues() != null));

                // setAllowedValues assigns a set only when the list yields at least one value.
                if (((DescriptionSimpleParameter) each).getAllowedValues() != null) {
                    setAllowedValues((DescriptionSimpleParameter) each, pd);
                }

            } else if (each instanceof DescriptionComplexParameter) {

                pd.setParamType(COMPLEX_PARAMETER_TYPE);

                setComplexParameterField((DescriptionComplexParameter) each, pd);
            }

            this.paramDefSet.add(pd);
            order++;
        }
    }

    /**
     * Builds one ParameterField per described field, with a random GUID and ord counted from 1.
     * readonly and required are stored as the chars '1' and '0', not the ints used on the
     * definition. Each field is linked back to its definition.
     */
    private void setComplexParameterField(DescriptionComplexParameter dcp, ParametersDefinition pd) {

        int ord = 1;
        List<DescriptionFieldType> fieldList = dcp.getField();

        Set<ParameterField> parameterFields = new HashSet<ParameterField>();

        for (DescriptionFieldType each : fieldList) {

            ParameterField field = new ParameterField();
            field.setGuid(UUID.randomUUID().toString());
            field.setLabel(each.getLabel());
            field.setName(each.getName());
            field.setReadonly(each.isReadonly() ? '1' : '0');
            field.setRequired(each.isRequired() ? '1' : '0');

            String regexp = each.getRegexp();

            if (regexp != null && !regexp.isEmpty()) {
                field.setRegexp(regexp);
            }

            Boolean visible = each.isVisible();

            if (visible != null) {
                field.setVisible(visible ? 1 : 0);
            }
            // Unlike regexp, the default value is copied even when null.
            field.setDefaultValue(each.getDefaultValue());
            field.setOrd(ord);

            AllowedValuesType allowedValues = each.getAllowedValues();
            if (allowedValues != null) {
                setAllowedValues(allowedValues, field);
            }

            pd.setParameterFields(parameterFields);
            field.setParametersDefinition(pd);

            parameterFields.add(field);

            ord++;

        }

        // Runs even when the field list is empty, so a complex definition always ends up with a
        // field set, possibly empty.
        pd.setParameterFields(parameterFields);
    }

    /**
     * Builds AllowedValue entities for a complex field, with ord counted from 1. A null isSelected
     * becomes false. An empty list leaves the field's current allowed values unchanged.
     */
    private void setAllowedValues(AllowedValuesType allowedValues, ParameterField field) {

        List<ParamValueType> valueList = allowedValues.getValue();

        HashSet<AllowedValue> setAllowedValue = new HashSet<AllowedValue>();

        int ord = 1;
        for (ParamValueType each : valueList) {

            AllowedValue av = new AllowedValue();
            av.setGuid(UUID.randomUUID().toString());
            av.setParameterField(field);
            av.setValue(each.getData());
            av.setLabel(each.getLabel());
            av.setOrd(ord);
            av.setSelected(each.isIsSelected() != null ? each.isIsSelected() : false);

            setAllowedValue.add(av);
            ord++;
        }

        if (!setAllowedValue.isEmpty()) {
            field.setAllowedValues(setAllowedValue);
        }

    }

    /**
     * Same as the field variant, but the values are attached to a whole simple parameter
     * definition.
     */
    private void setAllowedValues(DescriptionSimpleParameter dp, ParametersDefinition pd) {

        List<ParamValueType> valueList = dp.getAllowedValues().getValue();

        HashSet<AllowedValue> setAllowedValue = new HashSet<AllowedValue>();

        int ord = 1;
        for (ParamValueType each : valueList) {

            AllowedValue av = new AllowedValue();
            av.setGuid(UUID.randomUUID().toString());
            av.setParametersDefinition(pd);
            av.setValue(each.getData());
            av.setLabel(each.getLabel());
            av.setSelected(each.isIsSelected() != null ? each.isIsSelected() : false);
            av.setOrd(ord);

            setAllowedValue.add(av);
            ord++;
        }

        if (!setAllowedValue.isEmpty()) {
            pd.setAllowedValues(setAllowedValue);
        }
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set<ParametersDefinition> getParameters() {
        return paramDefSet;
    }

    /**
     * Returns true when each described parameter name equals, case-sensitively, the name of a
     * stored definition, and each complex one also has its field names among the stored fields.
     * For example, described A and B against stored A, B and C gives findParamCount 2 == 2, so the
     * result is true. Extra stored parameters do not matter.
     */
    public boolean hasSameNamesWith(DescriptionParametersType descriptionParameters) {

        List<DescriptionParameterType> descriptionParameterList = descriptionParameters.getDescriptionSimpleParameterOrDescriptionComplexParameter();

        int paramCount = descriptionParameterList.size();

        int findParamCount = 0;

        // The label lets the search skip to the next description after the first stored definition
        // with that name.
        paramCycle:
        for (DescriptionParameterType each : descriptionParameterList) {
            for (ParametersDefinition eachPD : paramDefSet) {
                if (each.getName().equals(eachPD.getName())) {
                    findParamCount++;
                } else {
                    continue;
                }
                if (each instanceof DescriptionComplexParameter) {

                    List<DescriptionFieldType> fieldDescrList = ((DescriptionComplexParameter) each).getField();
                    Set<ParameterField> storedFieldSet = eachPD.getParameterFields();

                    // Counts every matching name pair. Described x and y against stored x, y and z
                    // gives 2, equal to the list size.
                    int equalFieldCount = 0;
                    for (DescriptionFieldType eachField : fieldDescrList) {
                        for (ParameterField storedField : storedFieldSet) {
                            if (eachField.getName().equals(storedField.getName())) {
                                equalFieldCount++;
                            }
                        }
                    }
                    if (equalFieldCount != fieldDescrList.size()) {
                        return false;
                    }
                }
                // only the first stored parameter with the same name is taken into account
                continue paramCycle;
            }
        }
        // Any description without a stored match leaves the count short, so the result is false.
        return paramCount == findParamCount;
    }

    /**
     * For each description in list order, the stored definitions are tried until updateParameter
     * reports a name match ignoring case. Otherwise a new definition is inserted. order renumbers
     * both updated and inserted definitions from 1. Stored definitions that no description names
     * keep their old ord. A duplicate name later in the list updates the definition inserted for
     * the earlier one.
     */
    public void updateOrInsert(EntityManager em, Service service, DescriptionParametersType descriptionParameters) {

        List<DescriptionParameterType> descriptionParameterList = descriptionParameters.getDescriptionSimpleParameterOrDescriptionComplexParameter();

        int order = 1;

        for (DescriptionParameterType eachDescriptionParameter : descriptionParameterList) {

            boolean updated = false;

            for (ParametersDefinition eachStoredParameterDefinition : paramDefSet) {
                updated = updateParameter(em, eachStoredParameterDefinition, eachDescriptionParameter, order);
                if (updated) break;
            }

            if (!updated) insert(em, service, eachDescriptionParameter, order);
            order++;
        }
    }

    /**
     * Mirrors the building constructor, except that regexp is set whenever it is non-null, even
     * when empty. The new definition is only added to paramDefSet.
     */
    private void insert(EntityManager em, Service service, DescriptionParameterType descriptionParameter, int order) {

        ParametersDefinition pd = new ParametersDefinition();
        pd.setName(descriptionParameter.getName());
        pd.setLabel(descriptionParameter.getLabel());
        pd.setRequired(descriptionParameter.isRequired() ? 1 : 0);
        pd.setReadonly(descriptionParameter.isReadonly() ? 1 : 0);
        pd.setService(service);
        if (descriptionParameter.getIsId() != null) {
            pd.setIsId(descriptionParameter.getIsId().intValue());
        }

        if (descriptionParameter.isVisible() != null) {
            pd.setVisible(descriptionParameter.isVisible() ? 1 : 0);
        }

        if (descriptionParameter.isForSearch() != null) {
            pd.setForSearch(descriptionParameter.isForSearch());
        }

        if (descriptionParameter.isForPayment() != null) {
            pd.setForPayment(descriptionParameter.isForPayment());
        }

        pd.setOrd(order);

        if (descriptionParameter instanceof DescriptionSimpleParameter) {

            if (((DescriptionSimpleParameter) descriptionParameter).getRegexp() != null) {
                pd.setRegexp(((DescriptionSimpleParameter) descriptionParameter).getRegexp());
            }

            pd.setParamType(SIMPLE_PARAMETER_TYPE);

            if (((DescriptionSimpleParameter) descriptionParameter).getDefaultValue() != null) {
                pd.setDefaultValue(((DescriptionSimpleParameter) descriptionParameter).getDefaultValue());
            }

            if (((DescriptionSimpleParameter) descriptionParameter).getAllowedValues() != null) {
                setAllowedValues((DescriptionSimpleParameter) descriptionParameter, pd);
            }

        } else if (descriptionParameter instanceof DescriptionComplexParameter) {
            pd.setParamType(COMPLEX_PARAMETER_TYPE);
            setComplexParameterField((DescriptionComplexParameter) descriptionParameter, pd);
        }

        this.paramDefSet.add(pd);
    }

    /**
     * Returns false without changing anything when the names differ ignoring case. On a match,
     * isId, visible, label, forSearch and forPayment are overwritten only when the description
     * gives them. ord, readonly and required are always overwritten.
     */
    private boolean updateParameter(EntityManager em,
                                    ParametersDefinition storedParameterDefinition,
                                    DescriptionParameterType descriptionParameter, int order) {

        if (storedParameterDefinition.getName().equalsIgnoreCase(descriptionParameter.getName())) {

            if (descriptionParameter.getIsId() != null) {
                storedParameterDefinition.setIsId(descriptionParameter.getIsId().intValue());
            }
            if (descriptionParameter.isVisible() != null) {
                storedParameterDefinition.setVisible(
                        descriptionParameter.isVisible() ?
                        1 :
                        0);
            }
            if (descriptionParameter.getLabel() != null) {
                storedParameterDefinition.setLabel(descriptionParameter.getLabel());
            }

            storedParameterDefinition.setOrd(order);
            storedParameterDefinition.setReadonly(descriptionParameter.isReadonly() ? 1 : 0);
            storedParameterDefinition.setRequired(descriptionParameter.isRequired() ? 1 : 0);

            if (descriptionParameter.isForSearch() != null) {
                storedParameterDefinition.setForSearch(descriptionParameter.isForSearch());
            }

            if (descriptionParameter.isForPayment() != null) {
                storedParameterDefinition.setForPayment(descriptionParameter.isForPayment());
            }

            if (descriptionParameter instanceof DescriptionSimpleParameter) {

                // Regexp and default value are overwritten even with null, which clears any old
                // value.
                storedParameterDefinition.setRegexp(((DescriptionSimpleParameter) descriptionParameter).getRegexp());
                storedParameterDefinition.setDefaultValue(((DescriptionSimpleParameter) descriptionParameter).getDefaultValue());

                if (((DescriptionSimpleParameter) descriptionParameter).getAllowedValues() != null) {
                    // The old allowed values are removed through em before new ones are built, and
                    // only when the description supplies a list.
                    removeAllowedValues(em, storedParameterDefinition.getAllowedValues());
                    setAllowedValues((DescriptionSimpleParameter) descriptionParameter, storedParameterDefinition);
                }

            } else if (descriptionParameter instanceof DescriptionComplexParameter) {

                // Only stored fields whose name matches ignoring case are updated. A described
                // field with no stored counterpart is not added, and stored fields that are not
                // described stay. Unlike on simple parameters, a field's regexp changes only when
                // the new one is non-empty.
                List<DescriptionFieldType> paramFieldList = ((DescriptionComplexParameter) descriptionParameter).getField();
                Set<ParameterField> storedParameterFieldSet = storedParameterDefinition.getParameterFields();

                for (DescriptionFieldType eachDescriptionFieldType : paramFieldList) {

                    for (ParameterField eachStoredParameterField : storedParameterFieldSet) {

                        if (eachStoredParameterField.getName().equalsIgnoreCase(eachDescriptionFieldType.getName())) {
                            eachStoredParameterField.setDefaultValue(eachDescriptionFieldType.getDefaultValue());
                            eachStoredParameterField.setLabel(eachDescriptionFieldType.getLabel());
                            eachStoredParameterField.setReadonly(eachDescriptionFieldType.isReadonly() ? '1' : '0');
                            eachStoredParameterField.setRequired(eachDescriptionFieldType.isRequired() ? '1' : '0');

                            String regexp = eachDescriptionFieldType.getRegexp();
                            if (regexp != null && !regexp.isEmpty()) {
                                eachStoredParameterField.setRegexp(regexp);
                            }

                            if (eachDescriptionFieldType.getAllowedValues() != null) {
                                removeAllowedValues(em, eachStoredParameterField.getAllowedValues());
                                setAllowedValues(eachDescriptionFieldType.getAllowedValues(), eachStoredParameterField);
                            }
                        }
                    }
                }
            }

            // Reports success even when the stored and described kinds differ, because paramType
            // is never changed here.
            return true;
        }

        return false;
    }

    /**
     * Removes each entity through em; the Java set itself is not cleared.
     */
    private void removeAllowedValues(EntityManager em, Set<AllowedValue> allowedValues) {
        for (AllowedValue each : allowedValues) em.remove(each);
    }

}
