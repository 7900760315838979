/**
 * GIS GMP 1.16 request data elements: qualified with this namespace.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", elementFormDefault = XmlNsForm.QUALIFIED)
package gisgmp.ru.mirono.gisgmp.xsd._116.messagedata;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
