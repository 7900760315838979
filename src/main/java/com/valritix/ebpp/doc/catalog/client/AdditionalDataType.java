package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdditionalData_Type complex type.
 *
 * <p>Free additional data: named groups (TraitGroup), each holding name/value traits. The
 * transfer services put the sender's EBPP id in a group's name and the service code in an
 * SRV_CODE trait.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalData_Type", namespace = "http://www.valritix.com/ebpp/055/Common", propOrder = {
    "traitGroup"
})
public class AdditionalDataType {

    @XmlElement(name = "TraitGroup", required = true)
    protected List<AdditionalDataType.TraitGroup> traitGroup;

    /**
     * Gets the value of the traitGroup property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the traitGroup property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTraitGroup().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AdditionalDataType.TraitGroup }
     *
     *
     */
    public List<AdditionalDataType.TraitGroup> getTraitGroup() {
        if (traitGroup == null) {
            traitGroup = new ArrayList<AdditionalDataType.TraitGroup>();
        }
        return this.traitGroup;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>A named group of traits. The group may have no traits at all.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "trait"
    })
    public static class TraitGroup {

        @XmlElement(name = "Trait", namespace = "http://www.valritix.com/ebpp/055/Common")
        protected List<TraitType> trait;
        @XmlAttribute(name = "name")
        protected String name;

        /**
         * Gets the value of the trait property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the trait property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTrait().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TraitType }
         *
         *
         */
        public List<TraitType> getTrait() {
            if (trait == null) {
                trait = new ArrayList<TraitType>();
            }
            return this.trait;
        }

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

    }

}
