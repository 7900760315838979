/**
 * GIS GMP 1.16 request to create a charge from a template: elements are qualified with this
 * namespace.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/ChargeCreationRequest", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.mirono.gisgmp.xsd._116.chargecreationrequest;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
