package com.valritix.ebpp.doc.catalog.client;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonType complex type.
 *
 * <p>A natural person (Contractor's NaturalPerson). No content of it is read by the code yet, so
 * none is bound.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType", namespace = "http://www.valritix.com/ebpp/055/Organization")
public class PersonType
    implements Serializable
{


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The person's place of employment. No content of it is read by the code yet.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PlaceOfEmployment
        implements Serializable
    {


    }

}
