/**
 * GIS GMP 1.16 import request (a package of documents): elements are qualified with this
 * namespace, which GisGmpServiceUtil's package template also names.
 */
@XmlSchema(namespace = "http://mirono.ru/gisgmp/xsd/116/PGU_ImportRequest", elementFormDefault = XmlNsForm.QUALIFIED)
package gisgmp.ru.mirono.gisgmp.xsd._116.pgu_importrequest;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
