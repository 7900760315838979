/*
 * Maps one row of ADDITIONAL_DATA, a named value that belongs to an AdditionalDataGroup through
 * the GRP_GUID column. Instances are built either empty for JPA or from a TraitType, and
 * toTraitType turns them back into one. Only name and value pass through that conversion in either
 * direction.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.TraitType;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * ДАННЫЕ по квитированию:реквизиты <trait>, <output-trait>
 */
@Entity
@Table(name = "ADDITIONAL_DATA")
public class AdditionalData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key has no generator annotation, so it must be set before persisting, by the TraitType
     * constructor or by setGuid.
     */
    @Id
    private String guid;

    @Column(name = "AD_VALUE")
    private String adValue;

    private String format;

    private String label;

    private String name;

    private Boolean required;

    /**
     * The group is loaded lazily, so reading it outside an open persistence context may fail.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="GRP_GUID")
    private AdditionalDataGroup additionalDataGroup;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows.
     */
    public AdditionalData() {
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAdValue() {
        return adValue;
    }

    public void setAdValue(String adValue) {
        this.adValue = adValue;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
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

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public AdditionalDataGroup getAdditionalDataGroup() {
        return additionalDataGroup;
    }

    public void setAdditionalDataGroup(AdditionalDataGroup additionalDataGroup) {
        this.additionalDataGroup = additionalDataGroup;
    }

    /**
     * Gives each new row a random UUID key and copies only the trait's name and value; format,
     * label and required stay null.
     */
    public AdditionalData(TraitType trait, AdditionalDataGroup group) {
        this.guid = UUID.randomUUID().toString();
        this.name = trait.getName();
        this.adValue = trait.getValue();
        this.additionalDataGroup = group;
    }

    /**
     * Builds a new TraitType from name and adValue alone, so the group and the other columns are
     * not carried over.
     */
    public TraitType toTraitType() {
        TraitType res = new TraitType();
        res.setName(this.name);
        res.setValue(this.adValue);
        return res;
    }
}
