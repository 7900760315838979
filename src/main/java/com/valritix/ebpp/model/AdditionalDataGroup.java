/*
 * A JPA entity for the ADDITIONAL_DATA_GROUP table that holds a named set of AdditionalData items,
 * with optional lazy links to a charge, an invoice or a service. It converts to and from the
 * catalog client's TraitGroup. The constructor from a TraitGroup builds one item per trait, and
 * toTraitGroup rebuilds a TraitGroup from the items. Because the collection uses cascade ALL,
 * persisting or removing a group also persists or removes its items.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.AdditionalDataType;
import com.valritix.ebpp.doc.catalog.client.TraitType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**Объект "Группа дополнительных данных" */
@Entity
@Table(name = "ADDITIONAL_DATA_GROUP")
public class AdditionalDataGroup implements Serializable {


    private static final long serialVersionUID = 1L;
    /**
     * Уникальный ключ таблицы объектов
     */
    @Id
    private String guid;

    private String name;

    /**
     * Коллекция AdditionalData
     */
    @OneToMany(cascade= CascadeType.ALL, mappedBy = "additionalDataGroup")
    private Set<AdditionalData> additionalData;

    /**
     * Each of the three owner links is a lazy foreign key, so it is read from the database only
     * when accessed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHG_GUID")
    private Charge charge;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "INV_GUID")
    private Invoice invoice;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SRV_GUID")
    private Service service;

    /**
     * Конструктор
     */
    public AdditionalDataGroup() {
    }

    /**
     * Геттер для поля guid
     * @return String
     */
	public String getGuid() {
		return this.guid;
	}

	/**
	 * Сеттер для поля guid
	 * @param guid
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<AdditionalData> getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(Set<AdditionalData> additionalData) {
        this.additionalData = additionalData;
    }

    public Charge getCharge() {
        return charge;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public AdditionalDataGroup(AdditionalDataType.TraitGroup traitGroup,Service service) {
        // A random UUID key is assigned, so two groups built from identical trait groups still get
        // distinct keys.
        this.guid = UUID.randomUUID().toString();
        this.name = traitGroup.getName();
        this.service = service;

        List<TraitType> traitList = traitGroup.getTrait();
        // In a freshly constructed object the field is always null here, so a new HashSet is
        // always created.
        if (additionalData == null) additionalData = new HashSet<AdditionalData>();
        for (TraitType each : traitList) {
            // Each item receives this group, because mappedBy puts the join column on the
            // AdditionalData side.
            AdditionalData newAdditionalData = new AdditionalData(each,this);
            additionalData.add(newAdditionalData);
        }
    }

    public AdditionalDataType.TraitGroup toTraitGroup() {
        AdditionalDataType.TraitGroup res = new AdditionalDataType.TraitGroup();
        res.setName(this.name);
        // The set must be non-null; after the no-arg constructor it stays null until
        // setAdditionalData is called.
        for (AdditionalData each : this.additionalData) {
            // Traits come out in the set's iteration order, which need not match the original
            // trait list.
            res.getTrait().add(each.toTraitType());
        }
        return res;
    }
}
