/**
 * Elements of the delivery service's messages are qualified with its namespace, trailing slash
 * included.
 */
@XmlSchema(namespace = "http://www.valritix.com/ebpp/DeliveryService/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.valritix.ebpp.deliveryservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
