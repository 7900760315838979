/*
 * Maps one ALLOWED_VALUES row: a value with its label, position and selection flag, tied by lazy
 * links to a ParameterField (FLD_GUID) and a ParametersDefinition (PARAM_GUID). The mapping lets
 * either link be set or empty, and no guid generator is declared, so the caller assigns the key.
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
 * Допустимое значение параметра услуги или поля составного параметра.
 */
@Entity
@Table(name = "ALLOWED_VALUES")
public class AllowedValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    private String value;

    private String label;

    /**
     * Ord is a nullable Integer, so a value may carry no position, and code that sorts by it has
     * to handle null.
     */
    private Integer ord;

    /**
     * A primitive boolean, so a new instance starts unselected and the property cannot hold a null
     * column value; IS_SELECTED is named explicitly because the field is called selected.
     */
    @Column(name = "IS_SELECTED")
    private boolean selected;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getOrd() {
        return ord;
    }

    public void setOrd(Integer ord) {
        this.ord = ord;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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
