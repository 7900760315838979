package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for CPPService_Type complex type.
 *
 * <p>A service as a payment-acceptance (CPP) catalog lists it: the same content as
 * BSPService_Type, with the category of the CPP catalog.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CPPService_Type")
public class CPPServiceType
    extends BSPServiceType
{


}
