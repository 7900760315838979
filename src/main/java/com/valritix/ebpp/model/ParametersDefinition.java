/*
 * JPA entity for the PARAMETERS_DEFINITIONS table, describing one parameter of a Service: its
 * name, label, type, default value, validation pattern, position and flags, with its allowed
 * values and parameter fields as child collections. Apart from plain accessors, one method turns
 * the allowed values into the catalog client's AllowedValuesType, sorting them by ord before
 * copying each value, label and selection into a ParamValueType. That method reads the lazily
 * loaded allowedValues set, so it needs that set to be non-null and loadable when it is called.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AllowedValuesType;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PARAMETERS_DEFINITIONS")
public class ParametersDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is filled on persist by the generator named "system-uuid", so new instances normally
     * leave it unset.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    private String guid;
    @Column(name = "DEFAULT_VALUE")
    private String defaultValue;
    @Column(name = "FOR_PAYMENT")
    private Boolean forPayment;
    @Column(name = "FOR_SEARCH")
    private Boolean forSearch;
    /**
     * Like readonly, required and visible below, this flag is an Integer column rather than a
     * Boolean, and it may be null.
     */
    @Column(name = "IS_ID")
    private Integer isId;
    private String label;
    private String name;
    private Integer ord;
    @Column(name = "PARAM_TYPE")
    private String paramType;
    private Integer readonly;
    private String regexp;
    private Integer required;
    private Integer visible;
    /**
     * The foreign key is owned by AllowedValue.parametersDefinition, so adding to this set alone
     * writes nothing; each child must also point back here. CascadeType.ALL means persisting or
     * removing this definition does the same to its allowed values.
     */
    @OneToMany(mappedBy = "parametersDefinition", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<AllowedValue> allowedValues;
    /**
     * Owning side of the link to Service: the SRV_GUID column is written from this field, not from
     * any collection on Service.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SRV_GUID")
    private Service service;
    /**
     * Same ownership and cascade rules as allowedValues: each ParameterField must reference this
     * definition for the link to be stored.
     */
    @OneToMany(mappedBy = "parametersDefinition", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private Set<ParameterField> parameterFields;

    public ParametersDefinition() {
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Integer getIsId() {
        return isId;
    }

    public void setIsId(Integer isId) {
        this.isId = isId;
    }

    public Boolean getForPayment() {
        return forPayment;
    }

    public void setForPayment(Boolean forPayment) {
        this.forPayment = forPayment;
    }

    public Boolean getForSearch() {
        return forSearch;
    }

    public void setForSearch(Boolean forSearch) {
        this.forSearch = forSearch;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrd() {
        return ord;
    }

    public void setOrd(Integer ord) {
        this.ord = ord;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public Integer getReadonly() {
        return readonly;
    }

    public void setReadonly(Integer readonly) {
        this.readonly = readonly;
    }

    public String getRegexp() {
        return regexp;
    }

    public void setRegexp(String regexp) {
        this.regexp = regexp;
    }

    public Integer getRequired() {
        return required;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public Integer getVisible() {
        return visible;
    }

    public void setVisible(Integer visible) {
        this.visible = visible;
    }

    public Set<AllowedValue> getAllowedValues() {
        return allowedValues;
    }

    public void setAllowedValues(Set<AllowedValue> allowedValues) {
        this.allowedValues = allowedValues;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public Set<ParameterField> getParameterFields() {
        return parameterFields;
    }

    public void setParameterFields(Set<ParameterField> parameterFields) {
        this.parameterFields = parameterFields;
    }

    /**
     * преобразует ParametersDefinition в AllowedValuesType
     *
     * @return AllowedValuesType
     */
    public AllowedValuesType getDescriptionSimpleParameterAllowedValues() {

        //компаратор для сортировки
        Comparator<AllowedValue> byValueOrder = new Comparator<AllowedValue>() {
            @Override public int compare(AllowedValue o1, AllowedValue o2) {
                Integer ord_1 = o1.getOrd();
                Integer ord_2 = o2.getOrd();
                // Values without ord sort after all values that have one.
                if ((ord_1 == null) || (ord_2 == null)) {
                    // Tracing the rule, ords 2, null, 1 sort as 1, 2, null; two nulls compare as
                    // equal.
                    return (ord_1 == null) ? ((ord_2 == null) ? 0 : 1) : -1;
                }
                return (ord_1.compareTo(ord_2));
            }
        };

        // Stays null when there are no allowed values, so callers get null rather than an empty
        // AllowedValuesType.
        AllowedValuesType res = null;
        if (!this.allowedValues.isEmpty()) {
            //сделаем сортировку по полю порядок
            List<AllowedValue> sortedList = new ArrayList<AllowedValue>(this.allowedValues);
            Collections.sort(sortedList, byValueOrder);
            res = new AllowedValuesType();

            for (AllowedValue each : sortedList) {
                ParamValueType paramValue = new ParamValueType();
                paramValue.setData(each.getValue());
                paramValue.setLabel(each.getLabel());

                // The selected flag is set only when true, so unselected values leave that field
                // at ParamValueType's default instead of an explicit false.
                if(each.isSelected()) {
                    paramValue.setIsSelected(each.isSelected());
                }

                // Items are appended to the list returned by getValue(), so output order is the
                // sorted order.
                res.getValue().add(paramValue);
            }
        }
        return res;
    }

}
