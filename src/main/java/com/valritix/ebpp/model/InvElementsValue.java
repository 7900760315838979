/*
 * Maps one INV_ELEMENTS_VALUES row: a value and label for an Invoice (INV_GUID), tied lazily to a
 * ParameterField (FLD_GUID) and a ParametersDefinition (PARAM_GUID). This side owns all three
 * foreign keys, and the guid has no generator, so the caller sets it before persisting.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Значение параметра услуги в счёте, как ChgElementsValue для начисления.
 */
@Entity
@Table(name = "INV_ELEMENTS_VALUES")
public class InvElementsValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    /**
     * length = 4000 only feeds schema generation; the mapping itself neither checks nor truncates
     * a longer string, so the column's own limit decides.
     */
    @Column(name = "ELM_VALUE", length = 4000)
    private String elmValue;

    private String label;

    /**
     * All three links load lazily, so reading them needs an open persistence context; none is
     * declared optional=false.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INV_GUID")
    private Invoice invoice;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "FLD_GUID")
    private ParameterField parameterField;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARAM_GUID")
    private ParametersDefinition parametersDefinition;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getElmValue() {
        return elmValue;
    }

    public void setElmValue(String elmValue) {
        this.elmValue = elmValue;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public ParameterField getParameterField() {
        return parameterField;
    }

    public void setParameterField(ParameterField parameterField) {
        this.parameterField = parameterField;
    }

    public ParametersDefinition getParametersDefinition() {
        return parametersDefinition;
    }

    public void setParametersDefinition(ParametersDefinition parametersDefinition) {
        this.parametersDefinition = parametersDefinition;
    }
}
