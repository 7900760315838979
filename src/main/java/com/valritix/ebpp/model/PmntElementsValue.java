/*
 * Persists one resolved parameter value for a payment: its data and its display label. Lazy
 * many-to-one links tie it to a payment, a parameter field and a parameters definition. Both
 * argument constructors pull the value out of a catalog-client value list by the same rule. A lone
 * entry is taken as is; otherwise the last entry flagged selected wins, and if none is flagged,
 * ParameterHasNoValue is raised with the definition's label. Each row built this way gets a random
 * UUID string as its key.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.doc.catalog.client.FieldType;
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
import javax.persistence.NoResultException;
import javax.persistence.Table;

@Entity
@Table(name="PMNT_ELEMENTS_VALUES")
public class PmntElementsValue implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Id
	private String guid;
	
	/**
	 * The generated column holds at most 4000 characters of the copied data.
	 */
	@Column(name="ELM_VALUE", length=4000)
	private String elmValue;
	
	private String label;

	/**
	 * Lazy fetch loads the related row only on first access, which needs an open persistence
	 * context at that moment.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="FLD_GUID")
	private ParameterField parameterField;
	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="PARAM_GUID")
	private ParametersDefinition parametersDefinition;
	
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PMNT_GUID")
    private Payment payment;

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows.
     */
    public PmntElementsValue() {
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
	
	public String getElmValue() {
		return this.elmValue;
	}

	public void setElmValue(String elmValue) {
		this.elmValue = elmValue;
	}
	
	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	public ParameterField getParameterField() {
		return this.parameterField;
	}

	public void setParameterField(ParameterField parameterField) {
		this.parameterField = parameterField;
	}
	
	public ParametersDefinition getParametersDefinition() {
		return this.parametersDefinition;
	}

	public void setParametersDefinition(ParametersDefinition parametersDefinition) {
		this.parametersDefinition = parametersDefinition;
	}
	
    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    /**
     * The new row is linked to the definition and the payment but not to any parameter field.
     */
    public PmntElementsValue(SimpleParameterType simpleParameter, ParametersDefinition pd, Payment payment) throws ParameterHasNoValue {
        this.guid = UUID.randomUUID().toString();
        this.parametersDefinition = pd;
        ParamValueType paramValueType = null;
        List<ParamValueType> values = simpleParameter.getValue();
        // With exactly one entry, that entry is used even if it is not flagged. An empty list
        // falls into this branch and throws, because nothing can be selected. Example: for [A, B
        // selected, C selected] the loop keeps overwriting and stores C.
        if (values.size() != 1) {
            for (ParamValueType each : values) {
                if (each.isIsSelected()) {
                    paramValueType = each;
                }
            }
            if (paramValueType == null) {
                throw new ParameterHasNoValue(pd.getLabel());
            }
        } else {
            paramValueType = values.get(0);
        }
        this.elmValue = paramValueType.getData();
        this.label = paramValueType.getLabel();
        this.payment = payment;
    }

    /**
     * This uses the same selection rule as the constructor above, but it links the field and not
     * the definition, so pd serves only to label the exception.
     */
    public PmntElementsValue(ParameterField field, FieldType ft, ParametersDefinition pd, Payment payment)
            throws NoResultException, ParameterHasNoValue {
        this.guid = UUID.randomUUID().toString();
        ParamValueType paramValueType = null;
        List<ParamValueType> values = ft.getValue();
        if (values.size() != 1) {
            for (ParamValueType each : values) {
                if (each.isIsSelected()) {
                    paramValueType = each;
                }
            }
            if (paramValueType == null) {
                throw new ParameterHasNoValue(pd.getLabel());
            }
        } else {
            paramValueType = values.get(0);
        }
        this.elmValue = paramValueType.getData();
        this.label = paramValueType.getLabel();
        this.parameterField = field;
        this.payment = payment;
    }
}
