package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "catalog"
})
@XmlRootElement(name = "registerCatalog")
public class RegisterCatalog
    implements Serializable
{

    // Root element registerCatalog, and this class is the whole request payload. catalog is
    // required in the schema, but without validation it may still be null after unmarshalling.
    @XmlElement(required = true)
    protected CatalogsType catalog;

    /**
     * Gets the value of the catalog property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogsType }
     *     
     */
    public CatalogsType getCatalog() {
        return catalog;
    }

    /**
     * Sets the value of the catalog property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogsType }
     *     
     */
    public void setCatalog(CatalogsType value) {
        this.catalog = value;
    }

}
