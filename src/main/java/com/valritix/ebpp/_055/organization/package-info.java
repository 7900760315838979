/**
 * Types of the Organization schema. They share this namespace with the organization types kept in
 * com.valritix.ebpp.doc.catalog.client (PayeeType, Contractor, AccountType, AccountsType,
 * PersonType), which name it on their own @XmlType; local elements are qualified there as here.
 */
@XmlSchema(namespace = "http://www.valritix.com/ebpp/055/Organization", elementFormDefault = XmlNsForm.QUALIFIED)
package com.valritix.ebpp._055.organization;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
