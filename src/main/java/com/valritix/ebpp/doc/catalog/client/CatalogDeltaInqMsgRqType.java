package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CatalogDeltaInqMsgRq_Type complex type.
 *
 * <p>Request for the changes of a catalog (CatalogMsgRq). No content of it is read by the code
 * yet, so none is bound.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogDeltaInqMsgRq_Type")
public class CatalogDeltaInqMsgRqType {


}
