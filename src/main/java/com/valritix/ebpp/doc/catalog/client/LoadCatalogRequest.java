/*
 * Binds the loadCatalogRequest root element of the catalog service namespace: a list of Service
 * entries followed by a src element. It also carries attributes for a name, a revision time, a
 * version, two identifiers and a type code. Fields are bound directly, so the accessors only store
 * values, and attributes left null are not written.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "service",
    "src"
})
@XmlRootElement(name = "loadCatalogRequest", namespace = "http://www.valritix.com/ebpp/055/CatalogService/")
public class LoadCatalogRequest {

    @XmlElement(name = "Service", namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    protected List<ServiceType> service;
    // No name is given, so JAXB uses the field name and the element is src in the catalog service
    // namespace.
    @XmlElement(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", required = true)
    protected String src;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "revisionDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar revisionDate;
    // When reading, CollapsedStringAdapter trims the token and folds inner runs of whitespace into
    // single spaces. A version read from XML may therefore differ from the raw attribute text.
    @XmlAttribute(name = "version")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String version;
    // Required only in the schema sense; setBspEbppId accepts null and nothing here rejects it.
    @XmlAttribute(name = "bspEbppId", required = true)
    protected String bspEbppId;
    @XmlAttribute(name = "cppEbppId")
    protected String cppEbppId;
    // A boxed Integer so the attribute can be absent. getType then returns null, and unboxing that
    // into an int would throw.
    @XmlAttribute(name = "type")
    protected Integer type;

    public List<ServiceType> getService() {
        if (service == null) {
            service = new ArrayList<ServiceType>();
        }
        return this.service;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String value) {
        this.src = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public XMLGregorianCalendar getRevisionDate() {
        return revisionDate;
    }

    public void setRevisionDate(XMLGregorianCalendar value) {
        this.revisionDate = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getBspEbppId() {
        return bspEbppId;
    }

    public void setBspEbppId(String value) {
        this.bspEbppId = value;
    }

    public String getCppEbppId() {
        return cppEbppId;
    }

    public void setCppEbppId(String value) {
        this.cppEbppId = value;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer value) {
        this.type = value;
    }

}
