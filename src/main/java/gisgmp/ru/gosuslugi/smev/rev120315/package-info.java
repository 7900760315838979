/**
 * The SMEV message envelope, revision 120315: elements are qualified with its namespace.
 */
@XmlSchema(namespace = "http://smev.gosuslugi.ru/rev120315", elementFormDefault = XmlNsForm.QUALIFIED)
package gisgmp.ru.gosuslugi.smev.rev120315;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
