/*
 * JPA entity for a BSP_CATEGORIES row: a category with a generated GUID key, a code and a name. It
 * belongs lazily to one provider and is referenced by a set of services. It converts itself to the
 * catalog client's ServiceCategoryType by copying code and name, and a static method loads all
 * rows through a named query.
 */
package com.valritix.ebpp.model;

import com.valritix.ebpp.doc.catalog.client.ServiceCategoryType;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NoResultException;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@SuppressWarnings("rawtypes")
@Entity
@Table(name="BSP_CATEGORIES")
public class BspCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The system-uuid generator fills the key when the entity is persisted, so new instances need
	 * not set guid.
	 */
	@Id
    @GeneratedValue(generator="system-uuid")
	private String guid;

	private String id;
	
	private String name;
	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="BSP_ORG_GUID")
	private BsProvider bsProvider;

	/**
	 * Inverse side, where the field bspCategory in Service owns the foreign key. Merge and refresh
	 * cascade to the services; persist and remove do not.
	 */
	@OneToMany(mappedBy="bspCategory", cascade={CascadeType.MERGE, CascadeType.REFRESH})
    private Set<Service> services;
	
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BsProvider getBsProvider() {
		return bsProvider;
	}

	public void setBsProvider(BsProvider bsProvider) {
		this.bsProvider = bsProvider;
	}

	public Set<Service> getServices() {
		return services;
	}

	public void setServices(Set<Service> services) {
		this.services = services;
	}
	
	public ServiceCategoryType toServiceCategoryType(){
		ServiceCategoryType res = new ServiceCategoryType();
		try{
			res.setCode(this.id);
			res.setName(this.name);
		}catch(NumberFormatException ne){
			//Ignore
		}
		return res;
	}
	
	public static List<BspCategory> findAllBspCategories(EntityManager em) 
				throws NoResultException {    	
    	
    	// getResultList returns an empty list rather than throwing when no category exists.
    	return em.createNamedQuery(QUERY_FIND_ALL_BSPCATEGORY).getResultList(); 
    	
    }
		
	private static final String QUERY_FIND_ALL_BSPCATEGORY = "BspCategory.findAll";

}
