package gisgmp.ru.mirono.gisgmp.xsd._116.pgu_importrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportRequestType complex type: one package of documents to import.
 *
 * <pre>
 * &lt;complexType name="ImportRequestType">
 *   &lt;sequence>
 *     &lt;element name="Package">
 *       &lt;complexType>
 *         &lt;sequence>
 *           &lt;element name="Document" maxOccurs="unbounded"/>
 *         &lt;/sequence>
 *       &lt;/complexType>
 *     &lt;/element>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportRequestType", propOrder = {
    "_package"
})
public class ImportRequestType {

    @XmlElement(name = "Package", required = true)
    protected ImportRequestType.Package _package;

    public ImportRequestType.Package getPackage() {
        return _package;
    }

    public void setPackage(ImportRequestType.Package value) {
        this._package = value;
    }


    /**
     * <p>Java class for the Package element. Its Document elements hold signed documents, which
     * the sender writes into the XML as text (see GisGmpServiceUtil), so no member binds them;
     * an instance is written as the empty element.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Package {

    }

}
