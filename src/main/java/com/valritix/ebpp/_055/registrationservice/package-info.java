/**
 * Places this package's JAXB types and root elements in the given XML namespace.
 */
@XmlSchema(namespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
package com.valritix.ebpp._055.registrationservice;

import javax.xml.bind.annotation.XmlSchema;
