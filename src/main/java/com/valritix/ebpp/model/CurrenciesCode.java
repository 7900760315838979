package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * The persistent class for the CURRENCIES_CODES database table.
 *
 */
@Entity
@Table(name="CURRENCIES_CODES")
public class CurrenciesCode implements Serializable{
	//default serial version id, required for serializable classes.
	private static final long serialVersionUID = 1L;

	/**
	 * The currency code is the primary key; the factory looks rows up by CurrencyCodeType.value().
	 */
	@Id
	private String code;

	private String name;

	//bi-directional many-to-many association to Service
	@ManyToMany(mappedBy="currenciesCodes", cascade = CascadeType.MERGE)
	private Set<Service> services;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Service.currenciesCodes owns this association, so changing this set alone does not update
     * the join table.
     */
    public Set<Service> getServices() {
        return services;
    }

    public void setServices(Set<Service> services) {
        this.services = services;
    }
    
    public CurrencyCodeType toCurrencyCodeType() {
        return CurrencyCodeType.valueOf(code);
    }

	// Returns the stored entity for the given code, or a new unsaved one carrying that code
	public static CurrenciesCode currenciesCodeFactory(EntityManager em, CurrencyCodeType ct) {
		CurrenciesCode res = em.find(CurrenciesCode.class,ct.value());
		// If no row is found, the new instance is not persisted and its name stays null. The
		// caller must persist or merge it.
		if (res == null) {
			res=new CurrenciesCode();
			res.setCode(ct.value());
		}
		return res;
	}
}
