package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XferInfo_Type complex type.
 *
 * <p>Transfer data of a rate inquiry (IntRateInqRq, IntRateInqRs). No content of it is read by
 * the code yet, so none is bound.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XferInfo_Type")
public class XferInfoType {


}
