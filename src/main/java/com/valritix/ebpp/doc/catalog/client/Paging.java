package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both attributes are required, but the fields are primitive ints. An attribute that is absent or
 * never set reads as 0 and is written as 0, not left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Paging")
public class Paging {

    @XmlAttribute(name = "pageNumber", required = true)
    protected int pageNumber;
    /**
     * No range check is made; zero or negative values pass through as given.
     */
    @XmlAttribute(name = "pageLength", required = true)
    protected int pageLength;

    /**
     * Gets the value of the pageNumber property.
     * 
     */
    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     * 
     */
    public void setPageNumber(int value) {
        this.pageNumber = value;
    }

    /**
     * Gets the value of the pageLength property.
     * 
     */
    public int getPageLength() {
        return pageLength;
    }

    /**
     * Sets the value of the pageLength property.
     * 
     */
    public void setPageLength(int value) {
        this.pageLength = value;
    }

}
