/**
 * GIS GMP 1.16 request message: elements are qualified with this namespace.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/Message", elementFormDefault = XmlNsForm.QUALIFIED)
package gisgmp.ru.mirono.gisgmp.xsd._116.message;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
