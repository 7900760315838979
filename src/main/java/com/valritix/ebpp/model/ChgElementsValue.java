/*
 * JPA entity for table CHG_ELEMENTS_VALUES that stores one chosen parameter value for a charge,
 * with lazy links to its Charge, ParameterField and ParametersDefinition. The no-argument
 * constructor leaves every field unset. The building constructor gives the row a new random UUID
 * key and copies the data and label of the selected catalog value. It leaves parameterField for
 * the setter.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CHG_ELEMENTS_VALUES")
public class ChgElementsValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    /**
     * Holds the chosen value's data, in a column of up to 4000 characters.
     */
    @Column(name = "ELM_VALUE", length = 4000)
    private String elmValue;

    private String label;

    /**
     * All three links are lazy, so the related row is fetched on first access through the getter.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHG_GUID")
    private Charge charge;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "FLD_GUID")
    private ParameterField parameterField;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARAM_GUID")
    private ParametersDefinition parametersDefinition;

    public String getGuid() {
        return guid;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public String getElmValue() {
        return elmValue;
    }

    public void setElmValue(final String elmValue) {
        this.elmValue = elmValue;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public Charge getCharge() {
        return charge;
    }

    public void setCharge(final Charge charge) {
        this.charge = charge;
    }

    public ParameterField getParameterField() {
        return parameterField;
    }

    public void setParameterField(final ParameterField parameterField) {
        this.parameterField = parameterField;
    }

    public ParametersDefinition getParametersDefinition() {
        return parametersDefinition;
    }

    public void setParametersDefinition(final ParametersDefinition definition) {
        this.parametersDefinition = definition;
    }

    public ChgElementsValue() {
    }

    /**
     * Picks one ParamValueType from element and throws ParameterHasNoValue, with the label of pd,
     * when none can be picked.
     */
    public ChgElementsValue(final SimpleParameterType element,
                            final ParametersDefinition pd,
                            final Charge charge) throws ParameterHasNoValue {
        this.guid = UUID.randomUUID().toString();
        this.parametersDefinition = pd;
        ParamValueType selectedValue = null;
        final List<ParamValueType> values = element.getValue();
        // When the list has exactly one value, it is taken whatever its selected flag says.
        if (values.size() != 1){
            //если параметр единственный, на все равно как он выбран
            for (final ParamValueType each : values) {
                // If several values are selected, the last one in list order wins, because the
                // loop does not stop.
                if (each.isIsSelected()) {
                    selectedValue = each;
                }
            }

            // An empty list also ends here, since its size is not 1 and the loop finds nothing.
            if (selectedValue == null) {
                //не один у папаметра не выбран
                throw new ParameterHasNoValue(pd.getLabel());
            }
        } else {
            selectedValue = values.get(0);
        }

        this.elmValue = selectedValue.getData();
        this.label = selectedValue.getLabel();
        this.charge = charge;
    }
}
