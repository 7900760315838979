/*
 * Binds the organization structure inherited from OrganizationType to the schema type PayeeType,
 * adding no fields; PaymentType uses it for its Payee element.
 */
package com.valritix.ebpp.doc.catalog.client;

import com.valritix.ebpp._055.organization.OrganizationType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access covers only this class, which declares no fields, so the inherited members bind as
 * OrganizationType's own annotations declare.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayeeType", namespace = "http://www.valritix.com/ebpp/055/Organization")
public class PayeeType
    extends OrganizationType
{


}
