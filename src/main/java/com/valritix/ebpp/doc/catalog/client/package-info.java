/**
 * Message types of the EBPP services and the CatalogService client. Elements and types that name
 * no namespace of their own belong to the message schema http://www.valritix.com/xsd/ebpp/055,
 * with qualified local elements.
 */
@XmlSchema(namespace = "http://www.valritix.com/xsd/ebpp/055", elementFormDefault = XmlNsForm.QUALIFIED)
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
