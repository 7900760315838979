/**
 * The GIS GMP SMEV service's message elements: qualified with this namespace.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", elementFormDefault = XmlNsForm.QUALIFIED)
package gisgmp.ru.mirono.gisgmp._02000000.smevgisgmpservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
