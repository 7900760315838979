/*
 * Binds the OriginalDocs root element by adding a hasMore attribute to what OriginalDocsType
 * binds.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "OriginalDocs")
public class OriginalDocs
    extends OriginalDocsType
{

    @XmlAttribute(name = "hasMore")
    protected Boolean hasMore;

    /**
     * Reports false when the attribute is absent. The field stays null, so the attribute is not
     * written back.
     */
    public boolean isHasMore() {
        if (hasMore == null) {
            return false;
        } else {
            return hasMore;
        }
    }

    public void setHasMore(Boolean value) {
        this.hasMore = value;
    }

}
